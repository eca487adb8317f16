/*
 * Describes one game offered for distribution by its icon, name and app id, encoded as three
 * optional strings at tags 0, 1 and 2; the struct is also the element type when the anchor query
 * response reads its list of games.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGameDist;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * game item info detail
 */
public final class SAGDAnchorGameDistItem extends JceStruct {

    /**
     * game icon
     */
    public String icon = "";

    /**
     * game name
     */
    public String game_name = "";

    /**
     * appid for distribution
     */
    public String appid = "";

    public SAGDAnchorGameDistItem() {
    }

    public SAGDAnchorGameDistItem(String icon, String game_name, String appid) {
        this.icon = icon;
        this.game_name = game_name;
        this.appid = appid;
    }

    /**
     * Fields are written in tag order and each null one is omitted, so a reader sees only the tags
     * that carried values.
     */
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.icon) {
            outputStream.write(this.icon, 0);
        }
        if (null != this.game_name) {
            outputStream.write(this.game_name, 1);
        }
        if (null != this.appid) {
            outputStream.write(this.appid, 2);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        this.icon = inputStream.readString(0, false);
        this.game_name = inputStream.readString(1, false);
        this.appid = inputStream.readString(2, false);
    }
}
