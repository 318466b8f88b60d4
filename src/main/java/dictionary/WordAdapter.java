/*
 * Shows one looked-up word in a RecyclerView: a header row at position 0 and one row per meaning
 * after it. The header shows the word and phonetic and wires the speak, copy and share buttons.
 * Each meaning row shows the part of speech and the word, and nests a RecyclerView of definitions
 * through DefinitionListAdapter. View holders carry the adapter, so bind code can reach its
 * context, phonetic and SpeechEngine; WordClickListener uses the SpeechEngine to speak.
 * DictionaryCollector builds a new adapter for each WordData it receives, and the adapter's fields
 * are final.
 */
package dictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.compat.TaskQueue;
import app.listeners.ClickListenerWrapper;
import app.shared.MeaningBinding;
import app.text.TextNormalizer;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import overlay.SpeechEngine;

public final class WordAdapter extends RecyclerView.Adapter {
    // view type of every row after the header (the header is type 0)
    public final int META_DATA;
    public final Context context;
    public final String word;
    public final String phonetic;
    public final List wordMeanings;
    public final ShareWordFunction listener;
    /**
     * Created in the constructor with the adapter's context and shared by every speak button this
     * adapter wires.
     */
    public final SpeechEngine textToSpeech;

    @Override
    public final int getItemCount() {
        // The extra row is the header. For example, three meanings give four rows, and an empty
        // meaning list still shows the header.
        return this.wordMeanings.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 is the header; every later row uses META_DATA, which the constructor sets to
        // 1.
        return position == 0 ? 0 : this.META_DATA;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558589, parent, false);
            // As in DefinitionListAdapter, missingId holds the id being looked up, so the thrown
            // message names the first absent child.
            int missingId = 2131362612;
            ImageView copyButton = (ImageView)ViewBindings.findChildViewById(view, 2131362612);
            if (copyButton != null) {
                missingId = 2131362623;
                // This child is only checked for presence; it is not kept in the binding.
                if ((ImageView)ViewBindings.findChildViewById(view, 2131362623) != null) {
                    missingId = 2131362634;
                    ImageView shareButton = (ImageView)ViewBindings.findChildViewById(view, 2131362634);
                    if (shareButton != null) {
                        missingId = 2131362637;
                        ImageView speakButton = (ImageView)ViewBindings.findChildViewById(view, 2131362637);
                        if (speakButton != null) {
                            missingId = 2131363527;
                            TextView phoneticText = (TextView)ViewBindings.findChildViewById(view, 2131363527);
                            if (phoneticText != null) {
                                missingId = 2131363560;
                                TextView wordText = (TextView)ViewBindings.findChildViewById(view, 2131363560);
                                if (wordText != null) {
                                    // onBindViewHolder reads the fields wordText, phoneticText,
                                    // speakButton, copyButton and shareButton from this binding.
                                    TaskQueue binding = new TaskQueue((ConstraintLayout)view, copyButton, shareButton, speakButton, phoneticText, wordText);
                                    return new HeaderViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Any view type other than 0 gets the meaning layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558582, parent, false);
            int missingId = 2131362350;
            RecyclerView definitions = (RecyclerView)ViewBindings.findChildViewById(view, 2131362350);
            if (definitions != null) {
                missingId = 2131363129;
                TextView partOfSpeech = (TextView)ViewBindings.findChildViewById(view, 2131363129);
                if (partOfSpeech != null) {
                    missingId = 2131363560;
                    TextView wordText = (TextView)ViewBindings.findChildViewById(view, 2131363560);
                    if (wordText != null) {
                        MeaningBinding binding = new MeaningBinding((LinearLayout)view, definitions, partOfSpeech, wordText);
                        return new MeaningViewHolder(this, binding);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = this.getItemViewType(position);
        // Used as a fallback when word is null, so the text views receive "" instead of null.
        String text = "";
        String word = this.word;
        if (itemViewType == 0) {
            HeaderViewHolder headerHolder = (HeaderViewHolder)holder;
            if (word != null) {
                text = word;
            }

            TaskQueue binding = headerHolder.binding;
            ((TextView)binding.wordText).setText(TextNormalizer.normalize(text));
            WordAdapter adapter = headerHolder.adapter;
            String phonetic = adapter.phonetic;
            TextView phoneticText = (TextView)binding.phoneticText;
            // With no phonetic, the phonetic line repeats the word text.
            if (phonetic != null && phonetic.length() != 0) {
                phoneticText.setText(TextNormalizer.normalize(adapter.phonetic));
            } else {
                phoneticText.setText(TextNormalizer.normalize(text));
            }

            // Each time the header is bound, this starts OnboardingPageHolder on the main
            // dispatcher with the word text and the adapter.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardingPageHolder(text, adapter, null));
            ((ImageView)binding.speakButton).setOnClickListener(new WordClickListener(text, adapter, 0));
            ((ImageView)binding.copyButton).setOnClickListener(new WordClickListener(text, adapter, 1));
            ((ImageView)binding.shareButton).setOnClickListener(new ClickListenerWrapper(adapter, 12));
        } else {
            MeaningViewHolder meaningHolder = (MeaningViewHolder)holder;
            String wordText = word != null ? word : text;
            // position - 1 skips the header: row 1 shows meaning 0 and row 2 shows meaning 1.
            AdState meaning = (AdState)this.wordMeanings.get(position - 1);
            MeaningBinding binding = meaningHolder.binding;
            ((TextView)binding.partOfSpeech).setText(TextNormalizer.normalize(meaning.partOfSpeech));
            ((TextView)binding.word).setText(TextNormalizer.normalize(wordText));
            // A new DefinitionListAdapter in definition mode (type 0) is attached on every bind,
            // because a recycled row may have shown another meaning.
            DefinitionListAdapter definitionAdapter = new DefinitionListAdapter(meaning.definitions, 0);
            RecyclerView definitions = (RecyclerView)binding.definitions;
            definitions.setAdapter(definitionAdapter);
            // The nested list uses a LinearLayoutManager built with the outer adapter's context.
            definitions.setLayoutManager(new LinearLayoutManager(meaningHolder.adapter.context));
        }

    }

    public WordAdapter(Context context, String word, String phonetic, List wordMeanings, ShareWordFunction listener) {
        super();
        this.context = context;
        this.word = word;
        this.phonetic = phonetic;
        this.wordMeanings = wordMeanings;
        this.listener = listener;
        this.META_DATA = 1;
        // META_DATA must differ from 0 so that meaning rows never share the header's view type.
        this.textToSpeech = new SpeechEngine(context);
    }
}
