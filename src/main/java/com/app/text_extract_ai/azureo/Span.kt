/*
 * Holds a Gson-mapped text range as a nullable offset and length.
 */
package com.app.text_extract_ai.azureo

import com.google.gson.annotations.SerializedName

data class Span(

	@field:SerializedName("offset")
	var offset: Int? = null,

	@field:SerializedName("length")
	var length: Int? = null
)
