/*
 * Holds a name and a list of image strings, serialized under JCE tags 0 and 1. The list starts
 * null and is written only when set.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPicListItem extends JceStruct {

	/**
	 * One-element prototype whose empty-string entry marks the element type as String for the read
	 * at tag 1.
	 */
	static ArrayList<String> cache_images = new ArrayList<String>();
	static {
		String image = "";
		cache_images.add(image);
	}

	public String name;

	public ArrayList<String> images = null;
	public SPicListItem() {
		name = "";
		images = null;
	}
	public SPicListItem(String name, ArrayList<String> images) {
		this.name = name;
		this.images = images;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != name) _os.write(name, 0);
		if (null != images) _os.write(images, 1);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		name = _is.readString(0, false);
		// The decoded list is returned as Object and cast to a list of strings.
		images = (ArrayList<String>) _is.read(cache_images, 1, false);
	}
}
