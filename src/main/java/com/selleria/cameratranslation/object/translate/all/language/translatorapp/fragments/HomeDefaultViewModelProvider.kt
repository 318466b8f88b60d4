/*
 * Lambda that returns ViewModelFactoryProvider.provide() on every call, building nothing itself.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import factory.ViewModelFactoryProvider

val HomeDefaultViewModelProvider = {
    ViewModelFactoryProvider.provide()
}
