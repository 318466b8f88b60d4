/*
 * Coroutine body that writes a bitmap as PNG into a byte stream the caller supplies, first
 * shrinking it when its larger side exceeds the given limit. The caller keeps the stream and reads
 * the bytes once the coroutine finishes; the body itself returns only Unit.
 */
package app.tasks;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapPngEncoder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap $this_blockingGetPngBytes;
    public final int $maxDimension;
    public final ByteArrayOutputStream $out;

    public BitmapPngEncoder(Bitmap bitmap, int i10, ByteArrayOutputStream byteArrayOutputStream, Continuation continuation2) {
        super(2, continuation2);
        this.$maxDimension = i10;
        this.$this_blockingGetPngBytes = bitmap;
        this.$out = byteArrayOutputStream;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BitmapPngEncoder(this.$this_blockingGetPngBytes, this.$maxDimension, this.$out, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapPngEncoder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The constructor's int is the largest width or height allowed; a larger bitmap is
        // scaled down, keeping its aspect ratio, before being written as PNG.
        Bitmap bitmap = this.$this_blockingGetPngBytes;
        int maxDimension = this.$maxDimension;
        int largest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // A limit of zero or less turns scaling off. Example: 4000x3000 with limit 1000 gives
        // scale 0.25 and a 1000x750 copy, while 1000x500 is left as is because 1000 is not greater
        // than 1000.
        if (maxDimension > 0 && largest > maxDimension) {
            float scale = (float) maxDimension / largest;
            // Math.max(1, …) keeps each side at least one pixel, since createScaledBitmap rejects
            // a zero size. Example: 5000x2 with limit 1000 gives 2 × 0.2 = 0.4, which rounds to 0,
            // so the result is 1000x1.
            bitmap = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        // Quality 100 is passed, but PNG is lossless and ignores the quality value.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, this.$out);
        // Only the scaled copy made above is recycled; the caller's bitmap is left usable.
        if (bitmap != this.$this_blockingGetPngBytes) {
            bitmap.recycle();
        }
        return Unit.INSTANCE;
    }
}
