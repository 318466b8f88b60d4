/*
 * One click-listener class serves several dialogs, and the action code fixed at construction picks
 * the handler. Code 0 dismisses the dialog directly. Codes 1 to 5 call static handlers in three
 * fragments, each given the dialog and the clicked view. Any other code dismisses only if the
 * dialog is showing.
 */
package app.feedback;

import android.app.Dialog;
import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.chatTranslator.ChatTranslatorFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.NotificationChatGrantPermisisonFragment;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    /**
     * The constructor takes the dialog first and the action second.
     */
    public DialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                // Code 0 calls dismiss without checking isShowing, unlike the default branch.
                this.dialog.dismiss();
                break;
            case 1:
                ChatTranslatorFragment.onPermissionCancelClick(this.dialog, view);
                break;
            case 2:
                NotificationChatGrantPermisisonFragment.dismissOnClick(this.dialog, view);
                break;
            case 3:
                NotificationChatGrantPermisisonFragment.dismissDialog(this.dialog, view);
                break;
            case 4:
                OnBoardingFragment.onCloseDialogClick(this.dialog, view);
                break;
            case 5:
                OnBoardingFragment.onDialogBackgroundClick(this.dialog, view);
                break;
            // For example, an action of 6 or -1 lands here and closes the dialog only while it is
            // on screen.
            default: {
                Dialog dialog = this.dialog;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }

    }
}
