package com.tencent.jaltalor.presentation.activity.adv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.data.repository.AdvSplashRepositoryImpl;
import com.tencent.jaltalor.presentation.activity.MainActivity;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SGetNewSplashConfigV5Rsp;
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.SNewSplashConfigV5Item;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * The splash ad the server configures: the main screen fetches and stores it, the next start's update step reads it,
 * and the ad splash shows its picture with the skip countdown, then opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsAndConfigTest {

    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void theServersSplashPictureShowsThenTheMainScreen() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        SNewSplashConfigV5Item ad = new SNewSplashConfigV5Item("ad1", "http://127.0.0.1/splash1.png", 2, "Cup final",
                "Skip", AdvSplashActivity.ItemType.TYPE_AD.getType(), "", now - 60, now + 3600, new HashMap<>());
        AppStartTest.startToMain();
        server = new LoopbackWnsServer().reply("get_new_splash_config_v5",
                new SGetNewSplashConfigV5Rsp(new ArrayList<>(Collections.singletonList(ad)), 2));
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        // the main screen (as a later start reaches it) fetches the config and stores it
        Activity main = AppStartTest.open(new Intent(app, MainActivity.class));
        // the next start's update step reads the stored config
        Screens.waitFor(() -> {
            AdvSplashRepositoryImpl.INSTANCE.preloadSplashAdvConfig();
            return AdvSplashRepositoryImpl.INSTANCE.getSplashAdvConfig() != null;
        });
        shadowOf(app).clearNextStartedActivities();
        AdvSplashActivity.startActivity(main);
        Activity splash = Screens.openNext();
        View content = splash.findViewById(android.R.id.content);
        JaltaLorDraweeView picture = splash.findViewById(R.id.ad_image);
        assertEquals(ad.img_url, String.valueOf(picture.getImageUri()));
        Screens.waitFor(() -> Screens.findText(content, splash.getString(R.string.skip_num, 2L)) != null);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tag).getVisibility());
        // the countdown ends in the main screen
        Screens.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
