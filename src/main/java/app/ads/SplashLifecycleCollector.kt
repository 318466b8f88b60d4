/*
 * Runs lifecycleBlock with the shared config and callback whenever the splash fragment is started.
 */
package app.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.SplashFragment
import kotlin.jvm.internal.Ref

internal object SplashLifecycleCollector {
    /** Collects ticks aligned to the splash lifecycle. */
    suspend fun collect(
        fragment: SplashFragment,
        config: Ref.IntRef,
        collector: () -> Unit,
    ) {
        // The block is cancelled when the fragment drops below STARTED and restarted when it
        // returns, and this call suspends until the lifecycle is destroyed.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            lifecycleBlock(config, collector)
        }
    }
}
