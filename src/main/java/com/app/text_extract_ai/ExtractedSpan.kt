/*
 * Serializable pair of integers, offset and length, both defaulting to zero.
 */
package com.app.text_extract_ai

import java.io.Serializable

data class ExtractedSpan(
    var offset: Int=0,
    var length: Int=0
) : Serializable
