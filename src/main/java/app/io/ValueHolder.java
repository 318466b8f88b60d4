/*
 * Backs several unrelated roles with one int kind, one untyped target and one boolean flag: a
 * comma-separated int list, a menu-presenter callback, a text-direction check, a debug preference
 * editor, a JSON text writer, a Retrofit deep-link callback, a Handler-backed event dispatcher, a
 * billing event logger and an ML Kit options builder. Most methods cast target to the type their
 * role needs, so a method only runs without a ClassCastException when the chosen constructor
 * stored that type. The flag's meaning depends on the role: first-item marker, reentrancy guard,
 * fallback answer or mode switch.
 */
package app.io;

import ads.AdController;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;

import app.deeplink.DeepLinkLoader;
import app.hub.MultiHolder;

import bind.ArgumentBinder;

import callbacks.IndexedCallback;

import com.app.text_extract_ai.image_upload.TemplateDataResponse;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzpb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzqs;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrg;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfz;
import com.preference.ui.debug.DebugActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import coroutines.Scopes;

import events.LogEvents;

import handlers.MessageCallback;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import json.EscapeTable;

import menu.MenuCallback;
import menu.MenuModel;
import menu.PopupHelper;

import prefs.PreferenceItem;

import queue.QueueEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sending.EventSender;

import support.Ordinals;
import support.SqlProgram;
import support.ValueStore;

import text.CharArrayBuilder;

import textdirection.DirectionAlgorithm;
import textdirection.TextDirections;

import widget.OverflowPresenter;
import kotlinx.coroutines.BuildersKt;

public class ValueHolder implements ChunkHandler, Callback, zzrc, MenuCallback {
    /**
     * Only toString reads this: kind 8 gives the labelled form. The constructors store 2, 5, 7, 9
     * or 12, or whatever value the caller passes.
     */
    public int kind;
    public Object target;
    /**
     * Starts true in the two-argument constructor, so readInto treats its first value as the first
     * list item.
     */
    public boolean enabled;

