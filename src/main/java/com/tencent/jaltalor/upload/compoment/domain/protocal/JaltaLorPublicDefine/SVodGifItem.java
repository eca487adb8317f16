/*
 * Describes a GIF clip by URL, frame size, definition and start and end time, encoded as JCE tags
 * 0 to 5. writeTo and readFrom must keep this numbering matched with the peer.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodGifItem extends JceStruct
{

	public SVodGifItem()
	{
	}

	public SVodGifItem(String url, int height, int width, int definition, int startTime, int endTime)
	{
		this.url = url;
		this.height = height;
		this.width = width;
		this.definition = definition;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	/**
	 * Only url can be left out, when it is null; the five int fields are written even when they
	 * hold 0.
	 */
	public void writeTo(JceOutputStream _os) 
	{
		if (null != url) 
		{
			_os.write(url, 0);
		}
		_os.write(height, 1);
		_os.write(width, 2);
		_os.write(definition, 3);
		_os.write(startTime, 4);
		_os.write(endTime, 5);
	}

	/**
	 * All six tags are optional on read, so input lacking later tags still parses.
	 */
	public void readFrom(JceInputStream _is) 
	{
		this.url = 	_is.readString(0, false);
		this.height = 	_is.read(height, 1, false);
		this.width = 	_is.read(width, 2, false);
		this.definition = 	_is.read(definition, 3, false);
		this.startTime = 	_is.read(startTime, 4, false);
		this.endTime = 	_is.read(endTime, 5, false);
	}

	/**
	 * gif 地址
	 */
	public String url = "";

	/**
	 * 对应高度
	 */
	public int height = 0;

	/**
	 * 对应宽度
	 */
	public int width = 0;

	/**
	 * 对应清晰度
	 */
	public int definition = 0;

	/**
	 * 对应开始时间
	 */
	public int startTime = 0;

	/**
	 * 对应结束时间
	 */
	public int endTime = 0;
}
