package com.facebook.appevents;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

/**
 * Holds the running MainActivity for code that reports through it (update check, analytics);
 * MainActivity.onCreate sets it.
 */
public final class i_2 {
    public static MainActivity b;
}
