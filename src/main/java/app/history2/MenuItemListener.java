package app.history2;

import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FavouriteItemListener;

import com.applovin.impl.gc_2;
import com.applovin.impl.qh;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory;

import q.H0;

/**
 * Serves two roles: menu clicks for HistoryAdapter2 rows, and the a(...) callback for the second
 * constructor. The fields are Object so both roles share them, and each path casts back to its own
 * types.
 */
public final class MenuItemListener implements H0, gc_2.a_2 {
    public final Object holder;
    public final Object item;
    public final int position;
    public final Object owner;

    public MenuItemListener(HistoryAdapter2 owner, RecyclerView.ViewHolder holder, Object item, int position) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    public MenuItemListener(s0_2.a_2 owner, qh.f_2 holder, qh.f_2 item, int position) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
        this.item = item;
    }

    /**
     * Valid only on an instance built with the second constructor. Otherwise the casts throw.
     */
    @Override
    public void a(Object result) {
        r0_2.x((s0_2.a_2) this.owner, this.position, (qh.f_2) this.holder, (qh.f_2) this.item, (s0_2) result);
    }

    /**
     * Valid only on an instance built with the first constructor. holder must be a CardHolder.
     */
    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        Object clickedItem = this.item;
        HistoryAdapter2 adapter = (HistoryAdapter2) this.owner;
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.holder;
        if (itemId == R.id.favourite) {
            // Favourite and share use the holder's current adapter position. Remove uses the
            // position captured when the menu was opened.
            adapter.deleteListener.addFavourite(((CardHolder) viewHolder).getAdapterPosition(), clickedItem, adapter.layoutMode);
        } else if (itemId == R.id.remove) {
            FavouriteItemListener favouriteItemListener = adapter.deleteListener;
            int itemPosition = this.position;
            // For remove and share, item must be a SaveHistory. Remove passes the entry's sec
            // value along with its position.
            long sec = ((SaveHistory) clickedItem).getSec();
            int mode = adapter.layoutMode;
            favouriteItemListener.onDelete(itemPosition, sec, mode);
        } else if (itemId == R.id.share) {
            String dText = ((SaveHistory) clickedItem).getDText();
            int adapterPosition = ((CardHolder) viewHolder).getAdapterPosition();
            int mode = adapter.layoutMode;
            adapter.deleteListener.share(dText, null, adapterPosition, clickedItem, mode);
        }
    }
}
