package app.settings;

import config.AppPreferences;
import holders.PrefsHolder;

import java.util.ArrayList;

public final class SettingsSnapshot {
    public boolean enabled = true;
    public int count = 1;
    public boolean flagD = true;
    public boolean flagE = false;

    public final String key;
    public final ArrayList items;

    public SettingsSnapshot(String key) {
        this.key = key;
        this.items = new ArrayList();
        PrefsHolder holder = AppPreferences.getInstance().getSettingsHolder();
        // Start from the stored settings when a backup exists
        if ((SettingsBackup) holder.backup != null) {
            SettingsBackup backup = holder.getBackup();
            this.enabled = backup.enabled;
            this.count = backup.count;
            this.flagD = backup.flagD;
            this.flagE = backup.flagE;
        }
    }
}
