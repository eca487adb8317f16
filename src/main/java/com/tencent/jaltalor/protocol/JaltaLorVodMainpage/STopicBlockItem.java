/*
 * Describes a topic block as six JCE fields, with tags 0 to 5 in declaration order. Four are
 * reference fields that writeTo skips when null, and two are ints that it always writes. readFrom
 * reads every tag as optional, passes each int's current value as its fallback, and decodes the
 * list through a static one-element sample.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMainpage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

import java.util.ArrayList;

public final class STopicBlockItem extends JceStruct
{
	public String topic_title = "";

	public String topic_status = "";

	public int topic_id = 0;

	public ArrayList<SVodDetailItem> vod_list = null;

	public String topic_desc = "";

	public int total_video_num = 0;

	public STopicBlockItem()
	{
	}
	public STopicBlockItem(String _topic_title, String _topic_status, int _topic_id, ArrayList<SVodDetailItem> _vod_list, String _topic_desc, int _total_video_num)
	{
		this.topic_title = _topic_title;
		this.topic_status = _topic_status;
		this.topic_id = _topic_id;
		this.vod_list = _vod_list;
		this.topic_desc = _topic_desc;
		this.total_video_num = _total_video_num;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(this.topic_title != null)
		{
			_os.write(this.topic_title, 0);
		}
		if(this.topic_status != null)
		{
			_os.write(this.topic_status, 1);
		}
		// Ints are written even when they are 0, so tags 2 and 5 always appear, unlike the strings
		// and the list around them, which are skipped when null.
		_os.write(this.topic_id, 2);
		if(this.vod_list != null)
		{
			_os.write(this.vod_list, 3);
		}
		if(this.topic_desc != null)
		{
			_os.write(this.topic_desc, 4);
		}
		_os.write(this.total_video_num, 5);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.topic_title = _is.readString(0, false);
		this.topic_status = _is.readString(1, false);
		this.topic_id = _is.read(this.topic_id, 2, false);
		// The sample SVodDetailItem in cacheVodList supplies the element type for decoding tag 3.
		this.vod_list = (ArrayList<SVodDetailItem>)_is.read(cacheVodList, 3, false);
		this.topic_desc = _is.readString(4, false);
		this.total_video_num = _is.read(this.total_video_num, 5, false);
	}

	static ArrayList<SVodDetailItem> cacheVodList = new ArrayList<SVodDetailItem>();
	static
	{
		SVodDetailItem temp = new SVodDetailItem();
		cacheVodList.add(temp);
	}
}
