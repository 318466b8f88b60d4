/*
 * Shows a list of chats in a fragment. The layout is inflated lazily into a ChatInboxBinding, a
 * RecyclerView adapter lists ChatInfo rows, and tapping a row navigates to another destination,
 * passing the chat id and package name in a Bundle. onViewCreated wires things in a fixed order:
 * the adapter first, then the collectors launched with this fragment, then the click listeners,
 * the premium button's visibility and a chat-sync job. The adapter, data store, Koin-resolved
 * checker and job sit in public fields, and the binding lazy is rebuilt whenever the view is
 * destroyed. Screen views, back presses, upgrade taps and chat taps each log an analytics event
 * through EventParam.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.brireLia;

import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import helpers.AdManager;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import org.koin.java.KoinJavaComponent;


import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.brirelia.BrireLiaAdapter;
import app.brirelia.BrireLiaCallback;
import brirelia.BrireLiaCollectorsKt;
import brirelia.BrireLiaViewModel;


import databinding.ChatInboxBinding;

import ads.AdConfig2;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.FeatureCardManager;

import kotlinx.coroutines.CoroutineDispatcher;

import nativeads.ScreenNativeAd;

import androidx.viewbinding.ViewBindings;

import adtypes.AdPosition;

import chat.ChatDataStore;

import app.chat.model.ChatInfo;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.chat2.ChatIdChecker;

import adutils.AdFormatResolver;
import java.util.List;

public final class BrireLiaFragment extends Fragment {
    /**
     * Created again in setAdapter on each onViewCreated; it is public, so other code given this
     * fragment can reach the current adapter.
     */
    public BrireLiaAdapter brireLiaAdapter;
    /**
     * Rebuilt from the context in every onAttach, and null until the first attach.
     */
    public ChatDataStore dataStore;
    /**
     * Resolved from Koin once, in the constructor, so it exists before the fragment is attached.
     */
    public ChatIdChecker insertMessageReceivedUseCase;
    /**
     * Holds the last sync job from startJob so that the next call can cancel it; null until the
     * first call.
     */
    public Job job;

    // Inflates the layout and looks up each required view by id
    private static final ChatInboxBinding binding_delegate$lambda$0(BrireLiaFragment brireLiaFragment) {
        // The view is inflated with a null parent and attachToRoot false, so it is not added to
        // any container here; onCreateView returns its root for the fragment to attach.
        View view = brireLiaFragment.getLayoutInflater().inflate(2131558543, null, false);
        // missingId is set to each id just before that id is looked up, so if a lookup returns
        // null the code falls through with missingId naming the first view that was not found.
        int missingId = 2131362139;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362139);
        if (frameLayout != null) {
            missingId = 2131362257;
            // This view and the LinearLayout below are only checked for presence; neither is kept
            // in the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362257) != null) {
                missingId = 2131362630;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362630);
                if (imageView != null) {
                    missingId = 2131362650;
                    ImageView chatBack = (ImageView) ViewBindings.findChildViewById(view, 2131362650);
                    if (chatBack != null) {
                        missingId = 2131362716;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362716) != null) {
                            missingId = 2131362748;
                            LottieAnimationView premiumButton = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362748);
                            if (premiumButton != null) {
                                missingId = 2131363031;
                                FrameLayout adTopContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131363031);
                                if (adTopContainer != null) {
                                    missingId = 2131363151;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363151);
                                    if (progressBar != null) {
                                        missingId = 2131363200;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363200);
                                        if (recyclerView != null) {
                                            missingId = 2131363525;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363525);
                                            if (textView != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's top view must be of that type.
                                                return new ChatInboxBinding((ConstraintLayout) view, frameLayout, imageView, chatBack,
                                                        premiumButton, adTopContainer, progressBar, recyclerView, textView);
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
        // Reached only when a lookup failed; getResourceName turns the numeric id into its
        // resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * These static bridges are what the lambdas and callbacks call; each forwards to a private
     * body and returns Unit where a Kotlin function type expects a value.
     */
    public static Unit onBackClicked(BrireLiaFragment brireLiaFragment) {
        return onClickListeners$lambda$3$lambda$1(brireLiaFragment);
    }

    public static Unit onChatClicked(BrireLiaFragment brireLiaFragment, ChatInfo chatInfo) {
        return setAdapter$lambda$5(brireLiaFragment, chatInfo);
    }

    public static void onUpgradeClicked(BrireLiaFragment brireLiaFragment, View view) {
        onClickListeners$lambda$3$lambda$2(brireLiaFragment, view);
    }

    public static ChatInboxBinding inflateBinding(BrireLiaFragment brireLiaFragment) {
        return binding_delegate$lambda$0(brireLiaFragment);
    }

    /**
     * The default kotlin lazy is synchronized, so the first getBinding call creates the value
     * through BrireLiaCallback and later calls get the same binding until onDestroyView swaps in a
     * fresh lazy.
     */
    private Lazy binding = LazyKt.lazy(new BrireLiaCallback(this, 1));
    public BrireLiaFragment() {
        // NONE mode skips locking, so getViewModel must be called from one thread;
        // ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
        // view recreation.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this).get(BrireLiaViewModel.class));
        this.insertMessageReceivedUseCase = (ChatIdChecker) KoinJavaComponent.get(ChatIdChecker.class);
    }

    public final ChatInboxBinding getBinding() {
        return (ChatInboxBinding) this.binding.getValue();
    }

    private final Lazy viewModel;

    public final BrireLiaViewModel getViewModel() {
        return (BrireLiaViewModel) this.viewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // Clears a static flag on MainActivity that other classes can read; every attach resets it
        // to false.
        MainActivity.brireLiaOpen = false;
        Context contextRequireContext = requireContext();
        this.dataStore = new ChatDataStore(contextRequireContext);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment creation, not on each view rebuild, so the key is marked even if
        // the view is recreated later.
        FeatureCardManager.INSTANCE.markAsSeen("MagicChatTranslation");
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // When there are no arguments, both flags count as false.
        boolean z = arguments != null && arguments.getBoolean("isFromOb4ToChatInbox");
        Bundle arguments2 = getArguments();
        boolean z2 = arguments2 != null && arguments2.getBoolean("isFromDB");
        // The onboarding flag takes precedence: with both flags true, only the OB_04 events and
        // the common MC_Inbox_Scr pair are logged; with neither flag, only the common pair is
        // logged.
        if (z) {
            EventParam.Companion.logAnalyticScreenNameClass("OB_04_MC_Inbox_Scr", "OB_04_MC_Inbox_Scr");
            EventParam.Companion.logAnalytic("OB_04_MC_Inbox_Scr");
        } else if (z2) {
            EventParam.Companion.logAnalyticScreenNameClass("DB_MC_Inbox_Scr", "DB_MC_Inbox_Scr");
            EventParam.Companion.logAnalytic("DB_MC_Inbox_Scr");
        }
        EventParam.Companion.logAnalyticScreenNameClass("MC_Inbox_Scr", "MC_Inbox_Scr");
        EventParam.Companion.logAnalytic("MC_Inbox_Scr");
        FeatureCardManager.INSTANCE.featureCardFlowNavigation();
        // getBinding inflates the layout on its first use here, so onCreateView and onViewCreated
        // share one binding.
        ConstraintLayout constraintLayoutRoot = getBinding().getRoot();
        return constraintLayoutRoot;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The adapter is set before the collectors start, so brireLiaAdapter already exists when
        // launchInboxCollectors receives this fragment.
        setAdapter();
        startCollectors();
        onClickListeners();
        // 8 is View.GONE and 0 is View.VISIBLE, so premium users do not see the upgrade button;
        // the check runs on each view creation, so a change of status shows the next time the view
        // is built.
        if (AdConfig2.adSettings.isPremium) {
            getBinding().premiumButton.setVisibility(8);
        } else {
            getBinding().premiumButton.setVisibility(0);
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        startJob();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Replacing the lazy drops the old binding, so the destroyed view is no longer held and
        // the next onCreateView inflates a new layout.
        this.binding = LazyKt.lazy(new BrireLiaCallback(this, 1));
    }

    private final void onClickListeners() {
        ChatInboxBinding binding = getBinding();
        ImageView imageViewChatBack = binding.chatBack;
        FragmentActivity activity = requireActivity();
        // Back handling goes through AdFormatResolver with callback selector 0; what happens
        // between the tap and onBackClicked is decided there.
        AdFormatResolver.INSTANCE.bindBackButton(imageViewChatBack, activity, this, new BrireLiaCallback(this, 0));
        binding.premiumButton.setOnClickListener(v -> onUpgradeClicked(this, v));
    }

    private static final Unit onClickListeners$lambda$3$lambda$1(BrireLiaFragment brireLiaFragment) {
        EventParam.Companion.logAnalytic("MC_Inbox_Back");
        // This is the controller's current back-stack snapshot: the last entry is this screen and
        // the one before it is the previous screen.
        List backStack = androidx.navigation.fragment.NavHostFragment.findNavController(brireLiaFragment).getCurrentBackStack().getValue();
        // There are three cases. With one entry or fewer, it navigates to the fixed destination.
        // If the previous entry is already that destination, it navigates there as well. Otherwise
        // it navigates only when the current destination has the other fixed id, and in every
        // other case it does nothing beyond logging.
        if (backStack.size() > 1) {
            NavDestination destination = ((NavBackStackEntry) backStack.get(backStack.size() - 1)).getDestination();
            NavDestination previousDestination = ((NavBackStackEntry) backStack.get(backStack.size() - 2)).getDestination();
            if (previousDestination.getId() != 2131362341) {
                NavDestination destinationCurrent = androidx.navigation.fragment.NavHostFragment.findNavController(brireLiaFragment).getCurrentDestination();
                if (destinationCurrent != null && destinationCurrent.getId() == 2131362249) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(brireLiaFragment).navigate(2131362341, null, null);
                }
            } else {
                androidx.navigation.fragment.NavHostFragment.findNavController(brireLiaFragment).navigate(2131362341, null, null);
            }
        } else {
            androidx.navigation.fragment.NavHostFragment.findNavController(brireLiaFragment).navigate(2131362341, null, null);
        }
        return Unit.INSTANCE;
    }

    private static final void onClickListeners$lambda$3$lambda$2(BrireLiaFragment brireLiaFragment, View it) {
        EventParam.Companion.logAnalytic("MC_Inbox_PB_Click");
        FragmentActivity activity = brireLiaFragment.requireActivity();
        // Opens the premium screen, passing the inbox tag as its source string.
        AdManager.openPremium(activity, true, false, "MC_Inbox_PB_Scr");
    }

    private final void setAdapter() {
        RecyclerView recyclerView = getBinding().recyclerView;
        requireActivity();
        // LinearLayoutManager defaults to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        FragmentActivity activity = requireActivity();
        // Each tap on a row calls onChatClicked with that row's ChatInfo.
        this.brireLiaAdapter = new BrireLiaAdapter(activity, chat -> onChatClicked(this, chat));
        getBinding().recyclerView.setAdapter(this.brireLiaAdapter);
    }

    private static final Unit setAdapter$lambda$5(BrireLiaFragment brireLiaFragment, ChatInfo it) {
        Bundle bundle = new Bundle();
        // The chat is passed by its id, and its appName is passed under the package-name key.
        bundle.putInt("CHAT_ID", it.chatId);
        String str = it.appName;
        bundle.putString("CHAT_PACKAGE_NAME", str);
        // Navigation happens first; the analytics event for the tapped app is logged only after
        // navigate returns.
        androidx.navigation.fragment.NavHostFragment.findNavController(brireLiaFragment).navigate(2131362232, bundle, null);
        brireLiaFragment.handleChatClickEvent(str);
        return Unit.INSTANCE;
    }

    /**
     * Maps a few known package names to per-app events; any other value logs MC_Send_Chat_Scr.
     */
    private final void handleChatClickEvent(String packageName) {
        switch (packageName) {
            case "com.facebook.orca":
                EventParam.Companion.logAnalytic("MC_Mess_Chat_Click");
                break;
            case "com.instagram.android":
                EventParam.Companion.logAnalytic("MC_Insta_Chat_Click");
                break;
            case "org.telegram.messenger":
                EventParam.Companion.logAnalytic("MC_Tele_Chat_Click");
                break;
            case "com.whatsapp.w4b":
                EventParam.Companion.logAnalytic("MC_BW_Chat_Click");
                break;
            case "com.whatsapp":
                EventParam.Companion.logAnalytic("MC_WP_Chat_Click");
                break;
            default:
                EventParam.Companion.logAnalytic("MC_Send_Chat_Scr");
                break;
        }
    }

    public final void showAds() {
        FragmentActivity activity = requireActivity();
        // The banner is tied to the view lifecycle owner, and getViewLifecycleOwner throws when
        // there is no view, so this may only be called between onCreateView and onDestroyView.
        ScreenNativeAd.INSTANCE.loadBanner(activity, getBinding().adTopContainer, "Inbox_Scr", AdPosition.TOP, getViewLifecycleOwner());
    }

    private final void startCollectors() {
        // Hands the whole fragment to the collector launcher, which can then reach its public
        // fields and binding.
        BrireLiaCollectorsKt.launchInboxCollectors(this);
    }

    public final void startJob() {
        // Reads the previous job so that a repeated call cancels the running sync before launching
        // the next one.
        Job coroutineJob = this.job;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The new job comes from launchChatSync and is stored here for the next startJob call to
        // cancel.
        this.job = BrireLiaCollectorsKt.launchChatSync(this);
    }
}
