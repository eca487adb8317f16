/*
 * Page of SPhotoItem results under tag 0 plus a boolean end flag under tag 1, which writeTo always
 * emits.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetPhotoRsp extends JceStruct {
	public ArrayList<SPhotoItem> photo_list;
	public boolean b_end;
	public SGetPhotoRsp() {
		this.photo_list = null;
		// Defaults to true, so a freshly built response that reads a stream without tag 1 keeps
		// b_end true.
		this.b_end = true;
	}
	public SGetPhotoRsp(ArrayList<SPhotoItem> photo_list, boolean b_end) {
		this.photo_list = photo_list;
		this.b_end = b_end;
	}
	public void writeTo(JceOutputStream _os) {
		if (null != this.photo_list) {
			_os.write(this.photo_list, 0);
		}
		_os.write(this.b_end, 1);
	}

	public void readFrom(JceInputStream _is) {
		this.photo_list = (ArrayList<SPhotoItem>)_is.read(cache_photo_list, 0, false);
		this.b_end = _is.read(this.b_end, 1, false);
	}

	/**
	 * One-element prototype telling the decoder that the list holds SPhotoItem.
	 */
	static ArrayList<SPhotoItem> cache_photo_list = new ArrayList<>();
	static {
		SPhotoItem tmp0 = new SPhotoItem();
		cache_photo_list.add(tmp0);
	}
}
