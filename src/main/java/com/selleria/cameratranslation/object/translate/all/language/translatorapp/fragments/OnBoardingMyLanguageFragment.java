/*
 * Runs the onboarding screen where the user picks their language, and then moves on to the next
 * destination. onCreateView starts OnBoardingSetLanguageCoroutine, loads a native ad into the
 * binding, wires a click on the ad container and returns the lazily built binding root.
 * onViewCreated logs the screen, starts OnBoardingLanguageCollector and wires the continue button.
 * Continue clears the first-open flag and navigates according to a condition read from preferences
 * when the fragment is built. updateLanguage picks the entry in the shared list that matches the
 * device language and hands it, with the given code, name and key, to OnBoardingLanguageSelect on
 * the IO dispatcher.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments;

import factory.ViewModelFactory;

import kotlin.LazyKt;

import app.history2.OfflineModelAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import bindings.OnBoardingBinding;

import app.tasks.OnBoardingSetLanguageCoroutineKt;
import app.tasks.OnBoardingLanguageCollector;
import app.tasks.OnBoardingLanguageInit;
import app.tasks.OnBoardingLanguageSelect;
import app.tasks.OnBoardingLanguageFunction0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;



import adutils.AdFormatResolver;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.OfflineModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.NavigationCondition;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.NavigationConditionKt;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import androidx.viewbinding.ViewBindings;

import nativeads.ScreenNativeAd;

import model.LanguageSelectionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.viewModel.AppViewModel;

import adevents.AdEventListener;

import kotlin.Lazy;
import kotlin.Unit;

public final class OnBoardingMyLanguageFragment extends Fragment implements AdEventListener {
    /**
     * Inflated on the first getBinding call and then kept for the life of the fragment instance,
     * so every later call returns the same views.
     */
    private final Lazy bindingLazy = LazyKt.lazy(() -> provideBinding(this));

    private final Lazy navControllerLazy = LazyKt.lazy(() -> provideNavController(this));

    /**
     * Working list of languages: searchItem rebuilds it, and updateLanguage scans it for the
     * device language.
     */
    public final List<OfflineModel> list = new ArrayList<>();

    /**
     * Read from the "OnBoarding" integer preference (default 1) when the fragment is constructed;
     * later changes to that preference are not seen by this instance.
     */
    private final NavigationCondition onboardingCondition = NavigationConditionKt.getNavigationCondition(SharedPreference.Companion.getInteger("OnBoarding",
            1));

    /**
     * Fetched from ViewModelFactory on the first getAppViewModel call instead of from a
     * ViewModelProvider.
     */
    private final Lazy appViewModelLazy = LazyKt.lazy(OnBoardingMyLanguageFragment::provideAppViewModel);

    /**
     * Starts at 1 of maxSteps (2); the shown code changes it only through setCurrentStep.
     */
    private int currentStep = 1;

    private final int maxSteps;

    private String langCodeSelected;

    private String name;

    private String ckey;

    /**
     * The selected language code defaults to "en", and name and key start empty so their non-null
     * getters never return null.
     */
    public OnBoardingMyLanguageFragment() {
        maxSteps = 2;
        langCodeSelected = "en";
        name = "";
        ckey = "";
    }

    public static OnBoardingBinding provideBinding(OnBoardingMyLanguageFragment fragment) {
        return createBinding(fragment);
    }

    public static Unit runSourceLanguageAction(OnBoardingMyLanguageFragment fragment) {
        return confirmSourceLanguageAction(fragment);
    }

    public static void handleContinueClick(OnBoardingMyLanguageFragment fragment, View view) {
        onContinueClicked(fragment, view);
    }

    public static NavController provideNavController(OnBoardingMyLanguageFragment fragment) {
        return createNavController(fragment);
    }

    public static AppViewModel provideAppViewModel() {
        return createAppViewModel();
    }

    private static final AppViewModel createAppViewModel() {
        PhotoTranslation application = PhotoTranslation.Companion.getInstance();
        return ViewModelFactory.getAppViewModel();
    }

    /**
     * Inflated with no parent, so the root gets no layout params from a container. Eleven child
     * views are looked up in order and the first missing one stops the chain; four are only
     * checked for presence and the other seven go into the binding. id tracks the last lookup, so
     * the exception names the view that was missing.
     */
    private static final OnBoardingBinding createBinding(OnBoardingMyLanguageFragment fragment) {
        View view = fragment.getLayoutInflater().inflate(2131558562, null, false);
        // id of the view looked up last; named in the error when it is missing
        int id = 2131362012;
        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362012);
        if (adFrame != null) {
            id = 2131362088;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362088) != null) {
                id = 2131362100;
                if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131362100) != null) {
                    id = 2131362279;
                    if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, 2131362279) != null) {
                        id = 2131362535;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362535);
                        if (titleText != null) {
                            id = 2131362573;
                            ImageView flagImage = (ImageView) ViewBindings.findChildViewById(view, 2131362573);
                            if (flagImage != null) {
                                id = 2131362575;
                                if ((CardView) ViewBindings.findChildViewById(view, 2131362575) != null) {
                                    id = 2131362670;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362670) != null) {
                                        id = 2131362686;
                                        RecyclerView languageList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362686);
                                        if (languageList != null) {
                                            id = 2131363026;
                                            TextView continueButton = (TextView) ViewBindings.findChildViewById(view, 2131363026);
                                            if (continueButton != null) {
                                                id = 2131363092;
                                                RelativeLayout languageSelector = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363092);
                                                if (languageSelector != null) {
                                                    // The inflated root is assumed to be a
                                                    // ConstraintLayout; the cast fails if the layout's
                                                    // root is anything else.
                                                    return new OnBoardingBinding((ConstraintLayout) view, adFrame, titleText, flagImage, languageList,
                                                            continueButton, languageSelector);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final AppViewModel getAppViewModel() {
        return (AppViewModel) this.appViewModelLazy.getValue();
    }

    public final OnBoardingBinding getBinding() {
        return (OnBoardingBinding) this.bindingLazy.getValue();
    }

    private final NavController getNavController() {
        return (NavController) this.navControllerLazy.getValue();
    }

    /**
     * Walks up the fragment hierarchy to its NavHostFragment; it throws IllegalStateException if
     * this fragment is not hosted in one.
     */
    private static final NavController createNavController(OnBoardingMyLanguageFragment fragment) {
       return NavHostFragment.findNavController(fragment);
    }

    /**
     * A true result from shouldNavigateTo leads to the language screen and false leads straight to
     * the camera screen. Both values are logged first.
     */
    private final void navigateToNextFragment(NavigationCondition condition) {
        Log.d("navigateToNextFragment", "Condition: " + condition);
        Log.d("navigateToNextFragment", "shouldNavigateTo: " + NavigationConditionKt.shouldNavigateTo(condition));
        if (NavigationConditionKt.shouldNavigateTo(condition)) {
            this.getNavController().navigate(R.id.myLanguageFragment, null, null);
        } else {
            this.getNavController().navigate(R.id.cameraFragment, null, null);
        }

    }

    /**
     * Needs the binding, so it is called from onViewCreated after the views exist.
     */
    private final void clickListeners() {
        this.getBinding().continueButton.setOnClickListener(view -> handleContinueClick(this, view));
    }

    /**
     * The first-open flag is written before navigation, so the preference is already false when
     * the next destination reads it.
     */
    private static final void onContinueClicked(OnBoardingMyLanguageFragment fragment, View view) {
        Log.d("TAG", "clickListeners: ");
        EventParam.Companion.logAnalytic("OB_lang_continue");
        SharedPreference.Companion.putBoolean("IS_FIRST_OPEN", false);
        fragment.navigateToNextFragment(fragment.onboardingCondition);
    }

    /**
     * Records that the source side is being chosen before navigating, so the language screen can
     * tell which selection it is making.
     */
    private static final Unit confirmSourceLanguageAction(OnBoardingMyLanguageFragment fragment) {
        AppViewModel appViewModel = fragment.getAppViewModel();
        LanguageSelectionType selectionType = LanguageSelectionType.SOURCE;
        appViewModel.getLanguageSelectionType().setValue(selectionType);
        fragment.getNavController().navigate(R.id.languageFragment, null, null);
        return Unit.INSTANCE;
    }

    /**
     * An empty query clears the adapter, rebuilds list as the special languages followed by the
     * normal ones, and copies that into the adapter. Any other query loads searchLanguages into
     * list and leaves the narrowing to the adapter's Filter. For example, "" restores the full
     * special-then-normal list, while "fr" filters the adapter's data by "fr".
     */
    private final void searchItem(String query, OfflineModelAdapter adapter) {
        if (query.length() == 0) {
            ArrayList items = adapter.items;
            items.clear();
            adapter.notifyItemChanged(items.size());
            this.list.clear();
            this.list.addAll((Collection) Utils.Companion.specialLanguage());
            this.list.addAll((Collection) Utils.Companion.normalLanguage());
            ArrayList refreshedItems = adapter.items;
            refreshedItems.clear();
            refreshedItems.addAll((Collection) this.list);
            adapter.notifyItemChanged(refreshedItems.size());
        } else {
            this.list.clear();
            this.list.addAll((Collection) Utils.Companion.searchLanguages());
            adapter.getFilter().filter(query);
        }

    }

    /**
     * Runs OnBoardingLanguageInit on the main dispatcher and suspends the caller until it
     * finishes.
     */
    public final Object settingLanguage(Continuation<? super Unit> completion) {
        return BuildersKt.withContext(Dispatchers.getMain(), new OnBoardingLanguageInit(this, null), completion);
    }

    /**
     * The parameters are passed on as given; name shadows the field of the same name, so the
     * argument is sent rather than the stored value.
     */
    public final Object updateLanguage(String code, String name, String CKey, Continuation<? super Unit> completion) {

        // The language comes from the system configuration's primary locale, for example "fr" on a
        // French device, not from the app's own resources.
        String deviceLang = Resources.getSystem().getConfiguration().locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(deviceLang, "getLanguage(...)");
        Log.i("TAG", "updateLanguage: deviceLang :: " + deviceLang);
        Ref.ObjectRef<OfflineModel> defaultLanguage = new Ref.ObjectRef<>();

        // Every match overwrites the previous one, so the last entry with the device's code wins.
        // If no entry matches, defaultLanguage.element stays null and null is what gets handed on.
        for (OfflineModel offlineLang : this.list) {
            OfflineModel current = defaultLanguage.element;
            Log.i("TAG", "offlineLang: in list is " + (current != null ? current.languageCode : null) + "    " + deviceLang);
            if (Intrinsics.areEqual(offlineLang.languageCode, deviceLang)) {
                OfflineModel previous = defaultLanguage.element;
                Log.i("TAG", "offlineLang: found is " + (previous != null ? previous.languageCode : null) + "   " + deviceLang);
                defaultLanguage.element = offlineLang;
            }
        }

        Object result = BuildersKt.withContext(Dispatchers.getIO(), new OnBoardingLanguageSelect(defaultLanguage, this, name, code, CKey, null), completion);
        // Returns the suspension marker when withContext suspended, so the caller can resume
        // later; otherwise the work has finished and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final String getCkey() {
        return this.ckey;
    }

    public final int getCurrentStep() {
        return this.currentStep;
    }

    public final String getLangCodeSelected() {
        return this.langCodeSelected;
    }

    public final int getMaxSteps() {
        return this.maxSteps;
    }

    public final String getName() {
        return this.name;
    }

    public final NavigationCondition getOnboardingCondition() {
        return this.onboardingCondition;
    }

    /**
     * These setters reject null with checkNotNullParameter, which keeps the fields non-null for
     * their getters.
     */
    public final void setCkey(String ckey) {
        Intrinsics.checkNotNullParameter(ckey, "<set-?>");
        this.ckey = ckey;
    }

    public final void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public final void setLangCodeSelected(String langCodeSelected) {
        Intrinsics.checkNotNullParameter(langCodeSelected, "<set-?>");
        this.langCodeSelected = langCodeSelected;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof MainActivity) {
            ((MainActivity) context).getClass();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OnBoardingSetLanguageCoroutineKt.OnBoardingSetLanguageCoroutine(this, continuation));
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The ad is placed in the binding's iconImage view, under the "My_Lanuage" placement name.
        ScreenNativeAd.INSTANCE.loadNativeAd(activity, this.getBinding().iconImage, "My_Lanuage", null, this, 0);
        RelativeLayout adContainerIns = this.getBinding().adContainer;
        FragmentActivity clickActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(clickActivity, "requireActivity(...)");
        AdFormatResolver.bindClick(adContainerIns, clickActivity, this, new OnBoardingLanguageFunction0(this, 2));
        return this.getBinding().rootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EventParam.Companion.logAnalyticScreenNameClass("My_Language_Screen", "MyLanguage");
        // The collector runs on the fragment's lifecycleScope, not the view's, so it keeps running
        // until the fragment itself is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnBoardingLanguageCollector(this, null));
        this.clickListeners();
    }

    /**
     * AdEventListener callbacks; ad events do not change this screen.
     */
    public void onAdClicked() {}

    public void onAdDismissed() {}

    public void onAdImpression() {}

    public void onAdLoaded() {}

    public void onAdShownFullScreen() {}
}
