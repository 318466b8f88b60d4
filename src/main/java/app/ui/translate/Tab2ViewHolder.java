/*
 * Holds a second-tab ItemBinding and uses its root view as the holder's item view.
 */
package app.ui.translate;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;

public final class Tab2ViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public Tab2ViewHolder(ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
