/*
 * Routes one image to a text recognizer: Google Vision, Azure after an upload, or on-device ML
 * Kit. The choice depends on internet availability and the first entry of a priority list, and the
 * second entry goes to the wrapper listener or callback built for the chosen provider. The ML Kit
 * path relies on a shared companion processor, so createImageProcessor must run before
 * processImageMlAi reads it. The two map functions convert remote API responses into ExtractedData
 * and deliver it through onProcessingSuccess. Remote calls run on Dispatchers.IO, and a separate
 * helper stores results as Gson JSON through Room.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions as ChineseOptions
import com.app.text_extract_ai.azureo.AzureResult
import com.app.text_extract_ai.azureo.Lines
import com.app.text_extract_ai.azureo.Pages
import com.app.text_extract_ai.azureo.Words
import com.app.text_extract_ai.data_display.GraphicOverlay
import com.app.text_extract_ai.db.MyDatabase
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.textdetector.TextRecognitionProcessor
import com.app.text_extract_ai.textdetector.VisionImageProcessor
import com.app.text_extract_ai.utils.MathC
import com.app.text_extract_ai.vision_resp.Block
import com.app.text_extract_ai.vision_resp.DetectedLanguage
import com.app.text_extract_ai.vision_resp.Page
import com.app.text_extract_ai.vision_resp.Paragraph
import com.app.text_extract_ai.vision_resp.Symbol
import com.app.text_extract_ai.vision_resp.TextAnnotation
import com.app.text_extract_ai.vision_resp.VisionApiResponse
import com.app.text_extract_ai.vision_resp.Word
import com.google.gson.Gson
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions as DevanagariOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions as JapaneseOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions as KoreanOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.mlkit.vision.text.latin.TextRecognizerOptions as LatinOptions

/**
 * Main class for Text understanding and Recognition SDK using ML kit, google vision API and azure API
 *
 */
class TextExtractorAi {

