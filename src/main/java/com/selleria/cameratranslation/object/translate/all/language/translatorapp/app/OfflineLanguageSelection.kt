/*
 * Lists the offline translation languages for one purpose, passed as the ForWhat extra, with a
 * search filter and a native ad. onCreate sets the layout, parses the purpose, loads the ad into
 * adContainer and wires the toolbar back button. It also feeds every emission of the shared view
 * model's offlineLanguages into the adapter. The options menu's search view narrows the adapter's
 * list as the text changes, and onDestroy starts a background job on its way out.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities

import app.deeplink.OfflineLanguageAdapter

import nativeads.SplashNativeAd as NativeAdManager

import android.os.Bundle
import android.view.Menu

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.WindowCompat

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation

import databinding.ActivityOfflineLanguageSelectionBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import model.LanguageSelectionType as LanguageSelectionPurpose

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel

class OfflineLanguageSelection : AppCompatActivity() {
    /**
     * The binding, view model and adapter are created on first use; the binding is first touched
     * by setContentView in onCreate.
     */
    private val bindingLazy = lazy { ActivityOfflineLanguageSelectionBinding.inflate(layoutInflater) }
    val binding: ActivityOfflineLanguageSelectionBinding by bindingLazy
    /**
     * Takes the view model held by the application class, which is created in its onCreate before
     * any activity starts, so this screen shares state with the rest of the app instead of owning
     * a scoped one.
     */
    private val viewModelLazy = lazy { PhotoTranslation.appViewModel }
    val viewModel: AppViewModel by viewModelLazy
    @JvmField val adapterLazy = lazy { OfflineLanguageAdapter(this) }
    private val adapter: OfflineLanguageAdapter by adapterLazy
    @JvmField var forWhat: LanguageSelectionPurpose? = null
    /** The offline language already chosen for forWhat; its row shows checked. */
    @JvmField val currentLanguage = lazy(app.deeplink.OfflineSelectionSupplier(this, 2))
    private val extraLazy = lazy { intent.getStringExtra("ForWhat") }
    private val extra: String? by extraLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The extra must be the exact name of a LanguageSelectionPurpose constant; valueOf throws
        // for any other string, while a missing extra gives null.
        forWhat = intent.getStringExtra("ForWhat")?.let { LanguageSelectionPurpose.valueOf(it) }
        NativeAdManager.loadNativeAd(
            this, binding.adContainer,
            "OTF_Trans_Lang",
            lifecycleOwner = this,
        )

        // finish() only schedules the activity to close; the rest of onCreate still runs.
        if (forWhat == null) finish()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.adapter = adapter
        viewModel.offlineLanguages.observe(this) { list ->
            adapter.submitList(list)
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.lanuage_selection_menu, menu)
        // The menu must contain action_search with a SearchView action view, since this cast does
        // not allow null.
        val searchItem = menu?.findItem(R.id.action_search)?.actionView as SearchView
        searchItem.queryHint = "Search languages..."
        searchItem.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Filters on every keystroke; a null text leaves the adapter's query unchanged, and
            // returning false lets the SearchView keep its default handling.
            override fun onQueryTextChange(newText: String?): Boolean {
                filterLanguages(newText)
                return false
            }

            fun filterLanguages(query: String?) {
                query?.let {
                    adapter.setQuery(it) // ✅ sets the search text
                }
            }
        })
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in a new IO scope not tied to this activity, so the job keeps going after the
        // activity is destroyed.
        CoroutineScope(Dispatchers.IO).launch(block = app.deeplink.OfflineSelectionResetLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

}
