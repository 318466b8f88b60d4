/*
 * Builds and shows the app's modal screens: a searchable country picker sheet fed from a JSON
 * asset, a star-rating dialog that either thanks the user or opens the store listing, a
 * full-screen result viewer with speak, copy and close actions, and a no-internet dialog that
 * links to system settings. Every entry point sits in a companion object, so callers use them
 * statically with a Context or Activity. The rating and no-internet dialogs call hideAdViews
 * before showing and showAdViews from their dismiss listeners. A shared currentDialog field keeps
 * at most one no-internet dialog on screen and is cleared when that dialog is dismissed.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import helpers.AdManager
import app.history2.CountryAdapter
import app.feedback.ViewVisibilityUtils
import app.history.SpeechViewModel
import databinding.FullTextBinding
import databinding.PopupRatingViewBinding
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.models.Country
import dialogs.AppDialog
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.MicType
import nativeads.ScreenNativeAd as AdSdkHelper
import sheet.CountryBottomSheetDialog
import builders.AppDialogBuilder
import java.io.InputStreamReader

/**
 * Holds no instance state; all members live in the companion object.
 */
class DialogUtils {

    companion object {
        /**
         * Non-null only from creation of a no-internet dialog until its dismiss listener runs; as
         * a companion field it is shared by every caller and keeps a reference to that dialog
         * meanwhile.
         */
        private var currentDialog: AppDialog? = null
        /**
         * Uses a TypeToken because the generic List<Country> element type is erased at runtime;
         * any exception while opening or parsing is logged and turned into an empty list. The
         * asset is read again on every call; nothing is cached.
         */
        private fun loadCountriesFromAssets(context: Context): List<Country> {
            return try {
                val inputStream = context.assets.open("countrylist.json")
                val reader = InputStreamReader(inputStream)
                val gson = Gson()
                val type = object : TypeToken<List<Country>>() {}.type
                // use closes the reader, and with it the asset stream, even when parsing throws.
                val list = reader.use { gson.fromJson<List<Country>>(it, type) }
                Log.d("CountryList", "Loaded ${list.size} countries")
                if (list.isNotEmpty()) {
                    Log.d("CountryList", "First country: ${list[0].name}")
                }
                list
            } catch (e: Exception) {
                Log.e("CountryList", "Error loading countries from assets", e)
                emptyList()
            }
        }

        /**
         * When loading yields no countries the method returns without showing anything, so
         * onCountrySelected is never invoked. The caller's callback and a dismiss callback are
         * both handed to CountryAdapter, which decides when each runs.
         */
        fun showCountryBottomSheet(context: Context, onCountrySelected: (Country) -> Unit) {
            val countries = loadCountriesFromAssets(context)
            Log.d("BottomSheet", "showCountryBottomSheet: ${countries.size} countries loaded")
            if (countries.isEmpty()) {
                Log.e("BottomSheet", "Country list is empty!")
                return
            }

            // Inflate layout
            val sheetView =
                LayoutInflater.from(context).inflate(R.layout.popup_select_country_view, null)

            // Init sheet
            val bottomSheet = CountryBottomSheetDialog(context)
            // The sheet's parent view exists only after setContentView, so the behavior lookup
            // below must come after this call.
            bottomSheet.setContentView(sheetView)

            // Set peek height = screen height / 1.6 and expand
            (sheetView.parent as View).let { parentView ->
                val behavior =
                    com.google.android.material.bottomsheet.BottomSheetBehavior.from(parentView)
                val screenHeight = context.resources.displayMetrics.heightPixels
                // Example: on a 1920 px tall screen the peek height is 1920 / 1.6 = 1200 px. The
                // state is set to expanded right away, so the peek height applies only once the
                // user drags the sheet down.
                behavior.peekHeight = (screenHeight / 1.6).toInt()
                behavior.state =
                    com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
            }

            // Init recyclerview + adapter
            val recyclerView = sheetView.findViewById<RecyclerView>(R.id.recyclerView)
            val searchEditText = sheetView.findViewById<EditText>(R.id.searchEditText)

            // The first lambda forwards the chosen country to the caller; the second closes this
            // sheet.
            val adapter = CountryAdapter(countries, {
                onCountrySelected(it)
            }, {
                dismissCountryBottomSheet(bottomSheet)
            })
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter

            // Search logic
            searchEditText.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Always filters the full loaded list rather than the previous result, so deleting
                // characters widens the match again. Name matching ignores case; dialCode matching
                // is a plain substring test, and a null dialCode never matches. An empty query
                // matches every country because contains of an empty string is true. Example:
                // typing 44 keeps any country whose name or dial code contains 44.
                override fun afterTextChanged(s: android.text.Editable?) {
                    val query = s.toString()
                    Log.d("BottomSheet", "Filtering countries with query: $query")
                    val filtered = countries.filter {
                        it.name.contains(query, ignoreCase = true) ||
                                it.dialCode?.contains(query) == true
                    }
                    // The adapter's list is replaced and every row redrawn, not just the changed
                    // ones.
                    adapter.countries = filtered
                    adapter.notifyDataSetChanged()
                }
            })

