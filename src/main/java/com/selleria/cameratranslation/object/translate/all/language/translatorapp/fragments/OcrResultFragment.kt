/*
 * OCR result screen (nav destination 2131363078). The photo comes from the activity-scoped
 * DataShareViewModel (camera capture, gallery pick or "open with"); once the image area is laid
 * out (OcrLayoutListener) the text is read through TextExtractorAi, drawn over the photo
 * (OcrShowOverlay), translated into the current target language and drawn again translated.
 * Written from its callers in app/tasks (Ocr*, ViewDataOnPic*, ShowExtractionState*,
 * ShowCachedGraphic*, HideProgress*). Once translated, the photo and its texts are kept as a photo
 * history entry; an entry opened from History or Favourites (its `history` or `favorite` argument)
 * is shown as it was saved. Copy, speak and share act on the translation.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.history.ConversationViewModel
import app.history.DataShareViewModel
import app.state.CropState
import app.tasks.OcrLayoutListener
import app.tasks.OcrResultClickListener
import app.tasks.OcrResultFragmentArgs
import app.tasks.OcrShowOverlay
import app.tasks.OcrShowTranslatedCoroutine
import app.tasks.OcrTranslateCoroutine
import app.tasks.hideProgressCoroutine
import app.tasks.showExtractionStateCoroutine
import app.ui.binding.VideoEditorBinding
import com.app.text_extract_ai.ExtractedData
import com.app.text_extract_ai.TextExtractorAi
import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.enums.TextViewFormate
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.textdetector.TextGraphic
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.appConstants.UploadBitmapWorker
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveHistory
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Helper
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.ImageUtil
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

class OcrResultFragment : Fragment() {
    lateinit var binding: VideoEditorBinding

    @JvmField
    var bitmap: Bitmap? = null

    @JvmField
    var imageMaxWidth = 0

    @JvmField
    var imageMaxHeight = 0

    @JvmField
    var extractedData: ExtractedData? = null

    @JvmField
    var textGraphicExtracted: TextGraphic? = null

    @JvmField
    var textGraphicTranslated: TextGraphic? = null

    /** What the last translation returned, one entry per paragraph read. */
    @JvmField
    var translatedContent: List<TextContent> = ArrayList()

    var langCodesForEngine: String = "en"

    /** The photo history entry this screen saved, or the one it was opened with. */
    @JvmField
    var savedHistory: SaveHistory? = null

    val appViewModel: AppViewModel
        get() = PhotoTranslation.appViewModel

    private val dataShareViewModel: DataShareViewModel by lazy {
        ViewModelProvider(requireActivity())[DataShareViewModel::class.java]
    }

    val textToSpeechEngine: TextToSpeech by lazy {
        TextToSpeech(requireContext()) { }
    }

    private val savedDataViewModel: ConversationViewModel by lazy {
        ViewModelProvider(requireActivity())[ConversationViewModel::class.java]
    }

    private val startShareForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    fun getNavController(): NavController = findNavController()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoEditorBinding.inflate(inflater, container, false)
        binding.imgBack.setOnClickListener(OcrResultClickListener(this, 0))
        binding.cropLayout.setOnClickListener(OcrResultClickListener(this, 1))
        binding.flipLayout.setOnClickListener { Helper.copyText(translatedText(), requireContext()) }
        binding.exportLayout.setOnClickListener { speak() }
        binding.imgExport.setOnClickListener { share() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventParam.logAnalyticScreenNameClass("OCR_Result_Screen", "OcrResultFragment")
        // Coming back from the crop screen, the cropped photo replaces the shown one.
        val source = if (CropState.returnedFromCrop && dataShareViewModel.croppedImage.value != null) {
            dataShareViewModel.croppedImage
        } else {
            dataShareViewModel.sharedData
        }
        CropState.returnedFromCrop = false
        val args = arguments?.let { OcrResultFragmentArgs.fromBundle(it) }
        @Suppress("UNCHECKED_CAST")
        val entry = args?.history ?: args?.favorite?.let {
            SaveHistory(it.favoriteId, it.createdAt, it.currentDate, "", it.key, it.targetLanguage, it.image, it.displayText,
                it.isFavorite, it.timeStamp, it.extractedData, it.resultedList as List<TextContent>, it.isSaved)
        }
        if (entry != null && source == dataShareViewModel.sharedData) {
            showEntry(entry)
            return
        }
        source.observe(viewLifecycleOwner, OCRDetectionObserverWrapper { value ->
            if (value is Bitmap) onBitmapReady(this, value)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        textToSpeechEngine.stop()
    }

    /**
     * Scales the bitmap to fit the measured image area. "w:screen" fits the width, anything else
     * the height; the aspect ratio is kept.
     */
    fun getResizedImage(source: Bitmap, mode: String): Bitmap {
        if (imageMaxWidth <= 0 || imageMaxHeight <= 0) return source
        val scale = if (mode == "w:screen") {
            imageMaxWidth.toFloat() / source.width
        } else {
            imageMaxHeight.toFloat() / source.height
        }
        val width = (source.width * scale).toInt().coerceAtLeast(1)
        val height = (source.height * scale).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(source, width, height, true)
    }

    fun recognizeText(image: Bitmap, recognitionTextLanguage: RecognitionTextLanguage) {
        binding.loadingAnimation.visibility = View.VISIBLE
        lifecycleScope.launch { showExtractionStateCoroutine(this@OcrResultFragment) }
        TextExtractorAi.requestTextExtractionFromImage(
            requireActivity(),
            image,
            SharedPreference.getString("Azure_Vision_API_Endpoind", ""),
            arrayOf("google", "azure", "ml"),
            recognitionTextLanguage,
            SharedPreference.getString("Google_Vision_Api", ""),
            SharedPreference.getString("Azure_Vision_API_Key", ""),
            SharedPreference.getString("Azure_Vision_API_Endpoind", ""),
            3,
            object : ImageProcessListener {
                override fun onProcessingSuccess(extractedData: ExtractedData) {
                    this@OcrResultFragment.extractedData = extractedData
                    appViewModel.extractedData.postValue(extractedData)
                    if (!isAdded) return
                    if (extractedData.source == "azure") {
                        viewDataOnPic(TextViewFormate.LINES, true)
                    } else {
                        viewDataOnPic(showData = true)
                    }
                    OcrTranslateCoroutine()
                }

                override fun onProcessingError(error_msg: String) {
                    Log.i("DynamicLinkPlayGround", "onProcessingError: error in extraction is : $error_msg")
                    if (!isAdded) return
                    binding.progressLayout.visibility = View.GONE
                    binding.animationView.visibility = View.GONE
                    Toast.makeText(requireActivity(), "Text Extraction error ", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    /** Draws the text read from the photo over it. */
    fun viewDataOnPic(format: TextViewFormate = TextViewFormate.BLOCKS, showData: Boolean) {
        val data = extractedData ?: return
        val image = bitmap ?: return
        binding.graphicOverlay.setImageSourceInfo(image.width, image.height, false)
        textGraphicExtracted = TextGraphic(
            requireContext(), binding.graphicOverlay, data, ArrayList(), format,
            false, false, showData, Color.BLACK, Color.WHITE, Color.WHITE, false, 8f,
            Color.BLACK, Color.YELLOW, Color.RED
        )
        lifecycleScope.launch(Dispatchers.Main) { OcrShowOverlay(this@OcrResultFragment, null).invokeSuspend(Unit) }
    }

    /**
     * Sends every paragraph read to the on-device translator, into the current target language.
     * An image without text has nothing to send and ends in the "No text found" message.
     */
    fun prepareAndRequestTextDataForTranslation() {
        val sourceContent = ArrayList<TextContent>()
        extractedData?.pages?.forEach { page ->
            page.paras.forEach { para ->
                if (para.content.isNotBlank()) {
                    sourceContent.add(TextContent(id = para.id, content = para.content, boundingBox = para.boundingBox))
                }
            }
        }
        if (sourceContent.isEmpty()) {
            Log.i("DynamicLinkPlayGround", "translation error: source text list empty")
            binding.loadingAnimation.visibility = View.GONE
            Toast.makeText(requireContext(), "No text found", Toast.LENGTH_SHORT).show()
            return
        }
        val targetCode = AppViewModel.getCurrentTargetLanguage()?.key ?: "en"
        langCodesForEngine = targetCode
        val sourceCode = extractedData?.extractedLanguages?.firstOrNull { it.isNotBlank() } ?: "en"
        val translator = Translation.getClient(
            TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.fromLanguageTag(sourceCode) ?: "en")
                .setTargetLanguage(TranslateLanguage.fromLanguageTag(targetCode) ?: targetCode)
                .build()
        )
        val resultedList = ArrayList<TextContent>()
        translator.downloadModelIfNeeded(DownloadConditions.Builder().build()).addOnSuccessListener {
            sourceContent.forEach { content ->
                translator.translate(content.content.orEmpty()).addOnSuccessListener { translated ->
                    content.translated_content = translated
                    resultedList.add(content)
                    if (resultedList.size == sourceContent.size) {
                        translatedContent = resultedList
                        if (isAdded) {
                            OcrShowTranslatedCoroutine(true)
                            saveHistory(sourceCode)
                        }
                    }
                }.addOnFailureListener { Log.i("DynamicLinkPlayGround", "translation error: ${it.message}") }
            }
        }.addOnFailureListener { error ->
            Log.i("DynamicLinkPlayGround", "translation model error: ${error.message}")
            if (isAdded) Toast.makeText(requireContext(), "Translation error", Toast.LENGTH_SHORT).show()
        }
    }

    /** Replaces the drawn text with its translation, or shows the text read again. */
    fun makeTranslatedDataView(showTranslated: Boolean) {
        val data = extractedData ?: return
        binding.graphicOverlay.clear()
        if (showTranslated) {
            textGraphicTranslated = TextGraphic(
                requireContext(), binding.graphicOverlay, data, translatedContent,
                TextViewFormate.TRANSLATION_BLOCKS, false, false, true, Color.BLACK, Color.WHITE,
                Color.WHITE, false, 8f, Color.BLACK, Color.YELLOW, Color.RED
            )
            binding.graphicOverlay.add(textGraphicTranslated)
        } else {
            binding.graphicOverlay.add(textGraphicExtracted)
        }
        binding.loadingAnimation.visibility = View.GONE
        lifecycleScope.launch { hideProgressCoroutine(this@OcrResultFragment) }
    }

    fun prepareSpeechDataForText() {
        binding.zoomLabel.text = translatedText()
    }

    private fun translatedText(): String = translatedContent.joinToString("\n") { it.translated_content.orEmpty() }

    /** Reads the translation aloud in the language it was translated into. */
    private fun speak() {
        prepareSpeechDataForText()
        textToSpeechEngine.language = Locale(langCodesForEngine)
        textToSpeechEngine.speak(binding.zoomLabel.text, TextToSpeech.QUEUE_FLUSH, null, "OcrResult")
    }

    /**
     * Keeps the photo (as a file) with the text read and its translation as a photo history entry,
     * while saving history is on. Its key, source language code and time, names the shared photo.
     */
    private fun saveHistory(sourceCode: String) {
        val image = bitmap ?: return
        val data = extractedData ?: return
        if (!SharedPreference.getCheck("SaveHistory")) return
        val sec = System.currentTimeMillis()
        val file = File(requireContext().filesDir, "photo_$sec.jpg")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val sourceName = Locale(sourceCode).getDisplayLanguage(Locale.ENGLISH)
        val targetName = AppViewModel.getCurrentTargetLanguage()?.name ?: langCodesForEngine
        val entry = SaveHistory(sec = sec, currentDate = Utils.getTodayDate(), key = "${sourceCode}_$sec",
            targetLanguage = "$sourceName to $targetName", image = file.path, dText = translatedText(),
            extractedData = data, resultedList = translatedContent)
        savedHistory = entry
        savedDataViewModel.saveHistory(entry)
    }

    /** A saved entry: its photo with the translation it was saved with drawn over it. */
    private fun showEntry(entry: SaveHistory) {
        savedHistory = entry
        extractedData = entry.extractedData
        translatedContent = entry.resultedList
        val targetName = Utils.extractWordsAfterTo(entry.targetLanguage)
        Locale.getAvailableLocales().firstOrNull { it.getDisplayLanguage(Locale.ENGLISH) == targetName }
            ?.let { langCodesForEngine = it.language }
        val photo = ImageUtil.getBitmapForHistory(requireContext(), entry.image) ?: return
        binding.sliderLayout.doOnLayout {
            imageMaxWidth = it.width
            imageMaxHeight = it.height
            val image = getResizedImage(photo, "w:screen")
            bitmap = image
            binding.zoomInImage.setImageBitmap(image)
            binding.graphicOverlay.setImageSourceInfo(image.width, image.height, false)
            makeTranslatedDataView(true)
        }
    }

    /**
     * Shares the photo with a link to its translation, as History's share does; the entry and its
     * photo go to the share backend.
     */
    private fun share() {
        val entry = savedHistory ?: return
        val image = bitmap ?: return
        Utils.saveHistory = entry
        val request = OneTimeWorkRequestBuilder<UploadBitmapWorker>()
            .setInputData(Data.Builder().putString("fileUri", entry.image).build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build()
        WorkManager.getInstance(requireContext().applicationContext).enqueue(request)
        val link = "https://playgooglephototranslator.page.link/app?photo=${entry.key}&language=" +
            Utils.extractWordsAfterTo(entry.targetLanguage)
        Utils.shareLink(image, null, link, "", requireActivity(), startShareForResult)
    }

    companion object {
        /** The photo to read arrived: it is shown once the image area has its size. */
        @JvmStatic
        fun onBitmapReady(fragment: OcrResultFragment, bitmap: Bitmap): Any {
            fragment.bitmap = bitmap
            fragment.binding.sliderLayout.viewTreeObserver
                .addOnGlobalLayoutListener(OcrLayoutListener(fragment, bitmap))
            fragment.binding.sliderLayout.requestLayout()
            return Unit
        }

        /** Back arrow. */
        @JvmStatic
        fun onResultViewClick(fragment: OcrResultFragment, view: View?) {
            fragment.findNavController().navigateUp()
        }

        /** Crop: the photo shown goes to the crop screen, which hands the cropped one back. */
        @JvmStatic
        fun onListenersClick(fragment: OcrResultFragment, view: View?) {
            EventParam.logAnalytic("OCR_Result_Crop")
            val image = fragment.bitmap ?: return
            ViewModelProvider(fragment.requireActivity())[DataShareViewModel::class.java].setCroppedBitmap(image)
            fragment.findNavController().navigate(CROP_SCREEN)
        }

        @JvmStatic
        fun updateResultView(fragment: OcrResultFragment) {
            fragment.makeTranslatedDataView(true)
        }

        @JvmStatic
        fun updateOverlayView(fragment: OcrResultFragment) {
            fragment.makeTranslatedDataView(false)
        }

        /** CropFragment's destination id. */
        private const val CROP_SCREEN = 2131362324
    }
}
