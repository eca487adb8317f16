/*
 * Serializes one optional String-to-String map under JCE tag 0, and writeTo and readFrom must keep
 * using that same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorCloudCommand;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetCmdConfigReq extends JceStruct {

	/**
	 * All instances share this map, which is only passed to read to give the key and value types
	 * for tag 0.
	 */
	static Map<String, String> cache_ext = new HashMap<String, String>();

	static {
		cache_ext.put("", "");
	}
	public Map<String, String> ext = null;

	public SGetCmdConfigReq() {
	}

	public SGetCmdConfigReq(Map<String, String> ext) {
		this.ext = ext;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != ext) {
			_os.write(ext, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.ext = (Map<String, String>) _is.read(cache_ext, 0, false);
	}
}
