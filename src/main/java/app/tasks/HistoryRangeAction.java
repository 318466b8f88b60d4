/*
 * Zero-argument callback that calls History.deleteRange for kind 0 or History.shareRange for any
 * other kind, passing the held start and end, and returns the helper's result.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.History;

public final class HistoryRangeAction implements Function0 {
    public final int kind;
    public final History history;
    public final int start;
    public final int end;

    /**
     * Arguments arrive as history, start, end and then kind, which is last even though it is the
     * first field.
     */
    public HistoryRangeAction(History history, int i, int i2, int i3) {
        this.kind = i3;
        this.history = history;
        this.start = i;
        this.end = i2;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        int i2 = end;
        int i3 = start;
        History history = this.history;
        switch (i) {
            case 0:
                return History.deleteRange(history, i3, i2);
            default:
                return History.shareRange(history, i3, i2);
        }
    }
}
