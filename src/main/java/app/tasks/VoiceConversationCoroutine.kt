/*
 * Collects MainDispatcherHolder.flow into a FragmentFlowCollector built with the fragment and 5,
 * suspending until that flow completes.
 */
package app.tasks

import app.ads.MainDispatcherHolder
import app.collectors.FragmentFlowCollector
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.VoiceConversationFragment

suspend fun voiceConversationCoroutine(fragment: VoiceConversationFragment) {
    MainDispatcherHolder.flow.collect(FragmentFlowCollector(fragment, 5))
}
