/*
 * Gathers app-wide helpers in a companion object: one shared text-to-speech engine, bitmap
 * overlaying, a brief loading dialog before a delete, screen and sdp sizing, image and text
 * sharing through send intents, and fixed tables of countries and languages. The speech helpers
 * all use one engine field, so initSpeak must run before textToSpeech or stop can have any effect.
 * Sharing writes bitmaps as JPEG into temporary files in the activity's cache directory and hands
 * them to other apps as FileProvider content URIs. The country and language tables are built anew
 * on every call, and searchCountryByName scans the country table by name. Mutable companion fields
 * such as multipleCheck hold process-wide state that shareLink reads and sets.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowMetrics

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.databinding.LayoutLoadingDeleteBinding
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CountryLibModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.OfflineModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveHistory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds no instance state; every helper lives in the companion, so callers use Utils.name without
 * creating an instance.
 */
class Utils {

    /**
     * Companion fields exist once per process, so every screen that reads or writes them sees the
     * same value.
     */
    companion object {
        /**
         * Log tag used by initSpeak.
         */
        private val TAG = "Utils"
        const val SIZE_SCREEN: String = "w:screen"
        const val SIZE_ORIGINAL: String = "w:original"
        const val DeepLink = "https://deeplink.example/app"
        /**
         * One shared Glide RequestOptions with the AUTOMATIC disk cache strategy, which lets Glide
         * decide per load what to keep on disk; every loader that applies it gets this same
         * instance.
         */
        val requestOptions: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        /**
         * The single speech engine for the whole process; it stays null until initSpeak creates
         * it, and stop and textToSpeech check it before any use.
         */
        private var tts: TextToSpeech? = null
        /**
         * Re-entry guard for shareLink: while it is true, shareLink returns at once, and shareLink
         * sets it to true before it starts sharing, so it has to be set back to false before
         * another share can run.
         */
        var multipleCheck = false
        /**
         * Mutable companion values shared by every caller in the process; currentId starts at 0
         * and saveHistory and saveFile start null, so readers have to handle the unset case.
         */
        var currentId = 0
        var saveHistory: SaveHistory? = null
        var saveFile: File? = null

        /**
         * Creates the engine only on the first call; later calls keep the existing engine even
         * when given a different context, so the engine stays tied to the context passed first.
         * Engine start-up is asynchronous, so speech requested immediately afterwards may arrive
         * before the engine is ready.
         */
        fun initSpeak(context: Context) {
            // Logs, at error level, whether an engine already exists, before the null check
            // decides whether to create one.
            Log.e(TAG, "popazella: ${tts != null}")
            if (tts == null) {
                // The lambda is the OnInitListener; it receives the initialization status but does
                // nothing with it, so success or failure is not recorded anywhere.
                tts = TextToSpeech(context) {
                }
            }
        }

        /**
         * Interrupts speech only when the engine exists and is speaking right now; with no engine,
         * or while it is idle, the call does nothing.
         */
        fun stop() {
            if (tts != null) {
                if (tts!!.isSpeaking) {
                    tts!!.stop()
                }
            }
        }

        /**
         * Speaks text in the language stored under key: the stored string becomes a Locale, the
         * rate is reset to normal on every call, and QUEUE_FLUSH discards whatever is playing or
         * queued before the new text starts. Without a prior initSpeak the call only logs and says
         * nothing.
         */
        fun textToSpeech(key: String, text: String) {
            if (tts != null) {
                // Locale(String) treats the stored value as a language code, so a stored value
                // such as "fr" selects French; whatever SharedPreference.getString returns for key
                // is used as it is.
                tts!!.setLanguage(Locale(SharedPreference.getString(key)))
                // 1.0 is the normal speaking rate, so any rate set elsewhere on the shared engine
                // is undone by this call.
                tts!!.setSpeechRate(1.0f)
                // The last two arguments are the params Bundle and the utterance id, both null, so
                // no utterance id is supplied for progress callbacks to match against.
                tts!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
            } else Log.d("checkInit", "Not Initialized")
        }


        /**
         * Overlays bitmap2 on bitmap1 and returns a new bitmap, leaving both inputs unchanged. The
         * result takes bitmap1's width, height and config, and both images are drawn from the
         * top-left corner, so any part of bitmap2 beyond bitmap1's bounds is cut off and
         * transparent pixels in bitmap2 let bitmap1 show through.
         */
        fun mergeTwoBitmaps(bitmap1: Bitmap, bitmap2: Bitmap): Bitmap {
            // config!! throws a NullPointerException when bitmap1 reports no config.
            val bitmap = Bitmap.createBitmap(bitmap1.width, bitmap1.height, bitmap1.config!!)
            val canvas = Canvas(bitmap)
            // Drawing order decides which image is on top: bitmap1 first as the base, then bitmap2
            // over it; a null Paint draws each one with default settings.
            canvas.drawBitmap(bitmap1, 0f, 0f, null)
            canvas.drawBitmap(bitmap2, 0f, 0f, null)
            return bitmap
        }


        /**
         * Shows a small loading dialog and runs delete when that dialog goes away. A timer closes
         * the dialog 500 ms after the call, so delete normally runs about half a second later; if
         * the user dismisses it earlier, delete runs then instead and the timer finds the dialog
         * already closed. context has to be one a Dialog can attach to, such as an Activity.
         */
        fun loadingDelete(context: Context, delete: () -> Unit) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The binding is inflated without a parent and then set as the dialog's whole content
            // view.
            val binding = LayoutLoadingDeleteBinding.inflate(inflater)

            val dialog: Dialog = Dialog(context)
            // Clearing the decor view's background makes the window behind the inflated layout
            // transparent, so only the layout itself is visible.
            dialog.getWindow()?.getDecorView()?.setBackgroundColor(Color.TRANSPARENT)
            dialog.setContentView(binding.getRoot())
            // The dialog is shown before the listener is attached; nothing can dismiss it between
            // these two statements on the same thread, so delete still runs on the first
            // dismissal.
            dialog.show()

            // Runs delete once per dismissal, and each call creates a new dialog, so delete runs
            // once per call whether the timer or the user closes it.
            dialog.setOnDismissListener {
                delete()
            }

            // A Handler on the main looper runs the close on the main thread after 500 ms
            // regardless of the calling thread; the isShowing check keeps the timer from acting on
            // a dialog that is already gone.
            Handler(Looper.getMainLooper()).postDelayed({
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }, 500)
        }

