/*
 * Request carrying skill_id at JCE tag 0 and price at tag 1; both are plain ints with no checks,
 * and an absent tag on read leaves the field's current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateSkillInfoReq extends JceStruct {

	public int skill_id = 0;
	public int price = 0;

	public SUpdateSkillInfoReq()
	{
	}

	public SUpdateSkillInfoReq(int skill_id, int price)
	{
		this.skill_id = skill_id;
		this.price = price;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(skill_id, 0);
		_os.write(this.price, 1);
	}


	public void readFrom(JceInputStream _is)
	{
		this.skill_id = _is.read(this.skill_id, 0, false);
		this.price = _is.read(this.price, 1, false);
	}
}
