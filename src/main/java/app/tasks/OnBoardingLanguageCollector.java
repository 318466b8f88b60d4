package app.tasks;

import app.deeplink.FunctionObserverAdapter;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OnBoardingMyLanguageFragment;

public final class OnBoardingLanguageCollector extends suspendable.SuspendLambda implements functions.TwoArgFunction {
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
        OnBoardingLanguageCollector collector = (OnBoardingLanguageCollector) create((coroutines.CoroutineScope) scope, (continuations.Continuation) continuation);
        lang.Unit unit = lang.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        results.ResultChecks.throwOnFailure(result);
        OnBoardingMyLanguageFragment owner = fragment;
        androidx.lifecycle.J_2 languages = owner.getAppViewModel().languages;
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = owner.getViewLifecycleOwner();
        lambdas.FragmentAction action = new lambdas.FragmentAction(owner, 15);
        languages.e(viewLifecycleOwner, new FunctionObserverAdapter(5, action));
        return lang.Unit.INSTANCE;
    }
}
