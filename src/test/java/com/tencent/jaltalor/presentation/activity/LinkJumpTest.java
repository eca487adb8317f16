package com.tencent.jaltalor.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A qgameapi:// link, as a browser or a notification hands it to JumpActivity (the manifest's VIEW filter). */
@RunWith(RobolectricTestRunner.class)
public class LinkJumpTest {

    private static final String HERO_LINK = "qgameapi://herolivedetail?tagid=5&heroid=7";

    @Test
    public void aLinkOpensItsRoutedScreenWithTheTypedValuesOnceTheAgreementIsAccepted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        // before the agreement: the splash opens, carrying the link
        open(app);
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(HERO_LINK, splash.getStringExtra(JumpActivity.KEY_JUMP_STRING));

        com.tencent.jaltalor.AppStartTest.startToMain();
        shadowOf(app).clearNextStartedActivities();
        open(app);
        Intent hero = shadowOf(app).getNextStartedActivity();
        assertEquals(HeroLiveActivity.class.getName(), hero.getComponent().getClassName());
        assertEquals(5L, hero.getLongExtra(HeroLiveActivity.INTENT_KEY_HERO_TAGID, 0));
        assertEquals(7L, hero.getLongExtra(HeroLiveActivity.INTENT_KEY_HERO_ID, 0));
    }

    private static void open(Application app) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(HERO_LINK)).setPackage(app.getPackageName());
        assertEquals(JumpActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Robolectric.buildActivity(JumpActivity.class, link).setup();
        com.tencent.jaltalor.AppStartTest.idle();
    }
}
