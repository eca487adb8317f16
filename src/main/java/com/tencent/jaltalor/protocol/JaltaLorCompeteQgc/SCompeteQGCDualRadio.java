/*
 * Jce struct for one radio entry: an SCompeteQGCDualAnnouncer under tag 0, pub_time under tag 1,
 * content under tag 2, a list of strings under tag 3 and radio_id under tag 4. writeTo skips
 * announcer, content and pics when they are null, and readFrom reads every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/*
 * 解说
 */
public final class SCompeteQGCDualRadio extends JceStruct {
	/**
	 * Template instance that the decoder uses to build the announcer at tag 0.
	 */
	static SCompeteQGCDualAnnouncer cache_announcer;
	/**
	 * Holds one empty string so the decoder knows tag 3 is a list of strings.
	 */
	static ArrayList<String> cache_pics;

	public SCompeteQGCDualAnnouncer announcer = null;
	public long pub_time = 0;
	public String content = "";
	public ArrayList<String> pics = null;
	public int radio_id = 0;

	public SCompeteQGCDualRadio() {
	}

	public SCompeteQGCDualRadio(SCompeteQGCDualAnnouncer announcer,
			long pub_time, String content, ArrayList<String> pics, int radio_id) {
		this.announcer = announcer;
		this.pub_time = pub_time;
		this.content = content;
		this.pics = pics;
		this.radio_id = radio_id;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != announcer) {
			_os.write(announcer, 0);
		}
		_os.write(pub_time, 1);
		if (null != content) {
			_os.write(content, 2);
		}
		if (null != pics) {
			_os.write(pics, 3);
		}
		_os.write(radio_id, 4);
	}

	public void readFrom(JceInputStream _is) {
		// The casts rely on the templates' types; pub_time and radio_id pass their current values
		// as defaults, so they keep those values when their tags are absent.
		announcer = (SCompeteQGCDualAnnouncer) _is.read(cache_announcer, 0,
				false);
		pub_time = _is.read(pub_time, 1, false);
		content = _is.readString(2, false);
		pics = (ArrayList<String>) _is.read(cache_pics, 3, false);
		radio_id = _is.read(radio_id, 4, false);
	}

	static {
		cache_announcer = new SCompeteQGCDualAnnouncer();
		cache_pics = new ArrayList<String>();
		cache_pics.add("");
	}
}
