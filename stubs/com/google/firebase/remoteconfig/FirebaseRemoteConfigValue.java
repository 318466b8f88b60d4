// Stand-in for Firebase Remote Config's value of one parameter (see FirebaseRemoteConfig).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
}
