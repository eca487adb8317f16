/*
 * Recommended authors for one game, given by name and appid, with the author list held as nested
 * SAuthorInfo structs. All three fields are optional JCE tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorColdStart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCommendAInfo extends JceStruct {
    /**
     * Template list with a single SAuthorInfo, filled once in the static block and used only as
     * the element type when readFrom decodes tag 2.
     */
    static ArrayList<SAuthorInfo> cache_author_list = new ArrayList<>();
    public String appid = "";
    public ArrayList<SAuthorInfo> author_list = null;
    public String game_name = "";

    public SCommendAInfo() {
    }

    public SCommendAInfo(String game_name, String appid, ArrayList<SAuthorInfo> author_list) {
        this.game_name = game_name;
        this.appid = appid;
        this.author_list = author_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.game_name != null) {
            _os.write(this.game_name, 0);
        }
        if (this.appid != null) {
            _os.write(this.appid, 1);
        }
        if (this.author_list != null) {
            _os.write(this.author_list, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.game_name = _is.readString(0, false);
        this.appid = _is.readString(1, false);
        this.author_list = (ArrayList) _is.read(cache_author_list, 2, false);
    }

    static {
        cache_author_list.add(new SAuthorInfo());
    }
}
