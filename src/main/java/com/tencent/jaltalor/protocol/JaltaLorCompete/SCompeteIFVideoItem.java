/*
 * Carries one video entry as a Jce struct: writeTo encodes vid, title and pic as strings under
 * tags 0 to 2, then duration and anchor_id under tags 3 and 4, and readFrom decodes the same tags
 * back into the fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/*
 * 单个信息流视频
 */
public final class SCompeteIFVideoItem extends JceStruct {
	public String vid = "";
	public String title = "";
	public String pic = "";
	public int duration = 0;
	public long anchor_id = 0;

	public SCompeteIFVideoItem() {
	}

	public SCompeteIFVideoItem(String vid, String title, String pic,
			int duration, long anchor_id) {
		this.vid = vid;
		this.title = title;
		this.pic = pic;
		this.duration = duration;
		this.anchor_id = anchor_id;
	}

	/**
	 * Null strings are skipped, so their tag is left out of the encoding; e.g. with pic null only
	 * tags 0, 1, 3 and 4 are written.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != vid) {
			_os.write(vid, 0);
		}
		if (null != title) {
			_os.write(title, 1);
		}
		if (null != pic) {
			_os.write(pic, 2);
		}
		_os.write(duration, 3);
		_os.write(anchor_id, 4);
	}

	public void readFrom(JceInputStream _is) {
		vid = _is.readString(0, false);
		title = _is.readString(1, false);
		pic = _is.readString(2, false);
		// The field's current value is passed in as the default used when the tag is absent.
		duration = _is.read(duration, 3, false);
		anchor_id = _is.read(anchor_id, 4, false);
	}
}
