/*
 * Wraps a list of SGameVideoData under JCE tag 0; the list is written only when non-null and is
 * decoded back using a shared template list.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveVideo.SGameVideoData;

import java.util.ArrayList;

/**
 * <p>Title: SGetAfterPlayRecommVideoListRsp</p>
 */


public final class SGetAfterPlayRecommVideoListRsp extends JceStruct {

	public ArrayList<SGameVideoData> video_list = null;

	public SGetAfterPlayRecommVideoListRsp() {

	}

	public SGetAfterPlayRecommVideoListRsp(ArrayList<SGameVideoData> video_list) {
		this.video_list = video_list;
	}

	/**
	 * Writing nothing for a null list lets the peer treat the field as absent.
	 */
	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != this.video_list) {
			jceOutputStream.write(this.video_list, 0);
		}
	}

	/**
	 * The single blank element in this shared static list only tells the reader what type each
	 * decoded element has.
	 */
	static ArrayList<SGameVideoData> cache_video_list = new ArrayList<SGameVideoData>();
	static {
		SGameVideoData svar_GameVideoData = new SGameVideoData();
		cache_video_list.add(svar_GameVideoData);
	}

	public void readFrom(JceInputStream jceInputStream) {
		this.video_list = (ArrayList<SGameVideoData>) jceInputStream.read(cache_video_list, 0, false);
	}

}
