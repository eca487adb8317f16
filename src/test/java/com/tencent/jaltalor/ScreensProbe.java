package com.tencent.jaltalor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensProbe {
    @Test
    public void probe() throws Exception {
        AppStartTest.deviceCrashHandler();
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = app.getDir("lib", 0).getPath();
        AppStartTest t = new AppStartTest();
        try { t.theLauncherLeadsThroughTheAgreementToTheMainTabs(); } catch (Throwable e) { e.printStackTrace(); }
        ActivityInfo[] all = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        String only = System.getProperty("probe.only");
        StringBuilder sum = new StringBuilder();
        for (ActivityInfo info : all) {
            if (only != null && !info.name.contains(only)) continue;
            String res;
            long t0 = System.currentTimeMillis();
            try {
                Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
                Intent intent = new Intent(app, type);
                if (info.name.endsWith("BattleDetailActivity")) intent.putExtra("bid", "b1").putExtra("bkey", "k1").putExtra("source", "0");
                Activity a = Robolectric.buildActivity(type, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                int views = count(a.getWindow().getDecorView());
                res = (a.isFinishing() ? "FINISHED" : "SHOWN") + " views=" + views;
            } catch (ClassNotFoundException e) {
                res = "NOTBUILT";
            } catch (Throwable e) {
                StringWriter w = new StringWriter();
                e.printStackTrace(new PrintWriter(w));
                String s = w.toString();
                res = "CRASH " + s.substring(0, Math.min(s.length(), 3000)).replace("\n", "\n    ");
            }
            sum.append(info.name).append(" : ").append(res).append(" (").append(System.currentTimeMillis() - t0).append("ms)\n");
            System.out.println("PROBE " + info.name + " : " + res);
        }
        java.nio.file.Files.write(java.nio.file.Paths.get(System.getProperty("probe.out", "/tmp/screens-" + System.getProperty("user.name") + ".txt")), sum.toString().getBytes());
    }

    static int count(View v) {
        int n = 1;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i));
        return n;
    }
}
