/*
 * Coroutine body that takes a deep-link Uri, copies it and its "photo" and "language" query
 * parameters into the shared DeepLink singleton, and then asks MainActivity to fetch template data
 * for the photo key. Unlike the string-based variant it does not set MainActivity.fromDeepLink.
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

public final class DeepLinkUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final MainActivity activity;


    public DeepLinkUriCoroutine(Uri uri, MainActivity activity, Continuation completion) {
        super(2, completion);
        this.uri = uri;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DeepLinkUriCoroutine(uri,activity,completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeepLinkUriCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DeepLink deepLink = DeepLink.INSTANCE;
        deepLink.setUri(uri);
        // getQueryParameter returns null when a parameter is absent, so key and language may be
        // stored as null; uri itself must be non-null or this line throws.
        deepLink.setKey(uri.getQueryParameter ("photo"));
        deepLink.setLanguage(uri.getQueryParameter ("language"));
        String key=deepLink.getKey();
        // A missing photo parameter becomes an empty key, and false is passed where the
        // string-based variant passes true.
        String paramKey= key == null ? "" : key;
        MainActivity.fetchTemplateData(activity, paramKey, false);
        return Unit.INSTANCE;
    }
}
