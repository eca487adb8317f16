/*
 * Request with only an int tt at tag 0 and a string ext at tag 1, without the version map that
 * SGetNewSplashConfigReq sends.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetNewSplashConfigV5Req extends JceStruct {

	static int cache_tt = 0;
	public int tt = 0;
	public String ext = "";

	public SGetNewSplashConfigV5Req() {
	}

	public SGetNewSplashConfigV5Req(int tt, String ext) {
		this.tt = tt;
		this.ext = ext;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(tt, 0);
		// A null ext is skipped, which leaves tag 1 absent.
		if (null != ext) {
			_os.write(ext, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.tt = _is.read(tt, 0, false);
		this.ext = _is.readString(1, false);
	}
}
