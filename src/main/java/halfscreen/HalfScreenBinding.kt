package halfscreen

/** Whether the half-screen (instant translation) flow is active; set by a photo deep link. */
object HalfScreenBinding {
    @JvmStatic
    var isActive = false
}
