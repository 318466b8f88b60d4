package app.history2;

import android.view.View;

import app.callbacks.FavouriteItemListener;

/**
 * Row click listener for HistoryAdapter2. Every variant calls openHistory with the same arguments,
 * so variant does not change behaviour.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object item;

    public final int position;
    public final HistoryAdapter2 owner;
    public final int variant;

    /**
     * position is fixed when the listener is made and is not read again from the holder at click
     * time.
     */
    public ActionClickListener(HistoryAdapter2 owner, int position, Object item, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                HistoryAdapter2 adapter = this.owner;
                FavouriteItemListener listener = adapter.deleteListener;
                int itemPosition = this.position;
                Object clickedItem = this.item;
                // layoutMode is read at click time. It reflects the adapter's current mode, not
                // the mode at bind.
                int mode = adapter.layoutMode;
                listener.openHistory(itemPosition, clickedItem, mode);
                return;
            }
            case 1: {
                HistoryAdapter2 adapter = this.owner;
                FavouriteItemListener listener = adapter.deleteListener;
                int itemPosition = this.position;
                Object clickedItem = this.item;
                int mode = adapter.layoutMode;
                listener.openHistory(itemPosition, clickedItem, mode);
                return;
            }
            default: {
                HistoryAdapter2 adapter = this.owner;
                FavouriteItemListener listener = adapter.deleteListener;
                int itemPosition = this.position;
                Object clickedItem = this.item;
                int mode = adapter.layoutMode;
                listener.openHistory(itemPosition, clickedItem, mode);
                return;
            }
        }
    }
}
