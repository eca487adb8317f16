/*
 * Response mapping Integer keys to SNewSplashConfigFrame values under JCE tag 0, where each frame
 * decodes through its own readFrom, which in turn decodes its list of items.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetNewSplashConfigRsp extends JceStruct {

	/**
	 * This sample map holds one default frame, so the reader knows to build an
	 * SNewSplashConfigFrame value for each key.
	 */
	static Map<Integer, SNewSplashConfigFrame> cache_frame_config = new HashMap<Integer, SNewSplashConfigFrame>();

	static {
		SNewSplashConfigFrame var_SNewSplashConfigFrame = new SNewSplashConfigFrame();
		cache_frame_config.put(0, var_SNewSplashConfigFrame);
	}
	public Map<Integer, SNewSplashConfigFrame> frame_config = null;

	public SGetNewSplashConfigRsp() {
	}

	public SGetNewSplashConfigRsp(Map<Integer, SNewSplashConfigFrame> frame_config) {
		this.frame_config = frame_config;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != frame_config) {
			_os.write(frame_config, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.frame_config = (Map<Integer, SNewSplashConfigFrame>) _is.read(cache_frame_config, 0, false);
	}
}
