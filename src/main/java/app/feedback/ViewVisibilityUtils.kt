/*
 * Extension helpers shared by the screens: they change a view's visibility, hide the keyboard,
 * build snackbars, convert dp to pixels, check network and permissions, open the offline language
 * screen, show a confirm dialog, and copy or share text. Two pieces of state live at file level: a
 * flag that throttles sharing and one clipboard listener reused across copies. copyToClipboard and
 * openOfflineLanguageSelection need their context or host to be MainActivity, and copyToClipboard
 * reports its outcome through showStyledSnackbar.
 */
package app.feedback

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.databinding.DialogConfirmationExitBinding

import model.LanguageSelectionType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Set when a share starts and cleared three seconds later; while it is set, shareText ignores
 * further calls, so rapid taps open only one chooser.
 */
private var shareInProgress = false

/** One listener shared by every copy, so repeated copies do not register more. */
private val clipboardChangeListener by lazy { ClipboardChangeListener() }

/**
 * INVISIBLE keeps the view's layout space, while GONE below removes it from layout.
 */
fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun hideKeyboard(context: Context?, view: View) {
    // The context must be non-null, since the !! throws otherwise.
    val inputMethodManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.showDismissibleSnackbar(message: String) {
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
    // The empty action still closes the snackbar, because a Snackbar dismisses itself when its
    // action is tapped.
    snackbar.setAction("Dismiss") { }
    snackbar.show()
}

/**
 * Returns the styled snackbar without showing it, so callers call show(). If building or styling
 * throws, for example when no suitable parent view exists, it shows a Toast and returns null.
 */
fun View.showStyledSnackbar(str: String): Snackbar? {
    try {
        val snackbar = Snackbar.make(this, str, Snackbar.LENGTH_SHORT)

        // Access Snackbar's root view here
        val snackbarView = snackbar.view

        // Customize Snackbar background
        snackbarView.setBackgroundColor(Color.parseColor("#282828"))

        // Customize Snackbar message text color
        val snackbarTextView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        snackbarTextView.setTextColor(resources.getColor(R.color.white))

        return snackbar
    } catch (e:Exception){
        Toast.makeText(context,"Error showing Snackbar: ${e.message}",Toast.LENGTH_SHORT).show()
        return null
    }
}

fun Int.dpToPx(context: Context): Int {
    val displayMetrics = context.resources.displayMetrics
    // At density 2.0, 16.dpToPx gives 32. toInt truncates, so 1 dp at density 1.5 gives 1.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), displayMetrics).toInt()
}


fun Fragment.launchWithLifecycle(block: () -> Unit) {
    // The block runs on the IO dispatcher in the fragment's lifecycle scope, so it is cancelled
    // when the fragment is destroyed before it starts.
    lifecycleScope.launch(Dispatchers.IO) {
        block()
    }
}

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A missing active network or missing capabilities both give false. The check only asks
    // whether the network reports internet capability.
    val network = connectivityManager.activeNetwork ?: return false
    val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
    return activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

fun hasCameraPermission(activity: FragmentActivity?): Boolean {
    // The activity must be non-null, since the !! throws otherwise.
    return ContextCompat.checkSelfPermission(
        activity!!,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED
}

fun hasReadImagePermission(activity: FragmentActivity): Boolean {
    // API 33 and above check READ_MEDIA_IMAGES, and earlier versions check READ_EXTERNAL_STORAGE.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_MEDIA_IMAGES
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }
}

fun Fragment.openOfflineLanguageSelection(type: LanguageSelectionType) {
    // Throws ClassCastException if the host activity is not MainActivity.
    val context = requireActivity() as MainActivity
    // by class name, as helpers.AdManager opens the paywall, so these helpers build without that activity
    val intent = Intent().setClassName(requireActivity(), "com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.OfflineLanguageSelection")
    // The receiving screen gets the enum constant's name as a string under the key "ForWhat".
    intent.putExtra("ForWhat", type.name)
    context.startActivity(intent)
}

fun Activity.showConfirmDialog(text: String, onConfirm : () -> Unit) {

    val exitDialog =
        Dialog(this@showConfirmDialog, R.style.Theme_CameraTranslation)
    val dlgAlert = DialogConfirmationExitBinding.inflate(this@showConfirmDialog.layoutInflater)
    exitDialog.setContentView(dlgAlert.root)

    // The given text is passed as the format argument of the string resource.
    val dialogText = this.getString(R.string.are_you_sure_you_want_to_delete, text)
    dlgAlert.header.text = dialogText

    // onConfirm runs before the dialog closes, and either button dismisses it.
    dlgAlert.dialogBtYes.setOnClickListener { onConfirm.invoke();exitDialog.dismiss() }
    dlgAlert.dialogBtNo.setOnClickListener { exitDialog.dismiss() }
    exitDialog.show()
}



fun String.copyToClipboard(context: Context, rootView: ViewGroup) {
    if (this.isNotEmpty()) {
        val clipboardManager =
            (context as MainActivity).clipboardManager.value as ClipboardManager
        val clipdata = ClipData.newPlainText("PhotoTranslator", this)
        // Removing before adding means the shared listener is never registered twice. Adding it
        // before setPrimaryClip lets it observe this copy's change.
        clipboardManager.removePrimaryClipChangedListener(clipboardChangeListener)
        clipboardManager.addPrimaryClipChangedListener(clipboardChangeListener)
        clipboardManager.setPrimaryClip(clipdata)
        rootView.showStyledSnackbar("Text Copied Successfully")?.show()
    }else{
        rootView.showStyledSnackbar("Nothing found to copy")?.show()
    }
}

fun Fragment.shareText(text: String) {
    if (!shareInProgress) {
        shareInProgress = true
        // The reset runs in its own scope, not the fragment's, so the flag clears after three
        // seconds even if the fragment has gone.
        CoroutineScope(Dispatchers.IO).launch {
            kotlinx.coroutines.delay(3000)
            shareInProgress = false
        }
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        // createChooser shows the system chooser every time rather than reusing a default app.
        startActivity(Intent.createChooser(intent, "Share via"))
    }
}