        /**
         * Builds and returns a new read-only map from code strings to CountryLibModel values on
         * every call, so callers that need it repeatedly may keep the result. Country data is
         * listed under two-letter keys near the top and again under three-letter keys further
         * down, so "DE" and "DEU" both return the Germany entry; a few two-letter keys, such as
         * "EO", carry a language name like Esperanto rather than a country name.
         */
        fun countryLibDataList(): Map<String, CountryLibModel> {
            // mapOf keeps the pairs in the order they are written, and iterating the map's values,
            // as searchCountryByName does, follows that order.
            return mapOf(
                "AI" to CountryLibModel(
                    R.drawable.anguilla,
                    "Anguilla",
                    "AI",
                    "AIA",
                    "North America"
                ),
                "AL" to CountryLibModel(
                    R.drawable.albania,
                    "Albania",
                    "AL",
                    "ALB",
                    "Europe"
                ),
                "AM" to CountryLibModel(
                    R.drawable.armenia,
                    "Armenia",
                    "AM",
                    "ARM",
                    "Asia"
                ),
                "AZ" to CountryLibModel(
                    R.drawable.azerbaijan,
                    "Azerbaijan",
                    "AZ",
                    "AZE",
                    "Asia"
                ),
                "BG" to CountryLibModel(
                    R.drawable.bulgaria,
                    "Bulgaria",
                    "BG",
                    "BGR",
                    "Europe"
                ),
                "BN" to CountryLibModel(
                    R.drawable.brunei,
                    "Brunei",
                    "BN",
                    "BRN",
                    "Asia"
                ),
                "BO" to CountryLibModel(
                    R.drawable.bolivia,
                    "Bolivia",
                    "BO",
                    "BOL",
                    "South America"
                ),
                "GRC" to CountryLibModel(
                    R.drawable.greek,
                    "Greek",
                    "GRC",
                    "GRC",
                    "Europe"
                ),
                "BS" to CountryLibModel(
                    R.drawable.bahamas,
                    "Bahamas",
                    "BS",
                    "BHS",
                    "North America"
                ),
                "BY" to CountryLibModel(
                    R.drawable.belarus,
                    "Belarus",
                    "BY",
                    "BLR",
                    "Europe"
                ),
                "CD" to CountryLibModel(
                    R.drawable.dr_congo,
                    "DR Congo",
                    "CD",
                    "COD",
                    "Africa"
                ),
                "CN" to CountryLibModel(
                    R.drawable.china,
                    "China",
                    "CN",
                    "CHN",
                    "Asia"
                ),
                "CY" to CountryLibModel(
                    R.drawable.cyprus,
                    "Cyprus",
                    "CY",
                    "CYP",
                    "Europe"
                ),
                "DE" to CountryLibModel(
                    R.drawable.germany,
                    "Germany",
                    "DE",
                    "DEU",
                    "Europe"
                ),
                "DK" to CountryLibModel(
                    R.drawable.denmark,
                    "Denmark",
                    "DK",
                    "DNK",
                    "Europe"
                ),
                "EE" to CountryLibModel(
                    R.drawable.estonia,
                    "Estonia",
                    "EE",
                    "EST",
                    "Europe"
                ),
                "ER" to CountryLibModel(
                    R.drawable.eritrea,
                    "Eritrea",
                    "ER",
                    "ERI",
                    "Africa"
                ),
                "ES" to CountryLibModel(
                    R.drawable.spain,
                    "Spain",
                    "ES",
                    "ESP",
                    "Europe"
                ),
                "ET" to CountryLibModel(
                    R.drawable.ethiopia,
                    "Ethiopia",
                    "ET",
                    "ETH",
                    "Africa"
                ),
                "FI" to CountryLibModel(
                    R.drawable.finland,
                    "Finland",
                    "FI",
                    "FIN",
                    "Europe"
                ),
                "FR" to CountryLibModel(
                    R.drawable.france,
                    "France",
                    "FR",
                    "FRA",
                    "Europe"
                ),
                "GA" to CountryLibModel(
                    R.drawable.gabon,
                    "Gabon",
                    "GA",
                    "GAB",
                    "Africa"
                ),
                "GB" to CountryLibModel(
                    R.drawable.united_kingdom,
                    "United Kingdom",
                    "GB",
                    "GBR",
                    "Europe"
                ),
                "GH" to CountryLibModel(
                    R.drawable.ghana,
                    "Ghana",
                    "GH",
                    "GHA",
                    "Africa"
                ),
                "GL" to CountryLibModel(
                    R.drawable.greenland,
                    "Greenland",
                    "GL",
                    "GRL",
                    "North America"
                ),
                "HR" to CountryLibModel(
                    R.drawable.croatia,
                    "Croatia",
                    "HR",
                    "HRV",
                    "Europe"
                ),
                "HT" to CountryLibModel(
                    R.drawable.haiti,
                    "Haiti",
                    "HT",
                    "HTI",
                    "North America"
                ),
                "HU" to CountryLibModel(
                    R.drawable.hungary,
                    "Hungary",
                    "HU",
                    "HUN",
                    "Europe"
                ),
                "ID" to CountryLibModel(
                    R.drawable.indonesia,
                    "Indonesia",
                    "ID",
                    "IDN",
                    "Asia"
                ),
                "IN" to CountryLibModel(
                    R.drawable.india,
                    "India",
                    "IN",
                    "IND",
                    "Asia"
                ),
                "IQ" to CountryLibModel(
                    R.drawable.iraq,
                    "Iraq",
                    "IQ",
                    "IRQ",
                    "Asia"
                ),
                "IS" to CountryLibModel(
                    R.drawable.iceland,
                    "Iceland",
                    "IS",
                    "ISL",
                    "Europe"
                ),
                "IT" to CountryLibModel(
                    R.drawable.italy,
                    "Italy",
                    "IT",
                    "ITA",
                    "Europe"
                ),
                "JP" to CountryLibModel(
                    R.drawable.japan,
                    "Japan",
                    "JP",
                    "JPN",
                    "Asia"
                ),
                "KE" to CountryLibModel(
                    R.drawable.kenya,
                    "Kenya",
                    "KE",
                    "KEN",
                    "Africa"
                ),
                "KG" to CountryLibModel(
                    R.drawable.kyrgyzstan,
                    "Kyrgyzstan",
                    "KG",
                    "KGZ",
                    "Asia"
                ),
                "KM" to CountryLibModel(
                    R.drawable.komoros,
                    "Comoros",
                    "KM",
                    "COM",
                    "Africa"
                ),
                "KN" to CountryLibModel(
                    R.drawable.st_kitts_and_nevis,
                    "St Kitts and Nevis",
                    "KN",
                    "KNA",
                    "North America"
                ),
                "KR" to CountryLibModel(
                    R.drawable.south_korea,
                    "South Korea",
                    "KR",
                    "KOR",
                    "Asia"
                ),
                "KZ" to CountryLibModel(
                    R.drawable.kazakhstan,
                    "Kazakhstan",
                    "KZ",
                    "KAZ",
                    "Asia"
                ),
                "LA" to CountryLibModel(
                    R.drawable.laos,
                    "Laos",
                    "LA",
                    "LAO",
                    "Asia"
                ),
                "LB" to CountryLibModel(
                    R.drawable.lebanon,
                    "Lebanon",
                    "LB",
                    "LBN",
                    "Asia"
                ),
                "LK" to CountryLibModel(
                    R.drawable.sri_lanka,
                    "Sri Lanka",
                    "LK",
                    "LKA",
                    "Asia"
                ),
                "LV" to CountryLibModel(
                    R.drawable.latvia,
                    "Latvia",
                    "LV",
                    "LVA",
                    "Europe"
                ),
                "ME" to CountryLibModel(
                    R.drawable.montenegro,
                    "Montenegro",
                    "ME",
                    "MNE",
                    "Europe"
                ),
                "MG" to CountryLibModel(
                    R.drawable.madagascar,
                    "Madagascar",
                    "MG",
                    "MDG",
                    "Africa"
                ),
                "MK" to CountryLibModel(
                    R.drawable.north_macedonia,
                    "North Macedonia",
                    "MK",
                    "MKD",
                    "Europe"
                ),
                "ML" to CountryLibModel(
                    R.drawable.mali,
                    "Mali",
                    "ML",
                    "MLI",
                    "Africa"
                ),
                "MM" to CountryLibModel(
                    R.drawable.myanmar,
                    "Myanmar",
                    "MM",
                    "MMR",
                    "Asia"
                ),
                "MR" to CountryLibModel(
                    R.drawable.mauritania,
                    "Mauritania",
                    "MR",
                    "MRT",
                    "Africa"
                ),
                "MT" to CountryLibModel(
                    R.drawable.malta,
                    "Malta",
                    "MT",
                    "MLT",
                    "Europe"
                ),
                "MY" to CountryLibModel(
                    R.drawable.malaysia,
                    "Malaysia",
                    "MY",
                    "MYS",
                    "Asia"
                ),
                "NL" to CountryLibModel(
                    R.drawable.netherlands,
                    "Netherlands",
                    "NL",
                    "NLD",
                    "Europe"
                ),
                "NO" to CountryLibModel(
                    R.drawable.norway,
                    "Norway",
                    "NO",
                    "NOR",
                    "Europe"
                ),
                "NP" to CountryLibModel(
                    R.drawable.nepal,
                    "Nepal",
                    "NP",
                    "NPL",
                    "Asia"
                ),
                "PE" to CountryLibModel(
                    R.drawable.peru,
                    "Peru",
                    "PE",
                    "PER",
                    "South America"
                ),
                "PH" to CountryLibModel(
                    R.drawable.philippines,
                    "Philippines",
                    "PH",
                    "PHL",
                    "Asia"
                ),
                "PK" to CountryLibModel(
                    R.drawable.pakistan,
                    "Pakistan",
                    "PK",
                    "PAK",
                    "Asia"
                ),
                "PL" to CountryLibModel(
                    R.drawable.poland,
                    "Poland",
                    "PL",
                    "POL",
                    "Europe"
                ),
                "PT" to CountryLibModel(
                    R.drawable.portugal,
                    "Portugal",
                    "PT",
                    "PRT",
                    "Europe"
                ),
                "PY" to CountryLibModel(
                    R.drawable.paraguay,
                    "Paraguay",
                    "PY",
                    "PRY",
                    "South America"
                ),
                "RO" to CountryLibModel(
                    R.drawable.romania,
                    "Romania",
                    "RO",
                    "ROU",
                    "Europe"
                ),
                "RS" to CountryLibModel(
                    R.drawable.serbia,
                    "Serbia",
                    "RS",
                    "SRB",
                    "Europe"
                ),
                "RU" to CountryLibModel(
                    R.drawable.russia,
                    "Russia",
                    "RU",
                    "RUS",
                    "Europe"
                ),
                "RW" to CountryLibModel(
                    R.drawable.rwanda,
                    "Rwanda",
                    "RW",
                    "RWA",
                    "Africa"
                ),
                "SA" to CountryLibModel(
                    R.drawable.arabic,
                    "Arabic",
                    "SA",
                    "SAU",
                    "Asia"
                ),
                "SE" to CountryLibModel(
                    R.drawable.sweden,
                    "Sweden",
                    "SE",
                    "SWE",
                    "Europe"
                ),
                "SI" to CountryLibModel(
                    R.drawable.slovenia,
                    "Slovenia",
                    "SI",
                    "SVN",
                    "Europe"
                ),
                "SK" to CountryLibModel(
                    R.drawable.slovakia,
                    "Slovakia",
                    "SK",
                    "SVK",
                    "Europe"
                ),
                "SL" to CountryLibModel(
                    R.drawable.sierra_leone,
                    "Sierra Leone",
                    "SL",
                    "SLE",
                    "Africa"
                ),
                "SM" to CountryLibModel(
                    R.drawable.san_marino,
                    "San Marino",
                    "SM",
                    "SMR",
                    "Europe"
                ),
                "SO" to CountryLibModel(
                    R.drawable.somalia,
                    "Somalia",
                    "SO",
                    "SOM",
                    "Africa"
                ),
                "TG" to CountryLibModel(
                    R.drawable.togo,
                    "Togo",
                    "TG",
                    "TGO",
                    "Africa"
                ),
                "TH" to CountryLibModel(
                    R.drawable.thailand,
                    "Thailand",
                    "TH",
                    "THA",
                    "Asia"
                ),
                "TJ" to CountryLibModel(
                    R.drawable.tajikistan,
                    "Tajikistan",
                    "TJ",
                    "TJK",
                    "Asia"
                ),
                "TM" to CountryLibModel(
                    R.drawable.turkmenistan,
                    "Turkmenistan",
                    "TM",
                    "TKM",
                    "Asia"
                ),
                "TR" to CountryLibModel(
                    R.drawable.turkey,
                    "Turkey",
                    "TR",
                    "TUR",
                    "Asia"
                ),
                "TZ" to CountryLibModel(
                    R.drawable.tanzania,
                    "Tanzania",
                    "TZ",
                    "TZA",
                    "Africa"
                ),
                "UA" to CountryLibModel(
                    R.drawable.ukraine,
                    "Ukraine",
                    "UA",
                    "UKR",
                    "Europe"
                ),
                "UG" to CountryLibModel(
                    R.drawable.uganda,
                    "Uganda",
                    "UG",
                    "UGA",
                    "Africa"
                ),
                "US" to CountryLibModel(
                    R.drawable.united_states,
                    "United States",
                    "US",
                    "USA",
                    "North America"
                ),
                "UZ" to CountryLibModel(
                    R.drawable.uzbekistan,
                    "Uzbekistan",
                    "UZ",
                    "UZB",
                    "Asia"
                ),
                "VA" to CountryLibModel(
                    R.drawable.vatican_city,
                    "Vatican City",
                    "VA",
                    "VAT",
                    "Europe"
                ),
                "VN" to CountryLibModel(
                    R.drawable.vietnam,
                    "Vietnam",
                    "VN",
                    "VNM",
                    "Asia"
                ),
                "ZW" to CountryLibModel(
                    R.drawable.zimbabwe,
                    "Zimbabwe",
                    "ZW",
                    "ZWE",
                    "Africa"
                ),

                "TR" to CountryLibModel(
                    R.drawable.turkey,
                    "Turkish",
                    "TR",
                    "TR",
                    "Turkish"
                ),
                "CN" to CountryLibModel(
                    R.drawable.china,
                    "Chinese",
                    "CN",
                    "CN",
                    "Chinese"
                ),
                "EO" to CountryLibModel(
                    R.drawable.esperanto,
                    "Esperanto",
                    "EO",
                    "EO",
                    "Esperanto"
                ),
                "FI" to CountryLibModel(
                    R.drawable.finland,
                    "Finnish",
                    "FI",
                    "FI",
                    "Finnish"
                ),
                "IL" to CountryLibModel(
                    R.drawable.israel,
                    "Hebrew",
                    "IL",
                    "IL",
                    "Hebrew"
                ),
                "KN" to CountryLibModel(
                    R.drawable.st_kitts_and_nevis,
                    "Kannada",
                    "KN",
                    "KN",
                    "Kannada"
                ),
                "IR" to CountryLibModel(
                    R.drawable.iran,
                    "Persian",
                    "IR",
                    "IR",
                    "Persian"
                ),
                "SL" to CountryLibModel(
                    R.drawable.slovenia,
                    "Slovenian",
                    "SL",
                    "SL",
                    "Slovenian"
                ),
                "GE" to CountryLibModel(
                    R.drawable.flg_georgia,
                    "Georgian",
                    "GE",
                    "GE",
                    "Georgian"
                ),
                "IE" to CountryLibModel(
                    R.drawable.gabon,
                    "Irish",
                    "IE",
                    "IE",
                    "Irish"
                ),
                "BR" to CountryLibModel(
                    2131231495,
                    "Portuguese",
                    "BR",
                    "BR",
                    "Portuguese"
                ),
                "SD" to CountryLibModel(
                    R.drawable.sd,
                    "Swahili",
                    "SD",
                    "SD",
                    "Swahili"
                ),
                "ZA" to CountryLibModel(
                    R.drawable.south_africa,
                    "Afrikaans",
                    "ZA",
                    "ZA",
                    "Afrikaans"
                ),
                "BD" to CountryLibModel(
                    R.drawable.brunei,
                    "Bengali",
                    "BD",
                    "BD",
                    "Bengali"
                ),
                "AD" to CountryLibModel(
                    R.drawable.ad,
                    "Catalan",
                    "AD",
                    "AD",
                    "Catalan"
                ),
                "CZ" to CountryLibModel(
                    R.drawable.czechia,
                    "Czechia",
                    "CZ",
                    "CZE",
                    "Europe"
                ),

                "AIA" to CountryLibModel(
                    R.drawable.anguilla,
                    "Anguilla",
                    "AI",
                    "AIA",
                    "North America"
                ),
                "ALB" to CountryLibModel(
                    R.drawable.albania,
                    "Albania",
                    "AL",
                    "ALB",
                    "Europe"
                ),
                "ARM" to CountryLibModel(
                    R.drawable.armenia,
                    "Armenia",
                    "AM",
                    "ARM",
                    "Asia"
                ),
                "AZE" to CountryLibModel(
                    R.drawable.azerbaijan,
                    "Azerbaijan",
                    "AZ",
                    "AZE",
                    "Asia"
                ),
                "BGR" to CountryLibModel(
                    R.drawable.bulgaria,
                    "Bulgaria",
                    "BG",
                    "BGR",
                    "Europe"
                ),
                "BRN" to CountryLibModel(
                    R.drawable.brunei,
                    "Brunei",
                    "BN",
                    "BRN",
                    "Asia"
                ),
                "BOL" to CountryLibModel(
                    R.drawable.bolivia,
                    "Bolivia",
                    "BO",
                    "BOL",
                    "South America"
                ),
                "BHS" to CountryLibModel(
                    R.drawable.bahamas,
                    "Bahamas",
                    "BS",
                    "BHS",
                    "North America"
                ),
                "BLR" to CountryLibModel(
                    R.drawable.belarus,
                    "Belarus",
                    "BY",
                    "BLR",
                    "Europe"
                ),
                "COD" to CountryLibModel(
                    R.drawable.dr_congo,
                    "DR Congo",
                    "CD",
                    "COD",
                    "Africa"
                ),
                "CHN" to CountryLibModel(
                    R.drawable.china,
                    "China",
                    "CN",
                    "CHN",
                    "Asia"
                ),
                "CYP" to CountryLibModel(
                    R.drawable.cyprus,
                    "Cyprus",
                    "CY",
                    "CYP",
                    "Europe"
                ),
                "DEU" to CountryLibModel(
                    R.drawable.germany,
                    "Germany",
                    "DE",
                    "DEU",
                    "Europe"
                ),
                "DNK" to CountryLibModel(
                    R.drawable.denmark,
                    "Denmark",
                    "DK",
                    "DNK",
                    "Europe"
                ),
                "EST" to CountryLibModel(
                    R.drawable.estonia,
                    "Estonia",
                    "EE",
                    "EST",
                    "Europe"
                ),
                "ERI" to CountryLibModel(
                    R.drawable.eritrea,
                    "Eritrea",
                    "ER",
                    "ERI",
                    "Africa"
                ),
                "ESP" to CountryLibModel(
                    R.drawable.spain,
                    "Spain",
                    "ES",
                    "ESP",
                    "Europe"
                ),
                "ETH" to CountryLibModel(
                    R.drawable.ethiopia,
                    "Ethiopia",
                    "ET",
                    "ETH",
                    "Africa"
                ),
                "FIN" to CountryLibModel(
                    R.drawable.finland,
                    "Finland",
                    "FI",
                    "FIN",
                    "Europe"
                ),
                "FRA" to CountryLibModel(
                    R.drawable.france,
                    "France",
                    "FR",
                    "FRA",
                    "Europe"
                ),
                "GAB" to CountryLibModel(
                    R.drawable.gabon,
                    "Gabon",
                    "GA",
                    "GAB",
                    "Africa"
                ),
                "GBR" to CountryLibModel(
                    R.drawable.united_kingdom,
                    "United Kingdom",
                    "GB",
                    "GBR",
                    "Europe"
                ),
                "GHA" to CountryLibModel(
                    R.drawable.ghana,
                    "Ghana",
                    "GH",
                    "GHA",
                    "Africa"
                ),
                "GRL" to CountryLibModel(
                    R.drawable.greenland,
                    "Greenland",
                    "GL",
                    "GRL",
                    "North America"
                ),
                "HRV" to CountryLibModel(
                    R.drawable.croatia,
                    "Croatia",
                    "HR",
                    "HRV",
                    "Europe"
                ),
                "HTI" to CountryLibModel(
                    R.drawable.haiti,
                    "Haiti",
                    "HT",
                    "HTI",
                    "North America"
                ),
                "HUN" to CountryLibModel(
                    R.drawable.hungary,
                    "Hungary",
                    "HU",
                    "HUN",
                    "Europe"
                ),
                "IDN" to CountryLibModel(
                    R.drawable.indonesia,
                    "Indonesia",
                    "ID",
                    "IDN",
                    "Asia"
                ),
                "IND" to CountryLibModel(
                    R.drawable.india,
                    "India",
                    "IN",
                    "IND",
                    "Asia"
                ),
                "IRQ" to CountryLibModel(
                    R.drawable.iraq,
                    "Iraq",
                    "IQ",
                    "IRQ",
                    "Asia"
                ),
                "ISL" to CountryLibModel(
                    R.drawable.iceland,
                    "Iceland",
                    "IS",
                    "ISL",
                    "Europe"
                ),
                "ITA" to CountryLibModel(
                    R.drawable.italy,
                    "Italy",
                    "IT",
                    "ITA",
                    "Europe"
                ),
                "JPN" to CountryLibModel(
                    R.drawable.japan,
                    "Japan",
                    "JP",
                    "JPN",
                    "Asia"
                ),
                "KEN" to CountryLibModel(
                    R.drawable.kenya,
                    "Kenya",
                    "KE",
                    "KEN",
                    "Africa"
                ),
                "KGZ" to CountryLibModel(
                    R.drawable.kyrgyzstan,
                    "Kyrgyzstan",
                    "KG",
                    "KGZ",
                    "Asia"
                ),
                "COM" to CountryLibModel(
                    R.drawable.komoros,
                    "Comoros",
                    "KM",
                    "COM",
                    "Africa"
                ),
                "KNA" to CountryLibModel(
                    R.drawable.st_kitts_and_nevis,
                    "St Kitts and Nevis",
                    "KN",
                    "KNA",
                    "North America"
                ),
                "KOR" to CountryLibModel(
                    R.drawable.south_korea,
                    "South Korea",
                    "KR",
                    "KOR",
                    "Asia"
                ),
                "KAZ" to CountryLibModel(
                    R.drawable.kazakhstan,
                    "Kazakhstan",
                    "KZ",
                    "KAZ",
                    "Asia"
                ),
                "LAO" to CountryLibModel(
                    R.drawable.laos,
                    "Laos",
                    "LA",
                    "LAO",
                    "Asia"
                ),
                "LBN" to CountryLibModel(
                    R.drawable.lebanon,
                    "Lebanon",
                    "LB",
                    "LBN",
                    "Asia"
                ),
                "LKA" to CountryLibModel(
                    R.drawable.sri_lanka,
                    "Sri Lanka",
                    "LK",
                    "LKA",
                    "Asia"
                ),
                "LTU" to CountryLibModel(
                    R.drawable.lithuania,
                    "Lithuania",
                    "LT",
                    "LTU",
                    "Europe"
                ),
                "LVA" to CountryLibModel(
                    R.drawable.latvia,
                    "Latvia",
                    "LV",
                    "LVA",
                    "Europe"
                ),
                "MNE" to CountryLibModel(
                    R.drawable.montenegro,
                    "Montenegro",
                    "ME",
                    "MNE",
                    "Europe"
                ),
                "MDG" to CountryLibModel(
                    R.drawable.madagascar,
                    "Madagascar",
                    "MG",
                    "MDG",
                    "Africa"
                ),
                "MKD" to CountryLibModel(
                    R.drawable.north_macedonia,
                    "North Macedonia",
                    "MK",
                    "MKD",
                    "Europe"
                ),
                "MLI" to CountryLibModel(
                    R.drawable.mali,
                    "Mali",
                    "ML",
                    "MLI",
                    "Africa"
                ),
                "MMR" to CountryLibModel(
                    R.drawable.myanmar,
                    "Myanmar",
                    "MM",
                    "MMR",
                    "Asia"
                ),
                "MRT" to CountryLibModel(
                    R.drawable.mauritania,
                    "Mauritania",
                    "MR",
                    "MRT",
                    "Africa"
                ),
                "MLT" to CountryLibModel(
                    R.drawable.malta,
                    "Malta",
                    "MT",
                    "MLT",
                    "Europe"
                ),
                "MYS" to CountryLibModel(
                    R.drawable.malaysia,
                    "Malaysia",
                    "MY",
                    "MYS",
                    "Asia"
                ),
                "NLD" to CountryLibModel(
                    R.drawable.netherlands,
                    "Netherlands",
                    "NL",
                    "NLD",
                    "Europe"
                ),
                "NOR" to CountryLibModel(
                    R.drawable.norway,
                    "Norway",
                    "NO",
                    "NOR",
                    "Europe"
                ),
                "NPL" to CountryLibModel(
                    R.drawable.nepal,
                    "Nepal",
                    "NP",
                    "NPL",
                    "Asia"
                ),
                "PER" to CountryLibModel(
                    R.drawable.peru,
                    "Peru",
                    "PE",
                    "PER",
                    "South America"
                ),
                "PHL" to CountryLibModel(
                    R.drawable.philippines,
                    "Philippines",
                    "PH",
                    "PHL",
                    "Asia"
                ),
                "PAK" to CountryLibModel(
                    R.drawable.pakistan,
                    "Pakistan",
                    "PK",
                    "PAK",
                    "Asia"
                ),
                "POL" to CountryLibModel(
                    R.drawable.poland,
                    "Poland",
                    "PL",
                    "POL",
                    "Europe"
                ),
                "PRT" to CountryLibModel(
                    R.drawable.portugal,
                    "Portugal",
                    "PT",
                    "PRT",
                    "Europe"
                ),
                "PRY" to CountryLibModel(
                    R.drawable.paraguay,
                    "Paraguay",
                    "PY",
                    "PRY",
                    "South America"
                ),
                "ROU" to CountryLibModel(
                    R.drawable.romania,
                    "Romania",
                    "RO",
                    "ROU",
                    "Europe"
                ),
                "SRB" to CountryLibModel(
                    R.drawable.serbia,
                    "Serbia",
                    "RS",
                    "SRB",
                    "Europe"
                ),
                "RUS" to CountryLibModel(
                    R.drawable.russia,
                    "Russia",
                    "RU",
                    "RUS",
                    "Europe"
                ),
                "RWA" to CountryLibModel(
                    R.drawable.rwanda,
                    "Rwanda",
                    "RW",
                    "RWA",
                    "Africa"
                ),
                "SAU" to CountryLibModel(
                    R.drawable.arabic,
                    "Arabic",
                    "SA",
                    "SAU",
                    "Asia"
                ),
                "SWE" to CountryLibModel(
                    R.drawable.sweden,
                    "Sweden",
                    "SE",
                    "SWE",
                    "Europe"
                ),
                "SVN" to CountryLibModel(
                    R.drawable.slovenia,
                    "Slovenia",
                    "SI",
                    "SVN",
                    "Europe"
                ),
                "SVK" to CountryLibModel(
                    R.drawable.slovakia,
                    "Slovakia",
                    "SK",
                    "SVK",
                    "Europe"
                ),
                "SLE" to CountryLibModel(
                    R.drawable.sierra_leone,
                    "Sierra Leone",
                    "SL",
                    "SLE",
                    "Africa"
                ),
                "SMR" to CountryLibModel(
                    R.drawable.san_marino,
                    "San Marino",
                    "SM",
                    "SMR",
                    "Europe"
                ),
                "SOM" to CountryLibModel(
                    R.drawable.somalia,
                    "Somalia",
                    "SO",
                    "SOM",
                    "Africa"
                ),
                "TGO" to CountryLibModel(
                    R.drawable.togo,
                    "Togo",
                    "TG",
                    "TGO",
                    "Africa"
                ),
                "THA" to CountryLibModel(
                    R.drawable.thailand,
                    "Thailand",
                    "TH",
                    "THA",
                    "Asia"
                ),
                "TJK" to CountryLibModel(
                    R.drawable.tajikistan,
                    "Tajikistan",
                    "TJ",
                    "TJK",
                    "Asia"
                ),
                "TKM" to CountryLibModel(
                    R.drawable.turkmenistan,
                    "Turkmenistan",
                    "TM",
                    "TKM",
                    "Asia"
                ),
                "TUR" to CountryLibModel(
                    R.drawable.turkey,
                    "Turkey",
                    "TR",
                    "TUR",
                    "Asia"
                ),
                "TZA" to CountryLibModel(
                    R.drawable.tanzania,
                    "Tanzania",
                    "TZ",
                    "TZA",
                    "Africa"
                ),
                "UKR" to CountryLibModel(
                    R.drawable.ukraine,
                    "Ukraine",
                    "UA",
                    "UKR",
                    "Europe"
                ),
                "UGA" to CountryLibModel(
                    R.drawable.uganda,
                    "Uganda",
                    "UG",
                    "UGA",
                    "Africa"
                ),
                "USA" to CountryLibModel(
                    R.drawable.united_states,
                    "United States",
                    "US",
                    "USA",
                    "North America"
                ),
                "UZB" to CountryLibModel(
                    R.drawable.uzbekistan,
                    "Uzbekistan",
                    "UZ",
                    "UZB",
                    "Asia"
                ),
                "VAT" to CountryLibModel(
                    R.drawable.vatican_city,
                    "Vatican City",
                    "VA",
                    "VAT",
                    "Europe"
                ),
                "VNM" to CountryLibModel(
                    R.drawable.vietnam,
                    "Vietnam",
                    "VN",
                    "VNM",
                    "Asia"
                ),
                "ZWE" to CountryLibModel(
                    R.drawable.zimbabwe,
                    "Zimbabwe",
                    "ZW",
                    "ZWE",
                    "Africa"
                ),
                "CZE" to CountryLibModel(
                    R.drawable.czechia,
                    "Czechia",
                    "CZ",
                    "CZE",
                    "Europe"
                )
            )
        }

