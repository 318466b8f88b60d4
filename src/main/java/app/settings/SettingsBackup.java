package app.settings;

import java.util.ArrayList;

public final class SettingsBackup {
    public String key;
    public final ArrayList items;
    public boolean enabled;
    public int count;
    public boolean flagD;
    public boolean flagE;

    public SettingsBackup(SettingsSnapshot snapshot) {
        this.key = snapshot.key;
        this.enabled = snapshot.enabled;
        this.count = snapshot.count;
        this.flagD = snapshot.flagD;
        this.flagE = snapshot.flagE;
        this.items = snapshot.items;
    }
}
