// Stand-in for ML Kit translate (com.google.mlkit:translate, not on Maven Central): only the members the app calls.
// The on-device translator hands the text to Debian's apertium (mode <src>-<tgt> in ISO 639-3, e.g. eng-spa);
// a pair apertium does not have fails the way a missing ML Kit model does.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Translator implements Closeable {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        return RemoteModelManager.getInstance().download(new TranslateRemoteModel.Builder(options.getSourceLanguage()).build(), conditions)
                .continueWithTask(t -> !t.isSuccessful() ? t
                        : RemoteModelManager.getInstance().download(new TranslateRemoteModel.Builder(options.getTargetLanguage()).build(), conditions));
    }

    public Task<String> translate(String text) {
        return Tasks.call(EXECUTOR, () -> {
            String mode = RemoteModelManager.iso3(options.getSourceLanguage()) + "-" + RemoteModelManager.iso3(options.getTargetLanguage());
            if (!RemoteModelManager.pairInstalled(mode)) {
                throw new IllegalStateException("Translation model for " + mode + " is not downloaded");
            }
            Process process = new ProcessBuilder("apertium", "-u", mode).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            try (OutputStream in = process.getOutputStream()) {
                in.write(text.getBytes(StandardCharsets.UTF_8));
            }
            String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new IOException("apertium " + mode + " failed");
            }
            return out.trim();
        });
    }

    @Override
    public void close() {
    }
}
