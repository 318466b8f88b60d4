package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubs.server.TranslationServer;

/**
 * Home (DashboardFragment, 2131362341) reached the way a returning user gets there (launcher intent,
 * splash, home), then each control is tapped and the screen it opens is checked against the ids
 * the code navigates with (res/xml/nav_graph.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRoutesTest {
    private static final int HOME = 2131362341;
    private static final int INSTANT_TRANSLATOR = 2131362248;
    private static final int DICTIONARY = 2131362377;
    private static final int OFFLINE = 2131361854;
    private static final int HISTORY = 2131361830;
    private static final int FAVOURITE = 2131361821;
    private static final int TEXT_TRANSLATION = 2131363429;
    private static final int TEXT_RESULT = 2131363431;
    private static final int LANGUAGES = 2131362667;
    private static final int CHAT_PERMISSION = 2131363068;

    private MainActivity activity;

    private static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences("PhotoTranslator_VisioRob", Context.MODE_PRIVATE);
    }

    @BeforeClass
    public static void startStubs() throws Exception {
        TranslationServer.start();
    }

    @Before
    public void reachHome() {
        // A later session, onboarding done: splash goes straight home.
        AppLauncher.returningUser().commit();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "hello"));
        AppLauncher.prepare();
        activity = AppLauncher.startFromLauncher();
        settle();
        assertEquals(HOME, current());
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private int current() {
        NavController controller = activity.navController;
        return controller.getCurrentDestination().getId();
    }

    /** Lets timers and the ad stand-ins' callbacks run until the destination changes. */
    private void settle() {
        int start = current();
        AppLauncher.await(() -> current() != start);
    }

    private void click(int viewId) {
        View view = activity.findViewById(viewId);
        assertNotNull("view " + viewId, view);
        view.performClick();
        settle();
    }

    private void backHome() {
        activity.navController.popBackStack(HOME, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HOME, current());
    }

    private void clickGridItem(int position) {
        RecyclerView grid = activity.findViewById(R.id.itemsRecycler2);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull("grid item " + position, holder);
        holder.itemView.performClick();
        settle();
    }

    @Test
    public void gridItemsOpenTheirScreens() {
        int[] expected = {INSTANT_TRANSLATOR, DICTIONARY, OFFLINE, HISTORY, FAVOURITE};
        for (int i = 0; i < expected.length; i++) {
            clickGridItem(i);
            assertEquals("grid item " + i, expected[i], current());
            backHome();
        }
    }

    @Test
    public void shareAppItemOpensTheShareSheet() {
        clickGridItem(5);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertTrue(Intent.ACTION_CHOOSER.equals(started.getAction()) || Intent.ACTION_SEND.equals(started.getAction()));
        assertEquals(HOME, current());
    }

    @Test
    public void textFieldAndPasteOpenTextTranslation() {
        click(R.id.textTranslate);
        assertEquals(TEXT_TRANSLATION, current());
        backHome();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnPaste).getVisibility());
        click(R.id.btnPaste);
        assertEquals(TEXT_TRANSLATION, current());
        assertEquals("hello", ((TextView) activity.findViewById(R.id.translateText)).getText().toString());
    }

    @Test
    public void languageChipsOpenLanguageSelection() {
        click(R.id.llSourceLanguage);
        assertEquals(LANGUAGES, current());
        backHome();
        click(R.id.llTargetLanguage);
        assertEquals(LANGUAGES, current());
    }

    @Test
    public void swapExchangesSourceAndTargetLanguages() {
        prefs().edit().putString("SOURCE_LANGUAGE_NAME", "English").putString("SOURCE_LANGUAGE_CODE", "en")
                .putString("TARGET_LANGUAGE_NAME", "French").putString("TARGET_LANGUAGE_CODE", "fr").commit();
        activity.findViewById(R.id.btnSwapLanguage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fr", prefs().getString("SOURCE_LANGUAGE_CODE", null));
        assertEquals("en", prefs().getString("TARGET_LANGUAGE_CODE", null));
        assertEquals("French", ((TextView) activity.findViewById(R.id.topSourceText)).getText().toString());
        assertEquals("English", ((TextView) activity.findViewById(R.id.topTargetText)).getText().toString());
    }

    @Test
    public void magicChatWithoutNotificationAccessAsksForIt() {
        click(R.id.btnChatCard);
        assertEquals(CHAT_PERMISSION, current());
    }

    @Test
    public void micSpeechIsTranslatedOnTheResultScreen() {
        prefs().edit().putString("SOURCE_LANGUAGE_CODE", "en").putString("TARGET_LANGUAGE_CODE", "es").commit();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        activity.findViewById(R.id.micAnimation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.getAction());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("good evening my friend"))));
        AppLauncher.await(() -> activity.findViewById(R.id.resultText) != null
                && ((TextView) activity.findViewById(R.id.resultText)).getText().length() > 0);
        assertEquals(TEXT_RESULT, current());
        assertEquals("good evening my friend", ((TextView) activity.findViewById(R.id.translateText)).getText().toString());
        assertEquals("Tarde buena mi amigo", ((TextView) activity.findViewById(R.id.resultText)).getText().toString().trim());
    }

    @Test
    public void premiumButtonOpensThePaywallWhileUnpaid() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.premiumButton2).getVisibility());
        activity.findViewById(R.id.premiumButton2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("veltelix.app.billing.PremiumFragment", started.getComponent().getClassName());
    }
}
