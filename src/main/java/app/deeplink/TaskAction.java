/*
 * Defers one of three pieces of work behind a Kotlin no-argument function, chosen by kind. Kind 0
 * starts downloading a language and routes the outcome back to the same row through a
 * ResultHandler of kind 0. Kind 1 returns the result of binding a selection dialog. Any other kind
 * runs when a spoken item finishes: it clears SpeechState.isSpeaking, fetches the next item and,
 * in continuous mode, reports progress and starts that item.
 */
package app.deeplink;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.DialogUtils;

import java.util.ArrayList;

import app.history.LanguageItemHolder;
import app.history.LanguageViewModel;
import app.ui.binding.SelectionDialogModel;
import di.ViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import languageitem.LanguageItemBinding;
import speechcontent.SpeechContent;
import speechlistener.SpeechListener;
import speechmanager.SpeechState;

public final class TaskAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object secondary;
    public final Object tertiary;

    public TaskAction(Object target, Object payload, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    LanguageItemBinding binding = (LanguageItemBinding) payload;
                    LanguageDownloadAdapter adapter = (LanguageDownloadAdapter) target;
                    // The row switches to the downloading state before the request is made, so the
                    // change precedes any result that reaches ResultHandler.
                    adapter.bindDownloadingState(binding);
                    LanguageViewModel languageViewModel = ViewModelFactory.getInstance();
                    CLanguageModel languageModel = (CLanguageModel) secondary;
                    String language;
                    // A missing model or key falls back to "en", so a null selection still
                    // requests a download.
                    if (languageModel == null || (language = languageModel.getKey()) == null) {
                        language = "en";
                    }
                    LanguageItemHolder languageItem = new LanguageItemHolder(language);
                    LanguageViewHolder holder = (LanguageViewHolder) tertiary;
                    // The ResultHandler receives binding, adapter and holder as owner, secondary
                    // and extra, matching the casts in its kind 0 branch.
                    languageViewModel.downloadLanguage(languageItem, new ResultHandler(binding, adapter, holder, 0));
                    return unit;
                }
            case 1:
                {
                    Dialog dialog = (Dialog) secondary;
                    SelectionDialogModel dialogBinding = (SelectionDialogModel) payload;
                    // Kind 1 returns bindDialog's result rather than Unit.
                    return DialogUtils.Companion.bindDialog((Activity) target, dialogBinding, dialog, (View) tertiary);
                }
            default:
                {
                    SpeechState.isSpeaking = false;
                    Log.i("SpeechManager", " speechWork: onDone  speechContent.id  " + (SpeechContent) target + " ");
                    // The next item is fetched even outside continuous mode, where this code then
                    // ignores it.
                    SpeechContent nextContent = android.support.v4.media.session.a_2.n();
                    if (SpeechState.isContinuous) {
                        SpeechListener listener = (SpeechListener) payload;
                        Integer count = null;
                        if (nextContent != null) {
                            ArrayList contents = SpeechState.speechContents;
                            if (contents != null) {
                                count = contents.size();
                            }
                            // speechContents must be set here: a null list leaves count null, and
                            // checkNotNull throws.
                            Intrinsics.checkNotNull(count);
                            // Reports the total item count and current position, then hands the
                            // activity, the B_2, the next item and the listener to a_2.v.
                            listener.onSpeechProgress(count, SpeechState.currentPosition);
                            android.support.v4.media.session.a_2.v((Activity) secondary, (androidx.lifecycle.B_2) tertiary, nextContent, listener);
                        } else {
                            // Worked case: five items with currentPosition 4 and no next item
                            // report (5, 5).
                            ArrayList contents = SpeechState.speechContents;
                            if (contents != null) {
                                count = contents.size();
                            }
                            Intrinsics.checkNotNull(count);
                            // Nothing left to speak: report the position past the last item
                            listener.onSpeechProgress(count, SpeechState.currentPosition + 1);
                        }
                    }
                    return unit;
                }
        }
    }
}
