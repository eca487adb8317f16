/*
 * Carries the batch status reply as a map from anchor id to status code, encoded as JCE tag 0.
 * writeTo and readFrom must use the same tag so both sides agree.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 批量查询状态，key：主播id，value: 主播状态。
 */
public final class SGetMultiPkStatusBatchByAnchorIdRsp extends JceStruct {
	static Map<Long, Integer> cache_multi_pk_status_map = new HashMap<Long, Integer>();
	/**
	 * The single placeholder entry (0 to 0) tells the decoder the key and value types of the map
	 * at tag 0. Its contents are not the decoded result.
	 */
	static 
	{
		Long key = Long.valueOf(0L);
		Integer value = Integer.valueOf(0);
		cache_multi_pk_status_map.put(key, value);
	}

	public Map<Long, Integer> multi_pk_status_map = null;

	public SGetMultiPkStatusBatchByAnchorIdRsp() {
	}

	public SGetMultiPkStatusBatchByAnchorIdRsp(Map<Long, Integer> multi_pk_status_map) {
		this.multi_pk_status_map = multi_pk_status_map;
	}

	@Override
	public void writeTo(JceOutputStream stream) {
		// A null map writes nothing, so a reader then finds no tag 0.
		if (null != multi_pk_status_map) {
			stream.write(multi_pk_status_map, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream stream) {

		multi_pk_status_map = (Map<Long, Integer>) stream.read(cache_multi_pk_status_map, 0, false);
	}
}
