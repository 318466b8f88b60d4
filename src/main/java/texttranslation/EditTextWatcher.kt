package texttranslation

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/** Redraws the field after each change so its size follows the text. */
class EditTextWatcher(val textView: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        textView.invalidate()
    }
}
