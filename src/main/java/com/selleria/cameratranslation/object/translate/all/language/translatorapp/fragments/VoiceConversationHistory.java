/*
 * Shows the saved voice-conversation history as a list of groups and lets each entry be copied or
 * read aloud. onCreateView inflates the layout and checks its required child views. loadHistory
 * then reads every row of the voiceconversationhistory table through Room, groups rows that share
 * a cTimeStamp string, and hands the groups to a SectionAdapter, with this fragment answering its
 * copy and speak callbacks. Text-to-speech, the saved-data DAO and the view models are created
 * lazily on first use. The navigation controller is set only in onViewCreated, so navigation needs
 * that step first; onStop stops speech and sends a tracking event, and onDestroy shuts the engine
 * down if it was created.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments;

import binding.VoiceConversationHistoryBinding;

import app.tasks.VoiceConversationHistoryAction;
import app.history2.SectionAdapter;
import app.feedback.ViewVisibilityUtils;

import callbacks.ConversationCallbacks;

import factory.ViewModelFactory;

import nativeads.ScreenNativeAd;

import extensions.ViewActionsKt;

import app.dao.SaveDataDaoHolder;

import com.google.android.material.snackbar.Snackbar;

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
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TypeConvertersForLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Helper;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.viewModel.AppViewModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.history.SpeechViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import model.VoiceConversationMainModel;

public final class VoiceConversationHistory extends Fragment implements ConversationCallbacks {
    /**
     * Set in onCreateView; getBinding throws NullPointerException if it is read before then.
     */
    private VoiceConversationHistoryBinding _binding;
    /**
     * Assigned in onViewCreated, which runs after onCreateView has already called loadHistory, so
     * getNavController throws if it is called earlier.
     */
    private NavController _navController;
    private SectionAdapter voiceConversationHistoryAdapterMap;
    /**
     * Backing list of grouped entries shown by the adapter; loadHistory clears and refills this
     * same instance instead of replacing it.
     */
    private final List<VoiceConversationMainModel> voiceConversationHistoryList = new ArrayList<>();
    private final Lazy speechEngineViewModel$delegate;
    private final Lazy appViewModel$delegate;
    private final Lazy savedDataViewModel$delegate;
    /**
     * Registered from the constructor because the Activity Result API requires registration before
     * the fragment reaches STARTED; it is handed to SpeechViewModel.startSpeech, and the result it
     * returns is ignored.
     */
    private final ActivityResultLauncher startForResult;
    /**
     * Created only on first access; onDestroy checks isInitialized so a closing screen never
     * builds an engine just to shut it down.
     */
    private final Lazy textToSpeechEngine$delegate;

    private final VoiceConversationHistoryBinding getBinding() {
        VoiceConversationHistoryBinding voiceConversationHistoryBinding = this._binding;
        Intrinsics.checkNotNull(voiceConversationHistoryBinding);
        return voiceConversationHistoryBinding;
    }

    public VoiceConversationHistory() {
        // The speech view model is this fragment's own (viewModels()).
        this.speechEngineViewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this).get(SpeechViewModel.class));
        this.appViewModel$delegate = LazyKt.lazy(VoiceConversationHistory::appViewModel_delegate$lambda$0);
        this.savedDataViewModel$delegate = LazyKt.lazy(new VoiceConversationHistoryAction(this, 1));
        this.startForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), VoiceConversationHistory::startForResult$lambda$3);
        this.textToSpeechEngine$delegate = LazyKt.lazy(new VoiceConversationHistoryAction(this, 2));
    }

    private static final AppViewModel appViewModel_delegate$lambda$0() {
        return ViewModelFactory.getAppViewModel();
    }

    /** The saved-data store the history is read from (SaveDataDB's DAO holder). */
    private static final SaveDataDaoHolder savedDataViewModel_delegate$lambda$1(VoiceConversationHistory voiceConversationHistory) {
        return SaveDataDB.getInstance(voiceConversationHistory.requireContext()).chatDao();
    }

    /**
     * Public static bridges to the private lambda bodies below, so code outside this class can
     * reach them.
     */
    public static Unit initSpeechEngine(VoiceConversationHistory voiceConversationHistory) {
        return onCreateView$lambda$2(voiceConversationHistory);
    }

    public static TextToSpeech createTextToSpeechEngine(VoiceConversationHistory voiceConversationHistory) {
        return textToSpeechEngine_delegate$lambda$5(voiceConversationHistory);
    }

    public static Unit navigateBack(VoiceConversationHistory voiceConversationHistory) {
        return setEvents$lambda$6(voiceConversationHistory);
    }

    public static SaveDataDaoHolder createSavedDataViewModel(VoiceConversationHistory voiceConversationHistory) {
        return savedDataViewModel_delegate$lambda$1(voiceConversationHistory);
    }

    public static void handleActivityResult(ActivityResult result) {
        startForResult$lambda$3(result);
    }

    public static AppViewModel createAppViewModel() {
        return appViewModel_delegate$lambda$0();
    }

    public static void onTextToSpeechInit(VoiceConversationHistory voiceConversationHistory, int i6) {
        textToSpeechEngine_delegate$lambda$5$lambda$4(voiceConversationHistory, i6);
    }

    private final AppViewModel getAppViewModel() {
        return (AppViewModel) this.appViewModel$delegate.getValue();
    }

    private final NavController getNavController() {
        NavController navController = this._navController;
        Intrinsics.checkNotNull(navController);
        return navController;
    }

    private final SaveDataDaoHolder getSavedDataViewModel() {
        return (SaveDataDaoHolder) this.savedDataViewModel$delegate.getValue();
    }

    private final SpeechViewModel getSpeechEngineViewModel() {
        return (SpeechViewModel) this.speechEngineViewModel$delegate.getValue();
    }

    private final TextToSpeech getTextToSpeechEngine() {
        return (TextToSpeech) this.textToSpeechEngine$delegate.getValue();
    }

    /**
     * Gives SpeechViewModel this fragment's TTS engine and result launcher, which forces the lazy
     * engine to be created, then initializes the Utils speaker with the application context.
     */
    private static final Unit onCreateView$lambda$2(VoiceConversationHistory voiceConversationHistory) {
        voiceConversationHistory.getSpeechEngineViewModel().startSpeech(voiceConversationHistory.getTextToSpeechEngine(), voiceConversationHistory.startForResult);
        Context applicationContext = voiceConversationHistory.requireContext().getApplicationContext();
        Utils.Companion.initSpeak(applicationContext);
        return Unit.INSTANCE;
    }

    private static final Unit setEvents$lambda$6(VoiceConversationHistory voiceConversationHistory) {
        voiceConversationHistory.getNavController().navigateUp();
        return Unit.INSTANCE;
    }

    private static final void startForResult$lambda$3(ActivityResult result) {
        // The result is not used.
    }

    /**
     * Creates the engine with this fragment's context, an init listener routed through
     * onTextToSpeechInit, and an explicit engine package name; initialization finishes later
     * through that listener.
     */
    private static final TextToSpeech textToSpeechEngine_delegate$lambda$5(VoiceConversationHistory voiceConversationHistory) {
        return new TextToSpeech(voiceConversationHistory.requireContext(), status -> onTextToSpeechInit(voiceConversationHistory, status), "com.google.android.tts");
    }

    private static final void textToSpeechEngine_delegate$lambda$5$lambda$4(VoiceConversationHistory voiceConversationHistory, int i6) {
        // Status 0 is TextToSpeech.SUCCESS: the engine language is set to the target language key,
        // falling back to "en" when no target model or key is set. Any other status shows a
        // snackbar instead.
        if (i6 == 0) {
            TextToSpeech textToSpeechEngine = voiceConversationHistory.getTextToSpeechEngine();
            CLanguageModel languageModel = voiceConversationHistory.getAppViewModel().getTargetLanguageSelected().getValue();
            String key;
            if (languageModel == null || (key = languageModel.getKey()) == null) {
                key = "en";
            }
            textToSpeechEngine.setLanguage(new Locale(key));
        } else {
            // The message uses the display name of the engine's current language, or of the target
            // key (default "en") when the engine reports none; for example, a failed init with
            // target key "fr" gives "Speech output for French is not available" on an
            // English-locale device.
            StringBuilder stringBuilder = new StringBuilder("Speech output for ");
            Locale language = voiceConversationHistory.getTextToSpeechEngine().getLanguage();
            if (language == null) {
                CLanguageModel targetModel = voiceConversationHistory.getAppViewModel().getTargetLanguageSelected().getValue();
                language = new Locale(targetModel == null || targetModel.getKey() == null ? "en" : targetModel.getKey());
            }
            // Re-parsing only the language part drops any country or variant, so the message names
            // just the language.
            Locale forLanguageTag = Locale.forLanguageTag(language.getLanguage());
            stringBuilder.append(forLanguageTag.getDisplayLanguage());
            stringBuilder.append(" is not available");
            String string = stringBuilder.toString();
            ConstraintLayout constraintLayout = voiceConversationHistory.getBinding().getRoot();
            // The helper may return null, so the snackbar is shown only when one was built.
            Snackbar snackbar = ViewVisibilityUtils.showStyledSnackbar(constraintLayout, string);
            if (snackbar != null) {
                snackbar.show();
            }
        }
    }

    @Override
    public void copy(int i6, com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory voiceConversationHistory) {
        // Copies the entry's translated text to the clipboard through Helper, then confirms with a
        // short toast.
        String string = voiceConversationHistory.targetText.toString();
        Context requireContext = requireContext();
        Helper.Companion.copyText(string, requireContext);
        Toast.makeText(requireContext(), "copied", Toast.LENGTH_SHORT).show();
    }

    public final SectionAdapter getVoiceConversationHistoryAdapterMap() {
        return this.voiceConversationHistoryAdapterMap;
    }

    @Override
    public void listSize(int i6) {
    }

    /** The newest entry time (seconds) of a day's group. */
    private static long newestTime(VoiceConversationMainModel model) {
        // Starts at 0, so a group with no entries sorts as the oldest.
        long newest = 0;
        for (Object entry : model.data) {
            newest = Math.max(newest, ((com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory) entry).seconds);
        }
        return newest;
    }

    /**
     * Runs synchronously on the calling thread and rebuilds both the list and the adapter on every
     * call.
     */
    public final void loadHistory() {
        List<VoiceConversationMainModel> list = this.voiceConversationHistoryList;
        list.clear();
        ArrayList<VoiceConversationMainModel> arrayList = new ArrayList<>();
        // SaveDataDB allows main-thread queries.
        SaveDataDaoHolder saveDataManager = getSavedDataViewModel();
        // The SQL orders rows by the cTimeStamp string, not by numeric time; the real newest-first
        // order comes from the sort further down.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM voiceconversationhistory ORDER BY cTimeStamp DESC", 0);
        RoomDatabase database = saveDataManager.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        ArrayList<com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory> histories;
        try {
            // Each lookup throws IllegalArgumentException if the table lacks that column, before
            // any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int sourceLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceLang");
            int sourceLangModelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceLangModel");
            int sourceTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceText");
            int targetLangIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetLang");
            int targetLangModelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetLangModel");
            int targetTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetText");
            int cTimeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cTimeStamp");
            int micTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "micType");
            // Pre-sized to the row count; nullable columns are read as null rather than as empty
            // values.
            histories = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                long time = cursor.getLong(timeIndex);
                String sourceLang = cursor.isNull(sourceLangIndex) ? null : cursor.getString(sourceLangIndex);
                CLanguageModel sourceLangModel = cursor.isNull(sourceLangModelIndex) ? null
                        : TypeConvertersForLanguageModel.fromJson(cursor.getString(sourceLangModelIndex));
                String sourceText = cursor.isNull(sourceTextIndex) ? null : cursor.getString(sourceTextIndex);
                String targetLang = cursor.isNull(targetLangIndex) ? null : cursor.getString(targetLangIndex);
                CLanguageModel targetLangModel = cursor.isNull(targetLangModelIndex) ? null
                        : TypeConvertersForLanguageModel.fromJson(cursor.getString(targetLangModelIndex));
                String targetText = cursor.isNull(targetTextIndex) ? null : cursor.getString(targetTextIndex);
                String cTimeStamp = cursor.isNull(cTimeStampIndex) ? null : cursor.getString(cTimeStampIndex);
                // A null micType column leaves the field null; any text other than SOURCE or
                // TRANSLATED throws, and the exception escapes loadHistory after the finally block
                // closes the cursor.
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
            // The cursor is closed and the pooled query released even when a row fails to convert.
            cursor.close();
            query.release();
        }
        // Each row first becomes its own single-entry group, keyed by its cTimeStamp string.
        for (com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory voiceConversationHistory : histories) {
            String string = voiceConversationHistory.cTimeStamp;
            ArrayList arrayList10 = CollectionsKt.arrayListOf(voiceConversationHistory);
            VoiceConversationMainModel voiceConversationHistoryMainModel = new VoiceConversationMainModel(string, arrayList10);
            arrayList.add(voiceConversationHistoryMainModel);
        }
        // Merge entries that share the same timestamp into one group.
        ArrayList<VoiceConversationMainModel> arrayList6 = new ArrayList<>();
        // A linear search keeps groups in order of first appearance and merges later rows into the
        // earlier group, so the cost grows with groups times rows. Intrinsics.areEqual also treats
        // two null timestamps as equal, so rows without one share a group.
        for (VoiceConversationMainModel voiceConversationHistoryMainModel2 : arrayList) {
            VoiceConversationMainModel voiceConversationHistoryMainModel3 = null;
            for (VoiceConversationMainModel candidate : arrayList6) {
                if (Intrinsics.areEqual(candidate.timestamp, voiceConversationHistoryMainModel2.timestamp)) {
                    voiceConversationHistoryMainModel3 = candidate;
                    break;
                }
            }
            if (voiceConversationHistoryMainModel3 != null) {
                ArrayList arrayList7 = voiceConversationHistoryMainModel2.data;
                voiceConversationHistoryMainModel3.data.addAll(arrayList7);
            } else {
                arrayList6.add(voiceConversationHistoryMainModel2);
            }
        }
        arrayList.clear();
        arrayList.addAll(arrayList6);
        // For example, rows keyed X, Y, X with seconds 100, 400 and 300 form groups X{100, 300}
        // and Y{400}; newestTime gives 300 and 400, so Y is placed first. One group or none needs
        // no sort.
        if (arrayList.size() > 1) {
            // Newest conversation first (the day strings are dd-MM-yyyy, so they are compared by their newest entry)
            CollectionsKt.sortWith(arrayList, (first, second) -> Long.compare(newestTime(second), newestTime(first)));
        }
        // The list now holds the sorted groups; an empty table leaves it empty.
        list.addAll(arrayList);
        RecyclerView recyclerView = getBinding().recyclerView;
        requireContext();
        // A vertical (orientation 1), non-reversed linear layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        List<VoiceConversationMainModel> list2 = this.voiceConversationHistoryList;
        // A new SectionAdapter is built on every load over the same backing list, with this
        // fragment receiving its copy, speak and listSize callbacks.
        this.voiceConversationHistoryAdapterMap = new SectionAdapter(list2, this);
        getBinding().recyclerView.setAdapter(this.voiceConversationHistoryAdapterMap);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching to the parent; each required child is then checked in turn,
        // and a missing one throws NullPointerException naming its resource.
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
                            // Only the root, the image view and the recycler view go into the
                            // binding; the card, text and toolbar views are only checked for
                            // presence.
                            this._binding = new VoiceConversationHistoryBinding((ConstraintLayout) decorView, imageView, recyclerView);
                            // History loads before onViewCreated, so this step may use the binding
                            // but not the navigation controller.
                            loadHistory();
                            // The selector-3 action runs only while the fragment is attached to
                            // its host.
                            if (isAdded()) {
                                new VoiceConversationHistoryAction(this, 3).invoke();
                            }
                            return getBinding().getRoot();
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(decorView.getResources().getResourceName(2131363451)));
                    } else throw new NullPointerException("Missing required view with ID: ".concat(decorView.getResources().getResourceName(2131363445)));
                } else throw new NullPointerException("Missing required view with ID: ".concat(decorView.getResources().getResourceName(2131363170)));
            } else throw new NullPointerException("Missing required view with ID: ".concat(decorView.getResources().getResourceName(2131362217)));
        } else throw new NullPointerException("Missing required view with ID: ".concat(decorView.getResources().getResourceName(2131362137)));
    }

    @Override
    public void onDestroy() {
        if (this.textToSpeechEngine$delegate.isInitialized()) {
            getTextToSpeechEngine().shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops Utils speech output when the screen leaves view, before the tracking event is
        // sent.
        Utils.Companion.stop();
        EventParam.Companion companion = EventParam.Companion;
        // Fifteen fixed parameters: screen name and class, the ad layout type that ScreenNativeAd
        // reports for the bottom position, and twelve flags all sent as the string "false".
        Pair[] pairs = new Pair[15];
        pairs[0] = new Pair("screen_name", "Voice_Conversation_history_Screen");
        pairs[1] = new Pair("screen_class", "Voice_Conversation_history_Screen");
        pairs[2] = new Pair("Native_Infl_Count", String.valueOf(false));
        pairs[3] = new Pair("Native_Imp_Count", String.valueOf(false));
        pairs[4] = new Pair("Native_Fail_Count", String.valueOf(false));
        pairs[5] = new Pair("Native_Load_Count", String.valueOf(false));
        pairs[6] = new Pair("Native_Layout_Type", ScreenNativeAd.INSTANCE.getLayoutType("Voice_Conversation_history", adtypes.AdPosition.BOTTOM).toString());
        pairs[7] = new Pair("In_app_purchased_return", String.valueOf(false));
        pairs[8] = new Pair("Native_Job_Started", String.valueOf(false));
        pairs[9] = new Pair("Live_Obs_Started", String.valueOf(false));
        pairs[10] = new Pair("Native_Ad_Collected", String.valueOf(false));
        pairs[11] = new Pair("ad_now_visible", String.valueOf(false));
        pairs[12] = new Pair("isInternetAvailable", String.valueOf(false));
        pairs[13] = new Pair("Ad_Inflation_Code_Reached", String.valueOf(false));
        pairs[14] = new Pair("Went_For_Rect_Banner", String.valueOf(false));
        companion.sendTracking("Voice_Conversation_history_Analyzer", pairs);
        // ScreenNativeAd is reset only after its layout type has been read for the event.
        ScreenNativeAd.INSTANCE.reset();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Set here rather than in onCreateView, so back navigation works only once the view has
        // been created.
        this._navController = NavHostFragment.findNavController(this);
        setEvents();
    }

    public final void setEvents() {
        ImageView imageView = getBinding().backButton;
        FragmentActivity activity = requireActivity();
        // Wires the back button through ViewActionsKt.setActionClick with the host activity and
        // this fragment, dispatching to the selector-0 action; it needs the binding, so it runs
        // from onViewCreated.
        ViewActionsKt.setActionClick(imageView, activity, this, new VoiceConversationHistoryAction(this, 0));
    }

    public final void setVoiceConversationHistoryAdapterMap(SectionAdapter voiceConversationHistoryAdapterMap) {
        this.voiceConversationHistoryAdapterMap = voiceConversationHistoryAdapterMap;
    }

    @Override
    public void speak(int i6, com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.VoiceConversationHistory voiceConversationHistory) {
        TextToSpeech textToSpeechEngine = getTextToSpeechEngine();
        // Acts as a toggle: when the engine is idle, the translated text is spoken through
        // SpeechViewModel as TRANSLATED; otherwise the current speech is stopped.
        if (textToSpeechEngine.isSpeaking() ^ true) {
            getSpeechEngineViewModel().speakText(voiceConversationHistory.targetText.toString(), MicType.TRANSLATED);
        } else {
            getTextToSpeechEngine().stop();
        }
    }
}
