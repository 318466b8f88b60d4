/*
 * Handles a tap on a lock screen row's image: it logs an analytics event, counts the tap and draws
 * a new word and description for the row from the shared WordListAdapter. Every fourth counted tap
 * also clears the adapter's usedPairs and reports the row position, with the word chosen at bind
 * time, to the adapter's callback before drawing. The shown word becomes
 * LockScreenActivity.pendingText, and the drawn pair is added to usedPairs so later draws skip it.
 */
package lockscreen;

import kotlin.jvm.internal.Intrinsics;
import runtime.ClickCounter;

import android.view.View;
import android.widget.TextView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.LockScreenWallpaper.Adapters.LockScreen;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.LockScreenWallpaper.LockScreenActivity;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.IntRange;

public final class WallpaperSwipeListener implements View.OnClickListener {
    public final ClickCounter counter;
    public final WordListAdapter adapter;
    public final int position;
    public final LockScreen screen;
    /**
     * The word index drawn when the row was bound; it stays fixed however many taps redraw the
     * row.
     */
    public final int index;
    public final WordViewHolder holder;

    public WallpaperSwipeListener(ClickCounter counter, WordListAdapter adapter, int position, LockScreen screen, int index, WordViewHolder holder) {
        this.counter = counter;
        this.adapter = adapter;
        this.position = position;
        this.screen = screen;
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        EventParam.Companion.logAnalytic("Wallpaper_Swipe");
        ClickCounter counterRef = counter;
        int clicks = ++counterRef.count;
        LockScreen screenRef = screen;
        WordListAdapter adapterRef = adapter;
        // When the incremented count reaches 4, the counter is reset to 0 after the callback, so
        // the next report needs four more taps.
        if (clicks >= 4) {
            adapterRef.usedPairs.clear();
            List screens;
            List list = screens = adapterRef.screens;
            IntRange range = CollectionsKt.getIndices((Collection) screens);
            int size = list.size();
            if (range.getLast() == size) {
                counterRef.count = 0;
                return;
            }
            Integer pos = position;
            Object word = screenRef.getTitles().get(this.index);
            adapterRef.callback.invoke(pos, word);
            counterRef.count = 0;
        }
        // A new pair is drawn on every tap, including the tap that fired the callback.
        Pair pair = adapterRef.randomPair(screenRef);
        int wordIndex = ((Number) pair.getFirst()).intValue();
        int translationIndex = ((Number) pair.getSecond()).intValue();
        WordViewHolder holderRef = this.holder;
        holderRef.word.setText((CharSequence) screenRef.getTitles().get(wordIndex));
        CharSequence translation = (CharSequence) screenRef.getDescriptions().get(translationIndex);
        TextView translationView = holderRef.translation;
        translationView.setText(translation);
        String previous = LockScreenActivity.pendingText;
        String s = (String) screenRef.getTitles().get(wordIndex);
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        LockScreenActivity.pendingText = s;
        String word = (String) screenRef.getTitles().get(wordIndex);
        Intrinsics.checkNotNullParameter(word, "word");
        // A word already in lower camel case, such as helloWorld, is highlighted as it is. Other
        // words, such as Hello, are lowered to hello with Locale.ROOT before the search in the
        // description.
        Pattern pattern = Pattern.compile("^[a-z]+(?:[A-Z][a-z]*)*$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String displayText;
        if (pattern.matcher(word).matches()) {
            displayText = (String) screenRef.getTitles().get(wordIndex);
        } else {
            displayText = ((String) screenRef.getTitles().get(wordIndex)).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(displayText, "toLowerCase(...)");
        }
        adapterRef.highlightWord(translationView, displayText, (String) screenRef.getDescriptions().get(translationIndex));
        // The pair is recorded after display, so randomPair avoids this index until usedPairs is
        // cleared.
        adapterRef.usedPairs.add(new Pair(wordIndex, translationIndex));
    }
}
