/*
 * Holds one inform record (creation time, extra text, a URL and a resource type) and moves it
 * through JCE tags 0 to 3, with writeTo and readFrom using the same tag for each field.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SJaltalorLiveChannelInformItem extends JceStruct {

	public long create_time;

	public String addition;

	public String url;

	public int resource_type;
	public SJaltalorLiveChannelInformItem() {
		create_time = 0;
		addition = "";
		url = "";
		resource_type = 0;
	}
	public SJaltalorLiveChannelInformItem(long create_time, String addition, String url, int resource_type) {
		this.create_time = create_time;
		this.addition = addition;
		this.url = url;
		this.resource_type = resource_type;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(create_time, 0);
		// Null addition or url strings are left out of the output, so a reader of that stream gets
		// nothing at tag 1 or 2.
		if (null != addition) _os.write(addition, 1);
		if (null != url) _os.write(url, 2);
		_os.write(resource_type, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		create_time = _is.read(create_time, 0, false);
		addition = _is.readString(1, false);
		url = _is.readString(2, false);
		resource_type = _is.read(resource_type, 3, false);
	}
}
