/*
 * Fires VIEW intents for app links at JumpActivity under Robolectric and checks which screen it
 * starts and with which extras. The open helper first asserts that the package manager resolves
 * the link to JumpActivity, then builds and sets up that activity and idles, so each case goes
 * through the manifest's filter. The cases cover a link before the main screen is reached, which
 * goes to the splash with the link kept, a routed screen with typed extras, browser links with and
 * without a page, and a compatible link with no route.
 */
package com.tencent.jaltalor.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A qgameapi:// link, as a browser or a notification hands it to JumpActivity (the manifest's VIEW filter). */
@RunWith(RobolectricTestRunner.class)
public class LinkJumpTest {

    /**
     * tagid and heroid are text in the query but arrive as long extras 5 and 7, as the first case
     * checks.
     */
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
        // Drops the splash intent recorded before, so the next lookup sees only what the same link
        // starts now.
        shadowOf(app).clearNextStartedActivities();
        open(app);
        Intent hero = shadowOf(app).getNextStartedActivity();
        assertEquals(HeroLiveActivity.class.getName(), hero.getComponent().getClassName());
        assertEquals(5L, hero.getLongExtra(HeroLiveActivity.INTENT_KEY_HERO_TAGID, 0));
        assertEquals(7L, hero.getLongExtra(HeroLiveActivity.INTENT_KEY_HERO_ID, 0));
    }

    @Test
    public void aBrowserLinkLoadsItsPageUnderItsTitleAndOneWithNoPageOpensNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.tencent.jaltalor.AppStartTest.startToMain();
        shadowOf(app).clearNextStartedActivities();
        open(app, "qgameapi://browser?title=No page"); // neither url nor weex
        // With no url and no weex, JumpActivity starts nothing, so there is no next started
        // activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The try block closes the server at its end; the case only needs the address it serves.
        try (LoopbackWnsServer server = new LoopbackWnsServer()) {
            String page = server.url("/news/final.html");
            shadowOf(app).clearNextStartedActivities();
            open(app, "qgameapi://browser?url=" + page + "&title=Cup Final");
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
            // The recorded intent is built into a BrowserActivity by hand, since Robolectric only
            // records the start.
            BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
            assertEquals("Cup Final", browser.getTitleView().getText().toString());
            WebView web = Screens.findAny(browser.getWindow().getDecorView(), WebView.class);
            // Only the start of the loaded address is checked; the message argument shows the
            // actual address on failure.
            assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(page));
            // the page's view takes the room under the title bar (Robolectric gives the system WebView inside it no frame)
            android.view.View pageView = browser.findViewById(com.tencent.jaltalor.R.id.webview);
            assertTrue(pageView.isShown() && pageView.getHeight() > 0);
        }
    }

    @Test
    public void aRouteThatAnActivityDeclaresOpensItWithTheLinksValues() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.tencent.jaltalor.AppStartTest.startToMain();
        shadowOf(app).clearNextStartedActivities();
        // Both values stay strings and arrive as the string extras checked below.
        open(app, "qgameapi://race/detail/team?esportid=e7&teamid=t3");
        Intent team = shadowOf(app).getNextStartedActivity();
        assertEquals(MatchTeamDetailActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("e7", team.getStringExtra(MatchTeamDetailActivity.EXTRA_ESPORT_ID));
        assertEquals("t3", team.getStringExtra(MatchTeamDetailActivity.EXTRA_TEAM_ID));
        // the activity's own hook marks a page opened by a link
        assertEquals(4, team.getIntExtra(MatchTeamDetailActivity.EXTRA_MATCH_PAGE_FROM, 0));
    }

    @Test
    public void aCompatibleLinkWithoutItsRoutesClosesBackToTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.app.Activity main = com.tencent.jaltalor.AppStartTest.startToMain();
        shadowOf(app).clearNextStartedActivities();
        // open returns the JumpActivity, which finishes itself and starts nothing, while the main
        // screen under it stays open.
        assertTrue(open(app, "qgameapi://common/compatible").isFinishing()); // no p parameter
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    private static void open(Application app) {
        open(app, HERO_LINK);
    }

    private static JumpActivity open(Application app, String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(app.getPackageName());
        // setPackage limits resolution to this app, and the assertion confirms its VIEW filter
        // picks JumpActivity before that activity is built.
        assertEquals(JumpActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        JumpActivity jump = Robolectric.buildActivity(JumpActivity.class, link).setup().get();
        com.tencent.jaltalor.AppStartTest.idle();
        return jump;
    }
}
