/*
 * Backs a RecyclerView of lock screen entries, one row per LockScreen in screens. Binding a row
 * resets the adapter-wide usedPairs and draws a random title index with randomPair. It then loads
 * the entry's stored .webp image with Glide, or a random bundled drawable when that image is
 * absent. Finally it shows the title and its description with the title highlighted, and wires the
 * click listeners. Taps on the image go to WallpaperSwipeListener, which keeps drawing from the
 * same usedPairs. The shown title is also written to the static LockScreenActivity.pendingText.
 */
package lockscreen;

import kotlin.jvm.internal.Intrinsics;
import runtime.ClickCounter;

import text.StringUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.LockScreenWallpaper.Adapters.LockScreen;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.LockScreenWallpaper.LockScreenActivity;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import coroutines.ItemClickHandler;

import logging.HashUtils;

import rng.RandomHolder;
import rng.RandomSource;

public final class WordListAdapter extends RecyclerView.Adapter {
    public final LockScreenActivity activity;
    public final List screens;
    public final ItemClickHandler callback;
    /**
     * Index pairs already shown. One set is shared by every row, replaced on each bind and cleared
     * by WallpaperSwipeListener, so binding any row resets avoidance for all rows.
     */
    public LinkedHashSet usedPairs;

    public WordListAdapter(LockScreenActivity activity, List screens, ItemClickHandler callback) {
        this.activity = activity;
        this.screens = screens;
        this.callback = callback;
        usedPairs = new LinkedHashSet<>();
    }

    /**
     * Both halves are the same index, so a word is always paired with the description at its own
     * position; descriptions must be at least as long as titles. Draws repeat until the pair is
     * not in usedPairs, unless every index is already there.
     */
    public final Pair randomPair(LockScreen screen) {
        // allUsed is computed first so the draw loop below ends even when every index has been
        // shown.
        int index;
        int count = screen.getTitles().size();
        boolean allUsed = true;
        for (int i = 0; i < count; i++) {
            if (!usedPairs.contains(new Pair(i, i))) {
                allUsed = false;
                break;
            }
        }
        do {
            RandomSource random = RandomHolder.defaultSource;
            int size = screen.getTitles().size();
            random.getClass();
            index = RandomHolder.generator.nextInt(size);
        } while (!allUsed && usedPairs.contains(new Pair(index, index)));
        return new Pair(index, index);
    }

    public final void highlightWord(TextView view, String word, String translation) {
        SpannableString string = new SpannableString(translation);
        // Only the first match found from position 0 is colored; if word does not occur, the
        // description is shown plain.
        int start = StringUtils.indexOfString(translation, word, 0, false, 6);
        if (start >= 0) {
            string.setSpan(new ForegroundColorSpan(this.activity.getResources().getColor(2131100618)), start, word.length() + start, 33);
        }
        view.setText(string);
    }

