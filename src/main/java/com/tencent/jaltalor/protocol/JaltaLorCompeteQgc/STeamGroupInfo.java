/*
 * Team group entry with a name, an icon, two count strings, a url, topic and team ids, an appid
 * and an int feed count, encoded as JCE tags 0 to 8. The tag order follows the writeTo sequence,
 * not the field declarations, which are sorted by name. Null strings are skipped on write; the
 * three ints are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STeamGroupInfo extends JceStruct {
    public String appid;
    public String feed_num;
    public int feed_num_int;
    public String gift_num;
    public String icon;
    public int team_id;
    public String team_name;
    public int topic_id;
    public String url;

    public STeamGroupInfo() {
        this.team_name = "";
        this.icon = "";
        this.feed_num = "";
        this.gift_num = "";
        this.url = "";
        this.topic_id = 0;
        this.team_id = 0;
        this.appid = "";
        this.feed_num_int = 0;
    }

    /**
     * The parameters share the field names, so each assignment needs the this prefix to reach the
     * field; the earlier defaults are then overwritten by the arguments.
     */
    public STeamGroupInfo(String team_name, String icon, String feed_num, String gift_num, String url, int topic_id, int team_id, String appid, int feed_num_int) {
        this.team_name = "";
        this.icon = "";
        this.feed_num = "";
        this.gift_num = "";
        this.url = "";
        this.topic_id = 0;
        this.team_id = 0;
        this.appid = "";
        this.feed_num_int = 0;
        this.team_name = team_name;
        this.icon = icon;
        this.feed_num = feed_num;
        this.gift_num = gift_num;
        this.url = url;
        this.topic_id = topic_id;
        this.team_id = team_id;
        this.appid = appid;
        this.feed_num_int = feed_num_int;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.team_name != null) {
            _os.write(this.team_name, 0);
        }
        if (this.icon != null) {
            _os.write(this.icon, 1);
        }
        if (this.feed_num != null) {
            _os.write(this.feed_num, 2);
        }
        if (this.gift_num != null) {
            _os.write(this.gift_num, 3);
        }
        if (this.url != null) {
            _os.write(this.url, 4);
        }
        _os.write(this.topic_id, 5);
        _os.write(this.team_id, 6);
        // appid is tag 7, between team_id at 6 and feed_num_int at 8; the reader must use the same
        // numbers.
        if (this.appid != null) {
            _os.write(this.appid, 7);
        }
        _os.write(this.feed_num_int, 8);
    }

    public void readFrom(JceInputStream _is) {
        this.team_name = _is.readString(0, false);
        this.icon = _is.readString(1, false);
        this.feed_num = _is.readString(2, false);
        this.gift_num = _is.readString(3, false);
        this.url = _is.readString(4, false);
        // topic_id, team_id and feed_num_int keep their current values when their tags are
        // missing, while the string reads replace their fields outright.
        this.topic_id = _is.read(this.topic_id, 5, false);
        this.team_id = _is.read(this.team_id, 6, false);
        this.appid = _is.readString(7, false);
        this.feed_num_int = _is.read(this.feed_num_int, 8, false);
    }
}