    /**
     * Everything lives in the companion, so all callers share one recognizer processor and the
     * public mutable fields below, and overlapping calls overwrite each other's processor.
     */
    companion object {
        private const val TAG = "TextExtractorAi"
        /**
         * Assigned only by createImageProcessor. If creation throws or the language matches no
         * branch, it keeps whatever processor an earlier call created, or stays null on the first
         * call.
         */
        private var imageProcessor: VisionImageProcessor? = null
        private val textPaint = Paint()

        var imageWidth = 0
        var imageHeight = 0
        var imageUploadingProcessCounter = 0
        var imageUploadingProcess: Boolean? = null
        var imageUrl: String? = null


        /**
         * Maps the language enum to the matching ML Kit recognizer options and replaces the shared
         * processor on every call, even when the language is unchanged.
         */
        private fun createImageProcessor(context: Context, selectedMode: RecognitionTextLanguage) {
            try {
                when (selectedMode) {
                    RecognitionTextLanguage.LANGUAGE_LATIN -> {
                        imageProcessor = TextRecognitionProcessor(context, LatinOptions());
                    }

                    RecognitionTextLanguage.LANGUAGE_CHINESE -> {
                        imageProcessor = TextRecognitionProcessor(context, ChineseOptions());
                    }

                    RecognitionTextLanguage.LANGUAGE_DEVANAGARI -> {
                        imageProcessor = TextRecognitionProcessor(context, DevanagariOptions());
                    }

                    RecognitionTextLanguage.LANGUAGE_JAPANESE -> {
                        imageProcessor = TextRecognitionProcessor(context, JapaneseOptions());
                    }

                    RecognitionTextLanguage.LANGUAGE_KOREAN -> {
                        imageProcessor = TextRecognitionProcessor(context, KoreanOptions());
                    }

                    else -> Log.e(
                        TAG, "Unknown selectedMode: " + selectedMode
                    )
                }
            } catch (e: Exception) {
                // Construction errors are logged and swallowed. The caller learns of them only
                // through processImageMlAi's null check, and only when no earlier processor
                // exists.
                Log.e(TAG, "Can not create image processor: " + selectedMode, e)
            }
        }


        /**
         * Method to initiate the Azure API request
         * @param context current activity
         * @param imageBytes bytes of image as ByteArray to be transformed to text
         * @param azureAccessToken access Token for azure
         * @param folderName folder name used for the request
         * @param listener for the callbacks
         */
        internal fun extractTextAzure(
            context: Context,
            imageBytes: ByteArray,
            azureAccessToken: String,
            folderName: String,
            listener: ImageProcessListener
        ) {

            // With an AppCompatActivity the coroutine belongs to its lifecycleScope and is
            // cancelled when the activity is destroyed. Any other context gets a fresh IO scope
            // that nothing cancels.
            Log.d(TAG, "extractTextAzure: $folderName")
            ((context as? AppCompatActivity)?.lifecycleScope ?: CoroutineScope(Dispatchers.IO)).launch(
                Dispatchers.IO,
                block = AzureExtraction(folderName, imageBytes, azureAccessToken, listener)
            )
        }


        /**
         * Method to initiate the GoogleVision API request
         * @param context current activity
         * @param imageBitmap bitmap of image to be transformed to text
         * @param googleVisionApiKey api key for google vision API
         * @param listener for the callbacks
         */
        internal fun extractTextGoogleVision(
            context: Context,
            imageBitmap: Bitmap,
            googleVisionApiKey: String,
            listener: ImageProcessListener
        ) {
            ((context as? AppCompatActivity)?.lifecycleScope ?: CoroutineScope(Dispatchers.IO)).launch(
                Dispatchers.IO,
                block = GoogleVisionExtraction(googleVisionApiKey, listener, imageBitmap)
            )
        }


        /**  Method to extract text offline ML kit
         * @param context current activity
         * @param imageBitmap bitmap of image to be transformed to text.
         * @param graphicOverlay  overlay to draw on image
         * @param textLanguage language of text recognition: Latin, Chinese,
         *  Devanagari, Japanese or Korean.
         * @param maxCount not used
         * @param listener for the callbacks
         * */
        internal fun extractTextML(
            context: Context,
            imageBitmap: Bitmap,
            graphicOverlay: GraphicOverlay? = null,
            textLanguage: RecognitionTextLanguage,
            maxCount: Int = 0,
            listener: ImageProcessListener
        ) {
            // The processor is rebuilt for the requested language before each bitmap, so switching
            // languages between calls needs no other step.
            createImageProcessor(context, textLanguage)
            // The overlay gets the bitmap's width and height so graphics drawn for detected text
            // line up with the image. This is skipped when there is no processor or no overlay.
            if (imageProcessor != null) {
                graphicOverlay?.setImageSourceInfo(
                    imageBitmap.width,
                    imageBitmap.height,
                    false
                )
            }
            // Called even when the processor is null, so the listener still gets an error callback
            // instead of silence.
            processImageMlAi(imageBitmap, listener, graphicOverlay)
        }


        /**  Main Method of the SDK
         * @param context current activity
         * @param bitmap bitmap of image to be transformed to text.
         * @param uniqueIdentity identifier passed on to the follow-up requests
         * @param listPrior list containing the priority of google, azure and offline ml kit
         * @param textLanguage language of text recognition. defaults
         *  to Latin but can be Devanagari, Japanese, Korean, Chinese.
         * @param googleExtractionApiKey api key for google vision API
         * @param azureExtractionApiKey access Token for azure
         * @param azureFolderName folder name used for the Azure upload
         * @param retriesAzure number of retries for azure
         * @param listener for the callbacks
         * */
        fun requestTextExtractionFromImage(
            context: Activity,
            bitmap: Bitmap,
            uniqueIdentity: String?,
            listPrior: Array<String>,
            textLanguage: RecognitionTextLanguage = RecognitionTextLanguage.LANGUAGE_LATIN,
            googleExtractionApiKey: String,
            azureExtractionApiKey: String,
            azureFolderName: String,
            retriesAzure: Int,
            listener: ImageProcessListener
        ) {


            // Logs entry into the routing method.
            Log.i(
                TAG, "updateRemoteConfigValuesForExtraction"
            )

            // When offline, listPrior is ignored and the request goes straight to ML Kit with the
            // caller's own listener.
            if (hasInternet(context)) {
                // The priority array is read only when online and must hold at least three
                // entries, or indexing throws ArrayIndexOutOfBoundsException. Only point1 picks
                // the provider, and point2 is handed to that provider's wrapper.
                val point1 = listPrior[0]
                val point2 = listPrior[1]
                val point3 = listPrior[2]
                // Matching is exact and case-sensitive, so "Google" or "ML" falls through to the
                // else branch.
                when (point1) {
                    "google" -> {
                        // showToaster has an empty body, so these status calls have no visible
                        // effect.
                        showToaster(context, "point1 -> google (request)")
                        // Perform Google Vision API request
                        extractTextGoogleVision(
                            context,
                            bitmap,
                            googleExtractionApiKey,
                            ImageRequestListener(
                                listener,
                                point2,
                                context,
                                bitmap,
                                textLanguage,
                                azureFolderName,
                                retriesAzure,
                                uniqueIdentity,
                                azureExtractionApiKey,
                                googleExtractionApiKey
                            )
                        )
                    }

                    "azure" -> {
                        // Azure needs an image URL first. ImageUploader uploads the bitmap into
                        // azureFolderName with retriesAzure attempts, and AzureRequestCallback
                        // receives the outcome together with point2 and the Google key.
                        showToaster(context, "point1 -> azure (request)")
                        // Upload image and perform Azure API request
                        ImageUploader.getAzureImageUrl(
                            context,
                            bitmap,
                            azureFolderName,
                            retriesAzure,
                            AzureRequestCallback(
                                uniqueIdentity,
                                context,
                                azureExtractionApiKey,
                                point2,
                                bitmap,
                                googleExtractionApiKey,
                                listener,
                                textLanguage
                            )
                        )

                    }

                    "ml" -> {
                        // The caller's listener is wrapped in ImageProcessSuccessListener along
                        // with both providers' credentials and point2, so the wrapper has what it
                        // needs for a follow-up request.
                        showToaster(context, "point1 -> ml (request)")
                        // Perform ML Kit API Process
                        TextExtractorAi.extractTextML(
                            context,
                            bitmap,
                            textLanguage = textLanguage,
                            listener = ImageProcessSuccessListener(
                                listener,
                                context,
                                bitmap,
                                azureFolderName,
                                retriesAzure,
                                uniqueIdentity,
                                azureExtractionApiKey,
                                point2,
                                googleExtractionApiKey,
                                textLanguage
                            )
                        )
                    }

                    else -> {
                        // Perform ML Kit API Process
                        showToaster(context, "points error -> ml (request)")
                        // An unrecognized provider name falls back to plain ML Kit with the
                        // caller's listener, with no wrapper and no follow-up provider.
                        TextExtractorAi.extractTextML(
                            context,
                            bitmap,
                            textLanguage = textLanguage,
                            listener = listener
                        )
                    }
                }
            } else {
                // Offline path; the Azure and Google credentials are not used.
                showToaster(context, "offline -> ml (request)")
                // Perform ML Kit API Process
                extractTextML(
                    context,
                    bitmap,
                    textLanguage = textLanguage,
                    listener = listener
                )
            }
        }


        /**
         * private method to check whether internet is available or not
         * @param context  current activity
         * @return true if internet is available
         */
        private fun hasInternet(context: Context): Boolean {
            // Reading activeNetwork requires the ACCESS_NETWORK_STATE permission in the manifest.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            // With no active network, getNetworkCapabilities receives null and returns null, so
            // the elvis yields false. NET_CAPABILITY_INTERNET means the network claims internet
            // access, not that access has been validated.
            return connectivityManager.getNetworkCapabilities(activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        }


        /** private method to generate MLkit Offline results
         * @param bitmap of image to be transformed to text
         * @param graphicOverlay to draw on the image
         * @param listener for the callbacks
         */
        private fun processImageMlAi(
            bitmap: Bitmap?,
            listener: ImageProcessListener,
            graphicOverlay: GraphicOverlay?
        ) {

            // Results and errors from ML Kit reach the caller only through the listener passed to
            // processBitmap.
            if (imageProcessor != null) {
                imageProcessor!!.processBitmap(bitmap, listener, graphicOverlay)
            } else {
                // Reached when createImageProcessor never produced a processor, whose cause is in
                // the log.
                listener.onProcessingError("Null imageProcessor, please check adb logs for imageProcessor creation error")
            }
        }


        /**
         * method to map azure API response to the ExtractedData model of Text Recognition and Understanding SDK
         * @param values response from API
         * @param listener callback for the results
         */
        internal fun mapAzureVisionResults(
            values: AzureResult,
            listener: ImageProcessListener
        ) {

            // The empty content set here is replaced at the end once readResult.content is read.
            val dataRes = ExtractedData("azure", "", ArrayList())

            // Produces one ExtractedPages per Azure page, using the page's position in the list as
            // its id.
            val azulePages = ArrayList<ExtractedPages>()
            // A null readResult or page list yields zero pages. readResult.content must still be
            // non-null, because the assertion near the end throws NullPointerException otherwise.
            values.readResult?.pages?.forEachIndexed { counterPage: Int, valuePage: Pages ->

                val paragraphs = ArrayList<ExtractedPara>()
                // Azure pages fill only lines and words here, so paragraphs and spans stay empty
                // for every page.
                val lines = ArrayList<ExtractedLine>()
                val words = ArrayList<ExtractedWord>()
                val spans = ArrayList<ExtractedSpan>()
                // Line ids restart at 0 on every page because counterLine is the index within
                // valuePage.lines.
                valuePage.lines.forEachIndexed { counterLine: Int, valueLine: Lines ->
                    val boundingBox = valueLine.boundingBox
                    val content = valueLine.content

                    // Every Azure span is copied into an ExtractedSpan. A span with a null offset
                    // or length throws NullPointerException and aborts the whole mapping.
                    val spanLocal = valueLine.spans.mapTo(ArrayList<ExtractedSpan>()) { void ->
                        ExtractedSpan(
                            offset = void.offset!!, length = void.length!!
                        )
                    }

                    // Angle and text size are derived from the line's bounding box by MathC. The
                    // line content must be non-null, and the language is hard-coded to "en" for
                    // every line.
                    val line = ExtractedLine(
                        id = counterLine,
                        content = content.toString(),
                        angle = MathC.getBoundaryBoxAngle(boundingBox),
                        textSize = MathC.getTextSizeInBoundaryBox(
                            content!!, boundingBox
                        ),
                        boundingBox = boundingBox,
                        detectedLanguage = "en",
                        spans = spanLocal
                    )
                    lines.add(line)
                }

                // Word ids follow the same per-page indexing as lines, starting at 0 on each page.
                valuePage.words.forEachIndexed { indexWord: Int, valueWord: Words ->
                    val boundingBox = valueWord.boundingBox
                    val content = valueWord.content
                    // Each word carries exactly one span, and its offset and length must both be
                    // non-null.
                    val spanLocal = ExtractedSpan(
                        offset = valueWord.span?.offset!!, length = valueWord.span?.length!!
                    )
                    // Confidence is passed positionally after boundingBox and must be non-null,
                    // while the span follows as the last argument.
                    val word = ExtractedWord(
                        id = indexWord,
                        content = content.toString(),
                        angle = MathC.getBoundaryBoxAngle(boundingBox),
                        textSize = MathC.getTextSizeInBoundaryBox(
                            content!!, boundingBox
                        ),
                        detectedLanguage = "en",
                        boundingBox = boundingBox,
                        valueWord.confidence!!,
                        spanLocal
                    )
                    words.add(word)
                }

                // Height, width, angle and pageNumber are taken from the API page and asserted
                // non-null. pageNumber is the API's own value, while the first argument is the
                // zero-based list index.
                val page = ExtractedPages(
                    counterPage,
                    height = valuePage.height!!,
                    width = valuePage.width!!,
                    angle = valuePage.angle!!,
                    pageNumber = valuePage.pageNumber!!,
                    paragraphs,
                    lines,
                    words,
                    spans
                )
                azulePages.add(page)
            }

            // Throws NullPointerException if readResult or its content is null, even when pages
            // were mapped.
            dataRes.content = values.readResult?.content!!
            dataRes.source = "azure"
            dataRes.pages = azulePages
            // The listener gets exactly one success call, after all pages are built.
            listener.onProcessingSuccess(dataRes)

        }


        /**
         * method to map GoogleVision API response to the ExtractedData model of Text Recognition and Understanding SDK
         * @param response response from API
         * @param listener callback for the results
         */
        internal fun mapGoogleVisionResults(
            response: VisionApiResponse, listener: ImageProcessListener
        ) {

            // Google results are tagged "google", and content is filled from
            // fullTextAnnotation.text at the end.
            val dataRes = ExtractedData("google", "", ArrayList())

            val azulePages = ArrayList<ExtractedPages>()

            // These lists are created once, outside the page loop. Every ExtractedPages built
            // below therefore shares the same paragraph, line and word lists, holding entries from
            // all pages.
            val aduriopara = ArrayList<ExtractedPara>()
            // Nothing below adds to this list, so every page's lines list is empty.
            val aduriolines = ArrayList<ExtractedLine>()
            val aduriwords = ArrayList<ExtractedWord>()
            // Collects every detected language code across all pages, keeping duplicates.
            val detectedLanguages = ArrayList<String>()

            // responses must be non-null and non-empty, and only the first response is mapped.
            val responses = response.responses!!
            val textAnnotations = responses[0].textAnnotations

            //ordinary words; the first annotation holds the whole text and is skipped
            textAnnotations.forEachIndexed { index, textAnnotation: TextAnnotation ->
                if (index != 0) {
                    // Each later annotation becomes one word with confidence fixed at 1.0 and a
                    // span covering its whole text, e.g. "Hello" gets ExtractedSpan(0, 5). Ids
                    // start at 1 because index 0 is skipped.
                    val text = textAnnotation.description
                    val bounder =
                        MathC.getBoundingBoxFromVertices(textAnnotation.boundingPoly.vertices)
                    var text_size = MathC.getTextSizeInBoundaryBox(text, bounder)
                    aduriwords.add(
                        ExtractedWord(
                            id = index,
                            content = text,
                            angle = MathC.getBoundaryBoxAngle(bounder),
                            textSize = text_size,
                            detectedLanguage = "en",
                            boundingBox = bounder,
                            confidence = 1.0,
                            span = ExtractedSpan(0, text.length)
                        )
                    )
                }
            }


            // Receives each line fragment completed by a LINE_BREAK or EOL_SURE_SPACE, across all
            // paragraphs and pages.
            val paraWords = ArrayList<String>()
            //pages
            response.responses[0].fullTextAnnotation!!.pages.forEachIndexed { index, page: Page ->


                var pageLanguage: String? = null
                // pageLanguage ends up as the last detected language of the page, while every code
                // is also appended to detectedLanguages.
                page.property.detectedLanguages.forEach { detectedLanguage: DetectedLanguage ->
                    pageLanguage = detectedLanguage.languageCode.toString()
                    detectedLanguages.add(detectedLanguage.languageCode.toString())
                }


                // Paragraph ids restart at 0 on each page, even though the shared paragraph list
                // keeps growing.
                var paraIndex = 0
                page.blocks.forEach { block: Block ->
                    block.paragraphs.forEach { para: Paragraph ->

                        var line = ""
                        var lineTemp = ""
                        // Rebuilds paragraph text from symbols. SPACE appends a space,
                        // EOL_SURE_SPACE appends a space and flushes the fragment into line,
                        // LINE_BREAK flushes with no separator, and any other break type, or none,
                        // just continues. For example, "a","b" with EOL_SURE_SPACE on "b", then
                        // "c","d", gives "ab cd".
                        para.words.forEach { word: Word ->
                            word.symbols.forEach { symbol: Symbol ->
                                val textSpace = symbol.text
                                val detectedBreak = symbol.property?.detectedBreak
                                lineTemp += textSpace
                                val detectedBreakType = detectedBreak?.type
                                when (detectedBreakType) {
                                    "SPACE" -> {
                                        lineTemp += " "

                                    }

                                    "LINE_BREAK" -> {
                                        line += lineTemp
                                        paraWords.add(lineTemp)
                                        lineTemp = ""
                                    }

                                    "EOL_SURE_SPACE" -> {
                                        lineTemp += " "
                                        line += lineTemp
                                        paraWords.add(lineTemp)
                                        lineTemp = ""
                                    }

                                    else -> {

                                    }

                                }
                            }
                        }


                        // Text after the last flushing break, such as a final word with no break,
                        // is appended here so it is not lost.
                        line += lineTemp
                        // The paragraph's box comes from its own vertices, not from the union of
                        // its words' boxes.
                        val bounder = MathC.getBoundingBoxFromVertices(para.boundingBox.vertices)
                        // When no language was detected, pageLanguage.toString() produces the text
                        // "null" rather than an empty value.
                        val para = ExtractedPara(
                            id = paraIndex,
                            content = line,
                            angle = MathC.getBoundaryBoxAngle(bounder),
                            textSize = MathC.getTextSizeInBoundaryBox(line, bounder),
                            para_width = MathC.getBoundaryBoxWidth(bounder).toFloat(),
                            para_height = MathC.getBoundaryBoxHeight(bounder).toFloat(),
                            detectedLanguage = pageLanguage.toString(),
                            boundingBox = bounder,
                            spans = ArrayList<ExtractedSpan>()
                        )

                        paraIndex++
                        aduriopara.add(para)
                    }
                }
                // Google pages never get spans, so each page receives a fresh empty list.
                val azureSpans = ArrayList<ExtractedSpan>()
                // The angle is fixed at 0.0, and pageNumber is the zero-based index, unlike the
                // Azure mapping, which uses the API's page number.
                val azurePages = ExtractedPages(
                    id = index,
                    height = page.height,
                    width = page.width,
                    angle = 0.0,
                    pageNumber = index,
                    paras = aduriopara,
                    lines = aduriolines,
                    words = aduriwords,
                    spans = azureSpans
                )
                azulePages.add(azurePages)
            }

            // fullTextAnnotation must be non-null, and its text becomes the overall content.
            val text = response.responses[0].fullTextAnnotation!!.text

            dataRes.content = text
            dataRes.source = "google"
            // Only the Google mapping sets extractedLanguages.
            dataRes.extractedLanguages = detectedLanguages
            dataRes.pages = azulePages

            Log.i(TAG, "mapGoogleVisionResults: " + dataRes.content)

            // The listener gets a single success callback once every page is built.
            listener.onProcessingSuccess(dataRes)


        }


        /**
         * hook for status messages; currently does nothing
         * @param context current act
         * @param text message text
         */
        internal fun showToaster(context: Context, text: String) {
        }


        /**
         * public method to save the image data in db
         * @param activity Current Activity
         * @param imageName name of the image
         * @param imageLoc location of the image
         * @param extractedData Transcription data
         */
        fun saveImageWithDataSetInDb(
            activity: Activity, imageName: String, imageLoc: String, extractedData: ExtractedData
        ) {
            // Builds a new Room database handle named "db_image_trans_data" on every call.
            val db = androidx.room.Room.databaseBuilder(
                activity.applicationContext, MyDatabase::class.java, "db_image_trans_data"
            ).build()
            // Serialization runs on the calling thread. The database write runs later inside
            // SaveDataBlock on Dispatchers.IO, in the same scope choice as the extraction
            // requests.
            val gson = Gson()
            val gsonString = gson.toJson(extractedData)
            ((activity as? AppCompatActivity)?.lifecycleScope ?: CoroutineScope(Dispatchers.IO)).launch(
                Dispatchers.IO,
                block = SaveDataBlock(
                    imageName, imageLoc, gsonString, db
                )
            )
        }


    }


}
