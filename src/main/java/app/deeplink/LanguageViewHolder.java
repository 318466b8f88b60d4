/*
 * Row holder for LanguageAdapter that keeps the row binding, whose root becomes itemView, and the
 * adapter that onBindViewHolder uses to reach its items and state helpers.
 */
package app.deeplink;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import util.KeyedLockMap;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final KeyedLockMap binding;
    public final LanguageAdapter adapter;

    public LanguageViewHolder(LanguageAdapter adapter, KeyedLockMap binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.adapter = adapter;
    }
}
