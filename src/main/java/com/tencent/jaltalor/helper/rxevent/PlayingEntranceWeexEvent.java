/*
 * Tells the playback page to open or close a Weex view, a web view or the floating 'more' panel.
 * Optional url, size, animation, corner and url-pattern settings are set directly on public
 * fields.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.helper.webview.WebViewHelper;

import java.util.ArrayList;

public class PlayingEntranceWeexEvent implements RxEvent {
    public static final int WEEX_CLOSE = 0x01;  //关闭WEEX
    public static final int WEEX_OPEN = 0x02;   //打开WEEX
    public static final int PLAYING_ENTRANCE_MORE_CLOSE = 0x03;     //关闭悬浮更多
    public static final int PLAYING_ENTRANCE_MORE_OPEN = 0x04;      //打开悬浮更多
    public static final int WEB_OPEN = 0x06;    //打开Web
    /**
     * The animation codes reuse the values 1 to 4 of the event codes, so a value's meaning depends
     * on whether it sits in eventType or in animateType.
     */
    public static final int ANIM_TO_UP = 0x01;   //向上动画
    public static final int ANIM_TO_DOWN = 0x02; //向下动画
    public static final int ANIM_TO_LEFT = 0x03;            //向左动画
    public static final int ANIM_TO_RIGHT = 0x04;           //向右动画

    public static final int FANS_GROUP = 0x05; //粉丝群

    public boolean needLogin;
    public int eventType;
    public String url;
    public String pageType;
    /**
     * Width and height start at -1, so an unset size can be told apart from a size of zero.
     */
    public int height = -1;
    public int width = -1;
    public int animateType;
    public ArrayList<WebViewHelper.MatcherPattern> patternList;
    public boolean topRoundCorner;
    //简单的构造函数
    public PlayingEntranceWeexEvent(){

    }
    public PlayingEntranceWeexEvent(int eventType) {
        this.eventType = eventType;
    }
}
