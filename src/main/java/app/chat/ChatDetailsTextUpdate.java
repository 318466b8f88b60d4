/*
 * A coroutine body that takes one text string and mirrors it into the input field of whichever
 * flow the fragment currently shows, then sets that flow's buttons. For flow A it also reveals the
 * input and hides the hint. It then reads the view model's pending-reset state to choose between
 * the reset and translate buttons, writing false to pendingReset when that state is true. For both
 * flows the translate button is enabled only for non-empty text. create stores the text, and
 * invoke runs the body at once without suspending.
 */
package app.chat;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment;

public final class ChatDetailsTextUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object text;
    public final ChatDetailsFragment fragment;

    public ChatDetailsTextUpdate(ChatDetailsFragment chatDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = chatDetailsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ChatDetailsTextUpdate copy = new ChatDetailsTextUpdate(this.fragment, completion);
        copy.text = obj;
        return copy;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object p1, Object p2) {
        Object obj = create((String) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        ((ChatDetailsTextUpdate) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p0);
        String it = (String) this.text;
        // currentFlow is taken by ordinal: 0 for flow A and 1 for flow B; any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (this.fragment.currentFlow.ordinal()) {
            case 0:
                Log.i("somwwhatcoll", "startCollectors: " + ((MutableStateFlow) this.fragment.getChatDetailsViewModel().pendingResetState.delegate).getValue());
                Log.d("somwwhatcoll", "startCollectors: " + it);
                this.fragment.getBinding().etInputFlowA.setText(it);
                // Moves the cursor to the end of the new text; after "hello" it sits at 5.
                this.fragment.getBinding().etInputFlowA.setSelection(it.length());
                // 8 is View.GONE and 0 is View.VISIBLE, so the hint gives way to the editable
                // field.
                this.fragment.getBinding().tvHintFlowA.setVisibility(8);
                this.fragment.getBinding().etInputFlowA.setVisibility(0);
                // The state is read through its delegate's MutableStateFlow. A true value shows
                // reset instead of translate, and pendingReset is set to false in the same step.
                if (((Boolean) ((MutableStateFlow) this.fragment.getChatDetailsViewModel().pendingResetState.delegate).getValue()).booleanValue()) {
                    MutableStateFlow pendingReset = this.fragment.getChatDetailsViewModel().pendingReset;
                    Boolean value = Boolean.FALSE;
                    pendingReset.getClass();
                    pendingReset.setValue(value);
                    this.fragment.getBinding().btnResetFlowA.setVisibility(0);
                    this.fragment.getBinding().btnTranslateFlowA.setVisibility(8);
                } else {
                    this.fragment.getBinding().btnTranslateFlowA.setVisibility(0);
                    this.fragment.getBinding().btnResetFlowA.setVisibility(8);
                }
                // Empty text disables translate, with white text on a grey tint. Non-empty text
                // re-enables it and switches the tint, but leaves the text colour as last set.
                if (it.length() == 0) {
                    this.fragment.getBinding().btnTranslateFlowA.setEnabled(false);
                    this.fragment.getBinding().btnTranslateFlowA.setTextColor(Color.parseColor("#FFFFFF"));
                    this.fragment.getBinding().btnTranslateFlowA.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABABAB")));
                } else {
                    this.fragment.getBinding().btnTranslateFlowA.setEnabled(true);
                    this.fragment.getBinding().btnTranslateFlowA.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1A73E8")));
                }
                break;
            case 1:
                // Flow B rewrites the field only when its text differs, because setText moves the
                // cursor and fires the field's TextWatcher again even for the same string.
                if (!Intrinsics.areEqual(this.fragment.getBinding().etInputFlowB.getText().toString(), it)) {
                    this.fragment.getBinding().etInputFlowB.setText(it);
                    this.fragment.getBinding().etInputFlowB.setSelection(it.length());
                }
                // Same empty and non-empty rule as flow A, applied to the flow B translate button.
                if (it.length() == 0) {
                    this.fragment.getBinding().btnTranslateFlowB.setEnabled(false);
                    this.fragment.getBinding().btnTranslateFlowB.setTextColor(Color.parseColor("#FFFFFF"));
                    this.fragment.getBinding().btnTranslateFlowB.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABABAB")));
                } else {
                    this.fragment.getBinding().btnTranslateFlowB.setEnabled(true);
                    this.fragment.getBinding().btnTranslateFlowB.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1A73E8")));
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
