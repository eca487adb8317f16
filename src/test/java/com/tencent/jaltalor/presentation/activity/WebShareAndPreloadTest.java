package com.tencent.jaltalor.presentation.activity;

import static com.tencent.jaltalor.Screens.findAny;
import static com.tencent.jaltalor.Screens.pageCall;
import static com.tencent.jaltalor.Screens.toastText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.webview.preload.WeexPreloader;
import com.tencent.jaltalor.protocol.JaltaLorLogin.SLoginRsp;
import com.tencent.vas.weex.preload.IPreloader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A page in the app's browser asks the JS API for the share dialog, for an offline copy of a page and for a QQ mini
 * game (the jsbridge:// calls its script makes, handed to the client the app sets on the WebView): the WeChat and QQ
 * stand-ins report not installed, the offline package comes from a server on this machine into the app's weex page
 * cache, and the mini game asks a signed-out user to sign in first (the engine stand-in runs no game).
 */
@RunWith(RobolectricTestRunner.class)
public class WebShareAndPreloadTest {

    @Test
    public void theShareDialogSharesToWeChatAndQQThatAreNotInstalled() throws Exception {
        WebView page = openPage();
        Application app = RuntimeEnvironment.getApplication();
        // Opens the share dialog and taps the share_wechat_friend target; the next toast is that
        // target's failure string.
        shareFromDialog(page, R.id.share_wechat_friend);
        assertEquals(app.getString(R.string.share_dialog_failed_wx), toastText());
        String answer = shadowOf(page).getLastEvaluatedJavascript();
        // The app answers the page by evaluating a call to the request's onShared callback, whose
        // JSON carries result -1.
        assertTrue(answer, answer.contains("onShared") && answer.contains("\"result\":-1"));

        shareFromDialog(page, R.id.share_qq_friend);
        assertEquals(app.getString(R.string.share_promot_share_failed_qq), toastText());
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("\"result\":-1"));
    }

    @Test
    public void aRedPacketShareDialogShowsThePagesTitleInItsShortRed() throws Exception {
        WebView page = openPage();
        // The shareTitle entry has a {0} placeholder; content_ext gives its text as 0_t and its
        // colour as 0_c, so the tip should read "Share for a red packet".
        assertTrue(pageCall(page, "jsbridge://share/showShareDialog?p=" + Uri.encode("{\"callback\":\"onShared\",\"type\":0,"
                + "\"title\":\"Cup final\",\"targetUrl\":\"https://m.example.qq.com/final\",\"shareType\":\"1\",\"shareTitle\":"
                + "[{\"content\":\"Share for {0}\",\"content_ext\":{\"0_t\":\"a red packet\",\"0_c\":\"#f00\"}}]}")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no share dialog", dialog);
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.text_red_packet_tip);
        assertEquals("Share for a red packet", title.getText().toString());
        // "Share for " is 10 characters and "a red packet" is 12, so the range 10 to 22 covers the
        // substituted text. Its span must be red, since #f00 parses to Color.RED.
        ForegroundColorSpan[] red = ((Spanned) title.getText()).getSpans(10, 22, ForegroundColorSpan.class);
        assertEquals(Color.RED, red[0].getForegroundColor());
    }

    /** The page asks for the share dialog of a web page; the user taps a target in it. */
    private static void shareFromDialog(WebView page, int target) {
        // The request names onShared as its callback, which the tests then find in the evaluated
        // script.
        assertTrue(pageCall(page, "jsbridge://share/showShareDialog?p=" + Uri.encode("{\"callback\":\"onShared\",\"type\":0,"
                + "\"title\":\"Cup final\",\"summary\":\"Watch it\",\"targetUrl\":\"https://m.example.qq.com/final\"}")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no share dialog", dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(target).performClick();
        // Runs the posted work, so the toast and the page's callback are in place before the
        // caller checks them.
        AppStartTest.idle();
    }

    @Test
    public void aPagePreloadsAnOfflinePackageIntoTheCache() throws Exception {
        // The same bytes are served and then compared with the cached file.
        byte[] bundle = "// offline page bundle".getBytes("UTF-8");
        AtomicInteger hits = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/weex/page/app.js", exchange -> {
            // Counts the fetches, so the test can show the bundle was downloaded exactly once.
            hits.incrementAndGet();
            exchange.sendResponseHeaders(200, bundle.length);
            exchange.getResponseBody().write(bundle);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/weex/page/app.js";
            WebView page = openPage();
            // params is a list of entries, each with a weex URL; here a single one, with the query
            // ?v=3, which the server context still matches by path.
            assertTrue(pageCall(page, "jsbridge://offline/preload?p=" + Uri.encode("{\"callback\":\"onPreload\","
                    + "\"params\":[{\"weex\":\"" + base + "?v=3\"}]}")));
            String answer = shadowOf(page).getLastEvaluatedJavascript();
            // The immediate answer to the page already carries code 0, before the file is written.
            assertTrue(answer, answer.contains("onPreload") && answer.contains("\"code\":0"));

            // stored in the app's weex page cache, one file a page
            File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "weexpage");
            // Polls up to 100 times at 100 ms, about 10 s, until the cache holds a file at least
            // as long as the bundle, idling the main looper between tries.
            for (int i = 0; i < 100 && (dir.listFiles() == null || dir.listFiles().length == 0
                    || dir.listFiles()[0].length() < bundle.length); i++) {
                Thread.sleep(100);
                AppStartTest.idle();
            }
            assertEquals(1, hits.get());
            assertEquals(1, dir.listFiles().length);
            // The single cached file must equal the served bundle byte for byte.
            assertArrayEquals(bundle, Files.readAllBytes(dir.listFiles()[0].toPath()));
        } finally {
            server.stop(0);
        }
    }

    /** A preload the server refuses answers the weex page that waits for it, which then fetches the page itself. */
    @Test
    public void aPreloadThatTheServerRefusesTellsTheWaitingPageItFailed() throws Exception {
        CountDownLatch asked = new CountDownLatch(1);
        // asked tells the test the request has arrived; refuse holds the response until the test's
        // callback is registered, so the failure cannot come before anyone waits for it.
        CountDownLatch refuse = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/weex/gone/app.js", exchange -> {
            asked.countDown();
            try {
                // Waits at most 10 s; an interrupt simply falls through to the 404.
                refuse.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            // Status 404 with no body is the refusal.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/weex/gone/app.js?v=3";
            WebView page = openPage();
            assertTrue(pageCall(page, "jsbridge://offline/preload?p=" + Uri.encode("{\"callback\":\"onPreload\","
                    + "\"params\":[{\"weex\":\"" + url + "\"}]}")));
            // Makes sure the preload is in flight before the callback is registered for it.
            assertTrue(asked.await(10, TimeUnit.SECONDS));
            AtomicReference<String> error = new AtomicReference<>();
            IPreloader.PreloadCallback waiting = new IPreloader.PreloadCallback() {
                @Override
                public void onError(String u, String errMsg) {
                    error.set(errMsg);
                }

                @Override
                public void onFinished(String u, byte[] data) {
                }
            };
            // Registered for the exact URL that was preloaded, query included.
            WeexPreloader.Companion.getInstance().registerCallback(url, waiting); // as the weex adapter does
            refuse.countDown();
            // Polls up to 100 times at 50 ms, about 5 s, for the error to reach the callback.
            for (int i = 0; i < 100 && error.get() == null; i++) {
                Thread.sleep(50);
            }
            assertEquals("preload failed", error.get());
            // After the failure the URL no longer counts as being preloaded.
            assertFalse(WeexPreloader.Companion.getInstance().isPreloading(url));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aMiniGameAsksASignedOutUserToSignInThenShowsItOpens() throws Exception {
        System.setProperty("qq.openid", "openid42");
        System.setProperty("qq.access_token", "token42");
        WebView page = openPage();
        SLoginRsp login = new SLoginRsp();
        login.uid = 42;
        login.nick_name = "Player42";
        // try-with-resources closes the loopback server when the test ends; it answers login with
        // uid 42.
        try (LoopbackWnsServer server = new LoopbackWnsServer().reply("login", login)) {
            Application app = RuntimeEnvironment.getApplication();
            String open = "jsbridge://ui/openQQMiniGame?p=" + Uri.encode("{\"mini_game_appid\":42}");
            assertTrue(pageCall(page, open));
            // With no user signed in, the page's call only queues the sign-in screen.
            Intent signIn = shadowOf(app).getNextStartedActivity();
            assertNotNull("no sign-in screen", signIn);
            Activity loginScreen = Robolectric.buildActivity(LoginDialogActivity.class, signIn).setup().get();
            AppStartTest.idle();
            View content = loginScreen.findViewById(android.R.id.content);
            // The first CheckBox found on the screen is checked before the sign-in button is
            // tapped.
            findAny(content, CheckBox.class).setChecked(true);
            content.findViewById(R.id.dialog_log_in_image_qq).performClick();
            // Sign-in completes asynchronously, so the main looper is idled and
            // AccountUtil.isLogin polled up to 100 times at 50 ms.
            for (int i = 0; i < 100 && !AccountUtil.isLogin(); i++) {
                AppStartTest.idle();
                Thread.sleep(50);
            }
            assertTrue(AccountUtil.isLogin());

            // signed in, the page's call opens the game (the engine stand-in has none to run): the user sees the notice
            assertTrue(pageCall(page, open));
            // The same call made after sign-in shows the open notice as a toast.
            assertEquals(app.getString(R.string.qq_mini_game_open), toastText());
        }
    }

    @Test
    public void theWalletLinkOpensItsWeexPageThatShowsTheErrorViewWithoutAnEngine() throws Exception {
        AppStartTest.startToMain();
        Application app = RuntimeEnvironment.getApplication();
        // Intents queued during startup are cleared, so the next started activity is the one the
        // link opens.
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(JumpActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("qgameapi://lucky_chess_wallet"))
                .setPackage(app.getPackageName())).setup();
        AppStartTest.idle();
        // the default config gives the wallet a weex bundle: the browser opens it as weex, with the source the link sets
        Intent wallet = shadowOf(app).getNextStartedActivity();
        assertNotNull("the link opened nothing", wallet);
        assertEquals(BrowserActivity.class.getName(), wallet.getComponent().getClassName());
        // The browser intent must carry builder_type 2 and a js_bundle ending in source=7.
        assertEquals(2, wallet.getIntExtra("builder_type", 0));
        assertTrue(wallet.getStringExtra("js_bundle"), wallet.getStringExtra("js_bundle").endsWith("/app.js?source=7"));

        // the weex view waits for the engine's JS framework (the stand-in has none) and gives up after 5 s
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, wallet).setup().get();
        AppStartTest.idle();
        View error = browser.findViewById(R.id.common_non_net_view);
        // The error view is hidden right after setup, while the weex view is still waiting.
        assertFalse(error.isShown());
        // Advances the main looper's clock by 6 s without real waiting, one second past the 5 s
        // wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(error.isShown());
    }

    /** A page of the app's own domain (the JS API answers only those) in the app's browser, after the start. */
    private static WebView openPage() throws Exception {
        AppStartTest.startToMain();
        Application app = RuntimeEnvironment.getApplication();
        // Clears startup intents, so the next started activity is the browser this start queues.
        shadowOf(app).clearNextStartedActivities();
        // start only queues the intent; the test builds the activity from it.
        BrowserActivity.start(app, "https://m.example.qq.com/page", app.getString(R.string.back), "Page", 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        AppStartTest.idle();
        // Returns the first WebView found under the browser's decor view.
        return findAny(browser.getWindow().getDecorView(), WebView.class);
    }
}
