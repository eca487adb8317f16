/*
 * Carries one live room record as fifteen JCE tags, 0 to 14, mixing numbers, strings and three
 * nested structs, two of them from the live frame protocol package. writeTo emits the tags in
 * ascending order and readFrom reads them in the same order, so each field's tag number is its
 * contract with the peer. Renumbering or reusing a tag changes what the other side decodes.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SP2PVideoAttribute;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SVideoAttribute;

public final class SCompeteQGCLiveHouse extends JceStruct {

	static int cache_state;
	static int cache_video_type;
	/**
	 * These three static instances are shared by every object of this class; readFrom passes them
	 * as the type template for the nested struct at tags 7, 8 and 13.
	 */
	static SCompeteQGCVideoStreamInfo cache_live_stream = new SCompeteQGCVideoStreamInfo();
	static SVideoAttribute cache_v_attr = new SVideoAttribute();
	static SP2PVideoAttribute cache_p2p_v_attr = new SP2PVideoAttribute();
	public int id = 0;  //位次
	public String name = "";  //直播间名称
	public int video_type = 0;  //视频类型0是fv,1是p2p
	public String vid = "";  //fv的播放id
	public String pid = "";  //p2p的播放id
	public int state = 0;  //是否可用
	public long start_time = 0;  //开始时间
	/**
	 * The three struct fields start null, so an object built with the no-arg constructor leaves
	 * tags 7, 8 and 13 out of its output.
	 */
	public SCompeteQGCVideoStreamInfo live_stream = null;  //直播流信息
	public SVideoAttribute v_attr = null;  //视频属性
	public long anchor_id = 0;  //主播id
	public String appid = "";  //游戏id
	public int tournament_id = 0;  //比赛id
	public int has_muti_stream = 0;  //是否有多码流
	public SP2PVideoAttribute p2p_v_attr = null;  //p2p视频属性
	public int is_priv = 0;  //是否收费直播间(0不是，1是)

	public SCompeteQGCLiveHouse () {
	}

	public SCompeteQGCLiveHouse (int id, String name, int video_type, String vid, String pid, int state, long start_time, SCompeteQGCVideoStreamInfo live_stream, SVideoAttribute v_attr, long anchor_id, String appid, int tournament_id, int has_muti_stream, SP2PVideoAttribute p2p_v_attr, int is_priv) {
		this.id = id;
		this.name = name;
		this.video_type = video_type;
		this.vid = vid;
		this.pid = pid;
		this.state = state;
		this.start_time = start_time;
		this.live_stream = live_stream;
		this.v_attr = v_attr;
		this.anchor_id = anchor_id;
		this.appid = appid;
		this.tournament_id = tournament_id;
		this.has_muti_stream = has_muti_stream;
		this.p2p_v_attr = p2p_v_attr;
		this.is_priv = is_priv;
	}

	/**
	 * Number fields are always written, and strings and structs only when they are not null. For
	 * example, a default object writes tags 0 to 6, 9 to 12 and 14, twelve in all, because its
	 * strings are empty but not null.
	 */
	public void writeTo (JceOutputStream _os) {
		_os.write(this.id, 0);
		if (null != this.name) {
			_os.write(this.name, 1);
		}
		_os.write(this.video_type, 2);
		// vid and pid are each written whenever they are not null, whatever video_type holds;
		// nothing here ties either id to the type.
		if (null != this.vid) {
			_os.write(this.vid, 3);
		}
		if (null != this.pid) {
			_os.write(this.pid, 4);
		}
		_os.write(this.state, 5);
		_os.write(this.start_time, 6);
		if (null != this.live_stream) {
			_os.write(this.live_stream, 7);
		}
		if (null != this.v_attr) {
			_os.write(this.v_attr, 8);
		}
		_os.write(this.anchor_id, 9);
		if (null != this.appid) {
			_os.write(this.appid, 10);
		}
		_os.write(this.tournament_id, 11);
		_os.write(this.has_muti_stream, 12);
		if (null != this.p2p_v_attr) {
			_os.write(this.p2p_v_attr, 13);
		}
		_os.write(this.is_priv, 14);
	}

	/**
	 * Each number read is passed its current value as the default, and every tag is read with the
	 * required flag set to false, so each is treated as optional.
	 */
	public void readFrom (JceInputStream _is) {
		this.id = _is.read(this.id, 0, false);
		this.name = _is.readString(1, false);
		this.video_type = _is.read(this.video_type, 2, false);
		this.vid = _is.readString(3, false);
		this.pid = _is.readString(4, false);
		this.state = _is.read(this.state, 5, false);
		this.start_time = _is.read(this.start_time, 6, false);
		this.live_stream = ((SCompeteQGCVideoStreamInfo)_is.read(cache_live_stream, 7, false));
		this.v_attr = ((SVideoAttribute)_is.read(cache_v_attr, 8, false));
		this.anchor_id = _is.read(this.anchor_id, 9, false);
		this.appid = _is.readString(10, false);
		this.tournament_id = _is.read(this.tournament_id, 11, false);
		this.has_muti_stream = _is.read(this.has_muti_stream, 12, false);
		this.p2p_v_attr = ((SP2PVideoAttribute)_is.read(cache_p2p_v_attr, 13, false));
		this.is_priv = _is.read(this.is_priv, 14, false);
	}
}
