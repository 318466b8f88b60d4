package onboarding;

/** OnBoardingFragment's companion object; its state lives in the fragment's static fields. */
public final class OnBoardingCompanion {
}
