package com.telvevel.livevideocall.chat;

import static com.telvevel.livevideocall.chat.Screens.follow;
import static com.telvevel.livevideocall.chat.Screens.idleFor;
import static com.telvevel.livevideocall.chat.Screens.nextScreen;
import static com.telvevel.livevideocall.chat.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.telvevel.livevideocall.chat.Activity.GenderActivity;
import com.telvevel.livevideocall.chat.Activity.MainActivity;
import com.telvevel.livevideocall.chat.Activity.SplashActivity;
import com.telvevel.livevideocall.chat.Activity.SplashActivity1;
import com.telvevel.livevideocall.chat.Activity.StartMenu;
import com.telvevel.livevideocall.chat.Activity.ThanksActivity;
import com.telvevel.livevideocall.chat.h.PreferenceKeys;
import com.telvevel.livevideocall.chat.b.ExitFragment;
import com.telvevel.livevideocall.chat.utils.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        // Clears the shared socket, the socket manager and the ad-loading flag, so static state
        // from an earlier test does not carry into this one.
        Screens.freshProcess();
    }

    @Test
    public void firstLaunchGoesThroughBothIntroPagesToTheSplash() {
        IntroActivity intro = start(IntroActivity.class);
        intro.findViewById(R.id.RL_download).performClick();
        // Runs the posted page change so the pager's current fragment can be checked.
        Screens.idle();
        assertTrue(intro.getSupportFragmentManager().findFragmentById(R.id.viewpager) instanceof ExitFragment);

        // A click on the second page ends the intro: it stores the first-time flag as the string
        // "false" and opens the splash.
        intro.findViewById(R.id.RL_download).performClick();
        assertEquals("false", new PrefsHelper(intro).getFirstTimeLoading());
        nextScreen(intro, SplashActivity.class);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightToTheSplash() {
        // With the flag already "false", the intro opens the splash without showing its pages.
        new PrefsHelper(RuntimeEnvironment.getApplication()).setFirstTimeLoading("false");
        IntroActivity intro = start(IntroActivity.class);
        nextScreen(intro, SplashActivity.class);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void splashChainReachesTheStartMenuThroughBothNoFillAnswers() {
        SplashActivity splash = start(SplashActivity.class);
        // The splash screens wait on ad loads that always fail. Advancing the looper clock
        // delivers those no-fill answers and any delay the screen posts.
        idleFor(2000);
        SplashActivity1 splash1 = follow(splash, SplashActivity1.class);
        assertTrue(splash.isFinishing());
        idleFor(200);
        nextScreen(splash1, StartMenu.class);
        assertTrue(splash1.isFinishing());
    }

    private static SharedPreferences permissionPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);
    }

    @Test
    public void startOpensGenderUntilAGenderIsStoredThenMain() {
        StartMenu menu = start(StartMenu.class);
        // With no gender stored, Start opens the gender screen and leaves the menu running.
        menu.findViewById(R.id.start).performClick();
        nextScreen(menu, GenderActivity.class);
        assertFalse(menu.isFinishing());

        // Any stored gender is enough for Start to go straight to the main screen.
        permissionPrefs().edit().putInt(PreferenceKeys.isFemaleKey, 1).apply();
        menu.findViewById(R.id.start).performClick();
        nextScreen(menu, MainActivity.class);
    }

    @Test
    public void rateUsAndMoreAppsOpenTheStorePages() {
        StartMenu menu = start(StartMenu.class);
        menu.findViewById(R.id.rateus).performClick();
        // getNextStartedActivity removes the intent it returns, so each click's intent is read
        // exactly once.
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.telvevel.livevideocall.chat", rate.getDataString());

        menu.findViewById(R.id.moreapps).performClick();
        Intent more = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        // no store app answers: the store's web page opens instead
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.telvevel.livevideocall.chat"));
        // Only the web intent resolves, and checkActivities makes starting an intent that does not
        // resolve throw. The market: link therefore fails, and the app falls back to the store's
        // web page.
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(menu.getApplication()).checkActivities(true);
        menu.findViewById(R.id.rateus).performClick();
        assertEquals(web.getDataString(), shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void noAdFillShowsTheSquareImageInTheNativeSlot() {
        StartMenu menu = start(StartMenu.class);
        assertEquals(android.view.View.VISIBLE, menu.findViewById(R.id.img_square).getVisibility());
        assertEquals(0, ((android.view.ViewGroup) menu.findViewById(R.id.adViewContainer)).getChildCount());
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsExitOrRate() {
        StartMenu menu = start(StartMenu.class);
        menu.onBackPressed();
        // The dialog is shown through the looper, so it can be fetched only after idling.
        Screens.idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog && exit.isShowing());

        // The negative button opens the store's rating page and dismisses the dialog.
        exit.findViewById(R.id.btnNegative).performClick();
        assertEquals("market://details?id=com.telvevel.livevideocall.chat",
                shadowOf(menu).getNextStartedActivity().getDataString());
        assertFalse(exit.isShowing());

        menu.onBackPressed();
        Screens.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        ThanksActivity thanks = follow(menu, ThanksActivity.class);
        // The thanks screen ignores back. Only its Next button closes it.
        thanks.onBackPressed();
        assertFalse(thanks.isFinishing());
        thanks.findViewById(R.id.txtNext).performClick();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void genderButtonsStoreTheGenderAndOpenMain() {
        GenderActivity gender = start(GenderActivity.class);
        // Female is stored as 0 and male as 1, and a unique code is stored along with the gender.
        gender.findViewById(R.id.femaletbtn).performClick();
        assertEquals(0, permissionPrefs().getInt(PreferenceKeys.isFemaleKey, -1));
        assertNotNull(permissionPrefs().getString(PreferenceKeys.uniqueCodeKey, null));
        nextScreen(gender, MainActivity.class);
        assertTrue(gender.isFinishing());

        // The gender screen skips itself once a gender is stored, so the preferences must be
        // cleared before the male button can be tried.
        permissionPrefs().edit().clear().apply();
        gender = start(GenderActivity.class);
        gender.findViewById(R.id.maleBtn).performClick();
        assertEquals(1, permissionPrefs().getInt(PreferenceKeys.isFemaleKey, -1));
        nextScreen(gender, MainActivity.class);
    }

    @Test
    public void genderScreenGoesStraightOnWhenAGenderIsStored() {
        // A stored 0 (female) counts as a stored gender just as 1 does.
        permissionPrefs().edit().putInt(PreferenceKeys.isFemaleKey, 0).apply();
        GenderActivity gender = start(GenderActivity.class);
        nextScreen(gender, MainActivity.class);
        assertTrue(gender.isFinishing());
    }
}
