package listeners

import android.view.View
import android.view.animation.AnimationUtils
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** Swaps source and target language and their texts (text screen, kind 4). */
class FragmentClickListener(val fragment: TextTranslation, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        v.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.swap_rotate))
        for (key in listOf("LANGUAGE_NAME", "LANGUAGE_CODE", "COUNTRY_CODE")) {
            val source = SharedPreference.getString("SOURCE_$key")
            SharedPreference.putString("SOURCE_$key", SharedPreference.getString("TARGET_$key"))
            SharedPreference.putString("TARGET_$key", source)
        }
        val sourceFlag = SharedPreference.getInteger("SOURCE_LANGUAGE_FLAG")
        SharedPreference.putInteger("SOURCE_LANGUAGE_FLAG", SharedPreference.getInteger("TARGET_LANGUAGE_FLAG"))
        SharedPreference.putInteger("TARGET_LANGUAGE_FLAG", sourceFlag)
        val binding = fragment.binding
        val result = binding.resultText.text.toString()
        binding.resultText.setText(binding.translateText.text.toString())
        binding.translateText.setText(result)
        val appViewModel = fragment.appViewModel
        val source = appViewModel.sourceLanguageLiveData.value
        appViewModel.sourceLanguageLiveData.value = appViewModel.targetLanguageLiveData.value
        appViewModel.targetLanguageLiveData.value = source
        fragment.setLanguagePreference()
    }
}
