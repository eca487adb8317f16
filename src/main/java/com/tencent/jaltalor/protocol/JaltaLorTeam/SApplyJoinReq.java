/*
 * Request to join a team, carrying eight fields at tags 0 to 7: team id, platform id, app id,
 * area, partition, role id, role name and declaration id. writeTo emits every numeric field and
 * each non-null string, and readFrom decodes each tag as optional in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorTeam;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SApplyJoinReq extends JceStruct {

    public String str_team_id = "";
    public int i_plat_id = 0;
    public String str_appid = "";
    public int i_area = 0;
    public int i_partition = 0;
    public String str_roleid = "";
    public String str_rolename = "";
    public long declaration_id = 0;

    public SApplyJoinReq() {

    }

    public SApplyJoinReq(String str_team_id, int i_plat_id, String str_appid, int i_area, int i_partition, String str_roleid, String str_rolename, long declaration_id) {
        this.str_team_id = str_team_id;
        this.i_plat_id = i_plat_id;
        this.str_appid = str_appid;
        this.i_area = i_area;
        this.i_partition = i_partition;
        this.str_roleid = str_roleid;
        this.str_rolename = str_rolename;
        this.declaration_id = declaration_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null string is skipped, so its tag is missing from the output, while the ints and the
        // long are written even when they are 0.
        if (null != this.str_team_id) {
            _os.write(this.str_team_id, 0);
        }
        _os.write(this.i_plat_id, 1);
        if (null != this.str_appid) {
            _os.write(this.str_appid, 2);
        }
        _os.write(this.i_area, 3);
        _os.write(this.i_partition, 4);
        if (null != this.str_roleid) {
            _os.write(this.str_roleid, 5);
        }
        if (null != this.str_rolename) {
            _os.write(this.str_rolename, 6);
        }
        _os.write(this.declaration_id, 7);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Strings take readString's result outright, while the numeric reads pass the current
        // value as the fallback. So only the numbers keep their prior values when a tag is absent.
        this.str_team_id = _is.readString(0, false);
        this.i_plat_id = _is.read(this.i_plat_id, 1, false);
        this.str_appid = _is.readString(2, false);
        this.i_area = _is.read(this.i_area, 3, false);
        this.i_partition = _is.read(this.i_partition, 4, false);
        this.str_roleid = _is.readString(5, false);
        this.str_rolename = _is.readString(6, false);
        this.declaration_id = _is.read(this.declaration_id, 7, false);
    }

}
