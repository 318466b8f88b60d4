/*
 * Lists languages, mixed with placeholder slots, in a RecyclerView. String entries get an empty
 * frame, and other entries are bound as CLanguageModel rows that show a name and a flag image. The
 * selected row gets a different background tint. Each row's click listener receives this adapter,
 * the entry and its position, so selection changes come back through selectedPosition.
 */
package app.history2

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat as ColorCompat
import androidx.core.view.ViewCompat as ViewTint
import com.bumptech.glide.Glide
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import java.util.ArrayList

class LanguageAdapter2(
    val context: Context,
    val items: ArrayList<Any>,
    @JvmField val listener: ItemClickListener2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 matches no position, so until something sets it, every row gets the unselected tint.
     */
    @JvmField var selectedPosition = -1
    @JvmField var previousPosition = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is String) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val o1 = items[position]
        // Non-String entries are cast to CLanguageModel, so an entry of any other class throws
        // ClassCastException.
        if (items[position] is String) {
            val b = (holder as FrameHolder).container
            if (b.childCount == 0) {
                b.visibility = 8
            }
        } else {
            val n = holder as IconLabelHolder
            val model = o1 as CLanguageModel
            val name = model.name
            n.label.text = name
            val iLabel = context
            Glide.with(iLabel).load(model.flag).into(n.icon)
            // Only the row whose position equals selectedPosition gets the first color, and every
            // other row gets the second. Because both branches set a tint, a recycled view never
            // keeps the selected color.
            if (position == selectedPosition) {
                val itemView = holder.itemView
                val list = ColorStateList.valueOf(ColorCompat.getColor(iLabel, 2131100601))
                ViewTint.setBackgroundTintList(itemView, list)
            } else {
                val itemView = holder.itemView
                val list = ColorStateList.valueOf(ColorCompat.getColor(iLabel, 2131100689))
                ViewTint.setBackgroundTintList(itemView, list)
            }
            holder.itemView.setOnClickListener(ItemClickListener(this, o1, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            FrameHolder(LayoutInflater.from(parent.context).inflate(2131558742, parent, false))
        } else {
            IconLabelHolder(LayoutInflater.from(parent.context).inflate(2131558768, parent, false))
        }
    }
}
