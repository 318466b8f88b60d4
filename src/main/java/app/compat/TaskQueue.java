package app.compat;

import android.view.View;

/**
 * Binding of a row with a root and five child views (the dictionary's word header: copy, share,
 * speak, phonetic and word; the history card: icon and four texts).
 */
public final class TaskQueue {
    public final View root;
    public final View copyButton;
    public final View shareButton;
    public final View speakButton;
    public final View phoneticText;
    public final View wordText;

    public TaskQueue(View root, View copyButton, View shareButton, View speakButton, View phoneticText, View wordText) {
        this.root = root;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
        this.speakButton = speakButton;
        this.phoneticText = phoneticText;
        this.wordText = wordText;
    }
}
