/*
 * Describes a game's developer as a JCE struct: type, numeric id, name, icon, role and role name
 * under tags 0 to 5. writeTo always writes the three numeric fields and skips null strings, and
 * readFrom reads each tag as optional in the same order.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameCommunityGameDeveloperInfo extends JceStruct {
    public String dev_icon = "";
    public long dev_id = 0;
    public String dev_name = "";
    public int dev_role = 0;
    public int dev_type = 0;
    public String role_name = "";

    public SGameCommunityGameDeveloperInfo() {
    }

    /**
     * Parameters follow tag order, so dev_type comes before dev_id even though the fields are
     * declared alphabetically.
     */
    public SGameCommunityGameDeveloperInfo(int dev_type2, long dev_id2, String dev_name2, String dev_icon2, int dev_role2, String role_name2) {
        this.dev_type = dev_type2;
        this.dev_id = dev_id2;
        this.dev_name = dev_name2;
        this.dev_icon = dev_icon2;
        this.dev_role = dev_role2;
        this.role_name = role_name2;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.write(this.dev_type, 0);
        _os.write(this.dev_id, 1);
        if (this.dev_name != null) {
            _os.write(this.dev_name, 2);
        }
        if (this.dev_icon != null) {
            _os.write(this.dev_icon, 3);
        }
        _os.write(this.dev_role, 4);
        if (this.role_name != null) {
            _os.write(this.role_name, 5);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Passing the current field as the fallback means a missing tag keeps whatever value a
        // constructor set.
        this.dev_type = _is.read(this.dev_type, 0, false);
        this.dev_id = _is.read(this.dev_id, 1, false);
        this.dev_name = _is.readString(2, false);
        this.dev_icon = _is.readString(3, false);
        this.dev_role = _is.read(this.dev_role, 4, false);
        this.role_name = _is.readString(5, false);
    }
}
