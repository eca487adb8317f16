/*
 * Describes a cover image by URL, width and height, serialized as JCE tags 0, 1 and 2 with the
 * same numbering in writeTo and readFrom.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodCoverItem extends JceStruct
{
	
	public SVodCoverItem()
	{
	}

	public SVodCoverItem(String url, int width, int height)
	{
		this.url = url;
		this.width = width;
		this.height = height;
	}

	/**
	 * The URL tag is omitted when url is null, while width and height are always written.
	 */
	public void writeTo(JceOutputStream _os) 
	{
		if (null != url) 
		{
			_os.write(url, 0);
		}
		_os.write(width, 1);
		_os.write(height, 2);
	}

	public void readFrom(JceInputStream _is) 
	{
		this.url = 	_is.readString(0, false);
		this.width = 	_is.read(width, 1, false);
		this.height = 	_is.read(height, 2, false);
	}

	/**
	 * 封面地址
	 */
	public String url = "";

	/**
	 * 宽度
	 */
	public int width = 0;

	/**
	 * 高度
	 */
	public int height = 0;
}
