/*
 * Describes a page by scene, numeric id, string id and two integer lists of message types,
 * serialized as JCE tags 0 to 4. writeTo and readFrom use the same tag numbers in the same order,
 * so any added field needs a matching tag in both. The static cache lists are used only as
 * arguments to readFrom.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SWSTerminalPage extends JceStruct {
    /**
     * Each cache list is seeded in the static block with a single 0, giving readFrom a sample
     * Integer element to decode tag 3 or 4 against.
     */
    static ArrayList<Integer> cache_black_msg_type_list;
    static ArrayList<Integer> cache_msg_type_list = new ArrayList<>();
    public ArrayList<Integer> black_msg_type_list = null;
    public ArrayList<Integer> msg_type_list = null;
    public long page_id = 0;
    public String str_id = "";
    public int scene = 0;

    static {
        cache_msg_type_list.add(0);
        cache_black_msg_type_list = new ArrayList<>();
        cache_black_msg_type_list.add(0);
    }

    public SWSTerminalPage() {
    }

    public SWSTerminalPage(int scene, long page_id, String str_id) {
        this.scene = scene;
        this.page_id = page_id;
        this.str_id = str_id;
    }

    public SWSTerminalPage(int scene, long page_id, String str_id, ArrayList<Integer> msg_type_list, ArrayList<Integer> black_msg_type_list) {
        this.scene = scene;
        this.page_id = page_id;
        this.str_id = str_id;
        this.msg_type_list = msg_type_list;
        this.black_msg_type_list = black_msg_type_list;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.scene, 0);
        _os.write(this.page_id, 1);
        if (this.str_id != null) {
            _os.write(this.str_id, 2);
        }
        // Both lists stay null unless the five-argument constructor or readFrom sets them, and a
        // null list is not written.
        if (this.msg_type_list != null) {
            _os.write(this.msg_type_list, 3);
        }
        if (this.black_msg_type_list != null) {
            _os.write(this.black_msg_type_list, 4);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.scene = _is.read(this.scene, 0, false);
        this.page_id = _is.read(this.page_id, 1, false);
        this.str_id = _is.readString(2, false);
        this.msg_type_list = (ArrayList) _is.read(cache_msg_type_list, 3, false);
        this.black_msg_type_list = (ArrayList) _is.read(cache_black_msg_type_list, 4, false);
    }
}
