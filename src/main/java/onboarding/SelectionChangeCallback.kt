package onboarding

import android.graphics.Color
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OnBoardingFragmentOne

/**
 * Shows the selected category (index, colour): its card takes the colour and its radio button is
 * checked; the other cards go back to the card background and are unchecked.
 */
class SelectionChangeCallback(private val fragment: OnBoardingFragmentOne) : (Pair<Int, String>) -> Unit {
    override fun invoke(selection: Pair<Int, String>) {
        fragment.cardViews.forEachIndexed { index, card ->
            val selected = index == selection.first
            card.setBackgroundColor(if (selected) Color.parseColor(selection.second) else fragment.cardBackgroundColor)
            fragment.radioButtons[index].isChecked = selected
        }
    }
}
