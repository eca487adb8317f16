/*
 * Carries two JCE-tagged fields, an int flag at tag 0 and a long timestamp at tag 1, both written
 * unconditionally since primitives have no null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryHomePageAuthRsp extends JceStruct {

	public int is_down_homepage = 0;//是否下发首页
	public long expire_tm = 0;//可访问首页时间戳

	public SQueryHomePageAuthRsp() {
	}

	public SQueryHomePageAuthRsp(int is_down_homepage, long expire_tm) {
		this.is_down_homepage = is_down_homepage;
		this.expire_tm = expire_tm;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		
		_os.write(this.is_down_homepage, 0);
		_os.write(this.expire_tm, 1);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		
		// The current field value is passed in as the fallback, so on a new instance a missing tag
		// leaves the field at 0.
		this.is_down_homepage = _is.read(this.is_down_homepage, 0, false);
		this.expire_tm = _is.read(this.expire_tm, 1, false);
	}
}
