/*
 * One-shot layout listener for the OCR result screen. Once the slider layout is measured, it
 * records that size as the image bounds, clears the overlay, resizes the source bitmap and shows
 * it in the zoom image view. It then either starts text recognition on the image, or, when the
 * global from-language-selection flag is set, reuses the extracted data in the app view model and
 * launches ViewDataOnPicCoroutine. It unregisters itself at the end so later layout passes do not
 * repeat this work.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleOwnerKt;

import com.app.text_extract_ai.ExtractedData;
import com.app.text_extract_ai.enums.RecognitionTextLanguage;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Global;

import app.ui.binding.VideoEditorBinding;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class OcrLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Bitmap sourceBitmap;
    public final OcrResultFragment this$0;

    public OcrLayoutListener(OcrResultFragment ocrResultFragment, Bitmap bitmap) {
        this.this$0 = ocrResultFragment;
        this.sourceBitmap = bitmap;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Every binding read is checked; a null binding throws
        // UninitializedPropertyAccessException, so this must only fire while the fragment's view
        // binding is set.
        VideoEditorBinding videoEditorBinding = this.this$0.binding;
        VideoEditorBinding videoEditorBinding2 = null;
        if (videoEditorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            videoEditorBinding = null;
        }
        // The size is read here, inside onGlobalLayout, because a view reports 0 for width and
        // height before its first layout pass.
        this.this$0.imageMaxWidth = videoEditorBinding.sliderLayout.getWidth();
        VideoEditorBinding videoEditorBinding3 = this.this$0.binding;
        if (videoEditorBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            videoEditorBinding3 = null;
        }
        this.this$0.imageMaxHeight = videoEditorBinding3.sliderLayout.getHeight();
        Log.e("DynamicLinkPlayGround", "onGlobalLayout: " + this.this$0.imageMaxHeight + " " + this.this$0.imageMaxWidth);
        // Recognition on this path always uses the Latin script setting.
        final RecognitionTextLanguage recognitionTextLanguage = RecognitionTextLanguage.LANGUAGE_LATIN;
        VideoEditorBinding videoEditorBinding4 = this.this$0.binding;
        if (videoEditorBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            videoEditorBinding4 = null;
        }
        videoEditorBinding4.graphicOverlay.clear();
        // The resized image is computed first but stored into the fragment only after the fit
        // check below, which still examines the previous bitmap.
        Bitmap bitmapResizedImage = this.this$0.getResizedImage(this.sourceBitmap, "w:screen");
        Bitmap mBitmap = this.this$0.bitmap;
        Integer width = mBitmap != null ? Integer.valueOf(mBitmap.getWidth()) : null;
        // Throws NullPointerException when the fragment holds no previous bitmap, so one must be
        // set before this listener fires.
        Intrinsics.checkNotNull(width);
        // The zoom layout is refitted to the recorded bounds only if the previous bitmap has
        // positive width and height. Example: a 0x0 previous bitmap skips the fit, yet the new
        // image is still shown below.
        if (width.intValue() > 0) {
            Bitmap mBitmap2 = this.this$0.bitmap;
            Integer height = mBitmap2 != null ? Integer.valueOf(mBitmap2.getHeight()) : null;
            Intrinsics.checkNotNull(height);
            if (height.intValue() > 0) {
                VideoEditorBinding videoEditorBinding5 = this.this$0.binding;
                if (videoEditorBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    videoEditorBinding5 = null;
                }
                videoEditorBinding5.zoomLayout.fitViewInZoomLayout(this.this$0.imageMaxWidth, this.this$0.imageMaxHeight);
            }
        }
        this.this$0.bitmap = bitmapResizedImage;
        VideoEditorBinding videoEditorBinding6 = this.this$0.binding;
        if (videoEditorBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            videoEditorBinding6 = null;
        }
        videoEditorBinding6.zoomInImage.setImageBitmap(this.this$0.bitmap);
        if (!Global.Companion.isFromLanguageSelection()) {
            OcrResultFragment ocrResultFragment = this.this$0;
            Bitmap mBitmap3 = ocrResultFragment.bitmap;
            Intrinsics.checkNotNull(mBitmap3);
            ocrResultFragment.recognizeText(mBitmap3, recognitionTextLanguage);
        } else {
            // The current LiveData value is read directly and cast; it is null if nothing has been
            // posted yet.
            this.this$0.extractedData = (ExtractedData) this.this$0.getAppViewModel().extractedData.getValue();
            Log.d("LiveDataCheck", "onGlobalLayout: " + String.valueOf(this.this$0.textGraphicTranslated));
            // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed,
            // and the default dispatcher keeps its work off the main thread.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.this$0), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewDataOnPicCoroutine(this.this$0, null));
        }
        VideoEditorBinding videoEditorBinding7 = this.this$0.binding;
        if (videoEditorBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            videoEditorBinding2 = videoEditorBinding7;
        }
        // Removal is the last step, so an exception thrown earlier leaves the listener registered
        // and it runs again on the next layout.
        videoEditorBinding2.sliderLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
