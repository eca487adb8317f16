/*
 * Response struct wrapping a list of SCompeteIFVideoItem under tag 0; writeTo leaves the tag out
 * when the list is null, and readFrom reads it as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/*
 * 赛事信息流视频的响应
 */
public final class SCompeteIFVideoRsp extends JceStruct {
	/**
	 * One-element prototype list built in the static block at class load; readFrom hands it to the
	 * stream so the decoder knows the element type for tag 0.
	 */
	static ArrayList<SCompeteIFVideoItem> cache_video_list;

	public ArrayList<SCompeteIFVideoItem> video_list = null;

	public SCompeteIFVideoRsp() {
	}

	public SCompeteIFVideoRsp(ArrayList<SCompeteIFVideoItem> video_list) {
		this.video_list = video_list;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != video_list) {
			_os.write(video_list, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		// The unchecked cast relies on the prototype holding SCompeteIFVideoItem elements.
		video_list = (ArrayList<SCompeteIFVideoItem>) _is.read(
				cache_video_list, 0, false);
	}

	static {
		cache_video_list = new ArrayList<SCompeteIFVideoItem>();
		SCompeteIFVideoItem tmp = new SCompeteIFVideoItem();
		cache_video_list.add(tmp);
	}
}
