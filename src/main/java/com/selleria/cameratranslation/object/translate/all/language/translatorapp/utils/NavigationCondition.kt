package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

/**
 * How often an onboarding screen is shown, from the stored int setting: 0 never, 1 only in the
 * first app session, 2 on every launch.
 */
enum class NavigationCondition {
    NEVER,
    FIRST_SESSION,
    ALWAYS,
}

fun getNavigationCondition(value: Int): NavigationCondition = when (value) {
    0 -> NavigationCondition.NEVER
    2 -> NavigationCondition.ALWAYS
    else -> NavigationCondition.FIRST_SESSION
}

@JvmName("toNavigationCondition")
fun Int.getNavigationCondition(): NavigationCondition = getNavigationCondition(this)

fun shouldNavigateTo(condition: NavigationCondition): Boolean = when (condition) {
    NavigationCondition.NEVER -> false
    NavigationCondition.FIRST_SESSION -> SharedPreference.isFirstSession()
    NavigationCondition.ALWAYS -> true
}

@JvmName("shouldNavigateToCondition")
fun NavigationCondition.shouldNavigateTo(): Boolean = shouldNavigateTo(this)
