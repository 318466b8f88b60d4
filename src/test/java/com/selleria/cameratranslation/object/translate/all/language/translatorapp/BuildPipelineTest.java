package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import lockscreen.WordViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The generated R, the packaged resources and the first commit's numeric view ids work together. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildPipelineTest {
    @Test
    public void lockScreenWordRowFindsItsViewsByNumericIds() {
        ContextThemeWrapper context =
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CameraTranslation);
        View row = LayoutInflater.from(context).inflate(R.layout.item_lockscreen_word, null);
        WordViewHolder holder = new WordViewHolder(row);
        assertEquals(2131363447, holder.word.getId());
        assertEquals(R.id.translationView, holder.translation.getId());
    }

    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }
}
