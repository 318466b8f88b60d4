// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the local tree kept by FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(database, path + "/" + name);
    }

    private File file() {
        return new File(database.root, path + ".json");
    }

    public Task<Void> removeValue() {
        file().delete();
        return Tasks.forResult(null);
    }

    public Task<DataSnapshot> get() {
        try {
            File f = file();
            String json = f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
            return Tasks.forResult(new DataSnapshot(json));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
