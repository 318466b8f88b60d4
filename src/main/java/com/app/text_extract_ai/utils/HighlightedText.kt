package com.app.text_extract_ai.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Text with the characters from start to end (the word being spoken) in the highlight colour. */
class HighlightedText {

    companion object {
        fun getHighlitedText(text: String, start: Int, end: Int, color: Int): CharSequence {
            val spannable = SpannableString(text)
            val from = start.coerceIn(0, text.length)
            val to = end.coerceIn(from, text.length)
            if (to > from) {
                spannable.setSpan(ForegroundColorSpan(color), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannable
        }
    }
}
