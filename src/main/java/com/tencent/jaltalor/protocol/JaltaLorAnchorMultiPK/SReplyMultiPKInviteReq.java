/*
 * Builds a reply to an invite: an optional string at tag 0, an int at tag 1 that is always
 * written, and two optional dimension structs at tags 2 and 3. readFrom decodes tags 2 and 3 using
 * the static prototypes created at class load, so those prototypes must exist before the first
 * read.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReplyMultiPKInviteReq extends JceStruct
{
	static SReqMultiPKStreamInfo cache_stream_info;
	static SReqMultiPKCanvasInfo cache_canvas_info;

	public SReplyMultiPKInviteReq()
	{
	}

	public SReplyMultiPKInviteReq(String link_id, int type, SReqMultiPKStreamInfo stream_info, SReqMultiPKCanvasInfo canvas_info)
	{
		this.link_id = link_id;
		this.type = type;
		this.stream_info = stream_info;
		this.canvas_info = canvas_info;
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != this.link_id) {
			_os.write(this.link_id, 0);
		}
		// type is a primitive, so it is written even at its default of 0, and a receiver cannot
		// tell an explicit 0 from an unset value.
		_os.write(this.type, 1);
		if (null != this.stream_info) {
			_os.write(this.stream_info, 2);
		}
		if (null != this.canvas_info) {
			_os.write(this.canvas_info, 3);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		this.link_id = _is.readString(0, false);
		this.type = _is.read(this.type, 1, false);
		this.stream_info = ((SReqMultiPKStreamInfo)_is.read(cache_stream_info, 2, false));
		this.canvas_info = ((SReqMultiPKCanvasInfo)_is.read(cache_canvas_info, 3, false));
	}

	static
	{
		cache_stream_info = new SReqMultiPKStreamInfo();

		cache_canvas_info = new SReqMultiPKCanvasInfo();
	}
	
	public String link_id = "";
	public int type = 0;
	public SReqMultiPKStreamInfo stream_info = null;
	public SReqMultiPKCanvasInfo canvas_info = null;
}
