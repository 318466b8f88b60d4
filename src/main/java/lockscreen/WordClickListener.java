package lockscreen;

import android.content.Intent;
import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.LockScreenWallpaper.LockScreenActivity;

/**
 * Tap on a lock-screen row's word button (action 0) or its sentence (action 1): opens the app on
 * the dictionary for the word shown (extras isFromLock and data) and closes the lock screen.
 */
public final class WordClickListener implements View.OnClickListener {
    public final WordListAdapter adapter;
    public final int action;

    public WordClickListener(WordListAdapter adapter, int action) {
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        LockScreenActivity activity = this.adapter.activity;
        Intent intent = new Intent();
        intent.setClassName(activity, "com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity");
        intent.putExtra("isFromLock", "isFromLock");
        intent.putExtra("data", LockScreenActivity.pendingText);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
