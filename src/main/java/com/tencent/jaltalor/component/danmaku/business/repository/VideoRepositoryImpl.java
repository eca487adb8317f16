/*
 * Fetches the latest danmaku for a program over WNS, turns the response into a
 * VideoLatestDanmakus, and filters entry-type danmaku. getLatestDanmakus builds a request with a
 * fixed command and timeout and sends it through the WnsClient singleton. It then maps the typed
 * response on the returned Observable: it copies the summary fields, clamps the online count,
 * converts each barrage item into a VideoDanmaku stamped with the caller's anchor ID, and sorts
 * the items by message time. The class is a lazily created singleton and keeps no mutable state of
 * its own.
 */
package com.tencent.jaltalor.component.danmaku.business.repository;

import android.text.TextUtils;

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.danmaku.business.model.VideoLatestDanmakus;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorBarrage.SBarrageItem;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorBarrage.SGetLastestBarrageReq;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorBarrage.SGetLastestBarrageRsp;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.StringAddition;
import com.tencent.jaltalor.component.wns.FromServiceMsg;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VideoRepositoryImpl implements IVideoRepository {

	private final static String TAG = "VideoRepositoryImpl";

	/**
	 * Passed to setTimeout on every barrage request built by getLatestDanmakus.
	 */
	public final static int DANMAKU_REQUEST_TIMEOUT = 10000;

	private VideoRepositoryImpl() {
	}

	/**
	 * The holder idiom creates INSTANCE the first time getInstance touches InstanceHolder, and JVM
	 * class initialization makes that creation happen once, even across threads.
	 */
	public static VideoRepositoryImpl getInstance() {
		return InstanceHolder.INSTANCE;
	}

	private static class InstanceHolder {
		private static final VideoRepositoryImpl INSTANCE = new VideoRepositoryImpl();
	}

	/**
	 * Returns false for message types 29 and 30, and for type 36 when a non-empty "aid" entry does
	 * not parse as a long. Every other case returns true. For type 36 extMap must be non-null. A
	 * parsable "aid" such as "123" overwrites anchorId with 123. With "12a", anchorId is left
	 * unchanged.
	 */
	public boolean handleEnterDanmaku(VideoDanmaku videoDanmaku) {
		if (videoDanmaku.msgType == VideoDanmaku.MESSAGE_TYPE_HORSE || videoDanmaku.msgType == VideoDanmaku.MESSAGE_TYPE_GUARDIAN_ENTRANCE) {
			return false;
		} else if (videoDanmaku.msgType == VideoDanmaku.MESSAGE_TYPE_OPEN_NOBLE) {
			if (videoDanmaku.extMap.containsKey("aid") && !TextUtils.isEmpty(videoDanmaku.extMap.get("aid"))) {
				String temp = videoDanmaku.extMap.get("aid");
				if (temp == null) {
					return false;
				}
				try {
					videoDanmaku.anchorId = Long.parseLong(temp);
				} catch (NumberFormatException e) {
					return false;
				} catch (Exception e) {
					return false;
				}
			}
			return true;
		}
		return true;
	}

	@Override
	public Observable<VideoLatestDanmakus> getLatestDanmakus(String pid, long lastTime, long playPeriod, long anchorID, Map<String, String> ext) {
		ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
				.setCmd("pgg_live_barrage_svr#get_barrage")
				.setTimeout(DANMAKU_REQUEST_TIMEOUT)
				.build();
		// The request constructor takes anchorID last, after ext, which differs from this method's
		// parameter order.
		toServiceMsg.setRequestPacket(new SGetLastestBarrageReq(pid, lastTime, playPeriod, ext, anchorID));
		Observable<FromServiceMsg<SGetLastestBarrageRsp>> repSingle = WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetLastestBarrageRsp.class);
		// If msg.getData() returns null, the field reads below throw a NullPointerException, which
		// RxJava delivers to the subscriber's onError instead of emitting a value.
		return repSingle.map(new Function<FromServiceMsg<SGetLastestBarrageRsp>, VideoLatestDanmakus>() {
			@Override
			public VideoLatestDanmakus apply(FromServiceMsg<SGetLastestBarrageRsp> msg) throws Exception {
				SGetLastestBarrageRsp rsp = msg.getData();
				VideoLatestDanmakus videoLatestDanmakus = new VideoLatestDanmakus();
				videoLatestDanmakus.lastTime = rsp.last_tm;
				videoLatestDanmakus.playPeroid = rsp.play_period;
				videoLatestDanmakus.onlineCount = rsp.online_count;
				videoLatestDanmakus.isSwitchProgramId = rsp.is_switch_pid;
				videoLatestDanmakus.newProgramId = rsp.new_pid;
				// onlineCount was already copied above and is overwritten here, so consumers never
				// see zero or a negative count. For example, an online_count of 0 becomes 1 and a
				// warning is logged.
				if (rsp.online_count <= 0) {
					videoLatestDanmakus.onlineCount = 1;
					GLog.w(TAG, "getLatestDanmakus, invalid online count from svr response, online count=" + rsp.online_count);
				}
				videoLatestDanmakus.videoType = rsp.video_type;

				List<VideoDanmaku> videoDanmakus = new ArrayList<>();
				// A null or empty msg_list still yields a non-null, empty videoDanmakus list.
				if (rsp.msg_list != null && rsp.msg_list.size() > 0) {
					for (SBarrageItem item : rsp.msg_list) {
						VideoDanmaku danmaku = new VideoDanmaku();
						// Every item takes the anchorID the caller passed, not a value from the
						// response; handleEnterDanmaku may later overwrite it from "aid".
						danmaku.anchorId = anchorID;
						danmaku.uid = item.uid;
						danmaku.nick = StringAddition.filterLineBreak(item.nick);
						danmaku.msgId = item.msgid;
						danmaku.msgContent = item.content;
						danmaku.msgTime = item.tm;
						// msgType and realMsgType both start as item.type.
						danmaku.msgType = item.type;
						danmaku.realMsgType = item.type;
						// extMap is replaced only when item.ext is non-null; otherwise it keeps
						// whatever VideoDanmaku itself holds. The ConcurrentHashMap copy throws
						// NullPointerException if ext holds a null key or value.
						if (item.ext != null) {
							danmaku.extMap = new ConcurrentHashMap<>(item.ext);
						}
						danmaku.scene = item.send_scenes;
						videoDanmakus.add(danmaku);
					}
				}
				// The sort is ascending by msgTime, and Collections.sort is stable. Times 5, 3, 5
				// become 3, 5, 5, with the two 5s kept in server order.
				Collections.sort(videoDanmakus, new Comparator<VideoDanmaku>() {
					@Override
					public int compare(VideoDanmaku o1, VideoDanmaku o2) {
						return compareByMsgTime(o1, o2);
					}

					// Compares with > and < rather than returning a difference, so large long
					// times cannot overflow into the wrong sign.
					public int compareByMsgTime(VideoDanmaku o1, VideoDanmaku o2) {
						if (o1.msgTime > o2.msgTime) {
							return 1;
						} else if (o1.msgTime < o2.msgTime) {
							return -1;
						} else {
							return 0;
						}
					}
				});
				videoLatestDanmakus.videoDanmakus = videoDanmakus;
				return videoLatestDanmakus;
			}
		});
	}

}
