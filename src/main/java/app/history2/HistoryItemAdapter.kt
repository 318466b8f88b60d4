/*
 * Shows a mixed history list in a RecyclerView: SaveHistory entries as image cards, String entries
 * as placeholder slots, and any other entry as a text-translation card. getItemViewType maps each
 * entry's runtime class to 0, 1 or 2. onCreateViewHolder inflates that type's layout and checks
 * it, then onBindViewHolder fills the holder from the entry at the same position. Each card gets
 * click listeners that carry the adapter, position and entry, so the click handling lives in those
 * listener classes. The items list is held by reference, so the count and view types follow
 * whatever the caller puts in it.
 */
package app.history2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.support.ProcessorHub
import androidx.viewbinding.ViewBindings
import app.compat.TaskQueue
import com.bumptech.glide.Glide
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.History
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveHistory
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TextTranslationHistory
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.ImageUtil
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils

class HistoryItemAdapter(
    @JvmField val context: History,
    @JvmField val items: ArrayList<Any>,
    @JvmField val onDeleteCallListener: History,
    @JvmField val layoutMode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>
    () {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An entry is tested as SaveHistory first, then as String. Anything else, including a
     * TextTranslationHistory, becomes type 2, which onBindViewHolder later casts to
     * TextTranslationHistory.
     */
    override fun getItemViewType(position: Int): Int {
        val list = items
        return if (list[position] is SaveHistory) 0 else if (list[position] is String) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val o = items[position]
        if (holder is SavedHistoryHolder) {
            val history = o as SaveHistory
            val b = holder.binding
            (b.title as TextView).text = history.targetLanguage
            val i = context
            val l = i.requireActivity()
            // The stored image value is turned into a bitmap through the hosting activity before
            // Glide loads it into the image view.
            val bitmapForHistory = ImageUtil.getBitmapForHistory(l, history.image)
            (b.text as TextView).text = history.dText
            val k_ = Glide.with(i).load(bitmapForHistory)
                .apply(Utils.requestOptions)
            val d = b.image as ImageView
            k_.into(d)
            // The card and its image share the position and entry but use different case ids, 0
            // and 1, so one listener class serves both. The text card below uses 2.
            val q = ActionClickListener(this, position, o, 0) // android.view.View.OnClickListener
            (b.root as CardView).setOnClickListener(q)
            d.setOnClickListener(ActionClickListener(this, position, o, 1))
            (b.icon as ImageView).setOnClickListener(MenuOpenListener(this, holder, o, position))

        } else if (holder is ConstraintHolder) {
            val b = holder.binding
            // Visibility is changed only when nothing has been added to the slot, so a slot that
            // already holds a child keeps its current visibility.
            if ((b.secondary as FrameLayout).childCount == 0) {
                (b.secondary as FrameLayout).visibility = 8
            }
        } else if (holder is BoundCardHolder) {
            val v = holder
            // Any entry that is neither a SaveHistory nor a String is cast here, so an entry of
            // another class throws ClassCastException.
            val history = o as TextTranslationHistory
            val b = v.binding
            (b.shareButton as TextView).text = history.sourceLang
            (b.phoneticText as TextView).text = history.targetLang
            (b.speakButton as TextView).text = history.sourceText
            (b.wordText as TextView).text = history.targetText
            val q = ActionClickListener(this, position, o, 2) // android.view.View.OnClickListener
            (b.root as CardView).setOnClickListener(q)
            (b.copyButton as ImageView).setOnClickListener(MenuOpenListener(this, holder, o, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // missingId starts at the id checked last in both card layouts, so a failure at that final
        // check needs no assignment before the throw.
        var missingId = 2131363556
        if (viewType == 0) {
            val rootView: View = layoutInflater.inflate(2131558763, parent, false)
            // lastId follows the id being checked so the else branches can copy it into missingId.
            // For example, if the title lookup returns null, lastId was set to the title id just
            // before, and the exception names that view.
            var lastId = 2131362362
            val image = ViewBindings.findChildViewById<View>(rootView, 2131362362) as ImageView?
            if (image != null) {
                val icon = ViewBindings.findChildViewById<View>(rootView, 2131362539) as ImageView?
                if (icon == null) {
                    missingId = 2131362539
                } else {
                    lastId = 2131362666
                    val title = ViewBindings.findChildViewById<View>(rootView, 2131362666) as TextView?
                    if (title != null) {
                        if ((ViewBindings.findChildViewById<View>(rootView, 2131363248) as ImageView?) == null) {
                            missingId = 2131363248
                        } else {
                            // The cast assumes the inflated root is a CardView. It comes after the
                            // earlier lookups, so a non-card root that has those children throws
                            // ClassCastException instead of the missing-view error.
                            val rootCard: CardView = rootView as CardView
                            lastId = 2131363510
                            val text = ViewBindings.findChildViewById<View>(rootView, 2131363510) as TextView?
                            if (text != null) {
                                // This view is only checked for presence and not kept; the binding
                                // takes just the root, image, icon, title and text.
                                if ((ViewBindings.findChildViewById<View>(rootView, 2131363556) as TextView?) != null) {
                                    val i = SavedHistoryHolder.Binding(rootCard, image, icon, title, text)
                                    return SavedHistoryHolder(i)
                                }
                            } else {
                                missingId = lastId
                            }
                        }
                    } else {
                        missingId = lastId
                    }
                }
            } else {
                missingId = lastId
            }
            // Reached whenever a required view is null. The message carries the resource name
            // rather than the raw id.
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Type 1 takes the else branch. Type 2, and any value other than 0 and 1, gets the
        // text-card layout.
        if (viewType != 1) {
            val rootView: View = layoutInflater.inflate(2131558610, parent, false)
            val icon = ViewBindings.findChildViewById<View>(rootView, 2131362539) as ImageView?
            if (icon != null) {
                if ((ViewBindings.findChildViewById<View>(rootView, 2131363248) as ImageView?) != null) {
                    var lastId = 2131363285
                    val firstText = ViewBindings.findChildViewById<View>(rootView, 2131363285) as TextView?
                    if (firstText != null) {
                        lastId = 2131363290
                        val secondText = ViewBindings.findChildViewById<View>(rootView, 2131363290) as TextView?
                        if (secondText != null) {
                            lastId = 2131363382
                            val thirdText = ViewBindings.findChildViewById<View>(rootView, 2131363382) as TextView?
                            if (thirdText != null) {
                                lastId = 2131363388
                                val fourthText = ViewBindings.findChildViewById<View>(rootView, 2131363388) as TextView?
                                if (fourthText != null) {
                                    lastId = 2131363444
                                    if ((ViewBindings.findChildViewById<View>(rootView, 2131363444) as TextView?) != null) {
                                        val rootCard: CardView = rootView as CardView
                                        // This final lookup is only a presence check; when it
                                        // fails, missingId still holds its starting id.
                                        if ((ViewBindings.findChildViewById<View>(rootView, 2131363556) as TextView?) != null) {
                                            val c = TaskQueue(rootCard, icon, firstText, secondText, thirdText, fourthText)
                                            return BoundCardHolder(c)
                                        }
                                    } else {
                                        missingId = lastId
                                    }
                                } else {
                                    missingId = lastId
                                }
                            } else {
                                missingId = lastId
                            }
                        } else {
                            missingId = lastId
                        }
                    } else {
                        missingId = lastId
                    }
                } else {
                    missingId = 2131363248
                }
            } else {
                missingId = 2131362539
            }
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } else {
            val rootView: View = layoutInflater.inflate(2131558742, parent, false)
            val adContainer = ViewBindings.findChildViewById<View>(rootView, 2131363167) as FrameLayout?
            if (adContainer != null) {
                // The root is cast to ConstraintLayout and wrapped together with the slot
                // container. The remaining arguments are passed through as given.
                val t = ProcessorHub(rootView as ConstraintLayout, adContainer, false, 11)
                return ConstraintHolder(t)
            }
            val resourceName = rootView.resources.getResourceName(2131363167)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
