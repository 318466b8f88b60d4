/*
 * Coroutine body run for the language screen's next action. It logs the App_Lang_Next_Click event,
 * hands a locale update to the UI thread, applies the fragment's language code across the app and
 * then navigates using the fragment's welcome condition. create and invoke build a fresh instance
 * for each call and run it straight through.
 */
package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.AppLanguageFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppLanguageNext extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppLanguageFragment this$0;

    public AppLanguageNext(AppLanguageFragment appLanguageFragment, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = appLanguageFragment;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AppLanguageNext(this.this$0, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AppLanguageNext) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but never returned, because no step in this body
        // suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventParam.Companion.logAnalytic("App_Lang_Next_Click");
        // On the UI thread, runOnUiThread runs index 2 (the default branch, which sets the locale
        // from the language code) at once. Elsewhere it is queued and may run after the two calls
        // below.
        this.this$0.requireActivity().runOnUiThread(new AppLanguageRunnable(this.this$0, 2));
        this.this$0.updateWholeAppLanguage(this.this$0.getLang_code());
        this.this$0.navigateToNextFragment(this.this$0.getWelcomeCondition());
        return Unit.INSTANCE;
    }
}
