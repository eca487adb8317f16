/*
 * Full token structure: head, payload, message sequence, keepalive params and sequence list at JCE
 * tags 0 to 4. It repeats three fields of SWSGetTokenReq, but at tags 2, 3 and 4 rather than 3, 4
 * and 5, so tag numbers cannot be copied between the two classes. Only message_seq is always
 * written; every other field is skipped when null.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWSToken;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// Token 完整结构
public final class SWSToken extends JceStruct {
	static SWSTokenHead cache_head = new SWSTokenHead();
	static SWSTokenPayload cache_data = new SWSTokenPayload();
	static SDCKeepaliveParam cache_dc_param = new SDCKeepaliveParam();
	static ArrayList<Long> cache_message_seq_list = new ArrayList<Long>();
	// token 头部信息
	public SWSTokenHead head = null;
	// token data有效载荷
	public SWSTokenPayload data = null;
	// 消息透传数据
	public long message_seq = -1;
	// 保活通道参数
	public SDCKeepaliveParam dc_param = null;
	// 批量消息透传数据
	public ArrayList<Long> message_seq_list = null;

	static {
		// One Long in the prototype list tells the reader the element type for tag 4.
		cache_message_seq_list.add(0L);
	}

	public SWSToken() {
	}

	public SWSToken(SWSTokenHead head, SWSTokenPayload data, long message_seq, SDCKeepaliveParam dc_param,
			ArrayList<Long> message_seq_list) {
		this.head = head;
		this.data = data;
		this.message_seq = message_seq;
		this.dc_param = dc_param;
		this.message_seq_list = message_seq_list;
	}
	public void writeTo(JceOutputStream os) {
		if (this.head != null) {
			os.write(this.head, 0);
		}
		if (this.data != null) {
			os.write(this.data, 1);
		}
		os.write(this.message_seq, 2);
		if (this.dc_param != null) {
			os.write(this.dc_param, 3);
		}
		if (this.message_seq_list != null) {
			os.write(this.message_seq_list, 4);
		}
	}
	public void readFrom(JceInputStream is) {
		this.head = (SWSTokenHead) is.read(cache_head, 0, false);
		this.data = (SWSTokenPayload) is.read(cache_data, 1, false);
		// An absent tag 2 leaves message_seq at -1 on a fresh object.
		this.message_seq = is.read(this.message_seq, 2, false);
		this.dc_param = (SDCKeepaliveParam) is.read(cache_dc_param, 3, false);
		this.message_seq_list = (ArrayList<Long>) is.read(cache_message_seq_list, 4, false);
	}
}
