/*
 * Zero-argument callback that passes the given dialog to History.dismissDialog or
 * SavedChat.dismissDialog, chosen by an integer fixed at construction, and returns that helper's
 * result.
 */
package app.tasks;

import app.dialog.AppDialog;
import kotlin.jvm.functions.Function0;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.History;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.SavedChat;

public final class ChatListAction implements Function0 {
    public final int kind;
    public final AppDialog owner;

    public ChatListAction(AppDialog owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return History.dismissDialog(owner);
            // Every kind except 0, such as 1 or -1, routes to SavedChat.
            default:
                return SavedChat.dismissDialog(owner);
        }
    }
}
