/*
 * Bundles a user's level info, worn medals, noble info and a second level record. Each is optional
 * and written at JCE tags 0 to 3 only when non-null. readFrom decodes each tag using a static
 * prototype of the matching type; priv_base and priv_base_new use two separate SPrivBaseInfo
 * prototypes. The four fields are independent, so a message may carry any subset of them.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 等级、勋章、尊贵等信息
 */
public final class SPrivBaseBatchInfo extends JceStruct {
    static SPrivBaseInfo cache_priv_base = new SPrivBaseInfo();
    static ArrayList<SMedalBaseInfo> cache_used_medals = new ArrayList<SMedalBaseInfo>();

    static {
        // One SMedalBaseInfo element tells the decoder what to build for each entry of
        // used_medals.
        cache_used_medals.add(new SMedalBaseInfo());
    }

    static SUserPrivNobleInfo cache_noble_info;

    static {
        // The prototype only fixes the struct type the decoder builds for tag 2.
        cache_noble_info = new SUserPrivNobleInfo();
    }

    static SPrivBaseInfo cache_priv_base_new;

    static {
        cache_priv_base_new = new SPrivBaseInfo();
    }

    public SPrivBaseInfo priv_base = null;   //等级信息

    public ArrayList<SMedalBaseInfo> used_medals = null;   //佩戴的勋章信息

    public SUserPrivNobleInfo noble_info = null; //尊贵信息

    public SPrivBaseInfo priv_base_new = null;  //新等级信息

    public SPrivBaseBatchInfo() {
    }

    public SPrivBaseBatchInfo(SPrivBaseInfo priv_base, ArrayList<SMedalBaseInfo> used_medals, SUserPrivNobleInfo noble_info, SPrivBaseInfo priv_base_new) {
        this.priv_base = priv_base;
        this.used_medals = used_medals;
        this.noble_info = noble_info;
        this.priv_base_new = priv_base_new;
    }

    public void writeTo(JceOutputStream os) {
        if (null != priv_base) {
            os.write(priv_base, 0);
        }
        if (null != used_medals) {
            os.write(used_medals, 1);
        }
        if (null != noble_info) {
            os.write(noble_info, 2);
        }
        if (null != priv_base_new) {
            os.write(priv_base_new, 3);
        }
    }

    public void readFrom(JceInputStream is) {
        // Tags must stay in step with writeTo. Swapping tag 0 and tag 3 here would put the new
        // level info into priv_base without any error, since both have the same type.
        this.priv_base = (SPrivBaseInfo) is.read(cache_priv_base, 0, false);
        this.used_medals = (ArrayList<SMedalBaseInfo>) is.read(cache_used_medals, 1, false);
        this.noble_info = (SUserPrivNobleInfo) is.read(cache_noble_info, 2, false);
        this.priv_base_new = (SPrivBaseInfo) is.read(cache_priv_base_new, 3, false);
    }
}
