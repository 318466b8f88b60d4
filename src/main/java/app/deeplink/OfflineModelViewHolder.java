package app.deeplink;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import items.KeyedLockMap;

public final class OfflineModelViewHolder extends RecyclerView.ViewHolder {
    public final KeyedLockMap binding;

    public final OfflineLanguageAdapter adapter;

    public OfflineModelViewHolder(OfflineLanguageAdapter offlineLanguageAdapter,
                                  KeyedLockMap materialCardView) {
        // The binding root must be a ConstraintLayout. It becomes this holder's item view.
        super((ConstraintLayout) materialCardView.root);
        this.adapter = offlineLanguageAdapter;
        this.binding = materialCardView;
    }
}
