// A click lambda of the text screen that the shrinker placed under this package name (not part of AppLovin).
package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import texttranslation.TextStore
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** Favourite (text screen, kind 6): stores the source and translation in TextTranslationSave. */
class f_2(val fragment: TextTranslation, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.binding.resultText.text.isNullOrEmpty()) return
        fragment.lifecycleScope.launch(Dispatchers.IO) { TextStore.save(fragment, "TextTranslationSave", true) }
        Toast.makeText(fragment.requireContext(), "Added to favourites", Toast.LENGTH_SHORT).show()
    }
}
