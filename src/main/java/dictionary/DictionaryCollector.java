/*
 * Collects one of two flows for DictionaryFragment; which one depends on the constructor used. In
 * word-data mode, each emitted WordData rebuilds the fragment's WordAdapter and shows the word
 * list, while a null emission hides the list and shows the empty state. In the other mode, a
 * Boolean emission runs a search on the view model when it is true. It then cancels the fragment's
 * stored job, if one is set.
 */
package dictionary;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dictionary.DictionaryFragment;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class DictionaryCollector implements FlowCollector {
    // 0: collects word data, 1: collects the speak-once flag
    public final int mode;
    public final DictionaryFragment fragment;

    /**
     * Builds a collector in word-data mode (mode 0).
     */
    public DictionaryCollector(CoroutineScope scope, DictionaryFragment fragment) {
        this.mode = 0;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        switch (this.mode) {
            case 0: {
                WordData wordData = (WordData)value;
                Log.i("TAG", "wordData: " + wordData);
                DictionaryFragment fragment = this.fragment;
                if (wordData != null) {
                    Context context = fragment.requireContext();
                    // Passed as the adapter's listener. Action 3 of ShareWordFunction shares the
                    // current word.
                    ShareWordFunction shareListener = new ShareWordFunction(fragment, 3);
                    List meanings = wordData.meanings;
                    String word = wordData.word;
                    String phonetic = wordData.phonetic;
                    // Each emission creates a new adapter. It is stored on the fragment before
                    // being attached to the list.
                    fragment.adapter = new WordAdapter(context, word, phonetic, meanings, shareListener);
                    // Visibility 0 (View.VISIBLE) shows the list and 8 (View.GONE) hides the empty
                    // state. The null branch swaps them.
                    fragment.getBinding().wordRecyclerView.setVisibility(0);
                    fragment.getBinding().emptyStateView.setVisibility(8);
                    RecyclerView recyclerView = fragment.getBinding().wordRecyclerView;
                    recyclerView.setAdapter(fragment.adapter);
                } else {
                    Log.i("TAG", "wordData: ");
                    fragment.getBinding().wordRecyclerView.setVisibility(8);
                    fragment.getBinding().emptyStateView.setVisibility(0);
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean shouldSpeak = (Boolean)value;
                Log.e("TAG", "speakInitialTextOnce: " + shouldSpeak);
                DictionaryFragment fragment = this.fragment;
                if (shouldSpeak) {
                    fragment.getViewModel().search();
                }
                // The job is cancelled after every emission, whether or not a search ran. A null
                // cause requests the default cancellation.
                Job job = fragment.job;
                if (job != null) {
                    job.cancel((CancellationException)null);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a collector in speak-once mode (mode 1), which expects Boolean emissions.
     */
    public DictionaryCollector(DictionaryFragment fragment) {
        this.mode = 1;
        this.fragment = fragment;
    }
}
