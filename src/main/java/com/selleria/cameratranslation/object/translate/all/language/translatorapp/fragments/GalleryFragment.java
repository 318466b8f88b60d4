package com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments;

import kotlin.LazyKt;

import app.support.ProcessorHub;

import app.deeplink.FunctionObserverAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.ui.binding.ContentListBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import tasks.GalleryCallbacks;
import tasks.GalleryLambda;
import app.tasks.GalleryLoadImageCoroutine;
import tasks.GalleryObserver;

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

import ads.AdConfig2;

import adsdk.AdSdkHelper;

import androidx.viewbinding.ViewBindings;

import adapters.GalleryImagesAdapter;

import extensions.AdFormatResolver;
import kotlin.collections.CollectionsKt;

import java.util.List;

import history.DataShareCoroutine;
import history.DataShareViewModel;

import callbacks.AdListener;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

public final class GalleryFragment extends Fragment implements AdListener {
    private ContentListBinding binding;

    private final Lazy dataShareViewModelLazy = LazyKt.lazy(
            new GalleryLambda(this, 0));

    private final Lazy navControllerLazy = LazyKt.lazy(
            new GalleryLambda(this, 1));

    public static Unit handleBackClick(GalleryFragment fragment) {
        return onBackClicked(fragment);
    }

    public static DataShareViewModel provideDataShareViewModel(GalleryFragment fragment) {
        return createDataShareViewModel(fragment);
    }

    public static NavController provideNavController(GalleryFragment fragment) {
        return createNavController(fragment);
    }

    public static void handleAdsStateChanged(GalleryFragment fragment, Boolean enabled) {
        onAdsStateChanged(fragment, enabled);
    }

    public static Unit handleImageSelected(GalleryFragment fragment, String path) {
        return onImageSelected(fragment, path);
    }

    public static Unit handleImagesLoaded(GalleryFragment fragment, List list) {
        return onImagesLoaded(fragment, list);
    }

    private static final DataShareViewModel createDataShareViewModel(GalleryFragment fragment) {
        ComponentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ProcessorHub provider = new ProcessorHub(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), (CreationExtras) activity.getDefaultViewModelCreationExtras());
        KClass<DataShareViewModel> modelClass = Reflection.getOrCreateKotlinClass(DataShareViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return (DataShareViewModel) provider.getOrCreateViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
    }

    public final DataShareViewModel getDataShareViewModel() {
        return (DataShareViewModel) this.dataShareViewModelLazy.getValue();
    }

    public final NavController getNavController() {
        return (NavController) this.navControllerLazy.getValue();
    }

    private static final NavController createNavController(GalleryFragment fragment) {
        View hostView = fragment.requireActivity().findViewById(R.id.nav_host_fragment_content_main);
        Intrinsics.checkNotNullExpressionValue(hostView, "findViewById(...)");
        return Navigation.findNavController(hostView);
    }

    private static final Unit onBackClicked(GalleryFragment fragment) {
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    private static final void onAdsStateChanged(GalleryFragment fragment, Boolean enabled) {
        if (enabled) {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            ContentListBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AdSdkHelper.showAd(activity, binding.adContainer, "OCR_Result_Crop", null, fragment, 232);
        }
    }

    private static final Unit onImagesLoaded(GalleryFragment fragment, List list) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Intrinsics.checkNotNull(list);
        List images = CollectionsKt.toList((Iterable) list);
        GalleryCallbacks onImageClick = new GalleryCallbacks(fragment, 1);
        GalleryImagesAdapter adapter = new GalleryImagesAdapter();
        adapter.context = context;
        adapter.images = images;
        adapter.onImageClick = onImageClick;
        ContentListBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.itemsRecycler.setAdapter(adapter);
        return Unit.INSTANCE;
    }

    private static final Unit onImageSelected(GalleryFragment fragment, String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        EventParam.Companion.logAnalytic("Gallery_Img_select");
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new GalleryLoadImageCoroutine(path, fragment, null));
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
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DataShareCoroutine(activity, dataShareViewModel, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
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
                            AdFormatResolver.bindClickAction(backIcon, activity, this, new GalleryLambda(this, 2));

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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStop() {
        super.onStop();
        EventParam.Companion.sendTracking("Gallery_Analyzer", new Pair[]{new Pair("screen_name", "Gallery_Screen"),
                new Pair("screen_class", "Gallery_Screen"), new Pair("Native_Infl_Count", String.valueOf(false)),
                new Pair("Native_Imp_Count", String.valueOf(false)), new Pair("Native_Fail_Count", String.valueOf(false)),
                new Pair("Native_Load_Count", String.valueOf(false)), new Pair("Native_Layout_Type", AdSdkHelper.tag.toString()),
                new Pair("In_app_purchased_return", String.valueOf(false)), new Pair("Native_Job_Started", String.valueOf(false)),
                new Pair("Live_Obs_Started", String.valueOf(false)), new Pair("Native_Ad_Collected", String.valueOf(false)),
                new Pair("ad_now_visible", String.valueOf(false)), new Pair("isInternetAvailable", String.valueOf(false)),
                new Pair("Ad_Inflation_Code_Reached", String.valueOf(false)), new Pair("Went_For_Rect_Banner", String.valueOf(false))});
        AdSdkHelper.release();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        if (!AdConfig2.adSettings.enabled) {
            AdConfig2.adsEnabledState.observe(this.getViewLifecycleOwner(), new GalleryObserver(this, 2));
        }

        ContentListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.itemsRecycler.setHasFixedSize(true);

        ContentListBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        GridLayoutManager manager = new GridLayoutManager(this.requireContext(), 3);
        binding1.itemsRecycler.setLayoutManager(manager);

        LiveData sharedData = this.getDataShareViewModel().sharedData;

        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();

        GalleryCallbacks onImagesLoaded = new GalleryCallbacks(this, 0);

        sharedData.observe(viewLifecycleOwner, new FunctionObserverAdapter(3, onImagesLoaded));

    }

    public void onAdClicked() {}

    public void onAdDismissed() {}

    public void onAdImpression() {}

    public void onAdLoaded() {}

    public void onAdShownFullScreen() {}
}
