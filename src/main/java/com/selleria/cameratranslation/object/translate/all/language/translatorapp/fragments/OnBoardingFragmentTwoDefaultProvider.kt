/*
 * Hands out InstanceProvider.getInstance() as Any and serves as a lazy initializer.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import helpers.InstanceProvider

object OnBoardingFragmentTwoDefaultProvider : () -> Any {
    override fun invoke(): Any {
        return InstanceProvider.getInstance()
    }
}
