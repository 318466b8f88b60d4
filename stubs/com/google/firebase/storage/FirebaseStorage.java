// Stand-in for Firebase Cloud Storage (com.google.firebase:firebase-storage, not served by Maven Central).
// Keeps uploaded objects on this machine: one file per path under the directory named by the system property
// "firebase.storage.dir" (default: <java.io.tmpdir>/firebase-storage); a download URL is that file's file:// Uri.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            String dir = System.getProperty("firebase.storage.dir", new File(System.getProperty("java.io.tmpdir"), "firebase-storage").getPath());
            instance = new FirebaseStorage(new File(dir));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
