/*
 * Carries nick_name, face_url, sex and three location strings as JCE tags 0 to 5. Null strings are
 * skipped on write and strings are read without defaults.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGGetWxUserInfoRsp extends JceStruct {

	public String nick_name = "";
	public String face_url = "";
	public int sex = 0;
	public String province = "";
	public String city = "";
	public String country = "";

	public SQGGetWxUserInfoRsp() {

	}

	public SQGGetWxUserInfoRsp(String nick_name, String face_url, int sex, String province, String city, String country) {
		this.nick_name = nick_name;
		this.face_url = face_url;
		this.sex = sex;
		this.province = province;
		this.city = city;
		this.country = country;
	}

	@Override
	public void writeTo(JceOutputStream os) {
		// Each string is written only when it is non-null, so any of tags 0, 1, 3, 4 and 5 can be
		// absent from the stream.
		if (this.nick_name != null) {
			os.write(this.nick_name, 0);
		}
		if (this.face_url != null) {
			os.write(this.face_url, 1);
		}
		// sex is always written, so a 0 here is sent as a value and not as a missing tag.
		os.write(this.sex, 2);
		if (this.province != null) {
			os.write(this.province, 3);
		}
		if (this.city != null) {
			os.write(this.city, 4);
		}
		if (this.country != null) {
			os.write(this.country, 5);
		}
	}

	@Override
	public void readFrom(JceInputStream is) {
		// The strings are read by tag alone, while sex keeps its prior value when tag 2 is
		// missing.
		this.nick_name = is.readString(0, false);
		this.face_url = is.readString(1, false);
		this.sex = is.read(this.sex, 2, false);
		this.province = is.readString(3, false);
		this.city = is.readString(4, false);
		this.country = is.readString(5, false);
	}
}
