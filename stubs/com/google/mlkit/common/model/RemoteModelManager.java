// Stand-in for ML Kit translate (com.google.mlkit:translate, not on Maven Central): only the members the app calls.
// A translate model can be had when Debian's apertium has a pair for its language (a mode file such as
// /usr/share/apertium/modes/eng-cat.mode). English and Spanish, the offline screen's default pair, come with
// the app; any other such language counts as downloaded once download() is called for it, and downloading a
// language apertium has no pair for fails.
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();
    private static final File MODES = new File("/usr/share/apertium/modes");
    private final Set<String> downloaded = new HashSet<>(Arrays.asList("en", "es"));

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    public static String iso3(String code) {
        return new Locale(code.split("[-_]")[0]).getISO3Language();
    }

    public static boolean pairInstalled(String mode) {
        return new File(MODES, mode + ".mode").exists();
    }

    private static boolean installed(String language) {
        String[] modes = MODES.list();
        String code = iso3(language);
        for (String mode : modes == null ? new String[0] : modes) {
            if (mode.endsWith(".mode") && (mode.startsWith(code + "-") || mode.contains("-" + code + "."))) {
                return true;
            }
        }
        return false;
    }

    public synchronized Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        String language = ((TranslateRemoteModel) model).getLanguage();
        if (!installed(language)) {
            return Tasks.forException(new IllegalStateException("No apertium pair installed for " + language));
        }
        downloaded.add(language);
        return Tasks.forResult(null);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> type) {
        Set<T> result = new LinkedHashSet<>();
        for (String language : TranslateLanguage.getAllLanguages()) {
            if (downloaded.contains(language) && installed(language) && type.isAssignableFrom(TranslateRemoteModel.class)) {
                result.add((T) new TranslateRemoteModel.Builder(language).build());
            }
        }
        return Tasks.forResult(result);
    }
}
