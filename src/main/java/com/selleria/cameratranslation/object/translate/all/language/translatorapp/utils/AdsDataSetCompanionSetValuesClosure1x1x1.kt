/*
 * Suspend block that logs the "Text_Trans_fun_cap_json" value, then passes one
 * FirebaseRemoteConfig instance to the TT, OTF, VC and OCR data holders in that order, so each can
 * save its values to preferences. The scope argument is unused.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig

internal class AdsDataSetCompanionSetValuesClosure1x1x1(
    private val remoteConfig: RemoteConfig
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Log.e("TAG", "saveRemoteConfigToPreferences:2 ${remoteConfig.getString("Text_Trans_fun_cap_json")}", )
        TTData.saveRemoteConfigToPreferences(remoteConfig)
        OTFData.saveRemoteConfigToPreferences(remoteConfig)
        VCData.saveRemoteConfigToPreferences(remoteConfig)
        OCRData.saveRemoteConfigToPreferences(remoteConfig)
    }
}
