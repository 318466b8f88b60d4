package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Keeps the feature cards (one bottom sheet per feature) in the order set by the
 * "Feature_Crads_Sequence" config and remembers in prefs which features the user has already seen.
 * Opening a feature's screen marks it seen; the Feature_Card_Flow setting decides when the next
 * unseen sheet is shown.
 */
object FeatureCardManager {
    private val featureKeys = listOf(
        "OfflineConversation",
        "MagicChatTranslation",
        "Dictionary",
        "ChatTranslator",
        "SpotLight",
    )
    private var bottomSheetOrder: List<String> = featureKeys

    /** The sequence is a comma list of 1-based positions in featureKeys, e.g. "1,2,3,4,5,6". */
    fun updateBottomSheetOrder(sequence: String) {
        bottomSheetOrder = sequence.split(",")
            .mapNotNull { it.trim().toIntOrNull() }
            .mapNotNull { featureKeys.getOrNull(it - 1) }
    }

    fun markAsSeen(key: String) {
        SharedPreference.putBoolean("Feature_Seen_$key", true)
    }

    fun getUnseenBottomSheets(): List<String> =
        bottomSheetOrder.filter { !SharedPreference.getBoolean("Feature_Seen_$it", false) }

    /** A feature screen was visited: the dashboard shows the next card when it comes back. */
    fun featureCardFlowNavigation() {
        Global.shouldShowFeatureCard = true
    }

    fun featureCardFlowHandlingTT() {
        Global.shouldShowFeatureCard = true
    }

    fun collectFeatureCards(fragment: Fragment) {
        updateBottomSheetOrder(SharedPreference.getString("Feature_Crads_Sequence", "1,2,3,4,5,6"))
    }

    fun showFeatureCards(fragment: Fragment) {
        if (Global.shouldShowFeatureCard && getUnseenBottomSheets().isNotEmpty()) {
            Global.shouldShowFeatureCard = false
            showNextFeatureSheet(fragment.requireContext(), fragment.viewLifecycleOwner)
        }
    }

    fun showNextFeatureSheet(context: Context, owner: LifecycleOwner) {
        val key = getUnseenBottomSheets().firstOrNull() ?: return
        val dialog = BottomSheetDialog(context)
        val text = TextView(context)
        text.text = key
        text.setPadding(48, 48, 48, 48)
        text.setOnClickListener { view -> onCardClick(key, dialog, view) }
        dialog.setContentView(text)
        dialog.show()
    }

    @JvmStatic
    fun onCardClick(key: String, dialog: BottomSheetDialog, view: View) {
        markAsSeen(key)
        dialog.dismiss()
    }
}
