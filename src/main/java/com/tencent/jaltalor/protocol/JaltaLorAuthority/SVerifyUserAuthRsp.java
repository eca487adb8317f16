/*
 * Returns a map from Integer keys to SAuthResult values under tag 0 as a JCE struct. The map is
 * omitted from the stream when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SVerifyUserAuthRsp extends JceStruct {

	public Map<Integer, SAuthResult> map_ret = null;
	static Map<Integer, SAuthResult> cache_map_ret;

	static {
		// The template map holds one entry so the decoder can take both the key type and the value
		// type from it.
		cache_map_ret = new HashMap();
		Integer key = Integer.valueOf(0);
		SAuthResult result = new SAuthResult();
		cache_map_ret.put(key, result);
	}

	public SVerifyUserAuthRsp() {
	}

	public SVerifyUserAuthRsp(Map<Integer, SAuthResult> map_ret) {
		this.map_ret = null;
		this.map_ret = map_ret;
	}

	public void writeTo(JceOutputStream _os) {
		if(null != this.map_ret) {
			_os.write(this.map_ret, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.map_ret = (Map)_is.read(cache_map_ret, 0, false);
	}

}
