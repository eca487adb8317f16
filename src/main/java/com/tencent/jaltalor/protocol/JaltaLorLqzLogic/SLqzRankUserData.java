/*
 * Holds one ranking entry: a nickname, a face image URL and a long income amount, under JCE tags 0
 * to 2. The strings are omitted on write when null, while the amount is always written. On read, a
 * missing amount keeps its current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzRankUserData extends JceStruct {

	public String nick_name = "";
	public String face_url = "";
	public long income_money = 0;


	public SLqzRankUserData() {
	}

	public SLqzRankUserData(String nick_name, String face_url, long income_money) {
		this.nick_name = nick_name;
		this.face_url = face_url;
		this.income_money = income_money;

	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != nick_name) {
			_os.write(nick_name, 0);
		}
		if (null != face_url) {
			_os.write(face_url, 1);
		}
		_os.write(income_money, 2);

	}

	@Override
	public void readFrom(JceInputStream _is) {
		nick_name = _is.readString(0, false);
		face_url = _is.readString(1, false);
		income_money = _is.read(income_money, 2, false);


	}

}
