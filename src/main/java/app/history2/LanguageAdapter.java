/*
 * Lists LanguageModel entries with a flag image and a name, and highlights the row at
 * selectedPosition. The constructor used fixes the mode for the adapter's life: mode 0 uses
 * LanguageItemHolder rows, and mode 1 uses LanguageSelectHolder rows that also show a check mark
 * on the selected row. onCreateViewHolder and onBindViewHolder switch on the same mode, so the
 * holder created always matches the cast in bind. Row taps go through AdFormatResolver.bindClick
 * with an ActionThunk that carries the same mode.
 */
package app.history2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.LanguageModel;

import adutils.AdFormatResolver;
import factory.ViewModelFactory;
import app.tasks.AppLanguageFunction;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final int mode;
    public final Context context;
    public final List list;
    /**
     * Selection callback from the constructor; the mode 1 constructor stores its
     * AppLanguageFunction here as this Function2.
     */
    public final Function2 listener;
    /**
     * Its value comes from ViewModelFactory.getAppViewModel on first access, not at construction.
     */
    public final Lazy lazyHolder;
    /**
     * Neither constructor sets it, so it starts at 0 and row 0 draws as selected until something
     * changes it.
     */
    public int selectedPosition;

    public LanguageAdapter(Context activity, List list2, AppLanguageFunction appLanguageFunction) {
        mode = 1;
        Intrinsics.checkNotNullParameter(list2, "list");
        this.context = activity;
        this.list = list2;
        this.listener = appLanguageFunction;
        this.lazyHolder = LazyKt.lazy(ViewModelFactory::getAppViewModel);
    }


    public LanguageAdapter(Context context, List list, Function2 selectorFunction) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
        this.list = list;
        this.listener = selectorFunction;
        this.lazyHolder = LazyKt.lazy(ViewModelFactory::getAppViewModel);
    }



    @Override
    public int getItemCount() {
        // Both modes count the same list.
        switch (mode) {
            case 0:

                return this.list.size();
            default:
                return this.list.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                LanguageModel item = (LanguageModel) list.get(position);
                LanguageItemHolder itemHolder = (LanguageItemHolder) holder;
                itemHolder.title.setText(item.name);
                Glide.with(context).load(item.flag).into(itemHolder.icon);


                // At most one row matches selectedPosition. Every other row gets the second
                // background, which also resets a recycled view that was last drawn as selected.
                if (position == selectedPosition) {
                    itemHolder.container.setBackgroundResource(2131232576);
                } else {
                    itemHolder.container.setBackgroundResource(2131232573);
                }


                View view = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                Context context = this.context;
                // The context must be both an Activity and a LifecycleOwner, because it is cast to
                // each here; a plain Context throws ClassCastException on bind.
                AdFormatResolver.bindClick(view, (Activity) context, (androidx.lifecycle.LifecycleOwner) context, new ActionThunk(this, holder, item, 0));

                break;
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                LanguageModel item_1 = (LanguageModel) list.get(position);
                LanguageSelectHolder itemHolder_1 = (LanguageSelectHolder) holder;
                itemHolder_1.name.setText(item_1.name);
                Glide.with(this.context).load(item_1.flag).into(itemHolder_1.flag);

                if (position == selectedPosition) {
                    // INVISIBLE rather than GONE keeps the check's space in the layout, so row
                    // contents don't shift as the selection moves.
                    itemHolder_1.check.setVisibility(View.VISIBLE);
                    itemHolder_1.container.setBackgroundResource(2131232576);
                } else {
                    itemHolder_1.check.setVisibility(View.INVISIBLE);
                    itemHolder_1.container.setBackgroundResource(2131232573);
                }
                View view_1 = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(view_1, "itemView");
                Context context_1 = this.context;
                AdFormatResolver.bindClick(view_1, (Activity) context_1, (androidx.lifecycle.LifecycleOwner) context_1, new ActionThunk(this, holder, item_1, 1));

        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mode 0 inflates one row layout and mode 1 another; viewType is not consulted.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558592, parent, false);
                Intrinsics.checkNotNull(inflate);
                return new LanguageItemHolder(inflate);

            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate_1 = LayoutInflater.from(parent.getContext()).inflate(2131558594, parent, false);
                Intrinsics.checkNotNull(inflate_1);
                return new LanguageSelectHolder(inflate_1);
        }
    }
}
