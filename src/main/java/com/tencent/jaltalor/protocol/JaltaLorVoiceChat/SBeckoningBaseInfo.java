/*
 * Carries one on-mic user's uid, nickname, avatar URL and received beckoning count as JCE tags 0
 * to 3 in declaration order. The nickname and URL are written only when non-null, and readFrom
 * reads every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 
 * 上麦玩家固定信息
 *
 */
public final class SBeckoningBaseInfo extends JceStruct{
	
	//玩家id
	public long uid = 0;
	//玩家nick_name
	public String nick_name = "";
	//玩家头像
	public String face_url = "";
	//上麦玩家的点次数（被收到的点次数）
	public long beckoning_value = 0;

	public SBeckoningBaseInfo()
	{
	}
	
	public SBeckoningBaseInfo(long uid, String nick_name, String face_url, long beckoning_value)
	{
		this.uid = uid;
		this.nick_name = nick_name;
		this.face_url = face_url;
		this.beckoning_value = beckoning_value;
	}

	public void writeTo(JceOutputStream _os) { 
		_os.write(this.uid, 0);
		if (null != this.nick_name) {
			_os.write(this.nick_name, 1);
		}
		if (null != this.face_url) {
			_os.write(this.face_url, 2);
		}
		_os.write(this.beckoning_value, 3);
	}
	
	/**
	 * The tag numbers here must stay in step with writeTo, and the numeric reads take the current
	 * field value as their type and default.
	 */
	public void readFrom(JceInputStream _is) {
		this.uid = _is.read(this.uid, 0, false);
		this.nick_name = _is.readString(1, false);
		this.face_url = _is.readString(2, false);
		this.beckoning_value = _is.read(this.beckoning_value, 3, false);
	}

}
