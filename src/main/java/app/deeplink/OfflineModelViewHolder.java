/*
 * Row holder for the offline language list that keeps the row's binding and owning adapter, using
 * the binding's root as the item view.
 */
package app.deeplink;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import languageitem.LanguageItemBinding;

public final class OfflineModelViewHolder extends RecyclerView.ViewHolder {
    public final LanguageItemBinding binding;

    public final OfflineLanguageAdapter adapter;

    public OfflineModelViewHolder(OfflineLanguageAdapter offlineLanguageAdapter,
                                  LanguageItemBinding materialCardView) {
        // The root must be a ConstraintLayout, or the cast throws.
        super((ConstraintLayout) materialCardView.root);
        this.adapter = offlineLanguageAdapter;
        this.binding = materialCardView;
    }
}
