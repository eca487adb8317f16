/*
 * Wraps one stream control report with the session key and video ID it belongs to, under JCE tags
 * 0, 1 and 2; any null field is left out of the encoding.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAiStreamControlReq extends JceStruct {

	/**
	 * 会话key
	 */
	public String session_key = "";
	
	/**
	 * vid
	 */
	public String vid = "";
	
	/**
	 * 控制信息
	 */
	public SAiStreamControlInfo stream_control_info = null;

	public SAiStreamControlReq () {
	}

	/**
	 * Stores the info object by reference, so edits the caller makes to it later reach writeTo.
	 */
	public SAiStreamControlReq (String session_key, String vid, SAiStreamControlInfo stream_control_info) {
		this.session_key = session_key;
		this.vid = vid;
		this.stream_control_info = stream_control_info;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != session_key) {
			_os.write(session_key, 0);
		}
		if (null != vid) {
			_os.write(vid, 1);
		}
		if (null != stream_control_info) {
			_os.write(stream_control_info, 2);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.session_key = _is.readString(0, false);
		this.vid = _is.readString(1, false);
		// The static default SAiStreamControlInfo is the type template the decoder uses for tag 2.
		this.stream_control_info = (SAiStreamControlInfo) _is.read(cache_stream_control_info, 2, false);
	}

	static SAiStreamControlInfo cache_stream_control_info = new SAiStreamControlInfo();
}
