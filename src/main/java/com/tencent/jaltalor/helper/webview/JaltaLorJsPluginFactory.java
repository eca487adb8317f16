/*
 * Supplies the JavaScript bridge plugins for hybrid pages. Lookup by name in this override yields
 * nothing, so its plugins come through the preload list. That list starts from the base class's
 * common plugins and then appends the app's own plugins for sharing, data, UI, notices, payment,
 * gifts, panels, audio, login, mini-games, feedback and more.
 */
package com.tencent.jaltalor.helper.webview;

import com.tencent.hybrid.plugin.JsPlugin;
import com.tencent.hybrid.plugin.JsPluginCommonFactory;
import com.tencent.jaltalor.component.common.webview.plugin.WNSPlugin;
import com.tencent.jaltalor.helper.webview.minigameplugin.MgamePlugin;
import com.tencent.jaltalor.helper.webview.minigameplugin.MiniGameResPlugin;
import com.tencent.jaltalor.helper.webview.minigameplugin.MiniGameUiPlugin;
import com.tencent.jaltalor.helper.webview.minigameplugin.MiniGameWnsPlugin;
import com.tencent.jaltalor.helper.webview.plugin.ActivityPanelPlugin;
import com.tencent.jaltalor.helper.webview.plugin.AnchorFollowPlugin;
import com.tencent.jaltalor.helper.webview.plugin.AudioPlugin;
import com.tencent.jaltalor.helper.webview.plugin.BizWebAPIPlugin;
import com.tencent.jaltalor.helper.webview.plugin.CloudGamePlugin;
import com.tencent.jaltalor.helper.webview.plugin.ClubPlugin;
import com.tencent.jaltalor.helper.webview.plugin.DataApiPlugin;
import com.tencent.jaltalor.helper.webview.plugin.GiftApiPlugin;
import com.tencent.jaltalor.helper.webview.plugin.ITLoginPlugin;
import com.tencent.jaltalor.helper.webview.plugin.NoticePlugin;
import com.tencent.jaltalor.helper.webview.plugin.PanelApiPlugin;
import com.tencent.jaltalor.helper.webview.plugin.PayPlugin;
import com.tencent.jaltalor.helper.webview.plugin.PicApiPlugin;
import com.tencent.jaltalor.helper.webview.plugin.PreloadPlugin;
import com.tencent.jaltalor.helper.webview.plugin.ProgramPlugin;
import com.tencent.jaltalor.helper.webview.plugin.RedDotPlugin;
import com.tencent.jaltalor.helper.webview.plugin.SharePlugin;
import com.tencent.jaltalor.helper.webview.plugin.UIApiPlugin;
import com.tencent.jaltalor.helper.webview.plugin.aisee.AiSeeFeedBackPlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义js插件工厂
 */
public class JaltaLorJsPluginFactory extends JsPluginCommonFactory {

    @Override
    public JsPlugin createJsPlugin(String pluginName) {
        // Returns null for every name, so no plugin is built on demand here.
        return null;
    }

    @Override
    public List<JsPlugin> getPreloadJsPlugins() {
        // A fresh list is built on each call, with the common plugins copied in first so they come
        // before the custom ones. The caller may change the returned list without affecting the
        // base class's list.
        List<JsPlugin> jsPlugins = new ArrayList<>(getCommonJsPluginList());

        // Twenty-four plugins follow, each created anew on every call, so two calls never share
        // plugin objects. The returned list keeps this insertion order.
        jsPlugins.add(new SharePlugin());
        jsPlugins.add(new DataApiPlugin());
        jsPlugins.add(new UIApiPlugin());
        jsPlugins.add(new NoticePlugin());
        jsPlugins.add(new ClubPlugin());
        jsPlugins.add(new RedDotPlugin());
        jsPlugins.add(new WNSPlugin());
        jsPlugins.add(new ProgramPlugin());
        jsPlugins.add(new BizWebAPIPlugin());
        jsPlugins.add(new PreloadPlugin());
        jsPlugins.add(new AnchorFollowPlugin());
        jsPlugins.add(new PicApiPlugin());
        jsPlugins.add(new PayPlugin());
        jsPlugins.add(new ActivityPanelPlugin());
        jsPlugins.add(new GiftApiPlugin());
        jsPlugins.add(new PanelApiPlugin());
        jsPlugins.add(new CloudGamePlugin());
        jsPlugins.add(new ITLoginPlugin());
        jsPlugins.add(new AudioPlugin());
        // The four mini-game plugins and the feedback plugin are added last, after the
        // general-purpose plugins.
        jsPlugins.add(new MiniGameResPlugin());
        jsPlugins.add(new MiniGameUiPlugin());
        jsPlugins.add(new MiniGameWnsPlugin());
        jsPlugins.add(new MgamePlugin());
        jsPlugins.add(new AiSeeFeedBackPlugin());
        return jsPlugins;
    }
}
