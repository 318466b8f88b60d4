/*
 * Keeps a definition row's binding for DefinitionListAdapter and uses its root layout,
 * binding.primary, as the item view.
 */
package dictionary;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.support.ProcessorHub;

public final class DefinitionViewHolder extends RecyclerView.ViewHolder {
    public final ProcessorHub binding;

    public DefinitionViewHolder(ProcessorHub binding) {
        super((ConstraintLayout)binding.primary);
        this.binding = binding;
    }
}
