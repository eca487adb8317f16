package com.tencent.jaltalor.presentation.activity;

import static com.tencent.jaltalor.Screens.pageCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.widget.dialog.AnonymousUserCardDialog;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetNobleInvisibleUserCardBatchRsp;
import com.tencent.jaltalor.protocol.JaltaLorAnchorCard.SGetNobleInvisibleUserCardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;

/**
 * A web page in the in-app browser calls the app's JS API: its script navigates to a jsbridge:// URL, which the
 * WebView hands to the client the app set on it; the bridge runs the plugin's handler, which answers the page (a script
 * evaluated back into it) or opens a screen. Robolectric's WebView runs no script, so the test makes the page's call.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserJsApiTest {

    @Test
    public void aPageCallGetsItsAnswerOrOpensTheScreenItAsks() throws Exception {
        AppStartTest.startToMain();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        // a page of the app's own domain (WebViewAuthor lets only those call the JS API), opened with a back text as
        // QQMiniGameBrowserActivity opens it
        BrowserActivity.start(app, "https://m.example.qq.com/page", app.getString(R.string.back), "Page", 0);
        BrowserActivity browser = open(shadowOf(app).getNextStartedActivity());
        WebView page = webView(browser.getWindow().getDecorView());

        // data/getUserInfo answers the page's callback with the login type (no account: 0)
        String getUserInfo = "jsbridge://data/getUserInfo?p=" + Uri.encode("{\"callback\":\"onUser\"}");
        assertTrue(pageCall(page, getUserInfo));
        String answer = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(answer, answer.endsWith("[\"onUser\", {\"login_type\":0}]);"));

        // ui/setRightButton puts the page's button in the title bar; a tap calls the page's callback
        assertTrue(pageCall(page, "jsbridge://ui/setRightButton?p="
                + Uri.encode("{\"title\":\"Share\",\"callback\":\"onShare\",\"hidden\":false}")));
        TextView right = browser.getRightText();
        assertEquals("Share", right.getText().toString());
        assertTrue(right.isShown());
        right.performClick();
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().endsWith("[\"onShare\", void(0)]);"));

        // ui/setOnCloseHandler: the back button keeps its text, and a tap asks the page's handler
        TextView back = browser.getLeftBtn();
        assertEquals(app.getString(R.string.back), back.getText().toString());
        assertTrue(pageCall(page, "jsbridge://ui/setOnCloseHandler?p=" + Uri.encode("{\"callback\":\"onClose\"}")));
        assertEquals(app.getString(R.string.back), back.getText().toString());
        back.performClick();
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().endsWith("[\"onClose\", void(0)]);"));

        // ui/showActionSheet shows the page's buttons; a tap answers the page with the button's index
        assertTrue(pageCall(page, "jsbridge://ui/showActionSheet?p="
                + Uri.encode("{\"callback\":\"onSheet\",\"items\":[\"Report\",\"Block\"]}")));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing());
        Screens.findText(sheet.getWindow().getDecorView(), "Block").performClick();
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().endsWith("[\"onSheet\", {\"type\":0,\"index\":1}]);"));
        assertFalse(sheet.isShowing());

        // ui/openUrl with target 1 opens the url in a new browser screen with the title the page gives
        String next = "https://m.example.test/next";
        assertTrue(pageCall(page, "jsbridge://ui/openUrl?p="
                + Uri.encode("{\"url\":\"" + next + "\",\"title\":\"Next\",\"target\":1}")));
        Intent opened = shadowOf(browser).getNextStartedActivity();
        assertNotNull("openUrl opened no screen", opened);
        assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("url"), opened.getStringExtra("url").startsWith(next));
        assertEquals("Next", opened.getStringExtra("webview_title"));

        // the new screen shows the title; that page is of another domain: its call gets no answer
        BrowserActivity nextScreen = open(opened);
        assertEquals("Next", nextScreen.getTitleView().getText().toString());
        WebView other = webView(nextScreen.getWindow().getDecorView());
        pageCall(other, getUserInfo);
        assertFalse(String.valueOf(shadowOf(other).getLastEvaluatedJavascript()).contains("onUser"));
    }

    /**
     * A signed-in viewer's page opens the card of an invisible user in anchor 9's room (openAnonymousCard; the server
     * says user 42 is invisible there); a tap on open-privilege opens the noble page of the anchor (the config that an
     * earlier start stored names it by {aid}).
     */
    @Test
    public void theInvisibleUsersCardOpensTheNoblePageOfTheAnchor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("sp_config_weex_config_android", 0).edit().putString("config_key_weex_config_android",
                "{\"noble\":{\"is_weex\":0,\"web\":\"https://m.example.qq.com/noble.html?aid={aid}\"}}").commit();
        SGetNobleInvisibleUserCardItem invisible = new SGetNobleInvisibleUserCardItem();
        invisible.is_invisible = 1;
        invisible.uid = 42;
        invisible.nick = "Mystery";
        SGetNobleInvisibleUserCardBatchRsp cards = new SGetNobleInvisibleUserCardBatchRsp(
                new HashMap<>(Collections.singletonMap(9L, invisible)), 0);
        LoopbackWnsServer server = Screens.signIn(AppStartTest.startToMain(),
                s -> s.reply("get_anchor_noble_invisible_card_info_batch", cards));
        try {
            BrowserActivity.start(app, "https://m.example.qq.com/page", app.getString(R.string.back), "Page", 0);
            BrowserActivity browser = open(shadowOf(app).getNextStartedActivity());
            assertTrue(pageCall(webView(browser.getWindow().getDecorView()), "jsbridge://ui/openAnonymousCard?p="
                    + Uri.encode("{\"uid\":42,\"anchor_id\":\"9\"}")));
            Dialog[] card = new Dialog[1];
            Screens.waitFor(() -> (card[0] = ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d instanceof AnonymousUserCardDialog && d.isShowing()).findFirst().orElse(null)) != null);
            card[0].findViewById(R.id.btn_open_invisible_privilege).performClick();
            Intent noble = shadowOf(browser).getNextStartedActivity();
            assertNotNull("no noble page opened", noble);
            assertTrue(noble.getStringExtra("url"), noble.getStringExtra("url").contains("noble.html?aid=9"));
        } finally {
            server.close();
            AccountUtil.logout(); // the account is kept in statics that the next case of this JVM reads
        }
    }

    private static BrowserActivity open(Intent intent) {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        AppStartTest.idle();
        return browser;
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
