/*
 * Tells a GridLayoutManager how many spans each position takes: 2 for full-width rows and 1 for
 * the rest, with kind choosing whose data decides. Kinds 0 and 1 ask their adapter for the item's
 * view type. Any other kind reads the OnBoardingMyLanguageFragment list.
 */
package app.deeplink;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.OfflineModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OnBoardingMyLanguageFragment;

public final class SpanSizeProvider extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final Object owner;

    public SpanSizeProvider(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int getSpanSize(int i) {
        int spanSize = 1;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    // owner: the list adapter of SelectLanguageActivity
                    int itemViewType = ((RecyclerView.Adapter) owner).getItemViewType(i);
                    // Header rows span the whole grid
                    if (itemViewType == 0) {
                        spanSize = 2;
                    }
                    return spanSize;
                }
            case 1:
                {
                    // owner: the list adapter of LanguageSelectionFragment
                    int itemViewType = ((RecyclerView.Adapter) owner).getItemViewType(i);
                    // View type 0 spans two here too, as in kind 0.
                    if (itemViewType == 0) {
                        spanSize = 2;
                    }
                    return spanSize;
                }
            default:
                // An entry whose version is 0 spans two. Position i is used directly as an index
                // into the fragment's list, so that list needs an entry for every adapter
                // position.
                return ((OfflineModel) ((OnBoardingMyLanguageFragment) owner).list.get(i)).version == 0 ? 2 : spanSize;
        }
    }
}
