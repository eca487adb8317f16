/*
 * Serializes three strings and a long id on tags 0 through 3 of a JCE struct, in the same
 * ascending order for writing and reading.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodSpaAdvertiserInfo extends JceStruct {
	public String corporation_name = "";
	public String corporate_image_name = "";
	public String corporate_logo = "";
	public long advertiser_id = 0;

	public SVodSpaAdvertiserInfo() {
		
	}
	
	public SVodSpaAdvertiserInfo(String corporation_name, String corporate_image_name, String corporate_logo,
			long advertiser_id) {
		this.corporation_name = corporation_name;
		this.corporate_image_name = corporate_image_name;
		this.corporate_logo = corporate_logo;
		this.advertiser_id = advertiser_id;
	}

	/**
	 * advertiser_id on tag 3 is always written, while any of the three strings set to null is
	 * dropped. An instance built with three null strings and id 42 writes tag 3 only.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != corporation_name) {
			_os.write(corporation_name, 0);
		}
		if (null != corporate_image_name) {
			_os.write(corporate_image_name, 1);
		}
		if (null != corporate_logo) {
			_os.write(corporate_logo, 2);
		}
		_os.write(advertiser_id, 3);
	}

	/**
	 * advertiser_id falls back to its current value when tag 3 is absent from the stream.
	 */
	public void readFrom(JceInputStream _is) {
		this.corporation_name = _is.readString(0, false);
		this.corporate_image_name = _is.readString(1, false);
		this.corporate_logo = _is.readString(2, false);
		this.advertiser_id = _is.read(advertiser_id, 3, false);
	}
}
