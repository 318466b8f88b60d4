// A click lambda of the text screen that the shrinker placed under this package name (not part of AppLovin).
package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** History (text screen, kind 6): opens the history screen. */
class g_2(val fragment: TextTranslation, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigator.navigate(2131361830)
    }
}
