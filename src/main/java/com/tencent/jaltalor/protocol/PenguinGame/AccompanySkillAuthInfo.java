/*
 * Wraps a single list of auth item structures under tag 0 and serializes it with JCE. The static
 * template holds one default AccompanySkillAuthItem so the decoder knows the element type.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class AccompanySkillAuthInfo extends JceStruct{


    /**
    陪玩技能认证信息
    **/
    public ArrayList<AccompanySkillAuthItem> auth_content = null;

    public AccompanySkillAuthInfo() {

    }

    public AccompanySkillAuthInfo(ArrayList<AccompanySkillAuthItem> auth_content) {
        this.auth_content = auth_content;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.auth_content) {
            _os.write(this.auth_content, 0);
        }
    }

    /**
     * One-element sample list built once at class load; its item serves only as a type example for
     * decoding tag 0.
     */
    static ArrayList<AccompanySkillAuthItem> cache_auth_content;
    static {
        cache_auth_content = new ArrayList<AccompanySkillAuthItem>();
        AccompanySkillAuthItem item = new AccompanySkillAuthItem();
        cache_auth_content.add(item);
    }
    /**
     * Unchecked cast of the decoded list; elements are decoded via AccompanySkillAuthItem's own
     * readFrom.
     */
    public void readFrom(JceInputStream _is) {
        this.auth_content = (ArrayList<AccompanySkillAuthItem>)_is.read(cache_auth_content, 0, false);
    }
}
