package com.app.text_extract_ai.data_objs

/** Describing a frame info. */
data class FrameMetadata(
    val width: Int = 0,
    val height: Int = 0,
    val rotation: Int = 0
)
