/*
 * Runs the onboarding pager and the permission steps that lead from it to the dashboard.
 * onViewCreated reads a comma-separated page order from SharedPreference into the static indexes
 * list, falling back to 3,4,5,6. It maps each page number to an entry of images and feeds the
 * result to a ViewPager2 with a dots indicator. The grant button asks for POST_NOTIFICATIONS,
 * starts NotificationService when notification-listener access is held, and otherwise opens the
 * listener settings while a coroutine polls once a second for access. The start and continue path
 * asks for camera and notification permission together, then shows the "_DashBoard" interstitial
 * and navigates. onResume, the countdown timer and onStop share the isTimerFinished flag, and
 * checkPermissionJob is cancelled before each new poll, after the interstitial and when the view
 * is destroyed.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.onBoarding;

import kotlin.LazyKt;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import binding.OnBoardingBinding;


import androidx.navigation.NavController;

import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.service.NotificationService;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.AdTrackingCountdownTimer;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import androidx.core.content.PermissionChecker;

import onboarding.ActivityViewModelProvider;
import onboarding.BackPressViewModel;
import onboarding.LaunchMainActivityCoroutine;
import onboarding.ObserveViewModelCoroutine;
import onboarding.OnBoardingCallback;
import onboarding.OnBoardingClickListener;
import onboarding.OnBoardingCompanion;
import onboarding.OnBoardingPageChangeListener;
import onboarding.OnBoardingProvider;

import ads.AdsManager;

import kotlinx.coroutines.CoroutineDispatcher;

import ads.AppOpenManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import nativeads.NativeAdFlags;
import nativeads.ScreenNativeAd;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.value.LottieFrameInfo;

import com.airbnb.lottie.model.KeyPath;

import app.history2.OnboardingAdapter;


import app.chatnotification.WelcomeNotifier;

public final class OnBoardingFragment extends Fragment {
    /**
     * Page numbers in display order, each one-based into images, headings and subs. It is static,
     * so every instance and the callbacks read the list that onViewCreated last stored. For
     * example, [3,4] shows images.get(2) and then images.get(3).
     */
    public static List<Integer> indexes = CollectionsKt.listOf(new Integer[]{3, 4, 5, 6});
    /**
     * Static count of notification-permission denials, starting at 1.
     * requestPermissionLauncher$lambda$1 raises it on each denial and, once it is above 2,
     * advances the pager instead of re-checking listener access. Being static, the count survives
     * recreation of the fragment within the same process.
     */
    public static int allowUser = 1;
    public static final OnBoardingCompanion Companion = new OnBoardingCompanion();
    /**
     * Built on the first getBinding call and kept in a final Lazy, so the same inflated view tree
     * is returned on every later call, even after onDestroyView.
     */
    private final Lazy binding$delegate = LazyKt.lazy(new OnBoardingProvider(this, 2));
    /**
     * Resolved on the first getViewModel call through ViewModelLazy with the three providers
     * passed in the constructor.
     */
    private final Lazy viewModel$delegate;
    public Job animationJob;
    /**
     * Polling job from openNotificationAccessSettings. It runs in its own IO scope, not the
     * fragment's lifecycle scope, so only the explicit cancels here stop it. Those cancels come
     * before a new poll starts, in onInterstitialClosed and in onDestroyView.
     */
    public Job checkPermissionJob;
    public NavController controller;
    /**
     * Replaced on every onResume and cancelled in onPause, so the tracking timer only completes
     * within one uninterrupted resumed period.
     */
    private AdTrackingCountdownTimer countdownTimer;
    /**
     * Set only when the single POST_NOTIFICATIONS request is granted. A later combined grant then
     * skips the "Noti_Allow_OB_06" event so that allow is not counted twice.
     */
    private boolean isPermissionGranted;
    /**
     * Starts true and is cleared after onResume's automatic page advance, so that advance happens
     * at most once per fragment instance.
     */
    private boolean isSwipe;
    /**
     * Set by the timer callback and never cleared here. From then on, every onStop sends the
     * Onboarding_Analyzer tracking event.
     */
    private boolean isTimerFinished;
    /**
     * Read only in onResume, where together with isSwipe it lets the screen move one page forward
     * when listener access is still missing.
     */
    public boolean isUserRequestedPermission;
    private final ActivityResultLauncher notificationAccessLauncher;
    private final ActivityResultLauncher requestPermissionLauncher;
    private final ActivityResultLauncher resultForPermissions;
    /**
     * Position into indexes used to build analytics event names. It must be below indexes.size()
     * or indexes.get throws.
     */
    public int tempPosition;
    /**
     * Copied from the "OB_06_Permission_ON_OFF" preference in onAttach. The start button then runs
     * requestPermissions when it is true, or goes straight to the interstitial when it is false.
     */
    private boolean abTestPermission;
    /**
     * images, headings and subs are parallel six-entry lists addressed by page number minus one,
     * so page numbers outside 1..6 cannot be used.
     */
    private final List<Integer> images = CollectionsKt.listOf(new Integer[]{2131232517, 2131232520, 2131232513, 2131232090, 2131232515, 2131232514});
    private final List<Integer> headings = CollectionsKt.listOf(new Integer[]{2132017838, 2132017523, 2132017561, 2132018007, 2132017744, 2132017215});
    private final List<Integer> subs = CollectionsKt.listOf(new Integer[]{2132017865, 2132017858, 2132017866, 2132017472, 2132017865, 2132018012});

    /**
     * All three launchers are registered in the constructor, before the fragment is created, as
     * the Activity Result API requires. Each launcher gets an OnBoardingCallback with its own
     * index, and those callbacks route back into this class.
     */
    public OnBoardingFragment() {

        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BackPressViewModel.class), new ActivityViewModelProvider(this, 0), new ActivityViewModelProvider(this, 2), new ActivityViewModelProvider(this, 1));
        // Allows onResume's single automatic advance.
        this.isSwipe = true;
        // Asks for a single permission and reports a Boolean grant; used by
        // requestNotificationPermission.
        final ActivityResultLauncher registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new OnBoardingCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue((Object)registerForActivityResult, "registerForActivityResult(...)");
        this.requestPermissionLauncher = registerForActivityResult;
        // Starts an Activity and reports its ActivityResult; used to open the
        // notification-listener settings.
        final ActivityResultLauncher registerForActivityResult2 = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OnBoardingCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue((Object)registerForActivityResult2, "registerForActivityResult(...)");
        this.notificationAccessLauncher = registerForActivityResult2;
        // Asks for several permissions at once and reports a map from permission name to grant;
        // used by requestPermissions.
        final ActivityResultLauncher registerForActivityResult3 = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new OnBoardingCallback(this, 2));
        Intrinsics.checkNotNullExpressionValue((Object)registerForActivityResult3, "registerForActivityResult(...)");
        this.resultForPermissions = registerForActivityResult3;
    }

    /**
     * Static setter for allowUser so callers outside the instance can change the shared denial
     * count.
     */
    public static final void access$setAllowUser$cp(final int allowUser) {
        OnBoardingFragment.allowUser = allowUser;
    }

    /**
     * Static setter that replaces the shared page order.
     */
    public static final void access$setIndexes$cp(final List indexes) {
        OnBoardingFragment.indexes = indexes;
    }

    // Entry points used by the generated lambda classes.
    public static Integer accentTint(final LottieFrameInfo colorScope) {
        return onCreateView$lambda$7(colorScope);
    }

    public static void onNotificationAccessResult(final OnBoardingFragment onBoardingFragment, final ActivityResult activityResult) {
        notificationAccessLauncher$lambda$2(onBoardingFragment, activityResult);
    }

    public static void onPermissionsClick(final OnBoardingFragment onBoardingFragment, final View view) {
        onViewCreated$lambda$16(onBoardingFragment, view);
    }

    public static Unit onNextClick(final OnBoardingFragment onBoardingFragment) {
        return onViewCreated$lambda$15(onBoardingFragment);
    }

    public static void onNextPageClick(final OnBoardingFragment onBoardingFragment, final View view) {
        onViewCreated$lambda$14(onBoardingFragment, view);
    }

    public static void onTermsDialogDismiss(final DialogInterface dialogInterface) {
        showTransparentDialog$lambda$24(dialogInterface);
    }

    public static void onNotificationPermissionResult(final OnBoardingFragment onBoardingFragment, final Boolean isGranted) {
        requestPermissionLauncher$lambda$1(onBoardingFragment, isGranted);
    }

    public static void onTermsClick(final OnBoardingFragment onBoardingFragment, final View view) {
        onViewCreated$lambda$11(onBoardingFragment, view);
    }

    public static Unit onSecondLastItem(final OnBoardingFragment onBoardingFragment) {
        return onViewCreated$lambda$13(onBoardingFragment);
    }

    public static Integer primaryTint(final LottieFrameInfo colorScope) {
        return onCreateView$lambda$6(colorScope);
    }

    public static Integer whiteTint(final LottieFrameInfo colorScope) {
        return onCreateView$lambda$8(colorScope);
    }

    public static void onStartClick(final OnBoardingFragment onBoardingFragment, final View view) {
        onViewCreated$lambda$17(onBoardingFragment, view);
    }

    public static void onGrantPermissionClick(final OnBoardingFragment onBoardingFragment, final View view) {
        onViewCreated$lambda$10(onBoardingFragment, view);
    }

    public static OnBoardingBinding createBinding(final OnBoardingFragment onBoardingFragment) {
        return binding_delegate$lambda$0(onBoardingFragment);
    }

    public static void onDialogCloseClick(final Dialog dialog, final View view) {
        showTransparentDialog$lambda$22(dialog, view);
    }

    public static void onDialogContentClick(final Dialog dialog, final View view) {
        showTransparentDialog$lambda$23(dialog, view);
    }

    public static void onPermissionsResult(final OnBoardingFragment onBoardingFragment, final Map permissions) {
        resultForPermissions$lambda$5(onBoardingFragment, permissions);
    }

    public static Unit onTimerFinished(final OnBoardingFragment onBoardingFragment) {
        return onResume$lambda$19(onBoardingFragment);
    }

    // Looks up every view of the onboarding layout; a missing one is reported by its resource name.
    private static final OnBoardingBinding binding_delegate$lambda$0(final OnBoardingFragment onBoardingFragment) {
        // Inflates without a parent, then looks up each child in a fixed order. missingId is
        // updated before every lookup, so the exception names the first view that is absent. Some
        // lookups are only checked for presence and are not passed to the binding.
        final View root = onBoardingFragment.getLayoutInflater().inflate(2131558571, null, false);
        int missingId = 2131362091;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131362091);
        if (imageView != null) {
            missingId = 2131362135;
            final View separatorView = ViewBindings.findChildViewById(root, 2131362135);
            if (separatorView != null) {
                missingId = 2131362168;
                final ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362168);
                if (actionLayout != null) {
                    missingId = 2131362173;
                    final LinearLayout linkLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362173);
                    if (linkLayout != null) {
                        missingId = 2131362258;
                        final ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362258);
                        if (headerLayout != null) {
                            missingId = 2131362392;
                            final ConstraintLayout indicatorLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362392);
                            if (indicatorLayout != null) {
                                missingId = 2131362393;
                                final WormDotsIndicator dotsIndicator = (WormDotsIndicator) ViewBindings.findChildViewById(root, 2131362393);
                                if (dotsIndicator != null) {
                                    missingId = 2131362509;
                                    final ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131362509);
                                    if (contentLayout != null) {
                                        missingId = 2131362728;
                                        if ((LinearLayout) ViewBindings.findChildViewById(root, 2131362728) != null) {
                                            missingId = 2131362733;
                                            if ((LottieAnimationView) ViewBindings.findChildViewById(root, 2131362733) != null) {
                                                missingId = 2131362736;
                                                final LottieAnimationView firstAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, 2131362736);
                                                if (firstAnimation != null) {
                                                    missingId = 2131362738;
                                                    final LottieAnimationView secondAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, 2131362738);
                                                    if (secondAnimation != null) {
                                                        missingId = 2131362739;
                                                        final LottieAnimationView thirdAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, 2131362739);
                                                        if (thirdAnimation != null) {
                                                            missingId = 2131363028;
                                                            final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, 2131363028);
                                                            if (frameLayout != null) {
                                                                missingId = 2131363060;
                                                                final LottieAnimationView nextAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, 2131363060);
                                                                if (nextAnimation != null) {
                                                                    missingId = 2131363137;
                                                                    final ConstraintLayout continueLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131363137);
                                                                    if (continueLayout != null) {
                                                                        missingId = 2131363266;
                                                                        final TextView nextText = (TextView) ViewBindings.findChildViewById(root, 2131363266);
                                                                        if (nextText != null) {
                                                                            missingId = 2131363267;
                                                                            final TextView actionText = (TextView) ViewBindings.findChildViewById(root, 2131363267);
                                                                            if (actionText != null) {
                                                                                missingId = 2131363270;
                                                                                final LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131363270);
                                                                                if (textLayout != null) {
                                                                                    missingId = 2131363271;
                                                                                    final TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131363271);
                                                                                    if (titleText != null) {
                                                                                        missingId = 2131363272;
                                                                                        final TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, 2131363272);
                                                                                        if (subtitleText != null) {
                                                                                            missingId = 2131363337;
                                                                                            final LottieAnimationView continueAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, 2131363337);
                                                                                            if (continueAnimation != null) {
                                                                                                missingId = 2131363492;
                                                                                                if ((TextView) ViewBindings.findChildViewById(root, 2131363492) != null) {
                                                                                                    missingId = 2131363494;
                                                                                                    if ((TextView) ViewBindings.findChildViewById(root, 2131363494) != null) {
                                                                                                        missingId = 2131363599;
                                                                                                        final ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, 2131363599);
                                                                                                        if (viewPager != null) {
                                                                                                            return new OnBoardingBinding((ConstraintLayout) root, imageView,
                                                                                                                    separatorView, actionLayout, linkLayout, headerLayout,
                                                                                                                    indicatorLayout, dotsIndicator, contentLayout, firstAnimation,
                                                                                                                    secondAnimation, thirdAnimation, frameLayout, nextAnimation, continueLayout,
                                                                                                                    nextText, actionText, textLayout, titleText, subtitleText,
                                                                                                                    continueAnimation, viewPager);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/name form so the error message is
        // readable.
        final String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Starts NotificationService and navigates with isGrantedFromOb4 when listener access is
     * already held. Otherwise it opens the settings screen and begins polling.
     */
    private final void checkAndHandleNotificationListener(final Context context) {
        Log.d("NotificationAccess", "Checking notification listener permission...");
        if (this.isNotificationAccessGranted(context)) {
            Log.d("NotificationAccess", "Permission granted! Starting NotificationService...");
            final Intent intent = new Intent(this.requireActivity(), NotificationService.class);
            // From API 26, services started from the background must be foreground services, so
            // startForegroundService is used there and plain startService below it.
            if (Build.VERSION.SDK_INT >= 26) {
                ContextCompat.startForegroundService(this.requireActivity(), intent);
                Log.d("NotificationAccess", "Started as Foreground Service.");
            }
            else {
                this.requireActivity().startService(intent);
                Log.d("NotificationAccess", "Started as Background Service.");
            }
            final Bundle bundle = new Bundle();
            bundle.putBoolean("isGrantedFromOb4", true);
            Log.d("NotificationAccess", "Navigating to Dashboard...");
            // The NavController is looked up again rather than using the controller field, so the
            // navigation uses the host the fragment is in at this moment.
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(2131362341, bundle, null);
        }
        else {
            Log.d("NotificationAccess", "Permission NOT granted! Requesting access...");
            this.openNotificationAccessSettings(context);
        }
    }

    public final OnBoardingBinding getBinding() {
        return (OnBoardingBinding) this.binding$delegate.getValue();
    }

    public final BackPressViewModel getViewModel() {
        return (BackPressViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Checks whether this app's package is in the set of packages that hold notification-listener
     * access. It is the same check that onResume and the polling coroutine use.
     */
    public final boolean isNotificationAccessGranted(final Context context) {
        final String packageName = context.getPackageName();
        final Set enabledListenerPackages = NotificationManagerCompat.getEnabledListenerPackages(context);
        Intrinsics.checkNotNullExpressionValue((Object)enabledListenerPackages, "getEnabledListenerPackages(...)");
        return enabledListenerPackages.contains((Object)packageName);
    }

    /**
     * Below API 33 there is no runtime POST_NOTIFICATIONS permission, so it counts as held.
     * Otherwise a result of 0 (PERMISSION_GRANTED) means it was granted.
     */
    private final boolean isNotificationPermissionGranted() {
        return Build.VERSION.SDK_INT < 33 || PermissionChecker.checkSelfPermission(this.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0;
    }

    /**
     * Returning from the listener settings only writes a log line here. Navigation on a grant
     * comes from onResume, which runs when the fragment is shown again.
     */
    private static final void notificationAccessLauncher$lambda$2(final OnBoardingFragment onBoardingFragment, final ActivityResult result) {
        final FragmentActivity activity = onBoardingFragment.requireActivity();
        final boolean notificationAccessGranted = onBoardingFragment.isNotificationAccessGranted(activity);
        Log.w("robin", result + " and " + notificationAccessGranted);
    }

    /**
     * The animation colour callbacks return a fixed colour for every frame. With KeyPath "**" that
     * colour applies to every layer of the animation.
     */
    private static final Integer onCreateView$lambda$6(final LottieFrameInfo colorScope) {
        return Color.parseColor("#017F22");
    }

    private static final Integer onCreateView$lambda$7(final LottieFrameInfo colorScope) {
        return Color.parseColor("#017F22");
    }

    private static final Integer onCreateView$lambda$8(final LottieFrameInfo colorScope) {
        return Color.parseColor("#ffffff");
    }

    /**
     * Timer completion only arms onStop's tracking; nothing is sent here.
     */
    private static final Unit onResume$lambda$19(final OnBoardingFragment onBoardingFragment) {
        onBoardingFragment.isTimerFinished = true;
        Log.d("AdTracking", "Timer completed. Ready to send tracking data.");
        return Unit.INSTANCE;
    }

    /**
     * When the notification permission is already held (always true below API 33), the
     * listener-access step follows directly. Otherwise the permission dialog runs first and its
     * callback continues the flow.
     */
    private static final void onViewCreated$lambda$10(final OnBoardingFragment onBoardingFragment, final View view) {
        EventParam.companion.logAnalytic("MC_OB_Grant_Per_Click");
        if (onBoardingFragment.isNotificationPermissionGranted()) {
            onBoardingFragment.checkAndHandleNotificationListener(onBoardingFragment.requireActivity());
        }
        else {
            onBoardingFragment.requestNotificationPermission();
        }
    }

    /**
     * Logs the show event, then opens the full-screen dialog; its dismissal is logged separately.
     */
    private static final void onViewCreated$lambda$11(final OnBoardingFragment onBoardingFragment, final View view) {
        EventParam.companion.logAnalytic("MC_Per_Terms_Show");
        onBoardingFragment.showTransparentDialog(onBoardingFragment.requireActivity());
    }

    private static final Unit onViewCreated$lambda$13(final OnBoardingFragment onBoardingFragment) {
        onBoardingFragment.secondLastItemOfViewPager();
        return Unit.INSTANCE;
    }

    /**
     * ViewPager2.setCurrentItem clamps to the adapter range, so on the last page this does
     * nothing.
     */
    private static final void onViewCreated$lambda$14(final OnBoardingFragment onBoardingFragment, final View view) {
        final ViewPager2 v = onBoardingFragment.getBinding().viewPager;
        v.setCurrentItem(v.getCurrentItem() + 1);
    }

    private static final Unit onViewCreated$lambda$15(final OnBoardingFragment onBoardingFragment) {
        // The page number, not the position, goes into the event name. For example, indexes
        // [3,4,5,6] with tempPosition 1 logs "Next_Btn_Click_4".
        EventParam.companion.logAnalytic("Next_Btn_Click_" + String.valueOf(indexes.get(onBoardingFragment.tempPosition)));
        final ViewPager2 v = onBoardingFragment.getBinding().viewPager;
        v.setCurrentItem(v.getCurrentItem() + 1);
        return Unit.INSTANCE;
    }

    private static final void onViewCreated$lambda$17(final OnBoardingFragment onBoardingFragment, final View view) {
        // For example, tempPosition 3 with the default order gives "OB_06_Start".
        EventParam.companion.logAnalytic("OB_0" + String.valueOf(indexes.get(onBoardingFragment.tempPosition)) + "_Start");
        if (onBoardingFragment.abTestPermission) {
            onBoardingFragment.requestPermissions();
        }
        else {
            // Without the permission step, the interstitial callback gets a null bundle, so the
            // dashboard opens without extras.
            AdsManager.INSTANCE.showInterstitialAd(onBoardingFragment.requireActivity(), SharedPreference.Companion.sessionValue() + "_DashBoard", true, false,
                    () -> onInterstitialClosed(onBoardingFragment, null));
        }
    }

    /**
     * Launches the settings screen through notificationAccessLauncher so a result callback fires
     * on return. Any earlier polling job is cancelled first so only one poll runs at a time.
     */
    private final void openNotificationAccessSettings(final Context context) {
        Log.d("NotificationAccess", "Opening Notification Access Settings...");
        final Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        this.notificationAccessLauncher.launch(intent);
        final Job checkPermissionJob = this.checkPermissionJob;
        if (checkPermissionJob != null) {
            checkPermissionJob.cancel(null);
        }
        final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The poll gets the context passed in and this fragment, and keeps polling until access is
        // granted or the job is cancelled.
        this.checkPermissionJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationAccessCoroutine(this, context, null));
    }

    /**
     * Below API 33 nothing is launched, so the grant button has no further effect there unless the
     * permission check passes.
     */
    private final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this.requireActivity(), "android.permission.POST_NOTIFICATIONS")) {
                this.requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
            else {
                this.requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
    }

    /**
     * Every result logs the show event. A grant records isPermissionGranted and moves on to the
     * listener check. With allowUser starting at 1, the first two denials also go to the listener
     * check, which opens the settings while access is missing, and raise the count to 2 and then
     * 3. The third denial sees 3 > 2 and advances one page instead.
     */
    private static final void requestPermissionLauncher$lambda$1(final OnBoardingFragment onBoardingFragment, final Boolean isGranted) {
        final EventParam.Companion companion = EventParam.companion;
        companion.logAnalytic("Noti_Show_OB_04");
        if (isGranted) {
            companion.logAnalytic("Noti_Allow_OB_04");
            onBoardingFragment.isPermissionGranted = true;
            onBoardingFragment.checkAndHandleNotificationListener(onBoardingFragment.requireActivity());
        }
        else {
            companion.logAnalytic("Noti_Dont_Allow_OB_04");
            if (allowUser > 2) {
                final ViewPager2 v = onBoardingFragment.getBinding().viewPager;
                v.setCurrentItem(v.getCurrentItem() + 1);
            }
            else {
                onBoardingFragment.checkAndHandleNotificationListener(onBoardingFragment.requireActivity());
            }
            allowUser++;
        }
    }

    /**
     * Both branches end with the same interstitial and the isFromOb6 bundle, so the dashboard
     * opens whether or not the permissions were granted. Only the analytics events and the service
     * start differ.
     */
    private static final void resultForPermissions$lambda$5(final OnBoardingFragment onBoardingFragment, final Map permissions) {
        boolean notificationGranted = false;
        // Cleared as soon as the permission result arrives, in both branches.
        AppOpenManager.isRequestingPermission = false;
        final Boolean camera = (Boolean) permissions.get("android.permission.CAMERA");
        // A missing camera entry in the result map counts as denied.
        final boolean cameraGranted = camera != null ? camera.booleanValue() : false;
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            EventParam.companion.logAnalytic("Noti_Show_OB_06");
            final Boolean notification = (Boolean) permissions.get("android.permission.POST_NOTIFICATIONS");
            if (notification != null) {
                notificationGranted = notification;
            }
        }
        else {
            // Below API 33 notification permission does not exist and is never requested, so it
            // counts as granted.
            notificationGranted = true;
        }
        if (cameraGranted && notificationGranted) {
            if (!onBoardingFragment.isPermissionGranted) {
                EventParam.companion.logAnalytic("Noti_Allow_OB_06");
            }
            final Context context = onBoardingFragment.requireContext();
            // The welcome notification is shown and MainActivity.onlyNotificationGranted is set
            // only when the notification permission is held but listener access is not.
            if (onBoardingFragment.isOnlyNotificationPermissionGranted(context)) {
                MainActivity.onlyNotificationGranted = true;
                WelcomeNotifier.INSTANCE.showWelcomeNotification(onBoardingFragment.requireActivity());
            }
            EventParam.companion.logAnalytic("OB_06_Pre_Allow_Btn");
            final Intent intent = new Intent(onBoardingFragment.requireActivity(), NotificationService.class);
            // Same foreground-service rule as in checkAndHandleNotificationListener.
            if (sdkInt >= 26) {
                ContextCompat.startForegroundService(onBoardingFragment.requireActivity(), intent);
            }
            else {
                onBoardingFragment.requireActivity().startService(intent);
            }
            final Bundle bundle = new Bundle();
            bundle.putBoolean("isFromOb6", true);
            AdsManager.INSTANCE.showInterstitialAd(onBoardingFragment.requireActivity(), SharedPreference.Companion.sessionValue() + "_DashBoard", true, false,
                    () -> onInterstitialClosed(onBoardingFragment, bundle));
        }
        else {
            if (!notificationGranted) {
                // A camera denial alone logs only "OB_Pre_Dont_Allow"; this event is added when
                // notification permission was refused.
                EventParam.companion.logAnalytic("Noti_Dont_Allow_OB_06");
            }
            final Bundle bundle = new Bundle();
            bundle.putBoolean("isFromOb6", true);
            EventParam.companion.logAnalytic("OB_Pre_Dont_Allow");
            AdsManager.INSTANCE.showInterstitialAd(onBoardingFragment.requireActivity(), SharedPreference.Companion.sessionValue() + "_DashBoard", true, false,
                    () -> onInterstitialClosed(onBoardingFragment, bundle));
        }
    }

    /**
     * After the onboarding interstitial (the "_DashBoard" ad) closes or does not show: the notification-access
     * check stops and the dashboard opens, with the permission page's extras when there are any.
     */
    private static Unit onInterstitialClosed(final OnBoardingFragment onBoardingFragment, final Bundle bundle) {
        final Job permissionJob = onBoardingFragment.checkPermissionJob;
        if (permissionJob != null) {
            permissionJob.cancel(null);
        }
        final NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(onBoardingFragment);
        // Navigates only while this fragment's destination is still current. If a second callback
        // arrives, or the controller has already moved on, navigate is not called again.
        if (controller.getCurrentDestination() != null && controller.getCurrentDestination().getId() == 2131363097) {
            controller.navigate(2131362341, bundle, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a dialog that fills the screen (setLayout with MATCH_PARENT, -1, both ways) over a
     * half-transparent black background.
     */
    private final void showTransparentDialog(final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(2131558526);
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
            window.setLayout(-1, -1);
        }
        // Both views must exist in the dialog layout; findViewById returns null otherwise and
        // setOnClickListener would throw.
        final ImageView closeButton = (ImageView) dialog.findViewById(2131362617);
        final ConstraintLayout contentLayout = (ConstraintLayout) dialog.findViewById(2131362168);
        closeButton.setOnClickListener(v -> onDialogCloseClick(dialog, v));
        // Tapping either the close icon or the content dismisses the dialog, and either way the
        // dismiss listener logs the event.
        contentLayout.setOnClickListener(v -> onDialogContentClick(dialog, v));
        dialog.setOnDismissListener(OnBoardingFragment::onTermsDialogDismiss);
        dialog.show();
    }

    private static final void showTransparentDialog$lambda$22(final Dialog dialog, final View view) {
        dialog.dismiss();
    }

    private static final void showTransparentDialog$lambda$23(final Dialog dialog, final View view) {
        dialog.dismiss();
    }

    private static final void showTransparentDialog$lambda$24(final DialogInterface dialogInterface) {
        EventParam.companion.logAnalytic("MC_Per_Terms_Dismiss");
    }

    private static final void onViewCreated$lambda$16(final OnBoardingFragment onBoardingFragment, final View view) {
        onBoardingFragment.requestPermissions();
    }

    public final List<Integer> getHeadings() {
        return this.headings;
    }

    public final List<Integer> getImages() {
        return this.images;
    }

    public final List<Integer> getSubs() {
        return this.subs;
    }

    /**
     * Reads the secure "enabled_notification_listeners" setting and does a case-sensitive
     * substring test for the package name. A missing setting gives false. This check differs from
     * isNotificationAccessGranted, which tests membership in a set of packages.
     */
    public final boolean isNotificationListenerAccessGranted(final Context context) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        final String string = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        final String packageName = context.getPackageName();
        boolean b = false;
        if (string != null) {
            Intrinsics.checkNotNull((Object)packageName);
            if (StringsKt.contains((CharSequence)string, (CharSequence)packageName, false)) {
                b = true;
            }
        }
        return b;
    }

    /**
     * True only when notification permission is held (always so below API 33) and listener access
     * is not. For example, permission held and access held gives false, and permission held
     * without access gives true.
     */
    public final boolean isOnlyNotificationPermissionGranted(final Context context) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        boolean notificationPermissionGranted = true;
        boolean b;
        if (Build.VERSION.SDK_INT >= 33 && PermissionChecker.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            b = false;
        }
        else {
            b = true;
        }
        final boolean notificationListenerAccessGranted = this.isNotificationListenerAccessGranted(context);
        if (!b || notificationListenerAccessGranted) {
            notificationPermissionGranted = false;
        }
        return notificationPermissionGranted;
    }

    /**
     * The adapter gets one page per entry in indexes, so size minus one is the last page.
     */
    public final void lastItemOfViewPager() {
        this.getBinding().viewPager.setCurrentItem(OnBoardingFragment.indexes.size() - 1);
    }

    @Override
    public void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        super.onAttach(context);
        // Read on every attach, with false as the default when the preference is absent.
        this.abTestPermission = SharedPreference.Companion.getBoolean("OB_06_Permission_ON_OFF", false);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object)layoutInflater, "inflater");
        this.controller = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        final LottieAnimationView secondAnimation = this.getBinding().secondAnimation;
        final KeyPath keyPath = new KeyPath("**");
        final Integer colorProperty = LottieProperty.COLOR;
        // LottieProperty.COLOR with KeyPath "**" recolours every layer of that animation on every
        // frame.
        secondAnimation.addValueCallback(keyPath, colorProperty, OnBoardingFragment::primaryTint);
        this.getBinding().firstAnimation.addValueCallback(new KeyPath("**"), colorProperty, OnBoardingFragment::accentTint);
        this.getBinding().thirdAnimation.addValueCallback(new KeyPath("**"), colorProperty, OnBoardingFragment::whiteTint);
        return this.getBinding().rootView;
    }



    @Override
    public void onDestroyView() {
        // Resets the shared NativeAdFlags.adsPaused flag to false. It also cancels the polling
        // job, which would otherwise keep running in its own scope with this fragment and context.
        super.onDestroyView();
        Log.i("LifecycleManager", "resumeAdsOnLifecycle: ");
        NativeAdFlags.adsPaused.set(false);
        final Job checkPermissionJob = this.checkPermissionJob;
        if (checkPermissionJob != null) {
            checkPermissionJob.cancel(null);
        }
        Log.e("NotificationAccess", "DestroyCalled");
    }

    @Override
    public void onPause() {
        // Cancelling here means the timer must run to the end within one resumed period for
        // isTimerFinished to become true.
        super.onPause();
        final AdTrackingCountdownTimer countdownTimer = this.countdownTimer;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        Log.e("Pure_lifecycle", "onPause: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so coming back from the settings with access granted navigates
        // at once with isGrantedFromOb4.
        if (this.isNotificationAccessGranted(this.requireActivity())) {
            Log.d("NotificationAccess", "Notification access granted. Navigating to dashboard.");
            EventParam.companion.logAnalytic("MC_OB_Per_Allow");
            final Bundle bundle = new Bundle();
            bundle.putBoolean("isGrantedFromOb4", true);

            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(2131362341, bundle, null);
        }
        else {
            Log.d("NotificationAccess", "Notification access NOT granted.");
            // Both flags must be true, and isSwipe is cleared after the move, so at most one page
            // advance happens per instance.
            if (this.isUserRequestedPermission && this.isSwipe) {
                Log.d("NotificationAccess", "User has requested permission. allowUser count: " + OnBoardingFragment.allowUser);
                final ViewPager2 v = this.getBinding().viewPager;
                v.setCurrentItem(v.getCurrentItem() + 1);
                this.isSwipe = false;
            }
        }
        (this.countdownTimer = new AdTrackingCountdownTimer(new OnBoardingProvider(this, 1))).start();
    }

    @Override
    public void onStop() {
        // Sends only after the timer has finished once. After that, every later stop sends again
        // and resets ScreenNativeAd.
        super.onStop();
        if (this.isTimerFinished) {
            final EventParam.Companion companion = EventParam.companion;
            // Seventeen slots, each filled below. Most values are the string "false", and two come
            // from ScreenNativeAd.
            final Pair[] array = { null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null };
            array[0] = new Pair("screen_name", "OB_Land");
            array[1] = new Pair("screen_class", "OB_Land");
            array[2] = new Pair("Native_Ad_Type", String.valueOf(false));
            array[3] = new Pair("Native_Imp_Count", String.valueOf(false));
            array[4] = new Pair("Ad_Loaded", String.valueOf(false));
            array[5] = new Pair("Ad_Failed", String.valueOf(false));
            array[6] = new Pair("Native_Layout_Type", ScreenNativeAd.INSTANCE.getNativeLayoutType());
            array[7] = new Pair("In_app_purchased_return", String.valueOf(false));
            array[8] = new Pair("Native_Job_Started", String.valueOf(false));
            array[9] = new Pair("Live_Obs_Started", String.valueOf(false));
            array[10] = new Pair("Native_Ad_Collected", String.valueOf(false));
            array[11] = new Pair("ad_now_visible", String.valueOf(false));
            array[12] = new Pair("isInternetAvailable", String.valueOf(false));
            array[13] = new Pair("Ad_Inflation_Code_Reached", String.valueOf(false));
            array[14] = new Pair("Went_For_Rect_Banner", String.valueOf(false));
            array[15] = new Pair("Is_New_Ad_Available", String.valueOf(false));
            array[16] = new Pair("Ad_Instance_Id", ScreenNativeAd.INSTANCE.getAdInstanceId());
            companion.sendTracking("Onboarding_Analyzer", array);
            // Cleared after sending so the next report starts from ScreenNativeAd's reset state.
            ScreenNativeAd.INSTANCE.reset();
            Log.e("Pure_lifecycle", "onStop: ");
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        super.onViewCreated(view, bundle);
        this.controller = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        // Marks in MainActivity that onboarding has been shown.
        MainActivity.isOnBoardingShown = true;

        List indexes;
        try {
            // Parses the stored sequence as integers. For example, "1,3,5" gives [1,3,5]. "1, 3"
            // fails on " 3" because parseInt does not trim, and an empty string gives [""], which
            // also fails. Both fall back to the default order.
            final CharSequence string = SharedPreference.Companion.getString("Onboarding_sequence_1_8_2");


            final Iterable collection = (Iterable) StringsKt.split(string, new String[] { "," }, false, 0);
            final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
            // indexes points at the list being filled. Any exception replaces it with the default,
            // so a partly parsed list is never stored.
            indexes = (List)list;
            final Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                list.add((Object)Integer.parseInt((String)iterator.next()));
            }
        }
        catch (final NumberFormatException e) {
            indexes = CollectionsKt.listOf(new Integer[]{3, 4, 5, 6});
        }
        catch (final Exception e) {
            indexes = CollectionsKt.listOf(new Integer[]{3, 4, 5, 6});
        }
        // The static list is replaced here, before any code below reads it.
        OnBoardingFragment.indexes = indexes;

        this.getBinding().actionLayout.setOnClickListener((View.OnClickListener)new OnBoardingClickListener(this, 3));
        this.controller = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        this.getBinding().linkLayout.setOnClickListener((View.OnClickListener)new OnBoardingClickListener(this, 4));
        final Iterable iterable = OnBoardingFragment.indexes;
        final ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        final Iterator iterator2 = iterable.iterator();
        while (iterator2.hasNext()) {
            // Maps each page number to images.get(page - 1). For example, 3 gives images.get(2). A
            // page 0 or above 6 throws here, outside the try.
            list2.add((Object)this.images.get(((Number)iterator2.next()).intValue() - 1));
        }
        Log.d("CurrentPos", "onViewCreated: " + list2);
        this.getBinding().viewPager.setAdapter(new OnboardingAdapter(list2, this.requireActivity()));
        this.getBinding().dotsIndicator.setViewPager2(this.getBinding().viewPager);
        this.getBinding().nextText.setOnClickListener(v -> onSecondLastItem(this));
        this.getBinding().actionText.setOnClickListener((View.OnClickListener)new OnBoardingClickListener(this, 0));
        // The page-change listener gets the same mapped list that the adapter shows.
        this.getBinding().viewPager.registerOnPageChangeCallback((ViewPager2.OnPageChangeCallback)new OnBoardingPageChangeListener(this, list2));
        this.getBinding().nextAnimation.setOnClickListener(v -> onNextClick(this));
        this.getBinding().continueLayout.setOnClickListener((View.OnClickListener)new OnBoardingClickListener(this, 1));
        // Runs in the fragment's lifecycle scope, so it stops with the lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveViewModelCoroutine(this, null));
        this.getBinding().continueAnimation.setOnClickListener((View.OnClickListener)new OnBoardingClickListener(this, 2));
    }

    /**
     * Camera is always requested. Notification permission is added only from API 33, which is why
     * resultForPermissions treats a missing notification entry below 33 as granted.
     */
    public final void requestPermissions() {
        List<String> list = CollectionsKt.mutableListOf(new String[] { "android.permission.CAMERA" });

        // Check permissions based on Android version
        if (Build.VERSION.SDK_INT >= 33) {
            list.add("android.permission.POST_NOTIFICATIONS");
        }

        // Log analytics for camera permission request
        EventParam.companion.logAnalytic("Cam_Pre_Show_OB_06");

        // Launch the permission request
        this.resultForPermissions.launch(list.toArray(new String[0]));
    }

    /**
     * Moves one page forward; ViewPager2 clamps this at the last page.
     */
    public final void secondLastItemOfViewPager() {
        final ViewPager2 v = this.getBinding().viewPager;
        v.setCurrentItem(v.getCurrentItem() + 1);
    }

    /**
     * Started when the notification-access settings open: checks once a second whether the user has
     * granted access and, once granted, brings MainActivity back to the front. The onboarding screen
     * cancels it (checkPermissionJob) when it moves on.
     */
    public static final class NotificationAccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final OnBoardingFragment fragment;
        public final Context context;

        public NotificationAccessCoroutine(OnBoardingFragment onBoardingFragment, Context context, Continuation continuation) {
            super(2, continuation);
            this.fragment = onBoardingFragment;
            this.context = context;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            return new NotificationAccessCoroutine(this.fragment, this.context, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Creates a fresh instance for the given continuation and runs its body with Unit.
            return ((NotificationAccessCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows a failure passed in on resumption, so the loop never runs after an error.
            ResultKt.throwOnFailure(obj);
            // Each pass checks access and then waits 1000 ms. When delay suspends, invokeSuspend
            // returns and is entered again from the top on resume. That is correct here because
            // the loop keeps no state between checks. Cancellation ends it at the next delay.
            while (!this.fragment.isNotificationAccessGranted(this.context)) {
                if (DelayKt.delay(1000L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
            Log.d("NotificationAccess", "Access granted, returning to the app.");
            // Runs the LaunchMainActivityCoroutine step on the main dispatcher in a new scope, so
            // it is not cancelled along with checkPermissionJob.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LaunchMainActivityCoroutine(this.context, null));
            return Unit.INSTANCE;
        }
    }
}
