package clicks

import android.view.View
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** Clears the source text and hides the old result (text screen, kind 6). */
class ButtonClickListener(val fragment: TextTranslation, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.translateText.setText("")
        fragment.binding.resultText.setText("")
        fragment.binding.resultGroup.visibility = View.GONE
    }
}