            // Show sheet
            bottomSheet.show()
        }


        private fun dismissCountryBottomSheet(bottomSheet: CountryBottomSheetDialog) {
            bottomSheet.dismiss()
        }


        /**
         * view is the anchor for the thank-you snackbar. The activity must implement
         * LifecycleOwner or the cast throws ClassCastException. The OK button becomes enabled once
         * the rating reaches one star and disabled again if it drops below.
         */
        fun rateUs(activity: Activity, view: View) {
            AdSdkHelper.hideAdViews()
            AdSdkHelper.hideAdViews()

            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = PopupRatingViewBinding.inflate(inflater, null, false)

            // 2. Khởi tạo Dialog
            val dialog = Dialog(activity, R.style.AppTheme2)
            dialog.setContentView(binding.root)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // 3. Thiết lập sự kiện Click và Listener
            val lifecycleOwner = activity as LifecycleOwner

            // Sự kiện "Để sau"
            binding.btnNo.setSafeClickListener(activity, lifecycleOwner) {
                dismissRateDialog(dialog)
            }

            // Lắng nghe thay đổi đánh giá
            binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                // Chỉ bật nút "OK" nếu số sao >= 1
                binding.btnYes.isEnabled = rating >= 1.0f
            }

            // Xử lý khi dialog bị đóng (bị dismiss)
            dialog.setOnDismissListener {
                // Runs on every dismissal, whether from the later button, a submit or a back-press
                // cancel, so ad views are restored on each path.
                onRateDialogDismissed(it)
            }

            // Sự kiện "Nộp" (Submit)
            binding.btnYes.setSafeClickListener(activity, lifecycleOwner) {
                submitRating(activity, binding, dialog, view)
            }

            // 4. Hiển thị Dialog
            dialog.show()
        }

        // --- Các hàm xử lý sự kiện tách riêng ---

        fun dismissRateDialog(dialog: Dialog) {
            dialog.dismiss()
        }

        fun onRateDialogDismissed(dialogInterface: DialogInterface) {
            AdSdkHelper.showAdViews()
        }

        /**
         * Any rating below five, for example 4.5, closes the dialog and shows a snackbar; exactly
         * five opens the store page through a market URI. In that branch the dialog is dismissed
         * only after startActivity returns, so if launching throws, the trace is printed and the
         * dialog stays open.
         */
        private fun submitRating(activity: Activity, binding: PopupRatingViewBinding, dialog: Dialog, rootLayout: View) {
            val appPackageName = activity.packageName
            if (binding.ratingBar.rating < 5.0f) {
                dialog.dismiss()
                // showStyledSnackbar can return null, in which case nothing is shown.
                ViewVisibilityUtils.showStyledSnackbar(rootLayout,"Thanks for your precious feedback")?.show()
            } else {
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            "market://details?id=$appPackageName".toUri()
                        )
                    )
                    dialog.dismiss()
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * isSpeaking decides the branch: stop playback and show the ic_audio icon, or speak the
         * view's current text as MicType.TRANSLATED and show the vector icon. The text is read at
         * click time, so it reflects whatever resultText holds then.
         */
        private fun toggleSpeech(binding: FullTextBinding, speechViewModel: SpeechViewModel) {
            val sourceText = binding.resultText.text.toString()
            if (speechViewModel.isSpeaking) {
                    // Đổi icon và dừng phát
                    binding.speak.setImageResource(R.drawable.ic_audio)
                    speechViewModel.stopSpeaking()
                } else {
                    // Đổi icon và phát âm thanh
                    binding.speak.setImageResource(R.drawable.vector)
                    speechViewModel.speakText(sourceText, MicType.TRANSLATED)
                }
        }

        private fun copyResultText(binding: FullTextBinding, activity: Activity) {
            val resultText = binding.resultText
            Helper.copyText(resultText,activity)
        }

        /**
         * Only requests an interstitial ad; it neither dismisses the full-text dialog nor starts
         * another screen itself.
         */
        private fun navigateToMain(activity: Activity) {
            AdManager.showInterstitialAd(activity)
        }

        /**
         * Opens a cancelable full-screen dialog showing result under the targetLanguage label.
         * initSpeak runs with the application context each time this is called. The activity must
         * implement LifecycleOwner for the cast to succeed.
         */
        fun expandToSeeFullText(
            activity: Activity,
            result: String,
            targetLanguage: String,
            speechEngineViewModel: SpeechViewModel
        ) {
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = FullTextBinding.inflate(inflater)
            val dialog = Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
            dialog.setCancelable(true)
            dialog.setContentView(binding.root)
            Utils.initSpeak(activity.applicationContext)
            val lifecycleOwner = activity as LifecycleOwner

            binding.back.setSafeClickListener(activity, lifecycleOwner){
                dialog.dismiss() // đóng dialog khi nhấn nút back
            }

            // Window layout is set after setContentView so the dialog fills the whole screen.
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            binding.targetLanguage.text = targetLanguage
            binding.resultText.setText(result)

            binding.speak.setSafeClickListener(activity, lifecycleOwner) {
                toggleSpeech(
                    binding,
                    speechEngineViewModel
                )
            }
            binding.copy.setSafeClickListener(activity, lifecycleOwner) {
                copyResultText(
                    binding,
                    activity
                )
            }
            binding.close.setSafeClickListener(activity, lifecycleOwner) {
                navigateToMain(activity)
            }
            dialog.show()
        }


        /**
         * Two guards stop it early: a no-internet dialog already showing, or a network being
         * available. Example: two calls while offline show one dialog, because the second sees
         * currentDialog showing. The dialog is built non-cancelable, so back presses do not close
         * it; only its buttons or a code-driven dismiss do.
         */
        fun showNoInternetDialog(context: Context) {
            // Không hiển thị nếu đã có dialog
            if (currentDialog?.isShowing == true) return

            // Không hiển thị nếu vẫn có mạng
            if (ViewVisibilityUtils.isNetworkAvailable(context)) return

            // Inflate layout
            val dialogView = LayoutInflater.from(context).inflate(R.layout.no_internet_connection, null)

            val builder = AppDialogBuilder(context).apply {
                params.customView = dialogView
                params.cancelable = false
            }


            val dialog = builder.create()
            // Stored before show so later calls hit the guard; cleared again in
            // onNoInternetDialogDismissed.
            currentDialog = dialog

            val okayBtn = dialogView.findViewById<ImageView>(R.id.okayBtnLinearLayout)
            val wifiSettingBtn = dialogView.findViewById<TextView>(R.id.wifiSettings)
            val dataRoamingBtn = dialogView.findViewById<TextView>(R.id.dataRoamingSettings)


            // Paired with showAdViews in the dismiss listener below.
            AdSdkHelper.hideAdViews()

            okayBtn.setOnClickListener { dismissNoInternetDialog(dialog, it) }
            wifiSettingBtn.setOnClickListener { openWifiSettings(context, dialog, it) }
            dataRoamingBtn.setOnClickListener { openDataRoamingSettings(context, dialog, it) }

            // Each button ends in dismiss, so this listener restores ad views and clears
            // currentDialog on every exit, allowing a later call to show a new dialog.
            dialog.setOnDismissListener(){
                onNoInternetDialogDismissed(it)
            }
            // A transparent window background leaves only the custom layout's own shape visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }

        private fun dismissNoInternetDialog(dialog: AppDialog, view: View) {
            dialog.dismiss()
        }

        fun onNoInternetDialogDismissed(dialogInterface: DialogInterface) {
            AdSdkHelper.showAdViews()
            currentDialog = null
        }

        /**
         * Settings opens first and the dialog is dismissed afterwards, so the dismiss listener
         * runs while the user is in the settings screen.
         */
        private fun openWifiSettings(context: Context, dialog: AppDialog, view: View) {
            context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            dialog.dismiss()
        }

        private fun openDataRoamingSettings(context: Context, dialog: AppDialog, view: View) {
            context.startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
            dialog.dismiss()
        }
    }
}
