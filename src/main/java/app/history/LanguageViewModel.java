/*
 * Keeps the translation screen's language state. The chosen source, target and offline languages
 * are stored in SharedPreference and pushed to observers through LiveData, while ML Kit handles
 * model downloads and text translation. The static getters rebuild a CLanguageModel from the
 * stored keys, checking each against Utils' country list, and the update methods write those same
 * keys back. Loading the languages at start and reading or writing recent languages run as
 * coroutines in viewModelScope, mostly on the Default dispatcher. Downloads are tracked per
 * language code, and translators come from a cache that onCleared empties.
 */
package app.history;

import app.tasks.LazyProvider;

import android.app.Application;
import android.util.Log;


import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.deeplink.ResultHandler;
import app.deeplink.TaskCompleteHandler;
import app.dao.SaveDataDaoHolder;
import app.handlers.TaskHandler;
import app.listeners.SuccessListenerAdapter;
import app.translation.TranslateContinuation;
import model.LanguageSelectionType;

import com.app.text_extract_ai.TranslateCompleteListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CountryLibModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Lazy;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * It is also a LifecycleEventObserver, so once it is registered on an owner, onStateChanged
 * receives that owner's events.
 */
public final class LanguageViewModel extends androidx.lifecycle.AndroidViewModel implements androidx.lifecycle.LifecycleEventObserver {
    public final androidx.lifecycle.MutableLiveData sourceLanguageSelected;
    /**
     * Maps a language display name to a country code, and several languages share one code. For
     * example, Hindi, Tamil and Telugu all map to IN.
     */
    public final Object languageData;
    /**
     * Supplies translateText with a Translator per TranslatorOptions and is emptied in onCleared.
     */
    public final TranslatorCache modelCache;
    public final Application application;
    public final androidx.lifecycle.MutableLiveData downloadResult;
    public final TaskHandler languageRepository;
    public final Lazy analyticsEvents;
    /**
     * Holds the same object as sourceLanguageData, so a value set through either field is seen
     * through both.
     */
    public final androidx.lifecycle.MutableLiveData sourceLanguage;
    public final androidx.lifecycle.MutableLiveData sourceLanguageData;
    /**
     * The shared ML Kit model manager, used both to start model downloads and to list the models
     * already on the device.
     */
    public final RemoteModelManager translator;
    /**
     * Holds one LanguageItemHolder per ML Kit language tag, built once in the constructor.
     */
    public final ArrayList languageItems;
    /**
     * Non-final so it can be replaced as a whole. It starts as an empty list and is the list
     * searched by getLanguageModelByCode.
     */
    public List languageModels;
    public final androidx.lifecycle.MutableLiveData recentLanguages;
    public final androidx.lifecycle.MutableLiveData translatedText;
    /**
     * Maps a language code to its download Task so downloadLanguage can skip a code that still has
     * a live task. This class adds entries but never removes them.
     */
    public final HashMap downloadTasks;
    public final androidx.lifecycle.MutableLiveData statusLiveData;
    public final androidx.lifecycle.MutableLiveData textLiveData;
    public androidx.lifecycle.MutableLiveData singleEvent;
    public final androidx.lifecycle.MutableLiveData commandLiveData;
    /**
     * Loading flag exposed as a StateFlow, which starts at false.
     */
    public final MutableStateFlow loadingState;
    public final androidx.lifecycle.MutableLiveData targetLanguageSelected;
    public final androidx.lifecycle.MutableLiveData offlineSourceLanguage;
    public final androidx.lifecycle.MutableLiveData offlineTargetLanguage;
    public final androidx.lifecycle.MutableLiveData downloadStatus;

