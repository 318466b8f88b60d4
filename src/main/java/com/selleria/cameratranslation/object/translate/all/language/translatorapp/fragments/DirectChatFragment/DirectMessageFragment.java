/*
 * Shows a two-page pager with a matching tab strip, built once the shared TabsViewModel publishes
 * its tab list. The view model is created lazily on first use. The view tree is inflated and
 * checked by hand in onCreateView, and the needed views are kept in a binding. onViewCreated
 * starts observing the tab list. Each time the list arrives, a fresh ChatListAdapter is set on the
 * ViewPager2 and a TabLayoutMediator links the pager to the TabLayout. A back button navigates to
 * the home destination.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.DirectChatFragment;

import callbacks.TabsCallback;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.LiveDataObserverAdapter;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.google.android.material.tabs.TabLayoutMediator;

import databinding.FragmentDirectMessageBinding;
import app.ui.binding.ItemBinding;

import app.ui.translate.ChatListAdapter;
import app.ui.translate.FragmentViewModelLambda;
import app.ui.translate.Tab1Item;
import app.ui.translate.Tab2Item;
import app.ui.translate.TabData;
import app.ui.translate.TabItem;
import app.ui.translate.TabsViewModel;

import app.listeners.ClickListenerWrapper;

import task.TabConfigurator;


import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class DirectMessageFragment extends Fragment {
    /**
     * Holds a ViewModelLazy, so the TabsViewModel is resolved on the first getViewModel call and
     * not while the fragment is being constructed.
     */
    private final Lazy viewModel$delegate;
    private FragmentDirectMessageBinding binding;

    public DirectMessageFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TabsViewModel.class);
        // The three producers go to ViewModelLazy positionally as store, factory and extras
        // producers, in that order, so the argument order on the next lines matters more than the
        // variable names.
        FragmentViewModelLambda storeProducer = new FragmentViewModelLambda(this, 0);
        FragmentViewModelLambda extrasProducer = new FragmentViewModelLambda(this, 1);
        FragmentViewModelLambda factoryProducer = new FragmentViewModelLambda(this, 2);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // This changes the host activity's window, not just this fragment's view, and nothing in
        // this class sets it back.
        requireActivity().getWindow().setSoftInputMode(16);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own inflater, a null parent and attachToRoot false; the
        // inflater parameter is only null-checked.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_direct_message, (ViewGroup) null, false);
        // i always holds the id of the view about to be checked, so the exception at the end names
        // the first view that is missing from the layout.
        int i = R.id.backButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.backButton);
        if (imageView != null) {
            i = R.id.settingsIcon;
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.settingsIcon)) != null) {
                i = R.id.settingsIconCV;
                if (((CardView) ViewBindings.findChildViewById(inflate, R.id.settingsIconCV)) != null) {
                    i = R.id.starAnimation;
                    if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.starAnimation)) != null) {
                        i = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
                        if (tabLayout != null) {
                            i = R.id.textView59;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView59)) != null) {
                                i = R.id.topBarLayout;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.topBarLayout)) != null) {
                                    i = R.id.viewPager;
                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                    if (viewPager2 != null) {
                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                        // Only backButton, tabLayout and viewPager are kept; the
                                        // other views are only required to exist.
                                        FragmentDirectMessageBinding fragmentDirectMessageBinding = new FragmentDirectMessageBinding(root, imageView, tabLayout, viewPager2);
                                        this.binding = fragmentDirectMessageBinding;
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs before the binding is read here, but binding was already set when onCreateView
        // returned, so the null branch below is only reached if that never happened.
        setUpViewPagerAndTabs();
        FragmentDirectMessageBinding fragmentDirectMessageBinding = this.binding;
        if (fragmentDirectMessageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentDirectMessageBinding.backButton.setOnClickListener(new ClickListenerWrapper(this, 11));
    }

    private final TabsViewModel getViewModel() {
        return (TabsViewModel) this.viewModel$delegate.getValue();
    }

    private final void setUpViewPagerAndTabs() {
        // Observing with the view lifecycle owner means emissions only arrive while the view is at
        // least started, and the observer is removed when the view is destroyed. A later fragment
        // view gets a new observer.
        getViewModel().tabs.observe(getViewLifecycleOwner(), new LiveDataObserverAdapter(new TabsCallback(this, 16)));
    }

    /**
     * Static forwarder to the private body below, with the same arguments and result.
     */
    public static Unit onTabsLoaded(DirectMessageFragment fragment, List list) {
        return setUpViewPagerAndTabs$lambda$2(fragment, list);
    }

    public static void onBackClick(DirectMessageFragment fragment, View view) {
        onViewCreated$lambda$0(fragment, view);
    }

    public static void configureTab(List list, LayoutInflater inflater, TabLayout.Tab tab, int i) {
        setUpViewPagerAndTabs$lambda$2$lambda$1(list, inflater, tab, i);
    }

    /**
     * Fills one tab: reads the TabData at the given position and inflates tab_layout_item_2 with a
     * null parent, so each tab gets its own view. It copies iconRes and title into it and installs
     * it as the tab's custom view.
     */
    private static final void setUpViewPagerAndTabs$lambda$2$lambda$1(List list, LayoutInflater inflater, TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Position i indexes straight into list, so a position at or beyond its size throws
        // IndexOutOfBoundsException.
        TabData tabData = (TabData) list.get(i);
        View inflate = inflater.inflate(R.layout.tab_layout_item_2, (ViewGroup) null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iconImageView);
        TextView textView = (TextView) inflate.findViewById(R.id.titleTextView);
        imageView.setImageResource(tabData.iconRes);
        textView.setText(tabData.title);
        tab.setCustomView(inflate);
    }

    private static final void onViewCreated$lambda$0(DirectMessageFragment directMessageFragment, View view) {
        // Leaves through the nav action to the home destination, with no arguments or nav options.
        androidx.navigation.fragment.NavHostFragment.findNavController(directMessageFragment).navigate(R.id.action_directMessageFragment_to_homeNewFragment, null, null);
    }

    /**
     * Runs for every emission of the tab list, so each emission builds a new page list, adapter
     * and mediator and sets them on the same pager and tab strip.
     */
    private static final Unit setUpViewPagerAndTabs$lambda$2(DirectMessageFragment directMessageFragment, final List list) {
        final LayoutInflater from = LayoutInflater.from(directMessageFragment.requireContext());
        // Fixed to two pages, Tab1Item then Tab2Item, each wrapping a freshly inflated ItemBinding
        // with no parent.
        List items = CollectionsKt.listOf(new TabItem[]{new Tab1Item(ItemBinding.inflate(directMessageFragment.getLayoutInflater(), null)), new Tab2Item(ItemBinding.inflateDefault(directMessageFragment.getLayoutInflater(), null))});
        FragmentDirectMessageBinding fragmentDirectMessageBinding = directMessageFragment.binding;
        if (fragmentDirectMessageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context requireContext = directMessageFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The adapter is given this fragment, its context, the page list and the same
        // TabsViewModel instance the fragment observes.
        ChatListAdapter adapter = new ChatListAdapter(directMessageFragment, requireContext, items, directMessageFragment.getViewModel());
        ViewPager2 viewPager2 = fragmentDirectMessageBinding.viewPager;
        // The adapter must be on the pager before the mediator is attached below, since
        // TabLayoutMediator.attach throws IllegalStateException when the ViewPager2 has no
        // adapter.
        viewPager2.setAdapter(adapter);
        FragmentDirectMessageBinding fragmentDirectMessageBinding2 = directMessageFragment.binding;
        if (fragmentDirectMessageBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Link the tab strip with the pager and fill in the tabs
        TabConfigurator configurator = new TabConfigurator(8, list, from);
        TabLayout tabLayout = fragmentDirectMessageBinding2.tabLayout;
        ViewPager2 pager = fragmentDirectMessageBinding2.viewPager;
        // Attaching creates one tab per adapter page, lets the configurator set up each tab, and
        // keeps tab selection and pager position in step.
        new TabLayoutMediator(tabLayout, pager, configurator).attach();
        // Unit is returned because the callback is a Kotlin function type that expects Unit.
        return Unit.INSTANCE;
    }
}
