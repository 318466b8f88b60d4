/*
 * Dispatches a view click to one of six behaviours chosen by an action code fixed at construction.
 * The three untyped slots first, second and extra hold different objects for each action, and each
 * branch casts them to the types it expects, so a wrong pairing fails with ClassCastException at
 * click time rather than at construction. Actions 0 to 4 drive the offline language list, the
 * history and saved-chat option menus, the offline model grid and a chat send confirmation. Any
 * other code dismisses a dialog, resets ad state and restarts the app's task with a given intent.
 */
package app.deeplink;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdConfig2;
import ads.InterstitialState;
import adstate.AdStateHolder;
import kotlinx.coroutines.Dispatchers;
import app.feedback.ViewVisibilityUtils;
import app.history2.BoundCardHolder;
import app.history2.HistoryAdapter2;
import app.history2.OfflineItemHolder;
import app.history2.OfflineModelAdapter;
import app.bridge2.TaggedAdapter;
import app.history2.TitleIconHolder;
import kotlin.jvm.functions.Function0;
import inflater.PopupMenuInflater;
import items.KeyedLockMap;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;
import listeners.MenuItemClickHandler;
import menu.MenuItemBase;
import menu.MenuPopupBase;
import menu.PopupHelper;
import app.core.LockFactory;
import savedchat.SavedChatMenuHandler;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.OfflineLanguageSelection;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.OfflineModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.SavedChat;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.ChatDetailsFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.ConversationName;

import java.util.ArrayList;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Its meaning depends on the action. For 0 it is the chosen language model, for 1 it is passed
     * on to the menu click handler, for 2 and 3 it is the row's view holder, for 4 it is the
     * second callback, and otherwise it is the Intent to start.
     */
    public final Object extra;

    public final int action;

    public final Object first;

    public final Object second;

    public ClickActionListener(Object  first, Object second, Object extra, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default:
                boolean showingAd = InterstitialState.isShowingAd;
                AlertDialog dialog = (AlertDialog)this.first;
                dialog.dismiss();
                // The held ad state is cleared before the task is torn down and restarted.
                AdStateHolder.current = null;
                com.facebook.appevents.n_2.a = null;
                AdConfig2.adsEnabledState.j(Boolean.TRUE);
                Activity activity = (MainActivity)this.second;
                // finishAffinity closes this task's activities, yet the activity can still start
                // the intent right after, so the new screen replaces the closed ones.
                activity.finishAffinity();
                activity.startActivity((Intent)this.extra);
                return;
            case 0:
                ((RadioButton)((KeyedLockMap)this.first).radioButton).setChecked(true);
                RecentModelSaver recentModelSaver = new RecentModelSaver  ((OfflineLanguageSelection)this.second, (CLanguageModel)this.extra, null );
                    // The mask 3 lets launch use its default context and start mode. The save runs
                    // on the IO dispatcher, and the selection screen is finished at once without
                    // waiting for it.
                    BuildersKt.launch$default(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, recentModelSaver, 3, null);
                ((OfflineLanguageSelection)this.second).finish();
                break;
            case 1:
                HistoryAdapter2 vM = (HistoryAdapter2)this.first;
                RecyclerView.ViewHolder view1 = (RecyclerView.ViewHolder)this.second;
                // requireContext throws IllegalStateException if the fragment is not attached.
                Context requireContext = vM.fragment.requireContext();

                BoundCardHolder boundCardHolder = (BoundCardHolder)view1;
                // The popup is anchored to the card's options icon, and the menu and popup helper
                // come from this factory.
                LockFactory lockFactory = new LockFactory(requireContext, (ImageView)boundCardHolder.binding.optionsIcon);

                MenuItemBase menuItemBase = (MenuItemBase)lockFactory.menu;
                menuItemBase.setQwertyMode(true);
                PopupHelper popupHelper = (PopupHelper)lockFactory.popupHelper;
                // Icons are forced on both in the helper and in its popup, if that already exists,
                // so menu items show their icons.
                popupHelper.forceShowIcon = true;
                MenuPopupBase popup = popupHelper.popup;
                if (popup != null)
                    popup.setForceShowIcon(true);

                PopupMenuInflater menuInflater = new PopupMenuInflater(requireContext);
                menuInflater.inflate(2131689475, menuItemBase);

                lockFactory.menuItemClickListener = new MenuItemClickHandler(vM, view1, this.extra, 3);
                // A popup already on screen is left as is. Otherwise it is shown at zero offset,
                // and a missing anchor throws IllegalStateException.
                if (!popupHelper.isShowing()) {
                    if (popupHelper.anchorView == null)
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor"); 
                    popupHelper.showPopup(0, 0, false, false);
                } 
                break;

            case 2:
                SavedChatMenuHandler menuHandler = ((TaggedAdapter)this.first).menuHandler;
                String name = ((ConversationName)this.second).name;
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
                // bound to a row, and that value is passed on unchanged.
                int adapterPosition = ((TitleIconHolder)this.extra).getAdapterPosition();
                // Fails fast on a conversation with no name, before the fragment's menu handler
                // runs.
                Intrinsics.checkNotNullParameter(name, "name");
                ((SavedChat)menuHandler.fragment).optionMenuEvent(adapterPosition, name);
                break;
            case 3:
                // A row of the offline-model language grid
                OfflineModelAdapter.onItemClick((OfflineModel)this.first, (OfflineModelAdapter)this.second, (OfflineItemHolder)this.extra);
                break;

                case 4:
                    // The clicked view is passed along with both callbacks to the fragment's
                    // confirm handler.
                    ChatDetailsFragment.onConfirmSendClick((ChatDetailsFragment)this.first, (Function0)this.second, (Function0)this.extra, view);

                    break;

        }
    }
}
