/*
 * Encodes one invite-list entry as tagged fields 0 through 7, and writeTo and readFrom pair each
 * field with the same tag number. The numbers are always written. The three strings are written
 * only when non-null, so a null string leaves its tag out of the output.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMultiPKInviteItem extends JceStruct
{
	public SMultiPKInviteItem()
	{
	}

	public SMultiPKInviteItem(long anchor_id, String nick_name, String face_url, int cur_popularity, int fans_num, int status, String status_desc, long room_id)
	{
		this.anchor_id = anchor_id;
		this.nick_name = nick_name;
		this.face_url = face_url;
		this.cur_popularity = cur_popularity;
		this.fans_num = fans_num;
		this.status = status;
		this.status_desc = status_desc;
		this.room_id = room_id;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.anchor_id, 0);
		if (null != this.nick_name) {
			_os.write(this.nick_name, 1);
		}
		if (null != this.face_url) {
			_os.write(this.face_url, 2);
		}
		_os.write(this.cur_popularity, 3);
		_os.write(this.fans_num, 4);
		_os.write(this.status, 5);
		if (null != this.status_desc) {
			_os.write(this.status_desc, 6);
		}
		_os.write(this.room_id, 7);
	}

	public void readFrom(JceInputStream _is)
	{
		// Each read is optional. When a tag is missing from the input, the primitive read returns
		// the value passed in, so the field keeps what it held, which is 0 on a new instance.
		this.anchor_id = _is.read(this.anchor_id, 0, false);
		this.nick_name = _is.readString(1, false);
		this.face_url = _is.readString(2, false);
		this.cur_popularity = _is.read(this.cur_popularity, 3, false);
		this.fans_num = _is.read(this.fans_num, 4, false);
		this.status = _is.read(this.status, 5, false);
		this.status_desc = _is.readString(6, false);
		this.room_id = _is.read(this.room_id, 7, false);
	}

	
	public long anchor_id = 0L;
	public String nick_name = "";
	public String face_url = "";
	public int cur_popularity = 0;
	public int fans_num = 0;
	public int status = 0;
	public String status_desc = "";
	public long room_id = 0L;
}
