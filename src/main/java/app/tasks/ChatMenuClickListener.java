/*
 * Handles popup-menu clicks for one saved conversation, identified by its name and its row
 * position in the SavedChat fragment's adapter. Edit calls updateChatName, delete removes the
 * conversation and its messages through the view model and then drops the adapter row, and share
 * sends every message as plain text through a send intent.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import app.history.ConversationViewModel;
import adapters.ConversationAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.SavedChat;

import java.util.ArrayList;

public final class ChatMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final String chatName;
    public final SavedChat savedChat;
    public final int position;

    public ChatMenuClickListener(SavedChat savedChat, int i, String str) {
        this.savedChat = savedChat;
        this.chatName = str;
        this.position = i;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // A null menu item gives a null id, which matches no branch and falls through to return
        // false.
        Integer numValueOf = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
        int i = this.position;
        String str = this.chatName;
        SavedChat savedChat = this.savedChat;
        if (numValueOf != null && numValueOf.intValue() == R.id.editChat) {
            Context contextRequireContext = savedChat.requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
            savedChat.updateChatName(str, contextRequireContext, i);
            return true;
        }
        if (numValueOf != null && numValueOf.intValue() == R.id.deleteChat) {
            ConversationViewModel chatViewModel = savedChat.getChatViewModel();
            // getClass() is called only for its side effect of throwing NullPointerException when
            // the view model is null.
            chatViewModel.getClass();
            Intrinsics.checkNotNullParameter(str, "chatName");
            chatViewModel.deleteConversation(str);
            ConversationViewModel chatViewModel2 = savedChat.getChatViewModel();
            chatViewModel2.getClass();
            chatViewModel2.deleteConversationMessages(str);
            ConversationAdapter conversationAdapter = savedChat.adapter;
            if (conversationAdapter == null) {
                // An unset adapter raises Kotlin's uninitialized-property exception, so the throw
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The position captured when the listener was built is used as is, so it must still
            // index the same row: for position 2, the third item is removed and index 2 is
            // reported removed and changed.
            conversationAdapter.items.remove(i);
            conversationAdapter.notifyItemRemoved(i);
            conversationAdapter.notifyItemChanged(i);
            Toast.makeText(savedChat.requireContext(), "Chat Deleted", 0).show();
            return true;
        }
        if (numValueOf != null && numValueOf.intValue() == R.id.shareChat) {
            ArrayList<com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SavedChat> chatMessages = savedChat.getChatViewModel().getChatMessages(str);
            StringBuilder sb = new StringBuilder();
            // Each message adds its source text and then its target text, each on its own line, so
            // two messages Hi/Hola and Bye/Adios become four newline-terminated lines.
            for (com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.SavedChat savedChat2 : chatMessages) {
                sb.append(savedChat2.sourceText);
                sb.append("\n");
                sb.append(savedChat2.targetText);
                sb.append("\n");
            }
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setAction("android.intent.action.SEND");
                intent.setFlags(268435456);
                intent.putExtra("android.intent.extra.TEXT", String.valueOf(sb));
                intent.setType("text/plain");
                savedChat.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }
        // Any other item id is reported as not handled.
        return false;
    }
}
