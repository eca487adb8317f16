/*
 * Encodes a room record: an optional status struct at tag 0, an optional string at tag 1, and a
 * long at tag 2 that is always written. The static cache_major_status instance lets readFrom tell
 * the reader which struct type tag 0 holds.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMultiPKRoomInfo extends JceStruct
{
	static SMultiPKAnchorStatusInfo cache_major_status;

	public SMultiPKRoomInfo()
	{
	}

	public SMultiPKRoomInfo(SMultiPKAnchorStatusInfo major_status, String link_id, long owner_id)
	{
		this.major_status = major_status;
		this.link_id = link_id;
		this.owner_id = owner_id;
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != this.major_status) {
			_os.write(this.major_status, 0);
		}
		if (null != this.link_id) {
			_os.write(this.link_id, 1);
		}
		_os.write(this.owner_id, 2);
	}

	public void readFrom(JceInputStream _is)
	{
		this.major_status = ((SMultiPKAnchorStatusInfo)_is.read(cache_major_status, 0, false));
		this.link_id = _is.readString(1, false);
		this.owner_id = _is.read(this.owner_id, 2, false);
	}

	static
	{
		cache_major_status = new SMultiPKAnchorStatusInfo();
	}

	public SMultiPKAnchorStatusInfo major_status = null;
	public String link_id = "";
	public long owner_id = 0L;
}
