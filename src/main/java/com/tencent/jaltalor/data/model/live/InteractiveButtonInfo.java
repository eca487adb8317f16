package com.tencent.jaltalor.data.model.live;

import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SInteractiveButton;

/**
 * A game's interactive button, copied from SInteractiveButton (the names are the struct's).
 */
public class InteractiveButtonInfo {
    public String appid;
    public String name;
    public String icon_url;
    public String desc;
    public String report_id;

    public InteractiveButtonInfo(SInteractiveButton button) {
        appid = button.appid;
        name = button.name;
        icon_url = button.icon_url;
        desc = button.desc;
        report_id = button.report_id;
    }
}
