/*
 * Handles the reply to the Google key translation request, typed as Root, and reports it to a
 * TranslationProcessListener. A 429 status or a missing body reports the retry-later error.
 * Otherwise each entry in data.translations is written into sourceContent and announced as a
 * success, and a null data gives the same error. The listener passed in decides what happens next;
 * FinalResultListener, for example, ends the chain.
 */
package com.app.text_extract_ai

import android.annotation.SuppressLint
import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.translation_response.Root
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TextTranslatorAiCompanionTranslateTextGoogleVisionKeyClosure1x1(
    private val listener: TranslationProcessListener,
    private val sourceContent: TextContent
) : Callback<Root> {
    override fun onFailure(call: Call<Root>, t: Throwable) {
        listener.onProcessingError(sourceContent, t.message ?: t.toString())
    }

    @SuppressLint("NewApi")
    override fun onResponse(call: Call<Root>, response: Response<Root>) {
        if (response.code() == 429) {
            listener.onProcessingError(
                sourceContent,
                "No Translation available for now please check back later."
            )
        } else if (response.body() == null) {
            listener.onProcessingError(
                sourceContent,
                "No Translation available for now please check back later."
            )
        } else {
            // Each translation triggers its own success on the same object. With two translations
            // the listener runs twice, and the list-appending listeners in this package add the
            // item twice, with both entries showing the second text.
            if (response.body()?.data != null && response.body()?.data?.translations?.size!! > 0) {
                val translations = response.body()!!.data?.translations!!
                translations.forEach {
                    sourceContent.translated_content = it.translatedText
                    listener.onProcessingSuccess(sourceContent)
                }
            } else {
                listener.onProcessingError(
                    sourceContent,
                    "No Translation available for now please check back later."
                )
            }
        }
    }
}
