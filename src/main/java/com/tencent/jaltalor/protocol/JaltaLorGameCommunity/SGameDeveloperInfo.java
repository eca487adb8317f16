/*
 * Carries one developer entry (numeric type and id, name, icon, role code and role name) as a JCE
 * struct. writeTo puts each field under tags 0 to 5, and readFrom takes them back from the same
 * tags, so the two methods must stay aligned.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameDeveloperInfo extends JceStruct {
    public int dev_type = 0;
    public long dev_id = 0;
    public String dev_name = "";
    public String dev_icon = "";
    public int dev_role = 0;
    public String role_name = "";

    public SGameDeveloperInfo() {
    }

    public SGameDeveloperInfo(int dev_type, long dev_id, String dev_name, String dev_icon, int dev_role, String role_name) {
        this.dev_type = dev_type;
        this.dev_id = dev_id;
        this.dev_name = dev_name;
        this.dev_icon = dev_icon;
        this.dev_role = dev_role;
        this.role_name = role_name;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each int and the long is always written, while a string is skipped when null, which
        // leaves its tag absent from the output.
        _os.write(dev_type, 0);
        _os.write(dev_id, 1);
        if (null != dev_name) {
            _os.write(dev_name, 2);
        }
        if (null != dev_icon) {
            _os.write(dev_icon, 3);
        }
        _os.write(dev_role, 4);
        if (null != role_name) {
            _os.write(role_name, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every read is optional, and each numeric read passes the field's current value as the
        // fallback for a missing tag.
        this.dev_type = _is.read(dev_type, 0, false);
        this.dev_id = _is.read(dev_id, 1, false);
        this.dev_name = _is.readString(2, false);
        this.dev_icon = _is.readString(3, false);
        this.dev_role = _is.read(dev_role, 4, false);
        this.role_name = _is.readString(5, false);
    }
}
