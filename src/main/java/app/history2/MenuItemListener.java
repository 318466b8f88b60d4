/*
 * Acts on the chosen popup item through the adapter's onDeleteCallListener: favourite calls
 * addFavourite, remove calls onDelete with the row's id, and share calls share with the row's text
 * and an empty second string. An item is read as SaveHistory when it is one and as
 * TextTranslationHistory otherwise, so any other type makes the cast throw. Every id, matched or
 * not, returns true, marking the click as handled.
 */
package app.history2;

import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.PopupMenu;

import listeners.HistoryItemListener;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TextTranslationHistory;

/**
 * Menu clicks for HistoryItemAdapter rows (photo and text history): favourite, remove, share.
 */
public final class MenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final Object holder;
    public final Object item;
    public final int position;
    /**
     * Typed Object, but the constructor only takes a HistoryItemAdapter, so the cast back in
     * onMenuItemClick holds.
     */
    public final Object owner;

    public MenuItemListener(HistoryItemAdapter owner, RecyclerView.ViewHolder holder, Object item, int position) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        Object clickedItem = this.item;
        HistoryItemAdapter adapter = (HistoryItemAdapter) this.owner;
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.holder;
        if (itemId == R.id.favourite) {
            // Favourite and share use the holder's current adapter position, while remove uses the
            // position captured at construction, so the two can differ after rows move.
            adapter.onDeleteCallListener.addFavourite(viewHolder.getAdapterPosition(), clickedItem, adapter.layoutMode);
        } else if (itemId == R.id.remove) {
            HistoryItemListener favouriteItemListener = adapter.onDeleteCallListener;
            int itemPosition = this.position;
            long sec = clickedItem instanceof SaveHistory ? ((SaveHistory) clickedItem).getSec() : ((TextTranslationHistory) clickedItem).id;
            int mode = adapter.layoutMode;
            favouriteItemListener.onDelete(itemPosition, sec, mode);
        } else if (itemId == R.id.share) {
            String dText = clickedItem instanceof SaveHistory ? ((SaveHistory) clickedItem).getDText() : ((TextTranslationHistory) clickedItem).sourceText;
            int adapterPosition = viewHolder.getAdapterPosition();
            int mode = adapter.layoutMode;
            adapter.onDeleteCallListener.share(dText, "", adapterPosition, clickedItem, mode);
        }
        return true;
    }
}
