/*
 * Row holder for one history section, keeping its SectionBinding so binding can reach the title
 * and nested list.
 */
package app.history2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SectionBinding;

public final class HistoryGroupHolder extends RecyclerView.ViewHolder {
    public final SectionBinding binding;

    public HistoryGroupHolder(SectionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
