/*
 * Pairs a title string at tag 0 with a list of anchor items at tag 1. writeTo skips whichever
 * field is null, and readFrom treats both tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMainpage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class STopVideo extends JceStruct
{
	public String top_video_title = "";

	public ArrayList<STopVideoAnchorItem> anchor_list = null;

	public STopVideo()
	{
	}
	public STopVideo(String _top_video_title, ArrayList<STopVideoAnchorItem> _anchor_list)
	{
		this.top_video_title = _top_video_title;
		this.anchor_list = _anchor_list;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(this.top_video_title != null)
		{
			_os.write(this.top_video_title, 0);
		}
		if(this.anchor_list != null)
		{
			_os.write(this.anchor_list, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.top_video_title = _is.readString(0, false);
		// The decoder takes the element type for tag 1 from the one STopVideoAnchorItem held in
		// the static sample list, which is filled at class load.
		this.anchor_list = (ArrayList<STopVideoAnchorItem>)_is.read(cacheAnchorList, 1, false);
	}

	static ArrayList<STopVideoAnchorItem> cacheAnchorList = new ArrayList<STopVideoAnchorItem>();
	static
	{
		STopVideoAnchorItem temp = new STopVideoAnchorItem();
		cacheAnchorList.add(temp);
	}
}
