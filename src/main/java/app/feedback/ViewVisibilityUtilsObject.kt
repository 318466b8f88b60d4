package app.feedback

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/**
 * The view helpers under the names that Java and Kotlin callers use as ViewVisibilityUtils.x(...),
 * doing what the functions of the same names in ViewVisibilityUtils.kt do.
 */
object ViewVisibilityUtils {
    @JvmStatic fun setGone(view: View) { view.visibility = View.GONE }
    @JvmStatic fun setVisible(view: View) { view.visibility = View.VISIBLE }
    @JvmStatic fun hide(view: View) = setGone(view)
    @JvmStatic fun show(view: View) = setVisible(view)
    @JvmStatic fun makeInvisible(view: View) { view.visibility = View.INVISIBLE }

    @JvmStatic
    fun hideKeyboard(context: Context?, view: View) {
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Whether the camera permission is granted (the camera screen). */
    @JvmStatic
    fun hasCameraPermission(context: Context): Boolean =
        androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED

    /** Whether images may be read: READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before. */
    @JvmStatic
    fun hasReadImagePermission(context: Context): Boolean =
        androidx.core.content.ContextCompat.checkSelfPermission(context,
            if (android.os.Build.VERSION.SDK_INT >= 33) android.Manifest.permission.READ_MEDIA_IMAGES
            else android.Manifest.permission.READ_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED

    /** Shares text through the chooser (the text result screen's shareText(fragment, text)). */
    @JvmStatic
    fun shareText(fragment: androidx.fragment.app.Fragment, text: String) {
        val intent = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
            .putExtra(android.content.Intent.EXTRA_TEXT, text)
        fragment.startActivity(android.content.Intent.createChooser(intent, "Share via"))
    }

    /** The app's dark snackbar with white text, returned unshown. */
    @JvmStatic
    fun showStyledSnackbar(view: View, text: String): Snackbar? {
        val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
        snackbar.view.setBackgroundColor(Color.parseColor("#282828"))
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.setTextColor(Color.WHITE)
        return snackbar
    }
}
