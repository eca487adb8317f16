/*
 * One guardian entry in a PK result: nick_name and face_url at tags 0 and 1, beckoning_value and
 * uid at tags 2 and 3. It is also decoded as an element of SGetTeamPkStatusRsp.guard_gods, whose
 * static template holds a default instance of this class.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 
 *	个人PK守护神信息
 */
public final class SGetTEAMPKGuardItem extends JceStruct {

	/**
	 * 用户昵称
	 */
	public String nick_name = "";

	/**
	 * 用户头像
	 */
	public String face_url = "";

	/**
	 * 用户心动值
	 */
	public long beckoning_value = 0L;

	/**
	 * 用户id
	 */
	public long uid = 0L;

	public SGetTEAMPKGuardItem() {
	}

	public SGetTEAMPKGuardItem(String nick_name, String face_url,
			long beckoning_value, long uid) {
		this.nick_name = nick_name;
		this.face_url = face_url;
		this.beckoning_value = beckoning_value;
		this.uid = uid;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Null strings are skipped, so the peer sees those tags as absent.
		if (null != nick_name) {
			_os.write(nick_name, 0);
		}
		if (null != face_url) {
			_os.write(face_url, 1);
		}
		_os.write(beckoning_value, 2);
		_os.write(uid, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		nick_name = _is.readString(0, false);
		face_url = _is.readString(1, false);
		beckoning_value = _is.read(beckoning_value, 2, false);
		uid = _is.read(uid, 3, false);
	}
}
