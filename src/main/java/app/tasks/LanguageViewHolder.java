/*
 * Wraps one language row of LanguageListAdapter and keeps the adapter; the binding's root must be
 * a LinearLayout, or the constructor's cast throws.
 */
package app.tasks;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.LanguageRowBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageListAdapter adapter;

    public LanguageViewHolder(LanguageListAdapter adapter, LanguageRowBinding binding) {
        super((LinearLayout) binding.getRoot());
        this.adapter = adapter;
    }
}
