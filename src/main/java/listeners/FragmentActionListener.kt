package listeners

import android.content.Intent
import android.view.View
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** The premium animation opens the premium screen (text screen, kind 5). */
class FragmentActionListener(val fragment: TextTranslation, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventParam.logAnalytic("Premium_Icon_Click")
        fragment.startActivity(Intent().setClassName(fragment.requireContext(), "veltelix.app.billing.PremiumFragment"))
    }
}
