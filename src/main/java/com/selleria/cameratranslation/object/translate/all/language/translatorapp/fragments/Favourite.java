/*
 * Lists the saved texts held by a ConversationViewModel that is scoped to the host activity,
 * newest first, with a native ad container that is shown only while the list is non-empty.
 * onCreateView binds the views and logs the screen. onViewCreated fetches the view model, launches
 * a NativeAdPlacer coroutine on the view model's scope with the IO dispatcher, and observes
 * textSavesView. Each emission either shows the empty state or builds a new adapter over a
 * reversed copy of the list. The first non-empty emission for a given view also subscribes to
 * AdConfig2.adsEnabledState, and every TRUE value from it shows the ad. onStop sends tracking data
 * and resets the ad state.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments;





import app.history.ConversationViewModel;
import app.history.NativeAdPlacer;

import app.ui.binding.FragmentFavouriteBinding;

import app.adapters.FavouriteAdapter;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.tasks.FavouriteListenerImpl;

import androidx.navigation.NavController;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.FeatureCardManager;


import ads.AdConfig2;

import nativeads.ScreenNativeAd;

import adevents.AdEventListener;

import kotlin.Pair;
import kotlin.Unit;

import adutils.AdFormatResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Favourite extends Fragment implements AdEventListener {

    public FragmentFavouriteBinding binding;
    /**
     * Filled in onViewCreated. getNavController throws until then, because checkNotNull rejects
     * null.
     */
    private NavController _navController;
    /**
     * Replaced by a new instance on each non-empty emission; nothing reuses the previous adapter.
     */
    public FavouriteAdapter adapter;
    public ConversationViewModel savedDataViewModel;
    /**
     * The view lifecycle owner the ads observer was registered for. The list can emit many times
     * per view, but the comparison against this field keeps it to one adsEnabledState observer per
     * view. A recreated view has a new owner and so gets a new observer.
     */
    private LifecycleOwner adsObservedOwner;

    // Forwarders to the private lambda bodies
    public static Unit onBackClicked(Favourite favourite) {
        // Used by the back button's click binding in setEvents.
        return setEvents$lambda$2(favourite);
    }

    public static Unit onSavedTextsChanged(Favourite favourite, List list) {
        // Used by the textSavesView observer registered in onViewCreated.
        return onViewCreated$lambda$1(favourite, list);
    }

    public static void onAdsEnabledChanged(Favourite favourite, Boolean bool) {
        // Used by the adsEnabledState observer that the list handler registers.
        onViewCreated$lambda$1$lambda$0(favourite, bool);
    }

    public final NavController getNavController() {
        NavController navController = this._navController;
        Intrinsics.checkNotNull(navController);
        return navController;
    }


    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof MainActivity) {
            MainActivity mainActivityR = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with attachToRoot false; the fragment manager attaches the returned root
        // itself.
        View view = getLayoutInflater().inflate(2131558549, container, false);
        // Each view is looked up by hand; a missing one ends in an exception naming its id
        int id = 2131362014;
        FrameLayout adContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362014);
        if (adContainer != null) {
            id = 2131362075;
            TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362075);
            if (headerText != null) {
                id = 2131362137;
                ImageView backButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362137);
                if (backButton != null) {
                    id = 2131362217;
                    // The card, the second text view and the toolbar are only checked for presence
                    // and are not kept in the binding.
                    if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362217) != null) {
                        id = 2131362463;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362463);
                        if (recyclerView != null) {
                            id = 2131363445;
                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363445) != null) {
                                id = 2131363451;
                                if ((Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363451) != null) {
                                    id = 2131363563;
                                    TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363563);
                                    if (emptyText != null) {
                                        // The root is cast to ConstraintLayout, so the layout's
                                        // top element has to be one.
                                        FragmentFavouriteBinding fragmentFavouriteBindingInflate = new FragmentFavouriteBinding((ConstraintLayout) view, adContainer, headerText, backButton, recyclerView, emptyText);
                                        this.binding = fragmentFavouriteBindingInflate;
                                        // The feature card call and the screen logging run at view
                                        // creation, so they repeat every time the view is
                                        // recreated.
                                        FeatureCardManager.INSTANCE.featureCardFlowNavigation();
                                        EventParam.Companion companion = EventParam.Companion;
                                        companion.logAnalyticScreenNameClass("Favorite_Screen", "Favorite_Screen");
                                        companion.logAnalytic("Favorite_Screen");
                                        Log.i("FavouriteLifecycle", "onCreateView");
                                        FragmentFavouriteBinding fragmentFavouriteBinding = this.binding;
                                        if (fragmentFavouriteBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            fragmentFavouriteBinding = null;
                                        }
                                        ConstraintLayout root = fragmentFavouriteBinding.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id always holds the lookup that returned null, so the message names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Null and empty are handled alike: the header and ad container are hidden and the empty text
     * is shown. Otherwise the header and ad container are shown and the list is rebuilt.
     */
    private static final Unit onViewCreated$lambda$1(final Favourite favourite, List list) {
        if (list == null || list.isEmpty()) {
            favourite.binding.headerText.setVisibility(View.GONE);
            favourite.binding.emptyText.setVisibility(View.VISIBLE);
            favourite.binding.adContainer.setVisibility(View.GONE);

        } else {
            favourite.binding.headerText.setVisibility(View.VISIBLE);
            favourite.binding.emptyText.setVisibility(View.GONE);
            favourite.binding.adContainer.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullParameter(list, "<this>");
            // Copies before reversing so the LiveData's own list keeps its order. For example,
            // saves [a, b, c] are displayed as c, b, a, with the last element first.
            list = new ArrayList(list);
            Collections.reverse(list);
            // Registers the ads observer only once per view lifecycle owner; without this check,
            // each emission would add another observer and show the ad again.
            if (favourite.adsObservedOwner != favourite.getViewLifecycleOwner()) {
                favourite.adsObservedOwner = favourite.getViewLifecycleOwner();
                AdConfig2.adsEnabledState.observe(favourite.getViewLifecycleOwner(), bool -> onAdsEnabledChanged(favourite, (Boolean) bool));
            }
            // The adapter and its listener receive the same reversed list object, so both work
            // with the same order.
            FavouriteAdapter adapter2 = new FavouriteAdapter(favourite, list, new FavouriteListenerImpl(favourite, list));
            favourite.adapter = adapter2;
            favourite.binding.recyclerView.setAdapter(adapter2);
            FragmentFavouriteBinding fragmentFavouriteBinding = favourite.binding;
            // A new LinearLayoutManager is attached on each emission; built from a context alone,
            // it lays items out vertically.
            fragmentFavouriteBinding.recyclerView.setLayoutManager(new LinearLayoutManager(favourite.requireContext()));

        }
        return Unit.INSTANCE;
    }

    /**
     * Only TRUE shows the ad, in adContainer, under the placement name Favourite; a FALSE value
     * does nothing. bool is unboxed, so it must not be null.
     */
    private static final void onViewCreated$lambda$1$lambda$0(Favourite favourite, Boolean bool) {
        if (bool) {
            String adLayout = ScreenNativeAd.INSTANCE.getNativeLayoutType();
            FragmentActivity fragmentActivityRequireActivity = favourite.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
            FragmentFavouriteBinding fragmentFavouriteBinding = favourite.binding;
            if (fragmentFavouriteBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentFavouriteBinding = null;
            }
            ScreenNativeAd.showNativeAd(fragmentActivityRequireActivity, fragmentFavouriteBinding.adContainer, "Favourite", null, favourite, 232);
        }
    }

    private static final Unit setEvents$lambda$2(Favourite favourite) {
        favourite.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Stored here, so getNavController only works once the view has been created.
        this._navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        FragmentActivity componentActivityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(componentActivityRequireActivity, "requireActivity(...)");
        ViewModelStore viewModelStore = componentActivityRequireActivity.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = componentActivityRequireActivity.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = componentActivityRequireActivity.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        // Built from the activity's store, factory and creation extras, so the view model is
        // shared with the activity's other screens and outlives this view.
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass classReference = Reflection.getOrCreateKotlinClass(ConversationViewModel.class);
        String qualifiedName = classReference.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key has the same form ViewModelProvider uses for its default key, so other default
        // lookups of this class from the same activity get this same instance.
        ConversationViewModel savedDataViewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), ConversationViewModel.class);
        this.savedDataViewModel = savedDataViewModel;
        // textSaves starts empty and is handed, together with the view model, to NativeAdPlacer.
        // The coroutine runs on IO and is cancelled when the view model's scope ends, not when
        // this view does, and every onViewCreated launches another one.
        ArrayList textSaves = new ArrayList();
        // Starts a coroutine on the view model's scope with the new list
        kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(savedDataViewModel);
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new NativeAdPlacer(textSaves, savedDataViewModel).place(scope, continuation));

        Log.i("FavouriteLifecycle", "onViewCreated");
        ConversationViewModel conversationViewModel = this.savedDataViewModel;
        if (conversationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("savedDataViewModel");
            conversationViewModel = null;
        }
        final LiveData liveData = conversationViewModel.textSavesView;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observed with the view's lifecycle owner, so callbacks stop when the view is destroyed
        // and the current list is delivered as soon as the view is active.
        liveData.observe(viewLifecycleOwner, list -> onSavedTextsChanged(this, (List) list));



        // Must run after onCreateView has set the binding, since setEvents reads the back button
        // from it.
        setEvents();

    }

    public final void setEvents() {
        FragmentFavouriteBinding fragmentFavouriteBinding = this.binding;
        if (fragmentFavouriteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentFavouriteBinding = null;
        }
        ImageView imageView = fragmentFavouriteBinding.backButton;
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        // The back click goes through AdFormatResolver and ends in the activity's back handling
        // via onBackClicked.
        AdFormatResolver.bindClick(imageView, fragmentActivityRequireActivity, this, () -> onBackClicked(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        EventParam.Companion companion = EventParam.Companion;
        // Fifteen pairs. Only the layout type is read live from ScreenNativeAd; every other ad
        // flag is the fixed string "false".
        Pair[] eventParam2Arr = new Pair[15];
        eventParam2Arr[0] = new Pair("screen_name", "Favourite_Screen");
        eventParam2Arr[1] = new Pair("screen_class", "Favourite_Screen");
        String str = ScreenNativeAd.INSTANCE.getNativeLayoutType();
        eventParam2Arr[2] = new Pair("Native_Infl_Count", String.valueOf(false));
        eventParam2Arr[3] = new Pair("Native_Imp_Count", String.valueOf(false));
        eventParam2Arr[4] = new Pair("Native_Fail_Count", String.valueOf(false));
        eventParam2Arr[5] = new Pair("Native_Load_Count", String.valueOf(false));
        eventParam2Arr[6] = new Pair("Native_Layout_Type", ScreenNativeAd.INSTANCE.getNativeLayoutType());
        eventParam2Arr[7] = new Pair("In_app_purchased_return", String.valueOf(false));
        eventParam2Arr[8] = new Pair("Native_Job_Started", String.valueOf(false));
        eventParam2Arr[9] = new Pair("Live_Obs_Started", String.valueOf(false));
        eventParam2Arr[10] = new Pair("Native_Ad_Collected", String.valueOf(false));
        eventParam2Arr[11] = new Pair("ad_now_visible", String.valueOf(false));
        eventParam2Arr[12] = new Pair("isInternetAvailable", String.valueOf(false));
        eventParam2Arr[13] = new Pair("Ad_Inflation_Code_Reached", String.valueOf(false));
        eventParam2Arr[14] = new Pair("Went_For_Rect_Banner", String.valueOf(false));
        companion.sendTracking("Favourite_Analyzer", eventParam2Arr);
        // Resets the shared ad state on every stop, after the tracking event has read the layout
        // type.
        ScreenNativeAd.resetState();
    }

    /**
     * The AdEventListener callbacks are all empty, so ad events change nothing on this screen.
     */
    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdShownFullScreen() {
    }

}
