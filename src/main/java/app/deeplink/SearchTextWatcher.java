/*
 * One TextWatcher class serves several search and input screens, and kind picks both the owner
 * type and what each edit does. Most kinds act in onTextChanged: filtering a language list,
 * forwarding the query to a view model or adapter, or toggling clear and translate buttons. Kind 4
 * works only in afterTextChanged, while kinds 5 and 6 act in both; Android calls onTextChanged
 * before afterTextChanged, so the later call has the final say. The default branch updates a
 * SearchView's child views and records its last text on the view. Beyond owner and kind, no state
 * is kept here.
 */
package app.deeplink;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.SelectLanguageActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.LanguageSelectionFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dictionary.DictionaryFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.languageSelection.LanguageSelectionDialogFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.OfflineTranslation;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.TextTranslationFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.overlay.OverlayService;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.FragmentTranslationBinding;
import app.ui.binding.OfflineBinding;
import callback.DataChangeCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import languageSelection.LanguageAdapter;
import languageSelection.LanguageData;
import languageSelection.LanguageItem;
import databinding.SelectLanguageBinding;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * Chooses the branch in all three callbacks. The owner must be the type that kind's casts
     * expect, or the callback throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public SearchTextWatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                return;
            case 1:
                // In this callback kind 1 only checks that the editable is non-null; its real work
                // is in onTextChanged.
                Intrinsics.checkNotNullParameter(editable, "s");
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                {
                    // Kind 4 filters the dialog's language list after each edit. The adapter is a
                    // late-initialized property, so the watcher must not fire before the dialog
                    // assigns it, or the call throws UninitializedPropertyAccessException.
                    LanguageSelectionDialogFragment languageSelectionDialogFragment = (LanguageSelectionDialogFragment) owner;
                    LanguageAdapter languageAdapter = languageSelectionDialogFragment.adapter;
                    if (languageAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    String query = String.valueOf(editable);
                    List items;
                    // An empty query shows the LanguageData.items list itself, not a copy. Any
                    // other query builds a new list of items whose name contains it, ignoring
                    // case, so "ger" keeps a name such as "German".
                    if (query.length() == 0) {
                        items = LanguageData.items;
                    } else {
                        ArrayList filtered = new ArrayList<>();
                        for (Object item : (Iterable) LanguageData.items) {
                            if (StringsKt.contains(((LanguageItem) item).name, query, true)) {
                                filtered.add(item);
                            }
                        }
                        items = filtered;
                    }
                    // Replacing filteredItems and calling notifyDataSetChanged redraws every row,
                    // since no per-item change is computed.
                    languageAdapter.filteredItems = items;
                    languageAdapter.notifyDataSetChanged();
                    return;
                }
            case 5:
                // Kind 5 styles the offline translate button once editing settles. Whitespace-only
                // text counts as blank here, matching the enabled test in onTextChanged.
                OfflineTranslation offlineTranslation = (OfflineTranslation) owner;
                OfflineBinding offlineBinding = offlineTranslation.binding;
                if (offlineBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (!StringsKt.isBlank(offlineBinding.inputText.getText())) {
                    OfflineBinding offlineBinding2 = offlineTranslation.binding;
                    if (offlineBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    offlineBinding2.translateButton.setEnabled(true);
                    OfflineBinding offlineBinding3 = offlineTranslation.binding;
                    if (offlineBinding3 != null) {
                        offlineBinding3.translateButton.setBackgroundResource(2131231418);
                        OfflineBinding offlineBinding4 = offlineTranslation.binding;
                        if (offlineBinding4 != null) {
                            offlineBinding4.translateButton.setTextColor(Color.parseColor("#FFFFFF"));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    OfflineBinding offlineBinding5 = offlineTranslation.binding;
                    if (offlineBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    offlineBinding5.translateButton.setBackgroundResource(2131231436);
                    OfflineBinding offlineBinding6 = offlineTranslation.binding;
                    if (offlineBinding6 != null) {
                        offlineBinding6.translateButton.setTextColor(ContextCompat.getColor(offlineTranslation.requireActivity(), 2131099833));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            case 6:
                // Kind 6 tests raw length, not blankness. Two spaces therefore take the non-empty
                // branch here, even though onTextChanged has just disabled and hidden the
                // translate button for that text, so the button ends up enabled but still GONE.
                TextTranslationFragment textTranslationFragment = (TextTranslationFragment) owner;
                FragmentTranslationBinding fragmentTranslationBinding = textTranslationFragment.binding;
                if (fragmentTranslationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (fragmentTranslationBinding.inputText.getText().length() <= 0) {
                    FragmentTranslationBinding fragmentTranslationBinding2 = textTranslationFragment.binding;
                    if (fragmentTranslationBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentTranslationBinding2.translateButton.setEnabled(false);
                    FragmentTranslationBinding fragmentTranslationBinding3 = textTranslationFragment.binding;
                    if (fragmentTranslationBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentTranslationBinding3.translateButton.setVisibility(8);
                    FragmentTranslationBinding fragmentTranslationBinding4 = textTranslationFragment.binding;
                    if (fragmentTranslationBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so empty input resets the text to
                    // 14sp.
                    fragmentTranslationBinding4.inputText.setTextSize(2, 14.0f);
                    FragmentTranslationBinding fragmentTranslationBinding5 = textTranslationFragment.binding;
                    if (fragmentTranslationBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentTranslationBinding5.micButton.setEnabled(false);
                    FragmentTranslationBinding fragmentTranslationBinding6 = textTranslationFragment.binding;
                    if (fragmentTranslationBinding6 != null) {
                        fragmentTranslationBinding6.clearButton.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Non-empty input re-enables the translate and mic buttons and shows the clear
                    // button. Throughout, visibility 0 is VISIBLE and 8 is GONE.
                    FragmentTranslationBinding fragmentTranslationBinding7 = textTranslationFragment.binding;
                    if (fragmentTranslationBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentTranslationBinding7.translateButton.setEnabled(true);
                    FragmentTranslationBinding fragmentTranslationBinding8 = textTranslationFragment.binding;
                    if (fragmentTranslationBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentTranslationBinding8.clearButton.setVisibility(0);
                    FragmentTranslationBinding fragmentTranslationBinding9 = textTranslationFragment.binding;
                    if (fragmentTranslationBinding9 != null) {
                        fragmentTranslationBinding9.micButton.setEnabled(true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            // Kind 6 has no return of its own and falls through to this empty default.
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only kind 1 does anything here: a non-null check on the text.
        switch (kind) {
            case 0:
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Starts as GONE (8) and is used only by the SearchView branch, which switches it to
        // VISIBLE (0) in one case.
        int visibility = 8;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // Kind 0 rebuilds the activity adapter's filtered list from allModels on every
                    // change.
                    SelectLanguageActivity activity = (SelectLanguageActivity) owner;
                    SelectLanguageAdapter adapter = activity.getAdapter();
                    String query = String.valueOf(sequence);
                    ArrayList filtered = new ArrayList<>();
                    ArrayList allModels = adapter.allModels;
                    // A blank query, spaces included, restores all models including non-model
                    // rows. A non-blank query keeps only CLanguageModel entries whose name
                    // contains it, ignoring case, so non-model rows drop out while searching.
                    if (StringsKt.isBlank(query)) {
                        filtered.addAll(allModels);
                    } else {
                        for (Object model : allModels) {
                            if (model instanceof CLanguageModel && StringsKt.contains(((CLanguageModel) model).getName(), query, true)) {
                                filtered.add(model);
                            }
                        }
                    }
                    adapter.filteredModels = filtered;
                    adapter.notifyDataSetChanged();
                    // The clear button hides only for truly empty text. A query of spaces lists
                    // everything yet leaves the clear button visible.
                    if (sequence != null && sequence.length() == 0) {
                        SelectLanguageBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) binding.clearButton).setVisibility(8);
                    } else {
                        SelectLanguageBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) binding.clearButton).setVisibility(0);
                    }
                    return;
                }
            case 1:
                {
                    // Kind 1 reports every change as text_changed with TRUE, whatever the text.
                    Intrinsics.checkNotNullParameter(sequence, "s");
                    ((DataChangeCallback) owner).onDataChange(Boolean.TRUE, "text_changed");
                    return;
                }
            case 2:
                {
                    LanguageSelectionFragment fragment = (LanguageSelectionFragment) owner;
                    // Kind 2 leaves filtering to the fragment's adapter and only toggles the clear
                    // button, using the same empty-text rule as kind 0.
                    fragment.getAdapter().filter(String.valueOf(sequence));
                    if (sequence != null && sequence.length() == 0) {
                        fragment.getBinding().clearButton.setVisibility(8);
                    } else {
                        fragment.getBinding().clearButton.setVisibility(0);
                    }
                    return;
                }
            // Kind 3 sends the query as a string to the dictionary view model, including the empty
            // string.
            case 3:
                ((DictionaryFragment) owner).getViewModel().search(String.valueOf(sequence));
                return;
            case 4:
                return;
            case 5:
                {
                    OfflineBinding offlineBinding = ((OfflineTranslation) owner).binding;
                    if (offlineBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Enabled only for non-null text with at least one non-whitespace character,
                    // so "  " leaves the button disabled.
                    boolean enabled = sequence != null && !StringsKt.isBlank(sequence) && sequence.length() > 0;
                    offlineBinding.translateButton.setEnabled(enabled);
                    return;
                }
            case 6:
                {
                    TextTranslationFragment fragment = (TextTranslationFragment) owner;
                    FragmentTranslationBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The button is first made visible, then disabled and hidden again if the text
                    // is blank. afterTextChanged runs next and may re-enable it.
                    binding.translateButton.setVisibility(0);
                    if (sequence != null && !StringsKt.isBlank(sequence) && sequence.length() > 0) {
                        FragmentTranslationBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.translateButton.setEnabled(true);
                        FragmentTranslationBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.translateButton.setBackgroundResource(2131231418);
                        FragmentTranslationBinding binding4 = fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.translateButton.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        FragmentTranslationBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.translateButton.setEnabled(false);
                        FragmentTranslationBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.translateButton.setVisibility(8);
                        FragmentTranslationBinding binding4 = fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.translateButton.setBackgroundResource(2131231436);
                        FragmentTranslationBinding binding5 = fragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.translateButton.setTextColor(ContextCompat.getColor(fragment.requireActivity(), 2131099833));
                    }
                    return;
                }
            case 7:
                {
                    OverlayService service = (OverlayService) owner;
                    // Kind 7 filters the overlay's language adapter, then passes TRUE to the
                    // adapter's searching value through h.
                    service.getLanguageAdapter().filter(String.valueOf(sequence));
                    bc.V searching = service.getLanguageAdapter().searching;
                    searching.h(null, Boolean.TRUE);
                    return;
                }
            default:
                {
                    // The default branch treats owner as a SearchView. It takes the text from r
                    // rather than from sequence and stores it in c0.
                    SearchView view = (SearchView) owner;
                    boolean empty = TextUtils.isEmpty(view.c0 = view.r.getText());
                    view.x(!empty);
                    // w is hidden and y shown only when a0 is set, Q is clear and the text is
                    // empty. Otherwise y stays GONE.
                    if (view.a0 && !view.Q && empty) {
                        view.w.setVisibility(8);
                        visibility = 0;
                    }
                    view.y.setVisibility(visibility);
                    view.t();
                    view.w();
                    // M.m is called only when M is set and the text differs from b0, the value
                    // stored at the end of the previous call, so repeating the same text triggers
                    // no second call. sequence must be non-null here, since toString is called on
                    // it.
                    if (view.M != null && !TextUtils.equals(sequence, view.b0)) {
                        view.M.m(sequence.toString());
                    }
                    view.b0 = sequence.toString();
                    return;
                }
        }
    }
}
