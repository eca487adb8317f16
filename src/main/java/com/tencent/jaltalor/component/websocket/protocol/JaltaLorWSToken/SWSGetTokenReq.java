/*
 * Request sent to obtain a channel token, written as JCE tagged fields 0 to 6 in order:
 * subscription info, scene flag, version, message sequence, keepalive params, sequence list and
 * uid. The nested struct and list fields are written only when non-null. The four longs are always
 * written, so a default-built request still carries scene_flag 0, version 0, message_seq -1 and
 * uid 0.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// 获取token请求
public final class SWSGetTokenReq extends JceStruct {
	static SWSSubscribeInfo cache_subinfo = new SWSSubscribeInfo();
	static SDCKeepaliveParam cache_dc_param = new SDCKeepaliveParam();
	static ArrayList<Long> cache_message_seq_list = new ArrayList<Long>();
	// 订阅信息
	public SWSSubscribeInfo subinfo = null;
	public long scene_flag = 0;
	public long version = 0;
	// 消息透传数据
	public long message_seq = -1;
	// 保活通道参数
	public SDCKeepaliveParam dc_param = null;
	// 批量消息透传数据
	public ArrayList<Long> message_seq_list = null;
	// 登陆用户的uid
	public long uid = 0;

	static {
		// Gives the prototype list one Long, so the reader at tag 5 has an element of the right
		// type to decode against.
		cache_message_seq_list.add(0L);
	}

	public SWSGetTokenReq() {
	}

	public SWSGetTokenReq(SWSSubscribeInfo subinfo, long scene_flag, long version,
			long message_seq, SDCKeepaliveParam dc_param, ArrayList<Long> message_seq_list, long uid) {
		this.subinfo = subinfo;
		this.scene_flag = scene_flag;
		this.version = version;
		this.message_seq = message_seq;
		this.dc_param = dc_param;
		this.message_seq_list = message_seq_list;
		this.uid = uid;
	}
	public void writeTo(JceOutputStream os) {
		if (this.subinfo != null) {
			os.write(this.subinfo, 0);
		}
		os.write(this.scene_flag, 1);
		os.write(this.version, 2);
		os.write(this.message_seq, 3);
		if (this.dc_param != null) {
			os.write(this.dc_param, 4);
		}
		if (this.message_seq_list != null) {
			os.write(this.message_seq_list, 5);
		}
		os.write(this.uid, 6);
	}
	public void readFrom(JceInputStream is) {
		this.subinfo = (SWSSubscribeInfo) is.read(cache_subinfo, 0, false);
		this.scene_flag = is.read(this.scene_flag, 1, false);
		this.version = is.read(this.version, 2, false);
		// With the field optional, an absent tag 3 leaves message_seq at its current value, which
		// is -1 on a fresh object.
		this.message_seq = is.read(this.message_seq, 3, false);
		this.dc_param = (SDCKeepaliveParam) is.read(cache_dc_param, 4, false);
		this.message_seq_list = (ArrayList<Long>) is.read(cache_message_seq_list, 5, false);
		this.uid = is.read(this.uid, 6, false);
	}
}
