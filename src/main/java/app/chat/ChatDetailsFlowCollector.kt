/*
 * One FlowCollector class serves three roles chosen by kind. Kind 0 pushes translated text into
 * the chat-details views. Kind 1 cancels and joins the previous child job before launching a new
 * one for each value. Any other kind treats the value as a Boolean that decides whether to show a
 * banner ad. The five untyped fields mean different things per kind, so the casts in emit and
 * showBannerIfEnabled succeed only when the constructor received the matching types.
 */
package app.chat

import adconfig.AdPosition
import ads.InterstitialState
import adsdk.AdSdkHelper
import adsdk.ImpressionTracker
import android.app.Activity
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ChatDetailsFlowCollector : FlowCollector<Any?> {

    /**
     * General form where the caller picks kind; for kind 0, parent is the loading layout, flow the
     * confirmation layout, collector the TextView and holder the text reference.
     */
    constructor(
        parent: Any?,
        flow: Any?,
        collector: KeyEvent.Callback,
        holder: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.parent = parent
        this.flow = flow
        this.collector = collector
        this.holder = holder
    }

    /**
     * Fixes kind to 1; holder carries the running Job, which is null before the first value.
     */
    constructor(
        holder: Ref.ObjectRef<Any?>,
        parent: CoroutineScope,
        flow: ChannelFlowTransformLatest<*, *>,
        collector: FlowCollector<*>,
    ) {
        this.kind = 1
        this.holder = holder
        this.parent = parent
        this.flow = flow
        this.collector = collector
    }

    /**
     * Returns at once when show is false. Otherwise it prepares the SDK, waits 200 ms and clears
     * adShownFlow. If a banner is already loading, it starts or stops impression tracking; if not,
     * it shows the ad. Parent must be a String, flow an AdPosition, collector an Activity and
     * holder a FrameLayout.
     */
    suspend fun showBannerIfEnabled(show: Boolean) {
        if (!show) return

        AdSdkHelper.prepare()
        delay(200)
        InterstitialState.adShownFlow.value = false

        if (InterstitialState.isBannerLoading) {
            when (zb.z_2.q(parent as String, flow as AdPosition).ordinal) {
                4, 5, 8 -> {
                    ImpressionTracker.startTracking()
                }

                else -> {
                    ImpressionTracker.stopTracking()
                }
            }
        } else {
            AdSdkHelper.show(collector as Activity, holder as FrameLayout, parent as String, flow as AdPosition)
        }
    }

    val kind: Int
    val collector: Any?
    val flow: Any?
    val holder: Any?
    val parent: Any?

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val translatedText = value as String?
                Log.d("TAG", "showTranslationConfirmationDialog: $translatedText")

                // Null or empty text leaves the loading layout visible and the holder unchanged.
                if (!translatedText.isNullOrEmpty()) {
                    (parent as LinearLayout).visibility = View.GONE
                    (flow as ConstraintLayout).visibility = View.VISIBLE
                    (collector as TextView).text = translatedText
                    (holder as Ref.ObjectRef<Any?>).element = translatedText
                }
            }

            1 -> {
                // Joining after cancel waits until the previous job has fully finished, so two
                // child blocks never run at the same time.
                val existing = (holder as Ref.ObjectRef<Job?>).element
                existing?.apply {
                    cancel(ChildCancelledException())
                    join()
                }
                // UNDISPATCHED runs the new block immediately in the emitting coroutine until its
                // first suspension point.
                holder.element = (parent as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = {
                        flowCollectBlock(flow, collector, value)
                    },
                )
            }

            else -> {
                val showAfterReward = value as Boolean
                showBannerIfEnabled(showAfterReward)
            }
        }
    }
}
