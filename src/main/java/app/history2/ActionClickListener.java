/*
 * Forwards a history row click to the owning adapter's onDeleteCallListener.openHistory, with the
 * position and item captured when this listener was made. All three switch branches run the same
 * calls, so any variant value, including unexpected ones caught by default, leads to the same
 * openHistory call.
 */
package app.history2;

import android.view.View;

import listeners.HistoryItemListener;

/**
 * Row click listener for HistoryItemAdapter. Every variant calls openHistory with the same arguments,
 * so variant does not change behaviour.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Row object kept untyped and handed back unchanged, since openHistory receives it as Object.
     */
    public final Object item;

    /**
     * Captured at construction; if rows move without a rebind, the click still reports this older
     * value.
     */
    public final int position;
    public final HistoryItemAdapter owner;
    public final int variant;

    public ActionClickListener(HistoryItemAdapter owner, int position, Object item, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                HistoryItemAdapter adapter = this.owner;
                HistoryItemListener listener = adapter.onDeleteCallListener;
                int itemPosition = this.position;
                Object clickedItem = this.item;
                // layoutMode is read from the adapter at click time, not stored here, so a mode
                // change after binding still reaches openHistory.
                int mode = adapter.layoutMode;
                listener.openHistory(itemPosition, clickedItem, mode);
                return;
            }
            case 1: {
                HistoryItemAdapter adapter = this.owner;
                HistoryItemListener listener = adapter.onDeleteCallListener;
                int itemPosition = this.position;
                Object clickedItem = this.item;
                int mode = adapter.layoutMode;
                listener.openHistory(itemPosition, clickedItem, mode);
                return;
            }
            default: {
                HistoryItemAdapter adapter = this.owner;
                HistoryItemListener listener = adapter.onDeleteCallListener;
                int itemPosition = this.position;
                Object clickedItem = this.item;
                int mode = adapter.layoutMode;
                listener.openHistory(itemPosition, clickedItem, mode);
                return;
            }
        }
    }
}
