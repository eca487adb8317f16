/*
 * Response struct holding a list of SQGLiveStopRecommItemV2 at tag 0, with the same
 * write-if-non-null and optional-read pattern as the non-V2 response but a different element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <pre>
 * 获取直播停播推荐v2
 * </pre>
 */
public final class SGetLiveStopRecommRspV2 extends JceStruct {

	/**
	 * <pre>
	 * 停播推荐列表
	 * </pre>
	 */
	public ArrayList<SQGLiveStopRecommItemV2> recommend_list = null;

	public SGetLiveStopRecommRspV2() {
	}

	public SGetLiveStopRecommRspV2(
			ArrayList<SQGLiveStopRecommItemV2> recommend_list) {
		this.recommend_list = recommend_list;
	}

	public void writeTo(JceOutputStream _os) {
		// A null list writes nothing, so tag 0 may be absent.
		if (null != recommend_list) {
			_os.write(recommend_list, 0);
		}
	}

	/**
	 * The template holds one default SQGLiveStopRecommItemV2 so that the reader decodes items as
	 * the V2 type. It is static and shared across instances.
	 */
	static ArrayList<SQGLiveStopRecommItemV2> cache_recommend_list;
	static {
		cache_recommend_list = new ArrayList<SQGLiveStopRecommItemV2>();
		SQGLiveStopRecommItemV2 var_recommend_list0 = new SQGLiveStopRecommItemV2();
		cache_recommend_list.add(var_recommend_list0);
	}

	/**
	 * Tag 0 is read as optional, which matches the null skip in writeTo.
	 */
	public void readFrom(JceInputStream _is) {
		this.recommend_list = (ArrayList<SQGLiveStopRecommItemV2>) _is.read(
				cache_recommend_list, 0, false);
	}
}
