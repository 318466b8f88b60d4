package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

/**
 * Process-wide flags shared by the screens. Some callers use the property and others the plain
 * setter or getter function, so those properties keep their accessors under other JVM names.
 */
class Global {
    companion object {
        const val OCR_AutoSpeak_On_ToolTip = "OCR_AutoSpeak_On_ToolTip"

        var isAppUpdateShown = false

        @set:JvmName("updateFromSplash")
        var isFromSplash = false

        @set:JvmName("updateShowInternetDialog")
        var showInternetDialog = false

        @set:JvmName("updateShouldShowFeatureCard")
        var shouldShowFeatureCard = false

        @set:JvmName("updateValuesFetched")
        var valuesFetched = false

        @set:JvmName("updateNotificationDialogShown")
        var isNotificationDialogShown = false

        @get:JvmName("notificationShown")
        @set:JvmName("updateNotificationShown")
        var isNotificationShown = false

        @set:JvmName("updateGalleryPermissionsAllowed")
        var galleryPermissionsAllowed = false

        @get:JvmName("isFromLanguageSelection")
        var fromLanguageSelection = false

        var isMuteSpeakOnIntDismiss = false
        val muteSpeakOnIntDismiss: Boolean
            get() = isMuteSpeakOnIntDismiss

        var isFomNotificationTranslation = false
        var isFromPushNotification = false
        var isFromShareIntent = false

        private var flashEnabled = false
        private var appOpenShowOnSplash = false
        private var fromOpenWith = false

        fun setFromSplash(value: Boolean) {
            isFromSplash = value
        }

        fun setShowInternetDialog(value: Boolean) {
            showInternetDialog = value
        }

        fun setShouldShowFeatureCard(value: Boolean) {
            shouldShowFeatureCard = value
        }

        fun setValuesFetched(value: Boolean) {
            valuesFetched = value
        }

        fun setNotificationDialogShown(value: Boolean) {
            isNotificationDialogShown = value
        }

        fun isNotificationShown(): Boolean = isNotificationShown

        fun setNotificationShown(value: Boolean) {
            isNotificationShown = value
        }

        fun setGalleryPermissionsAllowed(value: Boolean) {
            galleryPermissionsAllowed = value
        }

        fun isGalleryPermissionsAllowed(): Boolean = galleryPermissionsAllowed

        fun isFlashEnabled(): Boolean = flashEnabled

        fun setAppOpenShowOnSplash(value: Boolean) {
            appOpenShowOnSplash = value
        }

        fun setFromOpenWith(value: Boolean) {
            fromOpenWith = value
        }
    }
}
