/*
 * Bundles many unrelated callback and factory roles into one class: each instance stores a mode
 * number and a single target object, and every method casts target to the type its role needs. The
 * constructors fix that pairing; for example, mode 28 builds a connection pool, mode 27 wraps
 * bytes in a big-endian buffer, mode 9 holds a DAO and mode 14 holds a content-info builder made
 * from clip data. A few methods (createDelegate, createLoader, dispatchMenuItem,
 * dispatchMenuChanged) switch on mode to choose between two target types, and the rest assume one.
 * A method may only be called on an instance whose target matches its cast, or it fails with
 * ClassCastException.
 */
package app.handlers;

import accessibility.ViewCommand;

import adevents.AdCallback;

import ads.AdCallbackAction;
import ads.AdManager;
import ads.ContextDelegate;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.X_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.viewpager2.widget.ViewPager2;

import app.dao.SaveDataDaoHolder;
import app.support.ProcessorHub;
import app.tasks.TypedHolder;

import camera.CameraSession;
import camera.SessionOpener;
import camera.StateNames;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.app.text_extract_ai.ExtractedData;
import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.ListOfTranslations;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.Translation;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TypeConvertersForList;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TypeConvertersForObject;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.TypeConvertersForObject$fromJson$type$1;

import compat.ActivityDelegate;
import compat.AdController;
import compat.PanelState;

import config.SessionConfig;

import connections.ConnectionPool;
import connections.PooledConnection;

import descriptors.Descriptor;

import encoding.DataEncoder;
import encoding.EncodeOptions;

import factories.SessionFactory;

import kotlin.jvm.functions.Function1;

import futures.ResultCallback;

import androidx.room.util.CursorUtil;
import helpers.PagerHolder;

import installref.ReferrerClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.net.Socket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import veltelix.app.billing.PremiumFragment;

import legacy.LegacyNodeProvider;

import loaders.AdState;
import loaders.AdTracker;
import loaders.CachedLoader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ResourceUriLoader;

import logging.Logger;

import menu.MenuModel;
import menu.OverlayStateHolder;
import menu.OverlayStateReceiver;

import migrations.Migration;

import nodes.ModernNodeProvider;
import nodes.NodeInfo;
import nodes.NodeProvider;

import overlays.AdCallbackWrapper;

import platform.ContextOwner;

import pools.BufferPool;

import profiling.InstallDiagnostics;

import providers.ValueProvider;
import providers.ValueSource;

import androidx.room.util.DBUtil;

import referrer.ProcessingSession;
import referrer.ReferrerHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import schema.CacheKey;

import sockets.Closer;

import storage.Workspace;

import tasks.TaskQueue;
import tasks.TaskRunner;

import viewsupport.ContentBuilder;
import viewsupport.ContentInfoHelper;
import viewsupport.ContentPayload;
import viewsupport.InsetsListener;
import viewsupport.ViewSupport;
import viewsupport.WindowInsetsState;

import widgets.OverflowPresenter;
import widgets.ToolbarItemListener;

/**
 * Not every implemented interface is meaningful for a given instance; which callbacks do useful
 * work depends on the constructor used and the resulting mode.
 */
public class TaskHandler implements ValueProvider, InstallDiagnostics, Callback, OverlayStateReceiver, AdCallback, InsetsListener, ContentBuilder, SessionFactory, OverlayStateHolder, LoaderFactory, DataEncoder, ViewCommand, NodeProvider, InstallReferrerStateListener, ResultCallback {

    // Selects which of the implemented roles this instance serves.
    public final int mode;
    /**
     * Shared by every method and cast on each use; its type is decided by the constructor, and no
     * method in this class reassigns it.
     */
    public Object target;

