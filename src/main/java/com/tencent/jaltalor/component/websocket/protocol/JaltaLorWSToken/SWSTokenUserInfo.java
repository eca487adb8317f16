/*
 * User part of the token payload: uid, account uuid, login type, anchor flag, admin level and
 * log_flag at JCE tags 0 to 5. Every field except uuid is a primitive and is always written; uuid
 * is skipped when null.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWSTokenUserInfo extends JceStruct {
	// 用户ID
	public long uid = 0;
	// 账号标识
	public String uuid = "";
	// 登录类型
	public int login_type = 0;
	// 是否为主播
	public boolean anchor = true;
	// 管理员权限
	public int admin_level = 0;
	public int log_flag = 0;

	public SWSTokenUserInfo() {
	}

	public SWSTokenUserInfo(long uid, String uuid, int login_type, boolean anchor, int admin_level, int log_flag) {
		this.uid = uid;
		this.uuid = uuid;
		this.login_type = login_type;
		this.anchor = anchor;
		this.admin_level = admin_level;
		this.log_flag = log_flag;
	}
	public void writeTo(JceOutputStream os) {
		os.write(this.uid, 0);
		if (this.uuid != null) {
			os.write(this.uuid, 1);
		}
		os.write(this.login_type, 2);
		// anchor defaults to true, so a default-built user info is written with the anchor flag
		// set.
		os.write(this.anchor, 3);
		os.write(this.admin_level, 4);
		os.write(this.log_flag, 5);
	}
	public void readFrom(JceInputStream is) {
		this.uid = is.read(this.uid, 0, false);
		// uuid is read as a string at tag 1, without the current value passed as a fallback.
		this.uuid = is.readString(1, false);
		this.login_type = is.read(this.login_type, 2, false);
		this.anchor = is.read(this.anchor, 3, false);
		this.admin_level = is.read(this.admin_level, 4, false);
		this.log_flag = is.read(this.log_flag, 5, false);
	}
}
