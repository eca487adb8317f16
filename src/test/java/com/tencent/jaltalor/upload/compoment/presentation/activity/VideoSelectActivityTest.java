package com.tencent.jaltalor.upload.compoment.presentation.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GameProcessUtils;
import com.tencent.jaltalor.upload.compoment.presentation.fragment.LocalVideoFragment;
import com.tencent.jaltalor.upload.compoment.presentation.fragment.WonderfulVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video select screen holds its two tabs, the one that the caller's show_wm asks for shown first. */
@RunWith(RobolectricTestRunner.class)
public class VideoSelectActivityTest {

    @Test
    public void theScreenShowsTheTabTheCallerAsksFor() {
        Application app = RuntimeEnvironment.getApplication();
        // what a device gives every app: a folder for its native libraries (Fresco's loader reads it)
        app.getApplicationInfo().nativeLibraryDir = app.getDir("lib", 0).getPath();
        // the app's start once its agreement is accepted (as SplashActivity runs it)
        BaseApplication.mProcessName = GameProcessUtils.myProcessName(app);
        BaseApplication.startDirector(BaseApplication.mProcessName);
        assertTabShown(VideoSelectActivity.TAB_WONDERFUL, WonderfulVideoFragment.class, LocalVideoFragment.class);
        assertTabShown(VideoSelectActivity.TAB_DEFAULT, LocalVideoFragment.class, WonderfulVideoFragment.class);
    }

    private static void assertTabShown(int showWm, Class<?> shown, Class<?> hidden) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoSelectActivity.class)
                .putExtra(VideoSelectActivity.SHOW_WM_EXTRA, showWm);
        VideoSelectActivity screen = Robolectric.buildActivity(VideoSelectActivity.class, intent).setup().get();
        int tabs = 0;
        for (Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            if (shown.isInstance(tab)) {
                assertTrue(tab.isVisible());
                tabs++;
            } else if (hidden.isInstance(tab)) {
                assertFalse(tab.isVisible());
                tabs++;
            }
        }
        assertTrue(String.valueOf(tabs), tabs == 2);
    }
}
