package app.history;

import app.tasks.LazyProvider;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.g0_2;

import bc.V;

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
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CountryLibModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveDataDB;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class LanguageViewModel extends androidx.lifecycle.a_2 implements androidx.lifecycle.LifecycleEventObserver {
    public final androidx.lifecycle.M sourceLanguageSelected;
    public final Object languageData;
    public final TranslatorCache modelCache;
    public final Application application;
    public final androidx.lifecycle.M downloadResult;
    public final TaskHandler languageRepository;
    public final yb.n_2 analyticsEvents;
    public final androidx.lifecycle.M sourceLanguage;
    public final androidx.lifecycle.M sourceLanguageData;
    public final M7.e_2 translator;
    public final ArrayList languageItems;
    public List languageModels;
    public final androidx.lifecycle.M recentLanguages;
    public final androidx.lifecycle.M translatedText;
    public final HashMap downloadTasks;
    public final androidx.lifecycle.M statusLiveData;
    public final androidx.lifecycle.M textLiveData;
    public androidx.lifecycle.L_2 singleEvent;
    public final androidx.lifecycle.M commandLiveData;
    public final V loadingState;
    public final androidx.lifecycle.M targetLanguageSelected;
    public final androidx.lifecycle.M offlineSourceLanguage;
    public final androidx.lifecycle.M offlineTargetLanguage;
    public final androidx.lifecycle.M downloadStatus;

    public LanguageViewModel(Application application) {
        Mb.l.f(application, "application");
        this.application = application;
        this.languageData = zb.z_2.y(new yb.j_2("Afrikaans", "ZA"), new yb.j_2("Albanian", "AL"), new yb.j_2("Amharic", "ET"),
                new yb.j_2("Arabic", "SA"), new yb.j_2("Armenian", "AM"), new yb.j_2("Assamese", "IN"), new yb.j_2("Aymara", "BO"),
                new yb.j_2("Azerbaijani", "AZ"), new yb.j_2("Bambara", "ML"), new yb.j_2("Basque", "ES"), new yb.j_2("Belarusian", "BY"),
                new yb.j_2("Bangla", "BD"), new yb.j_2("Bhojpuri", "IN"), new yb.j_2("Bosnian", "BA"), new yb.j_2("Bulgarian", "BG"),
                new yb.j_2("Catalan", "ES"), new yb.j_2("Cebuano", "PH"), new yb.j_2("Chichewa", "MW"), new yb.j_2("Chinese", "CN"),
                new yb.j_2("Corsican", "FR"), new yb.j_2("Croatian", "HR"), new yb.j_2("Czech", "CZ"), new yb.j_2("Danish", "DK"),
                new yb.j_2("Dhivehi", "MV"), new yb.j_2("Dogri", "IN"), new yb.j_2("Dutch", "NL"), new yb.j_2("English", "US"),
                new yb.j_2("Esperanto", "EO"), new yb.j_2("Estonian", "EE"), new yb.j_2("Ewe", "TG"), new yb.j_2("Filipino", "PH"),
                new yb.j_2("Finnish", "FI"), new yb.j_2("French", "FR"), new yb.j_2("Frisian", "NL"), new yb.j_2("Galician", "ES"),
                new yb.j_2("Georgian", "GE"), new yb.j_2("German", "DE"), new yb.j_2("Greek", "GRC"), new yb.j_2("Guarani", "PY"),
                new yb.j_2("Gujarati", "IN"), new yb.j_2("Haitian Creole", "HT"), new yb.j_2("Hausa", "NG"), new yb.j_2("Hawaiian", "US"),
                new yb.j_2("Hebrew", "IL"), new yb.j_2("Hindi", "IN"), new yb.j_2("Hmong", "LA"), new yb.j_2("Hungarian", "HU"),
                new yb.j_2("Icelandic", "IS"), new yb.j_2("Igbo", "NG"), new yb.j_2("Ilocano", "PH"), new yb.j_2("Indonesian", "ID"),
                new yb.j_2("Irish Gaelic", "IE"), new yb.j_2("Italian", "IT"), new yb.j_2("Japanese", "JP"), new yb.j_2("Javanese", "ID"),
                new yb.j_2("Kannada", "IN"), new yb.j_2("Kazakh", "KZ"), new yb.j_2("Khmer", "KH"), new yb.j_2("Kinyarwanda", "RW"),
                new yb.j_2("Konkani", "IN"), new yb.j_2("Korean", "KR"), new yb.j_2("Krio", "SL"), new yb.j_2("Kurdish", "TR"),
                new yb.j_2("Kurdish", "IQ"), new yb.j_2("Kyrgyz", "KG"), new yb.j_2("Lao", "LA"), new yb.j_2("Latin", "VA"),
                new yb.j_2("Latvian", "LV"), new yb.j_2("Lingala", "CD"), new yb.j_2("Lithuanian", "LT"), new yb.j_2("Luganda", "UG"),
                new yb.j_2("Luxembourgish", "LU"), new yb.j_2("Macedonian", "MK"), new yb.j_2("Maithili", "IN"),
                new yb.j_2("Malagasy", "MG"), new yb.j_2("Malay", "MY"), new yb.j_2("Malayalam", "IN"), new yb.j_2("Maltese", "MT"),
                new yb.j_2("Maori", "NZ"), new yb.j_2("Marathi", "IN"), new yb.j_2("Meiteilon", "IN"), new yb.j_2("Mizo", "IN"),
                new yb.j_2("Mongolian", "MN"), new yb.j_2("Myanmar (Burmese)", "MM"), new yb.j_2("Nepali", "NP"),
                new yb.j_2("Norwegian", "NO"), new yb.j_2("Odia (Oriya)", "IN"), new yb.j_2("Oromo", "ET"), new yb.j_2("Pashto", "PK"),
                new yb.j_2("Persian", "IR"), new yb.j_2("Polish", "PL"), new yb.j_2("Portuguese", "PT"), new yb.j_2("Punjabi", "IN"),
                new yb.j_2("Quechua", "PE"), new yb.j_2("Romanian", "RO"), new yb.j_2("Russian", "RU"), new yb.j_2("Samoan", "WS"),
                new yb.j_2("Sanskrit", "IN"), new yb.j_2("Scots Gaelic", "GB"), new yb.j_2("Sepedi", "ZA"), new yb.j_2("Serbian", "RS"),
                new yb.j_2("Sesotho", "LS"), new yb.j_2("Shona", "ZW"), new yb.j_2("Sindhi", "PK"), new yb.j_2("Sinhala", "LK"),
                new yb.j_2("Slovak", "SK"), new yb.j_2("Slovenian", "SL"), new yb.j_2("Somali", "SO"), new yb.j_2("Spanish", "ES"),
                new yb.j_2("Sundanese", "ID"), new yb.j_2("Swahili", "TZ"), new yb.j_2("Swedish", "SE"), new yb.j_2("Tajik", "TJ"),
                new yb.j_2("Tamil", "IN"), new yb.j_2("Tatar", "RU"), new yb.j_2("Telugu", "IN"), new yb.j_2("Thai", "TH"),
                new yb.j_2("Tigrinya", "ER"), new yb.j_2("Tsonga", "ZA"), new yb.j_2("Turkish", "TR"), new yb.j_2("Turkmen", "TM"),
                new yb.j_2("Twi", "GH"), new yb.j_2("Ukrainian", "UA"), new yb.j_2("Urdu", "PK"), new yb.j_2("Uyghur", "CN"),
                new yb.j_2("Uzbek", "UZ"), new yb.j_2("Vietnamese", "VN"), new yb.j_2("Welsh", "GB"), new yb.j_2("Xhosa", "ZA"),
                new yb.j_2("Yiddish", "US"), new yb.j_2("Yoruba", "NG"), new yb.j_2("ZuLu", "ZA"));

        this.analyticsEvents = H2.f_2.o(new LazyProvider(12));
        this.sourceLanguageData = new androidx.lifecycle.M();
        this.loadingState = bc.K_2.b(Boolean.FALSE);
        this.downloadStatus = new androidx.lifecycle.M();
        this.sourceLanguage = this.sourceLanguageData;
        this.languageModels = new ArrayList();
        this.recentLanguages = new androidx.lifecycle.M<>();
        this.translatedText = new androidx.lifecycle.M();
        this.textLiveData = new androidx.lifecycle.M<>();
        this.sourceLanguageSelected = new androidx.lifecycle.M();
        this.targetLanguageSelected = new androidx.lifecycle.M();
        this.offlineSourceLanguage = new androidx.lifecycle.M();
        this.offlineTargetLanguage = new androidx.lifecycle.M();
        Iterable allLanguages = S7.a_2.b();
        ArrayList items = new ArrayList(zb.n_2.K(allLanguages, 10));
        for (String languageTag : (Iterable<String>) allLanguages) {
            items.add(new LanguageItemHolder(languageTag));
        }
        this.languageItems = items;
        M7.e_2 remoteModelManager = M7.e_2.c();
        Mb.l.e(remoteModelManager, "getInstance(...)");
        this.translator = remoteModelManager;
        this.downloadTasks = new HashMap();
        this.modelCache = new TranslatorCache(3);
        this.downloadResult = new androidx.lifecycle.M();
        this.statusLiveData = new androidx.lifecycle.M();
        new androidx.lifecycle.M();
        this.singleEvent = new androidx.lifecycle.L_2();
        this.commandLiveData = new androidx.lifecycle.M();
        SaveDataDaoHolder dao = SaveDataDB.Companion.getInstance(application).saveDataDao();
        this.languageRepository = new TaskHandler(dao);

        S1.a_2 coroutineScope = g0_2.i(this);
        fc.e_2 coroutineDispatcher = Yb.M.a;
        Yb.E_2.v(coroutineScope, fc.d_2.d, null, new InitLanguagesJob(this, null), 2);
    }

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
                    Utils.Companion.countryLibDataList().get(string) != null ? ((CountryLibModel) Utils.Companion.countryLibDataList().get(string)).flag : 0,
                    0,
                    64,
                    null
            );
        } else {
            companion.putString("SOURCE_COUNTRY_CODE", "US");
            EventParam.Companion.logAnalyticScreenNameClass("Language_notsupported", string);
            new CLanguageModel(
                    "English",
                    "en",
                    "US",
                    "Unknown",
                    true,
                    Utils.Companion.countryLibDataList().get("US") != null ? ((CountryLibModel) Utils.Companion.countryLibDataList().get("US")).flag : 0,
                    0,
                    64,
                    null
            );
        }

        return Utils.Companion.countryLibDataList().get(string) != null ? new CLanguageModel(
                companion.getString("SOURCE_LANGUAGE_NAME", "English"),
                companion.getString("SOURCE_LANGUAGE_CODE", "en"),
                string,
                "Unknown",
                true,
                Utils.Companion.countryLibDataList().get(string) != null ? ((CountryLibModel) Utils.Companion.countryLibDataList().get(string)).flag : 0,
                0,
                64,
                null
        ) : null;
    }

    public static CLanguageModel getCurrentTargetLanguage() {
        SharedPreference.Companion companion = SharedPreference.Companion;
        String cCode = companion.getString("TARGET_COUNTRY_CODE", "FR");
        androidx.fragment.app.w_2.v("getCurrentTargetLanguage: cCode ", cCode, "TAG");

        CLanguageModel cLanguageModel = null;
        if (Utils.Companion.countryLibDataList().get(cCode) != null) {
            String name = companion.getString("TARGET_LANGUAGE_NAME", "French");
            cLanguageModel = new CLanguageModel(
                    name != null ? name : "French",
                    companion.getString("TARGET_LANGUAGE_CODE", "fr"),
                    cCode,
                    "Unknown",
                    true,
                    Utils.Companion.countryLibDataList().get(cCode) != null ? ((CountryLibModel) Utils.Companion.countryLibDataList().get(cCode)).flag : 0,
                    0,
                    64,
                    null
            );
        }
        return cLanguageModel;
    }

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

    public final void insertRecentLanguage(LanguageSelectionType type, CLanguageModel data) {
        Mb.l.f(type, "type");
        Mb.l.f(data, "data");
        S1.a_2 coroutineScope = g0_2.i(this);
        fc.e_2 coroutineDispatcher = Yb.M.a;
        Yb.E_2.v(coroutineScope, fc.d_2.d, null, new InsertRecentLanguageJob(null, data, type, this), 2);
    }

    public final void downloadLanguage(LanguageItemHolder item, Lb.c_2 callback) {
        String str = item.languageCode;
        S7.b_2 remoteModel = new S7.b_2(Preconditions.checkNotNull(S7.a_2.a(str)));
        HashMap hashMap = this.downloadTasks;
        if (hashMap.containsKey(str)) {
            Task task = (Task) hashMap.get(str);
            // A running download for this language is reused; a cancelled one is restarted
            if (task != null && !task.isCanceled()) {
                return;
            }
        }

        M7.b_2 conditions = new M7.b_2();
        Task taskA = this.translator.a(remoteModel, conditions);
        TaskCompleteHandler taskCompleteHandler = new TaskCompleteHandler(this, item, callback, 2);
        taskA.addOnCompleteListener(taskCompleteHandler);
        hashMap.put(str, taskA);
    }

    public final void fetchDownloadedModels() {
        Task downloadedModelsTask = this.translator.b();
        DownloadedModelsHandler handler = new DownloadedModelsHandler(this, 0);
        downloadedModelsTask.addOnSuccessListener(new SuccessListenerAdapter(handler, 13));
    }

    public final CLanguageModel getLanguageModelByCode(String languageCode) {
        Mb.l.f(languageCode, "languageCode");
        Log.w("blublub", "getLanguageModelByCode: ".concat(languageCode));
        Object found = null;
        for (Object item : languageModels) {
            if (Mb.l.a(((CLanguageModel) item).getKey(), languageCode)) {
                found = item;
                break;
            }
        }
        Log.w("blublub", "getLanguageModelByCode: " + found);
        for (Object item : languageModels) {
            if (Mb.l.a(((CLanguageModel) item).getKey(), languageCode)) {
                return (CLanguageModel) item;
            }
        }
        return null;
    }

    public final void translateText(String text, String sourceLanguageCode, String targetLanguageCode) {
        if (text == null || text.length() == 0 || sourceLanguageCode.length() == 0 || targetLanguageCode.length() == 0) {
            return;
        }

        String sourceTag = S7.a_2.a(sourceLanguageCode);
        Mb.l.c(sourceTag);
        String targetTag = S7.a_2.a(targetLanguageCode);
        Mb.l.c(targetTag);
        S7.d_2 options = new S7.d_2(Preconditions.checkNotNull(sourceTag), Preconditions.checkNotNull(targetTag));
        T7.b_2 translatorImpl = (T7.b_2) (S7.c_2) this.modelCache.get(options);
        M7.b_2 conditions = T7.b_2.k;
        N7.q_2 executor = N7.q_2.INSTANCE;
        x8.a_2 downloadContinuation = new x8.a_2(13, translatorImpl, conditions);
        Task downloadTask = translatorImpl.h.continueWithTask(executor, downloadContinuation);
        TranslateContinuation translateContinuation = new TranslateContinuation(this, options, text, 11);
        Task taskContinueWithTask = downloadTask.continueWithTask(translateContinuation);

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
        switch (event.getTargetState()) {
            case CREATED:
                Yb.E_2.f(g0_2.i(this), null, new LifecycleStateJob(this, null), 3);
                return;
            default:
                return;
        }
    }

    public final void saveRecentLanguage(LanguageSelectionType type, CLanguageModel data) {
        S1.a_2 coroutineScope = g0_2.i(this);
        fc.e_2 coroutineDispatcher = Yb.M.a;
        Yb.E_2.f(coroutineScope, fc.d_2.d, new SaveRecentLanguageJob(null, data, type, this), 2);
    }

    public final void updateCurrentSourceLanguage(CLanguageModel model) {
        Log.e("APPLE", "updateCurrentSourceLanguage: ");
        if (model != null) {
            Log.e("APPLE", "updateCurrentSourceLanguage: " + model.getKey());
            SharedPreference.Companion companion = SharedPreference.Companion;
            companion.putString("SOURCE_LANGUAGE_NAME", model.getName());
            companion.putInteger("SOURCE_LANGUAGE_FLAG", model.getFlag());
            companion.putString("SOURCE_LANGUAGE_CODE", model.getKey());
            String cKey = model.getCKey();
            companion.putString("SOURCE_COUNTRY_CODE", cKey);
            this.sourceLanguageSelected.k(model);
        }
    }

    public final void updateOfflineSourceLanguage(CLanguageModel model) {
        SharedPreference.Companion companion = SharedPreference.Companion;
        companion.putString("OFFLINE_SOURCE_NAME", model.getName());
        companion.putInteger("OFFLINE_SOURCE_FLAG", model.getFlag());
        companion.putString("OFFLINE_SOURCE_CODE", model.getKey());
        this.offlineSourceLanguage.k(model);
    }

    public final void updateOfflineTargetLanguage(CLanguageModel model) {
        SharedPreference.Companion companion = SharedPreference.Companion;
        companion.putString("OFFLINE_TARGET_NAME", model.getName());
        companion.putInteger("OFFLINE_TARGET_FLAG", model.getFlag());
        companion.putString("OFFLINE_TARGET_CODE", model.getKey());
        this.offlineTargetLanguage.k(model);
    }

    public final void updateCurrentTargetLanguage(CLanguageModel model) {
        if (model != null) {
            Log.e("APPLE", "updateCurrentTargetLanguage: " + model.getKey());
            SharedPreference.Companion companion = SharedPreference.Companion;
            companion.putString("TARGET_LANGUAGE_NAME", model.getName());
            companion.putInteger("TARGET_LANGUAGE_FLAG", model.getFlag());
            companion.putString("TARGET_LANGUAGE_CODE", model.getKey());
            String cKey = model.getCKey();
            companion.putString("TARGET_COUNTRY_CODE", cKey);
            this.targetLanguageSelected.k(model);
        }
    }

    public final Yb.I_2 getRecentLanguages(LanguageSelectionType recentLanguageType) {
        Mb.l.f(recentLanguageType, "recentLanguageType");
        S1.a_2 coroutineScope = g0_2.i(this);
        fc.e_2 coroutineDispatcher = Yb.M.a;
        Yb.I_2 jobCreateJobL = Yb.E_2.f(coroutineScope, fc.d_2.d, new LoadRecentLanguagesJob(this, recentLanguageType, null), 2);
        jobCreateJobL.L(new ResultHandler(new ArrayList(), recentLanguageType, this, 2));
        return jobCreateJobL;
    }
}
