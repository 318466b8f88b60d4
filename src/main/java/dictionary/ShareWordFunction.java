/*
 * Works as a no-argument function for DictionaryFragment whose result depends on an action code.
 * Codes 0 to 2 return the fragment's binding, view model or arguments, and any other code shares
 * the current word. Sharing reads the view model's word data, formats it as plain text and opens
 * the system share chooser. If there is no word data, it posts a message to the view model
 * instead. The view model's shareStarted flag is set before a ShareCooldownTask coroutine is
 * launched. While that flag stays set, further share calls do nothing.
 */
package dictionary;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dictionary.DictionaryFragment;

import app.ads.AdsConfigBuilder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShareWordFunction implements Function0 {
    // 0-2: lazy values of the fragment, otherwise share the current word
    public final int action;
    public final DictionaryFragment fragment;

    public ShareWordFunction(DictionaryFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return this.fragment.getBinding();
            case 1:
                return this.fragment.getViewModel();
            case 2:
                return this.fragment.getArguments();
            default: {
                DictionaryFragment fragment = this.fragment;
                DictionaryViewModel viewModel = fragment.getViewModel();
                Context context = fragment.requireActivity();
                // The flag is checked and set before anything is launched, so a repeat tap while
                // shareStarted is true returns without sharing.
                if (!viewModel.shareStarted) {
                    viewModel.shareStarted = true;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareCooldownTask(viewModel, null));
                    WordData value = (WordData)viewModel.wordDataState.getValue();
                    String shareText;
                    if (value != null) {
                        String phonetic = value.phonetic;
                        // A missing phonetic is replaced by fixed text, so the shared message
                        // always has a phonetic line.
                        String phoneticText = phonetic == null ? "No phonetic information" : phonetic;
                        // An AdsConfigBuilder transform turns each meaning and each source URL
                        // into text. Meanings go one per line and URLs are separated by commas. A
                        // limit of -1 means nothing is truncated.
                        String meanings = CollectionsKt.joinToString((Iterable)value.meanings, "\n", "", "", -1, "...", new AdsConfigBuilder(7));
                        String sourceUrls = CollectionsKt.joinToString((Iterable)value.sourceUrls, ", ", "", "", -1, "...", new AdsConfigBuilder(8));
                        StringBuilder builder = new StringBuilder("Word: ");
                        builder.append(value.word).append("\nPhonetic: ").append(phoneticText).append("\nMeanings:\n");
                        // For example, the word "Ephemeral" with no phonetic gives "Word:
                        // Ephemeral", then "Phonetic: No phonetic information", then "Meanings:"
                        // with one meaning per line, then the "Source URLs:" line.
                        shareText = builder.append(meanings).append("\nSource URLs: ").append(sourceUrls).toString();
                    } else {
                        shareText = null;
                    }
                    // Builds a SEND intent with a text/plain body and wraps it in a chooser, so
                    // the user picks the target app.
                    if (shareText != null) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", shareText);
                        intent.setType("text/plain");
                        context.startActivity(Intent.createChooser(intent, "Share word definition"));
                    } else {
                        // With no word data nothing is shared; the messages flow carries the
                        // notice for the fragment to show.
                        MutableStateFlow messages = viewModel.messages;
                        messages.setValue("No word data to share.");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
