// A click lambda of the text screen that the shrinker placed under this package name (not part of AppLovin).
package com.applovin.impl.mediation.debugger.ui.testmode

import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** The mic (text screen, kind 7): starts the speech recognizer in the source language. */
class d_2(val fragment: TextTranslation, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventParam.logAnalytic("TT_Mic_Click")
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, SharedPreference.getString("SOURCE_LANGUAGE_CODE", "en"))
        fragment.speechLauncher.launch(intent)
    }
}
