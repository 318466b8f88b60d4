package app.tasks;

import app.deeplink.FunctionObserverAdapter;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OnBoardingMyLanguageFragment;

public final class OnBoardingLanguageCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OnBoardingMyLanguageFragment fragment;

    public OnBoardingLanguageCollector(OnBoardingMyLanguageFragment fragment, continuations.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final continuations.Continuation create(Object value, continuations.Continuation continuation) {
        return new OnBoardingLanguageCollector(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        OnBoardingLanguageCollector collector = (OnBoardingLanguageCollector) create((kotlinx.coroutines.CoroutineScope) scope, (continuations.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        OnBoardingMyLanguageFragment owner = fragment;
        androidx.lifecycle.LiveData languages = owner.getAppViewModel().languages;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = owner.getViewLifecycleOwner();
        lambdas.FragmentAction action = new lambdas.FragmentAction(owner, 15);
        languages.observe(viewLifecycleOwner, new FunctionObserverAdapter(5, action));
        return kotlin.Unit.INSTANCE;
    }
}
