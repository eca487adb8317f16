/*
 * Describes one user entry: a long uid at tag 0, nickname and avatar URL strings at tags 1 and 2,
 * and a long time at tag 3. The longs are always written, the strings only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SZanUserInfo extends JceStruct {

	public long uid = 0;//用户 pid
	public String nick_name = "";//昵称
	public String face_url = "";//头像信息
	public long zan_time = 0;//赞的时间

	public SZanUserInfo() {
	}

	public SZanUserInfo(long uid, String nick_name, String face_url, long zan_time) {
		this.uid = uid;
		this.nick_name = nick_name;
		this.face_url = face_url;
		this.zan_time = zan_time;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		
		_os.write(this.uid, 0);
		
		if (null != this.nick_name) {
			_os.write(this.nick_name, 1);
		}
		
		if (null != this.face_url) {
			_os.write(this.face_url, 2);
		}
		
		_os.write(this.zan_time, 3);
		
	}

	@Override
	public void readFrom(JceInputStream _is) {
		
		// The long fields pass their current values as fallbacks, so on a new instance a missing
		// tag 0 or 3 leaves them at 0.
		this.uid = _is.read(this.uid, 0, false);
		this.nick_name = _is.readString(1, false);
		this.face_url = _is.readString(2, false);
		this.zan_time = _is.read(this.zan_time, 3, false);
	}
}
