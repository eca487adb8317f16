/*
 * Batch response that maps anchor ids to SIconTagItem structs under JCE tag 0; a null map is not
 * written.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetIconTagBySceneBatchRsp extends JceStruct {
	static Map<Long,SIconTagItem> cache_icon_tags;
	public Map<Long,SIconTagItem> icon_tags = null;

	public SGetIconTagBySceneBatchRsp () {
	}
	public SGetIconTagBySceneBatchRsp(Map<Long,SIconTagItem> icon_tags) {
		this.icon_tags = icon_tags;
	}

	public void writeTo(JceOutputStream _os) {
		if (icon_tags != null) {
			_os.write(icon_tags, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.icon_tags = (Map<Long,SIconTagItem>) _is.read(cache_icon_tags, 0, false);
	}
	static {
		// A single placeholder pair, key 0 with an empty SIconTagItem, gives the reader the map's
		// key and value types for decoding.
		cache_icon_tags = new HashMap<Long,SIconTagItem>();
		long anchorId = 0;
		SIconTagItem item = new SIconTagItem();
		cache_icon_tags.put(anchorId, item);
	}
}
