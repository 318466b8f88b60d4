package com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments;

import producers.AdState;
import producers.OverlayAnimationListener;

import results.ResultCallback;

import comparators.SortComparator;

import factories.ViewModelFactory;

import shared.SharedUtils;

import app.listeners.ViewModelStoreSupplier;

import locks.LockFactory;

import adapters.SpeechEngine;

import database.ResultKt;

import binding.VoiceConversationHistoryBinding;

import app.tasks.VoiceConversationHistoryAction;
import app.tasks.LazyProvider;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import androidx.navigation.fragment.NavHostFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.a0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.y_2;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TypeConvertersForLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import listeners.VoiceConversationCallbacks;

import dao.SaveDataManager;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.history.ConversationViewModel;
import app.history.LanguageViewModel;
import app.history.SpeechViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import helpers.ListHelper;
import helpers.SortHelper;
import helpers.AdFormatResolver;

import model.VoiceConversationMainModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.MicType;

import speech.TtsInitListener;

import messages.MessageBar;

import viewutils.ViewVisibilityUtils;

import ads.AdSdkHelper;

import providers.ViewModelResolver;

public final class VoiceConversationHistory extends Fragment implements VoiceConversationCallbacks {
    private VoiceConversationHistoryBinding _binding;
    private NavController _navController;
    private SpeechEngine voiceConversationHistoryAdapterMap;
    private final List<VoiceConversationMainModel> voiceConversationHistoryList = new ArrayList<>();
    private final Lazy speechEngineViewModel$delegate;
    private final Lazy appViewModel$delegate;
    private final Lazy savedDataViewModel$delegate;
    private final ActivityResultLauncher startForResult;
    private final Lazy textToSpeechEngine$delegate;

    private final VoiceConversationHistoryBinding getBinding() {
        VoiceConversationHistoryBinding voiceConversationHistoryBinding = this._binding;
        Intrinsics.checkNotNull(voiceConversationHistoryBinding);
        return voiceConversationHistoryBinding;
    }

    public VoiceConversationHistory() {
        AdState adState = new AdState(this, 21);
        Lazy lazy = SharedUtils.lazyWithMode(LazyThreadSafetyMode.NONE, new AdState(adState, 22));
        KClass kClass = Reflection.getOrCreateKotlinClass(SpeechViewModel.class);
        ViewModelStoreSupplier viewModelStoreSupplier = new ViewModelStoreSupplier(lazy, 10);
        this.speechEngineViewModel$delegate = new LockFactory(kClass, viewModelStoreSupplier, new OverlayAnimationListener(12, this, lazy), new ViewModelStoreSupplier(lazy, 11));
        this.appViewModel$delegate = SharedUtils.lazy(new LazyProvider(0));
        this.savedDataViewModel$delegate = SharedUtils.lazy(new VoiceConversationHistoryAction(this, 1));
        this.startForResult = registerForActivityResult(new a0_2(4), new ResultCallback((byte) 0, 26));
        this.textToSpeechEngine$delegate = SharedUtils.lazy(new VoiceConversationHistoryAction(this, 2));
    }

    private static final LanguageViewModel appViewModel_delegate$lambda$0() {
        PhotoTranslation instance = PhotoTranslation.instance;
        return ViewModelFactory.getLanguageViewModel();
    }

    private static final ConversationViewModel savedDataViewModel_delegate$lambda$1(VoiceConversationHistory voiceConversationHistory) {
        ComponentActivity activity = voiceConversationHistory.requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        ViewModelResolver resolver = new ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass kClass = Reflection.getOrCreateKotlinClass(ConversationViewModel.class);
        String qualifiedName = kClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return (ConversationViewModel) resolver.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
    }

    public static Unit initSpeechEngine(VoiceConversationHistory voiceConversationHistory) {
        return onCreateView$lambda$2(voiceConversationHistory);
    }

    public static TextToSpeech createTextToSpeechEngine(VoiceConversationHistory voiceConversationHistory) {
        return textToSpeechEngine_delegate$lambda$5(voiceConversationHistory);
    }

    public static Unit navigateBack(VoiceConversationHistory voiceConversationHistory) {
        return setEvents$lambda$6(voiceConversationHistory);
    }

    public static ConversationViewModel createSavedDataViewModel(VoiceConversationHistory voiceConversationHistory) {
        return savedDataViewModel_delegate$lambda$1(voiceConversationHistory);
    }

