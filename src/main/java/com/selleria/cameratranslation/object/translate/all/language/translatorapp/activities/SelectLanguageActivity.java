/*
 * Runs the language picker screen: onCreate builds the view binding by hand, logs the screen and,
 * when the intent names a selection type, loads recent languages for it. Three LiveData streams
 * from the shared view model feed SelectLanguageCallback instances, and the list shows in a
 * two-column grid. Three image buttons share one listener class, a native ad fills the ad slot, a
 * lifecycle-bound coroutine runs the load, and search text filters the list adapter. The binding
 * field must be set before any of this, so each later step reads it through a null guard.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;

import databinding.SelectLanguageBinding;

import kotlin.LazyKt;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.LiveDataObserverAdapter;

import app.deeplink.SelectedModelProvider;
import app.deeplink.SelectLanguageCallback;
import app.deeplink.SelectLanguageClickListener;
import app.deeplink.LanguageListAdapter;
import app.deeplink.SelectLanguageLoadCoroutineKt;
import app.listeners.SearchTextWatcher;
import app.deeplink.SpanSizeProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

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

import androidx.appcompat.app.AppCompatActivity;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.viewModel.AppViewModel;

import kotlin.Lazy;

import nativeads.ScreenNativeAd;

public final class SelectLanguageActivity extends AppCompatActivity {
    public static final int INITIAL_INDEX = 0;
    /**
     * Reads the static PhotoTranslation.appViewModel once, on first getValue, and keeps that
     * instance; a later change to the static field is not seen here.
     */
    public final Lazy<AppViewModel> languageViewModel = LazyKt.lazy(() -> PhotoTranslation.appViewModel);
    /**
     * Both lazies use SelectedModelProvider, told apart only by the int selector, and build
     * nothing until first read.
     */
    public final Lazy<LanguageListAdapter> listAdapter = LazyKt.lazy(new SelectedModelProvider(this, 0));
    public final Lazy<CLanguageModel> secondaryAdapter = LazyKt.lazy(new SelectedModelProvider(this, 1));
    /**
     * Null until onCreate assigns it; each later read checks it and throws the
     * uninitialized-property error if it is still null.
     */
    public SelectLanguageBinding binding;
    /**
     * Stays null when the launching intent has no "ForWhat" extra; then no recent languages load
     * in onCreate and refreshLanguages does nothing.
     */
    public LanguageSelectionType selectionType;
    /**
     * Keeps the load coroutine launched in the lifecycle scope, which cancels it when the activity
     * is destroyed.
     */
    public Job translationJob;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Each back press logs the click before the activity finishes.
        EventParam.companionInstance.logAnalytic("Instant_lang_Back_Click");
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout and look up each required child view by id.
        View view = getLayoutInflater().inflate(2131558435, null, false);
        // id always holds the id being looked up, so when a lookup returns null the error at the
        // end names that view; if the ad container is missing, id still holds the value set on
        // this line.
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
                        // This view is only checked for presence; it is not kept in the binding.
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
                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                        // Built only once every lookup succeeds, with the inflated
                                        // root cast to ConstraintLayout, so the layout root must
                                        // be of that type.
                                        this.binding = new SelectLanguageBinding(rootView, adContainer, firstImage, secondImage, thirdImage, searchEditText, titleText, recyclerView);
                                        setContentView(rootView);
                                        // Marks the current screen for the ad code before the ad
                                        // is requested further down.
                                        AdConfig2.currentScreen = "Instant_Lang";
                                        EventParam.Companion companion = EventParam.companionInstance;
                                        companion.logAnalyticScreenNameClass("Chat_Lang_Screen", "Chat_Lang_Screen");
                                        companion.logAnalytic("Chat_Lang_Screen");
                                        // The extra must equal a LanguageSelectionType constant
                                        // name exactly, since valueOf throws
                                        // IllegalArgumentException for any other text; a missing
                                        // extra skips the recent-language load.
                                        String stringExtra = getIntent().getStringExtra("ForWhat");
                                        if (stringExtra != null) {
                                            this.selectionType = LanguageSelectionType.valueOf(stringExtra);
                                            AppViewModel viewModel = getViewModel();
                                            LanguageSelectionType languageSelectionType = this.selectionType;
                                            Intrinsics.checkNotNull(languageSelectionType);
                                            // Passes the type just parsed; refreshLanguages
                                            // repeats this same call later.
                                            viewModel.getRecentLanguages(languageSelectionType);
                                        }
                                        // Each observer is bound to this activity's lifecycle, so
                                        // updates arrive only while it is started and stop once it
                                        // is destroyed; the selectors 0, 1 and 2 tell the three
                                        // SelectLanguageCallback instances apart.
                                        LiveData sourceLanguage = getViewModel().getSourceLanguageData();
                                        SelectLanguageCallback selectLanguageCallback = new SelectLanguageCallback(this, 0);
                                        sourceLanguage.observe(this, new LiveDataObserverAdapter(selectLanguageCallback));
                                        getViewModel().getRecentSourceLiveData().observe(this, new LiveDataObserverAdapter(new SelectLanguageCallback(this, 1)));
                                        getViewModel().getRecentTargetLiveData().observe(this, new LiveDataObserverAdapter(new SelectLanguageCallback(this, 2)));
                                        // Two columns; the span lookup set below receives the list
                                        // adapter and decides how many columns each position
                                        // takes.
                                        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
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
                                        String adStatus = ScreenNativeAd.INSTANCE.getNativeLayoutType();
                                        SelectLanguageBinding adBinding = this.binding;
                                        if (adBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Requests a native ad into the ad container under the
                                        // "Instant_App_Lang" name, after the screen name above is
                                        // already set.
                                        ScreenNativeAd.showNativeAd(this, (FrameLayout) adBinding.adContainer, "Instant_App_Lang", null, this, 104);
                                        // Starts at once with no extra context on the lifecycle
                                        // scope, so the load runs with this activity and is
                                        // cancelled with it.
                                        this.translationJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SelectLanguageLoadCoroutineKt.selectLanguageLoadCoroutine(this, continuation));
                                        SelectLanguageBinding searchBinding = this.binding;
                                        if (searchBinding != null) {
                                            ((AppCompatEditText) searchBinding.searchEditText).addTextChangedListener(new SearchTextWatcher() {
                                                @Override
                                                public void onTextChanged(String query) {
                                                    // Each change filters through getAdapter, which
                                                    // returns the same lazy instance that getListAdapter
                                                    // returns.
                                                    getAdapter().filter(query);
                                                    // An empty query hides the clear button; any text
                                                    // shows it.
                                                    binding.clearButton.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
                                                }
                                            });
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Returning here skips the missing-view error below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held at that
        // point into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public final LanguageListAdapter getListAdapter() {
        // The first call builds the adapter through SelectedModelProvider; later calls, including
        // those from getAdapter and the search watcher, get the same instance.
        return (LanguageListAdapter) this.listAdapter.getValue();
    }

    /** The name the list and search callbacks read the adapter under. */
    public final LanguageListAdapter getAdapter() {
        return getListAdapter();
    }

    /** Reloads the list of the side being chosen. */
    public final void refreshLanguages() {
        // Skipped when selectionType is null, which happens when the intent had no "ForWhat"
        // extra.
        if (this.selectionType != null) {
            getViewModel().getRecentLanguages(this.selectionType);
        }
    }

    /**
     * The first call takes the view model from PhotoTranslation. Later calls return that same
     * instance.
     */
    public final AppViewModel getViewModel() {
        return (AppViewModel) this.languageViewModel.getValue();
    }
}
