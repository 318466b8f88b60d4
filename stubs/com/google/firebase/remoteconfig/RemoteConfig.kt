// Stand-in for Firebase Remote Config's Kotlin accessor (see FirebaseRemoteConfig.java).
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
