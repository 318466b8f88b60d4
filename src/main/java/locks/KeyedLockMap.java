package locks;

/**
 * Lock object guarding interstitial requests (InterstitialState.adRequestLocks).
 */
public final class KeyedLockMap {
}
