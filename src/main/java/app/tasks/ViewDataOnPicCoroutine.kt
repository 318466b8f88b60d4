package app.tasks

import com.app.text_extract_ai.ExtractedData
import com.app.text_extract_ai.enums.TextViewFormate
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OcrResultFragment

suspend fun viewDataOnPicCoroutine(fragment: OcrResultFragment) {
    // Nothing is drawn when the fragment is detached or the source is null or unrecognised. The
    // value is re-read for each check.
    if ((fragment.appViewModel.extractedData.value as ExtractedData?)?.source == "google" && fragment.isAdded) {
        fragment.viewDataOnPic(showData = true)
    }
    if ((fragment.appViewModel.extractedData.value as ExtractedData?)?.source == "ml" && fragment.isAdded) {
        fragment.viewDataOnPic(showData = true)
    }
    // Azure results are laid out by lines, while the other sources use the default format.
    if ((fragment.appViewModel.extractedData.value as ExtractedData?)?.source == "azure" && fragment.isAdded) {
        fragment.viewDataOnPic(TextViewFormate.LINES, true)
    }
}
