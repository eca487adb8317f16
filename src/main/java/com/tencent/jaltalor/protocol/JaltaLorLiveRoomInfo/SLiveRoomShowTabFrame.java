/*
 * Wraps a list of tabs (tag 0) and a selected tab id (tag 1) for JCE transfer, using
 * SLiveRoomShowTab for each list element.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SLiveRoomShowTabFrame extends JceStruct {
    /**
     * Holds one empty SLiveRoomShowTab so the list reader for tag 0 can learn the element type;
     * that element is a shape sample, not data.
     */
    static ArrayList<SLiveRoomShowTab> cache_show_tab_list;
    static int cache_show_tab_id;
    public int show_tab_id;
    public ArrayList<SLiveRoomShowTab> show_tab_list;
    static {
        cache_show_tab_list = new ArrayList<>();
        cache_show_tab_list.add(new SLiveRoomShowTab());
        cache_show_tab_id = 0;
    }
    public SLiveRoomShowTabFrame() {
        // writeTo skips a null list, so a default frame sends only the id.
        this.show_tab_list =  null;
        this.show_tab_id = 0;
    }
    public SLiveRoomShowTabFrame(ArrayList<SLiveRoomShowTab> show_tab_list, int show_tab_id) {
        this.show_tab_list = show_tab_list;
        this.show_tab_id = show_tab_id;
    }
    public void writeTo(JceOutputStream _os) {
        if (null != this.show_tab_list) {
            _os.write(show_tab_list, 0);
        }
        _os.write(show_tab_id, 1);
    }
    public void readFrom(JceInputStream _is) {
        this.show_tab_list = (ArrayList<SLiveRoomShowTab>) _is.read(cache_show_tab_list, 0, false);
        this.show_tab_id = _is.read(this.show_tab_id, 1, false);
    }
}
