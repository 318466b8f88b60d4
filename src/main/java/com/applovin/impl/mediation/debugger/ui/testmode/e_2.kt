// A click lambda of the text screen that the shrinker placed under this package name (not part of AppLovin).
package com.applovin.impl.mediation.debugger.ui.testmode

import android.content.Intent
import android.view.View
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** Share (text screen, kind 10): sends the translation to another app. */
class e_2(val fragment: TextTranslation, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, fragment.binding.resultText.text.toString())
        fragment.startActivity(Intent.createChooser(send, "Share via"))
    }
}
