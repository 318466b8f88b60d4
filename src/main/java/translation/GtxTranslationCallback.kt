package translation

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Retrofit callback Companion.translateWithGoogle queues (the gtx part of app.bridge3.AdCallbackAction,
 * tag 8): joins the sentence pieces of the nested-list answer and hands them to the TranslationCallback.
 */
class GtxTranslationCallback(val value: TranslationCallback) : Callback<MutableList<Any?>> {

    override fun onResponse(call: Call<MutableList<Any?>>, response: Response<MutableList<Any?>>) {
        Log.d("API_RESULT", "Response received: ${response.code()} - ${response.body()}")
        var detectedLanguage:String = "English"
        // The body is expected to be a list: index 2 holds the detected source language, and index
        // 0 the sentence list.
        val item = (response.body() as List<*>?)?.getOrNull(2)
        detectedLanguage = item?.toString() ?: detectedLanguage
        Log.d("API_RESULT", "Detected Source Language: $detectedLanguage")

        // 429 is the HTTP rate-limit status. It is checked before the body is used.
        if (response.code() == 429) {
            value.errorMessage("No Translation available for now. Please try again later.")
        } else if (!(response.body() as Collection<*>?).isNullOrEmpty()) {
            if((response.body() as List<*>)[0] is MutableList<*>){
                val sentences: MutableList<*> = (response.body() as List<*>)[0] as MutableList<*>
                if (sentences.isNotEmpty()) {
                    var translatedText = ArrayList<String>()
                    for (index in sentences.indices) {
                        val sentenceData: MutableList<*> = sentences[index] as MutableList<*>
                        // Each sentence's first element is its translated text. The pieces are
                        // joined with no separator.
                        translatedText.add(index, sentenceData[0].toString())
                    }
                        val joinedText = translatedText.joinToString(separator = "")
                        Log.d("API_RESULT", "Translated text: $joinedText")
                        value.getApiTranslatedText(joinedText)

                } else {
                    value.errorMessage("No Translation available now.")
                }
            } else {
                value.errorMessage("No Translation available.")
            }

        } else {
            value.errorMessage("No Translation available.")
        }
    }
    override fun onFailure(call: Call<MutableList<Any?>>, t: Throwable) {
        Log.e("API_RESULT", "API call failed: ${t.message}")
        value.errorMessage(t.message ?: "Unknown error occurred.")
    }
}
