package com.tencent.jaltalor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.view.ViewGroup;

import com.tencent.intervideo.nowproxy.proxyinner.container.RoomContainerActivity;
import com.tencent.jaltalor.component.danmaku.business.activity.DanmakuTestActivity;
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexRecommendTabImpl;
import com.tencent.jaltalor.mvp.MvpBaseActivity;
import com.tencent.jaltalor.presentation.activity.AllGameDetailActivity;
import com.tencent.jaltalor.presentation.activity.HeroLiveActivity;
import com.tencent.jaltalor.presentation.activity.LeagueTeamCardActivity;
import com.tencent.jaltalor.presentation.activity.MoreDetailActivity;
import com.tencent.jaltalor.presentation.activity.SecondFloorActivity;
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity;
import com.tencent.jaltalor.presentation.activity.VideoReportActivity;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.keepalive.service.KeepAliveNativeService;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.activity.match.MatchIndividualCondActivity;
import com.tencent.jaltalor.presentation.activity.match.TeamNameEditActivity;
import com.tencent.jaltalor.protocol.JaltaLorHomepageSecondFloor.SActivityAnchorItem;
import com.tencent.jaltalor.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the manifest declares, once the app has started (the launcher and the agreement, as AppStartTest runs them):
 * every screen that the build holds opens with the intent its callers build, showing its content or finishing itself;
 * every service starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen (the second floor's gradient needs 1000 px of height)
public class ManifestComponentsTest {

    @Test
    public void everyScreenOpensAfterTheStart() throws Exception {
        AppStartTest.startToMain();
        Application app = RuntimeEnvironment.getApplication();
        List<String> broken = new ArrayList<>();
        List<String> notBuilt = new ArrayList<>();
        for (ActivityInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            Class<? extends Activity> type;
            try {
                type = Class.forName(info.name).asSubclass(Activity.class);
            } catch (ClassNotFoundException outOfTheBuild) {
                notBuilt.add(info.name);
                continue;
            }
            if (NOT_STARTED.contains(type)) {
                continue;
            }
            try {
                Activity screen = Robolectric.buildActivity(type, callersIntent(app, type)).setup().get();
                ViewGroup content = screen.findViewById(android.R.id.content);
                for (int i = 0; i < 20 && !screen.isFinishing() && content.getChildCount() == 0; i++) {
                    AppStartTest.idle(); // some screens inflate their layout off the main thread
                    Thread.sleep(50);
                }
                if (!screen.isFinishing() && content.getChildCount() == 0 && !WITHOUT_LAYOUT.contains(type)) {
                    broken.add(info.name + ": no content");
                }
            } catch (RuntimeException | LinkageError e) {
                e.printStackTrace();
                broken.add(info.name + ": " + e);
            }
        }
        System.out.println("screens out of the build (README): " + notBuilt);
        assertTrue(String.join("\n", broken), broken.isEmpty());
    }

    @Test
    public void everyServiceStartsAfterTheStart() throws Exception {
        AppStartTest.startToMain();
        Application app = RuntimeEnvironment.getApplication();
        List<String> broken = new ArrayList<>();
        for (ServiceInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
            Class<? extends Service> type;
            try {
                type = Class.forName(info.name).asSubclass(Service.class);
            } catch (ClassNotFoundException outOfTheBuild) {
                continue;
            }
            if (type == KeepAliveNativeService.class) {
                continue; // its strategy loads the native library "keepalive", which the sources don't hold
            }
            try {
                Robolectric.buildService(type, new Intent(app, type)).create().startCommand(0, 1);
                AppStartTest.idle();
            } catch (RuntimeException | LinkageError e) {
                e.printStackTrace();
                broken.add(info.name + ": " + e);
            }
        }
        assertTrue(String.join("\n", broken), broken.isEmpty());
    }

    /**
     * Screens whose own code sets no layout: the plug-in's room container (the plug-in fills it), WeChat's callback
     * (WeChat starts it and it finishes on WeChat's reply), and the match conditions screen (its onCreate sets none).
     */
    private static final List<Class<?>> WITHOUT_LAYOUT = Arrays.asList(RoomContainerActivity.class,
            WXEntryActivity.class, MatchIndividualCondActivity.class);

    /** The generic host of a presenter and a view that its caller names: nothing starts it and no such pair exists. */
    private static final List<Class<?>> NOT_STARTED = Arrays.asList(MvpBaseActivity.class);

    /** The intent that the screen's callers build (extras and data that every caller gives). */
    private static Intent callersIntent(Application app, Class<? extends Activity> type) {
        if (type == VideoRoomActivity.class) { // a live room, as a scheme jump opens it
            VideoActionBuilder.createBuilder(app, 1).setAnchorId(1).setRoomStyle(1).build().action();
            return shadowOf(app).getNextStartedActivity();
        }
        Intent intent = new Intent(app, type);
        if (type == com.tencent.xadlibrary.LandingPageActivity.class) {
            intent.setData(Uri.parse("https://localhost/landing")).putExtra("xad_path", "p").putExtra("xad_pos_id", "1");
        } else if (type == TeamNameEditActivity.class) {
            intent.putExtra("key_team_id", "team1").putExtra("key_org_text", "Team One");
        } else if (type == AllGameDetailActivity.class) {
            intent.putExtra("game_id", "hot").putExtra("game_name", "All live").putExtra("game_type", 0)
                    .putExtra("game_is_interesting", false).putExtra("game_image_url", "").putExtra("tag_id", 0)
                    .putExtra("tag_sub_id", "");
        } else if (type == HeroLiveActivity.class) {
            intent.putExtra("heroid", 1L).putExtra("tagid", 0L).putExtra("trace_id", "");
        } else if (type == LeagueTeamCardActivity.class) {
            intent.putExtra("lid", 1).putExtra("appid", "a1").putExtra("tid", 2);
        } else if (type == MoreDetailActivity.class) {
            intent.putExtra("style", 2).putExtra("appid", "").putExtra("title", "More");
        } else if (type == VideoMaskActivity.class) {
            intent.putExtra("vid", "v1");
        } else if (type == VideoReportActivity.class) {
            intent.putExtra("report_type", 1).putExtra("program_id", "p1").putExtra("anchor_id", 1L)
                    .putExtra("key_video_title", "A video");
        } else if (type == DanmakuTestActivity.class) {
            intent.putExtra("pid", "p1").putExtra("anchor_id", 1702064L);
        } else if (type == SecondFloorActivity.class) { // the home tab's second floor: its colours and anchors
            LiveIndexRecommendTabImpl.colorArr = app.getResources().getIntArray(R.array.secondFloorColorArr);
            LiveIndexRecommendTabImpl.positionArr = app.getResources().getStringArray(R.array.secondFloorPositionArr);
            intent.putExtra("activId", 1L).putExtra("bgColor", "#3A1E4E").putExtra("cardColor", "#452465")
                    .putExtra("activPic", "").putParcelableArrayListExtra("anchorList",
                            new ArrayList<>(Arrays.asList(new SActivityAnchorItem())));
        } else if (type == com.tencent.jaltalor.presentation.activity.BattleDetailActivity.class) { // as launch() builds it
            intent.putExtra("bid", "b1").putExtra("bkey", "k1").putExtra("source", "0");
        }
        return intent;
    }
}
