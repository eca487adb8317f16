/*
 * One game option shown during cold start, identified by appid, with a URL, a name and a selection
 * flag, encoded as optional JCE tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorColdStart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SColdStartGameInfo extends JceStruct {
    public String appid = "";
    public String game_name = "";
    public int selected = 0;
    public String url = "";

    public SColdStartGameInfo() {
    }

    public SColdStartGameInfo(String appid, String url, String game_name, int selected) {
        this.appid = appid;
        this.url = url;
        this.game_name = game_name;
        this.selected = selected;
    }

    /**
     * Each null string is omitted from the stream, while selected, a primitive, is always written
     * at tag 3.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.appid != null) {
            _os.write(this.appid, 0);
        }
        if (this.url != null) {
            _os.write(this.url, 1);
        }
        if (this.game_name != null) {
            _os.write(this.game_name, 2);
        }
        _os.write(this.selected, 3);
    }

    public void readFrom(JceInputStream _is) {
        // Tags are read in the same order they are written, and the int keeps its current value if
        // tag 3 is missing.
        this.appid = _is.readString(0, false);
        this.url = _is.readString(1, false);
        this.game_name = _is.readString(2, false);
        this.selected = _is.read(this.selected, 3, false);
    }
}
