/*
 * Binds stored voice conversation entries to recycler rows: each row is styled by which side
 * spoke, its text is sized by length, and its buttons are wired up. onCreateViewHolder inflates a
 * row and records the parent's context, then onBindViewHolder fills it from the shared items list.
 * The share button's handler removes its entry from that list in place, notifies the adapter and
 * reports the new size through the callbacks.
 */
package app.history2

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecentItemBinding
import callbacks.ConversationCallbacks
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.VoiceConversationHistory
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.MicType

class HistoryAdapter(items: MutableList<VoiceConversationHistory>, callbacks: ConversationCallbacks, val listener: () -> Unit): RecyclerView.Adapter<RecentItemHolder>(){
    var context: Context? = null
    val items: MutableList<VoiceConversationHistory>
    val fragment: Fragment

    init {
        // Throws ClassCastException unless callbacks is a Fragment; the share handler later casts
        // it back to ConversationCallbacks.
        fragment = callbacks as Fragment
        this.items = items
       }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecentItemHolder, position: Int) {
        val item = items[position]
        // These are the row's own layout params, so each branch sets all four margins, and a
        // recycled row never keeps the other side's offset.
        val layoutParams = holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams

        when (item.micType) {
            MicType.SOURCE -> {
                holder.binding.leftBubble.setBackgroundResource(R.drawable.test4)
                holder.binding.rightBubble.setBackgroundResource(R.drawable.test3)
                // setMargins takes pixels: source rows leave 80 px on the right, translated rows
                // 80 px on the left.
                layoutParams.setMargins(0, 0, 80, 0)
            }
            MicType.TRANSLATED -> {
                holder.binding.leftBubble.setBackgroundResource(R.drawable.test3)
                holder.binding.rightBubble.setBackgroundResource(R.drawable.test4)
                layoutParams.setMargins(80, 0, 0, 0)
            }
        }
        holder.binding.sourceText.text = item.sourceText
        holder.binding.targetText.text = item.targetText
        holder.binding.targetLangLabel.text = item.targetLang
        holder.binding.sourceLangLabel.text = item.sourceLang
        // The copy button's click is ignored (ButtonClickListener kind 1)
        holder.binding.copyButton.setOnClickListener { }
        // Size comes from character count: 45 characters gives 20sp, and 250 gives 11sp.
        holder.binding.targetText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeFor(holder.binding.targetText.text.toString().length))
        holder.binding.sourceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeFor(holder.binding.sourceText.text.toString().length))

        // Both speak buttons get this adapter, the holder and the item, told apart by the last
        // argument, 0 or 1.
        holder.binding.leftSpeakButton.setOnClickListener(ConversationActionListener(this,holder,item,0))
        holder.binding.rightSpeakButton.setOnClickListener(ConversationActionListener(this,holder,item,1))
        // Removes the row: the listener runs, and the callbacks hear the new size
        holder.binding.shareButton.setOnClickListener {
            // Reads the position at click time, because earlier removals shift rows. NO_POSITION
            // means the row is leaving and the click is dropped.
            val removed = holder.adapterPosition
            if (removed == RecyclerView.NO_POSITION) return@setOnClickListener
            // Runs before removal, so the listener still sees the item in the list.
            listener()
            items.removeAt(removed)
            notifyItemRemoved(removed)
            notifyItemRangeChanged(removed, items.size)
            (fragment as ConversationCallbacks).listSize(items.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Stays null until the first row is created.
        context = parent.context
        val itemView = RecentItemHolder(RecentItemBinding.inflate(inflater, parent, false))
        return itemView
    }

    companion object {
        // Longer text gets a smaller size
        @JvmStatic
        fun textSizeFor(length: Int): Float {
            // Ranges are half-open, so length 10 gives 23f, not 24f. Lengths of 220 and above fall
            // to 11f.
            return when (length) {
                0 -> 25f
                in 1..< 10 -> 24f
                in 10..< 20 -> 23f
                in 20..< 30 -> 22f
                in 30..< 40 -> 21f
                in 40..< 50 -> 20f
                in 50..< 60 -> 19f
                in 60..< 70 -> 18f
                in 70..< 80 -> 17f
                in 80..< 90 -> 16f
                in 90..< 100 -> 15f
                in 100..< 120 -> 14f
                in 120..< 140 -> 13.5f
                in 140..< 160 -> 13f
                in 160..< 180 -> 12.5f
                in 180..< 200 -> 12f
                in 200..< 220 -> 11.5f
                else -> 11f
            }
        }
    }
}
