/*
 * JCE response bundling three optional nested structs, the small, middle and big widget items, at
 * tags 0, 1 and 2. Each one is written only when non-null. readFrom decodes each one using a
 * static prototype instance, built once in the static block, which tells the decoder which struct
 * class to create and fill.
 */
package com.tencent.jaltalor.protocol.JaltaLorNewCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetWidgetsDetailRsp extends JceStruct {
	
	/**
	 * Empty prototypes shared across all instances; readFrom passes them only to name the struct
	 * type to decode, never as data.
	 */
	static SSmallWidgetsItem cache_small_widgets;
	static SMiddleWidgetsItem cache_middle_widgets;
	static SBigWidgetsItem cache_big_widgets;

	public SSmallWidgetsItem small_widgets = null;
	public SMiddleWidgetsItem middle_widgets = null;
	public SBigWidgetsItem big_widgets = null;

	public SGetWidgetsDetailRsp() {
	}

	public SGetWidgetsDetailRsp(SSmallWidgetsItem small_widgets, SMiddleWidgetsItem middle_widgets, SBigWidgetsItem big_widgets) {
		this.small_widgets = small_widgets;
		this.middle_widgets = middle_widgets;
		this.big_widgets = big_widgets;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != small_widgets) {
			_os.write(small_widgets, 0);
		}
		if (null != middle_widgets) {
			_os.write(middle_widgets, 1);
		}
		if (null != big_widgets) {
			_os.write(big_widgets, 2);
		}
	}

	/**
	 * Each nested item carries its own tag numbers inside its struct, so they do not clash with
	 * tags 0 to 2 here.
	 */
	public void readFrom(JceInputStream _is) {
		this.small_widgets = (SSmallWidgetsItem) _is.read(cache_small_widgets, 0, false);
		this.middle_widgets = (SMiddleWidgetsItem) _is.read(cache_middle_widgets, 1, false);
		this.big_widgets = (SBigWidgetsItem) _is.read(cache_big_widgets, 2, false);
	}
	
	static {
		cache_small_widgets = new SSmallWidgetsItem();
		cache_middle_widgets = new SMiddleWidgetsItem();
		cache_big_widgets = new SBigWidgetsItem();
	}

}
