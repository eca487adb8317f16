/*
 * Response struct holding a list of SQGLiveStopRecommItem at tag 0. It writes the list only when
 * it is non-null and decodes it as optional through a static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <pre>
 * 获取直播停播推荐
 * </pre>
 */
public final class SGetLiveStopRecommRsp extends JceStruct {

	/**
	 * <pre>
	 * 停播推荐列表
	 * </pre>
	 */
	public ArrayList<SQGLiveStopRecommItem> recommend_list = null;

	public SGetLiveStopRecommRsp() {
	}

	public SGetLiveStopRecommRsp(
			ArrayList<SQGLiveStopRecommItem> recommend_list) {
		this.recommend_list = recommend_list;
	}

	public void writeTo(JceOutputStream _os) {
		// A null list is skipped, so tag 0 can be absent from the stream.
		if (null != recommend_list) {
			_os.write(recommend_list, 0);
		}
	}

	/**
	 * The single default SQGLiveStopRecommItem gives the reader the element type for decoding. It
	 * is built once and shared by every instance.
	 */
	static ArrayList<SQGLiveStopRecommItem> cache_recommend_list;
	static {
		cache_recommend_list = new ArrayList<SQGLiveStopRecommItem>();
		SQGLiveStopRecommItem var_recommend_list0 = new SQGLiveStopRecommItem();
		cache_recommend_list.add(var_recommend_list0);
	}

	/**
	 * The optional read matches writeTo leaving out a null list.
	 */
	public void readFrom(JceInputStream _is) {
		this.recommend_list = (ArrayList<SQGLiveStopRecommItem>) _is.read(
				cache_recommend_list, 0, false);
	}
}