    /**
     * For the int-only constructor, mode picks the target: 4 gets a SparseArray of capacity 10, 18
     * a node provider chosen by API level, 19 a ConcurrentHashMap, 20 an AdState, 28 a connection
     * pool, and any other value an empty LinkedHashMap, which is the shape addMigrations expects.
     */
    public TaskHandler(int i) {
        this.mode = i;
        switch (i) {
            case 4:
                this.target = new SparseArray(10);
                return;
            case 18:
                // API 26 and above get the modern provider; both providers receive this instance
                // as their callback.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new ModernNodeProvider(this);
                    return;
                } else {
                    this.target = new LegacyNodeProvider(this);
                    return;
                }
            case 19:
                this.target = new ConcurrentHashMap(16);
                return;
            case 20:
                this.target = new AdState(7);
                return;
            case 28:
                // Minutes are passed as the pool's time unit together with the shared task runner;
                // the null check cannot fail here because the unit is a constant.
                TimeUnit timeUnit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                this.target = new ConnectionPool(TaskRunner.shared, timeUnit);
                return;
            default:
                this.target = new LinkedHashMap();
                return;
        }
    }

    /**
     * Mode 27 wraps the array without copying and sets the limit to i, so readShortAt only sees
     * the first i bytes; an i larger than bytes.length makes limit throw IllegalArgumentException.
     */
    public TaskHandler(byte[] bytes, int i) {
        this.mode = 27;
        // limit is called on the Buffer type and its result is cast back to ByteBuffer, so the
        // stored target is the same wrapped buffer.
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(i);
    }

    /**
     * Mode 9 rejects a null DAO through the Kotlin-style check before storing it.
     */
    public TaskHandler(SaveDataDaoHolder saveDataDaoHolder) {
        this.mode = 9;
        Intrinsics.checkNotNullParameter(saveDataDaoHolder, "dao");
        this.target = saveDataDaoHolder;
    }

    /**
     * Mode 6 stores only the second view; the first argument is not used.
     */
    public TaskHandler(CropImageView cropImageView, CropImageView view) {
        this.mode = 6;
        this.target = view;
    }

    /**
     * The caller chooses both mode and target, so it must pass an object whose type matches what
     * that mode's methods cast to.
     */
    public TaskHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Mode 14's target is a ContentInfo builder created from the clip and source i; build,
     * setContentUri, setContentSource and setExtras all work on that same builder.
     */
    public TaskHandler(ClipData clipData, int i) {
        this.mode = 14;
        this.target = ContentInfoHelper.createBuilder(clipData, i);
    }

    /**
     * Sets only mode and leaves target null; with such an instance, createDelegate's default
     * branch throws IllegalStateException.
     */
    public TaskHandler(int i, boolean flag) {
        this.mode = i;
    }

    /**
     * Renders the view offscreen into an ARGB_8888 bitmap sized to the snapshot bounds, then draws
     * it onto canvas at the bounds' top-left corner; views with zero width or height are skipped
     * entirely. For bounds (10,20)-(110,70), the bitmap is 100x50 and is drawn at x=10, y=20.
     */
    public static void drawSnapshot(Canvas canvas, ViewSnapshot snapshot) {
        View view = snapshot.view;
        if (view.getWidth() != 0 && view.getHeight() != 0) {
            Rect bounds = snapshot.bounds;
            Bitmap bitmap = Bitmap.createBitmap(bounds.right - bounds.left, bounds.bottom - bounds.top, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            int top = bounds.top;
            canvas.drawBitmap(bitmap, bounds.left, top, new Paint());
            // Recycling right after drawing frees the pixel memory at once; the bitmap must not be
            // touched after this.
            bitmap.recycle();
        }
    }

    @Override
    public Object createDelegate() {
        // Mode 1 pulls a Context out of a TypedHolder that wraps a ContextOwner and builds a
        // ContextDelegate from it; every other mode delegates to a ValueSource target and throws
        // IllegalStateException when target is null.
        switch (this.mode) {
            case 1:
                Context context = ((ContextOwner) ((TypedHolder) this.target).target).context;
                return new ContextDelegate(context);
            default:
                ValueSource navigator = (ValueSource) this.target;
                if (navigator != null) {
                    return navigator.createDelegate();
                }
                throw new IllegalStateException();
        }
    }

    @Override
    public void closePanel(MenuModel menu, boolean allMenusAreClosing) {
        PanelState panel;
        MenuModel targetMenu = menu;
        MenuModel rootMenu = menu.rootMenu();
        boolean isSubMenu = rootMenu != targetMenu;
        if (isSubMenu) {
            targetMenu = rootMenu;
        }
        ActivityDelegate delegate = (ActivityDelegate) this.target;
        PanelState[] panels = delegate.panels;
        // A null panel array counts as empty, so no panel is found and the method returns without
        // doing anything.
        int length = panels != null ? panels.length : 0;
        int i = 0;
        while (true) {
            if (i >= length) {
                panel = null;
                break;
            }
            PanelState candidate = panels[i];
            if (candidate != null && candidate.menu == targetMenu) {
                panel = candidate;
                break;
            }
            i++;
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.notifyPanelClosed(panel.featureId, panel, rootMenu);
                delegate.dismissPanel(panel, true);
                return;
            }
            delegate.dismissPanel(panel, allMenusAreClosing);
        }
    }

    @Override
    public ContentPayload build() {
        // Wraps the finished ContentInfo in a TypedHolder inside a ContentPayload; this needs a
        // mode 14 builder target.
        return new ContentPayload(new TypedHolder(((ContentInfo.Builder) target).build()));
    }

    @Override
    public Object createSession() {
        // Target holds a workspace and a processor hub, and each call builds a new
        // ProcessingSession from them.
        SessionConfig files = (SessionConfig) this.target;
        return new ProcessingSession((Workspace) files.workspace, (ProcessorHub) files.hub);
    }

    @Override
    public void logDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Failures are only logged, and the Function1 in target is not invoked, so the caller
        // receives no result on this path.
        Log.e("AZURE_API", "API call failed: " + t.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        ListOfTranslations listOfTranslation;
        List translationsList;
        Translation translation;
        String text;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        // Takes the first ListOfTranslations and then its first Translation; a null anywhere along
        // that chain leaves text null.
        List translationsList2 = (List) response.body();

        if (translationsList2 != null &&
                (listOfTranslation = (ListOfTranslations) translationsList2.get(0)) != null &&
                (translationsList = listOfTranslation.getList()) != null &&
                (translation = (Translation) translationsList.get(0)) != null) {
            text = translation.getText();
        } else {
            text = null;
        }
        // When no translation is found, the HTTP status code is logged and the callback is
        // skipped.
        if (text == null) {
            Log.e("AZURE_API", "API call returned no translation: " + response.code());
            return;
        }
        String translatedText = text;

        // On success, the text is logged and then handed to the Function1 held in target.
        Log.d("AZURE_API", "Translated text: " + translatedText);
        ((Function1) this.target).invoke(translatedText);
    }

    @Override
    public void setContentUri(Uri uri) {
        // Stores the URI as the link URI of the mode 14 builder.
        ContentInfoHelper.putLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void onInstallReferrerSetupFinished(int i) {
        // Response code 0 means setup succeeded and the method goes on; codes 1 and 2 log their
        // reasons, and any other nonzero code returns silently.
        ReferrerHandler handler = (ReferrerHandler) this.target;
        ReferrerClient client = (ReferrerClient) handler.client;
        StringBuilder sb;
        if (i != 0) {
            String str = "Service is currently unavailable";
            if (i == 1) {
                Log.e("ReferrerHandler", str);
                return;
            } else if (i == 2) {
                Log.e("ReferrerHandler", "API not supported by the current Play Store app");
                return;
            } else {
                return;
            }
        }
        try {
            String string = client.getInstallReferrer().bundle.getString("install_referrer");
            Log.d("ReferrerHandler", "Referrer URL: " + string);
            // When the utm_sent preference is already true, nothing is sent. Otherwise, the
            // referrer string must be non-null or checkNotNull throws, and it is then parsed for
            // UTM parameters and sent.
            if (!((SharedPreferences) handler.preferences).getBoolean("utm_sent", false)) {
                Intrinsics.checkNotNull(string);
                ReferrerHandler.sendUtm(handler, ReferrerHandler.extractUtm(handler, string));
            } else {
                Log.d("ReferrerHandler", "UTM parameters already sent, skipping.");
            }
        } catch (DeadObjectException e) {
            sb = new StringBuilder("Service died unexpectedly: ");
            sb.append(e.getMessage());
            Log.e("ReferrerHandler", sb.toString());
            AdManager adManager = new AdManager(27);
            client.startConnection(adManager);
        } catch (Exception e) {
            sb = new StringBuilder("Error retrieving referrer details: ");
            sb.append(e.getMessage());
            Log.e("ReferrerHandler", sb.toString());
        }
    }

    @Override
    public boolean encodeStreamToFile(Object obj, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        BufferPool pool = (BufferPool) this.target;
        byte[] buffer = (byte[]) pool.acquire(65536, byte[].class);
        OutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    fileOutputStream.close();
                    try {
                        fileOutputStream.close();
                        return true;
                    } catch (IOException ignored) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            return false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The finally block hands the buffer back to the pool on every exit path, including
            // the early returns inside the loop.
            pool.release(buffer);
        }
    }

    @Override
    public AdTracker createLoader(LoaderRegistry registry) {
        switch (mode) {
            case 20:
                AdState cache = (AdState) target;
                return new CachedLoader(cache, 1);
            default:
                AdTracker uriLoader = registry.build(Uri.class, InputStream.class);
                Resources resources = (Resources) this.target;
                return new ResourceUriLoader(resources, uriLoader);
        }
    }

    @Override
    public void setContentSource(int i) {
        // Passes i to the builder through putFlags.
        ContentInfoHelper.putFlags((ContentInfo.Builder) this.target, i);
    }

    @Override
    public boolean advancePage(View view) {
        int currentItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) ((PagerHolder) this.target).pager;
        if (viewPager2.t) {
            viewPager2.c(currentItem);
        }
        return true;
    }

    /**
     * Indexes migrations first by start version and then by end version in the LinkedHashMap
     * target; the inner TreeMap keeps end versions sorted. A second migration with the same start
     * and end replaces the first after a warning, so adding 1→2 twice logs "Overriding migration"
     * and keeps the later one.
     */
    public void addMigrations(Migration... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        for (Migration migration : migrations) {
            int start = migration.startVersion;
            int end = migration.endVersion;

            LinkedHashMap<Integer, TreeMap<Integer, Migration>> migrationTargets = (LinkedHashMap) this.target;
            Object treeMap = migrationTargets.get(start);

            // The inner map is created on first use for each start version, so only versions that
            // have migrations get an entry.
            if (treeMap == null) {
                treeMap = new TreeMap();
                migrationTargets.put(start, (TreeMap<Integer, Migration>) treeMap);
            }

            TreeMap<Integer, Migration> targetsMap = (TreeMap<Integer, Migration>) treeMap;

            if (targetsMap.containsKey(end)) {
                StringBuilder message = new StringBuilder("Overriding migration ");
                message.append(targetsMap.get(end));
                message.append(" with ");
                message.append(migration);

                Log.w("ROOM", message.toString());
            }

            targetsMap.put(end, migration);
        }
    }

    @Override
    public boolean dispatchMenuItem(MenuModel menu, MenuItem menuItem) {
        // In mode 16, each toolbar provider is asked in order and the search stops at the first
        // one that handles the item. If none does, the toolbar listener's wrapped callback gets
        // the item with feature id 0, and the method returns true only if one of them handled it.
        // When the C field is null, the result is false.
        switch (this.mode) {
            case 16:
                ActionMenuView actionMenuView = (ActionMenuView) this.target;
                boolean result = false;
                Object obj = actionMenuView.C;
                if (obj != null) {
                    Toolbar toolbar = (Toolbar) ((AdCallbackAction) obj).toolbar;
                    Iterator it = ((CopyOnWriteArrayList) toolbar.I.providers).iterator();
                    boolean handledByProvider = false;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (((X_2) it.next()).a.p(menuItem)) {
                            handledByProvider = true;
                            break;
                        }
                    }

                    boolean onMenuItemSelected = handledByProvider;
                    if (!handledByProvider) {
                        ToolbarItemListener listener = toolbar.K;
                        if (listener != null) {
                            onMenuItemSelected = ((AdController) ((TypedHolder) listener).target).callbackWrapper.wrapped.onMenuItemSelected(0, menuItem);
                        } else {
                            onMenuItemSelected = false;
                        }
                    }

                    if (onMenuItemSelected) {
                        result = true;
                    }
                }
                return result;

            default:
                // Reads the toolbar's Q field without using it and reports the item as unhandled.
                AdCallbackWrapper adCallback = ((Toolbar) this.target).Q;
                return false;
        }
    }

    @Override
    public WindowInsetsState applyWindowInsets(View view, WindowInsetsState insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        appBarLayout.getClass();
        WeakHashMap weakHashMap = ViewSupport.viewRegistry;
        WindowInsetsState appliedInsets = appBarLayout.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(appBarLayout.i, appliedInsets)) {
            appBarLayout.i = appliedInsets;
            // Drawing is enabled only when x is set and the top inset is positive.
            appBarLayout.setWillNotDraw(!(appBarLayout.x != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdFailed() {
        ((PremiumFragment) this.target).finish();
    }

    @Override
    public void onAdImpression() {
        ((PremiumFragment) this.target).finish();
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Under the session lock, the opener is always stopped first. Closing is then finished
        // only when the state ordinal is 3, 5 or 6 and the failure is not a CancellationException;
        // cancellations and other states return right after the stop.
        synchronized (((CameraSession) this.target).lock) {
            ((SessionOpener) ((CameraSession) this.target).openerHolder.opener).stop();
            int state = StateNames.ordinalOf(((CameraSession) this.target).state);
            if (state == 3 || state == 5 || state == 6) {
                if (!(throwable instanceof CancellationException)) {
                    Logger.error("CaptureSession", "Opening session with fail ".concat(StateNames.nameOf(((CameraSession) this.target).state)), throwable);
                    ((CameraSession) this.target).finishClose();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        Log.w("ReferrerHandler", "Service disconnected, attempting to reconnect...");
        ReferrerHandler handler = (ReferrerHandler) this.target;
        AdManager adManager = new AdManager(27);
        ((ReferrerClient) handler.client).startConnection(adManager);
    }

    /**
     * Always returns null; getAlternateView does the same, and handleAction always returns false.
     */
    public NodeInfo getSupportView(int i) {
        return null;
    }

    @Override
    public boolean notifyMenuOpened(MenuModel menu) {
        // Only a root menu notifies the window callback, using feature id 108, and only when the
        // delegate has an action bar, a callback is present and the delegate is not destroyed; the
        // method returns true regardless.
        if (menu == menu.rootMenu()) {
            ActivityDelegate delegate = (ActivityDelegate) this.target;
            if (delegate.hasActionBar) {
                Window.Callback callback = delegate.window.getCallback();
                if (callback != null && !delegate.destroyed) {
                    callback.onMenuOpened(108, menu);
                }
            }
        }
        return true;
    }

    /**
     * Evicts every pooled connection that has no active calls, marks it as accepting no new
     * exchanges and closes its socket, while busy connections stay in the pool. When the queue
     * ends up empty, the pool's pending cleanup tasks are cancelled.
     */
    public void closeConnections() {
        ConnectionPool pool = (ConnectionPool) this.target;
        Iterator<PooledConnection> iterator = ((ConcurrentLinkedQueue) pool.connections).iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "connections.iterator()");

        while (iterator.hasNext()) {
            PooledConnection conn = iterator.next();
            Intrinsics.checkNotNullExpressionValue(conn, "connection");
            Socket socketToClose = null;

            // Idle connections are retired under the connection's lock; their sockets are closed outside it.
            synchronized (conn) {
                // Removing through the iterator works because ConcurrentLinkedQueue iterators
                // support remove and tolerate concurrent changes to the queue.
                if (conn.calls.isEmpty()) {
                    iterator.remove();
                    conn.noNewExchanges = true;
                    socketToClose = conn.socket;
                    Intrinsics.checkNotNull(socketToClose);
                }
            }

            if (socketToClose != null) {
                Closer.closeQuietly(socketToClose);
            }
        }

        // The emptiness check runs after the loop, so a connection added concurrently keeps the
        // cleanup queue running.
        if (((ConcurrentLinkedQueue) pool.connections).isEmpty()) {
            ((TaskQueue) pool.cleanupQueue).cancelAll();
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        // Stores the bundle as extras on the mode 14 builder.
        ContentInfoHelper.putExtras((ContentInfo.Builder) this.target, bundle);
    }

    public NodeInfo getAlternateView(int i) {
        return null;
    }

    /**
     * A two-level lookup: descriptor selects an inner map and key selects the value, and a missing
     * descriptor or key gives null. Only descriptor is null-checked.
     */
    public Object getCachedValue(Descriptor descriptor, CacheKey key) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Map map = (Map) ((ConcurrentHashMap) this.target).get(descriptor);
        return map != null ? map.get(key) : null;
    }

    @Override
    public void dispatchMenuChanged(MenuModel menu) {
        // Mode 16 forwards to the action menu view's x callback when it is set. Otherwise, each
        // toolbar provider sees the menu unless the overflow presenter exists and is showing, and
        // the toolbar's Q wrapper is then notified as well.
        switch (this.mode) {
            case 16:
                OverlayStateHolder menuCallback = ((ActionMenuView) this.target).x;
                if (menuCallback != null) {
                    menuCallback.dispatchMenuChanged(menu);
                    return;
                }
                return;
            default:
                Toolbar toolbar = (Toolbar) this.target;
                OverflowPresenter presenter = toolbar.b.v;
                if (presenter == null || !presenter.isOverflowShowing()) {
                    Iterator it = ((CopyOnWriteArrayList) toolbar.I.providers).iterator();
                    while (it.hasNext()) {
                        ((X_2) it.next()).a.t(menu);
                    }
                }
                AdCallbackWrapper adCallback = toolbar.Q;
                if (adCallback != null) {
                    adCallback.dispatchMenuChanged(menu);
                    return;
                }
                return;
        }
    }

    /**
     * Always reports the action as not handled.
     */
    public boolean handleAction(int i, int i2, Bundle bundle) {
        return false;
    }

    // Reads a big-endian short at an absolute index, or -1 when fewer than two bytes remain.
    public short readShortAt(int position) {
        ByteBuffer buffer = (ByteBuffer) this.target;
        // remaining() is limit minus position, and position stays 0 after wrap. So with a limit of
        // 10, index 8 reads bytes 8 and 9 while index 9 returns -1; getShort(index) does not move
        // the position.
        return buffer.remaining() - position >= 2 ? buffer.getShort(position) : (short) -1;
    }

    @Override
    public void onInstallResult(int result, Serializable metadata) {
        String message;
        switch (result) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }

        if (result == ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND
                || result == ProfileInstaller.RESULT_IO_EXCEPTION
                || result == ProfileInstaller.RESULT_PARSE_EXCEPTION) {
            Log.e("ProfileInstaller", message, (Throwable) metadata);
        } else {
            Log.d("ProfileInstaller", message);
        }

        ((ProfileInstallReceiver) this.target).setResultCode(result);
    }
}
