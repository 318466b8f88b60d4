// A click lambda of the text screen that the shrinker placed under this package name (not part of AppLovin).
package com.applovin.impl.mediation.debugger.ui.a

import android.view.View
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** Delete (text screen, kind 9): removes the shown translation so the text can be translated again. */
class l_2(val fragment: TextTranslation, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.resultText.setText("")
        fragment.binding.resultGroup.visibility = View.GONE
        fragment.binding.btnTranslate.isEnabled = fragment.binding.translateText.text.isNotBlank()
    }
}
