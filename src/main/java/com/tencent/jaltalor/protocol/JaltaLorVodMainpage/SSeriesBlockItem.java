/*
 * Groups a title string, a second string and a list of series items under JCE tags 0, 1 and 2. All
 * three are reference fields, so writeTo emits from zero to three tags, depending on which of them
 * are non-null. readFrom decodes all three as optional tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMainpage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.SProgramSeriesItem;

import java.util.ArrayList;

public final class SSeriesBlockItem extends JceStruct
{
	public String series_title = "";

	public String more_series_jump_url = "";

	public ArrayList<SProgramSeriesItem> series_list = null;

	public SSeriesBlockItem()
	{
	}
	public SSeriesBlockItem(String _series_title, String _more_series_jump_url, ArrayList<SProgramSeriesItem> _series_list)
	{
		this.series_title = _series_title;
		this.more_series_jump_url = _more_series_jump_url;
		this.series_list = _series_list;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(this.series_title != null)
		{
			_os.write(this.series_title, 0);
		}
		if(this.more_series_jump_url != null)
		{
			_os.write(this.more_series_jump_url, 1);
		}
		if(this.series_list != null)
		{
			_os.write(this.series_list, 2);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.series_title = _is.readString(0, false);
		this.more_series_jump_url = _is.readString(1, false);
		// The list tag is decoded against the static one-element sample list, whose element type
		// is SProgramSeriesItem.
		this.series_list = (ArrayList<SProgramSeriesItem>)_is.read(cacheSeriesList, 2, false);
	}

	/**
	 * This list is shared by every instance and is filled once at class load. It exists to give
	 * the decoder its element type.
	 */
	static ArrayList<SProgramSeriesItem> cacheSeriesList = new ArrayList<SProgramSeriesItem>();
	static
	{
		SProgramSeriesItem temp = new SProgramSeriesItem();
		cacheSeriesList.add(temp);
	}
}
