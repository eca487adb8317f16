package com.tencent.jaltalor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.jaltalor.app.startup.step.Step;
import com.tencent.jaltalor.component.push.receiver.XGPushReceiver;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.activity.LoginDialogActivity;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.protocol.JaltaLorLogin.SLoginRsp;

import io.reactivex.disposables.Disposable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

/** What the job tests do: wait, look for a view, a page's call, open what was started or a room, sign in, a push. */
public final class Screens {

    private Screens() {
    }

    /** Runs the main looper until the condition holds (ten seconds at most), then asserts it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            AppStartTest.idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The shown TextView under the view whose text is the given one, or null. */
    public static TextView findText(View view, String text) {
        return findText(view, text, true, View::isShown);
    }

    /** The shown TextView under the view whose text holds the given one, or null. */
    public static TextView findTextContaining(View view, String text) {
        return findText(view, text, false, View::isShown);
    }

    /**
     * The TextView under the view (the view included) whose text is (whole) or holds the given one, or null. Only the
     * views that seen passes count, from the view down (one that fails hides all it holds): View::isShown; a view's
     * visibility (visible up to the view looked through); v -> true for views that nothing attaches or that hide again.
     */
    public static TextView findText(View view, String text, boolean whole, Predicate<View> seen) {
        if (view == null || !seen.test(view)) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (whole ? shown.equals(text) : shown.contains(text)) {
                return (TextView) view;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text, whole, seen);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view of the type under the view, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, true);
    }

    /** The first view of the type under the view, shown or not, or null. */
    public static <T extends View> T findAny(View view, Class<T> type) {
        return find(view, type, false);
    }

    private static <T extends View> T find(View view, Class<T> type, boolean shown) {
        if (type.isInstance(view) && (!shown || view.isShown())) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, shown);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * What the WebView does when the page's script navigates (an iframe's src) to url, e.g. a jsbridge:// call of the
     * JS API: asks the client that the app set; true if it took the call. (Robolectric's WebView runs no script.)
     */
    public static boolean pageCall(WebView page, String url) {
        boolean handled = shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return false;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        });
        AppStartTest.idle();
        return handled;
    }

    /** Opens the activity that was started last. */
    public static Activity openNext() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return AppStartTest.open(next);
    }

    /** Opens anchor 7's room of the style (1 live, 2 show, 100 voice) as its callers open it, set up. */
    public static ActivityController<VideoRoomActivity> openRoom(int style) {
        Application app = RuntimeEnvironment.getApplication();
        VideoActionBuilder.createBuilder(app, 1).setAnchorId(7).setRoomStyle(style).build().action();
        ActivityController<VideoRoomActivity> room = Robolectric.buildActivity(VideoRoomActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        AppStartTest.idle();
        return room;
    }

    /**
     * From the main screen, signs in with QQ (the run gives the account) on the login screen that a signed-out tap
     * opens; the loopback server answers the login as viewer 42 (a bound phone), or as the replies say, and whatever else they name.
     */
    public static LoopbackWnsServer signIn(Activity main, Consumer<LoopbackWnsServer> replies) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("qq.openid", "openid42");
        System.setProperty("qq.access_token", "token42");
        SLoginRsp login = new SLoginRsp();
        login.uid = 42;
        login.nick_name = "Viewer42";
        login.mobile = "13800000042";
        LoopbackWnsServer server = new LoopbackWnsServer().reply("login", login);
        replies.accept(server);
        AppStartTest.onWifi(app);
        while (shadowOf(app).getNextStartedActivity() != null) { // what the start opened besides the main screen
        }
        AccountUtil.loginAction(main);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        Activity loginScreen = Robolectric.buildActivity(LoginDialogActivity.class, next).setup().get();
        AppStartTest.idle();
        View loginContent = loginScreen.findViewById(android.R.id.content);
        find(loginContent, CheckBox.class).setChecked(true);
        boolean[] loggedIn = new boolean[1]; // the login event comes a thread hop after the account is stored
        Disposable loginEvents = RxBus.getInstance().toObservable(LoginEvent.class).subscribe(e -> loggedIn[0] = true);
        loginContent.findViewById(R.id.dialog_log_in_image_qq).performClick();
        waitFor(() -> loggedIn[0] && AccountUtil.isLogin());
        loginEvents.dispose();
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        return server;
    }

    /** On Wi-Fi, waits until the start's network steps ran (in order, on one thread; one registers the pushes). */
    public static void netStepsRun() throws InterruptedException {
        AppStartTest.onWifi(RuntimeEnvironment.getApplication());
        CountDownLatch ran = new CountDownLatch(1);
        Step.getNetThreadHandler().post(ran::countDown);
        assertTrue(ran.await(20, TimeUnit.SECONDS));
    }

    /** Hands a push message (its keys as JSON) to the app as the XG push SDK does, packed under "push_message". */
    public static void push(String message) {
        Application app = RuntimeEnvironment.getApplication();
        String packed = Base64.encodeToString(message.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
        app.sendBroadcast(new Intent(app, XGPushReceiver.class).putExtra("content", "")
                .putExtra("custom_content", "{\"push_message\":\"" + packed + "\"}"));
    }

    /** The text of the last toast (the app's own toast view, or a plain one). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_msg);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }
}
