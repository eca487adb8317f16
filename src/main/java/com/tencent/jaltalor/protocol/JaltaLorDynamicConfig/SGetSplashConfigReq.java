/*
 * Request combining an int tt, a long version_num, a string ext and a nested SAdsReqInfo, written
 * under JCE tags 0 to 3 in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsReqInfo;

public final class SGetSplashConfigReq extends JceStruct {

	static int cache_tt = 0;
	/**
	 * A default SAdsReqInfo is passed to read so the reader decodes tag 3 as that struct type.
	 */
	static SAdsReqInfo cache_ads_req = new SAdsReqInfo();
	public int tt = 0;
	public long version_num = 0L;
	public String ext = "";
	public SAdsReqInfo ads_req = null;

	public SGetSplashConfigReq() {
	}

	public SGetSplashConfigReq(int tt, long version_num, String ext, SAdsReqInfo ads_req) {
		this.tt = tt;
		this.version_num = version_num;
		this.ext = ext;
		this.ads_req = ads_req;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(tt, 0);
		_os.write(version_num, 1);
		if (null != ext) {
			_os.write(ext, 2);
		}
		// ads_req starts null, so unless it is set it is left out of the output and tag 3 is
		// absent.
		if (null != ads_req) {
			_os.write(ads_req, 3);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.tt = _is.read(tt, 0, false);
		this.version_num = _is.read(version_num, 1, false);
		this.ext = _is.readString(2, false);
		this.ads_req = (SAdsReqInfo) _is.read(cache_ads_req, 3, false);
	}
}
