/*
 * Identifies a player's game character by area, platform, server and role, encoded as JCE tags 0
 * to 3. It is sent inside SAcquireTaskGiftReq.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameRoleInfo extends JceStruct {
    /**
     * Area and platform are ints and always written. The server and role IDs are strings and are
     * dropped when null, so only the string IDs can be missing from an encoding made here.
     */
    public int area_id = 0;// 区ID
    public int plat_id = 0;// 平台ID
    public String server_id = "";// 服务器ID
    public String role_id = "";// 游戏角色ID

    public SGameRoleInfo() {
    }

    public SGameRoleInfo(int area_id, int plat_id, String server_id, String role_id) {
        this.area_id = area_id;
        this.plat_id = plat_id;
        this.server_id = server_id;
        this.role_id = role_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.area_id, 0);
        _os.write(this.plat_id, 1);
        if (null != this.server_id) {
            _os.write(this.server_id, 2);
        }
        if (null != this.role_id) {
            _os.write(this.role_id, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.area_id = _is.read(this.area_id, 0, false);
        this.plat_id = _is.read(this.plat_id, 1, false);
        this.server_id = _is.readString(2, false);
        this.role_id = _is.readString(3, false);
    }

}
