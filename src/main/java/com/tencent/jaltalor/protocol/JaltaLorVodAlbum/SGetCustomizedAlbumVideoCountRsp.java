/*
 * Returns a map from each requested album id to its video count under JCE tag 0. writeTo omits the
 * map when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetCustomizedAlbumVideoCountRsp extends JceStruct {

	/**
	 * The single entry mapping 0 to 0 is a template telling the reader that tag 0 maps Long keys
	 * to Integer values.
	 */
	static Map<Long, Integer> cache_count_list;

	static {
		cache_count_list = new HashMap<Long, Integer>();
		long __key = 0;
		int __value = 0;
		cache_count_list.put(__key, __value);
	}

	public SGetCustomizedAlbumVideoCountRsp() {
	}

	public SGetCustomizedAlbumVideoCountRsp(Map<Long, Integer> count_list) {
		this.count_list = count_list;
	}

	/**
	 * 积累ID-数量，key是请求的album_id，val是数量
	 */
	public Map<Long, Integer> count_list = null;

	public void writeTo(JceOutputStream _os) {
		if (null != count_list) {
			_os.write(count_list, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.count_list = (Map<Long, Integer>) _is.read(cache_count_list, 0, false);
	}
}
