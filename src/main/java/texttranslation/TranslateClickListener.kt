package texttranslation

import android.widget.Toast
import android.view.View
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/**
 * Translate (text screen, kind 6). The code names it com.applovin.impl.a.a.b.a.d_2, which can't be declared here:
 * that package would clash with the class com.applovin.impl.a of the AppLovin SDK.
 */
class TranslateClickListener(val fragment: TextTranslation, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventParam.logAnalytic("TT_Translate_Click")
        val text = fragment.binding.translateText.text.toString()
        if (text.isBlank()) {
            fragment.binding.translateText.error = "Field can't be blank"
            Toast.makeText(fragment.requireContext(), "Please Enter Some Text", Toast.LENGTH_SHORT).show()
            return
        }
        fragment.binding.btnTranslate.isEnabled = false
        fragment.resultViewModelLazy.value.translate(
            SharedPreference.getString("SOURCE_LANGUAGE_CODE", "en"),
            SharedPreference.getString("TARGET_LANGUAGE_CODE", "es"), text
        )
    }
}
