package nativeads

import kotlinx.coroutines.flow.flow

internal suspend fun collectAdFlow(owner: AdRefreshTimer) =
    flow {
        adCountdown(owner.remainingMs,owner)
    }.collect {
        // Runs on every emitted value, not only the final 0.
        owner.doRefresh()
    }
