/*
 * Batch response that maps anchor ids to STagItem structs under JCE tag 0, skipped on write when
 * null.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetTagBySceneBatchRsp extends JceStruct {
	static Map<Long,STagItem> cache_tags;
	public Map<Long,STagItem> tags = null;

	public SGetTagBySceneBatchRsp () {
	}
	public SGetTagBySceneBatchRsp(Map<Long,STagItem> tags) {
		this.tags = tags;
	}

	public void writeTo(JceOutputStream _os) {
		if (tags != null) {
			_os.write(tags, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.tags = (Map<Long,STagItem>) _is.read(cache_tags, 0, false);
	}
	static {
		// One placeholder entry, key 0 with an empty STagItem, supplies the key and value types
		// that readFrom needs to decode the map.
		cache_tags = new HashMap<Long,STagItem>();
		long anchorId = 0;
		STagItem item = new STagItem();
		cache_tags.put(anchorId, item);
	}
}
