/*
 * Pairs a numeric tab id with its display name as JCE tags 0 and 1; the id is always written,
 * while the name is written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveRoomShowTab extends JceStruct {
    static int cache_tab_id;
    public int tab_id;
    public String tab_name;
    static {
        cache_tab_id = 0;
    }
    public SLiveRoomShowTab() {
        this.tab_id = 0;
        this.tab_name = "";
    }
    public SLiveRoomShowTab(int tab_id, String tab_name) {
        this.tab_id = tab_id;
        this.tab_name = tab_name;
    }
    public void writeTo(JceOutputStream _os) {
        _os.write(tab_id, 0);
        if (null != this.tab_name) {
            _os.write(tab_name, 1);
        }
    }
    public void readFrom(JceInputStream _is) {
        // Reading into a fresh object leaves tab_id at 0 when tag 0 is absent.
        this.tab_id = _is.read(this.tab_id, 0, false);
        this.tab_name = _is.readString(1, false);
    }
}
