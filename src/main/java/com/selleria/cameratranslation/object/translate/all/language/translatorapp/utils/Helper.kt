/*
 * Gathers static UI and config helpers in a companion object: language pickers built on the
 * dialog_languages layout, clipboard copy with Toast or top-anchored Snackbar feedback, request
 * headers, and an app-share chooser. The hardcoded languages() list feeds the full-screen picker.
 * showLanguagesDialog reads offline languages from the app container and stores the choice through
 * SharedPreference under SOURCE_ or TARGET_ keys. The only shared state is the isSharing flag,
 * which shareApp sets and a main-looper callback clears.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.LanguageModel

import config.AppConfig

import adapters.LanguageAdapter
import adapters.LanguageClickListener
import app.history2.LanguageAdapter as LanguageListAdapter

class Helper {
    companion object {
        /**
         * Debounce flag for shareApp. It is set on entry and cleared either 3 seconds after the
         * chooser starts or at once if starting it throws.
         */
        private var isSharing = false

        /**
         * Shows the static language list in a full-screen Dialog. Tapping a row passes the
         * adapter's second string argument to keyCode and then closes the dialog, while btnDone
         * closes it without calling keyCode.
         */
        fun appLanguageSelection(context: Context, keyCode: (String) -> Unit) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.dialog_languages, null)
            val dialog = Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen)
            val container = view.findViewById<FrameLayout>(R.id.adContainer)
            dialog.setContentView(view)
            val languageModels: List<LanguageModel> = this.languages()
            val lAdapter = LanguageListAdapter(context, languageModels) { _: String, key: String ->
                keyCode.invoke(key)
                dialog.dismiss()
            }

            val languageList = view.findViewById<RecyclerView>(R.id.rvLanguages)
            languageList.adapter = lAdapter
            languageList.layoutManager = LinearLayoutManager(context)
            val btnDone = view.findViewById<ImageView>(R.id.btnDone)
            btnDone.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    dialog.dismiss()
                }
            })
            dialog.show()
        }

        /**
         * Copies the TextView's current text with clip label PhotoTranslator. A null or empty text
         * shows a Toast and leaves the clipboard untouched.
         */
        fun copyText(text: TextView, context: Context) {
            if (text.text == null || text.text.length == 0) {
                Toast.makeText(context, "Nothing found to copy", Toast.LENGTH_SHORT).show()
            } else {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("PhotoTranslator", text.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Text Copied", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Builds a fresh map on each call, so callers may add entries without affecting others.
         * The subscription key is looked up from AppConfig on every call rather than cached.
         */
        fun getHeaders(): HashMap<String, String> {
            val headers = hashMapOf<String, String>()
            headers["content-type"] = "application/json"
            headers["Ocp-Apim-Subscription-Key"] = AppConfig.getInstance().getString("AZURE_TRANS_API_KEY")
            return headers
        }

        fun languages(): List<LanguageModel> {
            // Returns a new list on each call, with English first. Every entry carries a string
            // resource, an English name, a language code and a country code, e.g. Hindi maps to hi
            // with IN.
            return listOf<LanguageModel>(
                LanguageModel(R.string.language_english, "English", "en", "US"),
                LanguageModel(R.string.language_afrikaans , "Afrikaans", "af", "ZA"),
                LanguageModel(R.string.language_albanian , "Albanian", "sq", "AL"),
                LanguageModel(R.string.language_arabic , "Arabic", "ar", "SA"),
                LanguageModel(R.string.language_bangali, "Bengali", "bn", "BD"),
                LanguageModel(R.string.language_bulgarian, "Bulgarian", "bg", "BG"),
                LanguageModel(R.string.language_catalan, "Catalan", "ca", "AD"),
                LanguageModel(R.string.language_czech, "Czech", "cs", "CZ"),
                LanguageModel(R.string.language_chinese, "Chinese", "zh", "CN"),
                LanguageModel(R.string.language_croatian, "Croatian", "hr", "HR"),
                LanguageModel(R.string.language_danish, "Danish", "da", "DK"),
                LanguageModel(R.string.language_dutch, "Dutch", "nl", "NL"),
                LanguageModel(R.string.language_esperanto, "Esperanto", "eo", "PL"),
                LanguageModel(R.string.language_estonian, "Estonia", "et", "EE"),
                LanguageModel(R.string.language_finnish, "Finnish", "fi", "FI"),
                LanguageModel(R.string.language_french, "French", "fr", "FR"),
                LanguageModel(R.string.language_german, "German", "de", "DE"),
                LanguageModel(R.string.language_greek, "Greek", "el", "CY"),
                LanguageModel(R.string.language_galician, "Galician", "gl", "ES"),
                LanguageModel(R.string.language_gujarati, "Gujarati", "gu", "IN"),
                LanguageModel(R.string.language_georgian, "Georgian", "ka", "GE"),
                LanguageModel(R.string.language_hebrew, "Hebrew", "he", "IL"),
                LanguageModel(R.string.language_hindi, "Hindi", "hi", "IN"),
                LanguageModel(R.string.language_haitian, "Haitian", "ht", "FR"),
                LanguageModel(R.string.language_hungarian, "Hungarian", "hu", "HU"),
                LanguageModel(R.string.language_irish, "Irish", "ga", "IE"),
                LanguageModel(R.string.language_italian, "Italian", "it", "IT"),
                LanguageModel(R.string.language_indonesian, "Indonesian", "id", "ID"),
                LanguageModel(R.string.language_icelandic, "Icelandic", "is", "IS"),
                LanguageModel(R.string.language_japanese, "Japanese", "ja", "JP"),
                LanguageModel(R.string.language_khmer, "Khmer", "km", "KH"),
                LanguageModel(R.string.language_kannada, "Kannada", "kn", "IN"),
                LanguageModel(R.string.language_korean, "Korean", "ko", "KR"),
                LanguageModel(R.string.language_lithuanian, "Lithuanian", "lt", "LT"),
                LanguageModel(R.string.language_latvian, "Latvian", "lv", "LV"),
                LanguageModel(R.string.language_macedonian, "Macedonian", "mk", "MK"),
                LanguageModel(R.string.language_marathi, "Marathi", "mr", "IN"),
                LanguageModel(R.string.language_malay, "Malay", "ms", "MY"),
                LanguageModel(R.string.language_maltese, "Maltese", "mt", "ML"),
                LanguageModel(R.string.language_norwegian, "Norwegian", "no", "NO"),
                LanguageModel(R.string.language_polish, "Polish", "pl", "PL"),
                LanguageModel(R.string.language_portuguese, "Portuguese", "pt", "PT"),
                LanguageModel(R.string.language_persian, "Persian", "fa", "IR"),
                LanguageModel(R.string.language_russian, "Russian", "ru", "RU"),
                LanguageModel(R.string.language_romanian, "Romanian", "ro", "RO"),
                LanguageModel(R.string.language_espanol, "Spanish", "es", "ES"),
                LanguageModel(R.string.language_slovak, "Slovak", "sk", "SK"),
                LanguageModel(R.string.language_slovenian, "Slovenian", "sl", "SI"),
                LanguageModel(R.string.language_swedish, "Swedish", "sv", "SE"),
                LanguageModel(R.string.language_swahili, "Swahili", "sw", "SD"),
                LanguageModel(R.string.language_tamil, "Tamil", "ta", "IN"),
                LanguageModel(R.string.language_telugu, "Telugu", "te", "IN"),
                LanguageModel(R.string.language_thai, "Thai", "th", "TH"),
                LanguageModel(R.string.language_tagalog, "Tagalog", "tl", "PH"),
                LanguageModel(R.string.language_turkish, "Turkish", "tr", "TR"),
                LanguageModel(R.string.language_ukrainian, "Ukrainian", "uk", "UA"),
                LanguageModel(R.string.language_urdu, "Urdu", "ur", "PK"),
                LanguageModel(R.string.language_vietnamese, "Vietnamese", "vi", "VN"),
                LanguageModel(R.string.language_welsh, "Welsh", "cy", "GB"),
            )
        }

        /**
         * Takes a snapshot of the container's offlineLanguages at call time. A null value yields
         * an empty list and null entries are dropped, so a value of [a, null, b] returns [a, b].
         */
        fun offlineLanguagesList(): List<CLanguageModel> {
            val app = PhotoTranslation.instance.getContainer()
            return app.offlineLanguages.value.orEmpty().filterNotNull()
        }

        /**
         * Opens a system chooser with a Play Store link built from this app's package name. Calls
         * made while isSharing is true return at once, so a double tap within 3 seconds opens only
         * one chooser.
         */
        fun shareApp(context: Context) {
            if (isSharing) {
                return
            }
            isSharing = true

            try {
                val packageName = context.getPackageName()
                // The ${" "} template inserts a single space between the colon and the link.
                val shareText = "Download this great app at:${" "}https://play.google.com/store/apps/details?id=$packageName"
                val intent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    setType("text/plain")
                }
                context.startActivity(Intent.createChooser(intent, "Share via"))
                // The flag is cleared by a timer on the main looper, not when the chooser closes,
                // so the guard lasts 3 seconds whether or not the user actually shares.
                Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                    override fun run() {
                        isSharing = false
                    }
                }, 3000) // 3 seconds
            } catch (e: Exception) {
                // No timer was posted when startActivity threw, so without this reset isSharing
                // would stay true and every later shareApp call would return early.
                isSharing = false
                Log.e("_Share", "Error sharing app: ${e.message}", e)
            }
        }

        /**
         * Lists the offline languages in an AlertDialog. Picking one writes its name, flag and
         * code to SharedPreference under SOURCE_ keys when isSource is true and under TARGET_ keys
         * otherwise, then runs listener and closes. btnDone or key code 4 closes the dialog
         * without writing anything or calling listener.
         */
        @SuppressLint("InflateParams")
        fun showLanguagesDialog(context: Context, isSource: Boolean, listener: () -> Unit = { }) {
            val cLanguages: List<CLanguageModel> = offlineLanguagesList()
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.dialog_languages, null)
            // setCancelable(false) turns off outside-touch and back cancelling, so the dialog
            // closes only through btnDone, a row tap or the key listener below.
            val dialog =  AlertDialog.Builder(context, R.style.DialogTheme)
                .setCancelable(false).setView(view).create()
            val cList = ArrayList<Any>()
            cList.addAll(cLanguages)
            // Inserts the ADD marker at index 3, shifting later languages down one place. With
            // five offline languages the list becomes six items with ADD at position 3. add throws
            // IndexOutOfBoundsException when fewer than three languages exist.
            cList.add(3, "ADD")
            val adapter = LanguageAdapter(context, cList, object : LanguageClickListener {
                override fun onClick(name: String, flag: Int, langCode: String, ckey: String) {
                    if (isSource) {
                        SharedPreference.putString("SOURCE_LANGUAGE_NAME", name)
                        SharedPreference.putInteger("SOURCE_LANGUAGE_FLAG", flag)
                        SharedPreference.putString("SOURCE_LANGUAGE_CODE", langCode)
                    } else {
                        SharedPreference.putString("TARGET_LANGUAGE_NAME", name)
                        SharedPreference.putInteger("TARGET_LANGUAGE_FLAG", flag)
                        SharedPreference.putString("TARGET_LANGUAGE_CODE", langCode)
                    }
                    // Runs after the preference writes, so the listener can read the newly chosen
                    // language.
                    listener.invoke()
                    dialog.dismiss()
                }
            })

            val languageList = view.findViewById<RecyclerView>(R.id.rvLanguages)
            languageList.adapter = adapter
            languageList.layoutManager = LinearLayoutManager(context)
            val window = dialog.window
            // The window is sized after create() has built it and before show() displays it. The
            // safe call skips sizing if the window is null.
            window?.setLayout(-1, -1)
            dialog.show()
            val btnDone = view.findViewById<ImageView>(R.id.btnDone)
            btnDone.setOnClickListener { dialog.dismiss() }
            // Returns true for every key, so every key event is consumed here. Only key code 4
            // also dismisses the dialog.
            dialog.setOnKeyListener(DialogInterface.OnKeyListener { di: DialogInterface?, i: Int, event: KeyEvent? ->
                if (i == 4) {
                    dialog.dismiss()
                }

                true
            } as DialogInterface.OnKeyListener)
        }

        /**
         * String overload with clip label Text. An empty string shows the Toast and leaves the
         * clipboard as it was.
         */
        fun copyText(text: String, context: Context) {
            if (text.isNotEmpty()) {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Text", text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Text Copied", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "Nothing found to copy", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Copies text the same way as the TextView overload but reports through a Snackbar moved
         * to the top. The layoutParams cast requires the Snackbar's parent, found from rootView,
         * to be a CoordinatorLayout; otherwise it throws ClassCastException.
         */
        fun copyText(text: TextView, context: Context, rootView: View) {
            if (text.text == null || text.text.length == 0) {
                val snackbar = Snackbar.make(rootView, "Nothing found to copy", Snackbar.LENGTH_SHORT)
                val view = snackbar.view
                val params = view.layoutParams as CoordinatorLayout.LayoutParams
                // Setting TOP gravity on the CoordinatorLayout params places the Snackbar at the
                // top of the screen instead of the bottom.
                params.gravity = Gravity.TOP
                view.setLayoutParams(params)
                snackbar.show()
            } else {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("PhotoTranslator", text.text)
                clipboard.setPrimaryClip(clip)
                val snackbar = Snackbar.make(rootView, "Text Copied", Snackbar.LENGTH_SHORT)
                val view = snackbar.view
                val params = view.layoutParams as CoordinatorLayout.LayoutParams
                params.gravity = Gravity.TOP
                view.setLayoutParams(params)
                snackbar.show()
            }
        }
    }

}
