/*
 * Encodes an anchor's profile as a JCE struct with tags 0 to 5: nick name, face link, brief text,
 * fan count, room id and sex. writeTo writes the strings only when they are non-null, and readFrom
 * reads every tag back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGChatRoomAnchorInfo extends JceStruct {

	public String nick_name = "";

	public String face_url = "";

	public String brief = "";

	public int fans_count = 0;

	public long room_id = 0;

	public int sex = 0;

	public SPGGChatRoomAnchorInfo() {
	}

	public SPGGChatRoomAnchorInfo(String nick_name, String face_url,
			String brief, int fans_count, long room_id, int sex) {
		this.nick_name = nick_name;
		this.face_url = face_url;
		this.brief = brief;
		this.fans_count = fans_count;
		this.room_id = room_id;
		this.sex = sex;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != nick_name) {
			_os.write(nick_name, 0);
		}
		if (null != face_url) {
			_os.write(face_url, 1);
		}
		if (null != brief) {
			_os.write(brief, 2);
		}
		_os.write(fans_count, 3);
		_os.write(room_id, 4);
		_os.write(sex, 5);
	}

	/**
	 * Each primitive read passes the field's current value as the default. A freshly built
	 * instance therefore starts from 0 for any primitive tag the sender left out.
	 */
	public void readFrom(JceInputStream _is) {
		this.nick_name = _is.readString(0, false);

		this.face_url = _is.readString(1, false);

		this.brief = _is.readString(2, false);

		this.fans_count = _is.read(fans_count, 3, false);

		this.room_id = _is.read(room_id, 4, false);

		this.sex = _is.read(sex, 5, false);
	}
}
