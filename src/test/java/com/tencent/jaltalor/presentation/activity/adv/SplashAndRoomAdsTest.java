package com.tencent.jaltalor.presentation.activity.adv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.adlibrary.AdvMgr;
import com.tencent.adlibrary.WebAdView;
import com.tencent.jaltalor.data.model.video.LiveVideoPlayState;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SGetGlobalConfigBatchRsp;
import com.tencent.jaltalor.protocol.JaltaLorFeatureGray.SGetGrayFeatureBatchRsp;
import com.tencent.jaltalor.protocol.JaltaLorFeatureGray.SGrayConfigItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveRoomBaseInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveProgramInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo.SLiveStreamInfo;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;
import com.tencent.jaltalor.protocol.PenguinGame.SPGGUserProfile;
import com.tencent.qgplayer.rtmpsdk.QGPlayerNativeManager;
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
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * The ads: the splash ad the server configures (the main screen fetches and stores it, the next start's update step
 * reads it, the ad splash shows its picture with the skip countdown, then the main screen); in the live room of an
 * anchor that the gray config lists, an ad frame in the stream loads its page over the video.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAndRoomAdsTest {

    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void theServersSplashPictureShowsThenTheMainScreen() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        SNewSplashConfigV5Item ad = new SNewSplashConfigV5Item("ad1", "http://127.0.0.1/splash1.png", 2, "Cup final",
                "Skip", AdvSplashActivity.ItemType.TYPE_AD.getType(), "", now - 60, now + 3600,
                new HashMap<>(Collections.singletonMap("tag", "cup")));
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
        // the stored config keeps the ad's extras
        assertEquals(ad.ext_param, AdvSplashRepositoryImpl.INSTANCE.getSplashAdvConfig().getExtMap());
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

    @Test
    public void aStreamsAdShowsItsPageOverTheLiveRoom() throws Exception {
        String playUrl = "http://127.0.0.1/live7.flv";
        Activity liveRoom = openAdRoom(playUrl);
        // the viewer turns the phone (the ad layer shows in landscape)
        Configuration landscape = new Configuration(liveRoom.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        liveRoom.onConfigurationChanged(landscape);
        showAd(liveRoom, playUrl, "http://127.0.0.1/ad7.html", "");
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp") // a phone whose screen, turned, is widescreen (800×480)
    public void aWidescreenAdPageTakesTheWholeWidthOfTheTurnedRoom() throws Exception {
        String playUrl = "http://127.0.0.1/live7.flv";
        Activity liveRoom = openAdRoom(playUrl);
        // the viewer turns the phone
        RuntimeEnvironment.setQualifiers("+land");
        liveRoom.onConfigurationChanged(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
        AppStartTest.idle();
        // the stream's ad frame names a 1920×1080 page, as wide as the turned room
        WebAdView ad = showAd(liveRoom, playUrl, "http://127.0.0.1/ad8.html", ",\"vWidth\":1920,\"vHeight\":1080");
        // the layer that holds the room's ads lies over the whole width of the ad root (800×456, near 16:9)
        View layer = (View) ad.getParent();
        assertEquals(((View) layer.getParent()).getWidth(), layer.getWidth());
    }

    /** Signs in (anchor 7 listed for ads in the gray config) and opens anchor 7's live room on the stream, its ads loaded. */
    private Activity openAdRoom(String playUrl) throws Exception {
        Activity main = AppStartTest.startToMain();
        SGrayConfigItem ads = new SGrayConfigItem();
        ads.version = 1;
        ads.configure = "{\"list\":[7]}";
        SGetGrayFeatureBatchRsp gray = new SGetGrayFeatureBatchRsp(new HashMap<>(Collections.singletonMap("jaltalor_lol_xads", ads)));
        SGetLiveRoomBaseInfoRsp room = new SGetLiveRoomBaseInfoRsp();
        room.program_info = new SLiveProgramInfo();
        room.program_info.video_type = 1;
        room.program_info.play_state = LiveVideoPlayState.LIVE_VIDEO_PLAY_STATE_PLAY;
        room.stream_info = new SLiveStreamInfo();
        room.stream_info.channel_id = "channel7";
        room.stream_info.provider = 2;
        SStreamInfo stream = new SStreamInfo();
        stream.play_url = playUrl;
        room.stream_info.stream_infos = new ArrayList<>(Collections.singletonList(stream));
        room.anchor_info = new SLiveAnchorInfo();
        room.anchor_info.profile = new SPGGUserProfile();
        room.anchor_info.profile.nick_name = "Anchor Seven";
        // signing in reloads the gray config, which lists the anchors whose streams carry ads
        server = Screens.signIn(main, replies -> replies.reply("get_gray_feature_batch", gray)
                .reply("get_global_config_batch", new SGetGlobalConfigBatchRsp()).reply("get_live_room_base_info", room));
        Screens.waitFor(() -> "[7]".equals(GrayFeaturesConfigManager.getInstance().getConfigValue("jaltalor_lol_xads", "list")));
        VideoActionBuilder.createBuilder(RuntimeEnvironment.getApplication(), 1).setAnchorId(7).setRoomStyle(1).build().action();
        Activity liveRoom = Screens.openNext();
        Screens.waitFor(() -> AdvMgr.instance.get() != null);
        return liveRoom;
    }

    /**
     * The player hands on the stream's ad frame (a page at 0,0, half the width and height, and what {@code display}
     * adds to its display control), then reaches its time: the page loads and, once loaded, shows over the room.
     */
    private static WebAdView showAd(Activity liveRoom, String playUrl, String page, String display) throws Exception {
        String control = "{\"text\":[{\"display_ctrl\":{\"start_pts_time\":5,\"duration\":10,\"freq\":\"0/0\",\"zindex\":1,"
                + "\"position_x\":0,\"position_y\":0,\"width\":50,\"height\":50" + display + "},\"content\":{\"id\":1,\"url\":\""
                + page + "\"},\"action\":{\"cmd\":\"ad_show\"}}]}";
        Bundle frame = new Bundle();
        frame.putLong("update_video_pts", 5000);
        frame.putByteArray("video_frame_extra_data", seiFrame("AdsCtrlSEIV00003", control));
        QGPlayerNativeManager.dispatchPlayEvent(playUrl, 6006, frame);
        Screens.waitFor(() -> !AdvMgr.seiInfos.isEmpty());
        Bundle time = new Bundle();
        time.putLong("update_video_pts", 5000);
        QGPlayerNativeManager.dispatchPlayEvent(playUrl, 4006, time);
        View content = liveRoom.findViewById(android.R.id.content);
        WebAdView[] ad = new WebAdView[1];
        Screens.waitFor(() -> (ad[0] = adView(content)) != null);
        assertEquals(page, shadowOf(ad[0].webView).getLastLoadedUrl());
        shadowOf(ad[0].webView).getWebViewClient().onPageFinished(ad[0].webView, page);
        Screens.waitFor(ad[0]::isShown);
        return ad[0];
    }

    /** A SEI unit as an encoder writes it: type 5, the payload size, the 16-byte id, the method byte, the text, a stop byte. */
    private static byte[] seiFrame(String id, String text) {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(5);
        int size = 16 + 1 + body.length;
        for (; size >= 255; size -= 255) {
            out.write(255);
        }
        out.write(size);
        out.write(id.getBytes(StandardCharsets.US_ASCII), 0, 16);
        out.write(1);
        out.write(body, 0, body.length);
        out.write(0x80);
        return out.toByteArray();
    }

    private static WebAdView adView(View view) {
        if (view instanceof WebAdView) {
            return (WebAdView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebAdView found = adView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
