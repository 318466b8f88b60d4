package app.deeplink;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.SelectLanguageActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.OfflineModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.LanguageSelectionFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OnBoardingMyLanguageFragment;

public final class SpanSizeProvider extends B0.c_2 {
    public final int kind;
    public final Object owner;

    public SpanSizeProvider(Object owner, int kind) {
        super(2);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int l(int i) {
        int spanSize = 1;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    SelectLanguageActivity selectLanguageActivity = (SelectLanguageActivity) owner;
                    int itemViewType = selectLanguageActivity.getAdapter().getItemViewType(i);
                    // Header rows span the whole grid
                    if (itemViewType == 0) {
                        spanSize = 2;
                    }
                    return spanSize;
                }
            case 1:
                {
                    LanguageSelectionFragment languageSelectionFragment = (LanguageSelectionFragment) owner;
                    int itemViewType = languageSelectionFragment.getAdapter().getItemViewType(i);
                    if (itemViewType == 0) {
                        spanSize = 2;
                    }
                    return spanSize;
                }
            default:
                return ((OfflineModel) ((OnBoardingMyLanguageFragment) owner).list.get(i)).type == 0 ? 2 : spanSize;
        }
    }
}
