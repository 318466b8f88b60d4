/*
 * Shows saved translation history as a list of timestamp groups, each holding photo entries
 * (SaveHistory) and text entries (TextTranslationHistory). From here the user can open, delete,
 * favourite, share or clear all of them. onViewCreated copies ConstantsUtils.historyList into
 * listHistoryParent and hands that same list to HistoryAdapter. Each delete edits this list and
 * then calls the matching adapter notify method, so the rows stay in step with the data. Lasting
 * changes go through the activity-scoped ConversationViewModel. Clicks go through
 * AdFormatResolver.onSafeClick, and a native ad is loaded into adContainer whenever AdConfig2
 * reports that ads are enabled.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import app.history2.HistoryAdapter3 as HistoryAdapter
import adevents.AdEventListener
import nativeads.ScreenNativeAd as AdSdkHelper
import ads.AdConfig2
import databinding.HistoryBinding
import factory.ViewModelFactory
import adutils.AdFormatResolver
import listeners.HistoryItemListener
import model.TimestampData
import app.history.ConversationViewModel
import app.history.DataShareViewModel
import app.tasks.HistorySaveUploadCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import android.annotation.SuppressLint
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.appConstants.UploadBitmapWorker
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveFavorites
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveHistory
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TextTranslationHistory
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TextTranslationSave
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.ConstantsUtils
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.FeatureCardManager
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils
import java.io.Serializable

class History : Fragment(), HistoryItemListener, AdEventListener {
    /**
     * Scoped to the activity, so other screens of the same activity get this instance. It is
     * created lazily on first use, which must happen while the fragment is attached, because
     * requireActivity throws otherwise.
     */
    private val savedDataViewModel: ConversationViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ConversationViewModel::class.java)
    }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: HistoryBinding
    /**
     * Holds the shown groups. After onViewCreated the adapter holds this same list object, so
     * later changes must be made in place for the notify calls to match the rows.
     */
    private var listHistoryParent: MutableList<TimestampData> = ArrayList()
    var adapterMap: HistoryAdapter? = null
    /**
     * Filled in onViewCreated; getNavController force-unwraps it, so it cannot be used before
     * then.
     */
    private var _navController: NavController? = null
    private lateinit var dataShareViewModel: DataShareViewModel
    /**
     * Set by share from the selected photo entry's key, and extended with a language parameter in
     * shareText.
     */
    var shareDeepLink: String = ""
    var stopMultipleIntents: Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    private fun deleteAllDialog(context: Context) {
        val layoutInflater = layoutInflater
        val view = layoutInflater.inflate(R.layout.delete_all_bottom_layout, null)

        val bottomSheetDialog = AlertDialog.Builder(context)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setView(view)
        val dialog = bottomSheetDialog.create()
        val cancelBtn = view.findViewById<TextView>(R.id.crossCancel)
        val confirmDelete = view.findViewById<TextView>(R.id.confirmDeleteAllHistory)
        AdFormatResolver.onSafeClick(
            cancelBtn,
            requireActivity(),
            this@History
        ) {
            dialog.dismiss()
        }
        AdFormatResolver.onSafeClick(
            confirmDelete,
            requireActivity(),
            this@History
        ) {
            clearAllHistory(dialog)

        }
        val window = dialog.window
        // A transparent decor background lets the custom layout's own background show in place of
        // the default dialog frame.
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)


        dialog.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun clearAllHistory(dialog: AlertDialog?) {

        savedDataViewModel.deleteHistoryOneTaped()
        savedDataViewModel.deleteLanguageHistoryOneTapped()
        // postValue hands the update to the main thread, so observers may see false only after
        // this method has returned.
        dataShareViewModel.shareState.postValue(false)

        listHistoryParent.clear()
        binding.emptyView.visibility = View.VISIBLE
        binding.adContainer.visibility = View.GONE
        binding.deleteAllButton.visibility = View.GONE
        // The static list must be reset too, because onViewCreated rebuilds the screen from it and
        // would otherwise show the deleted entries again.
        ConstantsUtils.historyList = arrayListOf()
        // A full refresh fits here because every group was removed at once.
        adapterMap?.notifyDataSetChanged()
        dialog?.dismiss()
    }

    /**
     * Throws NullPointerException if called before onViewCreated has stored the controller.
     */
    private fun getNavController(): NavController {
        return _navController!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            val mainActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the activity scope, so the share state posted here is seen by other screens that
        // use the same activity.
        dataShareViewModel = ViewModelProvider(requireActivity()).get(DataShareViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToRoot because the fragment manager adds the returned view to the
        // container itself.
        binding = HistoryBinding.inflate(layoutInflater, container, false)
        FeatureCardManager.featureCardFlowNavigation()
        EventParam.logAnalyticScreenNameClass("History_Screen", "History_Screen")
        EventParam.logAnalytic("History_Screen")
        return binding.root
    }

    /**
     * Deletes one photo entry, first from the database and then from listHistoryParent. The
     * branches below decide whether to drop the whole group or only the item, and the first
     * matching branch wins. For example, with a single group [header string, X], deleting X at (0,
     * 1) matches the second branch: the group is removed and the list becomes empty.
     */
    private fun deleteSaveHistory(parentPosition: Int, position: Int) {
        val history = listHistoryParent[parentPosition].data[position] as SaveHistory
        if (listHistoryParent[parentPosition].data[position] !is String) {
            savedDataViewModel.deleteHistory(history)
        }
        // Branch one covers several groups where the target group holds a single string item. It
        // removes the group and redraws everything.
        if (listHistoryParent.size > 1 && listHistoryParent[parentPosition].data.size == 1 && listHistoryParent[parentPosition].data[position] is String) {
            listHistoryParent.removeAt(parentPosition)
            adapterMap?.notifyDataSetChanged()
        } else if (listHistoryParent.size == 1 && listHistoryParent[parentPosition].data.size == 2 && listHistoryParent[parentPosition].data[0] is String) {
            listHistoryParent.removeAt(parentPosition)
            adapterMap?.notifyItemRemoved(parentPosition)
        } else if (listHistoryParent.size > 1 && listHistoryParent[parentPosition].data.size == 1 && listHistoryParent[parentPosition].data[position] !is String) {
            listHistoryParent.removeAt(parentPosition)
            adapterMap?.notifyItemRemoved(parentPosition)
        } else if (listHistoryParent[parentPosition].data.size > 1) {
            listHistoryParent[parentPosition].data.removeAt(position)
            adapterMap?.notifyItemChanged(parentPosition)
        }
        // Once no group remains, the list area is replaced by the empty view.
        if (listHistoryParent.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.contentView.visibility = View.GONE
        }

    }

    /**
     * Follows the same branch order as deleteSaveHistory but deletes through deleteChat. Its first
     * branch also switches to the empty state at once, and its final empty check also hides the ad
     * container.
     */
    private fun deleteTextHistory(parentPosition: Int, position: Int) {
        val history = listHistoryParent[parentPosition].data[position] as TextTranslationHistory
        if (listHistoryParent[parentPosition].data[position] !is String) {
            savedDataViewModel.deleteChat(history)
        }
        if (listHistoryParent.size > 1 && listHistoryParent[parentPosition].data.size == 1 && listHistoryParent[parentPosition].data[position] is String) {
            listHistoryParent.removeAt(parentPosition)
            adapterMap?.notifyDataSetChanged()
            binding.emptyView.visibility = View.VISIBLE
            binding.contentView.visibility = View.GONE
        } else if (listHistoryParent.size == 1 && listHistoryParent[parentPosition].data.size == 2 && listHistoryParent[parentPosition].data[0] is String) {
            listHistoryParent.removeAt(parentPosition)
            adapterMap?.notifyItemRemoved(parentPosition)
        } else if (listHistoryParent.size > 1 && listHistoryParent[parentPosition].data.size == 1 && listHistoryParent[parentPosition].data[position] !is String) {
            listHistoryParent.removeAt(parentPosition)
            adapterMap?.notifyItemRemoved(parentPosition)
        } else if (listHistoryParent[parentPosition].data.size > 1) {
            listHistoryParent[parentPosition].data.removeAt(position)
            adapterMap?.notifyItemChanged(parentPosition)
        }
        if (listHistoryParent.isEmpty()) {
            binding.adContainer.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.contentView.visibility = View.GONE
        }

    }

    /**
     * Builds the list only when the static ConstantsUtils.historyList has entries.
     * listHistoryParent gets a new ArrayList holding the same TimestampData objects. As a result,
     * removing a whole group leaves the static list alone, but removing an item inside a group
     * also changes that group in the static list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _navController = findNavController()
        if (!(ConstantsUtils.historyList.isNullOrEmpty())) {
            ConstantsUtils.historyList?.let {
                if (it.isNotEmpty()) {
                    listHistoryParent = ArrayList()
                    listHistoryParent.addAll(it)
                    val linearLayoutManager = LinearLayoutManager(requireContext())
                    binding.historyList.layoutManager =
                        linearLayoutManager

                    adapterMap = HistoryAdapter(this, listHistoryParent, this)
                    binding.historyList.adapter = adapterMap
                    binding.emptyView.visibility = View.GONE
                    // The observer is bound to viewLifecycleOwner, so it stops with the view;
                    // every true value requests a native ad for the "History" placement.
                    AdConfig2.adsEnabledState.observe(viewLifecycleOwner) { enabled ->
                        if (enabled as Boolean) {
                            AdSdkHelper.loadNativeAd(
                                requireActivity(),
                                binding.adContainer,
                                "History",
                                null,
                                this,
                                232
                            )
                        }
                    }
                    binding.adContainer.visibility = View.VISIBLE
                    binding.deleteAllButton.show()
                } else {
                    binding.adContainer.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                    binding.contentView.visibility = View.GONE
                    binding.deleteAllButton.hide()
                }

            }
        } else {
            // With no stored history, only the delete-all button is hidden; the other views keep
            // the visibility the layout gives them.
            binding.deleteAllButton.hide()
        }
        // Click handlers are bound whether or not any history exists.
        setEvents()
    }


    /**
     * On every stop this posts an empty list to the view model's historyList. It then sends a
     * tracking event whose fields are all the string "false" except the native layout type, and
     * releases the native ad helper.
     */
    override fun onStop() {
        super.onStop()
        savedDataViewModel.historyList.postValue(arrayListOf<Any>())

        EventParam.sendTracking(
            "History_Analyzer",
            "screen_name" to "History_Screen",
            "screen_class" to "History_Screen",
            "Native_Infl_Count" to false.toString(),
            "Native_Imp_Count" to false.toString(),
            "Native_Fail_Count" to false.toString(),
            "Native_Load_Count" to false.toString(),
            "Native_Layout_Type" to AdSdkHelper.nativeLayoutType.toString(),
            "In_app_purchased_return" to false.toString(),
            "Native_Job_Started" to false.toString(),
            "Live_Obs_Started" to false.toString(),
            "Native_Ad_Collected" to false.toString(),
            "ad_now_visible" to false.toString(),
            "isInternetAvailable" to false.toString(),
            "Ad_Inflation_Code_Reached" to false.toString(),
            "Went_For_Rect_Banner" to false.toString()
        )

        AdSdkHelper.release()

    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Sends the delete to the handler for the entry's type; entries of any other type are ignored.
     * The list is changed only when Utils.loadingDelete runs its callback, and the positions are
     * assumed to still match listHistoryParent at that moment.
     */
    override fun onDelete(internalPosition: Int, externalId: Long, parentPosition: Int) {
        if (listHistoryParent[parentPosition].data.isNotEmpty()) {
            if (listHistoryParent[parentPosition].data[internalPosition] is SaveHistory) {
                Utils.Companion.loadingDelete(requireContext()) {
                    deleteSaveHistory(
                        parentPosition,
                        internalPosition
                    )
                }


            } else if (listHistoryParent[parentPosition].data[internalPosition] is TextTranslationHistory) {
                Utils.Companion.loadingDelete(requireContext()) {
                    deleteTextHistory(
                        parentPosition,
                        internalPosition
                    )
                }


            }


        }
    }


    /**
     * Photo entries go to the translate screen with empty photo, language and notification strings
     * and the entry under "history". Text entries are turned into JSON under "textObject" for the
     * conversation history screen. The type is checked on the list item but the cast is made on
     * obj, so both must be the same entry.
     */
    override fun openHistory(internalPosition: Int, obj: Any, parentPosition: Int) {

        if (listHistoryParent[parentPosition].data[internalPosition] is SaveHistory) {
            val saveHistory = obj as SaveHistory
            val navController = findNavController()
            val bundle = Bundle()
            bundle.putString(
                "photo",
                ""
            )
            bundle.putString("language", "")
            bundle.putString("fromNotification", "")
            // Checks at runtime whether SaveHistory is Parcelable or Serializable and uses the
            // matching Bundle method, trying Parcelable first. If it is neither, the key is left
            // out.
            when {
                Parcelable::class.java.isAssignableFrom(SaveHistory::class.java) -> bundle.putParcelable(
                    "history",
                    saveHistory as Parcelable
                )

                Serializable::class.java.isAssignableFrom(SaveHistory::class.java) -> bundle.putSerializable(
                    "history",
                    saveHistory
                )
            }
            when {
                Parcelable::class.java.isAssignableFrom(SaveFavorites::class.java) -> bundle.putParcelable(
                    "favorite",
                    null
                )

                Serializable::class.java.isAssignableFrom(SaveFavorites::class.java) -> bundle.putSerializable(
                    "favorite",
                    null
                )
            }
            navController.navigate(R.id.action_nav_history_to_nav_translate, bundle)

        } else {
            val saveHistory = obj as TextTranslationHistory
            EventParam.logAnalytic("History_Item_Click")
            val bundle = Bundle()
            bundle.putString("textObject", Gson().toJson(saveHistory))
            getNavController().navigate(R.id.nav_conversation_history, bundle)
        }


    }

    /**
     * Only photo entries open a zoom dialog, and Glide loads the given image string into it.
     */
    override fun openImage(internalPosition: Int, image: String, parentPosition: Int) {
        if (listHistoryParent[parentPosition].data[internalPosition] is SaveHistory) {
            val view1 = layoutInflater.inflate(R.layout.history_image_zoom, null)
            val builder = AlertDialog.Builder(requireContext()).setView(view1)
            val imageDialog = builder.create()
            val bigImage = view1.findViewById<ImageView>(R.id.history_big_img)
            Glide.with(requireActivity()).asDrawable().load(image).into(bigImage)
            imageDialog.show()
            // The listener returns true for every key, so the dialog consumes all key events; back
            // additionally dismisses it.
            imageDialog.setOnKeyListener { _: android.content.DialogInterface?, keyCode: Int, _: android.view.KeyEvent? ->
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                    imageDialog.dismiss()
                }
                true
            }
        }

    }

    /**
     * Back hands off to the activity, and delete-all opens the confirmation dialog. Both go
     * through onSafeClick with this fragment as the ad listener.
     */
    fun setEvents() {
        AdFormatResolver.onSafeClick(
            binding.backButton,
            requireActivity(),
            this@History
        ) {
            requireActivity().onBackPressed()

        }
        AdFormatResolver.onSafeClick(
            binding.deleteAllButton,
            requireActivity(),
            this@History
        ) {
            deleteAllDialog(requireContext())
        }
    }

    override fun share(
        sourceText: String,
        languageNameTo: String,
        internalPosition: Int,
        obj: Any,
        parentPosition: Int
    ) {

        if (stopMultipleIntents) return else stopMultipleIntents = true
        lifecycleScope.launch {
            stopMultipleIntents = false
        }
        var obj2: Any
        // The bound check skips positions that no longer exist in the group, for example after a
        // delete.
        if (internalPosition < listHistoryParent[parentPosition].data.size) {
            obj2 = if (listHistoryParent[parentPosition].data[internalPosition] is SaveHistory) {
                obj as SaveHistory
            } else {
                obj as TextTranslationHistory
            }
            // Only photo entries build a deep link from their key and start an upload; text
            // entries do nothing further here.
            if (obj2 is SaveHistory) {
                shareDeepLink =
                    "https://playgooglephototranslator.page.link/app?photo=${obj2.key}"
                // Runs on the IO dispatcher in a scope that is not tied to the fragment, so the
                // upload can outlive this screen.
                CoroutineScope(Dispatchers.IO).launch {
                    // Passes the entry wrapped in a Ref.ObjectRef holder, as
                    // HistorySaveUploadCoroutine expects.
                    HistorySaveUploadCoroutine(Ref.ObjectRef<SaveHistory>().apply { element = obj2 as SaveHistory })
                }
            }
        }
    }

    /**
     * Stores the entry in the static Utils.saveHistory, then queues one UploadBitmapWorker with
     * the entry's image under "fileUri". The CONNECTED constraint keeps the work queued until a
     * network is available.
     */
    fun uploadThroughJob(saveHistory: SaveHistory) {
        Utils.saveHistory = saveHistory
        val data2: Data = Data.Builder().putString(
            "fileUri", saveHistory.image
        ).build()
        val build3 = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val build4 = OneTimeWorkRequestBuilder<UploadBitmapWorker>().setInputData(data2)
            .setConstraints(build3).build()
        WorkManager.getInstance(requireActivity().applicationContext)
            .enqueue(build4)
    }

    fun shareText(bitmap: Bitmap, fragmentActivity: FragmentActivity, language: String) {
        // Merges the bitmap with itself through Utils.mergeTwoBitmaps before sharing.
        val bitmap2: Bitmap =
            Utils.mergeTwoBitmaps(
                bitmap,
                bitmap
            )
        // The link is shareDeepLink plus "&language=" and the language, so share must have set
        // shareDeepLink first. For example, a link ending "photo=K" with language "fr" ends
        // "photo=K&language=fr". The result comes back to startShareForResult.
        Utils.shareLink(bitmap2, null, shareDeepLink + "&language=" + language, "", fragmentActivity, startShareForResult)
    }

    /**
     * Registered as a property initialiser, which meets the rule that registerForActivityResult is
     * called before the fragment is created.
     */
    private val startShareForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        Log.e("teamwork", ": nada ")

        if (it.resultCode == RESULT_CANCELED) {
            CoroutineScope(Dispatchers.Main).launch {
            }
        } else if (it.resultCode == RESULT_OK) {
            CoroutineScope(Dispatchers.Main).launch {
            }
        }
    }

    /**
     * Photo entries are copied field by field into SaveFavorites with the final flag true, and
     * saved without checking for an existing favourite. Text entries are saved only when
     * checkIfFavoriteExist is false for their id, and their two language values come from the app
     * view model. Those values must be non-null, or the !! operator throws.
     */
    override fun addFavourite(internalPosition: Int, obj: Any, parentPosition: Int) {
        if (listHistoryParent[parentPosition].data[internalPosition] is SaveHistory) {
            val cr = obj as SaveHistory
            val saveFav = SaveFavorites(
                cr.id,
                cr.sec,
                cr.currentDate,
                cr.key,
                cr.targetLanguage,
                cr.image,
                cr.dText,
                cr.share,
                cr.cTimeStamp,
                cr.extractedData,
                cr.resultedList,
                true
            )
            savedDataViewModel.saveFavorites(saveFav)
        } else {
            val saveFav = obj as TextTranslationHistory
            if (!savedDataViewModel.checkIfFavoriteExist(saveFav.id)) {// If favorite item doesn't exist
                savedDataViewModel.saveTextTranslation(
                    TextTranslationSave(
                        saveFav.id,
                        saveFav.timestamp,
                        saveFav.sourceLang,
                        ViewModelFactory.getAppViewModel().sourceLanguage.value!!,
                        saveFav.sourceText,
                        saveFav.targetLang,
                        ViewModelFactory.getAppViewModel().targetLanguage.value!!,
                        saveFav.targetText,
                        saveFav.cTimeStamp,
                        true
                    )
                )
            }

        }
    }

    /**
     * These ad callbacks only log; the others do nothing.
     */
    override fun onAdImpression() {
        Log.d("OnAdDismissed", "onAdImpression")
    }

    override fun onAdShownFullScreen() {
        Log.d("OnAdDismissed", "onAdShownFullScreen")
    }

    override fun onAdClicked() {
    }

    override fun onAdDismissed() {
    }

    override fun onAdLoaded() {
    }
}
