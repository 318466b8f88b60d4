package app.tasks;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shared.ConsentHelper;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final LanguageListAdapter adapter;
    public final ConsentHelper binding;

    public TextViewHolder(LanguageListAdapter adapter, ConsentHelper binding) {
        super((TextView) binding.textView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
