/*
 * Request with an int tt, an Integer-to-Long map and a string ext, written under JCE tags 0, 1 and
 * 2 in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetNewSplashConfigReq extends JceStruct {

	static int cache_tt = 0;
	/**
	 * The single entry of this sample map gives the reader Integer keys and Long values for tag 1.
	 */
	static Map<Integer, Long> cache_version_num_list = new HashMap<Integer, Long>();

	static {
		cache_version_num_list.put(0, 0L);
	}
	public int tt = 0;
	public Map<Integer, Long> version_num_list = null;
	public String ext = "";

	public SGetNewSplashConfigReq() {
	}

	public SGetNewSplashConfigReq(int tt, Map<Integer, Long> version_num_list, String ext) {
		this.tt = tt;
		this.version_num_list = version_num_list;
		this.ext = ext;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(tt, 0);
		if (null != version_num_list) {
			_os.write(version_num_list, 1);
		}
		if (null != ext) {
			_os.write(ext, 2);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Passing the current tt as the default keeps it when the optional tag 0 is absent.
		this.tt = _is.read(tt, 0, false);
		this.version_num_list = (Map<Integer, Long>) _is.read(cache_version_num_list, 1, false);
		this.ext = _is.readString(2, false);
	}
}
