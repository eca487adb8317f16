/*
 * Input item for image mixing: one anchor's id and nickname plus an x/y position and a width and
 * height. The fields are encoded as JCE tags 0 through 5 in declaration order.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * mixImage入参结构体
 */
public final class SMultiMixImageItem extends JceStruct {

	public long anchor_id = 0L;
	public String nick_name = "";
	public int locaiton_x = 0;
	public int location_y = 0;
	public int image_width = 0;
	public int image_height = 0;

	public SMultiMixImageItem() {
	}

	public SMultiMixImageItem(long anchor_id, String nick_name, int locaiton_x, int location_y, int image_width, int image_height) {
		this.anchor_id = anchor_id;
		this.nick_name = nick_name;
		this.locaiton_x = locaiton_x;
		this.location_y = location_y;
		this.image_width = image_width;
		this.image_height = image_height;
	}

	@Override
	public void writeTo(JceOutputStream stream) {
		// The five numeric fields are written unconditionally. Only nick_name is optional, so a
		// null name leaves a gap at tag 1 while tags 2 to 5 still follow.
		stream.write(anchor_id, 0);
		if (null != nick_name) {
			stream.write(nick_name, 1);
		}
		stream.write(locaiton_x, 2);
		stream.write(location_y, 3);
		stream.write(image_width, 4);
		stream.write(image_height, 5);
	}

	@Override
	public void readFrom(JceInputStream stream) {

		// Each numeric read passes the field's current value as the fallback, so a missing tag
		// leaves that field unchanged, e.g. 0 on a new item.
		anchor_id = stream.read(anchor_id, 0, false);

		nick_name = stream.readString(1, false);

		locaiton_x = stream.read(locaiton_x, 2, false);

		location_y = stream.read(location_y, 3, false);

		image_width = stream.read(image_width, 4, false);

		image_height = stream.read(image_height, 5, false);
	}
}
