/*
 * Notification payload naming a full-screen effect, the page ids it is pushed to, its original
 * parameters and extra key/value pairs. writeTo skips any null field, so that field's tag (0 to 3)
 * is missing from the output. readFrom reads the same four tags and takes the list and map element
 * types from the static templates.
 */
package com.tencent.jaltalor.protocol.JaltaLorFullScreenEffect;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class SFullScreenEffectNotifyInfo extends JceStruct {

    /**
     * Template list holding one empty string, which tells the reader that tag 1 is a list of
     * strings.
     */
    static ArrayList<String> cache_page_id;

    /**
     * Each map template holds one entry with an empty key and value, which marks both keys and
     * values as strings when decoding tags 2 and 3.
     */
    static Map<String, String> cache_effect_param;

    static Map<String, String> cache_ext;

    public String effect_id = "";       //特效id

    public ArrayList<String> page_id = null;    //推送的页面id

    public Map<String, String> effect_param = null; //特效原始参数

    public Map<String, String> ext = null;      //扩展字段

    static {
        cache_page_id = new ArrayList<String>();
        cache_page_id.add("");

        cache_effect_param = new HashMap<String, String>();
        cache_effect_param.put("", "");

        cache_ext = new HashMap<String, String>();
        cache_ext.put("", "");
    }

    public SFullScreenEffectNotifyInfo() {
    }

    public SFullScreenEffectNotifyInfo(String effect_id, ArrayList<String> page_id, Map<String, String> effect_param, Map<String, String> ext) {
        this.effect_id = effect_id;
        this.page_id = page_id;
        this.effect_param = effect_param;
        this.ext = ext;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != effect_id) {
            _os.write(effect_id, 0);
        }
        if (null != page_id) {
            _os.write(page_id, 1);
        }
        if (null != effect_param) {
            _os.write(effect_param, 2);
        }
        if (null != ext) {
            _os.write(ext, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        effect_id = _is.readString(0, false);
        page_id = (ArrayList<String>) _is.read(cache_page_id, 1, false);
        effect_param = (Map<String, String>) _is.read(cache_effect_param, 2, false);
        ext = (Map<String, String>) _is.read(cache_ext, 3, false);
    }

}
