/*
 * Shows a three-column grid of images from an activity-scoped DataShareViewModel and hands the
 * tapped image to a background load. onCreate starts LoadGalleryImagesJob on the view model's
 * scope, onViewCreated sets up the grid and observes the view model's images LiveData, and
 * onImagesLoaded builds a fresh ImageListAdapter from each delivered list. onImageSelected logs an
 * event and runs GalleryLoadImageCoroutine on the IO dispatcher. The binding field is set in
 * onCreateView, and every later reader throws if it is still unset, so the ad and adapter helpers
 * need the view to exist. A native ad is loaded only for non-premium users and released in onStop.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments;

import kotlin.LazyKt;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.ui.binding.ContentListBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.tasks.GalleryFunction1;
import app.tasks.GalleryFunction0;
import app.tasks.GalleryLoadImageCoroutineKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;

import ads.AdsManager;

import nativeads.ScreenNativeAd;

import androidx.viewbinding.ViewBindings;

import app.history2.ImageListAdapter;

import adutils.AdFormatResolver;
import kotlin.collections.CollectionsKt;

import java.util.List;

import app.history.LoadGalleryImagesJob;
import app.history.DataShareViewModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

public final class GalleryFragment extends Fragment {
    /**
     * Null until onCreateView finds every required child view; each reader below throws
     * UninitializedPropertyAccessException through Intrinsics when it is still null.
     */
    private ContentListBinding binding;

    /**
     * Built once, on the first getDataShareViewModel call, and the same instance is returned
     * afterwards.
     */
    private final Lazy dataShareViewModelLazy = LazyKt.lazy(
            new GalleryFunction0(this, 0));

    /**
     * Resolved once, on the first getNavController call; the activity's view tree must contain the
     * nav host by then.
     */
    private final Lazy navControllerLazy = LazyKt.lazy(
            new GalleryFunction0(this, 1));

    /**
     * Static entry points that forward to the private helpers, so callback objects outside the
     * class can call them with the fragment passed in.
     */
    public static Unit handleBackPressed(GalleryFragment fragment) {
        return onBackClicked(fragment);
    }

    public static DataShareViewModel resolveDataShareViewModel(GalleryFragment fragment) {
        return createDataShareViewModel(fragment);
    }

    public static NavController resolveNavController(GalleryFragment fragment) {
        return createNavController(fragment);
    }

    public static void handleAdsStateChanged(GalleryFragment fragment, Boolean enabled) {
        onAdsStateChanged(fragment, enabled);
    }

    /**
     * Uses the activity as the ViewModelStoreOwner, so fragments in the same activity that ask
     * with the same key share one instance. The key is the default-key prefix plus the class's
     * qualified name. A local or anonymous class has no qualified name and is rejected before any
     * lookup.
     */
    private static final DataShareViewModel createDataShareViewModel(GalleryFragment fragment) {
        ComponentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ViewModelProvider provider = new ViewModelProvider(activity);
        KClass<DataShareViewModel> modelClass = Reflection.getOrCreateKotlinClass(DataShareViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return (DataShareViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), DataShareViewModel.class);
    }

    public final DataShareViewModel getDataShareViewModel() {
        return (DataShareViewModel) this.dataShareViewModelLazy.getValue();
    }

    public final NavController getNavController() {
        return (NavController) this.navControllerLazy.getValue();
    }

    /**
     * Looks in the activity's views, not the fragment's own, so it also works before this
     * fragment's view exists; findNavController throws if that view has no NavController.
     */
    private static final NavController createNavController(GalleryFragment fragment) {
        View hostView = fragment.requireActivity().findViewById(R.id.navHostFragment);
        Intrinsics.checkNotNullExpressionValue(hostView, "findViewById(...)");
        return Navigation.findNavController(hostView);
    }

    /**
     * Passes back handling to the activity; it returns Unit so it can serve as a Kotlin
     * function-type callback.
     */
    private static final Unit onBackClicked(GalleryFragment fragment) {
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    private static final void onAdsStateChanged(GalleryFragment fragment, Boolean enabled) {
        // The Boolean is unboxed here, so a null argument throws NullPointerException, and false
        // loads nothing.
        if (enabled) {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            ContentListBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Places the ad in the binding's ad container, which is why binding must already be
            // set.
            ScreenNativeAd.INSTANCE.loadNativeAd(activity, binding.adContainer, "OCR_Result_Crop", null, fragment, 232);
        }
    }

    /**
     * Copies the list with toList so the adapter keeps its own snapshot. A null list fails
     * checkNotNull. Each call builds a new adapter and replaces the previous one on the recycler.
     */
    public static final Unit onImagesLoaded(GalleryFragment fragment, List list) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Intrinsics.checkNotNull(list);
        List images = CollectionsKt.toList((Iterable) list);
        GalleryFunction1 onImageClick = new GalleryFunction1(fragment, 1);
        ImageListAdapter adapter = new ImageListAdapter();
        adapter.context = context;
        adapter.items = images;
        adapter.listener = onImageClick;
        ContentListBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.itemsRecycler.setAdapter(adapter);
        return Unit.INSTANCE;
    }

    /**
     * Logs the selection and loads the chosen path on the IO dispatcher; the work is tied to the
     * fragment's lifecycle scope and is cancelled when the fragment is destroyed.
     */
    public static final Unit onImageSelected(GalleryFragment fragment, String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        EventParam.Companion.logAnalytic("Gallery_Img_select");
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> GalleryLoadImageCoroutineKt.GalleryLoadImageCoroutine(fragment, path, c));
        return Unit.INSTANCE;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof MainActivity) {
            ((MainActivity) context).getClass();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataShareViewModel dataShareViewModel = getDataShareViewModel();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        CoroutineScope scope = ViewModelKt.getViewModelScope(dataShareViewModel);
        // The load runs on the view model's scope, so it is tied to the activity-scoped view model
        // rather than to this fragment; every onCreate starts another load.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadGalleryImagesJob(activity, dataShareViewModel, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        View view = inflater.inflate(2131558554, container, false);
        // id of the view looked up last; named in the error when it is missing
        int id = 2131362133;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131362133);
        if (iconImage != null) {
            id = 2131362493;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362493);
            if (adContainer != null) {
                id = 2131362566;
                RecyclerView itemsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131362566);
                if (itemsRecycler != null) {
                    id = 2131363445;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131363445) != null) {
                        id = 2131363451;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131363451) != null) {
                            this.binding = new ContentListBinding((ConstraintLayout) view, iconImage, adContainer, itemsRecycler);

                            EventParam.Companion.logAnalyticScreenNameClass("Gallery_Screen", "Gallery_Screen");
                            EventParam.Companion.logAnalytic("Gallery_Screen");

                            ContentListBinding binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            ImageView backIcon = binding.displayCountry;
                            FragmentActivity activity = requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                            // The click callback is wired through AdFormatResolver with this
                            // fragment and its activity.
                            AdFormatResolver.bindClick(backIcon, activity, this, new GalleryFunction0(this, 2));

                            ContentListBinding binding1 = this.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            ConstraintLayout root = binding1.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id still holds that view's id, so the message names
        // the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sends one tracking event with a fixed set of screen and ad fields each time the screen
        // stops.
        EventParam.Companion.sendTracking("Gallery_Analyzer", new Pair[]{new Pair("screen_name", "Gallery_Screen"),
                new Pair("screen_class", "Gallery_Screen"), new Pair("Native_Infl_Count", String.valueOf(false)),
                new Pair("Native_Imp_Count", String.valueOf(false)), new Pair("Native_Fail_Count", String.valueOf(false)),
                new Pair("Native_Load_Count", String.valueOf(false)), new Pair("Native_Layout_Type", "NO_ADD"),
                new Pair("In_app_purchased_return", String.valueOf(false)), new Pair("Native_Job_Started", String.valueOf(false)),
                new Pair("Live_Obs_Started", String.valueOf(false)), new Pair("Native_Ad_Collected", String.valueOf(false)),
                new Pair("ad_now_visible", String.valueOf(false)), new Pair("isInternetAvailable", String.valueOf(false)),
                new Pair("Ad_Inflation_Code_Reached", String.valueOf(false)), new Pair("Went_For_Rect_Banner", String.valueOf(false))});
        // Frees the native ad loaded for this screen once it is no longer visible.
        ScreenNativeAd.INSTANCE.release();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Not premium: the native ad goes into its slot.
        if (!AdsManager.INSTANCE.getAdsConfig().isPremium()) {
            handleAdsStateChanged(this, Boolean.TRUE);
        }

        ContentListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The grid's item size does not depend on adapter contents, so RecyclerView can skip
        // re-measuring itself when items change.
        binding.itemsRecycler.setHasFixedSize(true);

        ContentListBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Three columns per row; with seven images, for example, the rows hold 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(this.requireContext(), 3);
        binding1.itemsRecycler.setLayoutManager(manager);

        LiveData sharedData = this.getDataShareViewModel().images;

        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();

        GalleryFunction1 onImagesLoaded = new GalleryFunction1(this, 0);

        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed. LiveData redelivers its latest list to a new observer, so a recreated view
        // rebuilds its adapter from the cached images without reloading.
        sharedData.observe(viewLifecycleOwner, list -> onImagesLoaded.invoke(list));

    }

    /**
     * Ad event callbacks have no effect on this screen.
     */
    public void onAdClicked() {}

    public void onAdDismissed() {}

    public void onAdImpression() {}

    public void onAdLoaded() {}

    public void onAdShownFullScreen() {}
}