    public static void handleActivityResult(ActivityResult result) {
        startForResult$lambda$3(result);
    }

    public static LanguageViewModel createAppViewModel() {
        return appViewModel_delegate$lambda$0();
    }

    public static void onTextToSpeechInit(VoiceConversationHistory voiceConversationHistory, int i6) {
        textToSpeechEngine_delegate$lambda$5$lambda$4(voiceConversationHistory, i6);
    }

    private final LanguageViewModel getAppViewModel() {
        return (LanguageViewModel) this.appViewModel$delegate.getValue();
    }

    private final NavController getNavController() {
        NavController navController = this._navController;
        Intrinsics.checkNotNull(navController);
        return navController;
    }

    private final ConversationViewModel getSavedDataViewModel() {
        return (ConversationViewModel) this.savedDataViewModel$delegate.getValue();
    }

    private final SpeechViewModel getSpeechEngineViewModel() {
        return (SpeechViewModel) this.speechEngineViewModel$delegate.getValue();
    }

    private final TextToSpeech getTextToSpeechEngine() {
        return (TextToSpeech) this.textToSpeechEngine$delegate.getValue();
    }

    private static final Unit onCreateView$lambda$2(VoiceConversationHistory voiceConversationHistory) {
        voiceConversationHistory.getSpeechEngineViewModel().initEngine(voiceConversationHistory.getTextToSpeechEngine(), voiceConversationHistory.startForResult);
        Context applicationContext = voiceConversationHistory.requireContext().getApplicationContext();
        Utils.Companion.initSpeak(applicationContext);
        return Unit.INSTANCE;
    }

    private static final Unit setEvents$lambda$6(VoiceConversationHistory voiceConversationHistory) {
        voiceConversationHistory.getNavController().o();
        return Unit.INSTANCE;
    }

    private static final void startForResult$lambda$3(ActivityResult result) {
        // The result is not used.
    }

    private static final TextToSpeech textToSpeechEngine_delegate$lambda$5(VoiceConversationHistory voiceConversationHistory) {
        return new TextToSpeech(voiceConversationHistory.requireContext(), new TtsInitListener(voiceConversationHistory, 5), "com.google.android.tts");
    }

    private static final void textToSpeechEngine_delegate$lambda$5$lambda$4(VoiceConversationHistory voiceConversationHistory, int i6) {
        if (i6 == 0) {
            TextToSpeech textToSpeechEngine = voiceConversationHistory.getTextToSpeechEngine();
            CLanguageModel languageModel = (CLanguageModel) voiceConversationHistory.getAppViewModel().languageModel.getValue();
            String key;
            if (languageModel == null || (key = languageModel.getKey()) == null) {
                key = "en";
            }
            textToSpeechEngine.setLanguage(new Locale(key));
        } else {
            StringBuilder stringBuilder = new StringBuilder("Speech output for ");
            Locale language = voiceConversationHistory.getTextToSpeechEngine().getLanguage();
            Locale forLanguageTag = Locale.forLanguageTag(language.getLanguage());
            stringBuilder.append(forLanguageTag.getDisplayLanguage());
            stringBuilder.append(" is not available");
            String string = stringBuilder.toString();
            ConstraintLayout constraintLayout = voiceConversationHistory.getBinding().root;
            MessageBar snackbar = ViewVisibilityUtils.showMessage(constraintLayout, string);
            if (snackbar != null) {
                snackbar.show();
            }
        }
    }

    @Override
    public void copy(int i6, com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory voiceConversationHistory) {
        String string = voiceConversationHistory.targetText.toString();
        Context requireContext = requireContext();
        ConstraintLayout constraintLayout_match_parent = getBinding().root;
        ViewVisibilityUtils.copyText(string, requireContext, constraintLayout_match_parent);
        Toast.makeText(requireContext(), "copied", Toast.LENGTH_SHORT).show();
    }

    public final SpeechEngine getVoiceConversationHistoryAdapterMap() {
        return this.voiceConversationHistoryAdapterMap;
    }

    @Override
    public void listSize(int i6) {
    }

