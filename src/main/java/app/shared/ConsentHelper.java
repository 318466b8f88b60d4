package app.shared;

/**
 * Holder the ad code keeps for consent state (InterstitialState.consentHelper); set by nothing yet.
 */
public final class ConsentHelper {
}
