package app.layout

import kotlinx.serialization.Serializable

/** A screen's ad layout codes for its top and bottom slots, as remote config gives them: {"top": "0", "btm": "1"}. */
@Serializable
data class PanelPosition(val top: String, val btm: String)
