/*
 * Implements TextWatcher with all three callbacks left empty, so this watcher ignores every text
 * change it is notified about.
 */
package app.translation.wiring;

import android.text.Editable;
import android.text.TextWatcher;

public final class EmptyTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    public final void afterTextChanged(Editable s) {
    }
}
