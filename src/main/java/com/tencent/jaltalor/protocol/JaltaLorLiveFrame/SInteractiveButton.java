/*
 * Holds five string attributes of an interactive button under tags 0 through 4, and is the element
 * type of SInteractiveButtonList. Each string is written only when non-null, so a null field
 * appears on the wire as a missing tag. readFrom reads all five tags back as optional strings.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SInteractiveButton
        extends JceStruct {
    public String appid = "";
    public String name = "";
    public String icon_url = "";
    public String desc = "";
    public String report_id = "";

    public SInteractiveButton() {}

    public SInteractiveButton(String appid, String name, String iconUrl, String desc, String reportId)
    {
        this.appid = appid;
        this.name = name;
        this.icon_url = iconUrl;
        this.desc = desc;
        this.report_id = reportId;
    }

    /**
     * The reader matches values by tag number, so these tags must stay in step with readFrom.
     * Renumbering one side alone would read values into the wrong fields.
     */
    public void writeTo(JceOutputStream stream)
    {
        if (this.appid != null) {
            stream.write(this.appid, 0);
        }
        if (this.name != null) {
            stream.write(this.name, 1);
        }
        if (this.icon_url != null) {
            stream.write(this.icon_url, 2);
        }
        if (this.desc != null) {
            stream.write(this.desc, 3);
        }
        if (this.report_id != null) {
            stream.write(this.report_id, 4);
        }
    }

    public void readFrom(JceInputStream stream)
    {
        this.appid = stream.readString(0, false);
        this.name = stream.readString(1, false);
        this.icon_url = stream.readString(2, false);
        this.desc = stream.readString(3, false);
        this.report_id = stream.readString(4, false);
    }
}
