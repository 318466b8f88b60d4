/*
 * Shows SelectLanguageActivity's languages in a RecyclerView, mixing String header rows with
 * CLanguageModel rows. filter rebuilds items from pendingItems, so pendingItems must hold the full
 * list before any search. Tapping a language row starts ModelBindSuspendLambda on the IO
 * dispatcher, emits on AppEvents.updates and finishes the activity, so one tap makes the choice
 * and closes the screen.
 */
package app.deeplink

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindings.HeaderRowBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.shared.LinearLayoutBinding
import com.bumptech.glide.Glide
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.SelectLanguageActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import events.AppEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LanguageListAdapter(val activity: SelectLanguageActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The rows now shown. getItemViewType and both bind paths cast by element type, so the list
     * may hold only String or CLanguageModel values.
     */
    var items: List<Any> = mutableListOf()
    val selectedPosition = -1
    /**
     * The complete list that filter starts from on every call. filter never changes it, so
     * clearing the query brings back all of its contents.
     */
    val pendingItems: ArrayList<Any> = ArrayList()

    val languageViewType = 1

    /** The search field's filter: languages whose name holds the query; a blank query shows every row again. */
    fun filter(query: String) {
        // A blank query copies pendingItems whole, headers included. Any other query keeps only
        // languages, matched ignoring case, so "eng" keeps "English" and drops every header.
        items = if (query.isBlank()) ArrayList(pendingItems)
        else pendingItems.filter { it is CLanguageModel && it.name.contains(query, true) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Header strings map to 0 and languages to languageViewType. onCreateViewHolder uses the
        // same two numbers, so they must stay in step.
        return when (items[position]) {
            is String -> 0
            is CLanguageModel -> languageViewType
            else -> throw IllegalArgumentException("Invalid data type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TextViewHolder) {
            val item = holder.adapter.items[position] as String
            holder.binding.headerText.text = item
        } else if (holder is LinearLayoutViewHolder) {
            val adapter = holder.adapter
            val item = adapter.items[position] as CLanguageModel
            val binding = LinearLayoutBinding.bind(holder.itemView)

            binding.nameText.text = item.name
            Glide.with(binding.root.context)
                .load(item.flag)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.flagImage)

            val secondaryLanguageModel = adapter.activity.secondaryAdapter.value
            // The row whose key matches the key of the activity's secondaryAdapter value is drawn
            // as selected. Every other row gets the plain background, which also resets recycled
            // views.
            if (secondaryLanguageModel?.key == item.key || adapter.selectedPosition == position) {
                binding.itemContainer.setBackgroundResource(R.drawable.bg_language_selected)
            } else {
                binding.itemContainer.setBackgroundResource(R.drawable.btn_corner_bg_12)
            }
            binding.root.setOnClickListener {
                // the pick is stored as recent off the main thread; the screen closes at once
                @Suppress("UNCHECKED_CAST")
                CoroutineScope(Dispatchers.IO).launch(block = ModelBindSuspendLambda(item, adapter.activity, null) as suspend CoroutineScope.() -> Unit)
                // Emitting here lets collectors of AppEvents.updates, such as
                // selectLanguageLoadCoroutine, refresh their language lists.
                AppEvents.updates.tryEmit(Unit)
                adapter.activity.finish()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            TextViewHolder(this, HeaderRowBinding.inflate(inflater, parent, false))
        } else if (viewType == languageViewType) {
            val view = inflater.inflate(R.layout.item_language_select, parent, false)
            LinearLayoutViewHolder(this, LinearLayoutBinding.bind(view))
        } else {
            throw IllegalArgumentException("Invalid view type")
        }
    }
}
