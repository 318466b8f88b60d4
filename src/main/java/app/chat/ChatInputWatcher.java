/*
 * Watches one of the two chat input fields and keeps the view model and the translate-to row in
 * step with what is typed. mode picks the field: 0 drives flow A, and any other value drives flow
 * B. On each text change the whole text goes to the view model through setInputText. The matching
 * translate-to row is then expanded when the text is non-empty and collapsed when it is empty or
 * null.
 */
package app.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment;

public final class ChatInputWatcher implements TextWatcher {
    public final int mode;
    public final ChatDetailsFragment fragment;

    /**
     * The same class serves both fields, so the id given here is what ties an instance to flow A
     * or flow B.
     */
    public ChatInputWatcher(ChatDetailsFragment chatDetailsFragment, int id) {
        this.mode = id;
        this.fragment = chatDetailsFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 0:
                onEditableUpdated(s);
                return;
            default:
                onEditableReset(s);
                return;
        }
    }


    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.mode) {
            case 0:
                onTextChangeStarted(start, count, after, s);
                return;
            default:
                onTextChangeEnded(start, count, after, s);
                return;
        }
    }


    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.mode) {
            case 0:
                ChatDetailsFragment chatDetailsFragment = this.fragment;
                // Every change pushes the full current text, not just the changed range.
                chatDetailsFragment.getChatDetailsViewModel().setInputText(String.valueOf(s));
                Log.d("garbage", "setEditText: " + ((Object) s));
                Log.e("garbage", "startCollectors: 2");
                // Typing "a" into an empty field expands llTranslateToFlowA; deleting it again
                // collapses the row.
                if (s != null && s.length() != 0) {
                    LinearLayout llTranslateToFlowA = this.fragment.getBinding().llTranslateToFlowA;
                    // The binding field is checked for null by name, so a layout without this row
                    // fails here with that name in the message.
                    Intrinsics.checkNotNullExpressionValue(llTranslateToFlowA, "llTranslateToFlowA");
                    this.fragment.expandView(llTranslateToFlowA);
                    return;
                }
                LinearLayout llTranslateToFlowA2 = this.fragment.getBinding().llTranslateToFlowA;
                Intrinsics.checkNotNullExpressionValue(llTranslateToFlowA2, "llTranslateToFlowA");
                this.fragment.collapseView(llTranslateToFlowA2);
                return;
            default:
                // Flow B follows the same steps as flow A, but against llTranslateToFlowB and with
                // its own log lines.
                Log.d("Choco", "doOnTextChanged: " + ((Object) s));
                ChatDetailsFragment chatDetailsFragment2 = this.fragment;
                chatDetailsFragment2.getChatDetailsViewModel().setInputText(String.valueOf(s));
                if (s != null && s.length() != 0) {
                    Log.d("Choco", "esese: " + ((Object) s));
                    LinearLayout llTranslateToFlowB = this.fragment.getBinding().llTranslateToFlowB;
                    Intrinsics.checkNotNullExpressionValue(llTranslateToFlowB, "llTranslateToFlowB");
                    this.fragment.expandView(llTranslateToFlowB);
                    return;
                }
                LinearLayout llTranslateToFlowB2 = this.fragment.getBinding().llTranslateToFlowB;
                Intrinsics.checkNotNullExpressionValue(llTranslateToFlowB2, "llTranslateToFlowB");
                this.fragment.collapseView(llTranslateToFlowB2);
                return;
        }
    }

    private final void onEditableUpdated(Editable s) {
    }

    private final void onEditableReset(Editable s) {
    }

    private final void onTextChangeStarted(int start, int count, int after, CharSequence s) {
    }

    private final void onTextChangeEnded(int start, int count, int after, CharSequence s) {
    }
}
