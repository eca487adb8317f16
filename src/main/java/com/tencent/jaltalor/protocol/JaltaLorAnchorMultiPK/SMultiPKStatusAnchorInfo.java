/*
 * Encodes one anchor's status as seven tagged fields: a long at tag 0, five strings at tags 1 to
 * 5, and an int at tag 6. writeTo omits any string that is null, and readFrom reads the same tags
 * in ascending order.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMultiPKStatusAnchorInfo extends JceStruct
{
	public SMultiPKStatusAnchorInfo()
	{
	}

	public SMultiPKStatusAnchorInfo(long anchor_id, String face_url, String nick_name, String stream_url, String stream_url_rtmp, String stream_url_gbn, int gbn_proto)
	{
		this.anchor_id = anchor_id;
		this.face_url = face_url;
		this.nick_name = nick_name;
		this.stream_url = stream_url;
		this.stream_url_rtmp = stream_url_rtmp;
		this.stream_url_gbn = stream_url_gbn;
		this.gbn_proto = gbn_proto;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.anchor_id, 0);
		if (null != this.face_url) {
			_os.write(this.face_url, 1);
		}
		if (null != this.nick_name) {
			_os.write(this.nick_name, 2);
		}
		if (null != this.stream_url) {
			_os.write(this.stream_url, 3);
		}
		if (null != this.stream_url_rtmp) {
			_os.write(this.stream_url_rtmp, 4);
		}
		if (null != this.stream_url_gbn) {
			_os.write(this.stream_url_gbn, 5);
		}
		_os.write(this.gbn_proto, 6);
	}

	public void readFrom(JceInputStream _is)
	{
		this.anchor_id = _is.read(this.anchor_id, 0, false);
		this.face_url = _is.readString(1, false);
		this.nick_name = _is.readString(2, false);
		this.stream_url = _is.readString(3, false);
		this.stream_url_rtmp = _is.readString(4, false);
		this.stream_url_gbn = _is.readString(5, false);
		this.gbn_proto = _is.read(this.gbn_proto, 6, false);
	}

	
	public long anchor_id = 0L;
	public String face_url = "";
	public String nick_name = "";
	public String stream_url = "";
	public String stream_url_rtmp = "";
	public String stream_url_gbn = "";
	/**
	 * Unlike the other numeric fields, this one starts at 1. Because the optional read passes the
	 * current value as its default, a fresh instance decoded from input without tag 6 keeps
	 * gbn_proto at 1.
	 */
	public int gbn_proto = 1;
}
