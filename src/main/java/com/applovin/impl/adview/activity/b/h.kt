// A click lambda of the text screen that the shrinker placed under this package name (not part of AppLovin).
package com.applovin.impl.adview.activity.b

import android.view.View
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** Back (text screen, kind 8). */
class h(val fragment: TextTranslation, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigator.popBackStack()
    }
}
