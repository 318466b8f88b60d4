/*
 * Coroutine body that shares a bitmap from the History screen together with the target language of
 * a saved history entry. create copies the bitmap, fragment and reference holder into a new
 * instance per continuation, and invoke runs the body at once and returns Unit.
 */
package app.tasks;

import android.graphics.Bitmap;
import androidx.fragment.app.FragmentActivity;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.History;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

public final class HistoryBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final History history;
    /**
     * Mutable holder whose element must be a SaveHistory. It is read only when the body runs, so a
     * value stored after construction is the one used.
     */
    public final ObjectRef modelRef;

    public HistoryBitmapCoroutine(Bitmap bitmap, History history, ObjectRef historyRef, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.history = history;
        this.modelRef = historyRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        History history = this.history;
        ObjectRef historyRef = this.modelRef;
        return new HistoryBitmapCoroutine(this.bitmap, history, historyRef, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HistoryBitmapCoroutine historyBitmapCoroutine = (HistoryBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        historyBitmapCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletonsA = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Bitmap bitmap = this.bitmap;
        // A null bitmap skips sharing entirely, and the body just returns Unit.
        if (bitmap != null) {
            History history = this.history;
            FragmentActivity fragmentActivityRequireActivity = history.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
            // A null element throws NullPointerException here, and an element of any other type
            // throws ClassCastException.
            String targetLanguage = ((SaveHistory) this.modelRef.element).getTargetLanguage();
            Utils.Companion companion = Utils.Companion;
            // The raw target language string passes through extractWordsAfterTo before shareText
            // receives it, along with the bitmap and the attached activity.
            String strExtractWordsAfterTo = companion.extractWordsAfterTo(targetLanguage);
            history.shareText(bitmap, fragmentActivityRequireActivity, strExtractWordsAfterTo);
        }
        return Unit.INSTANCE;
    }
}
