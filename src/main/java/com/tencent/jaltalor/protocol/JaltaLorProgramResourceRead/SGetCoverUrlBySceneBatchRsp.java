/*
 * Batch response that maps each anchor id to a cover URL string under JCE tag 0; a null map is not
 * written.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetCoverUrlBySceneBatchRsp extends JceStruct {
	static Map<Long,String> cache_cover_urls;
	public Map<Long,String> cover_urls = null;

	public SGetCoverUrlBySceneBatchRsp () {
	}
	public SGetCoverUrlBySceneBatchRsp(Map<Long,String> cover_urls) {
		this.cover_urls = cover_urls;
	}

	public void writeTo(JceOutputStream _os) {
		if (cover_urls != null) {
			_os.write(cover_urls, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.cover_urls = (Map<Long,String>) _is.read(cache_cover_urls, 0, false);
	}
	static {
		cache_cover_urls = new HashMap<Long,String>();
		long anchorId = 0;
		java.lang.String coverUrl = "";
		cache_cover_urls.put(anchorId, coverUrl);
	}
}
