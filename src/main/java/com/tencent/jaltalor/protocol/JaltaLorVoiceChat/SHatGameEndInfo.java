/*
 * Hat game end record for one user: uid at tag 0, nick_name and face_url at tags 1 and 2, sex at
 * tag 3. Null strings are left out on write, and every read is optional, so absent scalar tags
 * keep the values already in the fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 
 *	帽子游戏结束信息
 */
public final class SHatGameEndInfo extends JceStruct {

	public long uid = 0L;

	public String nick_name = "";

	public String face_url = "";

	public int sex = 0;

	public SHatGameEndInfo() {
	}

	public SHatGameEndInfo(long uid, String nick_name, String face_url, int sex) {
		this.uid = uid;
		this.nick_name = nick_name;
		this.face_url = face_url;
		this.sex = sex;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uid, 0);
		if (null != nick_name) {
			_os.write(nick_name, 1);
		}
		if (null != face_url) {
			_os.write(face_url, 2);
		}
		_os.write(sex, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		uid = _is.read(uid, 0, false);
		nick_name = _is.readString(1, false);
		face_url = _is.readString(2, false);
		sex = _is.read(sex, 3, false);
	}
}
