package com.tencent.jaltalor.widget.anchor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JcePacket;
import com.sun.net.httpserver.HttpServer;
import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SGameLiveDataItem;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGGetUserFollowMtRsp;
import com.tencent.jaltalor.protocol.JaltaLorUserProfile.SQGUserFollowMtItem;
import com.tencent.jaltalor.widget.anchor.provider.AnchorWidgetBigProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;

/**
 * The big anchor widget, placed on the home screen: the launcher's update asks the server for the followed and
 * recommended anchors (a loopback server that the WNS setting points at) and the widget shows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnchorWidgetTest.WidgetHost.class)
public class AnchorWidgetTest {

    /** The home screen's widget host: a provider's views reach all its widgets (Robolectric's takes widget ids only). */
    @Implements(AppWidgetManager.class)
    public static class WidgetHost extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void thePlacedWidgetShowsTheRecommendedAndFollowedAnchorsTheServerGives() throws Exception {
        AppStartTest.startToMain();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] request = readAll(exchange.getRequestBody());
            String function = new JceInputStream(request).readString(3, false);
            byte[] reply = new byte[0];
            if ("get_follow_list_mt".equals(function)) {
                SQGGetUserFollowMtRsp follows = new SQGGetUserFollowMtRsp();
                follows.online_follow_list = new ArrayList<>();
                follows.online_follow_list.add(anchor("Followed one", "Playing now"));
                follows.recommend_list = new ArrayList<>();
                follows.recommend_list.add(anchor("Recommended", ""));
                JcePacket packet = new JcePacket();
                packet.put("rsp_data", follows);
                reply = packet.encode();
            }
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        WnsClient.getInstance().setDebugIp("127.0.0.1", String.valueOf(server.getAddress().getPort()));

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(AnchorWidgetBigProvider.class, R.layout.anchor_widget_big_layout);
        View widget = widgets.getViewFor(id);
        TextView recommended = widget.findViewById(R.id.anchor_recommend_name);
        TextView followed = widget.findViewById(R.id.anchor_item_name_1);
        for (int i = 0; i < 100 && followed.getText().length() == 0; i++) {
            AppStartTest.idle();
            Thread.sleep(50);
            widget = widgets.getViewFor(id);
            recommended = widget.findViewById(R.id.anchor_recommend_name);
            followed = widget.findViewById(R.id.anchor_item_name_1);
        }
        assertEquals("Recommended", recommended.getText().toString());
        assertEquals("Followed one", followed.getText().toString());
        assertEquals("Playing now", ((TextView) widget.findViewById(R.id.anchor_item_tip_1)).getText().toString());
        // no account: the last slot asks to log in
        assertEquals(View.VISIBLE, widget.findViewById(R.id.anchor_item_un_login_sub_root_4).getVisibility());
    }

    private static SQGUserFollowMtItem anchor(String name, String title) {
        SQGUserFollowMtItem item = new SQGUserFollowMtItem();
        item.status = 1;
        item.live_info = new SGameLiveDataItem();
        item.live_info.anchor_id = name.length();
        item.live_info.anchor_name = name;
        item.live_info.title = title;
        return item;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }
}
