package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One button's ad settings from remote config (the *_fun_cap_json values): event, ad on/off, capping, the taps that show an ad. */
@Serializable
data class ButtonData(
    @SerialName("event_name") val eventName: String = "",
    @SerialName("is_ad_enabled") val isAdEnabled: Boolean = false,
    @SerialName("is_capping_enabled") val isCappingEnabled: Boolean = false,
    @SerialName("int_show_steps") val intShowSteps: List<Int> = emptyList()
)