    @Override
    public final int getItemCount() {
        return screens.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WordViewHolder holder = (WordViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        LockScreen screen = (LockScreen) screens.get(position);
        screen.getClass();
        // A new ClickCounter and a new usedPairs set are made on each bind, so a recycled row
        // inherits neither taps nor history from an earlier binding.
        ClickCounter counter = new ClickCounter();
        usedPairs = new LinkedHashSet<>();
        Pair pair = randomPair(screen);
        int wordIndex = ((Number) pair.getFirst()).intValue();
        int translationIndex = ((Number) pair.getSecond()).intValue();
        String imagePath = screen.getImage();
        HashUtils.logJoined("loadImageFromStorage: ", imagePath, "ImageTracking");
        String picturesDir = Environment.DIRECTORY_PICTURES;
        Context context = this.activity;
        File externalFilesDir = context.getExternalFilesDir(picturesDir);
        File file;
        if (externalFilesDir != null) {
            // The image path gets a .webp suffix. A relative result is resolved against the app's
            // external Pictures directory, while a rooted one is kept as it is.
            String relative = imagePath + ".webp";
            Intrinsics.checkNotNullParameter(relative, "relative");
            file = new File(relative);
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            char separatorChar = File.separatorChar;
            // Length of the path's root part; zero means the path is relative
            int index = StringUtils.indexOfChar(path, separatorChar, 0, false, 4);
            int rootLength;
            // Examples with separator /: shots/a.webp has no root (length 0), /data/a.webp has
            // root length 1, and //host/share/a.webp has root length 13, up to and including the
            // separator after share.
            if (index == 0) {
                if (path.length() > 1 && path.charAt(1) == separatorChar) {
                    int secondSep = StringUtils.indexOfChar(path, separatorChar, 2, false, 4);
                    if (secondSep >= 0) {
                        secondSep++;
                        index = StringUtils.indexOfChar(path, separatorChar, secondSep, false, 4);
                        if (index >= 0) {
                            rootLength = index + 1;
                        } else {
                            rootLength = path.length();
                        }
                    } else {
                        rootLength = 1;
                    }
                } else {
                    rootLength = 1;
                }
            } else if (index <= 0 || path.charAt(index - 1) != ':') {
                rootLength = index == -1 && StringUtils.endsWithChar(path, ':') ? path.length() : 0;
            } else {
                rootLength = index + 1;
            }
            if ((rootLength > 0 ? 1 : 0) == 0) {
                String base = externalFilesDir.toString();
                Intrinsics.checkNotNullExpressionValue(base, "toString(...)");
                // Joins with one separator unless base is empty or already ends in one; for
                // example, base /ext/Pictures and shots/a.webp give /ext/Pictures/shots/a.webp.
                file = (base.length() == 0 ? 1 : 0) == 0 && !StringUtils.endsWithChar(base, separatorChar)
                        ? new File(base + separatorChar + file) : new File(base + file);
            }
        } else {
            // With no external storage directory available, the fallback image is used.
            file = null;
        }
        int exists = file != null && file.exists() ? 1 : 0;
        ImageView imageView = holder.image;
        if (exists != 0) {
            com.bumptech.glide.Glide.with(context).load(file).into(imageView);
        } else {
            // The fallback picks one of ten drawable names with the same random source, resolves
            // it by name at run time and logs the missing path.
            String randomName = (String) CollectionsKt.random((Collection) CollectionsKt.listOf(new String[]{"image_01", "image_02", "image_03", "image_04",
                    "image_05", "image_06", "image_07", "image_08", "image_09", "image_10"}), RandomHolder.defaultSource);
            int resId = context.getResources().getIdentifier(randomName, "drawable", context.getPackageName());
            com.bumptech.glide.Glide.with(context).load(resId).into(imageView);
            Log.e("Image Retrieval", "Image file not found: " + imagePath);
        }
        CharSequence wordSequence = (CharSequence) screen.getTitles().get(wordIndex);
        holder.word.setText(wordSequence);
        CharSequence translationSequence = (CharSequence) screen.getDescriptions().get(translationIndex);
        TextView translationView = holder.translation;
        translationView.setText(translationSequence);
        String previous = LockScreenActivity.pendingText;
        String text = (String) screen.getTitles().get(wordIndex);
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        LockScreenActivity.pendingText = text;
        String word = (String) screen.getTitles().get(wordIndex);
        Intrinsics.checkNotNullParameter(word, "word");
        // Same display-form rule as in WallpaperSwipeListener, applied before highlighting.
        Pattern pattern = Pattern.compile("^[a-z]+(?:[A-Z][a-z]*)*$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String displayText;
        if (pattern.matcher(word).matches()) {
            displayText = (String) screen.getTitles().get(wordIndex);
        } else {
            displayText = ((String) screen.getTitles().get(wordIndex)).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(displayText, "toLowerCase(...)");
        }
        highlightWord(translationView, displayText, (String) screen.getDescriptions().get(translationIndex));
        // The listeners are re-created on each bind, replacing any left on this recycled view by
        // an earlier binding.
        WordClickListener wordListener = new WordClickListener(this, 0, holder.word);
        holder.button.setOnClickListener(wordListener);
        translationView.setOnClickListener(new WordClickListener(this, 1, holder.word));
        // The swipe listener gets this bind's counter, position and title index, so its callback
        // reports the title first shown, not later draws.
        imageView.setOnClickListener(new WallpaperSwipeListener(counter, this, position, screen, wordIndex, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view is inflated without attaching it to parent; RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558615, parent, false);
        Intrinsics.checkNotNull(view);
        return new WordViewHolder(view);
    }
}
