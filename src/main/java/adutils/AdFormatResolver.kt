package adutils

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.setSafeClickListener

/** The back button's guarded click (the language screen), the same as setSafeClickListener. */
object AdFormatResolver {
    @JvmStatic
    fun bindBackButton(view: View, activity: Activity, owner: LifecycleOwner, action: () -> Unit) =
        view.setSafeClickListener(activity, owner, action)

    /** The History screen's name for the same guarded click. */
    @JvmStatic
    fun onSafeClick(view: View, activity: Activity, owner: LifecycleOwner, action: () -> Unit) =
        view.setSafeClickListener(activity, owner, action)

    /** A language row's guarded click (LanguageAdapter), the same as setSafeClickListener. */
    @JvmStatic
    fun bindClick(view: View, activity: Activity, owner: LifecycleOwner, action: () -> Any?) =
        view.setSafeClickListener(activity, owner) { action() }
}
