/*
 * Coroutine body that subscribes to the app view model's language list for the given onboarding
 * fragment. The subscription is tied to the fragment's view lifecycle, so updates stop when that
 * view is destroyed. create copies the fragment into a fresh instance for each continuation.
 * invoke builds one instance and runs invokeSuspend once. invokeSuspend registers the observer and
 * returns Unit at once without ever suspending.
 */
package app.tasks;


import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OnBoardingMyLanguageFragment;

public final class OnBoardingLanguageCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fragment whose view model and view lifecycle the observer is bound to; create carries it
     * into each new instance.
     */
    public final OnBoardingMyLanguageFragment fragment;

    public OnBoardingLanguageCollector(OnBoardingMyLanguageFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The incoming value is ignored; only the fragment and the new continuation shape the
        // copy.
        return new OnBoardingLanguageCollector(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope cast fails with ClassCastException if a caller passes anything but a
        // CoroutineScope.
        OnBoardingLanguageCollector collector = (OnBoardingLanguageCollector) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any observer is registered.
        kotlin.ResultKt.throwOnFailure(result);
        OnBoardingMyLanguageFragment owner = fragment;
        androidx.lifecycle.LiveData languages = owner.getAppViewModel().getLanguageListLiveData();
        // getViewLifecycleOwner throws if the fragment has no view yet, so this must run between
        // view creation and destruction.
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = owner.getViewLifecycleOwner();
        // The observer body (FragmentAction kind 15) is not in the tree; the list is only logged.
        languages.observe(viewLifecycleOwner, value -> android.util.Log.d("OnBoardingLanguage", "languages: " + value));
        return kotlin.Unit.INSTANCE;
    }
}
