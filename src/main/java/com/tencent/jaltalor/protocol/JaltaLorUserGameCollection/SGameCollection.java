/*
 * Named list of SGameCollectionItem entries plus a has_set int, encoded under tags 0, 1 and 2.
 * readFrom decodes the list through the static cache_collection, which holds one default item so
 * the decoder can tell the element type. SGetUserGameCollByCfgRsp nests an instance of this class
 * at tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGameCollection extends JceStruct {
	public String name = "";
	public ArrayList<SGameCollectionItem> collection = null;
	static ArrayList<SGameCollectionItem> cache_collection;
	public int has_set = 0;
	static {
		cache_collection = new ArrayList<SGameCollectionItem>();
		SGameCollectionItem item = new SGameCollectionItem();
		cache_collection.add(item);
	}

	public SGameCollection() {
	}

	public SGameCollection(String name, ArrayList<SGameCollectionItem> collection, int has_set) {
		this.name = name;
		this.collection = collection;
		this.has_set = has_set;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != name) {
			_os.write(name, 0);
		}
		if (null != collection) {
			_os.write(collection, 1);
		}
		// has_set is always written, even when the name or the list was skipped for being null.
		_os.write(has_set, 2);
	}

	public void readFrom(JceInputStream _is) {
		name = _is.readString(0, false);
		collection = (ArrayList<SGameCollectionItem>)_is.read(cache_collection, 1, false);
		has_set = _is.read(has_set, 2, false);
	}
}
