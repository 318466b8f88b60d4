/*
 * Wraps a SectionBinding; its root becomes the item view, and the binding gives SectionAdapter the
 * title and the nested list.
 */
package app.history2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SectionBinding;

public final class SectionHolder extends RecyclerView.ViewHolder {
public final SectionBinding binding;

public SectionHolder(SectionBinding binding) {
super(binding.getRoot());
this.binding = binding;
}
}
