/*
 * Holds the arguments of the OCR result screen and rebuilds them from a Bundle. fromBundle reads
 * three strings and two optional stored records. A missing string key becomes an empty string and
 * a missing record becomes null. equals, hashCode and toString compare, hash and print all five
 * fields in the same order.
 */
package app.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveFavorites;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SaveHistory;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class OcrResultFragmentArgs {
    public final String photo;
    public final String language;
    public final String fromNotification;
    public final SaveHistory history;
    public final SaveFavorites favorite;

    public OcrResultFragmentArgs(String photo, String language, String fromNotification, SaveHistory history, SaveFavorites favorite) {
        this.photo = photo;
        this.language = language;
        this.fromNotification = fromNotification;
        this.history = history;
        this.favorite = favorite;
    }

    /**
     * Fields are compared one by one with the null-tolerant Intrinsics.areEqual, so two null
     * records count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcrResultFragmentArgs)) {
            return false;
        }
        OcrResultFragmentArgs other = (OcrResultFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.photo, other.photo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, other.language) || !Intrinsics.areEqual(this.fromNotification, other.fromNotification)) {
            return false;
        }
        return Intrinsics.areEqual(this.history, other.history) && Intrinsics.areEqual(this.favorite, other.favorite);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the fields in declaration order. The three strings are
        // dereferenced directly, so they must be non-null; fromBundle always supplies non-null
        // strings.
        int result = ((this.photo.hashCode() * 31 + this.language.hashCode()) * 31 + this.fromNotification.hashCode()) * 31;
        SaveHistory saveHistory = this.history;
        // A null record contributes 0 to the hash.
        int withHistory = (result + (saveHistory == null ? 0 : saveHistory.hashCode())) * 31;
        SaveFavorites saveFavorites = this.favorite;
        return withHistory + (saveFavorites != null ? saveFavorites.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OcrResultFragmentArgs(photo=" + this.photo + ", language=" + this.language + ", fromNotification=" + this.fromNotification + ", history=" + this.history + ", favorite=" + this.favorite + ")";
    }

    public static final OcrResultFragmentArgs fromBundle(Bundle bundle) {
        SaveHistory saveHistory;
        String photo;
        String fromNotification;
        String language;
        SaveFavorites saveFavorites;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so the Bundle can resolve the record classes
        // when it unpacks them.
        bundle.setClassLoader(OcrResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("photo")) {
            photo = bundle.getString("photo");
            // A key that is present but holds null is rejected, whereas a missing key falls back
            // to an empty string.
            if (photo == null) {
                throw new IllegalArgumentException("Argument \"photo\" is marked as non-null but was passed a null value.");
            }
        } else {
            photo = "";
        }
        if (bundle.containsKey("language")) {
            language = bundle.getString("language");
            if (language == null) {
                throw new IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.");
            }
            // Here fromNotification first holds the key name, set on both branches, and is
            // overwritten below with the bundle's value.
            fromNotification = "fromNotification";
        } else {
            fromNotification = "fromNotification";
            language = "";
        }
        if (bundle.containsKey(fromNotification)) {
            fromNotification = bundle.getString(fromNotification);
            if (fromNotification == null) {
                throw new IllegalArgumentException("Argument \"fromNotification\" is marked as non-null but was passed a null value.");
            }
        } else {
            fromNotification = "";
        }
        if (bundle.containsKey("history")) {
            // Guards the generic lookup: SaveHistory must be Parcelable or Serializable to be read
            // back with bundle.get.
            if (!Parcelable.class.isAssignableFrom(SaveHistory.class) && !Serializable.class.isAssignableFrom(SaveHistory.class)) {
                throw new UnsupportedOperationException(SaveHistory.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // There is no null check here, so a history key stored with null yields a null history
            // rather than an exception.
            saveHistory = (SaveHistory) bundle.get("history");
        } else {
            saveHistory = null;
        }
        if (bundle.containsKey("favorite")) {
            if (!Parcelable.class.isAssignableFrom(SaveFavorites.class) && !Serializable.class.isAssignableFrom(SaveFavorites.class)) {
                throw new UnsupportedOperationException(SaveFavorites.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            saveFavorites = (SaveFavorites) bundle.get("favorite");
        } else {
            saveFavorites = null;
        }
        return new OcrResultFragmentArgs(photo, language, fromNotification, saveHistory, saveFavorites);
    }
}
