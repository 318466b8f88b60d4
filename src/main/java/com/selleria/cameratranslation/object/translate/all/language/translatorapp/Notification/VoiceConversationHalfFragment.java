/*
 * Runs a two-sided voice conversation screen in which each side has its own microphone and its own
 * selected language. A tap on either mic records the active side in micType and calls
 * startVoiceInput on the SpeechViewModel with that side's language. Recognition results arrive in
 * onSpeechResult through the launcher registered in the constructor, and the first candidate goes
 * to a translation coroutine on the IO dispatcher. From then on, micType steers the language-code
 * lookup, the result layout, the speaking icon and text-to-speech. View work is ordered:
 * onCreateView builds the binding, and onViewCreated then wires listeners, the history list, the
 * layout observer and four observer coroutines.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification;

import kotlin.LazyKt;

import app.listeners.FragmentClickListener;
import app.listeners.FragmentValueProvider;
import app.listeners.LanguageSelectionHandler;
import app.listeners.SwapLanguagesCoroutine;
import app.listeners.SourceLanguageObserverCoroutine;
import app.listeners.TargetLanguageObserverCoroutine;
import app.listeners.SpeechStateObserverCoroutine;
import app.listeners.SpeechStatusCoroutine;
import app.listeners.TranslateTextCoroutine2;

import app.history2.HistoryAdapter;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.ui.binding.FragmentBinding;

import app.feedback.ViewVisibilityUtils;

import androidx.navigation.NavController;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import callbacks.ConversationCallbacks;

import app.history.ConversationViewModel;
import app.history.SpeechViewModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.viewModel.AppViewModel;

import factory.ViewModelFactory;

import kotlin.NoWhenBranchMatchedException;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.MicType;
import model.LanguageSelectionType;
import model.SpeechState;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Helper;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.ChatData;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.network.OnlineTranslateApiCall;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

/**
 * Half-screen conversation between two selected languages, with one microphone per side. It also
 * receives the copy, speak and listSize callbacks for the history rows, because the HistoryAdapter
 * built in onViewCreated is given this fragment as its callbacks. Almost every view access goes
 * through binding. binding is only assigned in onCreateView, so any of these methods called before
 * the view is inflated throws through Intrinsics.throwUninitializedPropertyAccessException("binding").
 */
public final class VoiceConversationHalfFragment extends Fragment implements ConversationCallbacks {
    /**
     * Stays null until onViewCreated stores the result of findNavController, so the two
     * language-card handlers skip navigation if they run earlier.
     */
    private NavController _navController;
    /**
     * Assigned in onCreateView from SaveDataDB.Companion.getInstance with the fragment's context,
     * and null before that.
     */
    public SaveDataDB appDatabase;
    public FragmentBinding binding;
    private List<ChatData> checkChatList = new ArrayList<>();
    /**
     * Target height of the container in dp. It stays 0 until classifyScreenSize detects a small
     * screen and sets it to 50, and requestLayoutHeightSmall converts it to pixels.
     */
    private int differenceAccordingToSize;
    /**
     * Written only by observeSecontContainer. getFlistner throws while it is still null.
     */
    public ViewTreeObserver.OnGlobalLayoutListener flistner;
    /**
     * micType is never initialised here. Only the two mic click handlers assign it.
     * getSourceLangCode, getTargetLangCode, handleTranslationResult, onTtsStop and speak all throw
     * through Intrinsics.throwUninitializedPropertyAccessException("micType") if neither mic has been tapped yet. Any new
     * entry point that reads it needs the same precondition.
     */
    public MicType micType;
    /**
     * Written only by observeSecontContainer. getTreeObserver throws while it is still null.
     */
    public ViewTreeObserver treeObserver;
    /**
     * Created in onViewCreated. getVoiceConversationAdapter returns null before then.
     */
    private HistoryAdapter voiceConversationAdapter;
    /**
     * Kotlin's default lazy mode is synchronized, so the instance is created once even under
     * concurrent first access. It comes from ViewModelFactory.getAppViewModel rather than from a
     * ViewModelProvider bound to this fragment.
     */
    private final Lazy appViewModel$delegate = LazyKt.lazy(VoiceConversationHalfFragment::createAppViewModel);
    /**
     * Assigned in the constructor with LazyThreadSafetyMode.NONE. There is no locking, so the
     * first access must come from a single thread, in practice the main thread that runs the
     * handlers and lifecycle callbacks.
     */
    private final Lazy speechEngineViewModel$delegate;
    /**
     * Resolved on the first getSavedDataViewModel call. The value is cast to ConversationViewModel
     * there, so any other type would fail with ClassCastException.
     */
    private final Lazy savedDataViewModel$delegate = LazyKt.lazy(new FragmentValueProvider(this, 0));
    /**
     * One mutable record reused for every utterance. handleDetectedText overwrites its sourceText,
     * targetLang and sourceLangModel on each call, so values from an earlier utterance survive
     * only if something copies or stores them first.
     */
    public VoiceConversationHistory voiceConversationHistory = new VoiceConversationHistory(0);
    /**
     * The list handed to HistoryAdapter in onViewCreated. The field is final, so code that wants
     * the adapter to see changes must change this same list instead of replacing it.
     */
    private final List<VoiceConversationHistory> voiceConversationHistoryList = new ArrayList<>();
    /**
     * Public fields that start empty. getSourceLangCode and getTargetLangCode compute their codes
     * from the AppViewModel and micType, and neither reads these fields.
     */
    public String sourceLangCode = "";
    public String targetLangCode = "";
    /**
     * Starts true and is flipped by showandHide to match whether the bottom controls are shown.
     */
    private boolean isViewVisible = true;
    private final ActivityResultLauncher startForResult;
    /**
     * The engine is built on first getTextToSpeechEngine call. setUpSpeech forces that call from
     * onCreateView, so the engine exists before the layout is inflated.
     */
    private final Lazy textToSpeechEngine$delegate;

