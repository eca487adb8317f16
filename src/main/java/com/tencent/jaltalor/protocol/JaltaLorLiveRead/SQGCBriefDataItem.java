/*
 * Tournament summary with an int id, name, logo, banner URL, an int dual_num and appid at JCE tags
 * 0 to 5. The ints are always written and the strings only when non-null, and every field is
 * optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 赛事摘要信息
 */

public final class SQGCBriefDataItem extends JceStruct {

    public int id = 0;

    public String name = "";

    public String logo = "";

    public String crack_banner_url = "";

    public int dual_num = 0;

    public String appid = "";

    public SQGCBriefDataItem() {
    }

    public SQGCBriefDataItem(int id, String name, String logo, String crack_banner_url, int dual_num, String appid) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.crack_banner_url = crack_banner_url;
        this.dual_num = dual_num;
        this.appid = appid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each tag number written here must match the one readFrom uses for the same field, since
        // the tag alone links a value to its field.
        _os.write(id, 0);
        if (null != name) {
            _os.write(name, 1);
        }

        if (null != logo) {
            _os.write(logo, 2);
        }

        if (null != crack_banner_url) {
            _os.write(crack_banner_url, 3);
        }

        _os.write(dual_num, 4);
        if (null != appid) {
            _os.write(appid, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A missing int tag leaves its field at the current value, which is 0 on a freshly built
        // object.
        id = _is.read(id,0,false);
        name = _is.readString(1,false);
        logo = _is.readString(2,false);
        crack_banner_url = _is.readString(3,false);
        dual_num = _is.read(dual_num,4,false);
        appid = _is.readString(5,false);
    }
}
