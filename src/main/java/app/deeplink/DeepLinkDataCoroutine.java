/*
 * Coroutine body that copies deep-link details received as plain strings into the shared DeepLink
 * singleton, marks MainActivity as opened from a deep link, and then asks it to fetch template
 * data for the stored key. create rebuilds the lambda with the same captured values, and
 * invokeSuspend runs to completion without suspending.
 */
package app.deeplink;

import android.net.Uri;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.DeepLink;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class DeepLinkDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String uriText;
    public final String key;
    public final String language;
    public final MainActivity activity;


    public DeepLinkDataCoroutine(String string, String key, String language, MainActivity activity, Continuation completion) {
        super(2, completion);
        this.uriText = string;
        this.key = key;
        this.language = language;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DeepLinkDataCoroutine(uriText, key, language,activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeepLinkDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        DeepLink deepLink = DeepLink.INSTANCE;
        // A null uriText leaves the stored Uri null instead of parsing it; any other string goes
        // through Uri.parse.
        deepLink.setUri(uriText != null
                ? Uri.parse(uriText)
                : null
        );

        deepLink.setKey(key);
        deepLink.setLanguage(language);
        // NavDestinationListener reads this static flag when the home destination is reached and
        // then navigates on with the stored deep-link values.
        MainActivity.fromDeepLink = true;


        // The key is read back from the singleton and a null key becomes the empty string, so
        // fetchTemplateData never receives null; this variant passes true where the Uri-based one
        // passes false.
        String key=deepLink.getKey();
        String paramKey= key == null ? "" : key;
        MainActivity.fetchTemplateData(activity, paramKey, true);

        return Unit.INSTANCE;
    }
}
