// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served by Maven Central).
// Keeps the tree on this machine: one JSON file per path under the directory named by the system property
// "firebase.database.dir" (default: <java.io.tmpdir>/firebase-database).
package com.google.firebase.database;

import java.io.File;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final File root;

    private FirebaseDatabase(File root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            String dir = System.getProperty("firebase.database.dir", new File(System.getProperty("java.io.tmpdir"), "firebase-database").getPath());
            instance = new FirebaseDatabase(new File(dir));
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
