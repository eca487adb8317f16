/*
 * Response with one user's uid, nick_name, face_url and tips at tags 0 to 3 and the polling
 * interval at tag 4. The strings are written only when non-null, while uid and polling_gap are
 * written unconditionally.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 
 *	拉取爱心用户返回
 */
public final class SGetLoveStarRsp extends JceStruct {

	/**
	 * 用户uid
	 */
	public long uid = 0L;

	/**
	 * 用户昵称
	 */
	public String nick_name = "";

	/**
	 * 用户头像
	 */
	public String face_url = "";

	/**
	 * 爱心tips
	 */
	public String tips = "";

	/**
	 * 轮询间隔
	 */
	public int polling_gap = 0;

	public SGetLoveStarRsp() {
	}

	public SGetLoveStarRsp(long uid, String nick_name, String face_url,
			String tips, int polling_gap) {
		this.uid = uid;
		this.nick_name = nick_name;
		this.face_url = face_url;
		this.tips = tips;
		this.polling_gap = polling_gap;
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
		if (null != tips) {
			_os.write(tips, 3);
		}
		_os.write(polling_gap, 4);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		uid = _is.read(uid, 0, false);
		nick_name = _is.readString(1, false);
		face_url = _is.readString(2, false);
		tips = _is.readString(3, false);
		// polling_gap falls back to its current value, 0 for a fresh object, when the sender
		// omitted tag 4.
		polling_gap = _is.read(polling_gap, 4, false);
	}
}
