package task;

import android.view.LayoutInflater;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.DirectChatFragment.DirectMessageFragment;

import java.util.List;

/** Fills each tab of the Direct-message tab strip from its TabData (kind 8). */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final List tabs;
    public final LayoutInflater inflater;

    public TabConfigurator(int kind, List tabs, LayoutInflater inflater) {
        this.kind = kind;
        this.tabs = tabs;
        this.inflater = inflater;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        DirectMessageFragment.configureTab(this.tabs, this.inflater, tab, position);
    }
}
