package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.AdsManager;
import app.billing.AppState;
import veltelix.app.billing.PremiumFragment;

/** Premium paywall (job 23): opened from the drawer, three plans with yearly chosen, buy and restore end unpaid, close returns. */
@RunWith(RobolectricTestRunner.class)
public class PremiumPaywallTest {
    @Before public void start() {
        AppLauncher.prepare();
    }

    @After public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test public void drawerOpensPaywallThatStaysUnpaidAndCloses() {
        MainActivity main = AppLauncher.startFromLauncher();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        main.findViewById(R.id.premiumLayout).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumFragment.class.getName(), open.getComponent().getClassName());
        assertEquals("premium_SB", open.getStringExtra("premium_calling_place_name"));

        PremiumFragment paywall = Robolectric.buildActivity(PremiumFragment.class, open).setup().get();
        for (int id : new int[] {R.id.primaryCard, R.id.secondaryCard, R.id.tertiaryCard}) {
            assertEquals(View.VISIBLE, paywall.findViewById(id).getVisibility());
        }
        assertEquals("yearly", AppState.selectedPlan);
        paywall.findViewById(R.id.subscribeButton).performClick();
        paywall.findViewById(R.id.restoreButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(SharedPreference.getBoolean("INAPP_Purchase", false));
        assertFalse(AdsManager.INSTANCE.getAdsConfig().isPremium());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        paywall.findViewById(R.id.closeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(paywall.isFinishing());
    }
}
