/*
 * Lets the user pick a source or target language from a list of recent languages. The intent extra
 * ForWhat names a LanguageOption. onCreate loads recent languages for that mode on the shared
 * AppViewModel, titles the toolbar, and feeds each emission of the matching recent list into
 * LanguageSelectionAdapter. The options-menu search filters the adapter's allItems by name into
 * items. Tapping a row saves the language for the mode, calls selectLanguage and goes back.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel

import databinding.ActivityLanguageSelectionBinding

import ads.AdsManager
import nativeads.SplashNativeAd

import options.LanguageOption

import ma.na0

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation

class LanguageSelection : AppCompatActivity() {

    val binding: ActivityLanguageSelectionBinding by lazy {
        ActivityLanguageSelectionBinding.inflate(layoutInflater)
    }

    private var mode : LanguageOption? = null

    /**
     * Read from PhotoTranslation on first use, so this screen shares its state with whatever else
     * uses that view model.
     */
    val viewModel : AppViewModel by lazy { PhotoTranslation.appViewModel }

    private val adapter : LanguageSelectionAdapter by lazy { LanguageSelectionAdapter() }

    // The language currently chosen for the selected mode
    private val selectedModel : CLanguageModel? by lazy {
        // Evaluated once, on first access from onBindViewHolder, and never refreshed. If mode is
        // still null then, or the LiveData changes later, the radio check keeps using the first
        // result.
        when (mode) {
            LanguageOption.SOURCE -> viewModel.sourceLanguageLiveData.value
            LanguageOption.TARGET -> viewModel.targetLanguageLiveData.value
            null -> null
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.show()
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // ********************* loading ads ********************* //
        if (!AdsManager.adsConfig.isPremium) {
            // The native ad is requested only for non-premium users, before the mode is read.
            SplashNativeAd.loadNativeAd(
                this,
                binding.frameLayout,
                "Language_Select_Adapter"
            )
        }

        intent?.getStringExtra("ForWhat")?.let {
            // valueOf throws IllegalArgumentException unless the extra exactly matches a constant
            // name such as SOURCE or TARGET.
            mode = LanguageOption.valueOf(it)
            viewModel.loadRecentLanguages(mode!!)
        }

        // Without a ForWhat extra, onCreate returns here and the list never gets an adapter.
        when(mode ?: return){
            LanguageOption.TARGET -> {
                binding.collapsingToolbar.title = "Translate to"
                // Each emission reattaches the adapter and replaces its data. filterNotNull drops
                // null entries, and any search filter in place is discarded.
                viewModel.recentTargetLiveData.observe(this) { list->
                    binding.translationLanguagesRecyclerView.adapter = adapter
                    adapter.setData(list.filterNotNull())
                }
            }
            LanguageOption.SOURCE -> {
                binding.collapsingToolbar.title = "Translate from"
                viewModel.recentSourceLiveData.observe(this) { list->
                    binding.translationLanguagesRecyclerView.adapter = adapter
                    adapter.setData(list.filterNotNull())
                }
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.language_selection_menu, menu)
        val searchItem = menu?.findItem(R.id.action_search)
        // The cast throws if the menu, the item or its action view is missing.
        val searchView = searchItem?.actionView as SearchView

        searchView.queryHint = "Search languages..."
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onQueryTextChange(newText: String?): Boolean {
                // A blank query restores every item, titles included. Any other query keeps only
                // CLanguageModel entries whose name contains it, ignoring case, so title strings
                // drop out. For example, "ENG" keeps "English".
                val filteredList = ArrayList<Any>().apply {
                    if (newText.isNullOrBlank()) {
                        addAll(adapter.allItems)
                    } else {
                        adapter.allItems.filterIsInstance<CLanguageModel>().forEach {
                            if(it.name.contains(newText, ignoreCase = true)){
                                add(it)
                            }
                        }
                    }
                }

                // Only items is replaced; allItems keeps the full list, so each new query filters
                // from everything, not from the previous result.
                adapter.items = filteredList
                adapter.notifyDataSetChanged()
                return false
            }
        })

        return true
    }

    inner class LanguageSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * items is what is displayed, while allItems holds the last list given to setData and is
         * the source for searching.
         */
        var items: List<Any> = ArrayList<Any>()
        /**
         * -1 means no row has been checked yet.
         */
        private var selectedPosition = -1
        val allItems = ArrayList<Any>()
        /**
         * View type for language rows; String titles use 0.
         */
        private val MODEL = 1

        @SuppressLint("NotifyDataSetChanged")
        fun setData(newItems: List<Any>) {
            // Both lists are reset together, so after setData the shown list and the search source
            // match.
            items = newItems
            allItems.clear()
            allItems.addAll(newItems)
            notifyDataSetChanged()
        }

        inner class TitleViewHolder(val binding: h9.a_2) : RecyclerView.ViewHolder(binding.a as TextView)

        inner class LanguageModelViewHolder(na: na0) : RecyclerView.ViewHolder(na.a as ConstraintLayout)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            /**
             * viewType comes from getItemViewType, so 0 and MODEL are the only values produced for
             * valid items.
             */
            return when (viewType) {
                // View type 0 is a section title
                0 -> {
                    val view: View? = layoutInflater.inflate(R.layout.language_selection_title, null, false)
                    if (view == null) {
                        throw NullPointerException("rootView")
                    }
                    val textView = view as TextView
                    TitleViewHolder(h9.a_2(textView, 4, textView))
                }
                MODEL -> {
                    LanguageModelViewHolder(na0.c(layoutInflater.inflate(R.layout.language_selection_item_online, null, false)))
                }
                else -> throw IllegalArgumentException("Invalid view type")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is TitleViewHolder -> {
                    (holder.binding.b as TextView).text = items[position] as String
                }
                is LanguageModelViewHolder -> {
                    // The cast holds because this holder type is only created for positions whose
                    // item is a CLanguageModel.
                    val item = items[position] as CLanguageModel
                    val na = na0.c(holder.itemView)
                    // The flag is loaded with DiskCacheStrategy.ALL, so both source and
                    // transformed images may be cached on disk.
                    com.bumptech.glide.Glide.with((na.a as ConstraintLayout).context).load(item.flag)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(na.c as ImageView)
                    (na.d as TextView).text = item.name

                    (na.e as RadioButton).setOnCheckedChangeListener(null)
                    (na.e as RadioButton).isChecked = (selectedModel?.key == item.key)

                    (na.e as RadioButton).setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {

                            // The listener was detached before isChecked was set above, so binding
                            // a recycled row does not fire this. A real check records this row's
                            // position and refreshes both the old and the new row.
                            val previousPosition = selectedPosition
                            selectedPosition = holder.adapterPosition

                            notifyItemChanged(previousPosition)
                            notifyItemChanged(selectedPosition)
                        }
                    }
                    (na.a as ConstraintLayout).setOnClickListener {
                        // mode is set before the adapter is attached, so the !! holds for rows
                        // shown here. The save call matches the mode, and then back navigation
                        // closes the screen.
                        when(mode!!){
                            LanguageOption.SOURCE -> {
                                viewModel.saveSourceLanguage(item); viewModel.selectLanguage(item, mode!!)
                            }
                            LanguageOption.TARGET -> {
                                viewModel.saveTargetLanguage(item); viewModel.selectLanguage(item, mode!!)
                            }
                        }
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }

        /**
         * Strings map to the title type and CLanguageModel to MODEL; any other element throws as
         * soon as its position is measured.
         */
        override fun getItemViewType(position: Int): Int = when (items[position]) {
            is String -> 0
            is CLanguageModel -> MODEL
            else -> throw IllegalArgumentException("Invalid data type ")
        }

        /**
         * Counts the filtered items, not allItems, so a search changes how many rows are shown.
         */
        override fun getItemCount(): Int = items.size

    }
}
