package app.history2;

import android.content.Context;
import android.view.View;
import android.view.Gravity;

import androidx.appcompat.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

/**
 * Opens the row's popup menu, anchored on the clicked menu icon.
 */
public final class MenuOpenListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int position;
    public final HistoryItemAdapter owner;

    public MenuOpenListener(HistoryItemAdapter owner, RecyclerView.ViewHolder holder, Object item, int position) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HistoryItemAdapter adapter = this.owner;
        Context context = adapter.context.requireContext();
        RecyclerView.ViewHolder viewHolder = this.holder;
        // Anchored on the row's menu icon (the photo row's icon, the text row's options icon), gravity END.
        PopupMenu popupMenu = new PopupMenu(context, view, Gravity.END);
        popupMenu.getMenuInflater().inflate(R.menu.group, popupMenu.getMenu());
        // The item handler carries the item and position captured when this listener was made.
        popupMenu.setOnMenuItemClickListener(new MenuItemListener(adapter, viewHolder, this.item, this.position));
        popupMenu.show();
    }
}
