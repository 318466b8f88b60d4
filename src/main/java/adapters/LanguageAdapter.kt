package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel

/** The offline-language list of Helper.showLanguagesDialog: CLanguageModel rows, and an empty ad slot for an "ADD" item. */
class LanguageAdapter(
    private val context: Context,
    private val items: List<Any>,
    private val listener: LanguageClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int) = if (items[position] is CLanguageModel) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == 0) LayoutInflater.from(context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) else FrameLayout(context)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position] as? CLanguageModel ?: return
        (holder.itemView as TextView).text = model.name
        holder.itemView.setOnClickListener { listener.onClick(model.name, model.flag, model.key, model.cKey) }
    }

    override fun getItemCount() = items.size
}
