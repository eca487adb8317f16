/*
 * Pairs one SVodItem with a list of SVodItem, stored under JCE tags 0 and 1. Either field may be
 * null, and then its tag is omitted by writeTo.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodAlbum;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SLtvAndWmItem extends JceStruct {

	public SVodItem ltv = null;
	public ArrayList<SVodItem> wm_list = null;


	public SLtvAndWmItem() {
	}

	public SLtvAndWmItem(SVodItem ltv, ArrayList<SVodItem> wm_list) {
		this.ltv = ltv;
		this.wm_list = wm_list;
	}

	public void writeTo(JceOutputStream _os) {
		// Both fields are optional on the wire, so a struct with both null writes nothing.
		if (null != ltv) {
			_os.write(ltv, 0);
		}
		if (null != wm_list) {
			_os.write(wm_list, 1);
		}
	}

	static SVodItem cache_ltv;

	static {
		cache_ltv = new SVodItem();
	}

	static ArrayList<SVodItem> cache_wm_list;

	static {
		// The sample element tells the reader to decode each tag 1 entry as SVodItem.
		cache_wm_list = new ArrayList<SVodItem>();
		SVodItem item = new SVodItem();
		cache_wm_list.add(item);
	}

	public void readFrom(JceInputStream _is) {
		ltv = (SVodItem) _is.read(cache_ltv, 0, false);
		wm_list = (ArrayList<SVodItem>) _is.read(cache_wm_list, 1, false);
	}

}
