/*
 * Response struct mapping Long keys to SGetLiveShowTimeInfo structs, held at JCE tag 0 and written
 * only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveShowTime;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetLiveShowTimeInfoRsp extends JceStruct {

	/**
	 * Prototype map with one entry, 0L mapped to an empty info struct, which tells the reader to
	 * decode keys as longs and values as SGetLiveShowTimeInfo; that struct in turn decodes its own
	 * list through its own prototype.
	 */
	static Map<Long, SGetLiveShowTimeInfo> cache_show_time_infos;

	static {
		cache_show_time_infos = new HashMap<Long, SGetLiveShowTimeInfo>();
		{
			Long _k0 = (Long) 0L;
			SGetLiveShowTimeInfo _v0 = new SGetLiveShowTimeInfo();
			cache_show_time_infos.put(_k0, _v0);
		}
	}

	public Map<Long, SGetLiveShowTimeInfo> show_time_infos = null;

	public SGetLiveShowTimeInfoRsp() {
	}

	public SGetLiveShowTimeInfoRsp(Map<Long, SGetLiveShowTimeInfo> show_time_infos) {
		this.show_time_infos = show_time_infos;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.show_time_infos) {
			_os.write(this.show_time_infos, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.show_time_infos = (Map<Long, SGetLiveShowTimeInfo>) _is.read(cache_show_time_infos, 0, false);
	}
}
