/*
 * One TextWatcher class serves two roles, chosen by kind at construction. For kinds 0 and 1, only
 * afterTextChanged acts, rescheduling a TaskRunnable on a main-thread Handler. For kind 2, every
 * callback toggles the fragment's text actions between visible and gone, and afterTextChanged also
 * has the fragment resize the text in the target view. host and target hold different types for
 * each kind and are cast back in each callback.
 */
package app.ui.translate;

import imaging.TaskRunnable;

import runtime.AdTracker;

import app.ui.binding.FragmentTranslationBinding;
import app.ui.binding.ItemBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.TextTranslationFragment;

// Kinds 0 and 1 debounce a runnable by 300 ms; any other kind updates a TextTranslationFragment
public final class TranslationTextWatcher implements TextWatcher {
    public final int kind;
    public final Object host;
    public final Object target;

    /**
     * For kind 2, the actions are hidden as soon as an edit begins, and onTextChanged shows them
     * again if text remains; 8 is View.GONE. The fragment's binding must be set, or an
     * uninitialized-property exception is thrown.
     */
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (this.kind != 0 && this.kind != 1) {
            TextTranslationFragment fragment = (TextTranslationFragment) this.host;
            FragmentTranslationBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.textActions.setVisibility(8);
        }
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.kind != 0 && this.kind != 1) {
            TextTranslationFragment fragment = (TextTranslationFragment) this.host;
            // Only an empty sequence hides the actions; a null s becomes the text null in
            // String.valueOf and so counts as non-empty.
            if ((s != null && s.length() == 0) || String.valueOf(s).equals("")) {
                FragmentTranslationBinding translationBinding = fragment.binding;
                if (translationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                translationBinding.textActions.setVisibility(8);
                return;
            }
            FragmentTranslationBinding translationBinding2 = fragment.binding;
            if (translationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            translationBinding2.textActions.setVisibility(0);
        }
    }

    public final void afterTextChanged(Editable text) {
        if (this.kind != 0 && this.kind != 1) {
            TextTranslationFragment fragment = (TextTranslationFragment) this.host;
            // This is the same test as in onTextChanged: non-empty text shows the actions (0 is
            // View.VISIBLE), and empty text hides them.
            if ((text == null || text.length() != 0) && !String.valueOf(text).equals("")) {
                FragmentTranslationBinding translationBinding = fragment.binding;
                if (translationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                translationBinding.textActions.setVisibility(0);
            } else {
                FragmentTranslationBinding translationBinding2 = fragment.binding;
                if (translationBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                translationBinding2.textActions.setVisibility(8);
            }
            TextView view = (TextView) this.target;
            String text2 = String.valueOf(text);
            StringsKt.split$default(text2, new char[]{'\n'}, false, 0, 6, null);
            // The resize runs after every change, including when the text is empty.
            fragment.adjustTextSize(view, text2);
            return;
        }
        Handler handler = (Handler) this.host;
        Runnable runnable = (Runnable) this.target;
        // Removing the pending runnable first restarts the 300 ms wait on every change, so edits
        // at 0, 100 and 200 ms lead to one run at about 500 ms, on the main thread.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 300L);
    }

    private TranslationTextWatcher(int kind, Object host, Object target) {
        this.kind = kind;
        this.host = host;
        this.target = target;
    }

    /**
     * Kind 2: host is the fragment and target is the text view it resizes.
     */
    public TranslationTextWatcher(TextTranslationFragment fragment, TextView view) {
        this(2, fragment, view);
    }

    /**
     * Kind 1. The two debouncing constructors differ only in the kind and the TaskRunnable mode, 6
     * here and 5 in the next one, whose byte argument only selects the overload.
     */
    public TranslationTextWatcher(AdTracker collectionState, ChatListAdapter adapter, ItemBinding itemBinding) {
        this(1, new Handler(Looper.getMainLooper()), new TaskRunnable(collectionState, adapter, itemBinding, 6));
    }

    public TranslationTextWatcher(AdTracker collectionState, ChatListAdapter adapter, ItemBinding itemBinding, byte b) {
        this(0, new Handler(Looper.getMainLooper()), new TaskRunnable(collectionState, adapter, itemBinding, 5));
    }
}
