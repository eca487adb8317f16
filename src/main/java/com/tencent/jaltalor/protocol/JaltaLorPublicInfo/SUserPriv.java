/*
 * Wraps a single SPrivBaseBatchInfo under JCE tag 0, writing it only when it is non-null and
 * reading it through a shared static template of the same type, with the result cast back to
 * SPrivBaseBatchInfo.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SPrivBaseBatchInfo;

public final class SUserPriv extends JceStruct {

	public SPrivBaseBatchInfo user_priv = null;

	public SUserPriv() {
	}

	public SUserPriv(SPrivBaseBatchInfo user_priv) {
		this.user_priv = user_priv;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.user_priv) {
			_os.write(this.user_priv, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.user_priv = (SPrivBaseBatchInfo) _is.read(cache_user_priv, 0, false);
	}

	static SPrivBaseBatchInfo cache_user_priv = new SPrivBaseBatchInfo();

}
