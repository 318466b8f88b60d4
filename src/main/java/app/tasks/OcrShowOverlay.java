/*
 * Coroutine body that makes the fragment's graphic overlay visible, adds the extracted-text
 * graphic to it, and then posts OcrResultRunnable index 2 to the overlay. Each binding access
 * throws UninitializedPropertyAccessException if the binding is unset. Android requires view
 * changes on the main thread, so this body has to be launched there.
 */
package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;

import app.ui.binding.VideoEditorBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class OcrShowOverlay extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OcrResultFragment this$0;

    public OcrShowOverlay(OcrResultFragment ocrResultFragment, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = ocrResultFragment;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        return new OcrShowOverlay(this.this$0, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OcrShowOverlay) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VideoEditorBinding videoEditorBinding = this.this$0.binding;
        VideoEditorBinding videoEditorBinding2 = null;
        if (videoEditorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            videoEditorBinding = null;
        }
        // 0 is View.VISIBLE, so the overlay is shown before the graphic is added.
        videoEditorBinding.graphicOverlay.setVisibility(0);
        VideoEditorBinding videoEditorBinding3 = this.this$0.binding;
        if (videoEditorBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            videoEditorBinding3 = null;
        }
        // The graphic added is whatever textGraphicExtracted holds at this moment; if that changes
        // later, this overlay entry is not updated.
        videoEditorBinding3.graphicOverlay.add(this.this$0.textGraphicExtracted);
        VideoEditorBinding videoEditorBinding4 = this.this$0.binding;
        if (videoEditorBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            videoEditorBinding2 = videoEditorBinding4;
        }
        OcrResultRunnable ocrResultRunnable = new OcrResultRunnable(this.this$0, 2);
        // post queues the runnable on the UI thread instead of running it here. It therefore
        // executes after this body returns, when the graphic is already in the overlay.
        videoEditorBinding2.graphicOverlay.post(ocrResultRunnable);
        return Unit.INSTANCE;
    }
}
