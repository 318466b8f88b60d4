/*
 * Holds the dictionary screen's state in state flows, each starting as null: the looked-up word
 * data, a one-shot user message and the current query. setQuery stores the text. search launches a
 * coroutine in the view-model scope only when that text is non-empty. shareStarted gates the share
 * action in ShareWordFunction.
 */
package dictionary;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DictionaryViewModel extends ViewModel {
    public final MutableStateFlow wordDataState = StateFlowKt.MutableStateFlow(null);
    /**
     * This is the same flow object as wordDataState, exposed under a second name.
     */
    public final MutableStateFlow wordData = this.wordDataState;
    public final MutableStateFlow messages = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow query = StateFlowKt.MutableStateFlow(null);
    public boolean shareStarted;
    public final CompletableJob pending = JobKt.Job(null);
    public static List sampleWords;

    public final void setQuery(String newQuery) {
        MutableStateFlow query = this.query;
        query.setValue(newQuery);
    }

    public final void search() {
        CharSequence value = (CharSequence)this.query.getValue();
        // A null or empty query launches nothing; for example, after setQuery("") a call to
        // search() has no effect.
        if (value != null && value.length() != 0) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdTracker(this, null));
        }

    }

    static {
        // The list is static and mutable, so every instance shares it.
        sampleWords = CollectionsKt.mutableListOf(new String[]{"Petrichor", "Soliloquy", "Limerence", "Ephemeral", "Ethereal", "Mellifluous", "Quintessential", "Labyrinthine", "Ineffable"});
    }
}
