/*
 * Shows a welcome screen with a single animation that moves the user on when tapped. Two
 * navigation conditions are read from stored integer preferences when the fragment is constructed,
 * and the tap uses the onboarding one to choose between two navigation destinations. The view
 * binding is built lazily, and screen views are logged in both onCreate and onViewCreated.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments;

import binding.WelcomeFragmentBinding;

import android.content.Context;
import android.os.Bundle;
import androidx.navigation.fragment.NavHostFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.NavigationCondition;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.NavigationConditionKt;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class WelcomeFragment extends Fragment {
    /**
     * Both conditions come from preference values read once per fragment instance (default 1), so
     * later preference changes are not seen until a new instance is created.
     */
    private final NavigationCondition myLanguageCondition;
    private final NavigationCondition onboardingCondition;
    /**
     * Inflated on the first getBinding call; because Lazy caches it, every onCreateView on this
     * instance returns the same ScrollView.
     */
    private final Lazy binding$delegate;

    public WelcomeFragment() {
        SharedPreference.Companion companion = SharedPreference.Companion;
        this.myLanguageCondition = NavigationConditionKt.getNavigationCondition(companion.getInteger("My_language", 1));
        this.onboardingCondition = NavigationConditionKt.getNavigationCondition(companion.getInteger("OnBoarding", 1));
        this.binding$delegate = LazyKt.lazy(() -> createBinding(this));
    }

    public static void onAnimationClick(WelcomeFragment welcomeFragment, View view) {
        onCreateView$lambda$1(welcomeFragment, view);
    }

    public static WelcomeFragmentBinding createBinding(WelcomeFragment welcomeFragment) {
        return binding_delegate$lambda$0(welcomeFragment);
    }

    private final WelcomeFragmentBinding getBinding() {
        return (WelcomeFragmentBinding) this.binding$delegate.getValue();
    }

    private final void navigateToNextFragment(NavigationCondition navigationCondition) {
        // Navigates to one destination when the condition says to, and to the other otherwise; no
        // arguments or options are passed.
        if (NavigationConditionKt.shouldNavigateTo(navigationCondition)) {
            NavHostFragment.findNavController(this).navigate(2131363097, null, null);
        } else {
            NavHostFragment.findNavController(this).navigate(2131362341, null, null);
        }
    }

    public final NavigationCondition getMyLanguageCondition() {
        return this.myLanguageCondition;
    }

    public final NavigationCondition getOnboardingCondition() {
        return this.onboardingCondition;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventParam.Companion.logAnalyticScreenNameClass("welcome_screen", "welcome_screen");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Tapping the animation advances using the onboarding condition.
        getBinding().animationView.setOnClickListener(view -> onAnimationClick(this, view));
        ScrollView scrollView = getBinding().getRoot();
        return scrollView;
    }

    private static final WelcomeFragmentBinding binding_delegate$lambda$0(WelcomeFragment welcomeFragment) {
        // Inflated with no parent, so no parent layout params are applied; the one required child
        // is checked, and its absence throws NullPointerException naming the resource.
        View view = welcomeFragment.getLayoutInflater().inflate(2131558572, null, false);
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362736);
        if (animationView == null) {
            String resourceName = view.getResources().getResourceName(2131362736);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new WelcomeFragmentBinding((ScrollView) view, animationView);
    }

    private static final void onCreateView$lambda$1(WelcomeFragment welcomeFragment, View view) {
        welcomeFragment.navigateToNextFragment(welcomeFragment.onboardingCondition);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        EventParam.Companion companion = EventParam.Companion;
        // Logged in addition to the lower-case screen name sent from onCreate, and followed by a
        // separate user event.
        companion.logAnalyticScreenNameClass("Welcome_Screen", "Welcome_Screen");
        companion.logAnalytic("User_on_Welcome_Screen");
    }
}
