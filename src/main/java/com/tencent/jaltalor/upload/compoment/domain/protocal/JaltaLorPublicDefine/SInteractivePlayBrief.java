/*
 * A Jce struct that pairs a play type id with a detail string. writeTo and readFrom both use tags
 * 1 and 2, there is no tag 0, and both tags are optional on read.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 互动玩法简述
public final class SInteractivePlayBrief extends JceStruct
{
	//互动玩法ID
	public int type = 0;       
	// 详情
	public String detail = "";  

	public SInteractivePlayBrief()
	{
	}

	public SInteractivePlayBrief(int type, String detail)
	{
		this.type = type;
		this.detail = detail;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.type, 1);
		// A null detail is left out of the stream rather than written.
		if (null != this.detail) {
			_os.write(this.detail, 2);
		}
	}


	@Override
	public void readFrom(JceInputStream _is) {
		// A missing tag 1 leaves type at its current value, which is 0 for a new object.
		this.type = _is.read(this.type, 1, false);
		this.detail = _is.readString(2, false);
	}
}
