/*
 * Wraps a list of show time items as a JCE struct field at tag 0 and serves as the value type in
 * the SGetLiveShowTimeInfoRsp map; a null list is omitted on write.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveShowTime;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLiveShowTimeInfo extends JceStruct {

	/**
	 * One-element prototype list that the stream reader uses to learn the element type,
	 * SGetLiveShowTimeInfoItem, when decoding tag 0.
	 */
	static ArrayList<SGetLiveShowTimeInfoItem> cache_show_time_list;

	static {
		cache_show_time_list = new ArrayList<SGetLiveShowTimeInfoItem>();
		{
			SGetLiveShowTimeInfoItem _item0 = new SGetLiveShowTimeInfoItem();
			cache_show_time_list.add(_item0);
		}
	}

	public ArrayList<SGetLiveShowTimeInfoItem> show_time_list = null;

	public SGetLiveShowTimeInfo() {
	}

	public SGetLiveShowTimeInfo(ArrayList<SGetLiveShowTimeInfoItem> show_time_list) {
		this.show_time_list = show_time_list;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.show_time_list) {
			_os.write(this.show_time_list, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// The cast is unchecked and relies on the reader building the list from the prototype's
		// element type.
		this.show_time_list = (ArrayList<SGetLiveShowTimeInfoItem>) _is.read(cache_show_time_list, 0, false);
	}
}
