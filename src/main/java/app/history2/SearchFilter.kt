package app.history2

import android.annotation.SuppressLint
import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.cursoradapter.widget.CursorAdapter as SuggestionsAdapter
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.OfflineModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils
import java.util.Locale

/**
 * Filter with two modes fixed at construction: filterType 0 filters an OfflineModelAdapter's
 * models, 1 runs suggestion queries for a SuggestionsAdapter. The no-argument constructor leaves
 * target null, so it must be assigned before any filtering or conversion.
 */
class SearchFilter : Filter {
    val filterType: Int // 0 = on-device models, 1 = search suggestions
    var target: Filterable? = null

    /**
     * Constructor used by on-device models
     */
    constructor(movieListFragment: OfflineModelAdapter?) {
        filterType = 0
        target = movieListFragment
    }

    /**
     * Constructor used by search suggestions.
     */
    constructor() {
        filterType = 1
    }

    /**
     * In mode 1 each result value is a Cursor that the SuggestionsAdapter turns into text; mode 0
     * uses the Filter default.
     */
    override fun convertResultToString(resultValue: Any?): CharSequence? {
        return if (filterType == 1) (target as SuggestionsAdapter?)!!.convertToString(resultValue as Cursor?) else super.convertResultToString(
            resultValue
        )
    }

    override fun performFiltering(charSequence: CharSequence?): FilterResults { // Do the filtering type on the target object
        when (filterType) {
            0 -> {
                // The adapter's allModels list is cleared and reused as the output list, so the
                // result is that same list object, not a copy.
                val filter = target as OfflineModelAdapter?
                filter!!.allItems.clear()

                // Start from all models (the list an empty query shows), then narrow it down by the query string
                val shows: List<OfflineModel> = Utils.specialLanguage() + Utils.normalLanguage()
                val filteredShows: MutableList<OfflineModel> = filter.allItems

                // If there is a query string, narrow down the list to models with the query string in the name
                if (!charSequence.isNullOrEmpty()) {
                    // Both sides are lowercased with Locale.ROOT, so matching ignores case and
                    // does not depend on the device locale.
                    val queryString = charSequence.toString().lowercase(Locale.ROOT)
                    for (show in shows) {
                        val comparisonValue: String =
                            show.modelName.lowercase(Locale.ROOT)

                        // Only add models whose name contains the query string
                        if (comparisonValue.contains(queryString, false)) {

                            // With a query, only models whose version is above zero are kept; the
                            // empty-query branch keeps every model.
                            if (show.version > 0)  // Add this model to the list
                                filteredShows.add(show)
                        }
                    }
                } else {  // Without a query string all models are kept
                    filteredShows.addAll(shows)
                }
                val results = FilterResults()
                results.values = filteredShows
                // A selected language that is no longer in the filtered list is cleared, so
                // selectedKey never points at a hidden model.
                if (filter.selectedKey != null) {
                    var show = false
                    for (lang in filteredShows){
                        if (lang.languageCode==filter.selectedKey){
                            show = true
                            break
                        }
                    }
                    if (!show){
                        filter.selectedKey = null
                    }
                }
                return results
            }
            else -> {
                val suggestionsAdapter = target as SuggestionsAdapter?
                val constraint = charSequence?.toString() ?: ""
                var cursor: Cursor? = null
                // Queries run only while the anchor view and its window are visible; otherwise the
                // result is a count of 0 and null values.
                // (the adapter's runQueryOnBackgroundThread makes the visibility check itself)
                try {
                    cursor = suggestionsAdapter!!.runQueryOnBackgroundThread(constraint)
                    // reads the count so the cursor is filled here
                    cursor?.count
                } catch (e: RuntimeException) {
                    Log.w(
                        "SuggestionsAdapter", "Search suggestions query threw an exception.", e
                    )
                    cursor = null
                }
                val filterResults = FilterResults()
                if (cursor != null) {
                    filterResults.count = cursor.count
                    filterResults.values = cursor
                } else {
                    filterResults.count = 0
                    filterResults.values = null
                }
                return filterResults
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) { // Publish the results to the target object
        when (filterType) {
            0 -> {
                // Null values leave the shown list unchanged.
                if (filterResults?.values != null) {
                    val newList = filterResults.values as MutableList<OfflineModel>

                    val adapter = target as OfflineModelAdapter?
                    val oldItems = adapter!!.items

                    // The diff is computed while oldItems still holds the previous list, because
                    // models is then cleared and refilled in place.
                    val diffCallback = object : DiffUtil.Callback() {
                        override fun getOldListSize() = oldItems.size
                        override fun getNewListSize() = newList.size
                        override fun areItemsTheSame(oldPos: Int, newPos: Int) = oldItems[oldPos].languageCode == newList[newPos].languageCode
                        override fun areContentsTheSame(oldPos: Int, newPos: Int) = oldItems[oldPos] === newList[newPos]
                    }
                    val diffResult =
                        DiffUtil.calculateDiff(diffCallback)
                    oldItems.clear()
                    oldItems.addAll(newList)

                    diffResult.dispatchUpdatesTo((target as OfflineModelAdapter))
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                val suggestionsAdapter = target as SuggestionsAdapter?
                val oldCursor = suggestionsAdapter!!.cursor
                // The cursor is swapped only for a new non-null one; a null result keeps the
                // current suggestions.
                if (filterResults!!.values != null && filterResults.values !== oldCursor) {
                    suggestionsAdapter.changeCursor(filterResults.values as Cursor?)
                }
            }
        }
    }
}
