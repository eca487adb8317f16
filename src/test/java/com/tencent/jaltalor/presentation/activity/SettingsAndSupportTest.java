/*
 * Robolectric tests drive the app's settings and support screens end to end: a switch on the
 * personal settings screen, the version check on the about screen, the city picker and the
 * feedback upload. Most tests first call AppStartTest.startToMain, let a LoopbackWnsServer answer
 * one named command with a prepared response, then read views after waitFor or idle. phoneProxy
 * installs a proxy selector for the whole class that routes only the host upload.example, and only
 * while the static proxy field is set; noProxy restores the earlier selector after the last test.
 * stopServer closes the per-test loopback server.
 */
package com.tencent.jaltalor.presentation.activity;

import static com.tencent.jaltalor.Screens.findText;
import static com.tencent.jaltalor.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.data.model.citypicker.City;
import com.tencent.jaltalor.presentation.activity.citypicker.CityPickerActivity;
import com.tencent.jaltalor.presentation.activity.personal.AboatActivity;
import com.tencent.jaltalor.presentation.activity.personal.AboutActivity;
import com.tencent.jaltalor.presentation.activity.personal.GroupIntroductionActivity;
import com.tencent.jaltalor.presentation.activity.personal.PersonalSettingActivity;
import com.tencent.jaltalor.presentation.widget.recyclerview.QuickSideBarView;
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SGetCityListRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveLbs.SLocationInfoItem;
import com.tencent.jaltalor.protocol.JaltaLorVerGray.SGetVerGrayResp;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Settings and support: a switched setting is kept and read back, the update check, the city picker, the feedback. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndSupportTest {

    /** The HTTP proxy the phone is set to use for the upload host (the app's clients take the system's proxy selector when built). */
    private static volatile InetSocketAddress proxy;
    /**
     * The selector in place before phoneProxy ran, kept so noProxy can put it back and later test
     * classes get no leftover routing.
     */
    private static ProxySelector system;
    /**
     * Set only by tests that need canned responses. JUnit makes a new instance for each test, so
     * this starts null each time and stopServer only closes a server this test created.
     */
    private LoopbackWnsServer server;

    @BeforeClass
    public static void phoneProxy() {
        // Captured before the default is replaced, since the replacement has no way back to the
        // earlier selector.
        system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // The volatile field is read once into a local, so the null check and the Proxy
                // built from it use the same address even if a finally block clears the field in
                // between.
                InetSocketAddress to = proxy;
                return Collections.singletonList(to == null || !"upload.example".equals(uri.getHost()) ? Proxy.NO_PROXY
                        : new Proxy(Proxy.Type.HTTP, to));
            }

            // Failures are ignored because this selector has no other route to offer.
            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    @AfterClass
    public static void noProxy() {
        ProxySelector.setDefault(system);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void theClassicSwitchIsKeptAndTurnsALandscapeShowRoomClassic() throws Exception {
        // The app is brought to its main screen first; the settings activity is built only after
        // that start.
        AppStartTest.startToMain();
        Application app = RuntimeEnvironment.getApplication();
        Activity settings = AppStartTest.open(new Intent(app, PersonalSettingActivity.class));
        CompoundButton classic = settings.findViewById(R.id.show_live_landscape_enter_classic_switch);
        // The click flips the switch; the following idle runs the posted main-looper work so the
        // new value is stored before the screen is built again.
        classic.performClick();
        AppStartTest.idle();
        // read back where the app uses it: the settings screen opened again, and a show-style room of a landscape video
        CompoundButton again = AppStartTest.open(new Intent(app, PersonalSettingActivity.class))
                .findViewById(R.id.show_live_landscape_enter_classic_switch);
        // A new activity instance reads the value back, so a checked switch here means the choice
        // was kept outside the first screen's views.
        assertTrue(again.isChecked());
        VideoRoomActivity room = Screens.openRoom(2).get();
        // The room built after the change must report roomStyle 1.
        assertEquals(1, room.getVideoModel().getVideoRoomContext().roomStyle);
    }

    @Test
    public void aboutAsksForANewVersionAndOffersTheOneTheServerGives() throws Exception {
        AppStartTest.startToMain();
        SGetVerGrayResp version = new SGetVerGrayResp();
        // One above the running build's version code, so the server's version is newer than the
        // installed one.
        version.gray_ver = AppSetting.VERSION_CODE + 1;
        // end_time is in Unix seconds, set one hour from now.
        version.end_time = System.currentTimeMillis() / 1000 + 3600;
        version.title = "Version 9 is out";
        version.content = "Faster rooms";
        version.ver_download_url = "http://127.0.0.1:1/new.apk";
        version.backfeeds = new ArrayList<>();
        version.ver_gray_pics = new ArrayList<>();
        // reply registers the prepared response for the get_ver command; the field is closed by
        // stopServer after the test.
        server = new LoopbackWnsServer().reply("get_ver", version);
        Application app = RuntimeEnvironment.getApplication();
        Activity settings = AppStartTest.open(new Intent(app, PersonalSettingActivity.class));
        settings.findViewById(R.id.about_us).performClick();
        // The click only queues an intent. getNextStartedActivity takes it off the queue and open
        // builds the activity, after the class name has been checked.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        Activity about = AppStartTest.open(next);
        TextView tip = about.findViewById(R.id.version_tips);
        String hasNew = about.getString(R.string.text_about_activity_has_new_version);
        // The version check answers asynchronously, so the tip is polled until it shows the
        // has-new-version string.
        waitFor(() -> hasNew.contentEquals(tip.getText()));
        assertEquals(hasNew, tip.getText().toString());
        // Proves the about screen actually sent get_ver to the loopback server rather than showing
        // the tip some other way.
        assertNotNull(server.requests.get("get_ver"));
        about.findViewById(R.id.version_update).performClick();
        // The update tap may show its dialog in a posted step, so the test waits for a showing
        // AlertDialog before casting.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title and message come straight from the response's title and content fields.
        assertEquals("Version 9 is out", shadowOf(dialog).getTitle().toString());
        assertEquals("Faster rooms", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void theIntroductionRowOfTheAboutPageOpensTheGroupIntroduction() throws Exception {
        AppStartTest.startToMain();
        Application app = RuntimeEnvironment.getApplication();
        // AboatActivity is a different class from AboutActivity used in the test above.
        Activity about = AppStartTest.open(new Intent(app, AboatActivity.class));
        // Intents queued during startup are cleared, so openNext sees only the one the
        // introduction row starts.
        shadowOf(app).clearNextStartedActivities();
        about.findViewById(R.id.introduction_view).performClick();
        assertTrue(Screens.openNext() instanceof GroupIntroductionActivity);
    }

    @Test
    public void thePickedCityGoesBackToTheNearbyTab() throws Exception {
        AppStartTest.startToMain();
        SGetCityListRsp cities = new SGetCityListRsp();
        cities.hot_city_list = new ArrayList<>();
        SLocationInfoItem city = new SLocationInfoItem();
        // The value the picked City must return from getCityCode at the end of the test.
        city.ad_code = 440300;
        city.name = "Shenzhen";
        city.lat = "22.5";
        city.lng = "114.1";
        cities.city_map = new HashMap<>();
        // The only city sits in the list under key "s" of city_map; hot_city_list stays empty.
        cities.city_map.put("s", new ArrayList<>(Collections.singletonList(city)));
        server = new LoopbackWnsServer().reply("GetCityList", cities);
        Application app = RuntimeEnvironment.getApplication();
        // as the nearby tab opens it: the last city in the extras
        Bundle last = new Bundle();
        // The picker reads a last_city parcelable from its extras; an empty City is enough here.
        last.putParcelable("last_city", new City());
        Activity picker = AppStartTest.open(new Intent(app, CityPickerActivity.class).putExtras(last));
        View content = picker.findViewById(android.R.id.content);
        // The list arrives from the loopback server asynchronously, so the test waits for the row
        // text before touching the row.
        waitFor(() -> findText(content, "Shenzhen") != null);
        // The text view's parent is the row, and the click target ll_default_city is looked up
        // inside that row.
        View row = (View) findText(content, "Shenzhen").getParent();
        row.findViewById(R.id.ll_default_city).performClick();
        // Picking a city finishes the picker right away, with result code 0 and the city in the
        // select_city extra.
        assertTrue(picker.isFinishing());
        assertEquals(0, shadowOf(picker).getResultCode());
        City picked = shadowOf(picker).getResultIntent().getParcelableExtra("select_city");
        assertEquals("Shenzhen", picked.getName());
        assertEquals(440300, picked.getCityCode());
    }

    @Test
    public void theHotLetterOfTheSideIndexScrollsBackToTheHotCities() throws Exception {
        AppStartTest.startToMain();
        SGetCityListRsp cities = new SGetCityListRsp();
        // One hot city, plus one city for each letter a to z below, makes the list long enough
        // that a jump to Z scrolls Beijing out of view.
        cities.hot_city_list = new ArrayList<>(Collections.singletonList(new SLocationInfoItem(110000, "Beijing", "", "39.9", "116.4")));
        cities.city_map = new HashMap<>();
        for (char letter = 'a'; letter <= 'z'; letter++) {
            // The char is widened to an int for the code, e.g. 'a' gives 97 and 'z' gives 122.
            SLocationInfoItem city = new SLocationInfoItem(letter, "City " + letter, "", "30.0", "110.0");
            cities.city_map.put(String.valueOf(letter), new ArrayList<>(Collections.singletonList(city)));
        }
        server = new LoopbackWnsServer().reply("GetCityList", cities);
        Bundle last = new Bundle();
        last.putParcelable("last_city", new City());
        Activity picker = AppStartTest.open(new Intent(RuntimeEnvironment.getApplication(), CityPickerActivity.class).putExtras(last));
        View content = picker.findViewById(android.R.id.content);
        waitFor(() -> findText(content, "Beijing") != null);
        QuickSideBarView side = picker.findViewById(R.id.quick_sidebar_view);
        touchLetter(side, "Z");
        // Both halves must hold: the last section is shown and the hot city has left the screen.
        waitFor(() -> findText(content, "City z") != null && findText(content, "Beijing") == null);
        // "Hot" is looked up in the index's letter list by getLetterIndex, just like a letter.
        touchLetter(side, "Hot");
        waitFor(() -> findText(content, "Beijing") != null);
    }

    /** A finger on the side index's row of the letter (the rows stand centred, each as high as the index's text size), then lifted. */
    private static void touchLetter(QuickSideBarView side, String letter) {
        // Each index row is taken to be as high as the pickerview text size dimension, in pixels.
        float row = side.getResources().getDimension(R.dimen.pickerview_textsize);
        // Centre of the letter's row within a block centred vertically. For example, with height
        // 600, 10 letters and a row of 40, the block starts at (600 - 400) / 2 = 100, and index 3
        // is centred at 100 + 3.5 * 40 = 240.
        float y = (side.getHeight() - side.getLetters().size() * row) / 2 + (side.getLetterIndex(letter) + 0.5f) * row;
        // A down and then an up at the same point, at the index's horizontal middle; both events
        // use time 0 and no meta state.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            side.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, side.getWidth() / 2f, y, 0));
        }
        // Runs the scroll work the touch posted, so the caller's waitFor sees the moved list.
        AppStartTest.idle();
    }

    @Test
    public void aShakeFeedbackReachesTheUploadServer() throws Exception {
        Map<String, String> got = new HashMap<>();
        // Port 0 lets the system pick a free port; the proxy selector sends upload.example
        // requests to it.
        HttpServer upload = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        upload.createContext("/", exchange -> {
            // Keyed by the request URI. Through the proxy this is the absolute URL, which the test
            // looks up below.
            got.put(exchange.getRequestURI().toString(), new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            // A length of -1 sends status 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        upload.start();
        // Set before the app starts, so each upload.example request in this test reaches the local
        // server.
        proxy = upload.getAddress();
        try {
            Activity main = AppStartTest.startToMain();
            FeedbackActivity.start(main, null);
            Activity feedback = AppStartTest.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            ((EditText) feedback.findViewById(R.id.feedback_content_edit)).setText("the room froze");
            ((IphoneTitleBarActivity) feedback).getRightBtn().performClick();
            assertTrue(feedback.isFinishing());
            // The upload reaches the server after the screen has finished, so the map is polled
            // until a request has arrived.
            waitFor(() -> !got.isEmpty());
            String body = got.get("http://upload.example/cgi-bin/pgg_rs_upload_fcgi");
            // The failure message lists the URIs that did arrive, which shows where the upload
            // went if the expected key is absent.
            assertNotNull(String.valueOf(got.keySet()), body);
            assertTrue(body, body.contains("the room froze"));
        } finally {
            // Runs even when an assertion fails, so later tests go direct and the port is
            // released.
            proxy = null;
            upload.stop(0);
        }
    }

    /**
     * Reads the stream to its end in 4096-byte chunks. read blocks until at least one byte is read
     * or returns -1 at the end, so the loop stops only at the end of the stream.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }
}
