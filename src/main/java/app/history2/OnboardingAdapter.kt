/*
 * Drives two kinds of RecyclerView list from one class. One is rows of DashItem icons and labels;
 * the other is onboarding pages that each show a drawable or a Lottie animation. The constructor
 * that is used fixes mode for the adapter's lifetime. getItemCount, onCreateViewHolder and
 * onBindViewHolder each branch on mode, so a holder created in one mode is bound only by that
 * mode's code.
 */
package app.history2

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment
import app.support.ProcessorHub
import app.feedback.ViewVisibilityUtils
import androidx.viewbinding.ViewBindings
import model.DashItem

/**
 * The constructor picks the mode. Mode 0 binds DashItem rows for a click-function host (the dashboard's DashboardFunction). Mode 1
 * binds drawable ids from an ArrayList and needs the host to be a MainActivity at bind time.
 */
class OnboardingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val mode: Int
    val items: List<*>
    val host: Any?

    constructor(items: ArrayList<*>, host: FragmentActivity) : super() {
        this.mode = 1
        this.items = items
        this.host = host
    }

    constructor(items: List<*>, host: (Int) -> Any?) : super() {
        this.mode = 0
        this.items = items
        this.host = host
    }

    override fun getItemCount(): Int {
        return when (mode) {
            // Mode 1 items always come from the ArrayList constructor, so the cast in this branch
            // cannot fail.
            0 -> items.size
            else -> (items as ArrayList<*>).size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val h = holder as OnboardingPageHolder
                val a = items[position] as DashItem
                val b = h.binding
                (b.secondary as ImageView).setImageResource(a.iconResId)
                (b.tertiary as TextView).text = a.label
                return
            }
        }
        // Every mode other than 0 falls through to here. Entries must be numbers that can be used
        // as drawable resource ids.
        val j = holder as AnimatedIconHolder
        val intValue = (items[position] as Number).toInt()
        val b = j.icon
        b.setImageResource(intValue)
        Log.d("CurrentPos", "images: $items")
        (host as MainActivity).loadLottieFromAssetPack(j.anim, "lotties/ob3_anim_lottie.json")
        // OnBoardingFragment.indexes is read at the same position as items, so it must be at least
        // as long. A value of 3 shows the animation and hides the image; any other value shows the
        // image and hides the animation.
        if (OnBoardingFragment.indexes[position] != 3) {
            Log.d("CurrentPos", "onBindViewHolder-->: ${OnBoardingFragment.indexes[position]}")
            ViewVisibilityUtils.setVisible(b)
            ViewVisibilityUtils.setGone(j.anim)
        } else {
            ViewVisibilityUtils.setVisible(j.anim)
            ViewVisibilityUtils.setGone(b)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558578, parent, false)
                // missingId starts at the icon id and switches to the label id once the icon is
                // found, so the exception names the first required view that is absent.
                var missingId = 2131362625
                val icon = ViewBindings.findChildViewById<ImageView>(view, 2131362625)
                if (icon != null) {
                    val layout = view as LinearLayout
                    val label = ViewBindings.findChildViewById<TextView>(view, 2131363518)
                    if (label != null) {
                        val b = ProcessorHub(layout, icon, label, 26)
                        return OnboardingPageHolder(this, b)
                    }
                    missingId = 2131363518
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558535, parent, false)
                return AnimatedIconHolder(view)
            }
        }
    }
}
