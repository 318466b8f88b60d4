/*
 * Implements a dozen unrelated callback and provider interfaces behind one class, with an int kind
 * fixed at construction and an untyped target it delegates to. Each constructor chooses a kind and
 * builds or stores the target. Only some methods branch on kind: provide, onApplyWindowInsets, the
 * three ad callbacks and toString. The rest cast target straight to the type they need, so a call
 * made on an instance built for another role fails with ClassCastException. The roles cover
 * dependency providers, a tree-snapshot child filter, a UPC-A barcode writer, window-inset
 * handling, ad-result navigation, text-to-speech progress display, ContentInfo access, query-pair
 * building and Paint setters.
 */
package app.tasks;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.text_extract_ai.textdetector.TextGraphic;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.GalleryFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrCameraFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;

import veltelix.app.billing.PremiumFragment;

import viewcompat.ViewCompat;

import widget.FitSystemWindowsApi29;
import widget.FitSystemWindowsHelper;
import widget.WidgetCallback;

/**
 * Shared implementation of several callbacks; {@link #kind} selects the role an instance plays.
 */
public class TypedHolder implements ads.AdCallback, speech.SpeechCallback, inject.Provider, filter.NodeFilter,
        assembly.Assembler, source.ValueSource, com.facebook.z_2, viewcompat.OnApplyWindowInsetsListener,
        WidgetCallback, barcode.writer.Writer, viewcompat.ContentInfoAccess, access.Getter, widget.WidgetListener,
        accessibility.ViewCommand {
    /**
     * Fixed per instance. For example, 24 marks a ContentInfo wrapper, 19 the inset delegate, 21
     * the barcode writer and 18 a snapshot observer.
     */
    public final int kind;
    /**
     * Delegate object whose runtime type must match the cast made by whichever methods belong to
     * this instance's kind; only the constructors shown assign it.
     */
    public Object target;

    /**
     * Kind 18 holds a snapshot observer lambda; dispose later removes that same lambda from the
     * shared observer set.
     */
    public TypedHolder(kotlin.jvm.functions.Function2 observer) {
        kind = 18;
        target = (kotlin.jvm.internal.Lambda) observer;
    }

    private final void doNothing() {}

    @Override
    public Object provide() {
        switch (kind) {
            case 4:
                {
                    TypedHolder taskHolder = new TypedHolder((app.handlers.TaskHandler) target, 8);
                    inject.ProviderWrapper wrapper = new inject.ProviderWrapper(taskHolder);
                    return new modules.TaskModule(wrapper);
                }
            case 5:
                {
                    Context context = ((appcontext.ContextHolder) ((TypedHolder) target).target).context;
                    return new modules.PairValue(context);
                }
            case 6:
                return ((appcontext.ContextHolder) target).context;
            default:
                return ((inject.Provider) target).provide();
        }
    }

    @Override
    public TypedHolder getIndexedFilter() {
        return this;
    }

    @Override
    public Object assemble() {
        selection.SelectLanguageBinding holder = (selection.SelectLanguageBinding) target;
        layout.Measure firstMeasure = (layout.Measure) holder.firstMeasure;
        shape.Part firstPart = (shape.Part) holder.firstPart;
        shape.Part secondPart = (shape.Part) holder.secondPart;
        layout.Measure secondMeasure = (layout.Measure) holder.secondMeasure;
        layout.Measure thirdMeasure = (layout.Measure) holder.thirdMeasure;
        layout.Measure fourthMeasure = (layout.Measure) holder.fourthMeasure;
        app.support.ProcessorHub hub = (app.support.ProcessorHub) holder.hub;
        return new shape.Assembly(firstMeasure, secondMeasure, thirdMeasure, fourthMeasure, firstPart, secondPart, hub);
    }

    @Override
    public void onProgress(int max, int progress) {
        OcrResultFragment fragment = (OcrResultFragment) target;
        app.ui.binding.VideoEditorBinding binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.opacitySeekBar.setMax(max);
        app.ui.binding.VideoEditorBinding binding2 = fragment.binding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.opacitySeekBar.setProgress(progress);
    }

    @Override
    public void onStart(int index) {}

    @Override
    public void errorMessage(String message) {
        Log.w("TAG", "translateFlowA: error ".concat(message));
        app.chat.TranslatorViewModel viewModel = (app.chat.TranslatorViewModel) target;
        kotlinx.coroutines.BuildersKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                new viewmodel.TranslationErrorCoroutine(viewModel, null), 3, null);
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) target;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public Object get() {
        return target;
    }

    @Override
    public void getApiTranslatedText(String result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        app.chat.TranslatorViewModel viewModel = (app.chat.TranslatorViewModel) target;
        kotlinx.coroutines.BuildersKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                new app.chat.StartCollectorsCoroutine(null, viewModel, result), 3, null);
    }

    @Override
    public matrix.BitMatrix encode(String contents, int format, EnumMap hints) {
        if (format != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got "
                    .concat(com.mbridge.msdk.playercommon.a_2.o(format)));
        }
        // UPC-A is encoded as EAN-13 with a leading zero
        String padded = "0".concat(String.valueOf(contents));
        return ((linear.EAN13Writer) target).encode(padded, 8, hints);
    }

    @Override
    public void onProgressFraction(int index, float fraction) {}

    @Override
    public ClipData getClip() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public void onWord(int index, lang.Section section, String word) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section, "section");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(word, "word");
        OcrResultFragment fragment = (OcrResultFragment) target;
        app.ui.binding.VideoEditorBinding binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.zoomLabel.setText(word);
        TextGraphic graphic = fragment.textGraphicTranslated;
        if (graphic != null) {
            graphic.updateTextHighlightRange(index, section);
        }
    }

    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior swipeBehavior = (SwipeDismissBehavior) target;
        boolean dismissible = swipeBehavior.w(view);
        int rtl = 0;
        if (dismissible) {
            WeakHashMap viewMap = ViewCompat.a;
            if (view.getLayoutDirection() == 1) {
                rtl = 1;
            }
            int direction = swipeBehavior.g;
            // Direction g and layout direction pick the side. With a width of 300, g = 0 in
            // left-to-right gives +300, g = 0 in right-to-left gives -300, g = 1 in left-to-right
            // gives -300, and any other g gives +300.
            view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            app.libraries.ValueHolder listener = swipeBehavior.c;
            if (listener != null) {
                listener.hideView(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean filtersNodes() {
        return false;
    }

    @Override
    public snapshot.IndexedNode updateChild(snapshot.IndexedNode indexedNode, snapshot.ChildKey childKey,
            snapshot.Node newChild, core.Path affectedPath, filter.CompleteChildSource childSource,
            filter.ChildChangeAccumulator accumulator) {
        snapshot.Index index = (snapshot.Index) target;
        // Hard-asserts that the node is indexed by this filter's own index; the check is by
        // reference.
        utilities.Assert.hardAssert("The index must match the filter", indexedNode.index == index);
        snapshot.Node node = indexedNode.node;
        snapshot.Node oldChild = node.getImmediateChild(childKey);
        // Unchanged if the value at the affected path matches and the child's emptiness is the
        // same. The emptiness check still catches whole-child adds and removes when the path
        // values look equal. The same instance is returned.
        if (oldChild.getChild(affectedPath).equals(newChild.getChild(affectedPath)) && oldChild.isEmpty() == newChild.isEmpty()) {
            return indexedNode;
        }
        if (accumulator != null) {
            boolean empty = newChild.isEmpty();
            snapshot.PriorityIndex priorityIndex = snapshot.PriorityIndex.INSTANCE;
            if (empty) {
                // An empty new child with no old child is only legal on a leaf node, where there
                // are no children to remove.
                if (node.hasChild(childKey)) {
                    snapshot.IndexedNode oldNode = new snapshot.IndexedNode(oldChild, priorityIndex);
                    accumulator.trackChildChange(new change.Change(1, oldNode, childKey, null));
                } else {
                    utilities.Assert.hardAssert("A child remove without an old child only makes sense on a leaf node", node.isLeafNode());
                }
            } else if (oldChild.isEmpty()) {
                snapshot.IndexedNode addedNode = new snapshot.IndexedNode(newChild, priorityIndex);
                accumulator.trackChildChange(new change.Change(2, addedNode, childKey, null));
            } else {
                snapshot.IndexedNode changedNode = new snapshot.IndexedNode(newChild, priorityIndex);
                snapshot.IndexedNode oldNode = new snapshot.IndexedNode(oldChild, priorityIndex);
                accumulator.trackChildChange(new change.Change(4, changedNode, childKey, oldNode));
            }
        }
        // Removing from a leaf node changes nothing, so the node is returned as is instead of
        // calling updateChild on it.
        if (node.isLeafNode() && newChild.isEmpty()) {
            return indexedNode;
        }
        return indexedNode.updateChild(childKey, newChild);
    }

    @Override
    public viewcompat.WindowInsetsCompat onApplyWindowInsets(View view, viewcompat.WindowInsetsCompat insets) {
        viewcompat.WindowInsetsCompat result = insets;
        switch (this.kind) {
            case 19:
                {
                    // Kept so that, at the end, the insets are rebuilt only when the top value was
                    // changed here.
                    int originalTop = insets.getSystemWindowInsetTop();
                    appcompat.DelegateImpl delegate = (appcompat.DelegateImpl) target;
                    delegate.getClass();
                    int newTop = insets.getSystemWindowInsetTop();
                    View insetView = delegate.insetView;
                    int visible = 0;
                    int showGuard;
                    // Only views with margin layout params are adjusted; otherwise no guard is
                    // shown.
                    if (insetView != null && insetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.insetView.getLayoutParams();
                        boolean shown = delegate.insetView.isShown();
                        int flag = 1;
                        if (shown) {
                            // Both rects are created on first use and reused on later inset
                            // passes.
                            if (delegate.insetsRect == null) {
                                delegate.insetsRect = new Rect();
                                delegate.localRect = new Rect();
                            }
                            Rect insetsRect = delegate.insetsRect;
                            Rect localRect = delegate.localRect;
                            insetsRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                            ViewGroup decorGroup = delegate.decorGroup;
                            // API 29 and up call computeFitSystemWindows directly. Older versions
                            // look the method up by reflection once. The flag is set before the
                            // lookup, so a failed lookup is never retried, computeMethod stays
                            // null and the call is skipped.
                            if (Build.VERSION.SDK_INT >= 29) {
                                boolean initialized = FitSystemWindowsHelper.methodInitialized;
                                FitSystemWindowsApi29.computeFitSystemWindows(decorGroup, insetsRect, localRect);
                            } else {
                                // Older platforms only expose computeFitSystemWindows through reflection
                                if (!FitSystemWindowsHelper.methodInitialized) {
                                    FitSystemWindowsHelper.methodInitialized = true;
                                    try {
                                        Class[] paramTypes = {Rect.class, Rect.class};
                                        if (!(FitSystemWindowsHelper.computeMethod = View.class.getDeclaredMethod("computeFitSystemWindows", paramTypes))
                                                .isAccessible()) {
                                            FitSystemWindowsHelper.computeMethod.setAccessible(true);
                                        }
                                    } catch (NoSuchMethodException e) {
                                        Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                    }
                                }
                                Method method = FitSystemWindowsHelper.computeMethod;
                                if (method != null) {
                                    try {
                                        method.invoke(decorGroup, insetsRect, localRect);
                                    } catch (Exception e) {
                                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                                    }
                                }
                            }
                            // The three margins are read from insetsRect after
                            // computeFitSystemWindows has run on it.
                            int top = insetsRect.top;
                            int left = insetsRect.left;
                            int right = insetsRect.right;
                            ViewGroup decorGroup2 = delegate.decorGroup;
                            WeakHashMap viewMap = ViewCompat.a;
                            viewcompat.WindowInsetsCompat rootInsets = viewcompat.ViewCompatApi23.getRootWindowInsets(decorGroup2);
                            // Root insets are null when the decor view is not attached, and both
                            // side margins then fall back to 0.
                            int rootLeft;
                            if (rootInsets == null) {
                                rootLeft = 0;
                            } else {
                                rootLeft = rootInsets.getSystemWindowInsetLeft();
                            }
                            int rootRight;
                            if (rootInsets == null) {
                                rootRight = 0;
                            } else {
                                rootRight = rootInsets.getSystemWindowInsetRight();
                            }
                            int marginsChanged;
                            // marginsChanged records whether setLayoutParams is needed, so
                            // unchanged margins cause no new layout pass.
                            if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                                    && layoutParams.rightMargin == right) {
                                marginsChanged = 0;
                            } else {
                                layoutParams.topMargin = top;
                                layoutParams.leftMargin = left;
                                layoutParams.rightMargin = right;
                                marginsChanged = 1;
                            }
                            Context context = delegate.context;
                            // The guard is created only once, when a top inset first appears. It
                            // starts GONE, fills the width and matches the top margin in height.
                            // It takes its side margins from the root insets and is appended last
                            // in the decor group.
                            if (top > 0 && delegate.guardView == null) {
                                (delegate.guardView = new View(context)).setVisibility(8);
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1,
                                        layoutParams.topMargin, 51);
                                params.leftMargin = rootLeft;
                                params.rightMargin = rootRight;
                                delegate.decorGroup.addView(delegate.guardView, -1, params);
                            } else {
                                View guard = delegate.guardView;
                                if (guard != null) {
                                    ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guard.getLayoutParams();
                                    int height = guardParams.height;
                                    int topMargin = layoutParams.topMargin;
                                    // An existing guard is updated only when its height or side
                                    // margins differ, which avoids needless layout requests.
                                    if (height != topMargin || guardParams.leftMargin != rootLeft
                                            || guardParams.rightMargin != rootRight) {
                                        guardParams.height = topMargin;
                                        guardParams.leftMargin = rootLeft;
                                        guardParams.rightMargin = rootRight;
                                        delegate.guardView.setLayoutParams(guardParams);
                                    }
                                }
                            }
                            View guardView = delegate.guardView;
                            // Here flag means that a guard exists; further down it is reused to
                            // mean that margins changed, while showGuard keeps the guard-exists
                            // value.
                            if (guardView == null) {
                                flag = 0;
                            }
                            // The background color is picked only while the guard is not yet
                            // visible. One bit of the window's system UI visibility chooses
                            // between two color resources.
                            if (flag != 0 && guardView.getVisibility() != 0) {
                                View coloredGuard = delegate.guardView;
                                coloredGuard.setBackgroundColor((coloredGuard.getWindowSystemUiVisibility() & 0x2000) != 0
                                        ? content.ContextCompat.getColor(context, 2131099654) : content.ContextCompat.getColor(context, 2131099653));
                            }
                            // Outside overlay mode the guard covers the status-bar area, so the
                            // top inset is cleared for the children.
                            if (!delegate.overlayMode && flag != 0) {
                                newTop = 0;
                            }
                            showGuard = flag;
                            flag = marginsChanged;
                        } else if (layoutParams.topMargin != 0) {
                            layoutParams.topMargin = 0;
                            showGuard = 0;
                        } else {
                            showGuard = 0;
                            flag = 0;
                        }
                        if (flag != 0) {
                            delegate.insetView.setLayoutParams(layoutParams);
                        }
                    } else {
                        showGuard = 0;
                    }
                    View statusGuard = delegate.guardView;
                    if (statusGuard != null) {
                        // The guard becomes VISIBLE only when showGuard is set; otherwise it is
                        // GONE.
                        statusGuard.setVisibility(showGuard == 0 ? 8 : visible);
                    }
                    // Example: an original top of 63 with a guard present and no overlay gives
                    // newTop 0, so the children receive left, 0, right and bottom. If the top was
                    // not changed, the original insets pass through.
                    return ViewCompat.dispatchApplyWindowInsets(view, originalTop != newTop
                            ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop,
                                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom())
                            : result);
                }
            default:
                {
                    CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) target;
                    toolbarLayout.getClass();
                    WeakHashMap viewMap = ViewCompat.a;
                    // Insets are kept only when the layout fits system windows; otherwise null is
                    // stored. requestLayout runs only when the stored value actually changes.
                    if (!toolbarLayout.getFitsSystemWindows()) {
                        result = null;
                    }
                    if (!Objects.equals(toolbarLayout.C, result)) {
                        toolbarLayout.C = result;
                        toolbarLayout.requestLayout();
                    }
                    // Consumes the system window insets, so views further down do not apply them
                    // again.
                    return insets.mImpl.consumeSystemWindowInsets();
                }
        }
    }

    @Override
    public void onAdDismissed() {
        switch (kind) {
            case 0:
                {
                    GalleryFragment galleryFragment = (GalleryFragment) target;
                    androidx.navigation.NavDestination destination = galleryFragment.getNavController().getCurrentDestination();
                    if (destination != null && destination.getId() == R.id.inAppGallery) {
                        navutil.NavExtensions.navigate(galleryFragment.getNavController(), (GalleryFragment) target,
                                R.id.inAppGallery, 2131361986, null, 24);
                    }
                    return;
                }
            case 1:
                {
                    Log.d("OcrCameraFragment", "Ad dismissed after permission, navigating with resume check");
                    navutil.NavExtensions.navigate(((OcrCameraFragment) target).getController(), (OcrCameraFragment) target,
                            2131363077, 2131361963, null, 24);
                    return;
                }
            case 14:
                {
                    OnBoardingFragment onBoardingFragment = (OnBoardingFragment) target;
                    kotlinx.coroutines.Job permissionJob = onBoardingFragment.checkPermissionJob;
                    if (permissionJob != null) {
                        permissionJob.cancel(null);
                    }
                    // Kind 14 finds its controller here from the fragment; onAdFailed and
                    // onAdImpression read the lateinit controller field instead.
                    androidx.navigation.NavController controller = androidx.navigation.fragment.FragmentKt.findNavController(onBoardingFragment);
                    androidx.fragment.app.FragmentActivity activity = onBoardingFragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    navutil.NavExtensions.navigate(controller, activity, R.id.main, R.id.languageFragment, null, 24);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdFailed() {
        switch (kind) {
            case 0:
                {
                    GalleryFragment galleryFragment = (GalleryFragment) target;
                    androidx.navigation.NavDestination destination = galleryFragment.getNavController().getCurrentDestination();
                    if (destination != null && destination.getId() == R.id.inAppGallery) {
                        galleryFragment.getNavController().navigate(2131361986, null, null);
                    }
                    return;
                }
            case 1:
                {
                    Log.e("OcrCameraFragment",
                            "Ad failed to load after permission, navigating directly to inAppGallery");
                    ((OcrCameraFragment) target).getController().navigate(2131361963, null, null);
                    return;
                }
            case 14:
                {
                    OnBoardingFragment onBoardingFragment = (OnBoardingFragment) target;
                    kotlinx.coroutines.Job permissionJob = onBoardingFragment.checkPermissionJob;
                    if (permissionJob != null) {
                        permissionJob.cancel(null);
                    }
                    // Any exception from the controller check or from navigation is swallowed, so
                    // a failed ad never crashes onboarding.
                    try {
                        androidx.navigation.NavController controller = onBoardingFragment.controller;
                        if (controller == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("controller");
                            throw null;
                        }
                        androidx.fragment.app.FragmentActivity activity = onBoardingFragment.requireActivity();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        navutil.NavExtensions.navigate(controller, activity, R.id.main, R.id.languageFragment, null, 24);
                    } catch (Exception e) {}
                    return;
                }
            default:
                ((PremiumFragment) target).finish();
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 0:
                {
                    GalleryFragment galleryFragment = (GalleryFragment) target;
                    androidx.navigation.NavDestination destination = galleryFragment.getNavController().getCurrentDestination();
                    if (destination != null && destination.getId() == R.id.inAppGallery) {
                        galleryFragment.getNavController().navigate(2131361986, null, null);
                    }
                    return;
                }
            case 1:
                {
                    Log.d("OcrCameraFragment", "Ad impression recorded after permission, navigating to inAppGallery");
                    ((OcrCameraFragment) target).getController().navigate(2131361963, null, null);
                    return;
                }
            case 14:
                {
                    ads.InterstitialState.isShowingAd = true;
                    OnBoardingFragment onBoardingFragment = (OnBoardingFragment) target;
                    kotlinx.coroutines.Job permissionJob = onBoardingFragment.checkPermissionJob;
                    if (permissionJob != null) {
                        permissionJob.cancel(null);
                    }
                    androidx.navigation.NavController controller = onBoardingFragment.controller;
                    if (controller == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("controller");
                        throw null;
                    }
                    androidx.fragment.app.FragmentActivity activity = onBoardingFragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    navutil.NavExtensions.navigate(controller, activity, R.id.main, R.id.languageFragment, null, 24);
                    return;
                }
            default:
                ((PremiumFragment) target).finish();
                return;
        }
    }

    @Override
    public snapshot.Index getIndex() {
        return (snapshot.Index) target;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public void onStop(int index) {}

    @Override
    public void s(String key, String value) throws UnsupportedEncodingException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        String pair = String.format(Locale.US, "%s=%s",
                Arrays.copyOf(new Object[]{key, URLEncoder.encode(value, "UTF-8")}, 2));
        ((ArrayList) target).add(pair);
    }

    @Override
    public snapshot.IndexedNode updatePriority(snapshot.IndexedNode indexedNode, snapshot.Node priority) {
        // Empty nodes keep no priority, so they are returned unchanged. Otherwise a new
        // IndexedNode keeps the same index and indexed data.
        if (indexedNode.node.isEmpty()) {
            return indexedNode;
        }
        return new snapshot.IndexedNode(indexedNode.node.updatePriority(priority), indexedNode.index, indexedNode.indexed);
    }

    @Override
    public String toString() {
        // Only the ContentInfo wrapper has a custom form, showing the wrapped object's own string.
        switch (kind) {
            case 24:
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Only meaningful for kind 18. The removal happens under the shared snapshot lock so that it
     * cannot interleave with other observer-set updates.
     */
    public void dispose() {
        kotlin.jvm.internal.Lambda observer = (kotlin.jvm.internal.Lambda) target;
        synchronized (snapshots.SnapshotState.lock) {
            snapshots.SnapshotState.observers.remove(observer);
        }
    }

    /**
     * Forwards to the held logger's f only when com.facebook.M.c() returns true; otherwise the
     * event is dropped.
     */
    public void logEvent(Bundle parameters, String eventName) {
        com.facebook.t_2 sdk = com.facebook.t_2.a;
        if (com.facebook.M.c()) {
            ((com.facebook.appevents.k_2) target).f(parameters, eventName);
        }
    }

    /**
     * Converts the packed long color to an int ARGB value through Colors.toArgb before setting it.
     */
    public void setNativeColor(long color) {
        Paint paint = (Paint) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paint, "$this$setNativeColor");
        paint.setColor(graphics.Colors.toArgb(color));
    }

    /**
     * Style 1 maps to STROKE; every other value, including 0, maps to FILL.
     */
    public void setNativeStyle(int style) {
        Paint paint = (Paint) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paint, "$this$setNativeStyle");
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /**
     * General constructor; nothing checks that target suits the chosen kind.
     */
    public TypedHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 3. Builds a chain of scoped providers on one shared factory: two instance factories
     * with variants 1 and 0, a composite over variant 1, and a role holder combining the composite
     * and the base. provide reaches this chain through its default branch.
     */
    public TypedHolder(setup.SetupModule module) {
        kind = 3;
        wiring.Factory factory = new wiring.Factory(module, 29);
        scoping.ScopedProvider instanceProvider = scoping.Scopes.cache(new factories.InstanceFactory(factory, 1));
        scoping.ScopedProvider compositeProvider = scoping.Scopes.cache(new composite.CompositeFactory(15, factory, instanceProvider));
        scoping.ScopedProvider baseProvider = scoping.Scopes.cache(new factories.InstanceFactory(factory, 0));
        scoping.ScopedProvider roleProvider = scoping.Scopes.cache(new app.holder.MultiRoleHolder(compositeProvider, baseProvider, factory, 4));
        target = scoping.Scopes.cache(new factories.AdCallbackWrapper(roleProvider, 0));
    }

    /**
     * Kind 29 wraps the context in a ContextHolder. Any other kind gets an event logger with no
     * application id, as kind 12 does with one.
     */
    public TypedHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 29:
                {
                    appcontext.ContextHolder holder = new appcontext.ContextHolder(context, 3);
                    target = holder;
                    return;
                }
            default:
                {
                    com.facebook.appevents.k_2 logger = new com.facebook.appevents.k_2(context, null);
                    target = logger;
                    return;
                }
        }
    }

    @Override
    public snapshot.IndexedNode updateFullNode(snapshot.IndexedNode oldSnap, snapshot.IndexedNode newSnap,
            filter.ChildChangeAccumulator accumulator) {
        snapshot.Index index = (snapshot.Index) target;
        utilities.Assert.hardAssert("Can't use IndexedNode that doesn't have filter's index", newSnap.index == index);
        if (accumulator != null) {
            Iterator iterator = oldSnap.node.iterator();
            snapshot.PriorityIndex priorityIndex;
            snapshot.Node newNode;
            // report children that disappeared in the new snapshot
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Both are assigned before the exit test, so they are set for the second pass even
                // when the old node has no children.
                priorityIndex = snapshot.PriorityIndex.INSTANCE;
                newNode = newSnap.node;
                if (!hasNext) {
                    break;
                }
                snapshot.NamedNode child = (snapshot.NamedNode) iterator.next();
                if (!newNode.hasChild(child.name)) {
                    snapshot.IndexedNode removedNode = new snapshot.IndexedNode(child.node, priorityIndex);
                    accumulator.trackChildChange(new change.Change(1, removedNode, child.name, null));
                }
            }
            // report children that were changed or added
            if (!newNode.isLeafNode()) {
                for (snapshot.NamedNode child : (Iterable<snapshot.NamedNode>) newNode) {
                    snapshot.ChildKey key = child.name;
                    snapshot.Node oldNode = oldSnap.node;
                    boolean present = oldNode.hasChild(key);
                    snapshot.Node childNode = child.node;
                    snapshot.ChildKey childKey = child.name;
                    if (present) {
                        snapshot.Node oldChild = oldNode.getImmediateChild(childKey);
                        // Children that are present in both and equal produce no change.
                        if (!oldChild.equals(childNode)) {
                            snapshot.IndexedNode changedNode = new snapshot.IndexedNode(childNode, priorityIndex);
                            snapshot.IndexedNode previousNode = new snapshot.IndexedNode(oldChild, priorityIndex);
                            accumulator.trackChildChange(new change.Change(4, changedNode, childKey, previousNode));
                        }
                        continue;
                    }
                    snapshot.IndexedNode addedNode = new snapshot.IndexedNode(childNode, priorityIndex);
                    accumulator.trackChildChange(new change.Change(2, addedNode, childKey, null));
                }
            }
            return newSnap;
        }
        return newSnap;
    }

    public TypedHolder(Context context, String applicationId) {
        kind = 12;
        com.facebook.appevents.k_2 logger = new com.facebook.appevents.k_2(context, applicationId);
        target = logger;
    }

    /**
     * Only kind 21 builds a target, the EAN-13 writer used by encode; other kinds leave target
     * null.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                target = new linear.EAN13Writer(0);
                return;
            default:
                return;
        }
    }

    public TypedHolder(Serializable serializable) {
        kind = 17;
        target = (Serializable) serializable;
    }

    /**
     * Kind 15. The field is made accessible once, here, so later reflective reads through it need
     * no further setup.
     */
    public TypedHolder(Field field) {
        kind = 15;
        target = field;
        field.setAccessible(true);
    }

    public TypedHolder(ContentInfo info) {
        kind = 24;
        // Calling getClass fails at once on a null info, before an invalid wrapper can exist.
        info.getClass();
        target = (ContentInfo) info;
    }
}
