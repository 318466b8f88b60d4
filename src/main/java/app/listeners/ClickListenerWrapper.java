package app.listeners;

import android.view.View;

import dictionary.WordAdapter;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.DirectChatFragment.DirectMessageFragment;

/** Click listener that runs the action chosen by id on its target. 11: Direct-message back; 12: share the dictionary word. */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final Object target;
    public final int id;

    public ClickListenerWrapper(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View v) {
        switch (this.id) {
            case 11:
                DirectMessageFragment.onBackClick((DirectMessageFragment) this.target, v);
                return;
            default:
                ((WordAdapter) this.target).listener.invoke();
        }
    }
}
