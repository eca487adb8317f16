/*
 * Describes a started live broadcast as two ids, a start time, a title and a game app id,
 * serialized under JCE tags 0 to 4 in field order.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 开播通知到直播内容中心的直播内容信息
 */
public final class SLiveContentInfo extends JceStruct {

    public long channel_id = 0L;
    public String title = "";
    public long anchor_id = 0L;
    public long start_time = 0L;
    public String game_appid = "";

    public SLiveContentInfo() {
    }

    public SLiveContentInfo(long channel_id, String title, long anchor_id, long start_time, String game_appid) {
        this.channel_id = channel_id;
        this.title = title;
        this.anchor_id = anchor_id;
        this.start_time = start_time;
        this.game_appid = game_appid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The three long fields are always written, even at 0, while title and game_appid are
        // omitted when null. readFrom keeps each long's current value if its tag is absent.
        _os.write(channel_id, 0);
        if (title != null) {
            _os.write(title, 1);
        }
        _os.write(anchor_id, 2);
        _os.write(start_time, 3);
        if (game_appid != null) {
            _os.write(game_appid, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        channel_id = _is.read(channel_id, 0, false);
        title = _is.readString(1, false);
        anchor_id = _is.read(anchor_id, 2, false);
        start_time = _is.read(start_time, 3, false);
        game_appid = _is.readString(4, false);
    }
}
