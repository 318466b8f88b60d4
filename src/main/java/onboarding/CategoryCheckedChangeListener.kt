package onboarding

import android.widget.CompoundButton
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OnBoardingFragmentOne

/** A category's radio button, once checked, selects its card as a tap on the card does. */
class CategoryCheckedChangeListener(private val fragment: OnBoardingFragmentOne) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val index = fragment.radioButtons.indexOf(button)
        if (isChecked && index != -1) {
            fragment.onClick(fragment.cardViews[index])
        }
    }
}
