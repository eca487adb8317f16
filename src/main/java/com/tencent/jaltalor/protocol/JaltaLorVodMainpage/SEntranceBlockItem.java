/*
 * Pairs two optional nested JCE structs under tags 0 and 1. writeTo omits the tag of either field
 * when it is null, and readFrom decodes both tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMainpage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEntranceBlockItem extends JceStruct
{
	public STopicSquare topic_square = null;

	public STopVideo top_video = null;

	public SEntranceBlockItem()
	{
	}
	public SEntranceBlockItem(STopicSquare _topic_square, STopVideo _top_video)
	{
		this.topic_square = _topic_square;
		this.top_video = _top_video;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(this.topic_square != null)
		{
			_os.write(this.topic_square, 0);
		}
		if(this.top_video != null)
		{
			_os.write(this.top_video, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The static instances act as templates that tell the decoder which struct type to build
		// for each tag.
		this.topic_square = (STopicSquare)_is.read(cacheTopicSquare, 0, false);
		this.top_video = (STopVideo)_is.read(cacheTopVideo, 1, false);
	}

	static STopicSquare cacheTopicSquare = new STopicSquare();
	static STopVideo cacheTopVideo = new STopVideo();
}
