/*
 * Shows a mixed list of String header rows and CLanguageModel rows, with a name search.
 * setLanguages keeps the full list in allItems and shows it; filter rebuilds the visible items
 * from allItems. getItemViewType maps each item's class to a view type, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder fills it by holder class. A row's background marks the
 * fragment's current language, and a tap passes that row's language to the fragment.
 */
package app.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bindings.HeaderRowBinding
import app.bindings.LanguageRowBinding
import app.tasks.LanguageClickHandler as ClickHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.LanguageSelectionFragment

class LanguageListAdapter(val fragment: LanguageSelectionFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The visible rows, read by getItemCount, getItemViewType and onBindViewHolder; swapped
     * wholesale by filter and setLanguages.
     */
    var items: List<Any> = ArrayList()

    /**
     * Compared with the bound position in onBindViewHolder to pick the highlighted background.
     */
    val selectedPosition: Int = -1

    /**
     * The unfiltered source for filter; it stays empty until setLanguages runs, so filter then
     * yields no rows.
     */
    val allItems = ArrayList<Any>()

    /**
     * Must differ from the header type 0, because both getItemViewType and onCreateViewHolder
     * branch on these values.
     */
    val languageViewType = 1

    /**
     * A null or blank query restores every item, headers included. Any other query keeps only
     * CLanguageModel entries, so headers disappear during a search; for example, "span" keeps a
     * language named Spanish.
     */
    fun filter(query: String?) {
        val filteredList: MutableList<Any> = ArrayList()
        val listToFilter: List<Any> = allItems
        if (query == null || query.isBlank()) {
            filteredList.addAll(listToFilter)
        } else {
            listToFilter.forEach { item ->
                when (item) {
                    is CLanguageModel -> {
                        // Case-insensitive substring match on the name; a match anywhere in the
                        // name counts.
                        if (item.name.contains(query, true)) {
                            filteredList.add(item)
                        }
                    }
                }
            }
        }
        // The list is replaced and the whole adapter is redrawn, not just the changed rows.
        items = filteredList
        notifyDataSetChanged()
    }

    /** The name LanguageSelectionFragment hands its lists over by. */
    fun submitList(newList: List<Any>) = setLanguages(newList)

    /**
     * items keeps the caller's list object, while allItems gets its own copy of the elements, so
     * later filters start from this snapshot.
     */
    fun setLanguages(newList: List<Any>) {
        items = newList
        allItems.clear()
        allItems.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Strings map to 0 and CLanguageModel to languageViewType; any other element throws
     * IllegalArgumentException when the row is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is String -> 0
            is CLanguageModel -> languageViewType
            else -> throw IllegalArgumentException("Invalid data type ")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LanguageViewHolder) {
            val language = items[position] as CLanguageModel

            val rootView = LanguageRowBinding.bind(holder.itemView)
            val root = rootView.rowLayout as LinearLayout
            val ctx = root.context
            // Flags are loaded with no disk cache, so each bind fetches the image anew unless
            // Glide's memory cache has it.
            Glide.with(ctx).load(language.flag).diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(rootView.flagImage as ImageView)

            (rootView.nameText as TextView).text = language.name

            // A row is highlighted when its key equals the fragment's currentLanguage key or its
            // position equals selectedPosition; a null currentLanguage matches only a null key.
            val isFromMain = this.fragment.currentLanguage?.key == language.key
            if (isFromMain || selectedPosition == position ) (rootView.selectionLayout as LinearLayout).setBackgroundResource(2131232248) else (rootView.selectionLayout as LinearLayout).setBackgroundResource(2131232573)

            // Each bind sets a new listener with this row's language, so a recycled view never
            // keeps a previous row's language.
            root.setOnClickListener(
                ClickHandler(
                    9,
                    this.fragment,
                    language
                )
            )
        } else if (holder is TextViewHolder) {
            val item = items[position] as String
            (holder.binding.headerText as TextView).text = item
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                TextViewHolder(this, HeaderRowBinding.inflate(inflater, parent))
            }
            languageViewType -> {
                // The row is inflated with attachToRoot false, as RecyclerView attaches item views
                // itself.
                LanguageViewHolder(this, LanguageRowBinding.bind(inflater.inflate(R.layout.row_language, parent, false)))
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
