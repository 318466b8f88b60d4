package storage;

/**
 * Store the interstitial code keeps per process (InterstitialState.dataStore).
 */
public final class DataStore {
}
