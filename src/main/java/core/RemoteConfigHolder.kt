package core

/** Marks the activity that hosts the app's remote-config driven screens. */
interface RemoteConfigHolder
