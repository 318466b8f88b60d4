/*
 * Row holder for a LockFactory binding; its root field must be a CardView, or the constructor's
 * cast throws.
 */
package app.history2;

import app.core.LockFactory;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardHolder extends RecyclerView.ViewHolder {
    public final LockFactory binding;

    public CardHolder(LockFactory binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
