/*
 * Walks the user through granting notification access before moving to the criteria screen. On API
 * 33 and later it first asks for the POST_NOTIFICATIONS runtime permission. Then, whichever way
 * that request ends, it checks whether this app's package is an enabled notification listener. If
 * it is, the fragment navigates with isFromDB set to true. If not, it opens the system listener
 * settings and starts a cancellable check job. onResume repeats the check each time the screen
 * comes back, for example on return from settings. A terms button opens a full-screen dialog, and
 * analytics events mark each step.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat;

import kotlin.LazyKt;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.airbnb.lottie.model.KeyPath;
import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentNotificationChatGrantPermissionBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import app.notificationchat.NotificationChatPermissionCheckKt;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.navigation.fragment.NavHostFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.activity.result.ActivityResultLauncher;

import androidx.viewbinding.ViewBindings;

import java.util.HashSet;
import java.util.Set;

import kotlin.Lazy;

public final class NotificationChatGrantPermisisonFragment extends Fragment {
    /**
     * The binding is built on the first getBinding call and kept. onCreate can therefore wire
     * listeners before onCreateView runs, and every later onCreateView returns the same root view.
     */
    private final Lazy bindingLazy = LazyKt.lazy(() -> createBinding(this));
    /**
     * Public flag read only by onResume. When notification access is still missing and this is
     * true, the screen leaves for the home destination.
     */
    public boolean shouldNavigate;
    private final ActivityResultLauncher requestPermissionLauncher;
    private final ActivityResultLauncher notificationAccessLauncher;
    /**
     * Handle to the most recent permission-check job, kept so that opening settings again cancels
     * the previous job before starting another.
     */
    private Job checkPermissionJob;

    public NotificationChatGrantPermisisonFragment() {
        // Both launchers are registered in the constructor because registerForActivityResult must
        // be called before the fragment reaches the created state.
        ActivityResultLauncher requestLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> onPermissionResult(this, isGranted));
        Intrinsics.checkNotNullExpressionValue(requestLauncher, "registerForActivityResult(...)");
        this.requestPermissionLauncher = requestLauncher;
        ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onNotificationAccessResult(this, result));
        Intrinsics.checkNotNullExpressionValue(permissionLauncher, "registerForActivityResult(...)");
        this.notificationAccessLauncher = permissionLauncher;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventParam.Companion.logAnalyticScreenNameClass("MC_Permission_Scr", "MC_Permission_Scr");
        EventParam.Companion.logAnalytic("MC_Permission_Scr");

        // Wired in onCreate, before onCreateView, which only works because getBinding inflates the
        // layout on demand.
        getBinding().termsButton.setOnClickListener(v -> onTermsClick(this, v));
        getBinding().grantButton.setOnClickListener(v -> onGrantPermissionClick(this, v));

        LottieAnimationView primaryAnimation = getBinding().primaryAnimation;
        // The "**" key path matches every content in the animation, so every color property of
        // primaryAnimation is overridden, and the same holds for secondaryAnimation below.
        KeyPath keyPath = new KeyPath("**");
        primaryAnimation.addValueCallback(keyPath, LottieProperty.COLOR, (SimpleLottieValueCallback<Integer>) frameInfo -> getBackgroundColor(frameInfo));

        getBinding().secondaryAnimation.addValueCallback(new KeyPath("**"), LottieProperty.COLOR,
                (SimpleLottieValueCallback<Integer>) frameInfo -> getAccentColor(frameInfo));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
        // Checked on every resume, including return from the listener settings screen. Granted
        // access navigates to the criteria screen with isFromDB = true.
        if (isNotificationAccessGranted(context)) {
            EventParam.Companion.logAnalytic("MC_Per_Allow");

            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromDB", true);
            NavHostFragment.findNavController(this).navigate(R.id.action_notificationChatGrantPermisisonFragment_to_criteriaFragment3, bundle, null);
        } else if (shouldNavigate) {
            NavHostFragment.findNavController(this).navigate(R.id.action_directMessageFragment_to_homeNewFragment, null, null);
        }
    }


    private FragmentNotificationChatGrantPermissionBinding getBinding() {
        return (FragmentNotificationChatGrantPermissionBinding) bindingLazy.getValue();
    }

    /**
     * Entry point after the runtime permission step. If access is already granted it clears the
     * static MainActivity.notificationAccessPending flag and navigates; otherwise it sends the
     * user to the settings screen.
     */
    public final void checkAndHandleNotificationListener(Context context) {
        if (isNotificationAccessGranted(context)) {
            MainActivity.notificationAccessPending = false;
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromDB", true);
            NavHostFragment.findNavController(this).navigate(R.id.action_notificationChatGrantPermisisonFragment_to_criteriaFragment3, bundle, null);
        } else {
            openNotificationAccessSettings(context);
        }
    }

    public static void onPermissionResult(NotificationChatGrantPermisisonFragment fragment, Boolean isGranted) {
        requestPermissionLauncher$lambda$1(fragment, isGranted);
    }

    private static final void requestPermissionLauncher$lambda$1(NotificationChatGrantPermisisonFragment fragment, Boolean isGranted) {
        Intrinsics.checkNotNullParameter(isGranted, "isGranted");
        // Both branches make the same call, so the listener check runs whether the user granted or
        // denied POST_NOTIFICATIONS.
        if (isGranted) {
            Context context = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
            fragment.checkAndHandleNotificationListener(context);
        } else {
            Context context = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
            fragment.checkAndHandleNotificationListener(context);
        }
    }

    public static void onGrantPermissionClick(NotificationChatGrantPermisisonFragment fragment, View view) {
        onCreate$lambda$3(fragment, view);
    }

    private static final void onCreate$lambda$3(NotificationChatGrantPermisisonFragment fragment, View view) {
        EventParam.Companion.logAnalytic("MC_Grant_Per_Click");

        // Below API 33 this is always true, so on older devices a click goes straight to the
        // listener check and the runtime prompt is never shown.
        if (fragment.isNotificationPermissionGranted()) {
            Context context = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
            fragment.checkAndHandleNotificationListener(context);

        } else {
            fragment.requestNotificationPermission();
        }
    }

    public static void onTermsClick(NotificationChatGrantPermisisonFragment fragment, View view) {
        onCreate$lambda$4(fragment, view);
    }

    private static final void onCreate$lambda$4(NotificationChatGrantPermisisonFragment fragment, View view) {
        EventParam.Companion.logAnalytic("MC_Per_Terms_Show");

        Context context = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
        fragment.showTransparentDialog(context);
    }

    private boolean isNotificationPermissionGranted() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions are
        // treated as already granted.
        if (Build.VERSION.SDK_INT < 33) {
            return true;
        }

        return ContextCompat.checkSelfPermission(requireContext(),
                "android.permission.POST_NOTIFICATIONS") == 0;
    }

    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
                        // Once OnBoardingFragment.allowUser is above 2, the system prompt is
                        // skipped and the flow jumps straight to the listener check, for example
                        // with allowUser = 3.
                        if (OnBoardingFragment.allowUser > 2) {
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                checkAndHandleNotificationListener(requireContext);
                return;
            }
            // Both branches launch the same request, so the rationale check does not change what
            // happens.
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), "android.permission.POST_NOTIFICATIONS")) {
                requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            } else {
                requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
    }

    private void openNotificationAccessSettings(Context context) {
        // Launched through the StartActivityForResult launcher, so its callback fires when the
        // user comes back from the settings screen.
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        notificationAccessLauncher.launch(intent);

        Job job = this.checkPermissionJob;
        if (job != null) {
            // Cancelling with a null cause uses the default cancellation exception.
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        CoroutineDispatcher sharedDispatcher = Dispatchers.getDefault();
        // Poll in the background until the listener access is granted
        this.checkPermissionJob = NotificationChatPermissionCheckKt.launchNotificationChatPermissionCheck(this, context);
    }

    public static void onNotificationAccessResult(NotificationChatGrantPermisisonFragment fragment, ActivityResult result) {
        notificationAccessLauncher$lambda$2(fragment, result);
    }

    /**
     * Only logs the result together with the current access state. It does not navigate; that is
     * left to onResume, which also runs on return from settings.
     */
    private static final void notificationAccessLauncher$lambda$2(NotificationChatGrantPermisisonFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Context context = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
        boolean isNotificationAccessGranted = fragment.isNotificationAccessGranted(context);
        Log.w("tester", result + " and " + isNotificationAccessGranted);
    }

    public static Integer getAccentColor(LottieFrameInfo<Integer> frameInfo) {
        return onCreate$lambda$6(frameInfo);
    }

    /**
     * Ignores frameInfo and returns the same parsed color for every frame.
     */
    private static final Integer onCreate$lambda$6(LottieFrameInfo<Integer> frameInfo) {
        return Color.parseColor("#017F22");
    }

    public static Integer getBackgroundColor(LottieFrameInfo<Integer> frameInfo) {
        return onCreate$lambda$5(frameInfo);
    }

    /**
     * Same as the accent callback: one fixed color for every frame, with frameInfo unused.
     */
    private static final Integer onCreate$lambda$5(LottieFrameInfo<Integer> frameInfo) {
        return Color.parseColor("#f7f7f7");
    }

    public final boolean isNotificationAccessGranted(Context context) {
        String packageName = context.getPackageName();
        Set enabledListeners =
                NotificationManagerCompat.getEnabledListenerPackages(context);
        Intrinsics.checkNotNullExpressionValue(enabledListeners, "getEnabledListenerPackages(...)");
        // The check works at package level: any enabled listener component in this app's package
        // counts as granted.
        return enabledListeners.contains(packageName);
    }

    /**
     * Builds a new Dialog each call, shows it, and keeps no reference, so each terms click opens a
     * separate dialog.
     */
    private void showTransparentDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_layout_4);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
            window.setLayout(-1, -1);
        }

        ImageView imageView5 = (ImageView) dialog.findViewById(R.id.imageView5);
        ConstraintLayout constraintLayout4 = (ConstraintLayout) dialog.findViewById(R.id.constraintLayout4);
        // Both the close image and the constraintLayout4 area dismiss the dialog.
        imageView5.setOnClickListener(v -> dismissDialog(dialog, v));
        constraintLayout4.setOnClickListener(v -> dismissOnClick(dialog, v));
        // Fires on every dismissal, including back press or the two click handlers, so the dismiss
        // event is logged once per dialog.
        dialog.setOnDismissListener(dialogInterface -> onDialogDismissed(dialogInterface));

        dialog.show();
    }

    public static void dismissDialog(Dialog dialog, View view) {
        showTransparentDialog$lambda$9(dialog, view);
    }

    private static final void showTransparentDialog$lambda$9(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void dismissOnClick(Dialog dialog, View view) {
        showTransparentDialog$lambda$10(dialog, view);
    }

    private static final void showTransparentDialog$lambda$10(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onDialogDismissed(DialogInterface dialogInterface) {
        showTransparentDialog$lambda$11(dialogInterface);
    }

    private static final void showTransparentDialog$lambda$11(DialogInterface dialogInterface) {
        EventParam.Companion.logAnalytic("MC_Per_Terms_Dismiss");
    }

    public static FragmentNotificationChatGrantPermissionBinding createBinding(NotificationChatGrantPermisisonFragment fragment) {
        return binding_delegate$lambda$0(fragment);
    }

    /**
     * Inflates the layout with a null parent and checks each required view in turn. i tracks the
     * id being checked so the exception names the first missing one.
     */
    private static final FragmentNotificationChatGrantPermissionBinding binding_delegate$lambda$0(NotificationChatGrantPermisisonFragment fragment) {
        View inflate = fragment.getLayoutInflater().inflate(R.layout.fragment_notification_chat_grant_permission, (ViewGroup) null, false);
        int i = R.id.constraintLayout4;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout4);
        if (constraintLayout2 != null) {
            i = R.id.grantButton;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.grantButton);
            if (linearLayout != null) {
                i = R.id.primaryAnimation;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.primaryAnimation);
                if (lottieAnimationView != null) {
                    i = R.id.secondaryAnimation;
                    LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.secondaryAnimation);
                    if (lottieAnimationView2 != null) {
                        i = R.id.textView29;
                        // textView29 must exist but is not stored; the binding keeps the root plus
                        // the four views found above it.
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView29)) != null) {
                            return new FragmentNotificationChatGrantPermissionBinding((ConstraintLayout) inflate, constraintLayout2, linearLayout, lottieAnimationView, lottieAnimationView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
