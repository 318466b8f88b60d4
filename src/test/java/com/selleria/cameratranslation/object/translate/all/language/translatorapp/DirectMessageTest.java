package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.DirectChatFragment.DirectMessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 16: on the Direct-message screen's WhatsApp tab the user picks Pakistan from the country sheet (the app's
 * country list), types a number and a message and taps Send; WhatsApp gets a wa.me link with the dial code, the
 * number and the encoded message. Without a number nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectMessageTest {
    private AppCompatActivity activity;

    @Before
    public void openWithWhatsAppInstalled() {
        AppLauncher.prepare();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        ComponentName chat = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
        IntentFilter waMe = new IntentFilter(Intent.ACTION_VIEW);
        waMe.addCategory(Intent.CATEGORY_DEFAULT);
        waMe.addDataScheme("https");
        waMe.addDataAuthority("wa.me", null);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(chat);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(chat, waMe);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DirectMessageFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.countrySelector).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.searchEditText)).setText("Pakistan");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView countries = sheet.findViewById(R.id.recyclerView);
        countries.measure(0, 0);
        countries.layout(0, 0, 1000, 1000);
        countries.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("(PK)+92", ((TextView) activity.findViewById(R.id.countryText)).getText().toString());
        ((EditText) activity.findViewById(R.id.messageInput)).setText("Hello there & bye");
    }

    @Test
    public void sendOpensAWhatsAppChatWithTheNumberAndMessage() {
        ((EditText) activity.findViewById(R.id.whatsappNumberInput)).setText("3001234567");
        activity.findViewById(R.id.actionButton).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("https://wa.me/+923001234567?text=Hello%20there%20%26%20bye", sent.getDataString());
    }

    @Test
    public void withoutANumberNothingIsSent() {
        activity.findViewById(R.id.actionButton).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast());
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }
}
