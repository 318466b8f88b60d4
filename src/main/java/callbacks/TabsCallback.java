package callbacks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.DirectChatFragment.DirectMessageFragment;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** Callback on the Direct-message view model's tab list; kind 16 sets up the pager and tabs. */
public final class TabsCallback implements Function1 {
    public final DirectMessageFragment fragment;
    public final int kind;

    public TabsCallback(DirectMessageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object tabs) {
        return DirectMessageFragment.onTabsLoaded(this.fragment, (List) tabs);
    }
}
