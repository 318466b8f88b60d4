package extensions

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.setSafeClickListener

/** The screens' guarded click, the same as setSafeClickListener. */
fun View.safeClick(activity: Activity, owner: LifecycleOwner, action: () -> Unit) =
    setSafeClickListener(activity, owner, action)

/** The screens' name for hiding a view. */
fun View.gone() {
    visibility = View.GONE
}
