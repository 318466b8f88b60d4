/*
 * Binds a list of ChatInfo rows into an inbox RecyclerView, one row per chat. Each row's unread
 * count and latest ChatMessage are looked up by chatId in two maps that callers replace as a whole
 * before calling notifyDataSetChanged. onCreateViewHolder inflates item_chat_inbox and wraps it in
 * a BrireLiaViewHolder. onBindViewHolder fills the avatar, name, message preview, a relative time
 * label, the source app's icon and an unread badge tinted from that icon, and sends row taps to
 * onClick with the bound chat. All three data fields start empty, so a new adapter shows no rows
 * until they are replaced.
 */
package app.brirelia;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.chat.model.ChatInfo;
import app.chat.model.ChatMessage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class BrireLiaAdapter extends RecyclerView.Adapter {
    /**
     * Indexed by adapter position; getItemCount follows its size, so it must be replaced together
     * with the two maps before notifying.
     */
    public List chats;
    /**
     * Keyed by chatId; a missing key is read as zero unread, which hides the badge.
     */
    public Map unreadCounts;
    /**
     * Keyed by chatId; a missing entry gives the "No messages yet" preview and an empty time
     * label.
     */
    public Map lastMessages;
    public final Function1<ChatInfo, Unit> onClick;
    /**
     * Used only to reach the PackageManager when loading app icons during binding.
     */
    public final FragmentActivity fragment;

    public BrireLiaAdapter(FragmentActivity activity, Function1<ChatInfo, Unit> chatClickCallback) {
        super();
        // Kotlin's empty collections let a fresh adapter report zero items without null checks in
        // binding.
        List emptyList = CollectionsKt.emptyList();
        Map emptyMap = MapsKt.emptyMap();
        this.fragment = activity;
        this.chats = emptyList;
        this.unreadCounts = emptyMap;
        this.lastMessages = emptyMap;
        this.onClick = chatClickCallback;
    }

    @Override
    public final int getItemCount() {
        return this.chats.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BrireLiaViewHolder holder = (BrireLiaViewHolder) viewHolder;
        ChatInfo chat = (ChatInfo) this.chats.get(i);
        // An absent key falls back to 0 rather than leaving the count unset.
        Integer unread = (Integer) this.unreadCounts.get(chat.chatId);
        int unreadCount;
        if (unread != null) {
            unreadCount = unread;
        } else {
            unreadCount = 0;
        }
        ChatMessage lastMessage = (ChatMessage) this.lastMessages.get(chat.chatId);
        Function1<ChatInfo, Unit> onClick = this.onClick;
        Log.d("CheckUser", "bind: " + chat);
        ImageView avatarView = holder.avatarView;
        Bitmap avatar = chat.senderBitmap;
        if (avatar == null) {
            avatarView.setImageResource(R.drawable.ic_avatar_placeholder);
        } else {
            avatarView.setImageBitmap(avatar);
        }
        holder.nameView.setText(chat.sender);
        String preview;
        // Prefers the translated text, then the original; if there is no message, or both texts
        // are null, the placeholder is shown.
        if (lastMessage == null || (preview = lastMessage.translatedMessage != null ? lastMessage.translatedMessage : lastMessage.originalMessage) == null) {
            preview = "No messages yet";
        }
        holder.previewView.setText(preview);
        // With no message the timestamp is 0, so elapsed is very large; the label built from it is
        // thrown away when the time view is set to an empty string.
        long timestamp = lastMessage != null ? lastMessage.timestamp : 0L;
        BrireLiaAdapter adapter = holder.adapter;
        // Example: an elapsed time of 90 minutes (5,400,000 ms) is past one hour but under one
        // day, so the label is "1h ago" because toHours truncates. A negative elapsed time (a
        // future timestamp) falls into "Just now".
        long elapsed = System.currentTimeMillis() - timestamp;
        String timeText;
        if (elapsed < TimeUnit.MINUTES.toMillis(1L)) {
            timeText = "Just now";
        } else if (elapsed < TimeUnit.HOURS.toMillis(1L)) {
            timeText = TimeUnit.MILLISECONDS.toMinutes(elapsed) + "m ago";
        } else {
            TimeUnit unit = TimeUnit.DAYS;
            // Months are 30-day blocks and years are 365-day blocks, both by integer division: 45
            // days gives "1mon ago" and 400 days gives "1y ago".
            timeText = elapsed < unit.toMillis(1L) ? TimeUnit.MILLISECONDS.toHours(elapsed) + "h ago"
                    : elapsed < unit.toMillis(30L) ? TimeUnit.MILLISECONDS.toDays(elapsed) + "d ago"
                    : elapsed < unit.toMillis(365L) ? elapsed / unit.toMillis(30L) + "mon ago"
                    : elapsed / unit.toMillis(365L) + "y ago";
        }
        holder.timeView.setText(lastMessage != null ? timeText : "");
        // appName is used as a package name for the PackageManager lookup.
        String packageName = chat.appName;
        PackageManager packageManager = adapter.fragment.getPackageManager();
        Bitmap appIcon;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            Drawable applicationIcon = packageManager.getApplicationIcon(applicationInfo);
            // Other drawable types are drawn at their intrinsic size onto a new ARGB_8888 bitmap,
            // so Palette has pixels to read.
            if (applicationIcon instanceof BitmapDrawable) {
                appIcon = ((BitmapDrawable) applicationIcon).getBitmap();
            } else {
                appIcon = Bitmap.createBitmap(applicationIcon.getIntrinsicWidth(), applicationIcon.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(appIcon);
                applicationIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                applicationIcon.draw(canvas);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package leaves the icon view cleared, and the badge keeps whatever tint
            // it already had.
            e.printStackTrace();
            appIcon = null;
        }
        holder.appIconView.setImageBitmap(appIcon);
        TextView unreadBadge = holder.unreadBadge;
        if (appIcon != null) {
            // Tint the unread badge with the dominant color of the source app's icon.
            int dominantColor = Palette.from(appIcon).generate().getDominantColor(16777215);
            unreadBadge.getBackground().setTint(dominantColor);
        }
        // The badge is shown with the count only when the count is positive; otherwise it is set
        // to GONE and takes no space.
        if (unreadCount > 0) {
            unreadBadge.setVisibility(0);
            unreadBadge.setText(String.valueOf(unreadCount));
        } else {
            unreadBadge.setVisibility(8);
        }
        // The lambda captures the bound chat, so each bind replaces the listener left on a
        // recycled row.
        holder.itemView.setOnClickListener(v -> onClick.invoke(chat));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_inbox, viewGroup, false);
        Intrinsics.checkNotNull(viewInflate);
        return new BrireLiaViewHolder(this, viewInflate);
    }
}
