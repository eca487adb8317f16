/*
 * A banner made of interaction buttons, serialised as a JCE struct: tag 0 holds the list of
 * SInteractItem entries and tag 1 holds chosen_item.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 *@brief 互动banner，由一个个按钮组成
 */
public final class SInteractButton extends JceStruct {

	public ArrayList<SInteractItem> interact_list = null;
	public int chosen_item = 0;

	public SInteractButton()
	{
	}

	public SInteractButton(ArrayList<SInteractItem> interact_list, int chosen_item)
	{
		this.interact_list = interact_list;
		this.chosen_item = chosen_item;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// A null list is omitted from the stream rather than written as an empty list.
		if (null != interact_list) {
			_os.write(interact_list, 0);
		}
		_os.write(chosen_item, 1);
	}

	/**
	 * The single placeholder item tells the JCE reader which element type the list at tag 0 holds,
	 * which is why the static block must add it before any read.
	 */
	static ArrayList<SInteractItem> cache_interact_list = new ArrayList<SInteractItem>();

	static {
		// must init cache_interact_list
		cache_interact_list.add(new SInteractItem());
	}

	public void readFrom(JceInputStream _is)
	{
		this.interact_list = (ArrayList<SInteractItem>) _is.read(cache_interact_list, 0, false);
		this.chosen_item = _is.read(this.chosen_item, 1, false);
	}
}
