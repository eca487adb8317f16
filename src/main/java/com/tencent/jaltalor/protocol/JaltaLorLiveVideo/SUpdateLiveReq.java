/*
 * Encodes a live-update request as nine JCE fields on tags 0 to 8, which writeTo emits and
 * readFrom reads in the same order. Tag numbers must stay aligned between both methods and with
 * any peer decoding this struct.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;

import java.util.ArrayList;

public final class SUpdateLiveReq extends JceStruct {

	/**
	 * Single-element template whose SStreamInfo entry tells the reader which struct type to decode
	 * for each element at tag 7.
	 */
	static ArrayList<SStreamInfo> cache_stream_infos;
	
	static {
		// initialize vector cache_stream_infos
		cache_stream_infos = new ArrayList<SStreamInfo>();
		SStreamInfo _var_stream_infos = new SStreamInfo();
		cache_stream_infos.add(_var_stream_infos);
	}

	public String pid = "";//主播pid
	public String title = "";//主题
	public String tag = "";//标签
	public String appid = "";//游戏类型与Qua相同
	public String channel_id = "";//直播间id
	public String url = "";//旁路地址
	/**
	 * Starts at -1 rather than 0, and since it is written unconditionally, an unset status goes
	 * out as -1.
	 */
	public int url_status = -1;//旁路状态
	public ArrayList<SStreamInfo> stream_infos = null;//混流以后的地址列表
	public String sec_tag = "";//二级标签

	public SUpdateLiveReq() {
	}

	public SUpdateLiveReq(String pid, String title, String tag, String appid, String channel_id, String url, int url_status, ArrayList<SStreamInfo> stream_infos, String sec_tag) {
		this.pid = pid;
		this.title = title;
		this.tag = tag;
		this.appid = appid;
		this.channel_id = channel_id;
		this.url = url;
		this.url_status = url_status;
		this.stream_infos = stream_infos;
		this.sec_tag = sec_tag;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		
		// Null strings and lists are skipped, so their tags are missing on the wire.
		if (null != this.pid) {
			_os.write(this.pid, 0);
		}
		
		if (null != this.title) {
			_os.write(this.title, 1);
		}
		
		if (null != this.tag) {
			_os.write(this.tag, 2);
		}
		
		if (null != this.appid) {
			_os.write(this.appid, 3);
		}
		
		if (null != this.channel_id) {
			_os.write(this.channel_id, 4);
		}
		
		if (null != this.url) {
			_os.write(this.url, 5);
		}
		
		_os.write(this.url_status, 6);
		
		if (null != this.stream_infos) {
			_os.write(this.stream_infos, 7);
		}
		
		if (null != this.sec_tag) {
			_os.write(this.sec_tag, 8);
		}
		
	}

	@Override
	public void readFrom(JceInputStream _is) {
		
		// Unlike tag 6, no current value is passed for strings, so the empty-string initializers
		// are not used as fallbacks.
		this.pid = _is.readString(0, false);
		this.title = _is.readString(1, false);
		this.tag = _is.readString(2, false);
		this.appid = _is.readString(3, false);
		this.channel_id = _is.readString(4, false);
		this.url = _is.readString(5, false);
		this.url_status = _is.read(this.url_status, 6, false);
		this.stream_infos = (ArrayList<SStreamInfo>) _is.read(cache_stream_infos, 7, false);
		this.sec_tag = _is.readString(8, false);
	}
}
