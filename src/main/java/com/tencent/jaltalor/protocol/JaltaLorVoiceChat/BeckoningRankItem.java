/*
 * Describes one rank row pairing two users, left and right, each with a nickname, avatar URL, sex
 * code and uid, plus a shared beckoning value. The fields map to JCE tags 0 to 8: the left user on
 * 0 to 3, the right user on 4 to 7 and the value on 8. Every tag is read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BeckoningRankItem extends JceStruct{
	
	public String nick_name_left = "";
	public String face_url_left = "";
	public int sex_left = 0;
	public long uid_left = 0;
	public String nick_name_right = "";
	public String face_url_right = "";
	public int sex_right = 0;
	public long uid_right = 0;
	public long beckoning_value = 0;

	public BeckoningRankItem()
	{
	}
	
	public BeckoningRankItem(String nick_name_left, String face_url_left, int sex_left, long uid_left, String nick_name_right, String face_url_right, int sex_right, long uid_right, long beckoning_value)
	{
		this.nick_name_left = nick_name_left;
		this.face_url_left = face_url_left;
		this.sex_left = sex_left;
		this.uid_left = uid_left;
		this.nick_name_right = nick_name_right;
		this.face_url_right = face_url_right;
		this.sex_right = sex_right;
		this.uid_right = uid_right;
		this.beckoning_value = beckoning_value;
	}

	public void writeTo(JceOutputStream _os) { 
		// Each of the four strings is written only when non-null, so a missing name or URL drops
		// its tag while the numeric fields are always written.
		if (null != this.nick_name_left) {
			_os.write(this.nick_name_left, 0);
		}
		if (null != this.face_url_left) {
			_os.write(this.face_url_left, 1);
		}
		_os.write(this.sex_left, 2);
		_os.write(this.uid_left, 3);
		if (null != this.nick_name_right) {
			_os.write(this.nick_name_right, 4);
		}
		if (null != this.face_url_right) {
			_os.write(this.face_url_right, 5);
		}
		_os.write(this.sex_right, 6);
		_os.write(this.uid_right, 7);
		_os.write(this.beckoning_value, 8);
	}
	
	/**
	 * The numeric reads pass the current field value as their first argument, which JCE uses as
	 * the type and default, so a fresh instance keeps 0 for any tag absent from the stream.
	 */
	public void readFrom(JceInputStream _is) {
		this.nick_name_left = _is.readString(0, false);
		this.face_url_left = _is.readString(1, false);
		this.sex_left = _is.read(this.sex_left, 2, false);
		this.uid_left = _is.read(this.uid_left, 3, false);
		this.nick_name_right = _is.readString(4, false);
		this.face_url_right = _is.readString(5, false);
		this.sex_right = _is.read(this.sex_right, 6, false);
		this.uid_right = _is.read(this.uid_right, 7, false);
		this.beckoning_value = _is.read(this.beckoning_value, 8, false);
	}

}
