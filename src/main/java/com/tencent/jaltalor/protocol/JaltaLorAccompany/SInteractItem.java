/*
 * One interaction button as a JCE struct: type at tag 0, name at tag 1 and tag_id at tag 2, read
 * back under the same tags by readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 *@brief 互动按钮
 */
public final class SInteractItem extends JceStruct {

	public int type = 0;  //按钮类型
	public String name = "";  //按钮展示的名称
	public String tag_id = "";

	public SInteractItem()
	{
	}

	public SInteractItem(int type, String name, String tag_id)
	{
		this.type = type;
		this.name = name;
		this.tag_id = tag_id;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.type, 0);
		// Null strings are skipped, so the reader finds the tag absent rather than finding an
		// empty string.
		if (null != this.name) {
			_os.write(this.name, 1);
		}
		if (null != this.tag_id) {
			_os.write(this.tag_id, 2);
		}
	}


	public void readFrom(JceInputStream _is)
	{
		this.type = _is.read(this.type, 0, false);
		this.name = _is.readString(1, false);
		this.tag_id = _is.readString(2, false);

	}
}
