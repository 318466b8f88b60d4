package app.tasks;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import shared.LanguageItemBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageListAdapter adapter;

    public LanguageViewHolder(LanguageListAdapter adapter, LanguageItemBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
    }
}
