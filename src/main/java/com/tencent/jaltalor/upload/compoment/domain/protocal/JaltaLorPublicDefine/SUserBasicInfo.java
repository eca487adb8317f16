/*
 * Holds a user's id, type flags, nickname, icon URL and count as a JCE struct whose writeTo and
 * readFrom share tags 0 to 4. The nickname and icon URL are skipped on write when null.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserBasicInfo extends JceStruct
{

	public SUserBasicInfo()
	{
	}

	public SUserBasicInfo(long uid, int biz_types, String nick_name, String icon_url, int vod_count)
	{
		this.uid = uid;
		this.biz_types = biz_types;
		this.nick_name = nick_name;
		this.icon_url = icon_url;
		this.vod_count = vod_count;
	}

	public void writeTo(JceOutputStream _os) 
	{
		_os.write(uid, 0);
		_os.write(biz_types, 1);
		if (null != nick_name) 
		{
			_os.write(nick_name, 2);
		}
		if (null != icon_url) 
		{
			_os.write(icon_url, 3);
		}
		_os.write(vod_count, 4);
	}

	/**
	 * Tags are read as optional, so an absent numeric tag leaves uid, biz_types or vod_count at
	 * the value it had before the call.
	 */
	public void readFrom(JceInputStream _is) 
	{
		this.uid = 	_is.read(uid, 0, false);
		this.biz_types = 	_is.read(biz_types, 1, false);
		this.nick_name = _is.readString(2, false);
		this.icon_url = _is.readString(3, false);
		this.vod_count = 	_is.read(vod_count, 4, false);
	}

	public long uid = 0;

	public int biz_types = 0;

	public String nick_name = "";

	public String icon_url = "";

	public int vod_count = 0;
}
