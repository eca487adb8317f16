/*
 * Uses the same tags 0 to 2 as SLqzRankUserData for nickname, face URL and income, and adds an int
 * rank at tag 3. The strings are written only when non-null. Income and rank are always written,
 * and each keeps its current value on read when its tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLqzRankUserForOwnData extends JceStruct {

	public String nick_name = "";
	public String face_url = "";
	public long income_money = 0;
	public int rank = 0;

	public SLqzRankUserForOwnData() {
	}

	public SLqzRankUserForOwnData(String nick_name, String face_url, long income_money, int rank) {
		this.nick_name = nick_name;
		this.face_url = face_url;
		this.income_money = income_money;
		this.rank = rank;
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
		_os.write(rank, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		nick_name = _is.readString(0, false);
		face_url = _is.readString(1, false);
		income_money = _is.read(income_money, 2, false);
		rank = _is.read(rank, 3, false);
	}

}
