/*
 * Keeps the half-screen dialog's buttons in step with its source text field. When the text
 * changes, onTextChanged enables the submit and speak buttons only for non-blank text and sets two
 * backgrounds. afterTextChanged, which Android calls after it, then switches between a layout for
 * a filled field and one for an empty field. Every view access reads the fragment's binding again
 * and throws UninitializedPropertyAccessException when that binding is null. The watcher may
 * therefore fire only while the binding is set.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.HalfScreenDialogBinding;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.Notification.HalfScreenDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

public final class InputTextWatcher implements TextWatcher {
    public final HalfScreenDialogFragment fragment;

    public InputTextWatcher(HalfScreenDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Reads the field itself rather than the Editable passed in, so the decision uses the text
        // as the field now holds it.
        HalfScreenDialogFragment halfScreenDialogFragment = this.fragment;
        HalfScreenDialogBinding halfScreenDialogBinding = halfScreenDialogFragment.binding;
        if (halfScreenDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CharSequence text = halfScreenDialogBinding.sourceInput.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Any character counts here, whitespace included. For "  ", this branch shows the close
        // and mic buttons, yet onTextChanged has left submit and speak disabled.
        if (text.length() > 0) {
            HalfScreenDialogBinding halfScreenDialogBinding2 = halfScreenDialogFragment.binding;
            if (halfScreenDialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE and 8 is View.GONE in the calls below.
            halfScreenDialogBinding2.speakButton.setVisibility(0);
            HalfScreenDialogBinding halfScreenDialogBinding3 = halfScreenDialogFragment.binding;
            if (halfScreenDialogBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same background as onTextChanged sets, so a filled field keeps the speak button's
            // look.
            halfScreenDialogBinding3.speakButton.setBackgroundResource(2131232042);
            HalfScreenDialogBinding halfScreenDialogBinding4 = halfScreenDialogFragment.binding;
            if (halfScreenDialogBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            halfScreenDialogBinding4.closeButton.setVisibility(0);
            HalfScreenDialogBinding halfScreenDialogBinding5 = halfScreenDialogFragment.binding;
            if (halfScreenDialogBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Brings back the mic button, which the empty branch removes from the layout.
            halfScreenDialogBinding5.micButton.setVisibility(0);
            HalfScreenDialogBinding halfScreenDialogBinding6 = halfScreenDialogFragment.binding;
            if (halfScreenDialogBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            halfScreenDialogBinding6.micButton.setBackgroundResource(2131232183);
            // Click listeners are attached again on every edit that leaves text. Each
            // setOnClickListener replaces the previous listener, so they do not pile up.
            HalfScreenDialogBinding halfScreenDialogBinding7 = halfScreenDialogFragment.binding;
            if (halfScreenDialogBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Speaks the typed source text / clears the input.
            halfScreenDialogBinding7.speakButton.setOnClickListener(v -> Utils.Companion.textToSpeech("SOURCE_LANGUAGE_CODE", halfScreenDialogFragment.binding.sourceInput.getText().toString()));
            HalfScreenDialogBinding halfScreenDialogBinding8 = halfScreenDialogFragment.binding;
            if (halfScreenDialogBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Close delegates to the fragment's reset, which then controls what the empty field
            // looks like.
            halfScreenDialogBinding8.closeButton.setOnClickListener(v -> halfScreenDialogFragment.reset());
        } else {
            // Listeners attached in the filled branch are not removed here, and the speak and
            // close buttons stay visible.
            HalfScreenDialogBinding halfScreenDialogBinding2 = halfScreenDialogFragment.binding;
            if (halfScreenDialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            halfScreenDialogBinding2.speakButton.setVisibility(0);
            HalfScreenDialogBinding halfScreenDialogBinding3 = halfScreenDialogFragment.binding;
            if (halfScreenDialogBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Because this callback runs after onTextChanged, this background replaces the one
            // onTextChanged just gave the speak button.
            halfScreenDialogBinding3.speakButton.setBackgroundResource(2131232205);
            HalfScreenDialogBinding halfScreenDialogBinding4 = halfScreenDialogFragment.binding;
            if (halfScreenDialogBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // GONE removes the mic button from the layout entirely. The filled branch must
            // therefore make it visible again.
            halfScreenDialogBinding4.micButton.setVisibility(8);
            HalfScreenDialogBinding halfScreenDialogBinding5 = halfScreenDialogFragment.binding;
            if (halfScreenDialogBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            halfScreenDialogBinding5.micButton.setBackgroundResource(2131232595);
            HalfScreenDialogBinding halfScreenDialogBinding6 = halfScreenDialogFragment.binding;
            if (halfScreenDialogBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            halfScreenDialogBinding6.closeButton.setVisibility(0);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        HalfScreenDialogFragment halfScreenDialogFragment = this.fragment;
        HalfScreenDialogBinding halfScreenDialogBinding = halfScreenDialogFragment.binding;
        if (halfScreenDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // isBlank is true for empty and whitespace-only text. Thus null, "" and "  " all disable
        // the button, while "a" enables it.
        boolean submitEnabled = s != null && !StringsKt.isBlank(s) && s.length() > 0;
        halfScreenDialogBinding.submitButton.setEnabled(submitEnabled);
        HalfScreenDialogBinding halfScreenDialogBinding2 = halfScreenDialogFragment.binding;
        if (halfScreenDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Submit is made visible on every change, even an empty one; only its enabled state
        // varies.
        halfScreenDialogBinding2.submitButton.setVisibility(0);
        HalfScreenDialogBinding halfScreenDialogBinding3 = halfScreenDialogFragment.binding;
        if (halfScreenDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean speakEnabled = s != null && !StringsKt.isBlank(s) && s.length() > 0;
        halfScreenDialogBinding3.speakButton.setEnabled(speakEnabled);
        HalfScreenDialogBinding halfScreenDialogBinding4 = halfScreenDialogFragment.binding;
        if (halfScreenDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // These two backgrounds last only until afterTextChanged runs. That callback keeps them
        // for a filled field and replaces both for an empty one.
        halfScreenDialogBinding4.speakButton.setBackgroundResource(2131232042);
        HalfScreenDialogBinding halfScreenDialogBinding5 = halfScreenDialogFragment.binding;
        if (halfScreenDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        halfScreenDialogBinding5.micButton.setBackgroundResource(2131232183);
    }
}
