/*
 * Hands out the app view model (ViewModelFactory.getAppViewModel()) as Any and serves as a lazy initializer.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import factory.ViewModelFactory

object OnBoardingFragmentTwoDefaultProvider : () -> Any {
    override fun invoke(): Any {
        return ViewModelFactory.getAppViewModel()
    }
}
