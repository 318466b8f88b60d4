/*
 * Checked-change handler whose type code picks its role: type 0 treats the callback as
 * MainActivity and switches the app between dark and light mode, and any other type treats it as a
 * Chip and forwards the event to that chip's stored listener.
 */
package app.deeplink;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import androidx.appcompat.app.AppCompatDelegate;

public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final KeyEvent.Callback callback;

    @Override  // android.widget.CompoundButton$OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        KeyEvent.Callback callback = this.callback;
        switch (this.type) {
            case 0:
                ((MainActivity) callback).getBinding().drawerLayout.c(3);
                // Only a change made while the button is pressed is recorded as a user
                // customisation; a setChecked call from code skips that flag but still applies the
                // mode below.
                if (compoundButton.isPressed()) {
                    SharedPreference.Companion.putBoolean("NightModeCustomization", true);
                }
                // Checked saves NightMode true and applies mode 2; unchecked saves false and
                // applies mode 1, each after logging its own analytics event.
                if (z) {
                    EventParam.Companion.logAnalytic("Dark_Mode_Select");
                    SharedPreference.Companion.putBoolean("NightMode", true);
                    AppCompatDelegate.setDefaultNightMode(2);
                    return;
                }
                EventParam.Companion.logAnalytic("Light_Mode_Select");
                SharedPreference.Companion.putBoolean("NightMode", false);
                AppCompatDelegate.setDefaultNightMode(1);
                return;
            default:
                CompoundButton.OnCheckedChangeListener listener = ((Chip) callback).k;
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, z);
                }
        }
    }

    public ThemeSwitchListener(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.callback = callback;
    }
}
