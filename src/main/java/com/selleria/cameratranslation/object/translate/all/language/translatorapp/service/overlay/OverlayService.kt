package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.service.overlay

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ExpandedOverlayBinding
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import overlay.OverlayController
import overlay.OverlayFab
import overlay.OverlayLayoutListener
import overlay.OverlayStateCollector
import overlay.OverlayViewModel
import overlay.OverlayViewModelProvider

/**
 * The chat translator's floating bubble, started by ChatTranslatorFragment once the overlay
 * permission is granted. A tap on the bubble expands it: type (or paste) a message, translate it to
 * the target language, copy or share the result, or open it in the app (MainActivity's
 * "translated_text" route).
 */
class OverlayService : LifecycleService(), ViewModelStoreOwner {
    private val store = ViewModelStore()
    override val viewModelStore: ViewModelStore
        get() = store

    val controller: OverlayController by lazy { OverlayViewModelProvider(this, 0).invoke() as OverlayController }
    val chatModel: OverlayViewModel by lazy { OverlayViewModelProvider(this, 1).invoke() as OverlayViewModel }
    lateinit var bindingExpanded: ExpandedOverlayBinding
    @JvmField
    var isAnimating = false

    override fun onCreate() {
        super.onCreate()
        val bubble = ImageView(this)
        bubble.setImageResource(R.mipmap.ic_launcher)
        bubble.setOnClickListener {
            if (controller.expandedView != null) {
                controller.hideExpanded()
                chatModel.isExpanded.value = false
            } else {
                chatModel.isExpanded.value = true
            }
        }
        controller.showBubble(bubble)
        lifecycleScope.launch { chatModel.isExpanded.collect(OverlayStateCollector(this@OverlayService, 0)) }
        lifecycleScope.launch { chatModel.sourceText.collect(OverlayStateCollector(this@OverlayService, 1)) }
        lifecycleScope.launch { chatModel.sourceText.collect(OverlayStateCollector(this@OverlayService, 2)) }
        lifecycleScope.launch { chatModel.translatedText.collect(OverlayStateCollector(this@OverlayService, 3)) }
        lifecycleScope.launch { chatModel.isLoading.collect(OverlayStateCollector(this@OverlayService, 4)) }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (intent.action == "STOP_SERVICE") {
            stopSelf()
        }
        return START_NOT_STICKY
    }

    fun showExpandedView() {
        if (controller.expandedView != null) return
        val binding = ExpandedOverlayBinding.inflate(LayoutInflater.from(this))
        bindingExpanded = binding
        binding.sourceInput.setText(chatModel.sourceText.value)
        binding.sourceInput.addTextChangedListener { chatModel.sourceText.value = it.toString() }
        binding.clearButton.setOnClickListener {
            binding.sourceInput.setText("")
            chatModel.translatedText.value = ""
        }
        binding.translateButton.setOnClickListener { chatModel.translate(this) }
        binding.copyIcon.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("translated_text", chatModel.submittedText))
        }
        binding.shareIcon.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, chatModel.submittedText)
            startActivity(Intent.createChooser(share, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        binding.sendButton.setOnClickListener { openInApp() }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(OverlayLayoutListener(Ref.BooleanRef(), this))
        controller.showExpanded(binding.root)
        // Re-apply the current state to the new views.
        chatModel.translatedText.value.let { if (it.isNotEmpty()) binding.resultText.text = it }
    }

    /** Opens the translation in the app: MainActivity routes "valuee" = "translated_text". */
    fun openInApp() {
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
        intent.putExtra("valuee", "translated_text")
        intent.putExtra("translated_text", chatModel.submittedText)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        controller.hideExpanded()
        chatModel.isExpanded.value = false
        startActivity(intent)
    }

    override fun onDestroy() {
        controller.removeAll()
        store.clear()
        super.onDestroy()
    }

    companion object {
        @JvmField
        var defaultConfig = OverlayFab()
    }
}
