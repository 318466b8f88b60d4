/*
 * Keeps one app-wide language state: the source and target pair, the offline pair, the recent and
 * full language lists, ML Kit model downloads and on-device translation. The companion rebuilds
 * each stored pair from SharedPreference keys, and the save methods write those same keys and
 * publish the model to LiveData. The init block builds ML Kit's language tags and a
 * name-to-country map, then starts background work: the full list is loaded first, and after it
 * both recent lists, while the other loaders and the downloaded-model query run alongside. Many
 * getters are second names for one LiveData, so screens using different names share the same
 * state. A lifecycle owner that registers this observer makes the stored pair be re-read and
 * republished on each resume.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.tasks.Task
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveDataDB
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils

import options.LanguageOption

import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel

import languagetasks.DownloadCompleteListener
import languagetasks.RecentLanguagesCollector
import languagetasks.LanguageComparator
import languagetasks.LoadLanguagesCoroutine
import languagetasks.LoadRecentLanguagesCoroutine
import languagetasks.PrepareLanguageCoroutine

import java.util.Locale

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import repository.RecentStore

/**
 * Also a lifecycle observer, so the owner it is added to makes onStateChanged run on its lifecycle
 * events.
 */
class AppViewModel(application: Application) : AndroidViewModel(application),
    LifecycleEventObserver {
    companion object {
        /**
         * Builds the model only when the stored country code is a key of
         * Utils.countryLibDataList(), with the name and code defaults English and en and flag 0
         * when the entry has none. Both paths return a model, so the nullable return type never
         * gives null here.
         */
        @JvmStatic
        fun getCurrentSourceLanguage(): CLanguageModel? {
            val currentCountryCode =
                SharedPreference.getString("SOURCE_COUNTRY_CODE", "US")
            Log.i("TAG", "getCurrentSourceLanguage: cCode $currentCountryCode")
            if (Utils.countryLibDataList()[currentCountryCode] != null) {
                return CLanguageModel(
                    SharedPreference.getString(
                        "SOURCE_LANGUAGE_NAME",
                        "English"
                    ),
                    SharedPreference.getString("SOURCE_LANGUAGE_CODE", "en"),
                    currentCountryCode,
                    "Unknown",
                    true,
                    Utils.countryLibDataList()[currentCountryCode]?.flag ?: 0
                )
            }
            // Reset an unsupported country code to the default
            SharedPreference.putString("SOURCE_COUNTRY_CODE", "US")
            // Logs the rejected code, which was read before the reset above, so the analytics
            // value is the unsupported code and not "US".
            EventParam.logAnalyticScreenNameClass("Language_notsupported", currentCountryCode)
            val cLanguageModel =
                CLanguageModel(
                    "English",
                    "en",
                    "US",
                    "Unknown",
                    true,
                    Utils.countryLibDataList()["US"]?.flag ?: 0
                )
            // The default English model is returned for an unsupported code. A later call finds "US" and builds the
            // model from the stored name and code, which the reset leaves untouched.
            return cLanguageModel
        }

        /**
         * Unlike the source reader, an unknown country code leaves the preference as it is and
         * gives null; saveTargetLanguage then skips null, so the target LiveData keeps its old
         * value. The "English" fallback applies only when getString itself returns null, not when
         * the key is missing.
         */
        @JvmStatic
        fun getCurrentTargetLanguage(): CLanguageModel? {
            val currentCountryCode =
                SharedPreference.getString("TARGET_COUNTRY_CODE", "SA")
            Log.i("TAG", "getCurrentTargetLanguage: cCode $currentCountryCode")
            return if (Utils.countryLibDataList()[currentCountryCode] != null) {
                CLanguageModel(
                    SharedPreference.getString(
                        "TARGET_LANGUAGE_NAME",
                        "Arabic"
                    ) ?: "English",
                    SharedPreference.getString("TARGET_LANGUAGE_CODE", "ar"),
                    currentCountryCode,
                    "Unknown",
                    true,
                    Utils.countryLibDataList()[currentCountryCode]?.flag ?: 0
                )
            } else {
                null
            }
        }

        /**
         * The lookup key is whatever is stored under OFFLINE_TARGET_CODE, which
         * saveOfflineTargetLanguage fills with the language code. A model is therefore built only
         * when that code is also a key of countryLibDataList. The name and flag are read without
         * defaults.
         */
        @JvmStatic
        fun getOfflineTargetLanguage(): CLanguageModel? {
            val currentCountryCode =
                SharedPreference.getString("OFFLINE_TARGET_CODE", "us")
            return if (Utils.countryLibDataList()[currentCountryCode] != null) {
                CLanguageModel(
                    SharedPreference.getString("OFFLINE_TARGET_NAME"),
                    SharedPreference.getString("OFFLINE_TARGET_CODE"),
                    currentCountryCode,
                    "Unknown",
                    true,
                    SharedPreference.getInteger("OFFLINE_TARGET_FLAG")
                )
            } else {
                null
            }
        }
    }

    private val application: Application
    /**
     * Language name to country code, filled once in init and handed to LoadLanguagesCoroutine.
     */
    private val countryCodeByLanguage: Map<String, String>

    /**
     * A Lazy, so callers read .value; IsoLanguageListProvider runs once, on the first read.
     */
    val isoLanguageList = lazy(IsoLanguageListProvider)
    /**
     * Empty until LoadLanguagesCoroutine finishes, so filterLanguages and getLanguageModelByCode
     * find nothing before that.
     */
    var languages: List<CLanguageModel> = ArrayList()
    val offlineLanguages get() = languageListLiveData
    /**
     * Typed List<Any?>; filterLanguages stores CLanguageModel lists here, and languageList and
     * targetLanguageList read them through an unchecked cast.
     */
    val recentSourceLiveData = MutableLiveData<List<Any?>>()
    val recentTargetLiveData = MutableLiveData<List<Any?>>()
    val languageListLiveData = MutableLiveData<List<CLanguageModel?>>()
    val sourceLanguageLiveData = MutableLiveData<CLanguageModel?>()
    val targetLanguageLiveData = MutableLiveData<CLanguageModel?>()
    val offlineSourceLiveData = MutableLiveData<CLanguageModel?>()
    val offlineTargetLiveData = MutableLiveData<CLanguageModel?>()
    /** Text the OCR result screen read from its photo, kept for its return from language selection. */
    @JvmField
    val extractedData = MutableLiveData<com.app.text_extract_ai.ExtractedData?>()

    /**
     * One tag per ML Kit language code, built in init and exposed as recentTags.
     */
    private val languageItems: ArrayList<LanguageTag>

    private val modelManager: RemoteModelManager
    /**
     * Download tasks keyed by LanguageTag.code; downloadLanguageModel consults this before
     * starting another download.
     */
    val pendingDownloads: HashMap<String, Task<Void>> = HashMap()

    /**
     * Emptied in onCleared.
     */
    private val translationCache: ResourceCache = ResourceCache()
    val availableLanguagesLiveData = MutableLiveData<LanguageTag>()

    val downloadedLanguagesLiveData = MutableLiveData<LanguageTag>()
    var resultLiveData = MediatorLiveData<LoadFailure?>()
    /**
     * Codes of the on-device models, posted by loadDownloadedModels sorted with
     * LanguageComparator.
     */
    val remoteModelCodesLiveData = MutableLiveData<List<String>>()
    private val repository: RecentStore
    val recentStore: RecentStore get() = repository

    // The ML Kit languages mapped to CLanguageModel by SupportedLanguagesMapper
    val supportedLanguages get() = languageListLiveData
    val recentTags get() = languageItems
    val languageCodes get() = countryCodeByLanguage
    // The names ChatTranslatorFragment and the text screens read the selected languages under
    val sourceLanguage get() = sourceLanguageLiveData
    val targetLanguage get() = targetLanguageLiveData
    val languageSelectionType = MutableLiveData<LanguageOption>()
    // The names LanguageSelectionFragment reads the side being chosen, its lists and the choices under
    val selectionType get() = languageSelectionType
    // the dashboard sets which side the language screen picks for under this name
    val sourceLanguageData get() = languageSelectionType
    /**
     * The cast is unchecked, so a list holding other element types is only found out when an
     * element is read as CLanguageModel.
     */
    @Suppress("UNCHECKED_CAST")
    val languageList get() = recentSourceLiveData as MutableLiveData<List<CLanguageModel>>
    @Suppress("UNCHECKED_CAST")
    val targetLanguageList get() = recentTargetLiveData as MutableLiveData<List<CLanguageModel>>
    val sourceLanguageSelected get() = sourceLanguageLiveData
    val targetLanguageSelected get() = targetLanguageLiveData

    fun loadLanguages(type: LanguageOption): Deferred<*> = loadRecentLanguages(type)
    // The names the offline result screen translates under: the offline pair, ML Kit's on-device translators and the result
    val translationSourceLanguage get() = offlineSourceLiveData
    val translationTargetLanguage get() = offlineTargetLiveData
    /**
     * translate takes the translator for a TranslatorOptions from this cache.
     */
    @JvmField
    val modelCache = app.history.TranslatorCache(3)
    val translatedText = MutableLiveData<String>()
    var singleEvent = MutableLiveData<TranslationEvent>()

    /** On-device translation: the pair's models are fetched when missing, then the text goes to translatedText. */
    fun translate(text: String?, sourceLanguageCode: String, targetLanguageCode: String) {
        // Null or empty text, or a blank side code, ends the call with no event and no change to
        // translatedText.
        if (text.isNullOrEmpty() || sourceLanguageCode.isEmpty() || targetLanguageCode.isEmpty()) return
        // TranslateLanguage.fromLanguageTag gives null for a tag ML Kit does not support, so the
        // !! throws NullPointerException for such a code; pass supported tags such as "en".
        val options = com.google.mlkit.nl.translate.TranslatorOptions.Builder()
            .setSourceLanguage(TranslateLanguage.fromLanguageTag(sourceLanguageCode)!!)
            .setTargetLanguage(TranslateLanguage.fromLanguageTag(targetLanguageCode)!!)
            .build()
        // Default DownloadConditions set no network or charging requirement. The translation
        // continuation runs only after downloadModelIfNeeded completes, and the complete listener
        // then gets the task's result.
        modelCache.get(options).downloadModelIfNeeded(DownloadConditions.Builder().build())
            .continueWithTask(app.translation.TranslateContinuation(this, options, text, 11))
            .addOnCompleteListener(com.app.text_extract_ai.TranslateCompleteListener(this, 1))
    }


    /** The picked language becomes the side's language and its newest recent one. */
    fun updateSelectedLanguage(type: LanguageOption, model: CLanguageModel) {
        // Both calls only start coroutines on Dispatchers.IO, so preparation and the recent-list
        // insert run concurrently with no order between them.
        prepareLanguageModel(model, type)
        selectLanguage(model, type)
    }

    /** The search field of the language screen: languages whose name holds the query; a blank query shows the full list again. */
    fun filterLanguages(query: String, type: LanguageOption?) {
        // No side chosen means nothing to filter, so the call is ignored.
        if (type == null) return
        if (query.isBlank()) {
            // A blank query, including whitespace such as "  ", reloads the side's normal list.
            loadRecentLanguages(type)
            return
        }
        // Case-insensitive substring match over the full list, not only the recents; e.g. "ENG"
        // matches "English".
        val found = languages.filter { it.name.contains(query, ignoreCase = true) }
        when (type) {
            LanguageOption.SOURCE -> recentSourceLiveData.value = found
            LanguageOption.TARGET -> recentTargetLiveData.value = found
        }
    }

    fun updateRecentLanguages(option: LanguageOption): Deferred<*> = loadRecentLanguages(option)
    // the name SelectLanguageActivity reloads a side's list under
    fun getRecentLanguages(option: LanguageOption): Deferred<*> = loadRecentLanguages(option)

    // The names AppLanguageFragment looks a language up and stores it as recent under
    fun getLanguageModelByCode(languageCode: String): CLanguageModel? = languages.find { it.key == languageCode }

    /**
     * Same as selectLanguage with the arguments swapped.
     */
    fun insertRecentLanguage(type: LanguageOption, data: CLanguageModel) = selectLanguage(data, type)

    fun selectLanguage(model: CLanguageModel, option: LanguageOption) {
        // The returned Deferred is dropped; under viewModelScope's supervisor job a failure in
        // AddRecentLanguage stays in that Deferred and is never rethrown.
        viewModelScope.async(Dispatchers.IO, block = AddRecentLanguage(model, option, this))
    }

    fun downloadLanguageModel(languageTag: LanguageTag, listener: Function1<Boolean, Unit>?) {
        // Same !! rule as in translate: an unsupported code throws before any download starts.
        val languageCode = TranslateLanguage.fromLanguageTag(languageTag.code)!!
        val languageKey = TranslateRemoteModel.Builder(languageCode).build()

        // A code already in the map is skipped unless its stored task is null or cancelled.
        if (pendingDownloads.containsKey(languageTag.code)) {
            val task = pendingDownloads[languageTag.code]
            // Only cancellation frees the code, so a task that has finished, whether it succeeded
            // or failed, still blocks a new download for the same code while it stays in the map.
            if (task != null && !task.isCanceled) {
                return
            }
        }
        // The listener gets the tag and the optional callback; the task is stored right after the
        // download starts, so a second call for the same code returns early.
        val downloadTask = modelManager.download(languageKey, DownloadConditions.Builder().build())
            .addOnCompleteListener(DownloadCompleteListener(this, languageTag, listener))
        pendingDownloads[languageTag.code] = downloadTask
    }

    fun loadDownloadedModels() {
        val downloadedModelsTask = modelManager.getDownloadedModels(TranslateRemoteModel::class.java)
        // Only success is handled, so a failed query posts nothing and remoteModelCodesLiveData
        // keeps its previous value.
        downloadedModelsTask.addOnSuccessListener { remoteModels: Set<TranslateRemoteModel> ->
            val sortedModels = remoteModels.sortedWith(LanguageComparator())
            val languageTagList =
                ArrayList<String>(sortedModels.size)
            for (languageKey in sortedModels) {
                languageTagList.add(languageKey.language)
            }
            // postValue is used because LiveData accepts it from any thread.
            remoteModelCodesLiveData.postValue(languageTagList)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // targetState is RESUMED only for ON_RESUME, so the stored pair is refreshed each time the
        // owner resumes.
        when (event.targetState) {
            Lifecycle.State.RESUMED -> {
                // viewModelScope uses the main dispatcher, which the setValue calls in the save
                // methods require. The source reader may reset an unsupported code before its
                // model is saved back.
                viewModelScope.async {
                    saveSourceLanguage(getCurrentSourceLanguage())
                    saveTargetLanguage(getCurrentTargetLanguage())
                }
            }

            else -> {}
        }
    }

    /**
     * Null is ignored. Writes the four source keys that getCurrentSourceLanguage reads, plus the
     * flag, then sets the value on the calling thread, which must be the main thread.
     */
    fun saveSourceLanguage(CLanguageModel: CLanguageModel?) {
        if (CLanguageModel != null) {
            SharedPreference.putString("SOURCE_LANGUAGE_NAME", CLanguageModel.languageName)
            SharedPreference.putInteger("SOURCE_LANGUAGE_FLAG", CLanguageModel.image)
            SharedPreference.putString("SOURCE_LANGUAGE_CODE", CLanguageModel.languageCode)
            SharedPreference.putString("SOURCE_COUNTRY_CODE", CLanguageModel.countryCode)
            sourceLanguageLiveData.setValue(CLanguageModel)
        }
    }

    /**
     * The target counterpart of saveSourceLanguage; it writes the TARGET_ keys read by
     * getCurrentTargetLanguage.
     */
    fun saveTargetLanguage(CLanguageModel: CLanguageModel?) {
        if (CLanguageModel != null) {
            SharedPreference.putString("TARGET_LANGUAGE_NAME", CLanguageModel.languageName)
            SharedPreference.putInteger("TARGET_LANGUAGE_FLAG", CLanguageModel.image)
            SharedPreference.putString("TARGET_LANGUAGE_CODE", CLanguageModel.languageCode)
            SharedPreference.putString("TARGET_COUNTRY_CODE", CLanguageModel.countryCode)
            targetLanguageLiveData.setValue(CLanguageModel)
        }
    }

    fun prepareLanguageModel(data: CLanguageModel, option: LanguageOption?) {
        // Launched and not awaited, so callers cannot tell when preparation ends.
        viewModelScope.launch(Dispatchers.IO, block = PrepareLanguageCoroutine(data, option, this))
    }

    fun saveOfflineSourceLanguage(
        CLanguageModel: CLanguageModel?
    ) {
        // No country code is stored for the offline source, only the name, flag and language code.
        if (CLanguageModel != null) {
            SharedPreference.putString("OFFLINE_SOURCE_NAME", CLanguageModel.languageName)
            SharedPreference.putInteger("OFFLINE_SOURCE_FLAG", CLanguageModel.image)
            SharedPreference.putString("OFFLINE_SOURCE_CODE", CLanguageModel.languageCode)
            offlineSourceLiveData.setValue(CLanguageModel)
        }
    }

    fun saveOfflineTargetLanguage(
        CLanguageModel: CLanguageModel?
    ) {
        // The code stored here under OFFLINE_TARGET_CODE is also the key getOfflineTargetLanguage
        // looks up in countryLibDataList.
        if (CLanguageModel != null) {
            SharedPreference.putString(
                "OFFLINE_TARGET_NAME",
                CLanguageModel.languageName
            )
            SharedPreference.putInteger("OFFLINE_TARGET_FLAG", CLanguageModel.image)
            SharedPreference.putString(
                "OFFLINE_TARGET_CODE",
                CLanguageModel.languageCode
            )
            offlineTargetLiveData.setValue(CLanguageModel)
        }
    }

    fun loadRecentLanguages(recentLanguageType: LanguageOption): Deferred<*> {
        // The loader runs on Dispatchers.IO and its result is not read here; callers may await the
        // returned Deferred.
        val languageListText = viewModelScope.async(Dispatchers.IO, block = LoadRecentLanguagesCoroutine(this, recentLanguageType))
        val list = ArrayList<Any?>()
        // A fresh empty list goes to the collector for each call. invokeOnCompletion also fires on
        // failure or cancellation, in whichever thread completes the job, which can be an IO
        // thread.
        languageListText.invokeOnCompletion(RecentLanguagesCollector(list, recentLanguageType, this))
        return languageListText
    }

    override fun onCleared() {
        super.onCleared()
        // super.onCleared runs first, then the cache is emptied, once the ViewModel is finished
        // with.
        translationCache.evictAll()
    }

    /**
     * Language that is displayed to the user.
     */
    class LanguageTag(val code: String) : Comparable<LanguageTag> {

        /**
         * Uses the device's default locale, e.g. code "fr" gives "French" on an English device and
         * "français" on a French one.
         */
        val displayLanguageName: String
            // Return display name of the language
            get() = Locale(code).displayName

        val languageCode: String get() = code


        /**
         * For example "fr - French".
         */
        override fun toString(): String {
            return "$code - $displayLanguageName"
        }

        /**
         * Equality and hashCode use only the code, so two tags for one code are equal whatever
         * locale names them.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other !is LanguageTag) {
                return false
            }
            return other.code == code
        }

        override fun hashCode(): Int {
            return code.hashCode()
        }

        /**
         * Orders by display name with case-sensitive String comparison, so the order follows the
         * device language, and two codes with the same display name compare as 0 though they are
         * not equal.
         */
        override fun compareTo(other: LanguageTag): Int {
            return displayLanguageName.compareTo(other.displayLanguageName)
        }
    }

    /**
     * Holds a message and exception for resultLiveData; being inner, each instance keeps a
     * reference to this ViewModel.
     */
    inner class LoadFailure(var errorMessage: String?, var exception: Exception?)

    /**
     * This block follows every property initializer, so all LiveData exist before the coroutines
     * below start.
     */
    init {
        this.application = application
        /**
         * ML Kit's supported BCP-47 codes, one LanguageTag each, in the order returned.
         */
        val listProvider = TranslateLanguage.getAllLanguages()
        this.languageItems = ArrayList<LanguageTag>(listProvider.size)
        for (languageCode in listProvider.listIterator()) {
            this.languageItems.add(LanguageTag(languageCode))
        }
        /**
         * mapOf keeps the last value for a repeated key, so "Kurdish" maps to "IQ", not "TR".
         * Several names share a country, e.g. Bangla and Bengali both give "BD", so the map cannot
         * be inverted uniquely.
         */
        this.countryCodeByLanguage = mapOf(
            Pair("Afrikaans", "ZA"),
            Pair("Albanian", "AL"),
            Pair("Amharic", "ET"),
            Pair("Arabic", "SA"),
            Pair("Armenian", "AM"),

            Pair("Assamese", "IN"),
            Pair("Aymara", "BO"),
            Pair("Azerbaijani", "AZ"),
            Pair("Bambara", "ML"),
            Pair("Basque", "ES"),

            Pair("Belarusian", "BY"),
            Pair("Bangla", "BD"),
            Pair("Bengali", "BD"),
            Pair("Bhojpuri", "IN"),

            Pair("Bosnian", "BA"),
            Pair("Bulgarian", "BG"),
            Pair("Catalan", "ES"),
            Pair("Cebuano", "PH"),
            Pair("Chichewa", "MW"),

            Pair("Chinese", "CN"),
            Pair("Corsican", "FR"),
            Pair("Croatian", "HR"),
            Pair("Czech", "CZ"),
            Pair("Danish", "DK"),

            Pair("Dhivehi", "MV"),
            Pair("Dogri", "IN"),
            Pair("Dutch", "NL"),
            Pair("English", "US"),
            Pair("Esperanto", "EO"),

            Pair("Estonian", "EE"),
            Pair("Ewe", "TG"),
            Pair("Filipino", "PH"),
            Pair("Finnish", "FI"),
            Pair("French", "FR"),

            Pair("Frisian", "NL"),
            Pair("Galician", "ES"),
            Pair("Georgian", "GE"),
            Pair("German", "DE"),
            Pair("Greek", "GR"),

            Pair("Guarani", "PY"),
            Pair("Gujarati", "IN"),
            Pair("Haitian Creole", "HT"),
            Pair("Hausa", "NG"),
            Pair("Hawaiian", "US"),

            Pair("Hebrew", "IL"),
            Pair("Hindi", "IN"),
            Pair("Hmong", "LA"),
            Pair("Hungarian", "HU"),
            Pair("Icelandic", "IS"),

            Pair("Igbo", "NG"),
            Pair("Ilocano", "PH"),
            Pair("Indonesian", "ID"),
            Pair("Irish Gaelic", "IE"),
            Pair("Italian", "IT"),

            Pair("Japanese", "JP"),
            Pair("Javanese", "ID"),
            Pair("Kannada", "IN"),
            Pair("Kazakh", "KZ"),
            Pair("Khmer", "KH"),

            Pair("Kinyarwanda", "RW"),
            Pair("Konkani", "IN"),
            Pair("Korean", "KR"),
            Pair("Krio", "SL"),
            Pair("Kurdish", "TR"),
            Pair("Kurdish", "IQ"),

            Pair("Kyrgyz", "KG"),
            Pair("Lao", "LA"),
            Pair("Latin", "VA"),
            Pair("Latvian", "LV"),
            Pair("Lingala", "CD"),

            Pair("Lithuanian", "LT"),
            Pair("Luganda", "UG"),
            Pair("Luxembourgish", "LU"),
            Pair("Macedonian", "MK"),
            Pair("Maithili", "IN"),

            Pair("Malagasy", "MG"),
            Pair("Malay", "MY"),
            Pair("Malayalam", "IN"),
            Pair("Maltese", "MT"),
            Pair("Maori", "NZ"),

            Pair("Marathi", "IN"),
            Pair("Meiteilon", "IN"),
            Pair("Mizo", "IN"),
            Pair("Mongolian", "MN"),

            Pair("Myanmar (Burmese)", "MM"),
            Pair("Nepali", "NP"),
            Pair("Norwegian", "NO"),
            Pair("Odia (Oriya)", "IN"),
            Pair("Oromo", "ET"),

            Pair("Pashto", "AF"),
            Pair("Persian", "IR"),
            Pair("Polish", "PL"),
            Pair("Portuguese", "PT"),

            Pair("Punjabi", "IN"),
            Pair("Quechua", "PE"),
            Pair("Romanian", "RO"),
            Pair("Russian", "RU"),
            Pair("Samoan", "WS"),

            Pair("Sanskrit", "IN"),
            Pair("Scots Gaelic", "GB"),
            Pair("Sepedi", "ZA"),
            Pair("Serbian", "RS"),

            Pair("Sesotho", "LS"),
            Pair("Shona", "ZW"),
            Pair("Sindhi", "PK"),
            Pair("Sinhala", "LK"),
            Pair("Slovak", "SK"),

            Pair("Slovenian", "SL"),
            Pair("Somali", "SO"),
            Pair("Spanish", "ES"),
            Pair("Sundanese", "ID"),

            Pair("Swahili", "TZ"),
            Pair("Swedish", "SE"),
            Pair("Tajik", "TJ"),
            Pair("Tamil", "IN"),
            Pair("Tatar", "RU"),

            Pair("Telugu", "IN"),
            Pair("Thai", "TH"),
            Pair("Tigrinya", "ER"),
            Pair("Tsonga", "ZA"),
            Pair("Turkish", "TR"),

            Pair("Turkmen", "TM"),
            Pair("Twi", "GH"),
            Pair("Ukrainian", "UA"),
            Pair("Urdu", "PK"),
            Pair("Uyghur", "CN"),

            Pair("Uzbek", "UZ"),
            Pair("Vietnamese", "VN"),
            Pair("Welsh", "GB"),
            Pair("Xhosa", "ZA"),
            Pair("Yiddish", "US"),

            Pair("Yoruba", "NG"),
            Pair("Zulu", "ZA")
        )
        /**
         * The process-wide manager used for model downloads and queries.
         */
        this.modelManager = RemoteModelManager.getInstance()
        /**
         * Recent languages are kept through the Room database instance for this application.
         */
        repository =
            RecentStore(
                SaveDataDB.getInstance(this.application))
        // Start loading the language data in the background
        viewModelScope.launch(Dispatchers.IO) {
            // await keeps the order here: both recent lists are loaded only after languages holds
            // the full list.
            async {
                // No dispatcher is given, so LoadLanguagesCoroutine runs on viewModelScope's main
                // dispatcher while this block waits on IO.
                languages = viewModelScope.async(
                    block = LoadLanguagesCoroutine(this@AppViewModel, countryCodeByLanguage)
                ).await()
                loadRecentLanguages(LanguageOption.SOURCE)
                loadRecentLanguages(LanguageOption.TARGET)
            }
            // These three start at once and run beside the block above, with no order among them.
            async(block = OfflineSourceLoader(this@AppViewModel))
            async(block = LanguageLoader(this@AppViewModel))
            async(block = SupportedLanguagesMapper(this@AppViewModel))
            // async does not suspend, so this query starts without waiting for the loaders; the
            // outer launch ends only when all its children finish.
            loadDownloadedModels()
        }
    }
}
