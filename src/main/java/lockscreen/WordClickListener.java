package lockscreen;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.LockScreenWallpaper.LockScreenActivity;

/**
 * Tap on a lock-screen row's word button (action 0) or its sentence (action 1): opens the app on
 * the dictionary for the word its row shows (extras isFromLock and data) and closes the lock screen.
 */
public final class WordClickListener implements View.OnClickListener {
    public final WordListAdapter adapter;
    public final int action;
    /** The row's word view, read at tap time. */
    public final TextView word;

    public WordClickListener(WordListAdapter adapter, int action, TextView word) {
        this.adapter = adapter;
        this.action = action;
        this.word = word;
    }

    @Override
    public final void onClick(View v) {
        LockScreenActivity activity = this.adapter.activity;
        Intent intent = new Intent();
        intent.setClassName(activity, "com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity");
        intent.putExtra("isFromLock", "isFromLock");
        intent.putExtra("data", word.getText().toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