    public ValueHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = true;
    }

    /**
     * Both factories use kind 5. This one starts with the flag false and the next one with it
     * true.
     */
    public static ValueHolder ofObject(Object obj) {
        return new ValueHolder(obj, false, 5);
    }

    public static ValueHolder ofSerializable(Serializable s) {
        return new ValueHolder(s, true, 5);
    }

    @Override
    public void readInto(ChunkStream stream, int value) {
        if (enabled) {
            enabled = false;
        } else {
            ((StringBuilder) target).append(", ");
        }
        ((StringBuilder) target).append(value);
    }

    @Override
    public void menuClosed(MenuModel menuModel, boolean closeAll) {
        // The flag is a reentrancy guard: it is true while a close is being handled, so a nested
        // close from the panel callback returns at once.
        if (this.enabled) {
            return;
        }
        this.enabled = true;
        AdController controller = (AdController) this.target;
        ActionMenuView actionMenuView = controller.decor.toolbar.b;
        // Each step is skipped when the menu view, presenter or popup is missing. The overflow is
        // hidden and any showing popup is dismissed before the window callback hears of the close.
        if (actionMenuView != null) {
            OverflowPresenter presenter = actionMenuView.v;
            if (presenter != null) {
                presenter.hideOverflow();
                PopupHelper popupHelper = presenter.actionButtonPopup;
                if (popupHelper != null && popupHelper.isShowing()) {
                    popupHelper.popup.dismiss();
                }
            }
        }
        // 108 is the support action bar panel feature id
        controller.windowCallback.onPanelClosed(108, menuModel);
        this.enabled = false;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void enable() {
        this.enabled = true;
    }

    /**
     * Requires a non-null text and 0 <= count <= text.length(), otherwise it throws
     * IllegalArgumentException. The first strong character among the first count characters
     * decides the answer. Example: "12 שלום" has digits and a space that stay undecided, then a
     * Hebrew letter with directionality 1, so the result is 0 and the method returns true.
     */
    public boolean isTextRtl(CharSequence text, int count) {
        if (text == null || count < 0 || text.length() - count < 0) {
            throw new IllegalArgumentException();
        }
        // With no algorithm, the flag set in the constructor is returned as the default answer.
        if (((DirectionAlgorithm) this.target) == null) {
            return isEnabled();
        }
        // 0 = right-to-left, 1 = left-to-right, 2 = not decided yet
        int result = 2;
        // The loop stops at the first character that moves result away from 2.
        for (int index = 0; index < count && result == 2; ++index) {
            byte directionality = Character.getDirectionality(text.charAt(index));
            ValueHolder heuristic = TextDirections.defaultHeuristic;
            // Directionality 0 (left-to-right), and 14 or 15 (LRE, LRO) via break, fall through to
            // result 1. Values 1 and 2 (right-to-left, Arabic) and 16 or 17 (RLE, RLO) give result
            // 0. Anything else leaves the scan undecided.
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    result = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        result = 0;
                        continue;
                    default:
                        result = 2;
                        continue;
                }
            }
            result = 1;
        }
        if (result == 0) {
            return true;
        }
        if (result == 1) {
            return false;
        }
        // No strong character was found in range, so the constructor's default flag is the answer.
        return isEnabled();
    }

    public void set() {
        this.enabled = false;
    }

    public void pause() {
        this.enabled = false;
    }

    /**
     * Opens the preference file named by the item with mode 0, then picks the typed setter from
     * the ordinal of item.type: 0 boolean, 1 string, 2 long, 3 float, 4 int. Example: ordinal 4
     * and "42" store the int 42 and set item.value to 42. Any other ordinal stores nothing, but
     * the debug list is still refreshed.
     */
    public void storePreference(PreferenceItem item, String value) {
        String fileName = item.fileName;
        SharedPreferences sharedPreferences = ((Context) MultiHolder.instance().payload).getSharedPreferences(fileName, 0);
        int type = Ordinals.of(item.type);
        String key = item.key;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type == 4) {
                            // A malformed number throws NumberFormatException here, before
                            // anything is written or item.value changes.
                            int intValue = Integer.parseInt(value);
                            sharedPreferences.edit().putInt(key, intValue).apply();
                            item.value = Integer.parseInt(value);
                        }
                    } else {
                        float floatValue = Float.parseFloat(value);
                        sharedPreferences.edit().putFloat(key, floatValue).apply();
                        item.value = Float.parseFloat(value);
                    }
                } else {
                    long longValue = Long.parseLong(value);
                    sharedPreferences.edit().putLong(key, longValue).apply();
                    item.value = Long.parseLong(value);
                }
            } else {
                sharedPreferences.edit().putString(key, value).apply();
                item.value = value;
            }
        } else {
            // parseBoolean never throws: anything other than "true" in any letter case stores
            // false.
            boolean booleanValue = Boolean.parseBoolean(value);
            sharedPreferences.edit().putBoolean(key, booleanValue).apply();
            item.value = Boolean.parseBoolean(value);
        }
        ((DebugActivity) this.target).D.notifyDataSetChanged();
    }

    /**
     * Byte, short and int values are widened to long and appended as decimal text, for example -5
     * as "-5".
     */
    public void writeByte(byte value) {
        ((CharArrayBuilder) this.target).append(String.valueOf((long) value));
    }

    public void writeChar(char character) {
        CharArrayBuilder builder = (CharArrayBuilder) this.target;
        // Asks the builder for room for one char at its current end, then writes straight into its
        // backing array and advances size.
        builder.ensureCapacity(builder.size, 1);
        char[] chars = (char[]) builder.array;
        int position = builder.size;
        builder.size = position + 1;
        chars[position] = character;
    }

    public void writeInt(int value) {
        ((CharArrayBuilder) this.target).append(String.valueOf((long) value));
    }

    public void writeLong(long value) {
        ((CharArrayBuilder) this.target).append(String.valueOf(value));
    }

    /**
     * Appends the text as is, without quotes or escaping.
     */
    public void writeRawString(String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        ((CharArrayBuilder) this.target).append(v);
    }

    public void writeShort(short value) {
        ((CharArrayBuilder) this.target).append(String.valueOf((long) value));
    }

    /**
     * Writes the value as a quoted JSON string. Fast path: room is reserved for the value plus two
     * quotes, then an opening quote and the whole value are copied and scanned. Example: "ab" at
     * size 0 fills positions 0 to 3 with '"', 'a', 'b', '"' and sets size to 4. If a character
     * needs escaping, the rest is rewritten one character at a time.
     */
    public void writeJsonString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CharArrayBuilder builder = (CharArrayBuilder) this.target;
        int required = value.length() + 2;
        builder.ensureCapacity(builder.size, required);
        char[] chars = (char[]) builder.array;
        int start = builder.size;
        int contentStart = start + 1;
        chars[start] = '"';
        int length = value.length();
        value.getChars(0, length, chars, contentStart);
        int contentEnd = length + contentStart;
        int position = contentStart;
        while (position < contentEnd) {
            char current = chars[position];
            byte[] kinds = EscapeTable.kinds;
            // Characters past the end of the table, or with kind 0, need no escaping and stay
            // where the bulk copy put them.
            if (current >= kinds.length || kinds[current] == 0) {
                position++;
                continue;
            }
            // A character needs escaping: write the rest of the value one character at a time
            int valueLength = value.length();
            // position is the output slot of the first character that needs escaping. Subtracting
            // contentStart gives its index in value, so the rewrite overwrites the bulk copy from
            // that point on.
            for (int index = position - contentStart; index < valueLength; index++) {
                // Room for two chars covers a backslash pair or a plain char. Replacements reserve
                // their own length below.
                builder.ensureCapacity(position, 2);
                char charAt = value.charAt(index);
                byte[] escapeKinds = EscapeTable.kinds;
                int next;
                if (charAt < escapeKinds.length) {
                    byte escapeKind = escapeKinds[charAt];
                    if (escapeKind != 0) {
                        // Kind 1 writes a replacement string from the table. Any other nonzero
                        // kind writes a backslash followed by the kind as a char. Example: a
                        // character of kind k in "xQy" produces x, \, (char) k, y.
                        if (escapeKind == 1) {
                            String replacement = EscapeTable.replacements[charAt];
                            Intrinsics.checkNotNull(replacement);
                            builder.ensureCapacity(position, replacement.length());
                            char[] buffer = (char[]) builder.array;
                            replacement.getChars(0, replacement.length(), buffer, position);
                            position = builder.size = replacement.length() + position;
                            continue;
                        }
                        char[] buffer = (char[]) builder.array;
                        buffer[position] = '\\';
                        buffer[position + 1] = (char) escapeKind;
                        position += 2;
                        builder.size = position;
                        continue;
                    }
                    char[] buffer = (char[]) builder.array;
                    next = position + 1;
                    buffer[position] = (char) charAt;
                } else {
                    char[] buffer = (char[]) builder.array;
                    next = position + 1;
                    buffer[position] = (char) charAt;
                }
                position = next;
            }
            // The rewrite has moved the end, so the closing quote is placed after the last written
            // char and size is fixed there.
            builder.ensureCapacity(position, 1);
            ((char[]) builder.array)[position] = '"';
            builder.size = position + 1;
            return;
        }
        // The length + 2 reserved earlier leaves room for this closing quote.
        chars[contentEnd] = '"';
        builder.size = contentEnd + 1;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Toast.makeText((MainActivity) this.target, "failure, try later", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        boolean successful = response.isSuccessful();
        MainActivity mainActivity = (MainActivity) this.target;
        if (successful) {
            if (response.body() != null) {
                TemplateDataResponse body = (TemplateDataResponse) response.body();
                if ((body != null ? body.getData() : null) != null) {
                    BuildersKt.launch$default(Scopes.shared, null, null, new DeepLinkLoader(response, this.enabled, mainActivity, null), 3, null);
                    return;
                }
            }
            Toast.makeText(mainActivity, "link data not found ", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mainActivity, "response not successful, try later ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * While the flag is false and allowSynchronous is false, the event runs inline with the flag
     * set. An event that dispatches again from inside execute re-enters the monitor on the same
     * thread, sees the flag and is posted as message 1 to the Handler instead of nesting. When
     * allowSynchronous is true the event is always posted.
     */
    public synchronized void dispatch(QueueEvent queueEvent, boolean allowSynchronous) {
        if (this.enabled || allowSynchronous) {
            ((Handler) this.target).obtainMessage(1, queueEvent).sendToTarget();
            return;
        }
        this.enabled = true;
        queueEvent.execute();
        this.enabled = false;
    }

    public void onAttach() {
    }

    @Override
    public boolean menuOpened(MenuModel menuModel) {
        ((AdController) this.target).windowCallback.onMenuOpened(108, menuModel);
        return true;
    }

    public void onDetach() {
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 8: {
                String label = this.enabled ? "Applink" : "Unclassified";
                String detail = (String) this.target;
                if (detail != null) {
                    return label + "(" + detail + ")";
                }
                return label;
            }
        }
    }

    /**
     * When the flag is true, a skip message with the BillingLogger tag is passed to zzb.zzj and
     * nothing is sent. Otherwise the converted entry goes to the EventSender, and any Throwable it
     * raises is caught and reported the same way, so no error leaves this method.
     */
    public void logBillingEvent(zzfz entry) {
        if (this.enabled) {
            zzb.zzj("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        try {
            ((EventSender) this.target).send(LogEvents.of(entry), new IndexedCallback((byte) 0, 29));
            return;
        }
        catch (Throwable throwable) {
            zzb.zzj("BillingLogger", "logging failed.");
            return;
        }
    }

    @Override
    public zzqs zza() {
        zzmx options = new zzmx();
        options.zze(this.enabled ? zzmu.TYPE_THICK : zzmu.TYPE_THIN);
        zzpb builder = new zzpb();
        builder.zzb((zzmv) this.target);
        options.zzg(builder.zzc());
        return zzrg.zzf(options);
    }

    /**
     * The flag stays at Java's default false whatever the third argument is.
     */
    public ValueHolder(Object target, int kind, boolean unused) {
        this.kind = kind;
        this.target = target;
    }

    public ValueHolder(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    public ValueHolder(boolean enabled, zzmv textOptions) {
        this.kind = 2;
        this.enabled = enabled;
        this.target = textOptions;
    }

    /**
     * Kind 4 clears target and flag. Kind 9 runs past the end of the switch to create a
     * main-looper Handler with MessageCallback(1), which dispatch posts to. Every other kind
     * returns with target null and the flag false.
     */
    public ValueHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4: {
                this.target = null;
                this.enabled = false;
                return;
            }
            default: {
                return;
            }
            case 9: 
        }
        this.target = new Handler(Looper.getMainLooper(), new MessageCallback(1));
    }

    /**
     * Neither argument is stored. Target is a fresh ValueStore.
     */
    public ValueHolder(SqlProgram supportSQLiteProgram, ArgumentBinder binder) {
        this.kind = 12;
        this.enabled = false;
        this.target = new ValueStore();
    }

    /**
     * Kind 7 for isTextRtl. The flag becomes the answer when the algorithm is null or no strong
     * character is found.
     */
    public ValueHolder(DirectionAlgorithm algorithm, boolean enabled) {
        this(algorithm, 7, false);
        this.enabled = enabled;
    }
}
