/*
 * Holds a first-tab ItemBinding and uses its root view as the holder's item view.
 */
package app.ui.translate;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;

public final class Tab1ViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public Tab1ViewHolder(ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
