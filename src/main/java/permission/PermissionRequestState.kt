package permission

/** True while a runtime-permission request launched by a screen is waiting for its result. */
object PermissionRequestState {
    @JvmStatic
    var isRequestInProgress = false
}
