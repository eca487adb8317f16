/*
 * Notifies the service of an action for a user, with a list of long ids and string extra info at
 * JCE tags 0 to 3. Only uid is a primitive and is written unconditionally; the other three are
 * skipped when null. readFrom decodes the list and map through static samples that carry their
 * element types.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SLivePayInformReq extends JceStruct {
    public String action_name;
    public ArrayList<Long> aid;
    public long uid;
    public Map<String, String> ext_info;

    public SLivePayInformReq() {
        action_name = "";
        // aid and ext_info start as null, so a default-constructed request writes neither tag 1
        // nor tag 3.
        aid = null;
        uid = 0L;
        ext_info = null;
    }

    public SLivePayInformReq(String action_name, ArrayList<Long> aid, long uid, Map<String, String> ext_info) {
        this.action_name = action_name;
        this.aid = aid;
        this.uid = uid;
        this.ext_info = ext_info;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != action_name) {
            _os.write(action_name, 0);
        }
        if (null != aid) {
            _os.write(aid, 1);
        }
        _os.write(uid, 2);
        if (null != ext_info) {
            _os.write(ext_info, 3);
        }
    }

    /**
     * Both templates are static and are filled by the static block below during class
     * initialisation, before any readFrom call can use them.
     */
    static ArrayList<Long> cache_aid = new ArrayList<Long>();
    static Map<String, String> cache_ext_info;

    // Sample elements tell the reader which element types to decode
    static {
        cache_aid.add(0L);
        cache_ext_info = new HashMap<String, String>();
        cache_ext_info.put("", "");
    }

    public void readFrom(JceInputStream _is) {
        action_name = _is.readString(0, false);

        aid = (ArrayList<Long>) _is.read(cache_aid, 1, false);

        uid = _is.read(uid, 2, false);

        ext_info = (Map<String, String>) _is.read(cache_ext_info, 3, false);
    }

}
