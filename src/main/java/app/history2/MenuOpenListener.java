package app.history2;

import app.core.LockFactory;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

/**
 * Opens the row's popup menu, anchored on the CardHolder's menu button.
 */
public final class MenuOpenListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int position;
    public final HistoryAdapter2 owner;

    public MenuOpenListener(HistoryAdapter2 owner, RecyclerView.ViewHolder holder, Object item, int position) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter2 adapter = this.owner;
        Context context = adapter.fragment.requireContext();
        RecyclerView.ViewHolder viewHolder = this.holder;
        // holder must be a CardHolder. Any other ViewHolder throws ClassCastException here.
        LockFactory lockFactory = new LockFactory(context, (ImageView) ((CardHolder) viewHolder).binding.menuButton);
        p.k_2 menu = (p.k_2) lockFactory.menu;
        menu.setQwertyMode(true);
        p.u_2 popupHelper = (p.u_2) lockFactory.popupHelper;
        popupHelper.g = true;
        p.s_2 popup = popupHelper.i;
        if (popup != null) {
            popup.p(true);
        }
        // Gravity.END
        popupHelper.f = 8388613;
        new o.h_2(context).inflate(R.menu.group, menu);
        // The item handler carries the item and position captured when this listener was made.
        lockFactory.menuItemClickListener = new MenuItemListener(adapter, viewHolder, this.item, this.position);
        // Shows the popup only if it is not already showing. Without an anchor view it throws
        // instead.
        if (!popupHelper.b()) {
            if (popupHelper.e == null) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            popupHelper.d(0, 0, false, false);
        }
    }
}
