package app.listeners

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher that hands each change of the search field on as its whole text. */
abstract class SearchTextWatcher : TextWatcher {
    abstract fun onTextChanged(query: String)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onTextChanged(s?.toString() ?: "")
    }
}
