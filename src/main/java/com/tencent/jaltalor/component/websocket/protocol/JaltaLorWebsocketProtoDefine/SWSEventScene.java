/*
 * Tagged JCE record of sixteen fields at tags 0 to 15: int platform, terminal_type and user_type;
 * egame_id and version strings; login and ensure flags; mode and priority; five Long lists; and
 * two String lists. The field initializers give a bare instance login and ensure true, mode 1 and
 * priority 2. writeTo writes tags in ascending order and skips null lists and strings. readFrom
 * reads the same tags back, each as optional.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SWSEventScene extends JceStruct {
    static ArrayList<Long> cache_aid_list = new ArrayList<>();
    static ArrayList<String> cache_black_group_list = new ArrayList<>();
    static ArrayList<String> cache_group_list = new ArrayList<>();
    static ArrayList<Long> cache_mask = new ArrayList<>();
    static ArrayList<Long> cache_page_list = new ArrayList<>();
    static ArrayList<Long> cache_uid_list = new ArrayList<>();
    static ArrayList<Long> cache_filter = new ArrayList<>();
    /**
     * Both flags start as true, not false, so a fresh instance read from data that lacks tags 4
     * and 7 keeps true.
     */
    public boolean ensure = true;
    public boolean login = true;
    /**
     * mode 1 equals _MODE_PUSH_LIVE_ROOM and priority 2 equals _EM_PRIORITY_NORMAL. Because
     * readFrom passes these as defaults, they survive a read in which tags 5 and 6 are absent.
     */
    public int mode = 1;
    public int priority = 2;
    public String egame_id = "";
    public String version = "";
    public int platform = 0;
    public int terminal_type = 0;
    public ArrayList<Long> mask = null;
    public ArrayList<Long> filter = null;
    public ArrayList<Long> aid_list = null;
    public ArrayList<Long> page_list = null;
    /**
     * user_type 0 equals EM_USER_TYPE._EM_USER_TYPE_All.
     */
    public int user_type = 0;
    public ArrayList<Long> uid_list = null;
    public ArrayList<String> group_list = null;
    public ArrayList<String> black_group_list = null;

    static {
        // One sample element per template list gives the reader the element type: Long for mask,
        // filter, aid_list, page_list and uid_list, and String for the two group lists.
        cache_mask.add(0L);
        cache_filter.add(0L);
        cache_aid_list.add(0L);
        cache_page_list.add(0L);
        cache_uid_list.add(0L);
        cache_group_list.add("");
        cache_black_group_list.add("");
    }

    public SWSEventScene() {
    }

    /**
     * Parameters follow tag order 0 to 15, not field declaration order. Swapping same-typed
     * arguments such as mode and priority still compiles but stores each value in the other field.
     */
    public SWSEventScene(int platform, String egame_id, String version, int terminal_type, boolean login, int mode, int priority, boolean ensure, ArrayList<Long> mask, ArrayList<Long> filter, ArrayList<Long> aid_list, ArrayList<Long> page_list, ArrayList<Long> uid_list, int user_type, ArrayList<String> group_list, ArrayList<String> black_group_list) {
        this.platform = platform;
        this.egame_id = egame_id;
        this.version = version;
        this.terminal_type = terminal_type;
        this.login = login;
        this.mode = mode;
        this.priority = priority;
        this.ensure = ensure;
        this.mask = mask;
        this.filter = filter;
        this.aid_list = aid_list;
        this.page_list = page_list;
        this.uid_list = uid_list;
        this.user_type = user_type;
        this.group_list = group_list;
        this.black_group_list = black_group_list;
    }

    public void writeTo(JceOutputStream _os) {
        // platform, terminal_type, login, mode, priority, ensure and user_type are primitives and
        // always written. The other nine fields are written only when non-null, so their tags may
        // be absent.
        _os.write(this.platform, 0);
        if (this.egame_id != null) {
            _os.write(this.egame_id, 1);
        }
        if (this.version != null) {
            _os.write(this.version, 2);
        }
        _os.write(this.terminal_type, 3);
        _os.write(this.login, 4);
        _os.write(this.mode, 5);
        _os.write(this.priority, 6);
        _os.write(this.ensure, 7);
        if (this.mask != null) {
            _os.write(this.mask, 8);
        }
        if (this.filter != null) {
            _os.write(this.filter, 9);
        }
        if (this.aid_list != null) {
            _os.write(this.aid_list, 10);
        }
        if (this.page_list != null) {
            _os.write(this.page_list, 11);
        }
        if (this.uid_list != null) {
            _os.write(this.uid_list, 12);
        }
        _os.write(this.user_type, 13);
        if (this.group_list != null) {
            _os.write(this.group_list, 14);
        }
        if (this.black_group_list != null) {
            _os.write(this.black_group_list, 15);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.platform = _is.read(this.platform, 0, false);
        // String reads take no default, unlike the primitive reads around them. egame_id and
        // version therefore get whatever readString yields for a missing tag, rather than keeping
        // their prior value.
        this.egame_id = _is.readString(1, false);
        this.version = _is.readString(2, false);
        this.terminal_type = _is.read(this.terminal_type, 3, false);
        this.login = _is.read(this.login, 4, false);
        this.mode = _is.read(this.mode, 5, false);
        this.priority = _is.read(this.priority, 6, false);
        this.ensure = _is.read(this.ensure, 7, false);
        this.mask = (ArrayList) _is.read(cache_mask, 8, false);
        this.filter = (ArrayList) _is.read(cache_filter, 9, false);
        this.aid_list = (ArrayList) _is.read(cache_aid_list, 10, false);
        this.page_list = (ArrayList) _is.read(cache_page_list, 11, false);
        this.uid_list = (ArrayList) _is.read(cache_uid_list, 12, false);
        this.user_type = _is.read(this.user_type, 13, false);
        this.group_list = (ArrayList) _is.read(cache_group_list, 14, false);
        this.black_group_list = (ArrayList) _is.read(cache_black_group_list, 15, false);
    }
}
