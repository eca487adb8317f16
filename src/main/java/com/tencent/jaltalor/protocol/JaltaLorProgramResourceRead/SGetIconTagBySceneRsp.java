/*
 * Response wrapping one SIconTagItem under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetIconTagBySceneRsp extends JceStruct {
	static SIconTagItem cache_icon_tag;
	public SIconTagItem icon_tag = null;

	public SGetIconTagBySceneRsp () {
	}
	public SGetIconTagBySceneRsp(SIconTagItem icon_tag) {
		this.icon_tag = icon_tag;
	}

	/**
	 * Nothing is written when icon_tag is null.
	 */
	public void writeTo(JceOutputStream _os) {
		if (icon_tag != null) {
			_os.write(icon_tag, 0);
		}
	}

	public void readFrom(JceInputStream _is) {
		this.icon_tag = (SIconTagItem) _is.read(cache_icon_tag, 0, false);
	}
	static {
		// Prototype that readFrom uses to decode tag 0 as an SIconTagItem.
		cache_icon_tag = new SIconTagItem();
	}
}
