/*
 * One quanzi entry with name, follow flag and id under JCE tags 0, 1 and 2, used as the element
 * type in both group and search-result lists.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorQuanzi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQuanziListItem extends JceStruct
{

	public SQuanziListItem()
	{
	}

	public SQuanziListItem(String name, int is_follow, long quanzi_id)
	{
		this.name = name;
		this.is_follow = is_follow;
		this.quanzi_id = quanzi_id;
	}

	public void writeTo(JceOutputStream _os) 
	{
		if (null != name) 
		{
			_os.write(name, 0);
		}
		_os.write(is_follow, 1);
		_os.write(quanzi_id, 2);
	}

	/**
	 * A missing is_follow or quanzi_id tag keeps the field's prior value, which is 0 on a new
	 * instance.
	 */
	public void readFrom(JceInputStream _is) 
	{
		this.name = _is.readString(0, false);
		this.is_follow = 	_is.read(is_follow, 1, false);
		this.quanzi_id = 	_is.read(quanzi_id, 2, false);
	}

	/**
	 * 圈子名字
	 */
	public String name = "";

	/**
	 * 用户是否已关注
	 */
	public int is_follow = 0;

	/**
	 * 圈子ID
	 */
	public long quanzi_id = 0;
}
