/*
 * Pairs one SVodItem with an integer count, written under JCE tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLtvAndWmCountItem extends JceStruct {

	public SVodItem ltv = null;
	public int wm_count = 0;


	public SLtvAndWmCountItem() {
	}

	public SLtvAndWmCountItem(SVodItem ltv, int wm_count) {
		this.ltv = ltv;
		this.wm_count = wm_count;
	}

	public void writeTo(JceOutputStream _os) {
		// A null ltv is left out of the stream, while wm_count is always written.
		if (null != ltv) {
			_os.write(ltv, 0);
		}
		_os.write(wm_count, 1);
	}

	static SVodItem cache_ltv;

	static {
		// Prototype SVodItem whose type the reader uses to decode tag 0.
		cache_ltv = new SVodItem();
	}

	public void readFrom(JceInputStream _is) {
		ltv = (SVodItem) _is.read(cache_ltv, 0, false);
		wm_count = _is.read(wm_count, 1, false);
	}

}
