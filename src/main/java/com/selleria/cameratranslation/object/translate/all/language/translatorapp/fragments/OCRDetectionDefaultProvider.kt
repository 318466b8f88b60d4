/*
 * Supplies, on each call, whatever InstanceProvider.getInstance() returns, typed only as Any.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import helpers.InstanceProvider

object OCRDetectionDefaultProvider : () -> Any {
    override fun invoke(): Any {
        return InstanceProvider.getInstance()
    }
}
