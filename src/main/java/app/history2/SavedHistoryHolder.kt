package app.history2

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

/** Photo history row (item_history_image): the card, the photo, the menu icon, the language title and the detected text. */
class SavedHistoryHolder(@JvmField val binding: Binding) : RecyclerView.ViewHolder(binding.root) {
    class Binding(
        @JvmField val root: CardView,
        @JvmField val image: ImageView,
        @JvmField val icon: ImageView,
        @JvmField val title: TextView,
        @JvmField val text: TextView
    )
}
