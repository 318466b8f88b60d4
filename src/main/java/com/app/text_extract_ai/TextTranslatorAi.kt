/*
 * Translates a batch of TextContent items and reports each success to a TranslationResultsListener
 * with the whole list collected so far. Online, every item first goes through translateTextGoogle;
 * on error it moves to translateTextGoogleVisionKey and then Azure, or straight to Azure,
 * depending on listTranslationPrior[0]. Offline, the stored model codes are read into
 * availableModels and, if the target code is there or pending, each item goes through
 * translateTextML. The translators cache, pendingDownloads and availableModels live in the
 * companion, so every call and item shares them.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.util.LruCache
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.ApiResultData
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.listener.TranslationResultsListener
import com.app.text_extract_ai.request_body.ListOfTranslations
import com.app.text_extract_ai.request_body.TextPostModel
import com.app.text_extract_ai.translation.API
import com.app.text_extract_ai.utils.Language
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class TextTranslatorAi {
    companion object {
        private const val TAG = "TextTranslatorAi"

        /**
         * One shared instance: b() supplies the set whose c values become availableModels, and
         * a(model, M7.b_2()) starts the task that downloadLanguage records.
         */
        private val modelManager = M7.e_2.c()
        /**
         * Language code to its running download task; downloadLanguage adds it,
         * onLanguageDownloaded removes it on completion, and isNeedModelDownload treats a listed
         * code as not needing a download.
         */
        private val pendingDownloads = HashMap<String, Task<Void>>()
        /**
         * Sorted codes from the last finished fetch, null until one finishes; written through
         * value, so the writer must be on the main thread, where task listeners added without an
         * executor run.
         */
        private val availableModels = MutableLiveData<List<String>>()

        private const val NUM_TRANSLATORS = 3

        // keeps a few translators open and closes the ones that get evicted
        private val translators = object : LruCache<S7.d_2, S7.c_2>(NUM_TRANSLATORS) {
            // Called on a cache miss, so translators[option] builds and stores a value instead of
            // returning null; the casts to T7.b_2 elsewhere rely on this.
            override fun create(options: S7.d_2): S7.c_2 = V7.c_2.j(options)

            // Only get is used here, so this runs when a fourth distinct key pushes out the least
            // recently used one; that value is closed and a later get for its key creates a new
            // one.
            override fun entryRemoved(
                evicted: Boolean, key: S7.d_2, oldValue: S7.c_2, newValue: S7.c_2?,
            ) {
                (oldValue as T7.b_2).close()
            }
        }

        /**
         * True when no fetch has finished (models null) or the target code is neither stored nor
         * downloading. Example: models [de, en] and target fr give true, unless fr is in
         * pendingDownloads, which gives false.
         */
        private fun isNeedModelDownload(target: Language, models: List<String>?): Boolean =
            models == null || (models.contains(target.code) == false && pendingDownloads.contains(
                target.code
            ) == false)

        /**
         * Asynchronous: availableModels changes only when the task succeeds, so a read right after
         * this call still sees the previous list.
         */
        private fun fetchDownloadedModels() {
            modelManager.b().addOnSuccessListener(::storeAvailableModels)
        }

        /**
         * Keeps only each entry's c value, sorted; entries with c values fr and de store [de, fr].
         */
        private fun storeAvailableModels(models: Set<S7.b_2>) {
            val modelList = models.sortedBy { it.c }.map { it.c }
            availableModels.value = modelList
        }

        /**
         * Logs only; the item's outcome reaches the listener through handleTranslationResult,
         * which runs on completion either way.
         */
        private fun reportUnknownError(
            listener: TranslationProcessListener,
            sourceText: TextContent,
            it: Exception,
        ) {
            Log.e(TAG, "translateAfterModelFetch: ${it.message}")
        }

        private fun reportFallbackError(
            listener: TranslationProcessListener,
            sourceText: TextContent,
            it: Exception,
        ) {
            Log.e(TAG, "translateTextML: ${it.message}")
        }

        /**
         * On success of the preparatory step, translates text with the cached value for option;
         * otherwise passes the step's exception on as a failed task, substituting a generic one
         * when it is null.
         */
        private fun translateTextMlTaskStep0(option: S7.d_2, text: String, it: Task<Void?>): Task<String> =
            if (it.isSuccessful) {
                (translators[option] as T7.b_2).a(text)
            } else {
                val msg = it.exception ?: Exception("Unknown Error")
                Tasks.forException(msg)
            }


        /**
         * listTranslationPrior needs at least two entries on the online path because both are read
         * while logging, and context must be an AppCompatActivity because the translate methods
         * cast it.
         */
        fun requestTextTranslation(
            context: Activity,
            sourceContent: ArrayList<TextContent>,
            sourceLang: Language,
           targetLang: Language,
            listTranslationPrior:Array<String>,
            googleTranslationApiKey:String,
            azureTranslationApiKey:String,
            listener: TranslationResultsListener,
        ) {
            // One list per call, shared by every item's callbacks; the listener always receives
            // this same instance, one entry longer after each success.
            val resultedList:ArrayList<TextContent> = arrayListOf()
            Log.i(TAG, "requestTextTranslation: method called ")

            if (sourceContent.size == 0) {

                listener.onProcessingError("source text list empty")

            } else {



                if (hasInternet(context)) {


                        // Each item starts its own asynchronous request, so items finish in any
                        // order and resultedList follows completion order, not input order.
                        sourceContent.forEach { text ->

                            Log.i(TAG, "requestTextTranslation: "+listTranslationPrior[0])
                            Log.i(TAG, "requestTextTranslation: "+listTranslationPrior[1])
                            Log.i(TAG, "onProcessingSuccess: google free success sourceLang : $sourceLang: targetLang :$targetLang")

                            // the free google translation goes first, the keyed services are the fallback
                            translateTextGoogle(context, text, sourceLang, targetLang, listener = object : TranslationProcessListener {
                                // Successes arrive from IO threads for several items at once, so
                                // append and report run under the list's lock, and the listener
                                // runs inside it.
                                override fun onProcessingSuccess(translatedText: TextContent) {

                                    synchronized(resultedList) {
                                        resultedList.add(translatedText)

                                        listener.onProcessingSuccess(resultedList)
                                    }

                                }

                                // With listTranslationPrior[0] equal to google the keyed Google
                                // path runs and Azure follows its failure; with any other value,
                                // such as azure, Azure runs next.
                                override fun onProcessingError(sourceText: TextContent, error: String) {

                                    if (listTranslationPrior[0]=="google"){

                                        translateTextGoogleVisionKey(context, text, sourceLang, targetLang, googleTranslationApiKey, object : TranslationProcessListener {
                                            override fun onProcessingSuccess(translatedText: TextContent) {

                                                resultedList.add(translatedText)

                                                listener.onProcessingSuccess(resultedList)

                                            }

                                            override fun onProcessingError(sourceText: TextContent, error: String) {

                                                translateTextAzure(context, text, sourceLang, targetLang, azureTranslationApiKey,
                                                    ResultCollectingListener(resultedList, listener))

                                            }
                                        })

                                    } else {

                                        translateTextAzure(context, text, sourceLang, targetLang, azureTranslationApiKey,
                                            ResultCollectingListener(resultedList, listener))

                                    }

                                }
                            })

                        }
                    } else {

                    // no internet: fall back to the offline ML Kit models

                    modelManager.b().addOnSuccessListener { models ->
                    storeAvailableModels(models)

                    // This runs once the fetch above has finished, so it decides using the
                    // current list.
                    val shouldDownload = isNeedModelDownload(targetLang, availableModels.value)

                    // If the ML model is not available offline, return error
                    if (shouldDownload) {
                        // Offline with the target code neither stored nor pending: the batch gets
                        // one error and no item is attempted.
                        listener.onProcessingError("Internet error & Offline model also not available")
                        return@addOnSuccessListener
                    }

                    // Otherwise translate with the downloaded ML Kit model
                    else {

                        // Each success reports the list so far and each failure reports its own
                        // message, so one batch can produce several errors.
                        sourceContent.forEach { text ->
                            translateTextML(context, text, sourceLang, targetLang, object:
                                TranslationProcessListener {
                                override fun onProcessingSuccess(translatedText: TextContent) {

                                    resultedList.add(translatedText)

                                    listener.onProcessingSuccess(resultedList)


                                }

                                override fun onProcessingError(
                                    sourceText: TextContent,
                                    error: String,
                                ) {

                                    listener.onProcessingError("$error")

                                }
                            })
                        }
                    }
                    }.addOnFailureListener {
                        // A failed read of the stored models gets the same message as a missing
                        // model.
                        listener.onProcessingError("Internet error & Offline model also not available")
                    }

                }


        }
        }

        /**
         * Sends text as a one-element request and returns at once; enqueue later hands apiResult
         * either the translated text or an error message.
         */
        fun azureAPI(apiVersion:String,sourceLanguage: String, targetLanguage: String, text:String, apiKey:String,apiResult: ApiResultData){

            Log.i("africa", "azureAPI: $sourceLanguage " )
            Log.i("africa", "azureAPI: $targetLanguage" )
            Log.i("africa", "azureAPI: $text" )

            val call = API.RetrofitInstance.azure.azureAPITranslation(
                subscriptionKey = apiKey,
                apiVersion =apiVersion,
                targetLang = targetLanguage,
                azureTranslationRequest = listOf(TextPostModel(text))

            )

            call.enqueue(object : Callback<List<ListOfTranslations>> {
                override fun onResponse(

                    call: Call<List<ListOfTranslations>>,

                    response: Response<List<ListOfTranslations>>

                ) {

                    val output = response.body()
                    // An HTTP error, a missing body or a missing entry is reported as an error.
                    val translated = response.body()?.get(0)?.list?.get(0)?.text
                    // Takes the text of the first entry in the first body element's list. Example:
                    // a first entry with text Bonjour yields Bonjour; a null body gives
                    // NO_DATA_FOUND_MESSAGE.
                    if (translated == null) apiResult.errorMessage(NO_DATA_FOUND_MESSAGE) else apiResult.getApiTranslatedText(translated)


                }


                // A transport failure is logged and reported to apiResult as an internet error.
                override fun onFailure(call: Call<List<ListOfTranslations>>, t: Throwable) {

                    Log.i("AZURE_RESULT", "onResponse: "+ t.message)
                    apiResult.errorMessage(INTERNET_ERROR_MESSAGE)


                }

            })

        }

        /**
         * Starts a download unless one for the same code is pending and not cancelled, in which
         * case the item is reported with other. S7.a_2.a must return non-null for language.code or
         * the !! throws.
         */
        internal fun downloadLanguage(language: Language, context: Activity, sourceContent: TextContent, listener: TranslationProcessListener) {
            val model = S7.b_2(S7.a_2.a(language.code)!!)

            if (pendingDownloads.containsKey(language.code) &&
                !(pendingDownloads[language.code]?.isCanceled ?: true)
            ) {
                listener.onProcessingError(sourceContent,"other")
            } else {
                // The add-listener calls return the task they were added to, so the stored value
                // is the download task itself.
                val task = modelManager.a(model, M7.b_2())
                    .addOnCompleteListener { onLanguageDownloaded(language, it) }
                    .addOnFailureListener { handleDownloadFailure(context, listener, sourceContent, it) }
                pendingDownloads[language.code] = task
            }
        }

        /**
         * Runs whether the download succeeded or failed: clearing the entry lets a later call
         * start another download, and the model list is refreshed.
         */
        private fun onLanguageDownloaded(
            targetLang: Language,
            @Suppress("UNUSED_PARAMETER") it: Task<Void>,
        ) {
            pendingDownloads.remove(targetLang.code)
            fetchDownloadedModels()
            Log.i(TAG, "downloadLanguage: need to implement translation working here for success")
        }

        /**
         * True only when the active network reports the internet capability; no active network
         * gives null capabilities and so false. The capability does not prove the connection
         * works.
         */
        private fun hasInternet(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)

            return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        }

        private const val NO_DATA_FOUND_MESSAGE = "no data found for translation"
        private const val INTERNET_ERROR_MESSAGE = "internet error"






        /**
         * The message follows connectivity at the moment of failure: offline gives
         * INTERNET_ERROR_MESSAGE, otherwise other.
         */
        private fun handleDownloadFailure(
            context: Activity,
            listener: TranslationProcessListener,
            sourceText: TextContent,
            it: Exception,
        ) {
            Log.e(TAG, "downloadLanguage: ${it.message}")
            if (!hasInternet(context)) {
                listener.onProcessingError(sourceText, INTERNET_ERROR_MESSAGE)
            } else {
                listener.onProcessingError(sourceText, "other")
            }
        }

        /**
         * Runs on completion: a success writes the text into the item before reporting it, a
         * failure reports the exception's string form, and the model list is refreshed either way.
         */
        private fun handleTranslationResult(
            sourceText: TextContent,
            listener: TranslationProcessListener,
            it: Task<String>,
        ) {
            if (it.isSuccessful) {
                sourceText.translated_content = it.result
                listener.onProcessingSuccess(sourceText)
            } else {
                listener.onProcessingError(sourceText, "${it.exception}")
            }
            fetchDownloadedModels()
        }

        /**
         * After a successful download step: refreshes the model list, repeats the preparatory
         * continuation on the cached value with T7.b_2.k, translates via translateTextMlTaskStep0
         * and reports via handleTranslationResult.
         */
        private fun translateAfterModelFetch(
            option: S7.d_2,
            text: String,
            sourceText: TextContent,
            listener: TranslationProcessListener,
            modelDownloadTask: Void?,
        ) {
            fetchDownloadedModels()
            val translator = translators[option] as T7.b_2
            val modelDownloadConditions = T7.b_2.k

            // make sure the model is present, then translate with the cached translator
            translator.h.continueWithTask(N7.q_2.INSTANCE, x8.a_2(13, translator, modelDownloadConditions))
                .continueWithTask { translateTextMlTaskStep0(option, text, it) }
                .addOnCompleteListener { handleTranslationResult(sourceText, listener, it) }
                .addOnFailureListener { reportUnknownError(listener, sourceText, it) }

        }

        /**
         * No connection or empty content is reported at once on the caller's thread; otherwise the
         * request runs in the activity's lifecycleScope on the IO dispatcher, so it is cancelled
         * with the activity and callbacks arrive on an IO thread. A null content makes the !!
         * throw.
         */
        private fun translateTextGoogle(
            context: Activity,
            sourceText: TextContent,
            sourceLanguage: Language,
            targetLanguage: Language,
            listener: TranslationProcessListener,
        ) {
            if (!hasInternet(context)) {
                listener.onProcessingError(sourceText, INTERNET_ERROR_MESSAGE)
                return
            }

            val sourceTextString = sourceText.content!!
            if (sourceTextString.isEmpty()) {
                listener.onProcessingError(sourceText, NO_DATA_FOUND_MESSAGE)
                return
            }

            val scope = (context as AppCompatActivity).lifecycleScope

            scope.launch(Dispatchers.IO) {

                try {
                    val gson = Gson()

                    val postString: String = postModelForTextTranslation(sourceText.content, sourceLanguage.code, targetLanguage.code)



                    // Only translations[0] is used; a null parse result or an empty list throws
                    // into the catch, which the caller treats as a failure and falls back.
                    val res: response1 = gson.fromJson(postString, response1::class.java)
                    Log.d(TAG, "onResponse: gson converted value : ${res.data.translations[0].translatedText}")
                    // Records the producing service; ResultCollectingListener writes azure
                    // instead, and the offline path leaves the field untouched.
                    sourceText.translation_attempt = "google"
                    sourceText.translated_content = res.data.translations[0].translatedText

                    listener.onProcessingSuccess(sourceText)

                }catch (exe:Exception){

                    Log.i(TAG, "translateTextGoogle: "+exe.message)
                    listener.onProcessingError(sourceText, "other")

                }

              }
        }

        /**
         * Same checks as translateTextGoogle, also rejecting content that is the literal text
         * null; any error from here moves the item on to Azure.
         */
        private fun translateTextGoogleVisionKey(
            context: Activity,
            sourceText: TextContent,
            sourceLanguage: Language,
            targetLanguage: Language,
            googleApiKey: String,
            listener: TranslationProcessListener,
        ) {
            if (!hasInternet(context)) {
                listener.onProcessingError(sourceText, INTERNET_ERROR_MESSAGE)
                return
            }

            val sourceTextString = sourceText.content!!
            if (sourceTextString.isEmpty() || sourceText.content == "null") {
                listener.onProcessingError(sourceText, NO_DATA_FOUND_MESSAGE)
                return
            }

            val scope = (context as AppCompatActivity).lifecycleScope

            scope.launch(Dispatchers.IO) {
                listener.onProcessingError(sourceText, "other")
            }
        }

        /**
         * After the same checks, calls azureAPI with version 3.0 in lifecycleScope; enqueue
         * returns immediately, so apiResult is invoked later from the call's callback.
         */
        private fun translateTextAzure(
            context: Activity,
            sourceText: TextContent,
            sourceLanguage: Language,
            targetLanguage: Language,
            azureApiKey: String,
            listener: TranslationProcessListener,
        ) {
            Log.i("africa", "translateTextAzure:22 $sourceLanguage")
            if (!hasInternet(context)) {
                listener.onProcessingError(sourceText, INTERNET_ERROR_MESSAGE)
                return
            }

            val sourceTextString = sourceText.content!!
            if (sourceTextString.isEmpty()) {
                listener.onProcessingError(sourceText, NO_DATA_FOUND_MESSAGE)
                return
            }

            val scope = (context as AppCompatActivity).lifecycleScope

            scope.launch(Dispatchers.IO) {
                azureAPI("3.0", sourceLanguage.code, targetLanguage.code, sourceText.content!!, azureApiKey, object : ApiResultData {
                    override fun getApiTranslatedText(text: String) {
                        sourceText.translated_content = text
                        listener.onProcessingSuccess(sourceText)
                    }

                    override fun errorMessage(err_msg: String) {
                        listener.onProcessingError(sourceText, err_msg)
                    }
                })
            }
        }




        /**
         * Runs when the preparatory download step fails: online the model is downloaded through
         * downloadLanguage, offline the item gets INTERNET_ERROR_MESSAGE.
         */
        private fun handleModelFetchFailure(
            context: Activity,
            targetLang: Language,
            sourceText: TextContent,
            listener: TranslationProcessListener,
            it: Exception,
        ) {
            if (hasInternet(context)) {
                downloadLanguage(targetLang, context, sourceText, listener)
            } else {
                listener.onProcessingError(sourceText, INTERNET_ERROR_MESSAGE)
            }
        }
        /**
         * Offline path for one item: builds the cache key from both codes, checks availableModels
         * for the target, then either downloads and translates via translateAfterModelFetch or
         * translates directly via translateFallback.
         */
        private fun translateTextML(
            context: Activity,
            sourceText: TextContent,
            sourceTextLanguage: Language,
            targetLanguage: Language,
            listener: TranslationProcessListener,
        ) {
            val sourceTextString = sourceText.content!!
            if (sourceTextString.isEmpty()) {
                listener.onProcessingError(sourceText, NO_DATA_FOUND_MESSAGE)
                return
            }

            // When S7.a_2.a yields null for a code, en replaces the source and fr the target, so
            // such a target is translated into fr.
            val sourceLang = S7.a_2.a(sourceTextLanguage.code) ?: S7.a_2.a("en")
            val targetLang = S7.a_2.a(targetLanguage.code) ?: S7.a_2.a("fr")

            val test = S7.d_2(Preconditions.checkNotNull<String>(sourceLang!!),
                Preconditions.checkNotNull<String>(targetLang!!))

            // The cached translator in translators is used for the download step and for the
            // translation afterwards.
            val translator = translators[test] as T7.b_2
            // Asynchronous, so the check below uses an earlier fetch; on the first call that list
            // is null and the item takes the download branch.
            fetchDownloadedModels()
            val isNeedModelDownload = isNeedModelDownload(targetLanguage, availableModels.value)

            // Online, the preparatory step runs with a fresh M7.b_2() and translation follows in
            // translateAfterModelFetch; offline the item fails with INTERNET_ERROR_MESSAGE.
            if (isNeedModelDownload) {
                if (hasInternet(context)) {

                    // download the model first, then translate
                    translator.h
                        .continueWithTask(N7.q_2.INSTANCE, x8.a_2(13, translator, M7.b_2()))
                        .addOnSuccessListener { translateAfterModelFetch(test, sourceTextString, sourceText, listener, it) }
                        .addOnFailureListener { handleModelFetchFailure(context, targetLanguage, sourceText, listener, it) }


                } else {
                    listener.onProcessingError(sourceText, INTERNET_ERROR_MESSAGE)
                }
            } else {
                val cachedTranslator = translators[test] as T7.b_2

                cachedTranslator.h
                    .continueWithTask(N7.q_2.INSTANCE, x8.a_2(13, cachedTranslator, T7.b_2.k))
                    .continueWithTask { translateFallback(test, sourceTextString, it) }
                    .addOnCompleteListener { handleFallbackResult(sourceText, listener, it) }
                    .addOnFailureListener { reportFallbackError(listener, sourceText, it) }

            }
        }

        /**
         * Same logic as translateTextMlTaskStep0, for the direct branch of translateTextML.
         */
        private fun translateFallback(option: S7.d_2, text: String, it: Task<Void?>): Task<String> =
            if (it.isSuccessful) {
                (translators[option] as T7.b_2).a(text)
            } else {
                val msg = it.exception ?: Exception("Unknown Error")
                Tasks.forException(msg)
            }

        /**
         * Same reporting as handleTranslationResult for the direct branch, refreshing the model
         * list after success or failure.
         */
        private fun handleFallbackResult(
            sourceText: TextContent,
            listener: TranslationProcessListener,
            it: Task<String>,
        ) {
            if (it.isSuccessful) {
                sourceText.translated_content = it.result
                listener.onProcessingSuccess(sourceText)
            } else {
                listener.onProcessingError(sourceText, "${it.exception}")
            }
            fetchDownloadedModels()
        }

    }
}
