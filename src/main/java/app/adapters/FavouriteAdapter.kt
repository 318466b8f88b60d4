package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.Favourite
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveFavorites
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TextTranslationSave
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.ImageUtil
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils
import listeners.FavouriteItemListener

/**
 * The Favourite screen's list: photo favourites (SaveFavorites, the item_history_image row), saved texts
 * (TextTranslationSave, the item_history row) and the "nativeAd" String row (item_ad_container, hidden while
 * it holds no ad). A card click opens the entry; the row's menu icon offers share and remove.
 */
class FavouriteAdapter(
    @JvmField val fragment: Favourite,
    @JvmField val items: MutableList<Any?>,
    @JvmField val listener: FavouriteItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class RowHolder(view: android.view.View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        when (items[position]) { is SaveFavorites -> 0; is String -> 1; else -> 2 }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = when (viewType) { 0 -> R.layout.item_history_image; 1 -> R.layout.item_ad_container; else -> R.layout.item_history }
        return RowHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val item = items[position]) {
            is SaveFavorites -> {
                view.findViewById<TextView>(R.id.title).text = item.targetLanguage
                view.findViewById<TextView>(R.id.text).text = item.displayText
                val image = view.findViewById<ImageView>(R.id.image)
                Glide.with(fragment).load(ImageUtil.getBitmapForHistory(fragment.requireContext(), item.image))
                    .apply(Utils.requestOptions).into(image)
                bindClicks(holder, item, item.favoriteId.toLong(), item.displayText, item.targetLanguage)
            }
            is TextTranslationSave -> {
                view.findViewById<TextView>(R.id.firstText).text = item.sourceLang
                view.findViewById<TextView>(R.id.thirdText).text = item.targetLang
                view.findViewById<TextView>(R.id.secondText).text = item.sourceText
                view.findViewById<TextView>(R.id.fourthText).text = item.targetText
                bindClicks(holder, item, item.id.toLong(), item.sourceText, item.targetText)
            }
            else -> {
                val container = view.findViewById<FrameLayout>(R.id.adContainer4)
                if (container.childCount == 0) container.visibility = 8
            }
        }
    }

    private fun bindClicks(holder: RecyclerView.ViewHolder, item: Any, id: Long, sourceText: String, targetText: String) {
        holder.itemView.setOnClickListener { listener.openHistory(holder.adapterPosition, item, 0) }
        val icon = holder.itemView.findViewById<ImageView>(R.id.icon2)
        icon.setOnClickListener {
            val popupMenu = PopupMenu(fragment.requireContext(), icon)
            popupMenu.menuInflater.inflate(R.menu.group, popupMenu.menu)
            popupMenu.menu.findItem(R.id.favourite)?.isVisible = false
            popupMenu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.remove -> listener.onDelete(holder.adapterPosition, id, 0)
                    R.id.share -> listener.share(sourceText, targetText, holder.adapterPosition, item, 0)
                }
                true
            }
            popupMenu.show()
        }
    }
}
