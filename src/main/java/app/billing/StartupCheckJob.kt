/*
 * Only calls AdManager.runStartupCheck(); it adds no delay or state.
 */
package app.billing

import ads.AdManager

suspend fun startupCheckJob() {
    AdManager.runStartupCheck()
}
