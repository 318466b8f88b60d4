/*
 * Shows a crop screen for a bitmap held in a DataShareViewModel that is scoped to the host
 * activity, and writes the cropped result back into that same view model. onCreateView binds the
 * views by hand and, unless the user is premium, loads a native ad into its container.
 * onViewCreated then observes the view model's croppedImage LiveData; each emitted bitmap is put
 * into the CropImageView and the confirm action is bound again. Both ways out, confirm and back,
 * set CropState.returnedFromCrop before leaving. onStop sends a fixed tracking event and releases
 * the native ad.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments;

import kotlin.LazyKt;

import app.state.CropState;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.binding.FragmentCropBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.tasks.CropFragmentSupplier;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.navigation.fragment.NavHostFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.canhub.cropper.CropImageView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;

import ads.AdsManager;

import nativeads.ScreenNativeAd;

import app.history.DataShareViewModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import adutils.AdFormatResolver;

public final class CropFragment extends Fragment {

    /**
     * Set once in onCreateView. Every later read goes through a null check that throws Kotlin's
     * uninitialized-property exception, so the lambdas below must only run after the view exists.
     */
    private FragmentCropBinding binding;

    /**
     * The view model comes from a CropFragmentSupplier built with this fragment and tag 1 on the
     * first getValue call, and is cached from then on. LazyKt.lazy without a mode is synchronized,
     * so even concurrent first calls create it once.
     */
    private final Lazy dataShareViewModel$delegate = LazyKt.lazy(new CropFragmentSupplier(this, 1));

    // Forwarders to the private lambda bodies
    public static DataShareViewModel createDataShareViewModel(CropFragment cropFragment) {
        return dataShareViewModel_delegate$lambda$0(cropFragment);
    }

    /**
     * Target of the croppedImage observer registered in onViewCreated; it runs once for every
     * bitmap the LiveData delivers.
     */
    public static Unit onCroppedImageChanged(CropFragment cropFragment, Bitmap bitmap) {
        return onViewCreated$lambda$4(cropFragment, bitmap);
    }

    /**
     * Called directly from onCreateView with TRUE for non-premium users, so the ad loads during
     * view creation rather than on a later signal.
     */
    public static void onAdsEnabledChanged(CropFragment cropFragment, Boolean bool) {
        onCreateView$lambda$1(cropFragment, bool);
    }

    public static Unit onBackClicked(CropFragment cropFragment) {
        return onViewCreated$lambda$5(cropFragment);
    }

    public static Unit onCropDoneClicked(CropFragment cropFragment) {
        return onViewCreated$lambda$4$lambda$3(cropFragment);
    }

    /**
     * The first call runs the lazy supplier; later calls return the same cached instance.
     */
    private final DataShareViewModel getDataShareViewModel() {
        return (DataShareViewModel) dataShareViewModel$delegate.getValue();
    }

    /**
     * Uses the activity's ViewModelStore, so every screen of that activity asking for
     * DataShareViewModel this way gets one shared instance and sees the same bitmap. The key is
     * built from the class's qualified name in the same form ViewModelProvider uses for its
     * default key.
     */
    private static final DataShareViewModel dataShareViewModel_delegate$lambda$0(CropFragment cropFragment) {
        FragmentActivity componentActivityRequireActivity = cropFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(componentActivityRequireActivity, "requireActivity(...)");
        ViewModelProvider processorHub = new ViewModelProvider(componentActivityRequireActivity);
        KClass classReference = Reflection.getOrCreateKotlinClass(DataShareViewModel.class);
        String qualifiedName = classReference.getQualifiedName();
        // Kotlin gives no qualified name for local or anonymous classes, and without one no key
        // can be formed, so such classes are refused.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return (DataShareViewModel) processorHub.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), DataShareViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with attachToRoot false because the fragment manager attaches the returned root
        // itself. It uses the fragment's own inflater, not the one passed in.
        View view = getLayoutInflater().inflate(2131558545, container, false);
        // Each view is looked up by hand; a missing one ends in an exception naming its id
        int id = 2131362133;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362133);
        if (imageView != null) {
            id = 2131362324;
            CropImageView cropImageView = (CropImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362324);
            if (cropImageView != null) {
                id = 2131362499;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362499);
                if (textView != null) {
                    id = 2131363028;
                    FrameLayout adContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363028);
                    if (adContainer != null) {
                        id = 2131363217;
                        // The scroll view, the second text view and the inner ConstraintLayout are
                        // only checked for presence; they are not kept in the binding.
                        if ((ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363217) != null) {
                            id = 2131363445;
                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363445) != null) {
                                id = 2131363451;
                                if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363451) != null) {
                                    // The root is cast to ConstraintLayout, so the layout's top
                                    // element has to be one or this cast throws.
                                    FragmentCropBinding fragmentCropBindingInflate = new FragmentCropBinding((ConstraintLayout) view, imageView, cropImageView, textView, adContainer);
                                    this.binding = fragmentCropBindingInflate;
                                    // Not premium: the native ad goes into its slot.
                                    if (!AdsManager.INSTANCE.getAdsConfig().isPremium()) {
                                        onAdsEnabledChanged(this, Boolean.TRUE);
                                    }
                                    if (fragmentCropBindingInflate == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        fragmentCropBindingInflate = null;
                                    }
                                    ConstraintLayout root = fragmentCropBindingInflate.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id always holds the last lookup attempted, which is the one that came back null, so the
        // message names exactly the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only TRUE loads the ad, under the placement name OCR_Result_Crop; FALSE leaves the container
     * empty. bool is unboxed here, so it must not be null.
     */
    private static final void onCreateView$lambda$1(CropFragment cropFragment, Boolean bool) {
 if (bool) {
            FragmentActivity fragmentActivityRequireActivity = cropFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
            FragmentCropBinding fragmentCropBinding = cropFragment.binding;
            if (fragmentCropBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentCropBinding = null;
            }
            ScreenNativeAd.INSTANCE.loadNativeAd(fragmentActivityRequireActivity, fragmentCropBinding.adContainer, "OCR_Result_Crop", null, cropFragment, 232);
        }
    }

    /**
     * Runs for every croppedImage emission. It replaces the image in the crop view and binds the
     * confirm text's click again through AdFormatResolver, using a CropFragmentSupplier tagged 2.
     * LiveData replays its current value when the view starts observing, so a bitmap already set
     * shows up immediately.
     */
    private static final Unit onViewCreated$lambda$4(final CropFragment cropFragment, Bitmap bitmap) {
        FragmentCropBinding fragmentCropBindingInflate2 = cropFragment.binding;
        if (fragmentCropBindingInflate2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCropBindingInflate2 = null;
        }

        fragmentCropBindingInflate2.cropImageView.setImageBitmap(bitmap);

        FragmentCropBinding fragmentCropBindingInflate3 = cropFragment.binding;
        if (fragmentCropBindingInflate3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCropBindingInflate3 = null;
        }
        TextView textView = fragmentCropBindingInflate3.textView;
        FragmentActivity fragmentActivityRequireActivity = cropFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        AdFormatResolver.bindClick(
                textView,
                        fragmentActivityRequireActivity,
                                cropFragment,
                                        new CropFragmentSupplier(cropFragment, 2)
                                );
        return Unit.INSTANCE;
    }

    /**
     * Confirm path. It logs the click, then crops with RESIZE_INSIDE, which only scales down and
     * keeps the aspect ratio. For example, a 1000 by 600 selection comes back as 500 by 300, while
     * a 400 by 300 selection stays as it is.
     */
    private static final Unit onViewCreated$lambda$4$lambda$3(CropFragment cropFragment) {
        EventParam.Companion.logAnalytic("OCR_Crop_Click");
        FragmentCropBinding fragmentCropBinding = cropFragment.binding;
        if (fragmentCropBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCropBinding = null;
        }
        Bitmap
        croppedImage = fragmentCropBinding.cropImageView.getCroppedImage(500, 500, CropImageView.RequestSizeOptions.RESIZE_INSIDE);
        // A null crop leaves the shared bitmap as it was, but the flag is still set and the screen
        // still closes.
        if (croppedImage != null) {
            cropFragment.getDataShareViewModel().setCroppedBitmap(croppedImage);
        }
        // Set before leaving, on this path and on the back path alike, so the flag is in place by
        // the time the previous screen resumes.
        CropState.returnedFromCrop = true;
        // Leaves through the navigation controller, unlike the back path, which goes through the
        // activity's back handling.
        NavHostFragment.findNavController(cropFragment).popBackStack();
        return Unit.INSTANCE;
    }

    /**
     * Back path. It sets the same flag but stores no crop, so the shared bitmap keeps its earlier
     * value.
     */
    private static final Unit onViewCreated$lambda$5(CropFragment cropFragment) {
        CropState.returnedFromCrop = true;
        cropFragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        EventParam.Companion companion = EventParam.Companion;
        // Screen logging happens in onViewCreated, so it repeats whenever the view is recreated,
        // for example on returning to this screen from the back stack.
        companion.logAnalyticScreenNameClass("OCR_Crop_Screen", "OCR_Crop_Screen");
        companion.logAnalytic("OCR_Crop_Screen");
        final LiveData liveData = getDataShareViewModel().croppedImage;
        // Using the view's lifecycle owner ends the subscription when the view is destroyed, so
        // the observer never touches a stale binding.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        liveData.observe(viewLifecycleOwner, bitmap -> onCroppedImageChanged(this, (Bitmap) bitmap));
        FragmentCropBinding fragmentCropBinding = this.binding;
        if (fragmentCropBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentCropBinding = null;
        }
        ImageView imageView = fragmentCropBinding.imageView;
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        // The image view's click is also routed through AdFormatResolver, with a
        // CropFragmentSupplier tagged 0.
        AdFormatResolver.bindClick(imageView, fragmentActivityRequireActivity, this, new CropFragmentSupplier(this, 0));
    }

    @Override
    public void onStop() {
        super.onStop();
        EventParam.Companion companion = EventParam.Companion;
        // Fifteen fixed pairs. Every ad flag is the string "false" and the layout type is NO_ADD,
        // whatever the ad actually did on this visit.
        Pair[] eventParam2Arr = new Pair[15];
        eventParam2Arr[0] = new Pair("screen_name", "Crop_Screen");
        eventParam2Arr[1] = new Pair("screen_class", "Crop_Screen");
        eventParam2Arr[2] = new Pair("Native_Infl_Count", String.valueOf(false));
        eventParam2Arr[3] = new Pair("Native_Imp_Count", String.valueOf(false));
        eventParam2Arr[4] = new Pair("Native_Fail_Count", String.valueOf(false));
        eventParam2Arr[5] = new Pair("Native_Load_Count", String.valueOf(false));
        eventParam2Arr[6] = new Pair("Native_Layout_Type", "NO_ADD");
        eventParam2Arr[7] = new Pair("In_app_purchased_return", String.valueOf(false));
        eventParam2Arr[8] = new Pair("Native_Job_Started", String.valueOf(false));
        eventParam2Arr[9] = new Pair("Live_Obs_Started", String.valueOf(false));
        eventParam2Arr[10] = new Pair("Native_Ad_Collected", String.valueOf(false));
        eventParam2Arr[11] = new Pair("ad_now_visible", String.valueOf(false));
        eventParam2Arr[12] = new Pair("isInternetAvailable", String.valueOf(false));
        eventParam2Arr[13] = new Pair("Ad_Inflation_Code_Reached", String.valueOf(false));
        eventParam2Arr[14] = new Pair("Went_For_Rect_Banner", String.valueOf(false));
        companion.sendTracking("Crop_Analyzer", eventParam2Arr);
        // Releases the native ad on every stop. Within this class, the only place that loads it
        // again is onCreateView.
        ScreenNativeAd.INSTANCE.release();
    }
}
