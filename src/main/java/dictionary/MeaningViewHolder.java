/*
 * Holds a meaning row's binding and its WordAdapter, with binding.root as the item view. Binding
 * code uses them to fill the part of speech, the word and the nested definitions list.
 */
package dictionary;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.shared.MeaningBinding;

public final class MeaningViewHolder extends RecyclerView.ViewHolder {
    public final WordAdapter adapter;
    public final MeaningBinding binding;

    public MeaningViewHolder(WordAdapter adapter, MeaningBinding binding) {
        super((LinearLayout)binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
