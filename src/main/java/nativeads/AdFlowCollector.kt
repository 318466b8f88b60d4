package nativeads

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

internal suspend fun collectAdFlow(owner: AdRefreshTimer) =
    flow {
        adCountdown(owner.remainingMs,owner)
    }.filter { it.toLong() == 0L }.take(1).collect {
        // Runs once, on the first 0 (a whole-second countdown sends 0 twice).
        owner.doRefresh()
    }
