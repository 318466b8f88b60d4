/*
 * Zero-argument factory callback that, by an integer fixed at construction, returns
 * History.createBinding for 0, History.createAppViewModel for 1, or History.createChatViewModel
 * for any other value, each applied to the held fragment.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.History;

public final class HistoryAction implements Function0 {
    public final int kind;
    public final History history;

    public HistoryAction(History history, int i) {
        this.kind = i;
        this.history = history;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        History history = this.history;
        switch (i) {
            case 0:
                return History.createBinding(history);
            case 1:
                return History.createAppViewModel(history);
            default:
                return History.createChatViewModel(history);
        }
    }
}
