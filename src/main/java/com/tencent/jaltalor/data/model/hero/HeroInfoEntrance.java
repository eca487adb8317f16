/*
 * Decides whether the hero-info entrance is shown. showFlag selects the page kind the entrance
 * opens, and the check reads only the field that this kind requires.
 */
package com.tencent.jaltalor.data.model.hero;

import android.text.TextUtils;

public class HeroInfoEntrance {

    public static final int SHOW_FLAG_NONE = 0; //不显示TA资料入口
    public static final int SHOW_FLAG_NATIVE = 1; //显示客户端native页面TA资料入口
    public static final int SHOW_FLAG_WEEX = 2; //显示weex页面TA资料入口
    public static final int SHOW_FLAG_WEBVIEW = 3; //显示webview页面TA资料入口

    public int showFlag = SHOW_FLAG_NONE; //是否显示TA资料入口
    public long heroId = 0; //如果是显示客户端native页面TA资料入口，则该字段必须有效(>0)
    public String imageUrl; //要显示的是TA资料图标
    public String appId; //如果是显示客户端webview或者weex页面TA资料入口，则该字段必须有效(非空)
    public String pid; //如果是显示客户端webview或者weex页面TA资料入口，则该字段必须有效(非空)
    public String weexUrl = ""; //如果显示的是TA资料weex页面入口，则该字段必须有效(非空)
    public String webUrl = ""; //如果显示的是TA资料webview页面入口，则该字段必须有效(非空)
    public long anchorId; //主播的Id，如果显示的是webview或者weex页面入口，则该字段必须有效


    /**
     * Requires a non-empty imageUrl first. It then checks only the field tied to showFlag: heroId
     * > 0 for native, a non-empty weexUrl for weex and a non-empty webUrl for webview.
     * SHOW_FLAG_NONE or any other value gives false, and appId, pid and anchorId are not checked.
     * For example, flag 2 with an image but weexUrl "" returns false.
     */
    public boolean isShowEntrance(){
        if (TextUtils.isEmpty(imageUrl)){
            return false;
        }
        if (showFlag == SHOW_FLAG_NATIVE){
            return heroId > 0;
        }else if (showFlag == SHOW_FLAG_WEEX){
            return !TextUtils.isEmpty(weexUrl);
        }else if (showFlag == SHOW_FLAG_WEBVIEW){
            return !TextUtils.isEmpty(webUrl);
        }
        return false;
    }

    @Override
    public String toString() {
        return "showFlag=" + showFlag + ",heroId=" + heroId + ",imageUrl=" + imageUrl
                + ",appId=" + appId + "," + "weexUrl=" + weexUrl + "," + "webUrl=" + webUrl;
    }

}
