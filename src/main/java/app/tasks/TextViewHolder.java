/*
 * Holds one header row of LanguageListAdapter and keeps both the adapter and the binding. The
 * binding's root must be a TextView, or the constructor's cast throws ClassCastException.
 */
package app.tasks;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.HeaderRowBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final LanguageListAdapter adapter;
    public final HeaderRowBinding binding;

    public TextViewHolder(LanguageListAdapter adapter, HeaderRowBinding binding) {
        super((TextView) binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
