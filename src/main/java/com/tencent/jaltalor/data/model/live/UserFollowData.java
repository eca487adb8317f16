/*
 * Builds UserFollowItem entries from an SUserFollow struct. Each entry copies identity, live
 * status and algorithm report info, plus video and v_attr details when present. All items from one
 * parse share one timestamp and get 1-based positions in list order. setData does nothing, so this
 * model is filled only from protocol data.
 */
package com.tencent.jaltalor.data.model.live;

import android.os.SystemClock;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.personal.UserFollowItem;
import com.tencent.jaltalor.data.model.video.DualInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SUserFollow;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SUserFollowItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表
 */

public class UserFollowData implements LiveData {
	public List<UserFollowItem> mFollowData = new ArrayList<>();

	@Override
	public LiveData getDataFromJceObj(JceStruct jceStruct) {
		// Any other type, null included, leaves the existing list untouched.
		if (jceStruct instanceof SUserFollow) {
			SUserFollow userFollow = (SUserFollow) jceStruct;
			mFollowData.clear();
			if (!Checker.isEmpty(userFollow.item_list)) {
				// Read once before the loop so every item gets the same time since boot, which
				// wall-clock changes do not affect.
				long currentTime = SystemClock.elapsedRealtime();
				int i = 1;
				for (SUserFollowItem followItem : userFollow.item_list) {
					UserFollowItem item = new UserFollowItem();
					item.uid = followItem.uid;
					item.nickName = followItem.nick_name;
					item.headUrl = followItem.face_url;
					item.status = followItem.is_live;
					item.algoData = new AlgoData(followItem.report_info);
					// Positions start at 1, so the third followed user gets position 3.
					item.position = i++;

					if (followItem.video_info != null) {
						item.provider = followItem.video_info.provider;
						item.programId = followItem.video_info.vid;
						item.channelId = followItem.video_info.dst;
						item.h265PlayUrl = followItem.video_info.h265_url;
						item.hevcCodecType = followItem.video_info.h265_decode_type;
						// playUrl and channelId both take the dst value.
						item.playUrl = followItem.video_info.dst;
					}
					item.dateTime = currentTime;

					if (followItem.v_attr != null) {
						item.dualInfo = new DualInfo(followItem.v_attr.dual_type, followItem.v_attr.dual_id);
						item.videoPattern = followItem.v_attr.hv_direction;
					}

					mFollowData.add(item);
				}
			}
		}

		return this;
	}

	@Override
	public void setData(Object obj) {

	}
}
