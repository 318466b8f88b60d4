package com.selleria.cameratranslation.object.translate.all.language.translatorapp;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OnBoardingFragmentTwo;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OnboardingActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 2: the onboarding pager's language page (OnBoardingFragmentTwo, page 1 of OnboardingActivity) lists the
 * special and normal languages and records English; a search narrows the list and a shorter one widens it again, a
 * tapped language becomes the target; back goes to the category page only while no language has been tapped, and
 * continue does nothing until one is.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingLanguagePageTest {
    private ViewPager2 pager;
    private OnBoardingFragmentTwo page;

    @Before
    public void openLanguagePage() {
        AppLauncher.prepare();
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        pager = activity.getViewPager();
        pager.setCurrentItem(1, false);
        AppLauncher.await(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null);
        page = (OnBoardingFragmentTwo) activity.getSupportFragmentManager().findFragmentByTag("f1");
        AppLauncher.await(() -> "English".equals(target("NAME")));
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private RecyclerView list() {
        return page.getBinding().listLanguage;
    }

    private String target(String field) {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PhotoTranslator_VisioRob", 0);
        return prefs.getString("TARGET_LANGUAGE_" + field, null);
    }

    @Test
    public void backGoesBackOnlyWhileNoLanguageIsTapped() {
        assertEquals(Utils.Companion.specialLanguage().size() + Utils.Companion.normalLanguage().size(), list().getAdapter().getItemCount());
        page.getBinding().continueBtn.performClick();
        assertEquals(1, pager.getCurrentItem());
        page.getBinding().backBtn.performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void searchNarrowsTheListAndTheTappedLanguageBecomesTheTarget() {
        page.getBinding().searchView.setQuery("fren", false);
        AppLauncher.await(() -> list().getAdapter().getItemCount() == 1);
        long withFr = 2; // French and Afrikaans
        page.getBinding().searchView.setQuery("fr", false);
        AppLauncher.await(() -> list().getAdapter().getItemCount() == withFr);
        assertEquals(withFr, list().getAdapter().getItemCount());
        page.getBinding().searchView.setQuery("fren", false);
        AppLauncher.await(() -> list().getAdapter().getItemCount() == 1 && list().findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list().getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list().findViewHolderForAdapterPosition(0);
        assertEquals("French", ((TextView) row.itemView.findViewById(R.id.name)).getText().toString());
        row.itemView.performClick();
        AppLauncher.await(() -> "fr".equals(target("CODE")));
        assertEquals("French", target("NAME"));
        page.getBinding().backBtn.performClick();
        assertEquals(1, pager.getCurrentItem());
    }
}
