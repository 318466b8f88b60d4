package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.net.Uri

/** Values shared between screens for the length of the process. */
object ConstantsUtils {
    /** The image the user picked inside the app; an "open with" image is taken only while it is null. */
    @JvmField
    var imageURI: Uri? = null
    var historyList: ArrayList<model.TimestampData>? = null
}
