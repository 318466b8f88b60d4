/*
 * Parses the untyped JSON array returned by the free Google translate call and reports a success
 * or an error to the TranslationProcessListener. The body is read as nested lists: its first
 * element is a list of segments, and the first entry of each segment is a piece of translated
 * text. These pieces are joined in order. A 429 status, a missing or empty body, a non-list first
 * element, an empty segment list or an empty result all report the same retry-later message, which
 * the request closure treats as the cue to fall back.
 */
package com.app.text_extract_ai

import android.annotation.SuppressLint
import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoogleTranslationCallback(
    private val listener: TranslationProcessListener,
    private val sourceContent: TextContent
) : Callback<List<Any>> {

    override fun onFailure(call: Call<List<Any>>, t: Throwable) {
        // A transport failure reports the throwable's message, or its toString when the message is
        // null.
        listener.onProcessingError(sourceContent, t.message ?: t.toString())
    }

    @SuppressLint("NewApi")
    override fun onResponse(call: Call<List<Any>>, response: Response<List<Any>>) {
        // The 429 status is checked before the body, so a rate-limited reply is never parsed.
        if (response.code() == 429) {
            listener.onProcessingError(
                sourceContent,
                "No Translation available for now please check back later."
            )
        } else {
            if (response.body() != null && response.body()!!.isNotEmpty()) {
                val response1 = response.body()!!
                // The first element holds the segments; each segment's first entry is its translated text
                if (response1[0] is MutableList<*>) {
                    val responseItem1 = response1[0]
                    responseItem1 as MutableList<*>
                    if (responseItem1.isNotEmpty()) {
                        val translatedText = ArrayList<String>()
                        var translation: String? = "Error"
                        // Example: the segments [["Hola ", "Hello "], ["mundo", "world"]] give the
                        // first entries "Hola " and "mundo", so translation ends as "Hola mundo".
                        // Each segment must be a list with at least one entry. The join is
                        // recomputed on every pass, and the last pass holds the full text.
                        for (i in responseItem1.indices) {
                            val responseITem2 = responseItem1[i]
                            responseITem2 as MutableList<*>
                            val responseItem3 = responseITem2[0]
                            translatedText.add(i, responseItem3.toString())
                            translation =
                                translatedText.joinToString(separator = "", prefix = "", postfix = "")
                        }
                        if (translation != null) {
                            // toString of a null entry yields "null", so a single segment whose
                            // translated entry is null counts as no translation rather than a
                            // success.
                            if (translation.isNotEmpty() && translation != "null") {
                                // The result is written into the source item itself before that
                                // item is passed to the listener.
                                sourceContent.translated_content = translation
                                listener.onProcessingSuccess(sourceContent)
                            } else {
                                listener.onProcessingError(
                                    sourceContent,
                                    "No Translation available for now please check back later."
                                )
                            }
                        } else {
                            listener.onProcessingError(sourceContent, "Translation not done")
                        }
                    } else {
                        listener.onProcessingError(
                            sourceContent,
                            "No Translation available for now please check back later."
                        )
                    }
                } else {
                    listener.onProcessingError(
                        sourceContent,
                        "No Translation available for now please check back later."
                    )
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
