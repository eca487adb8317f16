/*
 * Response that nests a favourites SGameCollection at tag 0 and a configured SGameCollectionByCfg
 * at tag 1, plus a source int at tag 2. Nested structs are written only when non-null. readFrom
 * decodes them using the static default instances created at the end of the class.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserGameCollByCfgRsp extends JceStruct {
	public SGameCollection fav_collection_list = null;
	static SGameCollection cache_fav_collection_list;
	public SGameCollectionByCfg more_collection_list = null;
	static SGameCollectionByCfg cache_more_collection_list;
	public int source = 0;

	public SGetUserGameCollByCfgRsp() {
	}

	public SGetUserGameCollByCfgRsp(SGameCollection fav_collection_list, SGameCollectionByCfg more_collection_list, int source) {
		this.fav_collection_list = fav_collection_list;
		this.more_collection_list = more_collection_list;
		this.source = source;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != fav_collection_list) {
			_os.write(fav_collection_list, 0);
		}
		if (null != more_collection_list) {
			_os.write(more_collection_list, 1);
		}
		_os.write(source, 2);
	}

	public void readFrom(JceInputStream _is) {
		fav_collection_list = (SGameCollection)_is.read(cache_fav_collection_list, 0, false);
		more_collection_list = (SGameCollectionByCfg)_is.read(cache_more_collection_list, 1, false);
		source = _is.read(source, 2, false);
	}

	static {
		cache_fav_collection_list = new SGameCollection();
		cache_more_collection_list = new SGameCollectionByCfg();
	}
}
