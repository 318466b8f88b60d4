package com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities;

import app.notification.ProviderFactory;

import databinding.SelectLanguageBinding;

import kotlin.LazyKt;

import app.listeners.ForwardingObserver;

import app.deeplink.SelectedModelProvider;
import app.deeplink.SelectLanguageCallback;
import app.deeplink.SelectLanguageClickListener;
import app.deeplink.LanguageListAdapter;
import app.deeplink.SelectLanguageLoadCoroutine;
import app.deeplink.SearchTextWatcher;
import app.deeplink.SpanSizeProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import jobs.AdHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;

import ads.AdConfig2;

import model.LanguageSelectionType;

import androidx.viewbinding.ViewBindings;

import base.AppCompatBaseActivity;

import overlay.OverlayStateHolder;

import app.history.LanguageViewModel;

import core.AnalyticsEvents;

import nativeads.AdSdkHelper;

/**
 * Language picker screen. The view model and both adapters are built lazily on first access.
 */
public final class SelectLanguageActivity extends AppCompatBaseActivity {
    public static final int INITIAL_INDEX = 0;
    public final AnalyticsEvents languageViewModel = LazyKt.lazy(new ProviderFactory(9));
    public final AnalyticsEvents listAdapter = LazyKt.lazy(new SelectedModelProvider(this, 0));
    public final AnalyticsEvents secondaryAdapter = LazyKt.lazy(new SelectedModelProvider(this, 1));
    public SelectLanguageBinding binding;
    public LanguageSelectionType forWhat;
    public AdHelper translationJob;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Each back press logs the click and clears overlay state before the activity finishes.
        EventParam.companionInstance.logAnalytic("Instant_lang_Back_Click");
        OverlayStateHolder.reset();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout and look up each required child view by id.
        View view = getLayoutInflater().inflate(2131558435, null, false);
        // id always holds the view currently being looked up. If a lookup fails, the error at the
        // end names the first missing view.
        int id = 2131362493;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362493);
        if (adContainer != null) {
            id = 2131362617;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131362617);
            if (firstImage != null) {
                id = 2131362631;
                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131362631);
                if (secondImage != null) {
                    id = 2131362660;
                    ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, 2131362660);
                    if (thirdImage != null) {
                        id = 2131362716;
                        // This view must exist, but it is not kept in the binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362716) != null) {
                            id = 2131363222;
                            AppCompatEditText searchEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131363222);
                            if (searchEditText != null) {
                                id = 2131363445;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363445);
                                if (titleText != null) {
                                    id = 2131363482;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363482);
                                    if (recyclerView != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws ClassCastException.
                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                        this.binding = new SelectLanguageBinding(rootView, adContainer, firstImage, secondImage, thirdImage, searchEditText, titleText, recyclerView);
                                        setContentView(rootView);
                                        // This static field is shared with other screens, so the
                                        // last value set wins. It is set here before the native ad
                                        // loads.
                                        AdConfig2.currentScreen = "Instant_Lang";
                                        EventParam.Companion companion = EventParam.companionInstance;
                                        companion.logAnalyticScreenNameClass("Chat_Lang_Screen", "Chat_Lang_Screen");
                                        companion.logAnalytic("Chat_Lang_Screen");
                                        // The extra must exactly match a LanguageSelectionType
                                        // constant name, because valueOf is case-sensitive and
                                        // throws IllegalArgumentException otherwise. Without the
                                        // extra, forWhat stays null and recent languages are not
                                        // requested.
                                        String stringExtra = getIntent().getStringExtra("ForWhat");
                                        if (stringExtra != null) {
                                            this.forWhat = LanguageSelectionType.valueOf(stringExtra);
                                            LanguageViewModel viewModel = getViewModel();
                                            LanguageSelectionType languageSelectionType = this.forWhat;
                                            Intrinsics.checkNotNull(languageSelectionType);
                                            viewModel.getRecentLanguages(languageSelectionType);
                                        }
                                        LiveData sourceLanguage = getViewModel().sourceLanguage;
                                        SelectLanguageCallback selectLanguageCallback = new SelectLanguageCallback(this, 0);
                                        // These observers are tied to this activity's lifecycle.
                                        // They receive updates only while it is started and are
                                        // removed on destroy.
                                        sourceLanguage.observe(this, new ForwardingObserver(2, selectLanguageCallback));
                                        getViewModel().recentLanguages.observe(this, new ForwardingObserver(2, new SelectLanguageCallback(this, 1)));
                                        getViewModel().translatedText.observe(this, new ForwardingObserver(2, new SelectLanguageCallback(this, 2)));
                                        // Two columns. SpanSizeProvider sets each item's span,
                                        // which can be one or both columns.
                                        GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
                                        SelectLanguageBinding listBinding = this.binding;
                                        if (listBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((RecyclerView) listBinding.recyclerView).setLayoutManager(gridLayoutManager);
                                        gridLayoutManager.setSpanSizeLookup(new SpanSizeProvider(getListAdapter(), 0));
                                        SelectLanguageBinding firstButtonBinding = this.binding;
                                        if (firstButtonBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((ImageView) firstButtonBinding.firstButton).setOnClickListener(new SelectLanguageClickListener(this, 0));
                                        SelectLanguageBinding secondButtonBinding = this.binding;
                                        if (secondButtonBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((ImageView) secondButtonBinding.secondButton).setOnClickListener(new SelectLanguageClickListener(this, 1));
                                        SelectLanguageBinding thirdButtonBinding = this.binding;
                                        if (thirdButtonBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((ImageView) thirdButtonBinding.thirdButton).setOnClickListener(new SelectLanguageClickListener(this, 2));
                                        String adStatus = AdSdkHelper.adStatus;
                                        SelectLanguageBinding adBinding = this.binding;
                                        if (adBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Loads a native ad into adContainer under the placement
                                        // name "Instant_App_Lang".
                                        AdSdkHelper.showNativeAdInLayout$default(this, (FrameLayout) adBinding.adContainer, "Instant_App_Lang", null, this, 104);
                                        // lifecycleScope cancels this job when the activity is
                                        // destroyed. The job is kept in translationJob.
                                        this.translationJob = BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(this), null, null, new SelectLanguageLoadCoroutine(this, null), 3, null);
                                        SelectLanguageBinding searchBinding = this.binding;
                                        // The search listener is attached only after the list,
                                        // buttons, ad and load coroutine are set up.
                                        if (searchBinding != null) {
                                            ((AppCompatEditText) searchBinding.searchEditText).addTextChangedListener(new SearchTextWatcher(this, 0));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Returns the same lazily created adapter on every call.
     */
    public final LanguageListAdapter getListAdapter() {
        return (LanguageListAdapter) this.listAdapter.getValue();
    }

    /**
     * The first call creates the view model through ProviderFactory. Later calls return that same
     * instance.
     */
    public final LanguageViewModel getViewModel() {
        return (LanguageViewModel) this.languageViewModel.getValue();
    }
}