        /**
         * Returns the usable window size in pixels as a Point, with x as the width and y as the
         * height, measured one of two ways depending on the API level.
         */
        fun getScreenSize(activity: Activity): Point {
            val width: Int
            val height: Int
            val point = Point()
            // From API level R onward the current window metrics are used; earlier versions fall
            // back to the display metrics calls, which are deprecated from R on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics: WindowMetrics =
                    activity.getWindowManager().getCurrentWindowMetrics()
                // getInsetsIgnoringVisibility counts the system bars even while they are hidden,
                // so the result does not change when the bars are shown or hidden in full-screen
                // mode.
                val insets =
                    windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                // Subtracting the bar insets from the window bounds leaves the area between the
                // bars: bounds of 1080 by 2400 with a 63 px status bar on top and a 126 px
                // navigation bar at the bottom give 1080 by 2211.
                width =
                    windowMetrics.bounds.width() - insets.left - insets.right
                height =
                    windowMetrics.bounds.height() - insets.top - insets.bottom
                point.x = width
                point.y = height
            } else {
                // On older versions the default display's widthPixels and heightPixels are used as
                // reported, with no insets subtracted here.
                val displayMetrics = DisplayMetrics()
                activity.getWindowManager().getDefaultDisplay()
                    .getMetrics(displayMetrics)
                width =
                    displayMetrics.widthPixels
                height =
                    displayMetrics.heightPixels
                point.x = width
                point.y = height
            }
            return point
        }

        /**
         * Writes bitmap to a new temporary JPEG in the activity's cache directory and opens a
         * share chooser for it. createTempFile adds a unique part to the myFile prefix, so
         * repeated shares never overwrite each other; the files remain in the cache directory
         * after sharing.
         */
        private fun shareBitmap(activity: Activity, bitmap: Bitmap) {
            val file = File.createTempFile("myFile", ".jpg", activity.cacheDir)
            val outStream = FileOutputStream(file)
            // Quality 100 is the highest JPEG setting, keeping the most detail at the cost of file
            // size; the stream is closed before the URI is built so the file is complete when
            // another app reads it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            outStream.close()
            // FileProvider turns the file path into a content URI under the given authority; the
            // authority has to match a provider declared for the app and the cache directory has
            // to be one of its configured paths, or getUriForFile throws IllegalArgumentException.
            val uri: Uri? = FileProvider.getUriForFile(
                activity,
                "com.selleria.cameratranslation.object.translate.all.language.translatorapp.provider",
                file
            )

            // Logs the content URI that is about to be shared, under its own tag.
            Log.d("IMAGE_SHARE", "shareImage: $uri")

            if (uri != null) {
                val intent = Intent(Intent.ACTION_SEND)
                // The wildcard MIME type lets any app that accepts a stream appear in the chooser,
                // not only apps that handle images.
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // createChooser makes the app picker appear on every share rather than reusing a
                // remembered default app.
                activity.startActivity(Intent.createChooser(intent, "Share using"))
            }
        }


        /**
         * Returns a new list of OfflineModel entries on every call. The first entry, "All
         * Languages", has empty code strings, -1 and 0, unlike every other entry, whose last
         * argument is 1, so callers that treat each entry as a language must handle that leading
         * one. After it come the same entries, in the same order, as in searchLanguages.
         */
        fun normalLanguage(): List<OfflineModel> {
            // listOf gives a read-only list, so callers that need to reorder or filter it work on
            // a copy.
            return listOf(

                OfflineModel("All Languages", "", "", "", -1, 0),
                OfflineModel("Afrikaans", "af", "ZA", "44", 2131755008, 1),
                OfflineModel("Albanian", "sq", "AL", "43", 2131755091, 1),
                OfflineModel("Belarusian", "be", "BY", "39", 2131755013, 1),
                OfflineModel("Bengali", "bn", "BD", "42", 2131755015, 1),
                OfflineModel("Bulgarian", "bg", "BG", "43", 2131755014, 1),
                OfflineModel("Catalan", "ca", "AD", "43", 2131755017, 1),
                OfflineModel("Czech", "cs", "CZ", "42", 2131755019, 1),
                OfflineModel("Croatian", "hr", "HR", "42", 2131755041, 1),
                OfflineModel("Danish", "da", "DK", "40", 2131755021, 1),
                OfflineModel("Dutch", "nl", "NL", "40", 2131755074, 1),
                OfflineModel("Esperanto", "eo", "PL", "42", 2131755025, 1),
                OfflineModel("Estonian", "et", "EE", "41", 2131755029, 1),
                OfflineModel("Finnish", "fi", "FI", "43", 2131755032, 1),
                OfflineModel("German", "de", "DE", "43", 2131755022, 1),
                OfflineModel("Greek", "el", "CY", "43", 2131755023, 1),
                OfflineModel("Galician", "gl", "ES", "44", 2131755037, 1),
                OfflineModel("Gujarati", "gu", "IN", "41", 2131755039, 1),
                OfflineModel("Georgian", "ka", "GE", "40", 2131755052, 1),
                OfflineModel("Hebrew", "he", "IL", "41", 2131755049, 1),
                OfflineModel("Hindi", "hi", "IN", "37", 2131755039, 1),
                OfflineModel("Haitian", "ht", "FR", "45", 2131755042, 1),
                OfflineModel("Hungarian", "hu", "HU", "43", 2131755043, 1),
                OfflineModel("Irish", "ga", "IE", "42", 2131755035, 1),
                OfflineModel("Icelandic", "is", "IS", "42", 2131755047, 1),
                OfflineModel("Italian", "it", "IT", "44", 2131755048, 1),
                OfflineModel("Kannada", "kn", "IN", "46", 2131755055, 1),
                OfflineModel("Lithuanian", "lt", "LT", "42", 2131755062, 1),
                OfflineModel("Latvian", "lv", "LV", "41", 2131755063, 1),
                OfflineModel("Macedonian", "mk", "MK", "41", 2131755066, 1),
                OfflineModel("Marathi", "mr", "IN", "45", 2131755069, 1),
                OfflineModel("Malay", "ms", "MY", "41", 2131755070, 1),
                OfflineModel("Maltese", "mt", "ML", "44", 2131755071, 1),
                OfflineModel("Norwegian", "no", "NO", "46", 2131755075, 1),
                OfflineModel("Polish", "pl", "PL", "43", 2131755078, 1),
                OfflineModel("Portuguese", "pt", "BR", "44", 2131755080, 1),
                OfflineModel("Persian", "fa", "IR", "40", 2131755031, 1),
                OfflineModel("Russian", "ru", "RU", "42", 2131755083, 1),
                OfflineModel("Swedish", "sv", "SE", "46", 2131755095, 1),
                OfflineModel("Swahili", "sw", "SD", "42", 2131755096, 1),
                OfflineModel("Romanian", "ro", "RO", "43", 2131755082, 1),
                OfflineModel("Slovak", "sk", "SK", "43", 2131755086, 1),
                OfflineModel("Slovenian", "sl", "SI", "41", 2131755087, 1),
                OfflineModel("Tamil", "ta", "IN", "45", 2131755097, 1),
                OfflineModel("Telugu", "te", "IN", "46", 2131755098, 1),
                OfflineModel("Thai", "th", "CN", "46", 2131755100, 1),
                OfflineModel("Tagalog", "tl", "PH", "44", 2131755101, 1),
                OfflineModel("Turkish", "tr", "TR", "45", 2131755102, 1),
                OfflineModel("Ukrainian", "uk", "UA", "41", 2131755103, 1),
                OfflineModel("Urdu", "ur", "PK", "40", 2131755104, 1),
                OfflineModel("Vietnamese", "vi", "VN", "46", 2131755106, 1),
                OfflineModel("Welsh", "cy", "GB", "41", 2131755020, 1)
            )
        }

        /**
         * Returns a new list of eight OfflineModel entries on every call, none of which appear in
         * normalLanguage or searchLanguages; each one has the same shape as theirs, a display
         * name, a lowercase code such as "es", an uppercase two-letter code, a numeric string, a
         * number, and 1 as its last argument.
         */
        fun specialLanguage(): List<OfflineModel> {
            return listOf(
                OfflineModel("Spanish", "es", "ES", "40", 2131755026, 1),
                OfflineModel("English", "en", "US", "41", 2131755024, 1),
                OfflineModel("French", "fr", "FR", "45", 2131755034, 1),
                OfflineModel("Japanese", "ja", "JP", "39", 2131755050, 1),
                OfflineModel("Korean", "ko", "KR", "42", 2131755056, 1),
                OfflineModel("Chinese", "zh", "CN", "45", 2131755110, 1),
                OfflineModel("Arabic", "ar", "SA", "45", 2131755010, 1),
                OfflineModel("Indonesian", "id", "ID", "48", 2131755045, 1)
            )
        }

        /**
         * Returns the same entries, in the same order, as normalLanguage without its leading "All
         * Languages" entry, so a search over this list only matches actual languages. Both lists
         * are written out separately, so a language added to one has to be added to the other to
         * keep them in step.
         */
        fun searchLanguages(): List<OfflineModel> {
            return listOf(
                OfflineModel("Afrikaans", "af", "ZA", "44", 2131755008, 1),
                OfflineModel("Albanian", "sq", "AL", "43", 2131755091, 1),
                OfflineModel("Belarusian", "be", "BY", "39", 2131755013, 1),
                OfflineModel("Bengali", "bn", "BD", "42", 2131755015, 1),
                OfflineModel("Bulgarian", "bg", "BG", "43", 2131755014, 1),
                OfflineModel("Catalan", "ca", "AD", "43", 2131755017, 1),
                OfflineModel("Czech", "cs", "CZ", "42", 2131755019, 1),
                OfflineModel("Croatian", "hr", "HR", "42", 2131755041, 1),
                OfflineModel("Danish", "da", "DK", "40", 2131755021, 1),
                OfflineModel("Dutch", "nl", "NL", "40", 2131755074, 1),
                OfflineModel("Esperanto", "eo", "PL", "42", 2131755025, 1),
                OfflineModel("Estonian", "et", "EE", "41", 2131755029, 1),
                OfflineModel("Finnish", "fi", "FI", "43", 2131755032, 1),
                OfflineModel("German", "de", "DE", "43", 2131755022, 1),
                OfflineModel("Greek", "el", "CY", "43", 2131755023, 1),
                OfflineModel("Galician", "gl", "ES", "44", 2131755037, 1),
                OfflineModel("Gujarati", "gu", "IN", "41", 2131755039, 1),
                OfflineModel("Georgian", "ka", "GE", "40", 2131755052, 1),
                OfflineModel("Hebrew", "he", "IL", "41", 2131755049, 1),
                OfflineModel("Hindi", "hi", "IN", "37", 2131755039, 1),
                OfflineModel("Haitian", "ht", "FR", "45", 2131755042, 1),
                OfflineModel("Hungarian", "hu", "HU", "43", 2131755043, 1),
                OfflineModel("Irish", "ga", "IE", "42", 2131755035, 1),
                OfflineModel("Icelandic", "is", "IS", "42", 2131755047, 1),
                OfflineModel("Italian", "it", "IT", "44", 2131755048, 1),
                OfflineModel("Kannada", "kn", "IN", "46", 2131755055, 1),
                OfflineModel("Lithuanian", "lt", "LT", "42", 2131755062, 1),
                OfflineModel("Latvian", "lv", "LV", "41", 2131755063, 1),
                OfflineModel("Macedonian", "mk", "MK", "41", 2131755066, 1),
                OfflineModel("Marathi", "mr", "IN", "45", 2131755069, 1),
                OfflineModel("Malay", "ms", "MY", "41", 2131755070, 1),
                OfflineModel("Maltese", "mt", "ML", "44", 2131755071, 1),
                OfflineModel("Norwegian", "no", "NO", "46", 2131755075, 1),
                OfflineModel("Polish", "pl", "PL", "43", 2131755078, 1),
                OfflineModel("Portuguese", "pt", "BR", "44", 2131755080, 1),
                OfflineModel("Persian", "fa", "IR", "40", 2131755031, 1),
                OfflineModel("Russian", "ru", "RU", "42", 2131755083, 1),
                OfflineModel("Swedish", "sv", "SE", "46", 2131755095, 1),
                OfflineModel("Swahili", "sw", "SD", "42", 2131755096, 1),
                OfflineModel("Romanian", "ro", "RO", "43", 2131755082, 1),
                OfflineModel("Slovak", "sk", "SK", "43", 2131755086, 1),
                OfflineModel("Slovenian", "sl", "SI", "41", 2131755087, 1),
                OfflineModel("Tamil", "ta", "IN", "45", 2131755097, 1),
                OfflineModel("Telugu", "te", "IN", "46", 2131755098, 1),
                OfflineModel("Thai", "th", "CN", "46", 2131755100, 1),
                OfflineModel("Tagalog", "tl", "PH", "44", 2131755101, 1),
                OfflineModel("Turkish", "tr", "TR", "45", 2131755102, 1),
                OfflineModel("Ukrainian", "uk", "UA", "41", 2131755103, 1),
                OfflineModel("Urdu", "ur", "PK", "40", 2131755104, 1),
                OfflineModel("Vietnamese", "vi", "VN", "46", 2131755106, 1),
                OfflineModel("Welsh", "cy", "GB", "41", 2131755020, 1)
            )
        }

        /**
         * Shares up to two images plus a text link through a multi-item send intent launched with
         * activityForResult, so the outcome reaches the caller's registered result callback. Each
         * bitmap is written to its own temporary JPEG in the cache directory and turned into a
         * FileProvider URI; a null bitmap still produces a file, just an empty one, and its URI is
         * still attached. The call is ignored while multipleCheck is true.
         */
        fun shareLink(
            meme: Bitmap?,
            meme2: Bitmap?,
            link: String,
            promoText: String,
            activity: Activity,
            activityForResult: ActivityResultLauncher<Intent>
        ) {
            // Repeat taps become no-ops: the first call sets the flag and proceeds, and later
            // calls return immediately until the flag is cleared again.
            if (multipleCheck) return
            multipleCheck = true

            // Launches the UtilsCompanionShareLinkClosure block in a new scope on the main
            // dispatcher without waiting for it; when shareLink itself runs on the main thread,
            // the block only starts after this call returns, because Dispatchers.Main posts the
            // work rather than running it in place. The scope is not tied to the activity's
            // lifecycle.
            CoroutineScope(Dispatchers.Main).launch(block = UtilsCompanionShareLinkClosure())

            // createTempFile gives each file a unique name, so files from earlier shares are not
            // overwritten; each file is written and closed before its URI is created, so the
            // receiving app sees complete files.
            val file = File.createTempFile("myFile", ".jpg", activity.cacheDir)
            val outStream = FileOutputStream(file)
            // With a null meme the safe call skips compress, leaving a zero-byte file that is
            // still shared below.
            meme?.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            outStream.close()

            // The second bitmap follows the same steps as the first, in its own file with the
            // myFile2 prefix.
            val file2 = File.createTempFile("myFile2", ".jpg", activity.cacheDir)
            val outStream2 = FileOutputStream(file2)
            meme2?.compress(Bitmap.CompressFormat.JPEG, 100, outStream2)
            outStream2.close()

            val arrayList = ArrayList<Uri>()

            // Both URIs use the same provider authority as shareBitmap, so the same provider
            // configuration has to cover the cache directory.
            val uri1: Uri? = FileProvider.getUriForFile(
                activity,
                "com.selleria.cameratranslation.object.translate.all.language.translatorapp.provider",
                file
            )
            val uri2: Uri? = FileProvider.getUriForFile(
                activity,
                "com.selleria.cameratranslation.object.translate.all.language.translatorapp.provider",
                file2
            )

            // The order of the list is the order of the attachments: the first bitmap's file, then
            // the second's.
            if (uri1 != null) {
                arrayList.add(uri1)
            }
            if (uri2 != null) {
                arrayList.add(uri2)
            }


            // ACTION_SEND_MULTIPLE with EXTRA_STREAM as a parcelable ArrayList is how several
            // content URIs are handed to one receiving app in a single intent.
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.type = "image/*"

            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayList)

            // EXTRA_SUBJECT is read by receiving apps that have a subject field, such as mail
            // apps.
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                "You have been shared an amazing meme, check it out ->"
            )
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "You have been shared an amazing meme, check it out ->"
            )

            // With a non-empty promoText the text is promoText, one space, then link, so a promo
            // of "Try this" and a link L give "Try this L"; with an empty promoText only link is
            // sent.
            if (promoText.isNotEmpty()) {
                intent.putExtra(Intent.EXTRA_TEXT, "$promoText $link")
            } else {
                intent.putExtra(Intent.EXTRA_TEXT, link)
            }

            // Launching through the ActivityResultLauncher rather than startActivity sends the
            // result to the callback registered with that launcher, where the caller can react
            // once the share screen closes.
            activityForResult.launch(intent)
        }

        /**
         * True only when the CAMERA runtime permission is granted to the app right now; this only
         * checks and never asks, so a false result needs a separate permission request.
         */
        fun isCameraPermissionGranted(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        }

        /** A size in sdp (the scalable dp the layouts use, sized for a 360 dp wide screen) in pixels. */
        fun sdpToPx(sdp: Int, resources: android.content.res.Resources): Int {
            // The conversion scales with the current screen width in dp, taken from the display
            // metrics of the given resources.
            val metrics = resources.displayMetrics
            // Width in dp is pixels divided by density, so a 1080 px wide screen at density 3 is
            // 360 dp wide.
            val widthDp = metrics.widthPixels / metrics.density
            // sdp times widthDp over 360 gives dp, and times density gives pixels, truncated by
            // toInt: sdp 10 on 1080 px at density 3 gives 10 * 360 / 360 * 3 = 30 px, while on
            // 1440 px at density 3 (480 dp) it gives 10 * 480 / 360 * 3 = 40 px. Because the width
            // is read in the current orientation, the same sdp gives more pixels in landscape.
            return (sdp * widthDp / 360f * metrics.density).toInt()
        }

        /**
         * Shows text in a Snackbar for the long duration; Snackbar.make searches upward from view
         * for a parent to attach to, so view has to be inside a window's view hierarchy or make
         * throws.
         */
        fun showSnackbar(text: String, view: View) {
            Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
        }

        /**
         * Returns the words after the first "to" in inputString, joined by single spaces, or an
         * empty string when there is no "to" or nothing follows it.
         */
        fun extractWordsAfterTo(inputString: String): String {
            // The split matches the letters t and o in any case and anywhere, even inside a word:
            // "Translate hello to French" splits at the standalone word and gives "French", but
            // "photo of a cat" splits inside "photo" and gives "of a cat". limit = 2 keeps
            // everything after the first match together, so later occurrences of "to" stay in the
            // result.
            val parts = inputString.split("to", ignoreCase = true, limit = 2)
            // Fewer than two parts means no "to" was found, which falls through to the empty
            // result.
            if (parts.size == 2) {
                val afterTo = parts[1].trim()
                // Input that ends right after "to", or has only spaces after it, trims to blank
                // and also falls through to the empty result.
                if (!afterTo.isBlank()) {
                    // Splitting on runs of whitespace and rejoining with one space collapses inner
                    // gaps: "French   Spanish" becomes "French Spanish", and tabs or line breaks
                    // between words turn into single spaces.
                    return afterTo.split("\\s+".toRegex()).filter { !it.isBlank() }.joinToString(" ")
                }
            }
            return ""
        }

        /**
         * Formats the current time as day, month and four-digit year separated by hyphens, with
         * day and month padded to two digits, using the device's default locale; a new formatter
         * is created on each call.
         */
        fun getTodayDate(): String {
            return SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
        }

        /**
         * Finds a country entry by its countryName, ignoring case, or returns null when none
         * matches; the whole name must match, so "germany" finds Germany but "germ" finds nothing.
         */
        fun searchCountryByName(name: String): CountryLibModel? {
            // The map is rebuilt on every call and its values are scanned in the order they were
            // written, so when the same name sits under both a two-letter and a three-letter key,
            // the entry that comes first in the map is returned.
            return countryLibDataList().values.find {
                it.countryName.equals(name, ignoreCase = true)
            }
        }

        /**
         * Builds a plain-text summary of one translation and opens the system share chooser with
         * it, so the user picks which app receives the text.
         */
        fun shareTextHistory(context: Context, sourceLang: String,
                             sourceText: String, targetLang: String, translatedText: String) {
            // The first line repeats sourceText after a fixed lead-in, followed by one labelled
            // line each for the source language, source text, target language and translated text,
            // separated by newlines.
            val shareText = "Hey I Found Translation to $sourceText: \n" + "Source Language: $sourceLang\n" + "Source Text: $sourceText\n" + "Translation Language: $targetLang\n" + "Translated Text: $translatedText"

            // ACTION_SEND with the text/plain type and the text in EXTRA_TEXT is the combination
            // that text-sharing apps accept.
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareText)
                type = "text/plain"
            }
            // createChooser makes the app picker appear every time rather than reusing a
            // remembered default app for plain text.
            context.startActivity(Intent.createChooser(sendIntent, "Share Text"))
        }

    }

}
