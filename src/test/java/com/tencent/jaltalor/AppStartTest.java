package com.tencent.jaltalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.app.RealApplication;
import com.tencent.jaltalor.domain.interactor.coldstart.CheckIsNeedColdStart;
import com.tencent.jaltalor.presentation.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The start: the app from its manifest (its Application, then its launcher activity), the privacy agreement accepted
 * as a user would, on to the main screen. Prints each screen it reaches (the README's start command runs this).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theLauncherLeadsThroughTheAgreementToTheMainTabs() throws Exception {
        Activity screen = startToMain();
        assertTrue(String.valueOf(screen), screen instanceof MainActivity);
        // the bottom tabs: one indicator (icon and name) a tab, the first tab open (Robolectric's TabHost keeps the
        // indicators as its own children)
        TabHost host = screen.findViewById(android.R.id.tabhost);
        int tabs = 0;
        for (int i = 0; i < host.getChildCount(); i++) {
            View indicator = host.getChildAt(i).findViewById(R.id.tab_img);
            if (indicator != null && indicator.isShown()) {
                tabs++;
            }
        }
        assertTrue(String.valueOf(tabs), tabs >= 2);
        assertNotNull(host.getCurrentTabTag());
    }

    @Test
    public void eachBottomTabOpensAndShowsItsFragment() throws Exception {
        Activity main = startToMain();
        TabHost host = main.findViewById(android.R.id.tabhost);
        FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager();
        View screen = main.getWindow().getDecorView();
        int tabs = 0;
        for (int i = 0; i < host.getChildCount(); i++) {
            if (host.getChildAt(i).findViewById(R.id.tab_img) != null) {
                tabs++;
            }
        }
        assertTrue(String.valueOf(tabs), tabs >= 2);
        for (int tab = 0; tab < tabs; tab++) {
            host.setCurrentTab(tab); // a tap on the tab's indicator
            idle();
            // the tab's fragment (the tab's tag is its class) is in the tab's frame, shown on a phone's screen
            Fragment fragment = fragments.findFragmentByTag(host.getCurrentTabTag());
            assertNotNull(host.getCurrentTabTag(), fragment);
            assertEquals(host.getCurrentTabTag(), fragment.getClass().getName());
            screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 720, 1280);
            View page = fragment.getView();
            assertNotNull(fragment.getClass().getName(), page);
            assertTrue(fragment.getClass().getName(), page.isShown());
            assertTrue(fragment.getClass().getName() + " " + page.getHeight(), page.getHeight() > 0);
        }
    }

    /** Runs the app from its launcher through the agreement; returns the last screen reached (the main screen). */
    public static Activity startToMain() throws Exception {
        return startTo(MainActivity.class);
    }

    /** Runs the app from its launcher through the agreement until it opens the screen; returns the last screen reached. */
    public static Activity startTo(Class<? extends Activity> last) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof RealApplication);
        // what a device gives every app: a folder for its native libraries (Fresco's loader reads it)
        app.getApplicationInfo().nativeLibraryDir = app.getDir("lib", 0).getPath();
        // and the memory figures that every device reports (a phone with 4 GB, half of it free)
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 2L << 30;
        memory.threshold = 256L << 20;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // a new process, whose start steps have not run: Robolectric keeps the app's static fields from the test before
        BaseApplication.startDirector = false;
        CheckIsNeedColdStart.isNeedColdStart = false;
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(intent);
        Activity screen = null;
        for (int step = 0; step < 6 && intent != null; step++) {
            screen = open(intent);
            if (last.isInstance(screen)) {
                break;
            }
            intent = nextStarted(app, screen);
        }
        return screen;
    }

    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        print(activity);
        return activity;
    }

    /** Accepts what the screen asks (its dialogs' agree/OK button) and waits for the activity it starts next. */
    private static Intent nextStarted(Application app, Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                print(dialog.getClass().getName(), dialog.getWindow().getDecorView());
                for (int id : new int[] {R.string.privacy_agree, R.string.compete_register_confirm_ok}) {
                    if (click(dialog.getWindow().getDecorView(), activity.getString(id))) {
                        break;
                    }
                }
            }
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) { // resolved as the system does; another app's is left to it
                next.setComponent(next.resolveActivity(app.getPackageManager()));
                System.out.println("== started without a component: " + next);
            }
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The phone is on Wi-Fi, as the system tells the app (Robolectric's network info has no type name, which the app reads). */
    public static void onWifi(Application app) {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi));
        idle();
    }

    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(Activity activity) {
        print(activity.getClass().getName(), activity.getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        StringBuilder out = new StringBuilder("== screen: ").append(title).append('\n');
        tree(root, "", out);
        System.out.print(out);
    }

    private static void tree(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException noName) {
                out.append(" #").append(view.getId());
            }
        }
        out.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tree(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
