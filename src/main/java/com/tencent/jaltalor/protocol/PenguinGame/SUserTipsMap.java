/*
 * Holds user tips grouped in lists under int keys and encodes the whole map as JCE tag 0. Nothing
 * is written when the map is null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SUserTipsMap extends JceStruct {


    public Map<Integer, ArrayList<SUserTip>> user_tips = null;

    /**
     * A nested sample: one key maps to a one-element list holding an SUserTip, so the decoder
     * learns both the list type and its element type for tag 0.
     */
    static Map<Integer, ArrayList<SUserTip>> cache_user_tips = new HashMap<Integer, ArrayList<SUserTip>>();


    static {// 构造容器对象.

        Integer kw = 0;
        ArrayList<SUserTip> vw = new ArrayList<SUserTip>();
        SUserTip vw1 = new SUserTip();
        vw.add(vw1);

        cache_user_tips.put(kw, vw);

    }


    public SUserTipsMap() {

    }


    public SUserTipsMap(Map<Integer, ArrayList<SUserTip>> user_tips) {

        this.user_tips = user_tips;

    }


    public void writeTo(JceOutputStream _os) {

        if (null != user_tips) {

            _os.write(user_tips, 0);

        }

    }


    public void readFrom(JceInputStream _is) {

        this.user_tips = (Map<Integer, ArrayList<SUserTip>>) _is.read(cache_user_tips, 0, false);

    }


}