    public LanguageViewModel(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.languageData = MapsKt.mapOf(new Pair("Afrikaans", "ZA"), new Pair("Albanian", "AL"), new Pair("Amharic", "ET"),
                new Pair("Arabic", "SA"), new Pair("Armenian", "AM"), new Pair("Assamese", "IN"), new Pair("Aymara", "BO"),
                new Pair("Azerbaijani", "AZ"), new Pair("Bambara", "ML"), new Pair("Basque", "ES"), new Pair("Belarusian", "BY"),
                new Pair("Bangla", "BD"), new Pair("Bhojpuri", "IN"), new Pair("Bosnian", "BA"), new Pair("Bulgarian", "BG"),
                new Pair("Catalan", "ES"), new Pair("Cebuano", "PH"), new Pair("Chichewa", "MW"), new Pair("Chinese", "CN"),
                new Pair("Corsican", "FR"), new Pair("Croatian", "HR"), new Pair("Czech", "CZ"), new Pair("Danish", "DK"),
                new Pair("Dhivehi", "MV"), new Pair("Dogri", "IN"), new Pair("Dutch", "NL"), new Pair("English", "US"),
                new Pair("Esperanto", "EO"), new Pair("Estonian", "EE"), new Pair("Ewe", "TG"), new Pair("Filipino", "PH"),
                new Pair("Finnish", "FI"), new Pair("French", "FR"), new Pair("Frisian", "NL"), new Pair("Galician", "ES"),
                new Pair("Georgian", "GE"), new Pair("German", "DE"), new Pair("Greek", "GRC"), new Pair("Guarani", "PY"),
                new Pair("Gujarati", "IN"), new Pair("Haitian Creole", "HT"), new Pair("Hausa", "NG"), new Pair("Hawaiian", "US"),
                new Pair("Hebrew", "IL"), new Pair("Hindi", "IN"), new Pair("Hmong", "LA"), new Pair("Hungarian", "HU"),
                new Pair("Icelandic", "IS"), new Pair("Igbo", "NG"), new Pair("Ilocano", "PH"), new Pair("Indonesian", "ID"),
                new Pair("Irish Gaelic", "IE"), new Pair("Italian", "IT"), new Pair("Japanese", "JP"), new Pair("Javanese", "ID"),
                new Pair("Kannada", "IN"), new Pair("Kazakh", "KZ"), new Pair("Khmer", "KH"), new Pair("Kinyarwanda", "RW"),
                new Pair("Konkani", "IN"), new Pair("Korean", "KR"), new Pair("Krio", "SL"), new Pair("Kurdish", "TR"),
                new Pair("Kurdish", "IQ"), new Pair("Kyrgyz", "KG"), new Pair("Lao", "LA"), new Pair("Latin", "VA"),
                new Pair("Latvian", "LV"), new Pair("Lingala", "CD"), new Pair("Lithuanian", "LT"), new Pair("Luganda", "UG"),
                new Pair("Luxembourgish", "LU"), new Pair("Macedonian", "MK"), new Pair("Maithili", "IN"),
                new Pair("Malagasy", "MG"), new Pair("Malay", "MY"), new Pair("Malayalam", "IN"), new Pair("Maltese", "MT"),
                new Pair("Maori", "NZ"), new Pair("Marathi", "IN"), new Pair("Meiteilon", "IN"), new Pair("Mizo", "IN"),
                new Pair("Mongolian", "MN"), new Pair("Myanmar (Burmese)", "MM"), new Pair("Nepali", "NP"),
                new Pair("Norwegian", "NO"), new Pair("Odia (Oriya)", "IN"), new Pair("Oromo", "ET"), new Pair("Pashto", "PK"),
                new Pair("Persian", "IR"), new Pair("Polish", "PL"), new Pair("Portuguese", "PT"), new Pair("Punjabi", "IN"),
                new Pair("Quechua", "PE"), new Pair("Romanian", "RO"), new Pair("Russian", "RU"), new Pair("Samoan", "WS"),
                new Pair("Sanskrit", "IN"), new Pair("Scots Gaelic", "GB"), new Pair("Sepedi", "ZA"), new Pair("Serbian", "RS"),
                new Pair("Sesotho", "LS"), new Pair("Shona", "ZW"), new Pair("Sindhi", "PK"), new Pair("Sinhala", "LK"),
                new Pair("Slovak", "SK"), new Pair("Slovenian", "SL"), new Pair("Somali", "SO"), new Pair("Spanish", "ES"),
                new Pair("Sundanese", "ID"), new Pair("Swahili", "TZ"), new Pair("Swedish", "SE"), new Pair("Tajik", "TJ"),
                new Pair("Tamil", "IN"), new Pair("Tatar", "RU"), new Pair("Telugu", "IN"), new Pair("Thai", "TH"),
                new Pair("Tigrinya", "ER"), new Pair("Tsonga", "ZA"), new Pair("Turkish", "TR"), new Pair("Turkmen", "TM"),
                new Pair("Twi", "GH"), new Pair("Ukrainian", "UA"), new Pair("Urdu", "PK"), new Pair("Uyghur", "CN"),
                new Pair("Uzbek", "UZ"), new Pair("Vietnamese", "VN"), new Pair("Welsh", "GB"), new Pair("Xhosa", "ZA"),
                new Pair("Yiddish", "US"), new Pair("Yoruba", "NG"), new Pair("ZuLu", "ZA"));

        // LazyKt.lazy defers the provider, so its value is created on the first access to
        // analyticsEvents, not during construction.
        this.analyticsEvents = LazyKt.lazy(new LazyProvider(12));
        this.sourceLanguageData = new androidx.lifecycle.MutableLiveData();
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.downloadStatus = new androidx.lifecycle.MutableLiveData();
        this.sourceLanguage = this.sourceLanguageData;
        this.languageModels = new ArrayList();
        this.recentLanguages = new androidx.lifecycle.MutableLiveData<>();
        this.translatedText = new androidx.lifecycle.MutableLiveData();
        this.textLiveData = new androidx.lifecycle.MutableLiveData<>();
        this.sourceLanguageSelected = new androidx.lifecycle.MutableLiveData();
        this.targetLanguageSelected = new androidx.lifecycle.MutableLiveData();
        this.offlineSourceLanguage = new androidx.lifecycle.MutableLiveData();
        this.offlineTargetLanguage = new androidx.lifecycle.MutableLiveData();
        // ML Kit's tag list drives languageItems. collectionSizeOrDefault presizes the list to
        // that list's size, or to 10 if the iterable is not a Collection.
        Iterable allLanguages = TranslateLanguage.getAllLanguages();
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLanguages, 10));
        for (String languageTag : (Iterable<String>) allLanguages) {
            items.add(new LanguageItemHolder(languageTag));
        }
        this.languageItems = items;
        // getInstance returns a shared manager, and the check makes a null result fail at once
        // rather than later at download time.
        RemoteModelManager remoteModelManager = RemoteModelManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteModelManager, "getInstance(...)");
        this.translator = remoteModelManager;
        this.downloadTasks = new HashMap();
        this.modelCache = new TranslatorCache(3);
        this.downloadResult = new androidx.lifecycle.MutableLiveData();
        this.statusLiveData = new androidx.lifecycle.MutableLiveData();
        new androidx.lifecycle.MutableLiveData();
        this.singleEvent = new androidx.lifecycle.MutableLiveData();
        this.commandLiveData = new androidx.lifecycle.MutableLiveData();
        // Gets the database instance for this Application and gives its DAO to the TaskHandler
        // that serves as languageRepository.
        SaveDataDaoHolder dao = SaveDataDB.Companion.getInstance(application).saveDataDao();
        this.languageRepository = new TaskHandler(dao);

        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        // Launched last, after every field is assigned, because the job holds this ViewModel and
        // runs on a Default worker thread that may read any field at once. The 2 leaves only the
        // start mode at its default, so the job is scheduled straight away.
        BuildersKt.launch$default(coroutineScope, coroutineDispatcher, null, new InitLanguagesJob(this, null), 2, null);
    }

    /**
     * Rebuilds the source language from preferences. An unknown country code falls back to English
     * and US, so this getter returns a model instead of null.
     */
    public static CLanguageModel getCurrentSourceLanguage() {
        SharedPreference.Companion companion = SharedPreference.Companion;
        String string = companion.getString("SOURCE_COUNTRY_CODE", "US");

        // Condition to check country availability
        if (Utils.Companion.countryLibDataList().get(string) != null) {
            new CLanguageModel(
                    companion.getString("SOURCE_LANGUAGE_NAME", "English"),
                    companion.getString("SOURCE_LANGUAGE_CODE", "en"),
                    string,
                    "Unknown",
                    true,
                    Utils.Companion.countryLibDataList().get(string) != null ? ((CountryLibModel) Utils.Companion.countryLibDataList().get(string)).regionId : 0,
                    0,
                    64,
                    null
            );
        } else {
            // Only the stored country code is reset; the stored language name and code keep their
            // values, yet the English model is returned.
            companion.putString("SOURCE_COUNTRY_CODE", "US");
            EventParam.Companion.logAnalyticScreenNameClass("Language_notsupported", string);
            // For example, a stored country code missing from the list is logged under
            // Language_notsupported with that code, replaced by US, and English, en and US come
            // back with US's regionId, or 0 if US has no entry either.
            return new CLanguageModel(
                    "English",
                    "en",
                    "US",
                    "Unknown",
                    true,
                    Utils.Companion.countryLibDataList().get("US") != null ? ((CountryLibModel) Utils.Companion.countryLibDataList().get("US")).regionId : 0,
                    0,
                    64,
                    null
            );
        }

        // Reached with a known country code. The name and code come from preferences, defaulting
        // to English and en, and the country entry supplies regionId.
        return Utils.Companion.countryLibDataList().get(string) != null ? new CLanguageModel(
                companion.getString("SOURCE_LANGUAGE_NAME", "English"),
                companion.getString("SOURCE_LANGUAGE_CODE", "en"),
                string,
                "Unknown",
                true,
                Utils.Companion.countryLibDataList().get(string) != null ? ((CountryLibModel) Utils.Companion.countryLibDataList().get(string)).regionId : 0,
                0,
                64,
                null
        ) : null;
    }

    /**
     * Unlike the source getter, an unknown country code gives null instead of a fallback, and
     * nothing in preferences is rewritten. The defaults are FR, French and fr.
     */
    public static CLanguageModel getCurrentTargetLanguage() {
        SharedPreference.Companion companion = SharedPreference.Companion;
        String cCode = companion.getString("TARGET_COUNTRY_CODE", "FR");
        Log.d("TAG", "getCurrentTargetLanguage: cCode " + cCode);

        CLanguageModel cLanguageModel = null;
        if (Utils.Companion.countryLibDataList().get(cCode) != null) {
            // A stored name that reads back as null still falls back to French here, while the
            // code is passed through as read.
            String name = companion.getString("TARGET_LANGUAGE_NAME", "French");
            cLanguageModel = new CLanguageModel(
                    name != null ? name : "French",
                    companion.getString("TARGET_LANGUAGE_CODE", "fr"),
                    cCode,
                    "Unknown",
                    true,
                    Utils.Companion.countryLibDataList().get(cCode) != null ? ((CountryLibModel) Utils.Companion.countryLibDataList().get(cCode)).regionId : 0,
                    0,
                    64,
                    null
            );
        }
        return cLanguageModel;
    }

    /**
     * The stored offline code serves both as the country lookup key (default us) and as the
     * model's key. The name, code and flag are read without defaults, and null is returned when
     * the code is not in the country list.
     */
    public static CLanguageModel getOfflineTargetLanguage() {
        SharedPreference.Companion companion = SharedPreference.Companion;
        String cCode = companion.getString("OFFLINE_TARGET_CODE", "us");
        return Utils.Companion.countryLibDataList().get(cCode) != null ? new CLanguageModel(
                companion.getString("OFFLINE_TARGET_NAME"),
                companion.getString("OFFLINE_TARGET_CODE"),
                cCode,
                "Unknown",
                true,
                companion.getInteger("OFFLINE_TARGET_FLAG"),
                0,
                64,
                null
        ) : null;
    }

    /**
     * Fire-and-forget: the insert runs on a Default worker, and the caller gets no result or Job.
     * A null type or data fails here, before anything is launched.
     */
    public final void insertRecentLanguage(LanguageSelectionType type, CLanguageModel data) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        BuildersKt.launch$default(coroutineScope, coroutineDispatcher, null, new InsertRecentLanguageJob(null, data, type, this), 2, null);
    }

    public final void downloadLanguage(LanguageItemHolder item, Function1 callback) {
        String str = item.languageCode;
        // fromLanguageTag gives null for a tag ML Kit does not support, and checkNotNull then
        // throws before any task is started or recorded.
        TranslateRemoteModel remoteModel = new TranslateRemoteModel.Builder(Preconditions.checkNotNull(TranslateLanguage.fromLanguageTag(str))).build();
        HashMap hashMap = this.downloadTasks;
        // Only a cancelled task lets a code download again. A finished task, whether it succeeded
        // or failed, also stays in the map and ends the call here, and the callback is not invoked
        // on that return.
        if (hashMap.containsKey(str)) {
            Task task = (Task) hashMap.get(str);
            // A running download for this language is reused; a cancelled one is restarted
            if (task != null && !task.isCanceled()) {
                return;
            }
        }

        // The default builder sets no requirement such as Wi-Fi or charging, so the download may
        // start on any connection.
        DownloadConditions conditions = new DownloadConditions.Builder().build();
        Task taskA = this.translator.download(remoteModel, conditions);
        TaskCompleteHandler taskCompleteHandler = new TaskCompleteHandler(this, item, callback, 2);
        taskA.addOnCompleteListener(taskCompleteHandler);
        // Recorded right after the start, so a second call for the same code, such as a double tap
        // on fr, finds this task and returns.
        hashMap.put(str, taskA);
    }

    public final void fetchDownloadedModels() {
        // Lists every translate model already downloaded. Only the success path is wired, and
        // DownloadedModelsHandler receives this ViewModel along with that result.
        Task downloadedModelsTask = this.translator.getDownloadedModels(TranslateRemoteModel.class);
        DownloadedModelsHandler handler = new DownloadedModelsHandler(this, 0);
        downloadedModelsTask.addOnSuccessListener(new SuccessListenerAdapter(handler, 13));
    }

    /**
     * A linear scan of languageModels that matches getKey exactly and returns the first match or
     * null. For example, with models keyed en, fr, fr, the code fr returns the first fr model and
     * de returns null.
     */
    public final CLanguageModel getLanguageModelByCode(String languageCode) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Log.w("blublub", "getLanguageModelByCode: ".concat(languageCode));
        // This pass only finds the match for the log line; the loop below produces the result that
        // is returned.
        Object found = null;
        for (Object item : languageModels) {
            if (Intrinsics.areEqual(((CLanguageModel) item).getKey(), languageCode)) {
                found = item;
                break;
            }
        }
        Log.w("blublub", "getLanguageModelByCode: " + found);
        for (Object item : languageModels) {
            if (Intrinsics.areEqual(((CLanguageModel) item).getKey(), languageCode)) {
                return (CLanguageModel) item;
            }
        }
        return null;
    }

    public final void translateText(String text, String sourceLanguageCode, String targetLanguageCode) {
        // Silently ignores null or empty text and empty codes, and nothing is posted to any
        // LiveData in that case.
        if (text == null || text.length() == 0 || sourceLanguageCode.length() == 0 || targetLanguageCode.length() == 0) {
            return;
        }

        // A code ML Kit does not support turns into null here and the checks throw, so callers
        // must pass supported tags such as en or fr.
        String sourceTag = TranslateLanguage.fromLanguageTag(sourceLanguageCode);
        Intrinsics.checkNotNull(sourceTag);
        String targetTag = TranslateLanguage.fromLanguageTag(targetLanguageCode);
        Intrinsics.checkNotNull(targetTag);
        TranslatorOptions options = new TranslatorOptions.Builder().setSourceLanguage(Preconditions.checkNotNull(sourceTag)).setTargetLanguage(Preconditions.checkNotNull(targetTag)).build();
        // The same options reuse the cached Translator, so the chain below only downloads a model
        // when the device does not have it yet.
        Translator translatorImpl = this.modelCache.get(options);
        DownloadConditions conditions = new DownloadConditions.Builder().build();
        Task downloadTask = translatorImpl.downloadModelIfNeeded(conditions);
        TranslateContinuation translateContinuation = new TranslateContinuation(this, options, text, 11);
        // Translation starts only once the download task has completed. TranslateContinuation
        // receives this ViewModel, the options and the text to carry it out.
        Task taskContinueWithTask = downloadTask.continueWithTask(translateContinuation);

        // Receives the final outcome of the whole download-then-translate chain, whether success
        // or failure.
        TranslateCompleteListener completeListener = new TranslateCompleteListener(this, 1);
        taskContinueWithTask.addOnCompleteListener(completeListener);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.modelCache.evictAll();
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        // Both ON_CREATE and ON_STOP have CREATED as their target state, so the job runs on each
        // of those events; every other event is ignored.
        switch (event.getTargetState()) {
            case CREATED:
                // The 3 leaves both the context and the start mode at their defaults, so this job
                // runs on viewModelScope's main-thread dispatcher rather than on Default.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new LifecycleStateJob(this, null), 3, null);
                return;
            default:
                return;
        }
    }

    /**
     * Same shape as insertRecentLanguage, but without null checks and using SaveRecentLanguageJob.
     */
    public final void saveRecentLanguage(LanguageSelectionType type, CLanguageModel data) {
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        BuildersKt.launch$default(coroutineScope, coroutineDispatcher, null, new SaveRecentLanguageJob(null, data, type, this), 2, null);
    }

    public final void updateCurrentSourceLanguage(CLanguageModel model) {
        Log.e("APPLE", "updateCurrentSourceLanguage: ");
        // A null model is ignored apart from the log line.
        if (model != null) {
            Log.e("APPLE", "updateCurrentSourceLanguage: " + model.getKey());
            SharedPreference.Companion companion = SharedPreference.Companion;
            companion.putString("SOURCE_LANGUAGE_NAME", model.getName());
            companion.putInteger("SOURCE_LANGUAGE_FLAG", model.getFlag());
            companion.putString("SOURCE_LANGUAGE_CODE", model.getKey());
            String cKey = model.getCKey();
            companion.putString("SOURCE_COUNTRY_CODE", cKey);
            // Set after the preference writes, so an observer that calls getCurrentSourceLanguage
            // on the change reads the new values. setValue must be called on the main thread.
            this.sourceLanguageSelected.setValue(model);
        }
    }

    /**
     * There is no null check, so a null model throws at getName. Only the name, flag and key are
     * stored for the offline source, with no country code.
     */
    public final void updateOfflineSourceLanguage(CLanguageModel model) {
        SharedPreference.Companion companion = SharedPreference.Companion;
        companion.putString("OFFLINE_SOURCE_NAME", model.getName());
        companion.putInteger("OFFLINE_SOURCE_FLAG", model.getFlag());
        companion.putString("OFFLINE_SOURCE_CODE", model.getKey());
        this.offlineSourceLanguage.setValue(model);
    }

    public final void updateOfflineTargetLanguage(CLanguageModel model) {
        SharedPreference.Companion companion = SharedPreference.Companion;
        companion.putString("OFFLINE_TARGET_NAME", model.getName());
        companion.putInteger("OFFLINE_TARGET_FLAG", model.getFlag());
        // The key written here is the value getOfflineTargetLanguage later looks up in the country
        // list and uses as the model's key.
        companion.putString("OFFLINE_TARGET_CODE", model.getKey());
        this.offlineTargetLanguage.setValue(model);
    }

    /**
     * Mirrors updateCurrentSourceLanguage for the target keys. Null is ignored without any log
     * line, and the LiveData is set after the writes.
     */
    public final void updateCurrentTargetLanguage(CLanguageModel model) {
        if (model != null) {
            Log.e("APPLE", "updateCurrentTargetLanguage: " + model.getKey());
            SharedPreference.Companion companion = SharedPreference.Companion;
            companion.putString("TARGET_LANGUAGE_NAME", model.getName());
            companion.putInteger("TARGET_LANGUAGE_FLAG", model.getFlag());
            companion.putString("TARGET_LANGUAGE_CODE", model.getKey());
            String cKey = model.getCKey();
            companion.putString("TARGET_COUNTRY_CODE", cKey);
            this.targetLanguageSelected.setValue(model);
        }
    }

    public final Job getRecentLanguages(LanguageSelectionType recentLanguageType) {
        Intrinsics.checkNotNullParameter(recentLanguageType, "recentLanguageType");
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        // The Job is returned so the caller can join it or cancel it.
        Job jobCreateJobL = BuildersKt.launch$default(coroutineScope, coroutineDispatcher, null, new LoadRecentLanguagesJob(this, recentLanguageType, null), 2, null);
        // invokeOnCompletion fires on normal completion, failure and cancellation alike.
        // ResultHandler therefore runs once in every case, with a fresh empty list, the type and
        // this ViewModel.
        jobCreateJobL.invokeOnCompletion(new ResultHandler(new ArrayList(), recentLanguageType, this, 2));
        return jobCreateJobL;
    }
}
