/*
 * Every branch reaches its views through activity.binding and ignores the clicked view, so the
 * action number set at construction alone picks the behavior. Any number other than 0 or 1 means
 * back.
 */
package app.deeplink

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.SelectLanguageActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam

/**
 * Handles the select-language header clicks: opening the search field,
 * clearing it, or going back, chosen by [action].
 */
class SelectLanguageClickListener(
    val activity: SelectLanguageActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val screen = activity
        val selected = action
        when (selected) {
            0 -> {
                // Search mode shows the edit field in the title's place and hides the clear
                // button. Focus is requested before showSoftInput so the keyboard attaches to the
                // search field.
                val searchBinding = screen.binding
                searchBinding.searchEditText.visibility = View.VISIBLE
                val titleBinding = screen.binding
                titleBinding.titleText.visibility = View.GONE
                val iconBinding = screen.binding
                iconBinding.clearButton.visibility = View.GONE
                val focusBinding = screen.binding
                focusBinding.searchEditText.requestFocus()
                val inputBinding = screen.binding
                val imm = screen.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(inputBinding.searchEditText, InputMethodManager.SHOW_IMPLICIT)
            }
            1 -> {
                val clearBinding = screen.binding
                // The text may be null, and then nothing is cleared. Otherwise clearing the
                // Editable empties the field in place.
                val text = clearBinding.searchEditText.text
                text?.clear()
            }
            else -> {
                // The back click is logged before the screen finishes.
                EventParam.logAnalytic("Instant_lang_Back_Click")

                screen.finish()
            }
        }
    }
}