    public VoiceConversationHalfFragment() {
        // by viewModels(): the fragment's own SpeechViewModel, created on first access.
        this.speechEngineViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this).get(SpeechViewModel.class));

        // Registration happens during construction because registerForActivityResult must be
        // called before the fragment reaches the CREATED state and throws IllegalStateException
        // later. The callback passes each result to onSpeechResult together with this fragment.
        ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSpeechResult(this, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.startForResult = launcher;

        this.textToSpeechEngine$delegate = LazyKt.lazy(new FragmentValueProvider(this, 1));
    }

    /**
     * Starts SwapLanguagesCoroutine on the IO dispatcher and returns at once without waiting. The
     * job belongs to the fragment's lifecycleScope, so it is cancelled when the fragment's
     * lifecycle is destroyed. handleTranslationResult calls this before it touches any view.
     */
    private final void addToRecent() {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SwapLanguagesCoroutine(this, null));
    }

    /**
     * Method-reference target for the appViewModel lazy. It returns whatever
     * ViewModelFactory.getAppViewModel hands out, and the lazy caches that value for this
     * fragment.
     */
    public static AppViewModel createAppViewModel() {
        return ViewModelFactory.getAppViewModel();
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached, so the engine
     * can only be built while attached. The third argument selects the engine package, and the
     * init status is delivered later to onTtsInit.
     */
    public static TextToSpeech createTextToSpeechEngine(VoiceConversationHalfFragment fragment) {
        return new TextToSpeech(fragment.requireContext(), status -> onTtsInit(fragment, status), "com.google.android.tts");
    }

    /**
     * Public static forwarder to the private onTtsStop. Returning Unit lets it serve as a Kotlin
     * function value.
     */
    public static Unit onTtsStopDispatch(VoiceConversationHalfFragment fragment) {
        return onTtsStop(fragment);
    }

    /**
     * The first getTextToSpeechEngine call here creates the engine, which is passed to startSpeech
     * together with the result launcher. initSpeak receives the application context, not the
     * fragment or activity. onCreateView calls this before the layout is inflated, so nothing here
     * may read binding.
     */
    public static Unit setUpSpeech(VoiceConversationHalfFragment fragment) {
        fragment.getSpeechEngineViewModel().startSpeech(fragment.getTextToSpeechEngine(), fragment.startForResult);
        Utils.Companion companion = Utils.Companion;
        Context applicationContext = fragment.requireContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        companion.initSpeak(applicationContext);
        return Unit.INSTANCE;
    }

    /**
     * A type of 1 shows linearLayout and both hint texts and hides both language-name cards. Every
     * other value does the exact opposite. onCreateView calls it with 1 to set the initial state.
     * The raw 0 and 8 passed to setVisibility are View.VISIBLE and View.GONE.
     */
    private final void changeSizes(int type) {
        TextView targetLangNameCard;
        TextView sourceLangNameCard;
        FragmentBinding viewBinding;
        if (type == 1) {
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                LinearLayout linearLayout = viewBinding.linearLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "linearLayout");
                ViewVisibilityUtils.setVisible(linearLayout);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    viewBinding.sourceHint.setVisibility(0);
                    viewBinding = this.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        viewBinding.targetHint.setVisibility(0);
                        viewBinding = this.binding;
                        if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            sourceLangNameCard = viewBinding.sourceLangNameCard;
                            Intrinsics.checkNotNullExpressionValue(sourceLangNameCard, "sourceLangNameCard");
                            ViewVisibilityUtils.setGone(sourceLangNameCard);
                            viewBinding = this.binding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                targetLangNameCard = viewBinding.targetLangNameCard;
                                Intrinsics.checkNotNullExpressionValue(targetLangNameCard, "targetLangNameCard");
                                ViewVisibilityUtils.setGone(targetLangNameCard);
                            }
                        }
                    }
                }
            }
        } else {
            // Any type other than 1, including 0 or a negative number, takes this branch.
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                LinearLayout linearLayout = viewBinding.linearLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "linearLayout");
                ViewVisibilityUtils.setGone(linearLayout);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    viewBinding.sourceHint.setVisibility(8);
                    viewBinding = this.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        viewBinding.targetHint.setVisibility(8);
                        viewBinding = this.binding;
                        if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            sourceLangNameCard = viewBinding.sourceLangNameCard;
                            Intrinsics.checkNotNullExpressionValue(sourceLangNameCard, "sourceLangNameCard");
                            ViewVisibilityUtils.setVisible(sourceLangNameCard);
                            viewBinding = this.binding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                targetLangNameCard = viewBinding.targetLangNameCard;
                                Intrinsics.checkNotNullExpressionValue(targetLangNameCard, "targetLangNameCard");
                                ViewVisibilityUtils.setVisible(targetLangNameCard);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The two switches choose the progress bar and icon for the side being spoken on: ordinal 0 is
     * the source side and ordinal 1 the target side. Any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public final void changeSpeakingIcon(SpeechState speakingState, MicType micType) {
        FragmentBinding viewBinding;
        ProgressBar progressBar;
        switch (micType.ordinal()) {
            case 0:
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    progressBar = viewBinding.sourceProgress;
                    break;
                }
            case 1:
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    progressBar = viewBinding.targetProgress;
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }

        // After both switches, the progress bar and the icon always come from the same side,
        // because both are chosen from the same micType ordinal.
        Intrinsics.checkNotNull(progressBar);
        ProgressBar pb = progressBar;
        ImageView imageView;
        switch (micType.ordinal()) {
            case 0:
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    imageView = viewBinding.sourceIcon;
                    break;
                }
            case 1:
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    imageView = viewBinding.targetIcon;
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }

        Intrinsics.checkNotNull(imageView);
        ImageView sourceIcon = imageView;
        Snackbar snackbar;
        // Results by state ordinal: 0 and 4 show the default mic image, with the icon visible and
        // the spinner hidden. Ordinal 1 shows a different image with a fixed colour filter.
        // Ordinal 2 swaps the icon for the spinner. Ordinal 3 hides the spinner and restores the
        // image but leaves the icon's visibility alone, so an icon hidden by state 2 stays hidden.
        switch (speakingState.ordinal()) {
            case 0:
                ViewVisibilityUtils.setVisible((View) sourceIcon);
                ViewVisibilityUtils.setGone((View) pb);
                sourceIcon.clearColorFilter();
                sourceIcon.setImageResource(2131232183);
                break;
            case 1:
                sourceIcon.setImageResource(2131232606);
                sourceIcon.setColorFilter(-65536);
                ViewVisibilityUtils.setVisible((View) sourceIcon);
                ViewVisibilityUtils.setGone((View) pb);
                break;
            case 2:
                ViewVisibilityUtils.setGone((View) sourceIcon);
                ViewVisibilityUtils.setVisible((View) pb);
                break;
            case 3:
                ViewVisibilityUtils.setGone((View) pb);
                sourceIcon.clearColorFilter();
                sourceIcon.setImageResource(2131232183);
                break;
            // Besides resetting the icon, this state shows a retry snackbar on the root view.
            // showStyledSnackbar may return null, and in that case nothing is shown.
            case 4:
                sourceIcon.setImageResource(2131232183);
                ViewVisibilityUtils.setGone((View) pb);
                ViewVisibilityUtils.setVisible((View) sourceIcon);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ConstraintLayout root = viewBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                snackbar = ViewVisibilityUtils.showStyledSnackbar((View) root, "Error, please try again");
                if (snackbar != null) {
                    snackbar.show();
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Empties both the spoken and the translated text, whichever clear button was pressed. Hiding
     * the clear buttons is left to the caller.
     */
    private final void clearText() {
        FragmentBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView sourceText = viewBinding.sourceText;
        sourceText.setText("");
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView translatedText = viewBinding.translatedText;
        translatedText.setText("");
    }

    /**
     * Posts SOURCE so the language screen knows which side it is choosing for, then navigates.
     * postValue delivers on the main thread later, so observers can see the value after navigate
     * has already run. Navigation is skipped while the nav controller is still null.
     */
    public static void onSourceLanguageClick(VoiceConversationHalfFragment fragment, View view) {
        AppViewModel appViewModel = fragment.getAppViewModel();
        LanguageSelectionType selectionType = LanguageSelectionType.SOURCE;
        appViewModel.getSourceLanguageData().postValue(selectionType);
        NavController navController = fragment.getNavController();
        if (navController != null) {
            navController.navigate(2131362667, null, null);
        }
    }

    /**
     * Logs the two analytics events before leaving. requireActivity throws if the fragment is no
     * longer attached.
     */
    public static void onCloseClick(VoiceConversationHalfFragment fragment, View view) {
        EventParam.Companion.logAnalytic("instant_VC_close");
        EventParam.Companion.logAnalyticScreenNameClass("Instant_VC_Screen", "VoiceConversationHalfFragment");
        fragment.requireActivity().onBackPressed();
    }

    /**
     * Hides only the source clear button, yet clearText empties both text views.
     */
    public static void onSourceClearClick(VoiceConversationHalfFragment fragment, View view) {
        FragmentBinding viewBinding = fragment.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView sourceClearButton = viewBinding.sourceClearButton;
        Intrinsics.checkNotNullExpressionValue(sourceClearButton, "sourceClearButton");
        ViewVisibilityUtils.setGone((View) sourceClearButton);
        fragment.clearText();
    }

    /**
     * Mirrors onSourceClearClick: it hides only the translated clear button, and both texts are
     * still emptied.
     */
    public static void onTranslatedClearClick(VoiceConversationHalfFragment fragment, View view) {
        FragmentBinding viewBinding = fragment.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView translatedClearButton = viewBinding.translatedClearButton;
        Intrinsics.checkNotNullExpressionValue(translatedClearButton, "translatedClearButton");
        ViewVisibilityUtils.setGone((View) translatedClearButton);
        fragment.clearText();
    }

    /**
     * Posts TARGET into getSourceLanguageData, the same LiveData the source card uses. The two
     * sides are told apart by the posted value, not by which LiveData carries it.
     */
    public static void onTargetLanguageClick(VoiceConversationHalfFragment fragment, View view) {
        AppViewModel appViewModel = fragment.getAppViewModel();
        LanguageSelectionType selectionType = LanguageSelectionType.TARGET;
        appViewModel.getSourceLanguageData().postValue(selectionType);
        NavController navController = fragment.getNavController();
        if (navController != null) {
            navController.navigate(2131362667, null, null);
        }
    }

    /**
     * The rotation animation is only visual. The swap itself uses setValue, which runs
     * synchronously and must run on the main thread. For example, source fr and target de become
     * source de and target fr. Observers see the source change before the target change, so for a
     * moment both hold de. If no source was selected, checkNotNull throws after the source has
     * already taken the old target's value.
     */
    public static void onSwapLanguagesClick(VoiceConversationHalfFragment fragment, View view) {
        Animation anim = AnimationUtils.loadAnimation(fragment.requireContext(), com.selleria.cameratranslation.object.translate.all.language.translatorapp.R.anim.swap_rotate);
        view.startAnimation(anim);
        AppViewModel appViewModel = fragment.getAppViewModel();
        androidx.lifecycle.MutableLiveData sourceLang = appViewModel.getSourceLanguageSelected();
        CLanguageModel previousSource = (CLanguageModel) sourceLang.getValue();

        androidx.lifecycle.MutableLiveData targetLang = appViewModel.getTargetLanguageSelected();
        sourceLang.setValue(targetLang.getValue());
        Intrinsics.checkNotNull(previousSource);
        targetLang.setValue(previousSource);
    }

    /**
     * micType is assigned before anything else so that the later result and translation steps read
     * the right side. The language falls back to "en" when no source is selected or its key is
     * null. The completion callback does nothing.
     */
    private static void onSourceMicClick(VoiceConversationHalfFragment fragment, View view) {
        EventParam.Companion.logAnalytic("instant_VC_sourceMic");
        fragment.micType = MicType.SOURCE;
        SpeechViewModel speechViewModel = fragment.getSpeechEngineViewModel();
        CLanguageModel selected = (CLanguageModel) fragment.getAppViewModel().getSourceLanguageSelected().getValue();
        String language = selected != null ? selected.getKey() : null;
        if (language == null) {
            language = "en";
        }
        speechViewModel.startVoiceInput(language, VoiceConversationHalfFragment::emptyUnitResult);
    }

    /**
     * No-op completion callback for the source mic's startVoiceInput call.
     */
    public static Unit emptyUnitResult() {
        return Unit.INSTANCE;
    }

    /**
     * Same flow as the source mic, but for the target side: it records TRANSLATED, reads the
     * target selection and falls back to "es".
     */
    public static void onTargetMicClick(VoiceConversationHalfFragment fragment, View view) {
        EventParam.Companion.logAnalytic("instant_VC_targetMic");
        fragment.micType = MicType.TRANSLATED;
        SpeechViewModel speechViewModel = fragment.getSpeechEngineViewModel();
        CLanguageModel selected = (CLanguageModel) fragment.getAppViewModel().getTargetLanguageSelected().getValue();
        String language = selected != null ? selected.getKey() : null;
        if (language == null) {
            language = "es";
        }
        speechViewModel.startVoiceInput(language, VoiceConversationHalfFragment::emptyResult);
    }

    /**
     * No-op completion callback for the target mic's startVoiceInput call.
     */
    public static Unit emptyResult() {
        return Unit.INSTANCE;
    }

    /**
     * The first call runs the lazy initializer, and later calls return the cached instance.
     */
    public final AppViewModel getAppViewModel() {
        return (AppViewModel) this.appViewModel$delegate.getValue();
    }

    /**
     * The first call triggers the lazy lookup, and every later call returns the same instance.
     */
    private final ConversationViewModel getSavedDataViewModel() {
        return (ConversationViewModel) this.savedDataViewModel$delegate.getValue();
    }

    /**
     * Returns the code of the language being spoken. The source mic uses the source selection, and
     * the target mic uses the target selection. Each branch has its own fallback when the
     * selection or its key is null: "en" for the source mic and "es" for the target mic.
     */
    public final String getSourceLangCode() {
        String key;
        CLanguageModel languageModel;
        MicType currentMicType = this.micType;
        if (currentMicType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("micType");
            throw null;
        }
        switch (currentMicType.ordinal()) {
            case 0:
                languageModel = (CLanguageModel) this.getAppViewModel().getSourceLanguageSelected().getValue();
                if (languageModel == null) {
                    return "en";
                }
                key = languageModel.getKey();
                if (key == null) {
                    return "en";
                }

                return key;
            case 1:
                languageModel = (CLanguageModel) this.getAppViewModel().getTargetLanguageSelected().getValue();
                if (languageModel == null) {
                    return "es";
                }
                key = languageModel.getKey();
                if (key == null) {
                    return "es";
                }

                return key;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final SpeechViewModel getSpeechEngineViewModel() {
        return (SpeechViewModel) this.speechEngineViewModel$delegate.getValue();
    }

    /**
     * Returns the code of the other side, the one to translate into. Example: source fr and target
     * de with the target mic active gives "de" from getSourceLangCode and "fr" here. With nothing
     * selected, the source mic gives "en" to "en" and the target mic gives "es" to "es", because
     * each branch reuses its own fallback.
     */
    public final String getTargetLangCode() {
        String key;
        CLanguageModel languageModel;
        MicType currentMicType = this.micType;
        if (currentMicType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("micType");
            throw null;
        }
        switch (currentMicType.ordinal()) {
            case 0:
                languageModel = (CLanguageModel) this.getAppViewModel().getTargetLanguageSelected().getValue();
                if (languageModel == null) {
                    return "en";
                }
                key = languageModel.getKey();
                if (key == null) {
                    return "en";
                }
                return key;
            case 1:
                languageModel = (CLanguageModel) this.getAppViewModel().getSourceLanguageSelected().getValue();
                if (languageModel == null) {
                    return "es";
                }
                key = languageModel.getKey();
                if (key == null) {
                    return "es";
                }
                return key;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final TextToSpeech getTextToSpeechEngine() {
        return (TextToSpeech) this.textToSpeechEngine$delegate.getValue();
    }

    /**
     * Branches on the type argument, not on the micType field. String.valueOf turns a null
     * spokenText into the text "null". targetLang receives the preference-stored name of the
     * speaker's own side. checkNotNull throws NullPointerException when that side has no
     * selection, and by then sourceText and targetLang have already been overwritten.
     */
    public final void handleDetectedText(String spokenText, MicType type) {
        Bundle bundle;
        switch (type.ordinal()) {
            case 0: {
                this.voiceConversationHistory.sourceText = String.valueOf(spokenText);
                VoiceConversationHistory history = this.voiceConversationHistory;
                String languageName = SharedPreference.Companion.getString("SOURCE_LANGUAGE_NAME");
                history.targetLang = languageName;
                history = this.voiceConversationHistory;
                Object selected = this.getAppViewModel().getSourceLanguageSelected().getValue();
                Intrinsics.checkNotNull(selected);
                history.sourceLangModel = (CLanguageModel) selected;
                bundle = new Bundle();
                bundle.putString("sourceText", spokenText);
                bundle.putString("micType", "source");
                break;
            }
            case 1: {
                this.voiceConversationHistory.sourceText = String.valueOf(spokenText);
                VoiceConversationHistory history = this.voiceConversationHistory;
                String languageName = SharedPreference.Companion.getString("TARGET_LANGUAGE_NAME");
                history.targetLang = languageName;
                history = this.voiceConversationHistory;
                Object selected = this.getAppViewModel().getTargetLanguageSelected().getValue();
                Intrinsics.checkNotNull(selected);
                history.sourceLangModel = (CLanguageModel) selected;
                bundle = new Bundle();
                bundle.putString("sourceText", spokenText);
                bundle.putString("micType", "translated");
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The order is addToRecent first, then the result pushed into errorState. setValue must run on
     * the main thread, so a caller on the IO dispatcher has to switch back first. With the source
     * mic, the target tools and the source clear button appear while their counterparts are
     * hidden. With the target mic, it is the reverse.
     */
    public final void handleTranslationResult(String translation) {
        this.addToRecent();
        this.getSpeechEngineViewModel().errorState.setValue(translation);
        LinearLayout toolsLayout;
        FragmentBinding viewBinding;
        ImageView clearButton;
        MicType currentMicType = this.micType;
        if (currentMicType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("micType");
            throw null;
        }
        switch (currentMicType.ordinal()) {
            case 0:
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                toolsLayout = viewBinding.toolsLayoutTarget;
                Intrinsics.checkNotNullExpressionValue(toolsLayout, "toolsLayoutTarget");
                ViewVisibilityUtils.setVisible(toolsLayout);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                toolsLayout = viewBinding.toolsLayoutSource;
                Intrinsics.checkNotNullExpressionValue(toolsLayout, "toolsLayoutSource");
                ViewVisibilityUtils.setGone(toolsLayout);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                clearButton = viewBinding.sourceClearButton;
                Intrinsics.checkNotNullExpressionValue(clearButton, "sourceClearButton");
                ViewVisibilityUtils.setVisible((View) clearButton);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                clearButton = viewBinding.translatedClearButton;
                Intrinsics.checkNotNullExpressionValue(clearButton, "translatedClearButton");
                ViewVisibilityUtils.setGone((View) clearButton);
                break;
            case 1:
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                toolsLayout = viewBinding.toolsLayoutTarget;
                Intrinsics.checkNotNullExpressionValue(toolsLayout, "toolsLayoutTarget");
                ViewVisibilityUtils.setGone(toolsLayout);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                toolsLayout = viewBinding.toolsLayoutSource;
                Intrinsics.checkNotNullExpressionValue(toolsLayout, "toolsLayoutSource");
                ViewVisibilityUtils.setVisible(toolsLayout);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                clearButton = viewBinding.sourceClearButton;
                Intrinsics.checkNotNullExpressionValue(clearButton, "sourceClearButton");
                ViewVisibilityUtils.setGone((View) clearButton);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                clearButton = viewBinding.translatedClearButton;
                Intrinsics.checkNotNullExpressionValue(clearButton, "translatedClearButton");
                ViewVisibilityUtils.setVisible((View) clearButton);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Public static forwarder so the private onSourceMicClick can be reached from outside this
     * class.
     */
    public static void onViewCreatedSourceMicDispatch(VoiceConversationHalfFragment fragment, View v) {
        onSourceMicClick(fragment, v);
    }

    public static void onTtsInit(VoiceConversationHalfFragment fragment, int status) {
        // Status 0 means the engine initialised successfully
        if (status == 0) {
            // Sets the engine's locale from the target language's key, falling back to "en". A
            // Locale built from a bare code such as "de" carries no region.
            TextToSpeech engine = fragment.getTextToSpeechEngine();
            CLanguageModel selected = (CLanguageModel) fragment.getAppViewModel().getTargetLanguageSelected().getValue();
            String language = selected != null ? selected.getKey() : null;
            if (language == null) {
                language = "en";
            }

            engine.setLanguage(new Locale(language));
        } else {
            // The failure branch needs the root view for its snackbar, so it throws if binding has
            // not been assigned when the init callback arrives.
            FragmentBinding viewBinding = fragment.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ConstraintLayout root = viewBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // On failure, the snackbar names the engine's current language, or the selected
            // target when the engine reports none.
            Locale engineLocale = fragment.getTextToSpeechEngine().getLanguage();
            Locale locale;
            if (engineLocale != null) {
                locale = Locale.forLanguageTag(engineLocale.getLanguage());
            } else {
                CLanguageModel selected = (CLanguageModel) fragment.getAppViewModel().getTargetLanguageSelected().getValue();
                String language = selected != null ? selected.getKey() : null;
                locale = new Locale(language != null ? language : "en");
            }
            // getDisplayLanguage renders the name in the device's default locale. For example,
            // "de" reads as "German" on an English device, giving "Speech output for German is not
            // available".
            Snackbar snackbar = ViewVisibilityUtils.showStyledSnackbar((View) root, "Speech output for " + locale.getDisplayLanguage() + " is not available");
            if (snackbar != null) {
                snackbar.show();
            }
        }
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this may
     * only run while attached.
     */
    public static ConversationViewModel createSavedDataViewModel(VoiceConversationHalfFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The activity's store under ViewModelProvider's default key: the same instance as every other caller gets.
        return new ViewModelProvider(activity).get(ConversationViewModel.class);
    }

    /**
     * With show true, constraintLayout2 animates back to translationY 0 and the panel, animation,
     * both mics and textView3 become visible. With show false, it animates down by its own height
     * and the same views are hidden. A panel that has not yet been laid out has height 0, so it
     * would not move. isViewVisible is set last in each branch.
     */
    private final void showandHide(boolean show) {
        FragmentBinding viewBinding;
        if (show) {
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                viewBinding.constraintLayout2.animate().translationY(0.0F);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ConstraintLayout constraintLayout2 = viewBinding.constraintLayout2;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "constraintLayout2");
                    ViewVisibilityUtils.setVisible(constraintLayout2);
                    viewBinding = this.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        LottieAnimationView lottieAnimation = viewBinding.lottieAnimation;
                        Intrinsics.checkNotNullExpressionValue(lottieAnimation, "lottieAnimation");
                        ViewVisibilityUtils.setVisible(lottieAnimation);
                        viewBinding = this.binding;
                        if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            FloatingActionButton sourceMic = viewBinding.sourceMic;
                            Intrinsics.checkNotNullExpressionValue(sourceMic, "sourceMic");
                            ViewVisibilityUtils.setVisible(sourceMic);
                            viewBinding = this.binding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                FloatingActionButton targetMic = viewBinding.targetMic;
                                Intrinsics.checkNotNullExpressionValue(targetMic, "targetMic");
                                ViewVisibilityUtils.setVisible(targetMic);
                                viewBinding = this.binding;
                                if (viewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    TextView textView3 = viewBinding.textView3;
                                    Intrinsics.checkNotNullExpressionValue(textView3, "textView3");
                                    ViewVisibilityUtils.setVisible(textView3);
                                    this.isViewVisible = true;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                ViewPropertyAnimator animator = viewBinding.constraintLayout2.animate();
                FragmentBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    animator.translationY((float) currentBinding.constraintLayout2.getHeight());
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        ConstraintLayout constraintLayout2 = currentBinding.constraintLayout2;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "constraintLayout2");
                        ViewVisibilityUtils.setGone(constraintLayout2);
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            LottieAnimationView lottieAnimation = currentBinding.lottieAnimation;
                            Intrinsics.checkNotNullExpressionValue(lottieAnimation, "lottieAnimation");
                            ViewVisibilityUtils.setGone(lottieAnimation);
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                FloatingActionButton sourceMic = currentBinding.sourceMic;
                                Intrinsics.checkNotNullExpressionValue(sourceMic, "sourceMic");
                                ViewVisibilityUtils.setGone(sourceMic);
                                currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    FloatingActionButton targetMic = currentBinding.targetMic;
                                    Intrinsics.checkNotNullExpressionValue(targetMic, "targetMic");
                                    ViewVisibilityUtils.setGone(targetMic);
                                    currentBinding = this.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        TextView textView3 = currentBinding.textView3;
                                        Intrinsics.checkNotNullExpressionValue(textView3, "textView3");
                                        ViewVisibilityUtils.setGone(textView3);
                                        this.isViewVisible = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK (-1) is handled; a cancelled or failed recognition leaves everything
     * unchanged, including speakingState. The first entry of RecognizerIntent's results list is
     * the top candidate, and get(0) throws on an empty list. Translation starts only for non-null
     * text, but speakingState is set even when the text is null.
     */
    public static void onSpeechResult(VoiceConversationHalfFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() == -1) {
            Intent data = result.getData();

            String finalText;
            ArrayList<String> texts;
            if (data != null) {
                texts = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            } else {
                texts = null;
            }

            if (texts != null) {
                finalText = texts.get(0);
            } else {
                finalText = null;
            }

            if (finalText != null) {
                fragment.queryFreeTranslationForText(finalText);
            }

            fragment.getSpeechEngineViewModel().speakingState.setValue(finalText);
        }
    }

    /**
     * Hands the text to TranslateTextCoroutine2 on the IO dispatcher within lifecycleScope and
     * returns immediately.
     */
    private final void queryFreeTranslationForText(String text) {
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TranslateTextCoroutine2(this, text, null));
    }

    /**
     * Both codes are read from micType at call time, so tapping the other mic between recognition
     * and this call reverses the direction. Neither code lookup can succeed until a mic has been
     * tapped.
     */
    public final void queryPaidTranslationForText(String text) {
        String sourceCode = this.getSourceLangCode();
        String targetCode = this.getTargetLangCode();
        LanguageSelectionHandler callback = new LanguageSelectionHandler(this, 0);
        translation.Companion.translateWithAzure(sourceCode, targetCode, text, callback);
    }

    /**
     * Callback adapter: it rejects a null result, forwards it to handleTranslationResult and
     * returns Unit so it can serve as a Kotlin function value.
     */
    public static Unit onPaidTranslationResult(VoiceConversationHalfFragment fragment, String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        fragment.handleTranslationResult(result);
        return Unit.INSTANCE;
    }

    /**
     * The engine is stopped before the icon is reset, so the STOPPED state shown matches what the
     * engine is doing. The icon that changes is the one on the currently active mic side.
     */
    private static Unit onTtsStop(VoiceConversationHalfFragment fragment) {
        fragment.getTextToSpeechEngine().stop();
        SpeechState stopped = SpeechState.STOPPED;
        MicType currentMicType = fragment.micType;
        if (currentMicType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("micType");
            throw null;
        }
        fragment.changeSpeakingIcon(stopped, currentMicType);
        return Unit.INSTANCE;
    }

    public static void onContainerResized(VoiceConversationHalfFragment fragment) {
        // Runs once: the container's new height would otherwise start another layout pass, and this again.
        fragment.binding.container.getViewTreeObserver().removeOnGlobalLayoutListener(fragment.getFlistner());
        fragment.classifyScreenSize();
    }

    /**
     * Resolves one attribute against a fixed style resource. getColor returns the default 0 when
     * the attribute is not set. recycle returns the TypedArray to the framework, so attributes
     * must not be used after it.
     */
    private final int obtainColorFromAttr(int attributeId) {
        TypedArray attributes = this.requireActivity().obtainStyledAttributes(2132083396, new int[]{attributeId});
        Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
        int color = attributes.getColor(0, 0);
        attributes.recycle();
        return color;
    }

    /**
     * Copies the row's translated text; the position is ignored, and a null targetText becomes the
     * text "null". The binding check throws when no view exists, even though the copy itself needs
     * only the context.
     */
    @Override
    public void copy(int position, VoiceConversationHistory voiceConversationHistory) {
        Intrinsics.checkNotNullParameter(voiceConversationHistory, "voiceConversationHistory");
        String text = String.valueOf(voiceConversationHistory.targetText);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        FragmentBinding viewBinding = this.binding;
        if (viewBinding != null) {
            ConstraintLayout root = viewBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            Helper.Companion.copyText(text, context);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Reads the whole display's pixel size from system resources, not the fragment's
     * configuration. Both limits must hold: 720x1280 qualifies, but 1080x1920 and 720x1440 do not.
     * When it does not qualify, nothing changes and differenceAccordingToSize keeps its previous
     * value.
     */
    public final void classifyScreenSize() {
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Small screens get a reduced container height
        if (width <= 720 && height <= 1280) {
            Log.e("DynamicLinkPlayGround", "device is less than 720");
            this.differenceAccordingToSize = 50;
            this.requestLayoutHeightSmall();
        }
    }

    /**
     * Returns the current dp value, 0 unless classifyScreenSize or the setter changed it.
     */
    public final int getDifferenceAccordingToSize() {
        return this.differenceAccordingToSize;
    }

    /**
     * Throws until observeSecontContainer has stored a listener.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener getFlistner() {
        ViewTreeObserver.OnGlobalLayoutListener listener = this.flistner;
        if (listener != null) {
            return listener;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("flistner");
            throw null;
        }
    }

    /**
     * Nullable by design: null until onViewCreated runs, and callers check for it.
     */
    public final NavController getNavController() {
        return this._navController;
    }

    /**
     * Throws until observeSecontContainer has stored an observer.
     */
    public final ViewTreeObserver getTreeObserver() {
        ViewTreeObserver viewTreeObserver = this.treeObserver;
        if (viewTreeObserver != null) {
            return viewTreeObserver;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("treeObserver");
            throw null;
        }
    }

    /**
     * Returns null until onViewCreated builds the adapter.
     */
    public final HistoryAdapter getVoiceConversationAdapter() {
        return this.voiceConversationAdapter;
    }

    /**
     * The tree observer is stored before the listener is created, because getTreeObserver and
     * getFlistner throw until both fields are set. The listener fires on the container's first
     * layout pass and then removes itself.
     */
    public final void observeSecontContainer() {
        FragmentBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The stored observer is used only to add the listener. onContainerResized removes the
            // listener through a fresh getViewTreeObserver call on the container, since a view's
            // observer can be replaced when it is attached to a window.
            this.setTreeObserver(viewBinding.container.getViewTreeObserver());
            this.setFlistner(() -> onContainerResized(this));
            this.getTreeObserver().addOnGlobalLayoutListener(this.getFlistner());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AppViewModel appViewModel = this.getAppViewModel();
        // The AppViewModel is a lifecycle observer of the fragment. LifecycleRegistry ignores a
        // second add of the same observer, so a repeated onCreateView does not register it twice.
        this.getLifecycle().addObserver(appViewModel);
        SaveDataDB.Companion companion = SaveDataDB.Companion;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        this.appDatabase = companion.getInstance(context);
        // Speech setup runs before inflation, which is allowed only because setUpSpeech never
        // reads binding.
        setUpSpeech(this);
        // attachToRoot is false, as fragments require, because the fragment manager attaches the
        // returned view itself.
        View rootView = inflater.inflate(2131558569, container, false);
        // Each lookup records its id so a missing view can be reported below
        int id = 2131362298;
        // Some lookups are only checked for presence and never kept. The layout must still contain
        // those views, or the code falls through to the exception below.
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362298) != null) {
            id = 2131362300;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362300);
            if (constraintLayout2 != null) {
                id = 2131362315;
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362315) != null) {
                    id = 2131362316;
                    if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362316) != null) {
                        id = 2131362331;
                        TextView actionLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131362331);
                        if (actionLabel != null) {
                            id = 2131362389;
                            View containerView = ViewBindings.findChildViewById(rootView, 2131362389);
                            if (containerView != null) {
                                id = 2131362554;
                                if ((TextView) ViewBindings.findChildViewById(rootView, 2131362554) != null) {
                                    id = 2131362681;
                                    ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362681);
                                    if (innerLayout != null) {
                                        id = 2131362682;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362682);
                                        if (linearLayout != null) {
                                            id = 2131362736;
                                            LottieAnimationView lottieAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131362736);
                                            if (lottieAnimation != null) {
                                                id = 2131363169;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363169);
                                                if (recyclerView != null) {
                                                    id = 2131363292;
                                                    ImageView sourceClearButton = (ImageView) ViewBindings.findChildViewById(rootView, 2131363292);
                                                    if (sourceClearButton != null) {
                                                        id = 2131363293;
                                                        ImageView sourceFlag = (ImageView) ViewBindings.findChildViewById(rootView, 2131363293);
                                                        if (sourceFlag != null) {
                                                            id = 2131363286;
                                                            CardView swapLanguagesButton = (CardView) ViewBindings.findChildViewById(rootView, 2131363286);
                                                            if (swapLanguagesButton != null) {
                                                                id = 2131363287;
                                                                if ((CardView) ViewBindings.findChildViewById(rootView, 2131363287) != null) {
                                                                    id = 2131363294;
                                                                    TextView sourceLangNameCard = (TextView) ViewBindings.findChildViewById(rootView, 2131363294);
                                                                    if (sourceLangNameCard != null) {
                                                                        id = 2131363295;
                                                                        TextView sourceLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131363295);
                                                                        if (sourceLabel != null) {
                                                                            id = 2131363296;
                                                                            TextView sourceText = (TextView) ViewBindings.findChildViewById(rootView, 2131363296);
                                                                            if (sourceText != null) {
                                                                                id = 2131363297;
                                                                                FloatingActionButton sourceMic = (FloatingActionButton) ViewBindings.findChildViewById(rootView, 2131363297);
                                                                                if (sourceMic != null) {
                                                                                    id = 2131363298;
                                                                                    TextView sourceHint = (TextView) ViewBindings.findChildViewById(rootView, 2131363298);
                                                                                    if (sourceHint != null) {
                                                                                        id = 2131363307;
                                                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131363307);
                                                                                        if (progressBar != null) {
                                                                                            id = 2131363308;
                                                                                            ProgressBar secondProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131363308);
                                                                                            if (secondProgressBar != null) {
                                                                                                id = 2131363309;
                                                                                                ImageView micIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131363309);
                                                                                                if (micIcon != null) {
                                                                                                    id = 2131363310;
                                                                                                    ImageView secondMicIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131363310);
                                                                                                    if (secondMicIcon != null) {
                                                                                                        id = 2131363352;
                                                                                                        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, 2131363352);
                                                                                                        if (closeButton != null) {
                                                                                                            id = 2131363390;
                                                                                                            ImageView targetFlag = (ImageView) ViewBindings.findChildViewById(rootView, 2131363390);
                                                                                                            if (targetFlag != null) {
                                                                                                                id = 2131363383;
                                                                                                                CardView targetLanguageCard = (CardView) ViewBindings.findChildViewById(rootView, 2131363383);
                                                                                                                if (targetLanguageCard != null) {
                                                                                                                    id = 2131363391;
                                                                                                                    TextView targetLangNameCard = (TextView) ViewBindings.findChildViewById(rootView, 2131363391);
                                                                                                                    if (targetLangNameCard != null) {
                                                                                                                        id = 2131363392;
                                                                                                                        TextView targetLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131363392);
                                                                                                                        if (targetLabel != null) {
                                                                                                                            id = 2131363394;
                                                                                                                            FloatingActionButton targetMic = (FloatingActionButton) ViewBindings.findChildViewById(rootView, 2131363394);
                                                                                                                            if (targetMic != null) {
                                                                                                                                id = 2131363412;
                                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131363412);
                                                                                                                                if (textView3 != null) {
                                                                                                                                    id = 2131363454;
                                                                                                                                    LinearLayout toolsLayoutSource = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363454);
                                                                                                                                    if (toolsLayoutSource != null) {
                                                                                                                                        id = 2131363455;
                                                                                                                                        LinearLayout toolsLayoutTarget = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363455);
                                                                                                                                        if (toolsLayoutTarget != null) {
                                                                                                                                            id = 2131363477;
                                                                                                                                            ImageView translatedClearButton = (ImageView) ViewBindings.findChildViewById(rootView, 2131363477);
                                                                                                                                            if (translatedClearButton != null) {
                                                                                                                                                id = 2131363474;
                                                                                                                                                if ((CardView) ViewBindings.findChildViewById(rootView, 2131363474) != null) {
                                                                                                                                                    id = 2131363478;
                                                                                                                                                    TextView translatedText = (TextView) ViewBindings.findChildViewById(rootView, 2131363478);
                                                                                                                                                    if (translatedText != null) {
                                                                                                                                                        id = 2131363480;
                                                                                                                                                        TextView targetHint = (TextView) ViewBindings.findChildViewById(rootView, 2131363480);
                                                                                                                                                        if (targetHint != null) {
                                                                                                                                                            id = 2131363490;
                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131363490) != null) {
                                                                                                                                                                id = 2131363491;
                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, 2131363491) != null) {
                                                                                                                                                                    // FragmentBinding takes its views by position.
                                                                                                                                                                    // Swapping two arguments of the same type, such as
                                                                                                                                                                    // the two progress bars or the two mic icons, would
                                                                                                                                                                    // still compile but bind the wrong views.
                                                                                                                                                                    this.binding = new FragmentBinding((ConstraintLayout) rootView, constraintLayout2, actionLabel, containerView, innerLayout, linearLayout, lottieAnimation, recyclerView, sourceClearButton, sourceFlag, swapLanguagesButton, sourceLangNameCard, sourceLabel, sourceText, sourceMic, sourceHint, progressBar, secondProgressBar, micIcon, secondMicIcon, closeButton, targetFlag, targetLanguageCard, targetLangNameCard, targetLabel, targetMic, textView3, toolsLayoutSource, toolsLayoutTarget, translatedClearButton, translatedText, targetHint);
                                                                                                                                                                    actionLabel.setOnClickListener(new FragmentClickListener(this, 1));
                                                                                                                                                                    // Sets the initial state: the linear layout and
                                                                                                                                                                    // hints are visible, and the language-name cards are
                                                                                                                                                                    // hidden.
                                                                                                                                                                    this.changeSizes(1);
                                                                                                                                                                    FragmentBinding viewBinding = this.binding;
                                                                                                                                                                    if (viewBinding == null) {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    } else {
                                                                                                                                                                        return viewBinding.getRoot();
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
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. id then holds the last id tried, and
        // getResourceName turns it into a readable name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = this.requireContext();
        View view = this.requireView();
        Intrinsics.checkNotNullExpressionValue(view, "requireView(...)");
        // Hides the soft keyboard on every resume. requireView is safe here because onResume
        // follows onCreateView.
        ViewVisibilityUtils.hideKeyboard(context, view);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, including when the app goes to the background. initSpeak runs only
        // from onCreateView, so returning without a new view does not call it again.
        Utils.Companion.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // findNavController throws IllegalStateException when this fragment is not hosted inside a
        // navigation host.
        this._navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        EventParam.Companion.logAnalytic("instant_VC_land");
        // Registers the one-shot layout listener that may shrink the container on small screens.
        this.observeSecontContainer();
        FragmentBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            RecyclerView recyclerView = viewBinding.recyclerView;
            this.requireContext();
            // Orientation 1 is vertical, and false keeps the list in normal, not reversed, order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext(), 1, false);
            recyclerView.setLayoutManager(layoutManager);
            List<VoiceConversationHistory> historyList = this.voiceConversationHistoryList;
            FragmentValueProvider itemCallback = new FragmentValueProvider(this, 3);
            // The adapter receives the backing list, this fragment as its ConversationCallbacks
            // for copy, speak and listSize, and an extra item callback.
            HistoryAdapter adapter = new HistoryAdapter(historyList, this, itemCallback);
            this.voiceConversationAdapter = adapter;
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                viewBinding.recyclerView.setAdapter(adapter);
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                // EmptyCoroutineContext leaves lifecycleScope's main dispatcher in place. These
                // four collectors are tied to the fragment's lifecycle, not the view's, and each
                // onViewCreated launches a new set.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceLanguageObserverCoroutine(this, null));
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TargetLanguageObserverCoroutine(this, null));
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeechStateObserverCoroutine(this, null));
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeechStatusCoroutine(this, null));
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    FloatingActionButton micButton = viewBinding.sourceMic;
                    // Each clickable view gets its own FragmentClickListener index. Together with
                    // index 1 in onCreateView, every index from 0 to 7 is used exactly once.
                    FragmentClickListener clickListener = new FragmentClickListener(this, 2);
                    micButton.setOnClickListener(clickListener);
                    viewBinding = this.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        micButton = viewBinding.targetMic;
                        clickListener = new FragmentClickListener(this, 3);
                        micButton.setOnClickListener(clickListener);
                        viewBinding = this.binding;
                        if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            CardView card = viewBinding.swapLanguagesButton;
                            clickListener = new FragmentClickListener(this, 4);
                            card.setOnClickListener(clickListener);
                            viewBinding = this.binding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                card = viewBinding.targetLanguageCard;
                                clickListener = new FragmentClickListener(this, 5);
                                card.setOnClickListener(clickListener);
                                viewBinding = this.binding;
                                if (viewBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    ImageView imageButton = viewBinding.sourceClearButton;
                                    clickListener = new FragmentClickListener(this, 6);
                                    imageButton.setOnClickListener(clickListener);
                                    viewBinding = this.binding;
                                    if (viewBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        imageButton = viewBinding.translatedClearButton;
                                        clickListener = new FragmentClickListener(this, 7);
                                        imageButton.setOnClickListener(clickListener);
                                        viewBinding = this.binding;
                                        if (viewBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            imageButton = viewBinding.closeButton;
                                            clickListener = new FragmentClickListener(this, 0);
                                            imageButton.setOnClickListener(clickListener);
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

    @Override
    public void listSize(int size) {
    }

    public final void requestLayoutHeightSmall() {
        // Unit 1 is COMPLEX_UNIT_DIP, so 50 dp at density 2.0 gives 100 px and at density 1.5
        // gives 75 px. The int cast truncates any fraction. The density used comes from the
        // fragment's resources.
        int newHeight = (int) TypedValue.applyDimension(1, this.differenceAccordingToSize, this.getResources().getDisplayMetrics());
        FragmentBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Changing the layout params alone does not resize the view; the requestLayout that
            // follows applies the new height.
            viewBinding.container.getLayoutParams().height = newHeight;
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                viewBinding.container.requestLayout();
            }
        }
    }

    /**
     * Only stores the value. The container keeps its height until requestLayoutHeightSmall runs.
     */
    public final void setDifferenceAccordingToSize(int differenceAccordingToSize) {
        this.differenceAccordingToSize = differenceAccordingToSize;
    }

    public final void setFlistner(ViewTreeObserver.OnGlobalLayoutListener flistner) {
        // Kotlin's parameter check throws when given null, so the listener can be replaced but not
        // cleared.
        Intrinsics.checkNotNullParameter(flistner, "<set-?>");
        this.flistner = flistner;
    }

    public final void setTreeObserver(ViewTreeObserver treeObserver) {
        // Rejects null in the same way as setFlistner.
        Intrinsics.checkNotNullParameter(treeObserver, "<set-?>");
        this.treeObserver = treeObserver;
    }

    public final void setVoiceConversationAdapter(HistoryAdapter voiceConversationAdapter) {
        // Accepts null, unlike the other setters.
        this.voiceConversationAdapter = voiceConversationAdapter;
    }

    @Override
    public void speak(int position, VoiceConversationHistory voiceConversationHistory) {
        Intrinsics.checkNotNullParameter(voiceConversationHistory, "voiceConversationHistory");
        // Acts as a toggle: if the engine is speaking, it stops and the active side's icon is
        // reset. Otherwise the row's translated text is spoken, with a null targetText becoming
        // "null". The row position is ignored, and the side passed to speakText is the current
        // micType, not the side the row came from.
        if (this.getTextToSpeechEngine().isSpeaking()) {
            this.getTextToSpeechEngine().stop();
            SpeechState stopped = SpeechState.STOPPED;
            MicType currentMicType = this.micType;
            if (currentMicType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("micType");
                throw null;
            }

            this.changeSpeakingIcon(stopped, currentMicType);
        } else {
            SpeechViewModel speechViewModel = this.getSpeechEngineViewModel();
            String text = String.valueOf(voiceConversationHistory.targetText);
            MicType currentMicType = this.micType;
            if (currentMicType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("micType");
                throw null;
            }

            speechViewModel.speakText(text, currentMicType);
        }
    }
}
