/*
 * Reply carrying a nested SNobleRankItem at JCE tag 0 and a receive-status int at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 等级奖励领取回包
 */
public final class SGetNobleRankPrivilegeRsp extends JceStruct {
	/**
	 * Static sample instance passed to read so that the nested struct at tag 0 is decoded as
	 * SNobleRankItem. It is shared by every instance.
	 */
	static SNobleRankItem cache_item;

	static {
		cache_item = new SNobleRankItem();
	}

	// 等级奖励详情
	public SNobleRankItem item = null;

	// 领取结果
	public int receive_status = 1;

	public SGetNobleRankPrivilegeRsp() {
	}

	public SGetNobleRankPrivilegeRsp(SNobleRankItem item, int receive_status) {
		this.item = item;
		this.receive_status = receive_status;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != this.item) {
			jceOutputStream.write(this.item, 0);
		}
		jceOutputStream.write(this.receive_status, 1);
	}

	/**
	 * If tag 1 is absent, receive_status falls back to its current value, which is 1 on a fresh
	 * instance.
	 */
	public void readFrom(JceInputStream jceInputStream) {
		this.item = ((SNobleRankItem)jceInputStream.read(cache_item, 0, false));
		this.receive_status = jceInputStream.read(this.receive_status, 1, false);
	}
}
