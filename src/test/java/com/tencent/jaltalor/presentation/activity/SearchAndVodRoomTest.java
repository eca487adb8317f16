package com.tencent.jaltalor.presentation.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.protocol.JaltaLorSearch.ResultItem;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SAnchorInfoItem;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchAllRsp;
import com.tencent.jaltalor.protocol.JaltaLorSearch.SSearchAnchorRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SGetVodDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;
import com.tencent.wns.util.WupTool;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search screen sends the typed word to the server and lists what it finds; a VOD room shows the title the server gives. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndVodRoomTest {

    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void aSearchListsTheAnchorsTheServerFinds() throws Exception {
        Activity main = AppStartTest.startToMain();
        SAnchorInfoItem anchor = new SAnchorInfoItem();
        anchor.anchor_id = 7;
        anchor.anchor_name = "Anchor Seven";
        SSearchAnchorRsp anchors = new SSearchAnchorRsp();
        anchors.achor_list = new ArrayList<>();
        anchors.achor_list.add(anchor);
        ResultItem module = new ResultItem();
        module.type = 1;
        module.module_name = "Anchors";
        module.data = WupTool.encodeWup(anchors);
        SSearchAllRsp all = new SSearchAllRsp();
        all.result_list = new ArrayList<>();
        all.result_list.add(module);
        server = new LoopbackWnsServer().reply("search_all_v2", all);

        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        SearchActivity.launch(main, "hot word");
        Activity screen = Robolectric.buildActivity(SearchActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        EditText edit = screen.findViewById(R.id.search_edit);
        edit.setText("seven");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(screen, "Anchor Seven", true));
    }

    @Test
    public void aVodRoomShowsTheTitleTheServerGives() throws Exception {
        AppStartTest.startToMain();
        SGetVodDetailRsp detail = new SGetVodDetailRsp();
        detail.data = new SVodDetailItem();
        detail.data.vid = "vid9";
        detail.data.title = "Finals replay";
        detail.data.anchor_id = 9;
        server = new LoopbackWnsServer().reply("get_vod_detail", detail);

        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);
        // as a searched video is opened
        VideoActionBuilder.createBuilder(app, 3).setVideoId("vid9").setFrom(8).build().action();
        Activity screen = Robolectric.buildActivity(VideoRoomActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        // the controller's top bar (it fades with the controller, so the title is looked for, not its being shown)
        assertTrue(waitFor(screen, "Finals replay", false));
    }

    private static boolean waitFor(Activity screen, String text, boolean shown) throws InterruptedException {
        View content = screen.findViewById(android.R.id.content);
        for (int i = 0; i < 100 && !shows(content, text, shown); i++) {
            AppStartTest.idle();
            Thread.sleep(50);
        }
        return shows(content, text, shown);
    }

    private static boolean shows(View view, String text, boolean shown) {
        if (view instanceof TextView && (!shown || view.isShown()) && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text, shown)) {
                    return true;
                }
            }
        }
        return false;
    }
}