    public final void loadHistory() {
        List<VoiceConversationMainModel> list = this.voiceConversationHistoryList;
        ConversationViewModel savedDataViewModel = getSavedDataViewModel();
        ArrayList<VoiceConversationMainModel> arrayList = new ArrayList<>();
        SaveDataManager saveDataManager = (SaveDataManager) savedDataViewModel.repository.daoHolder;
        y_2 query = y_2.a(0, "SELECT * FROM voiceconversationhistory ORDER BY cTimeStamp DESC");
        RoomDatabase database = saveDataManager.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = ResultKt.query(database, query, false);
        ArrayList<com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory> histories;
        try {
            int idIndex = SharedUtils.getColumnIndexOrThrow(cursor, "id");
            int timeIndex = SharedUtils.getColumnIndexOrThrow(cursor, "time");
            int sourceLangIndex = SharedUtils.getColumnIndexOrThrow(cursor, "sourceLang");
            int sourceLangModelIndex = SharedUtils.getColumnIndexOrThrow(cursor, "sourceLangModel");
            int sourceTextIndex = SharedUtils.getColumnIndexOrThrow(cursor, "sourceText");
            int targetLangIndex = SharedUtils.getColumnIndexOrThrow(cursor, "targetLang");
            int targetLangModelIndex = SharedUtils.getColumnIndexOrThrow(cursor, "targetLangModel");
            int targetTextIndex = SharedUtils.getColumnIndexOrThrow(cursor, "targetText");
            int cTimeStampIndex = SharedUtils.getColumnIndexOrThrow(cursor, "cTimeStamp");
            int micTypeIndex = SharedUtils.getColumnIndexOrThrow(cursor, "micType");
            histories = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                long time = cursor.getLong(timeIndex);
                String sourceLang = cursor.isNull(sourceLangIndex) ? null : cursor.getString(sourceLangIndex);
                CLanguageModel sourceLangModel = TypeConvertersForLanguageModel.fromJson(cursor.isNull(sourceLangModelIndex) ? null
                        : cursor.getString(sourceLangModelIndex));
                String sourceText = cursor.isNull(sourceTextIndex) ? null : cursor.getString(sourceTextIndex);
                String targetLang = cursor.isNull(targetLangIndex) ? null : cursor.getString(targetLangIndex);
                CLanguageModel targetLangModel = TypeConvertersForLanguageModel.fromJson(cursor.isNull(targetLangModelIndex) ? null
                        : cursor.getString(targetLangModelIndex));
                String targetText = cursor.isNull(targetTextIndex) ? null : cursor.getString(targetTextIndex);
                String cTimeStamp = cursor.isNull(cTimeStampIndex) ? null : cursor.getString(cTimeStampIndex);
                String micTypeValue = cursor.getString(micTypeIndex);
                MicType micType = null;
                if (micTypeValue != null) {
                    if (micTypeValue.equals("SOURCE")) {
                        micType = MicType.SOURCE;
                    } else if (micTypeValue.equals("TRANSLATED")) {
                        micType = MicType.TRANSLATED;
                    } else {
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(micTypeValue));
                    }
                }
                histories.add(new com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory(id,
                        time, sourceLang, sourceLangModel, sourceText, targetLang, targetLangModel, targetText, cTimeStamp, micType));
            }
        } finally {
            cursor.close();
            query.release();
        }
        for (com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory voiceConversationHistory : histories) {
            String string = voiceConversationHistory.cTimeStamp;
            ArrayList arrayList10 = ListHelper.arrayListOf(new Object[]{voiceConversationHistory});
            VoiceConversationMainModel voiceConversationHistoryMainModel = new VoiceConversationMainModel(string, arrayList10);
            arrayList.add(voiceConversationHistoryMainModel);
        }
        // Merge entries that share the same timestamp into one group.
        ArrayList<VoiceConversationMainModel> arrayList6 = new ArrayList<>();
        for (VoiceConversationMainModel voiceConversationHistoryMainModel2 : arrayList) {
            VoiceConversationMainModel voiceConversationHistoryMainModel3 = null;
            for (VoiceConversationMainModel candidate : arrayList6) {
                if (Intrinsics.areEqual(candidate.timeStamp, voiceConversationHistoryMainModel2.timeStamp)) {
                    voiceConversationHistoryMainModel3 = candidate;
                    break;
                }
            }
            if (voiceConversationHistoryMainModel3 != null) {
                ArrayList arrayList7 = voiceConversationHistoryMainModel2.histories;
                voiceConversationHistoryMainModel3.histories.addAll(arrayList7);
            } else {
                arrayList6.add(voiceConversationHistoryMainModel2);
            }
        }
        arrayList.clear();
        arrayList.addAll(arrayList6);
        if (arrayList.size() > 1) {
            SortHelper.sortWith(arrayList, new SortComparator(17));
        }
        list.addAll(arrayList);
        RecyclerView recyclerView = getBinding().recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        List<VoiceConversationMainModel> list2 = this.voiceConversationHistoryList;
        this.voiceConversationHistoryAdapterMap = new SpeechEngine(list2, this);
        getBinding().recyclerView.setAdapter(this.voiceConversationHistoryAdapterMap);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View decorView = layoutInflater.inflate(2131558570, (ViewGroup)viewGroup, false);
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(decorView, 2131362137);
        if (imageView != null) {
            CardView cardView = (CardView) ViewBindings.findChildViewById(decorView, 2131362217);
            if (cardView != null) {
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(decorView, 2131363170);
                if (recyclerView != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(decorView, 2131363445);
                    if (textView != null) {
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(decorView, 2131363451);
                        if (toolbar != null) {
                            this._binding = new VoiceConversationHistoryBinding((ConstraintLayout) decorView, imageView, recyclerView);
                            loadHistory();
                            ViewVisibilityUtils.runForFragment(this, new VoiceConversationHistoryAction(this, 3));
                            return getBinding().root;
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(decorView.getResources().getResourceName(2131363451)));
                    } else throw new NullPointerException("Missing required view with ID: ".concat(decorView.getResources().getResourceName(2131363445)));
                } else throw new NullPointerException("Missing required view with ID: ".concat(decorView.getResources().getResourceName(2131363170)));
            } else throw new NullPointerException("Missing required view with ID: ".concat(decorView.getResources().getResourceName(2131362217)));
        } else throw new NullPointerException("Missing required view with ID: ".concat(decorView.getResources().getResourceName(2131362137)));
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.Companion.stop();
        EventParam.Companion companion = EventParam.Companion;
        Pair[] pairs = new Pair[15];
        pairs[0] = new Pair("screen_name", "Voice_Conversation_history_Screen");
        pairs[1] = new Pair("screen_class", "Voice_Conversation_history_Screen");
        String layoutType = AdSdkHelper.layoutType;
        pairs[2] = new Pair("Native_Infl_Count", String.valueOf(false));
        pairs[3] = new Pair("Native_Imp_Count", String.valueOf(false));
        pairs[4] = new Pair("Native_Fail_Count", String.valueOf(false));
        pairs[5] = new Pair("Native_Load_Count", String.valueOf(false));
        pairs[6] = new Pair("Native_Layout_Type", AdSdkHelper.layoutType.toString());
        pairs[7] = new Pair("In_app_purchased_return", String.valueOf(false));
        pairs[8] = new Pair("Native_Job_Started", String.valueOf(false));
        pairs[9] = new Pair("Live_Obs_Started", String.valueOf(false));
        pairs[10] = new Pair("Native_Ad_Collected", String.valueOf(false));
        pairs[11] = new Pair("ad_now_visible", String.valueOf(false));
        pairs[12] = new Pair("isInternetAvailable", String.valueOf(false));
        pairs[13] = new Pair("Ad_Inflation_Code_Reached", String.valueOf(false));
        pairs[14] = new Pair("Went_For_Rect_Banner", String.valueOf(false));
        companion.sendTracking("Voice_Conversation_history_Analyzer", pairs);
        AdSdkHelper.reset();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this._navController = NavHostFragment.findNavController(this);
        setEvents();
    }

    public final void setEvents() {
        ImageView imageView = getBinding().backButton;
        FragmentActivity activity = requireActivity();
        AdFormatResolver.setClickAction(imageView, activity, this, new VoiceConversationHistoryAction(this, 0));
    }

    public final void setVoiceConversationHistoryAdapterMap(SpeechEngine voiceConversationHistoryAdapterMap) {
        this.voiceConversationHistoryAdapterMap = voiceConversationHistoryAdapterMap;
    }

    @Override
    public void speak(int i6, com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory voiceConversationHistory) {
        TextToSpeech textToSpeechEngine = getTextToSpeechEngine();
        if (textToSpeechEngine.isSpeaking() ^ true) {
            getSpeechEngineViewModel().speak(voiceConversationHistory.targetText.toString(), MicType.TRANSLATED);
        } else {
            getTextToSpeechEngine().stop();
        }
    }
}
