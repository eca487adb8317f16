/*
 * Fetches gift lists, rank lists, naming info and star-activity rankings from the server through
 * WnsClient, and keeps the gift banner and gift danmaku color configuration. Gift ids returned by
 * the server are resolved against a warehouse SparseArray of GiftInfo taken once at construction.
 * The assembled GiftList results are cached per anchor id and per vid, and the synchronous getters
 * read those caches. The two config sections follow one cycle: getSections and getVersion report
 * what is stored, saveConfig parses new JSON on a background scheduler, and the result is written
 * as a Java-serialized file plus a version number in SharedPreferences. Readers fall back to
 * built-in defaults when nothing usable is stored.
 */
package com.tencent.jaltalor.data.repository;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.tencent.base.util.FileUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.repository.GiftWareHouseImpl;
import com.tencent.jaltalor.component.gift.data.model.gift.ExpireItem;
import com.tencent.jaltalor.component.gift.data.model.gift.GiftInfo;
import com.tencent.jaltalor.component.gift.giftbanner.BannerConfigItem;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SExpireItem;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetGiftListReq;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetGiftListRsp;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetRankListReq;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetRankListRsp;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetVodGiftListReq;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetVodGiftListRsp;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetVodRankListReq;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGetVodRankListRsp;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGiftActivityItem;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGiftItem;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGiftMatchItem;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SGiftPackItem;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SRankItem;
import com.tencent.jaltalor.component.gift.protocol.JaltaLorGift.SRankUserItem;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.GameFileUtil;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.gift.DemandVideoGiftRankRspInfo;
import com.tencent.jaltalor.data.model.gift.GiftDanmakuColor;
import com.tencent.jaltalor.data.model.gift.GiftList;
import com.tencent.jaltalor.data.model.gift.GiftRankBrief;
import com.tencent.jaltalor.data.model.gift.GiftRankInfo;
import com.tencent.jaltalor.data.model.gift.GiftRankList;
import com.tencent.jaltalor.data.model.gift.GiftRankRspInfo;
import com.tencent.jaltalor.data.model.gift.NameGiftInfo;
import com.tencent.jaltalor.data.model.gift.RankTabInfo;
import com.tencent.jaltalor.data.model.gift.StarActivityAnchorInfo;
import com.tencent.jaltalor.domain.repository.IGiftRepository;
import com.tencent.jaltalor.presentation.widget.giftbanner.BannerConfigInfo;
import com.tencent.jaltalor.protocol.JaltaLorCommInfo.SConfigItem;
import com.tencent.jaltalor.protocol.JaltaLorGiftRank.SGiftRankGetStarActivityRankReq;
import com.tencent.jaltalor.protocol.JaltaLorGiftRank.SGiftRankGetStarActivityRankRsp;
import com.tencent.jaltalor.protocol.JaltaLorGiftRank.SGiftRankGetTabListReq;
import com.tencent.jaltalor.protocol.JaltaLorGiftRank.SGiftRankGetTabListRsp;
import com.tencent.jaltalor.protocol.JaltaLorGiftRank.SGiftRankTabItem;
import com.tencent.jaltalor.protocol.JaltaLorNamingGifts.SGetNamingInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorNamingGifts.SGetNamingInfoRsp;

import io.reactivex.Observable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton reached only through getInstance. Both caches and the config fields live on this one
 * instance, so every caller sees the same state.
 */
@Deprecated
public class GiftRepositoryImpl implements IGiftRepository {

	private static final String TAG = "GiftRepositoryImpl";
	/**
	 * Filled by getGiftList's response mapping and read by getGiftListByAnchor and
	 * findIntimateGiftId. A newer response for the same anchor replaces the older entry.
	 */
	private Map<Long, GiftList> giftCache = new HashMap<>();
	/**
	 * Filled by getGiftListByVid and read by getGiftListCacheByVid, keyed by the vid string passed
	 * in.
	 */
	private Map<String, GiftList> giftCacheByVid = new HashMap<>();

	// 礼物仓库数据，全量礼物数据，缓存礼物配置相关信息
	private SparseArray<GiftInfo> mGiftWarehouseCache;

	/**
	 * The warehouse reference is looked up once here, so every later id lookup in this class goes
	 * through the object this call returned.
	 */
	private GiftRepositoryImpl() {
		mGiftWarehouseCache = GiftWareHouseImpl.getInstance().getCacheWareHouse();
	}

	/**
	 * Holder idiom: the JVM initializes InstanceHolder on the first getInstance call, so the
	 * instance is created lazily and exactly once without explicit locking.
	 */
	private static class InstanceHolder {
		private static final GiftRepositoryImpl instance = new GiftRepositoryImpl();
	}

	public static GiftRepositoryImpl getInstance() {
		return InstanceHolder.instance;
	}

	/**
	 * When this is true, every id lookup in the list-building methods misses and only logs an
	 * error, so the returned GiftList lists stay empty.
	 */
	public boolean isWareHouseEmpty() {
		return mGiftWarehouseCache.size() == 0;
	}

	// ANDROID
	private static final int ANDROID = 1;

	/**
	 * Nothing is sent and the cache is not written until the Observable is subscribed and a
	 * response arrives. A failed request reaches the subscriber as an error and leaves
	 * giftCacheByVid untouched.
	 */
	@Override
	public Observable<GiftList> getGiftListByVid(String vid) {
		ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_gift_svr#get_vod_gift_list")
				.build();
		// The terminal type is the ANDROID constant and the vid goes in the last position.
		SGetVodGiftListReq req = new SGetVodGiftListReq(ANDROID, "", vid);
		msg.setRequestPacket(req);

		return WnsClient.getInstance().sendWnsRequest(msg, SGetVodGiftListRsp.class)
				.map(rsp -> {
					GLog.i(TAG, "getGiftList , network data return");
					SGetVodGiftListRsp data = rsp.getData();
					GiftList combine = new GiftList();
					combine.version = data.version;
					// A null or empty list leaves giftList empty, but the version is still copied
					// above.
					if (data.list != null && data.list.size() > 0) {
						GiftInfo giftInfo;
						for (SGiftItem item : data.list) {
							// SparseArray.get returns null for an id the warehouse does not hold,
							// so unknown ids are dropped and logged rather than added.
							giftInfo = mGiftWarehouseCache.get(item.id);
							if (giftInfo != null) {
								combine.giftList.add(giftInfo);
							} else {
								GLog.e(TAG, "common giftId = " + item.id + " , its giftInfo not exist");
							}
						}
					}

					GiftInfo giftInfo;
					if (data.pack_list != null && data.pack_list.size() > 0) {
						for (SGiftPackItem item : data.pack_list) {
							// Pack entries with a zero or negative balance are skipped before the
							// warehouse lookup, so they never appear in giftBackPackList.
							if (item.balance <= 0) {
								continue;
							}
							giftInfo = mGiftWarehouseCache.get(item.id);
							if (giftInfo != null) {
								// A type other than 3 is only logged. The gift is still added to
								// the backpack list.
								if (giftInfo.type != 3) {
									GLog.e(TAG, "pack giftId = " + giftInfo.giftId
											+ " , its payType error , should is  3 , but now is " + giftInfo.type);
								}
								// These writes go to the GiftInfo instance stored in the
								// warehouse, not to a copy. The balance and tabType therefore stay
								// on that object and are visible wherever the same instance is
								// referenced.
								giftInfo.packBalance = item.balance;
								giftInfo.tabType = 1;
								combine.giftBackPackList.add(giftInfo);
							} else {
								GLog.e(TAG, "pack giftId = " + item.id + " , its giftInfo not exist");
							}
						}
					}

					// Runs inside the map step, so the cache is updated before the subscriber
					// receives the same GiftList.
					giftCacheByVid.put(vid, combine);
					return combine;
				});
	}

	/**
	 * Builds the per-anchor gift panel data. The response's sections are resolved through the
	 * warehouse into separate lists: common, backpack, fans guardian, activity, match and face.
	 * Each section except common stamps its own tabType on the shared GiftInfo.
	 */
	@Override
	public Observable<GiftList> getGiftList(long anchorId) {
		GLog.i(TAG, "getGiftList from network , anchorId = " + anchorId);
		ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_gift_svr#get_gift_list").build();
		// The anchor id goes in the last position, and the two middle string arguments are empty.
		SGetGiftListReq req = new SGetGiftListReq(ANDROID, "", "", anchorId);
		msg.setRequestPacket(req);

		return WnsClient.getInstance().sendWnsRequest(msg, SGetGiftListRsp.class).map(rsp -> {
			GLog.i(TAG, "getGiftList , network data return");
			SGetGiftListRsp data = rsp.getData();
			GiftList combine = new GiftList();
			combine.version = data.version;
			if (data.list != null && data.list.size() > 0) {
				GiftInfo giftInfo;
				for (SGiftItem item : data.list) {
					giftInfo = mGiftWarehouseCache.get(item.id);
					if (giftInfo != null) {
						combine.giftList.add(giftInfo);
					} else {
						GLog.e(TAG, "common giftId = " + item.id + " , its giftInfo not exist");
					}
				}
			}

			GiftInfo giftInfo;
			if (data.pack_list != null && data.pack_list.size() > 0) {
				for (SGiftPackItem item : data.pack_list) {
					// Non-positive balances are filtered here, before any warehouse lookup.
					if (item.balance <= 0) {
						continue;
					}
					giftInfo = mGiftWarehouseCache.get(item.id);
					if (giftInfo != null) {
						if (giftInfo.type != 3) {
							GLog.e(TAG, "pack giftId = " + giftInfo.giftId
									+ " , its payType error , should is  3 , but now is " + giftInfo.type);
						}
						if(item.balance<=0){
							GLog.e(TAG, "pack item balance error="+item.balance);
							continue;
						}
						giftInfo.packBalance = item.balance;
						// A new packExpireList is created for every response, so expiry entries
						// from an earlier response are not carried into this one.
						giftInfo.expiredTagContent = item.tag_content;
						giftInfo.packExpireList = new ArrayList<>();
						// Each expiry entry becomes one ExpireItem of (expire_ts, num). With no
						// entries, the list stays empty but non-null.
						if(!Checker.isEmpty(item.expire_info)) {
							for (SExpireItem expireItem : item.expire_info) {
								giftInfo.packExpireList.add(new ExpireItem(expireItem.expire_ts, expireItem.num));
							}
						}

						giftInfo.tabType = 1;
						combine.giftBackPackList.add(giftInfo);
					} else {
						GLog.e(TAG, "pack giftId = " + item.id + " , its giftInfo not exist");
					}
				}
			}

			// Each level (fans_guardian, then its list) is null-checked, because the guardian
			// section may be absent from the response.
			if (data.fans_guardian != null && data.fans_guardian.list != null
					&& data.fans_guardian.list.size() > 0) {
				for (SGiftItem item : data.fans_guardian.list) {
					giftInfo = mGiftWarehouseCache.get(item.id);
					if (giftInfo != null) {
						// tabType is written in section order: pack 1, guardian 2, activity 3,
						// match 4, face 5. Because the objects are shared, a gift id listed in
						// both the guardian and face sections ends with tabType 5 in both lists.
						giftInfo.tabType = 2;
						combine.giftGuardianList.add(giftInfo);
					} else {
						GLog.e(TAG, "common giftId = " + item.id + " , its giftInfo not exist");
					}
				}
			}

			if (!Checker.isEmpty(data.activity_gift_list)) {
				for (SGiftActivityItem item : data.activity_gift_list) {
					giftInfo = mGiftWarehouseCache.get(item.id);
					if (giftInfo != null) {
						giftInfo.tabType = 3;
						combine.giftActivityList.add(giftInfo);
					} else {
						GLog.e(TAG, "activity giftId = " + item.id + " , its giftInfo not exist");
					}
				}
			}

			// The tab name is taken only when the match list exists. Items whose gift_item is null
			// are skipped without logging.
			if (data.match_gift != null && data.match_gift.gift_match_list != null) {
				combine.giftTabName = data.match_gift.tab_name;
				for (SGiftMatchItem item : data.match_gift.gift_match_list) {
					if (item.gift_item != null) {
						giftInfo = mGiftWarehouseCache.get(item.gift_item.id);
						if (giftInfo != null) {
							giftInfo.tabType = 4;
							giftInfo.role = item.gift_role;
							// The match entry's popularity is kept on the GiftInfo as
							// matchGiftExp, next to its role.
							giftInfo.matchGiftExp = item.popularity;
							combine.giftMatchList.add(giftInfo);
						} else {
							GLog.e(TAG, "match giftId = " + item.gift_item.id
									+ " , its giftInfo not exist");
						}
					}
				}
			}

			if (!Checker.isEmpty(data.pat_face_gifts)) {
				for (SGiftItem item : data.pat_face_gifts) {
					giftInfo = mGiftWarehouseCache.get(item.id);
					if (giftInfo != null) {
						giftInfo.tabType = 5;
						combine.giftFaceList.add(giftInfo);
					} else {
						GLog.e(TAG, "face giftId = " + item.id + " , its giftInfo not exist");
					}
				}
			}

			// Cached under the anchor id the request was made with, which is what
			// getGiftListByAnchor and findIntimateGiftId look up later.
			giftCache.put(anchorId, combine);
			return combine;
		});
	}

	/**
	 * Maps the VOD rank response into DemandVideoGiftRankRspInfo. Each entry's rank is its 1-based
	 * position in this response's list, counted the same way for every page request.
	 */
	@Override
	public Observable<DemandVideoGiftRankRspInfo> getDemandVideoRankInfo(String vid, int pageStart,
			int pageSize) {
		ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_gift_svr#get_vod_rank_list").build();
		// The literal 1 is the same value as ANDROID and fills the first request field. It is
		// followed by the vid and the paging values.
		SGetVodRankListReq req = new SGetVodRankListReq(1, vid, pageStart, pageSize);
		toServiceMsg.setRequestPacket(req);

		return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetVodRankListRsp.class).map(response -> {
			// checkNotNull throws on null. Inside map, that exception terminates the Observable
			// with onError instead of emitting a partial result.
			Preconditions.checkNotNull(response);
			SGetVodRankListRsp rsp = response.getData();
			Preconditions.checkNotNull(rsp);

			DemandVideoGiftRankRspInfo demandVideoGiftRankRspInfo = new DemandVideoGiftRankRspInfo();
			demandVideoGiftRankRspInfo.rankInfos = new ArrayList<>();
			int rank = 1;
			for (SRankUserItem rankUserItem : rsp.rank.list) {
				GiftRankInfo giftRankInfo = new GiftRankInfo(rankUserItem);
				giftRankInfo.rank = rank;
				demandVideoGiftRankRspInfo.rankInfos.add(giftRankInfo);
				rank++;
			}
			// my_rank is wrapped separately from the list. Its rank field is not set by the
			// position counter above.
			demandVideoGiftRankRspInfo.myRankInfo = new GiftRankInfo(rsp.rank.my_rank);
			demandVideoGiftRankRspInfo.inRankList = rsp.rank.in_list;
			demandVideoGiftRankRspInfo.isRankEnd = rsp.rank.is_end;
			demandVideoGiftRankRspInfo.rankTotal = rsp.total;
			return demandVideoGiftRankRspInfo;
		});
	}

	/**
	 * Requests the anchor's day, week and total rankings in one call. Each ranking gets a brief
	 * built from a string resource, and the server's refresh_interval is passed through.
	 */
	@Override
	public Observable<GiftRankRspInfo> getGiftRankInfo(long anchorId) {
		ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_gift_svr#get_rank_list").build();
		SGetRankListReq req = new SGetRankListReq();
		req.tt = ANDROID;
		req.uid = anchorId;
		// Fixed rank_type of 4 is sent for every request.
		req.rank_type = 4;
		toServiceMsg.setRequestPacket(req);

		return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetRankListRsp.class).map(response -> {
			Preconditions.checkNotNull(response);
			SGetRankListRsp rsp = response.getData();
			Preconditions.checkNotNull(rsp);

			GiftRankRspInfo giftRankRspInfo = new GiftRankRspInfo();
			giftRankRspInfo.dayRankList = parseGiftRankInfo(rsp.day_rank);
			// The brief is assigned to whatever parseGiftRankInfo returned, so each of the three
			// rank sections is dereferenced here.
			giftRankRspInfo.dayRankList.brief = new GiftRankBrief(BaseApplication.getString(R.string.day_rank_brief));
			giftRankRspInfo.weekRankList = parseGiftRankInfo(rsp.week_rank);
			giftRankRspInfo.weekRankList.brief = new GiftRankBrief(BaseApplication.getString(R.string.week_rank_brief));
			giftRankRspInfo.totalRankList = parseGiftRankInfo(rsp.total_rank);
			giftRankRspInfo.totalRankList.brief = new GiftRankBrief(BaseApplication.getString(R.string.total_rank_brief));
			giftRankRspInfo.refreshInterval = rsp.refresh_interval;
			return giftRankRspInfo;
		});
	}

	/**
	 * Requests the rank tab list. With a null list in the response, the returned RankTabInfo gets
	 * no tab items added.
	 */
	@Override
	public Observable<RankTabInfo> getRankTabInfo() {
		ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_gift_rank_mt_svr#get_tab_list").build();
		SGiftRankGetTabListReq req = new SGiftRankGetTabListReq();
		msg.setRequestPacket(req);
		return WnsClient.getInstance().sendWnsRequest(msg, SGiftRankGetTabListRsp.class).map( rsp -> {
			RankTabInfo info = new RankTabInfo();
			SGiftRankGetTabListRsp d = rsp.getData();
			// Each tab item copies only its type and name into RankTabItem, in response order.
			if(d.list != null) {
				for(SGiftRankTabItem item : d.list) {
					info.rankTabList.add(new RankTabInfo.RankTabItem(item.type, item.name));
				}
			}
			return info;
		});
	}

	/**
	 * Converts one SRankItem to a GiftRankList: a null input gives null. Otherwise the list
	 * entries get ranks 1, 2, 3 in order, and my_rank becomes selfInfo. Example: three users in
	 * list give ranks 1 to 3, and selfInfo keeps its own rank data from my_rank.
	 */
	private GiftRankList parseGiftRankInfo(SRankItem rankItem) {
		if (rankItem == null) {
			return null;
		}
		GiftRankList giftRankList = new GiftRankList();
		List<GiftRankInfo> rankInfos = new ArrayList<>();
		int rank = 1;
		for (SRankUserItem rankUserItem : rankItem.list) {
			GiftRankInfo giftRankInfo = new GiftRankInfo(rankUserItem);
			giftRankInfo.rank = rank;
			rankInfos.add(giftRankInfo);
			rank++;
		}
		GiftRankInfo selfInfo = new GiftRankInfo(rankItem.my_rank);
		giftRankList.rankInfoList = rankInfos;
		giftRankList.selfInfo = selfInfo;
		// The server's in_list flag is stored as isRankList, and need_hided as needHide.
		giftRankList.isRankList = rankItem.in_list;
		giftRankList.needHide = rankItem.need_hided;
		return giftRankList;
	}

	/**
	 * Fetches naming-gift info for an anchor. The response fields are passed straight into
	 * NameGiftInfo with no checks or defaults.
	 */
	@Override
	public Observable<NameGiftInfo> getNamingGiftInfo(int anchorTerminalType, long anchorId) {
		ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
				.setCmd("pgg.naming_gifts_srf_svr.DefObj#get_naming_info").build();
		SGetNamingInfoReq req = new SGetNamingInfoReq(anchorTerminalType, anchorId);
		toServiceMsg.setRequestPacket(req);

		return WnsClient.getInstance().sendWnsRequest(toServiceMsg, SGetNamingInfoRsp.class).map(response -> {
			SGetNamingInfoRsp rsp = response.getData();
			return new NameGiftInfo(rsp.anchor_id, rsp.anchor_nick, rsp.anchor_face, rsp.naming_left_sec,
					rsp.current_desc, rsp.gift_desc, rsp.rank_url, rsp.naming_h5_url_is_weex);
		});
	}

	/**
	 * Null until saveConfig handles the banner section or getGiftBannerConfig loads it from disk.
	 * Read back directly by getBannerConfigInfoCache.
	 */
	private BannerConfigInfo bannerConfigInfoCache;
	/**
	 * Public and overwritten by both parseAndSaveGiftDanmakuColorConfig (from JSON) and
	 * getLocalGiftDanmakuColors (from SharedPreferences). It always holds the value from whichever
	 * of them ran last.
	 */
	public int landDanmakuColorConsist;
	/**
	 * An empty list is treated by getGiftDanmakuColorList as not loaded yet, which triggers a disk
	 * read.
	 */
	private List<GiftDanmakuColor> danmakuColor = new ArrayList<>();

	// 礼物、礼物弹幕颜色配置
	private static final String COLOR_CONFIG_FILE = "colorConfigFileNew";
	/**
	 * This SharedPreferences file holds both the color config version and landDanmakuColorConsist.
	 */
	private static final String SP_GIFT_CONFIG = "sp_color_config_new";
	private static final String GIFT_CONFIG_VERSION = "color_config_version_new";

	// 礼物横幅配置
	private static final  String BANNER_CONFIG_FILE = "banner_config";
	/**
	 * This SharedPreferences file holds only the banner config version, under
	 * BANNER_CONFIG_VERSION.
	 */
	private static final String SP_BANNER_CONFIG = "sp_banner_config";
	private static final String BANNER_CONFIG_VERSION = "banner_config_version";

	private static final String GIFT_BANNER_CONFIG_SECTION = "gift_banner_config"; // 礼物横幅
	private static final String GIFT_COLOR_CONFIG_SECTION = "get_gift_danmu_color_new"; //礼物弹幕颜色

	/**
	 * Work runs on the heavyTask scheduler and the subscription is not kept, so callers return at
	 * once and cannot wait for completion. Sections other than the two known ones are ignored. Any
	 * exception thrown inside is only logged.
	 */
	@Override
	@SuppressLint("RxLeakedSubscription")
	public void saveConfig(String section, SConfigItem sConfigItem) {
		Observable.just(true).observeOn(RxSchedulers.heavyTask()).subscribe(t -> {
			if (GIFT_BANNER_CONFIG_SECTION.equals(section)) {
				if (sConfigItem != null) {
					GLog.i("GlobalConfig",
							"gift_banner_config config:" + sConfigItem.configure + ",version:" + sConfigItem.version);
					SharedPreferences.Editor editor =
							BaseApplication.getApplicationContext().getSharedPreferences(SP_BANNER_CONFIG, Context.MODE_PRIVATE)
							.edit();

					// The version is saved before the content is parsed. A version with empty or
					// failing content is still recorded, and the cache then comes from the local
					// file or the defaults.
					editor.putInt(BANNER_CONFIG_VERSION, sConfigItem.version).apply();
					if (!TextUtils.isEmpty(sConfigItem.configure)) {
						// parseBannerConfig also writes the parsed config to BANNER_CONFIG_FILE
						// when it has items.
						bannerConfigInfoCache = parseBannerConfig(sConfigItem.configure);
					} else {
						GLog.i("GlobalConfig", "no need to update config:" + GIFT_BANNER_CONFIG_SECTION);
						bannerConfigInfoCache = getLocalBannerConfig();
					}
				} else {
					GLog.i("GlobalConfig", "no need to update config:" + GIFT_BANNER_CONFIG_SECTION);
					bannerConfigInfoCache = getLocalBannerConfig();
				}
			} else if (GIFT_COLOR_CONFIG_SECTION.equals(section)) {
				// 处理礼物弹幕颜色
				if (sConfigItem != null) {
					GLog.i("GlobalConfig",
							"get_gift_danmu_color_new" + "config:" + sConfigItem.configure + ",version:" + sConfigItem.version);
					SharedPreferences.Editor editor =
							BaseApplication.getBaseApplication().getApplication().getApplicationContext().getSharedPreferences(SP_GIFT_CONFIG, Context.MODE_PRIVATE)
									.edit();
					// Same order as the banner branch: the version is persisted first, then the
					// colors are parsed or reloaded from disk.
					editor.putInt(GIFT_CONFIG_VERSION, sConfigItem.version).apply();
					if (!TextUtils.isEmpty(sConfigItem.configure)) {
						// On success this also saves the list to COLOR_CONFIG_FILE. On any parse
						// failure it returns the locally stored list instead.
						danmakuColor = parseAndSaveGiftDanmakuColorConfig(sConfigItem.configure);
					}else {
						GLog.i("GlobalConfig", "no need to update config:" + GIFT_COLOR_CONFIG_SECTION);
						danmakuColor = getLocalGiftDanmakuColors();
					}
				} else {
					GLog.i("GlobalConfig", "no need to update config:" + GIFT_COLOR_CONFIG_SECTION);
					danmakuColor = getLocalGiftDanmakuColors();
				}
			}
		}, e -> {
			GLog.e("GiftRepositoryImpl", "saveConfig e=" + e.getMessage());
		});
	}

	@Override
	public void parseConfig(String section, String config) {
	}

	/**
	 * Builds a text dump by concatenating toString of each stored item with no separator. Unknown
	 * sections, a banner config without an item list, or an empty color list all give an empty
	 * string.
	 */
	@Override
	public String getLocalConfig(String section) {
		if (GIFT_BANNER_CONFIG_SECTION.equals(section)) {
			BannerConfigInfo info = getLocalBannerConfig();
			if (info != null && info.itemList != null) {
				StringBuilder sb = new StringBuilder();
				for (BannerConfigItem item : info.itemList) {
					sb.append(item.toString());
				}
				return sb.toString();
			}
		}else if (GIFT_COLOR_CONFIG_SECTION.equals(section)) {
			List<GiftDanmakuColor> colors = getLocalGiftDanmakuColors();
			if(colors != null && colors.size()>0) {
				StringBuilder sb = new StringBuilder();
				for (GiftDanmakuColor color : colors) {
					sb.append(color.toString());
				}
				return sb.toString();
			}
		}
		return "";
	}

	/**
	 * Order is color then banner, and getVersion returns its two versions in the same order.
	 */
	@Override
	public String[] getSections() {
		return new String[]{GIFT_COLOR_CONFIG_SECTION, GIFT_BANNER_CONFIG_SECTION};
	}

	/**
	 * Returns the stored versions as {color, banner}. A version counts only when its file exists;
	 * otherwise it is 0, even if SharedPreferences still holds a number.
	 */
	@Override
	public int[] getVersion() {
		// init color config from preferences
		getLocalGiftDanmakuColors();
		int colorVersion = 0;
		File colorConfigFile = new File(BaseApplication.getBaseApplication().getApplication().getFilesDir(), COLOR_CONFIG_FILE);
		if (!colorConfigFile.exists()) {
			GLog.i(TAG, "getVersion giftColorConfigFile not exist");
		} else {
			//从sp中得到之前缓存文件的版本号
			colorVersion = BaseApplication.getApplicationContext().getSharedPreferences(SP_GIFT_CONFIG
					, Context.MODE_PRIVATE).getInt(GIFT_CONFIG_VERSION, 0);
		}

		// init banner config from preferences
		getLocalBannerConfig();
		int bannerVersion = 0;
		File bannerConfigFile = new File(BaseApplication.getBaseApplication().getApplication().getFilesDir(), BANNER_CONFIG_FILE);
		if (!bannerConfigFile.exists()) {
			GLog.i(TAG, "getVersion getLocalBannerConfig not exist");
		} else {
			//从sp中得到之前缓存文件的版本号
			bannerVersion = BaseApplication.getApplicationContext().getSharedPreferences(SP_BANNER_CONFIG
					, Context.MODE_PRIVATE).getInt(BANNER_CONFIG_VERSION, 0);
		}

		// Order matches getSections, so index 0 is colors and index 1 is the banner.
		return new int[]{colorVersion, bannerVersion};
	}

	/**
	 * When the cache is empty, the disk read runs on the lightTask scheduler and the result is
	 * delivered on the Android main thread. When the cache is filled, the value is emitted
	 * synchronously on the subscribing thread.
	 */
	@Override
	public Observable<BannerConfigInfo> getGiftBannerConfig() {
		if (bannerConfigInfoCache == null) {
			GLog.i("GlobalConfig", "try to get local banner config info");
			return Observable.just(true).observeOn(RxSchedulers.lightTask()).flatMap(t -> {
				bannerConfigInfoCache = getLocalBannerConfig();
				return Observable.just(bannerConfigInfoCache);
			}).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
		}
		return Observable.just(bannerConfigInfoCache);
	}

	public BannerConfigInfo getBannerConfigInfoCache() {
		return bannerConfigInfoCache;
	}

	/**
	 * Expects JSON like {"min":10,"items":[{"gifCost":100,"max":0,"type":1,"duration":1000}]}, and
	 * missing numeric keys default to 0. The result is saved and returned only when items is
	 * non-empty. Otherwise, or on any exception, the stored or default config is returned, so
	 * {"min":5,"items":[]} drops the 5.
	 */
	private BannerConfigInfo parseBannerConfig(String strJson) {
		try {
			BannerConfigInfo info = new BannerConfigInfo();
			JSONObject elems = new JSONObject(strJson);
			info.min = elems.optInt("min", 0);
			JSONArray array = elems.optJSONArray("items");
			if (array != null && array.length() > 0) {
				List<BannerConfigItem> list = new ArrayList<>();
				int len = array.length();
				for (int i = 0; i < len; i++) {
					JSONObject jsonObject = array.getJSONObject(i);
					BannerConfigItem item = new BannerConfigItem();
					// The JSON key gifCost maps to the item's price field.
					item.price = jsonObject.optInt("gifCost", 0);
					item.max = jsonObject.optInt("max", 0);
					item.type = jsonObject.optInt("type");
					item.duration = jsonObject.optInt("duration", 0);
					list.add(item);
				}
				info.itemList = list;
				saveBannerConfig(info);
				return info;
			}
			return getLocalBannerConfig();
		} catch (Exception e) {
			GLog.e(TAG, "parseUserConfig exception:" + e.getMessage());
		}
		return getLocalBannerConfig();
	}

	/**
	 * Returns the defaults when the file is missing or its bytes cannot be read. On a
	 * deserialization error it deletes the file and the version key before returning the defaults,
	 * so the next getVersion reports 0. A successfully read null object yields an empty
	 * BannerConfigInfo.
	 */
	public BannerConfigInfo getLocalBannerConfig() {
		BannerConfigInfo config = null;
		File configFile = new File(BaseApplication.getBaseApplication().getApplication().getFilesDir(), BANNER_CONFIG_FILE);
		if (!configFile.exists()) {
			GLog.i(TAG, "getLocalBannerConfig not exist");
			return getDefaultBannerConfigInfo();
		} else {
			try {
				byte[] activitiesData = GameFileUtil.fileToBytes(configFile);
				if (activitiesData == null) {
					return getDefaultBannerConfigInfo();
				}
				ByteArrayInputStream bis = new ByteArrayInputStream(activitiesData);
				ObjectInputStream ois = new ObjectInputStream(bis);
				config = (BannerConfigInfo) ois.readObject();
				ois.close();
				bis.close();
				if (config != null) {
					return config;
				}
			} catch (Exception e) {
				GLog.e(TAG, "getLocalBannerConfig error " + e.getMessage());
				// 删除无法反序列化的本地缓存
				configFile.delete();
				SharedPreferences.Editor editor =
						BaseApplication.getBaseApplication().getApplication().getApplicationContext().getSharedPreferences(SP_BANNER_CONFIG, Context.MODE_PRIVATE)
								.edit();
				editor.remove(BANNER_CONFIG_VERSION).apply();
				return getDefaultBannerConfigInfo();
			}
		}
		return new BannerConfigInfo();
	}

	/**
	 * Writes the whole object with Java serialization into BANNER_CONFIG_FILE in the app files
	 * directory. BannerConfigInfo and its items must be serializable, or writeObject throws and
	 * only a log line results.
	 */
	public void saveBannerConfig(BannerConfigInfo config) {
		if (config != null) {
			try {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(config);
				oos.flush();
				oos.close();
				bos.close();
				GameFileUtil.pushData2File(new File(BaseApplication.getBaseApplication().getApplication().getFilesDir(), BANNER_CONFIG_FILE).getAbsolutePath(), bos.toByteArray(), false);
			} catch (Exception e) {
				GLog.e(TAG, "saveBannerConfig error");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Built-in fallback: min 10 and four items with prices 100, 1000, 5000, 0, types 1 to 4, and
	 * durations 1000, 3000, 5000, 10000. Only the fourth item sets max, to 5000.
	 */
	public BannerConfigInfo getDefaultBannerConfigInfo() {
		BannerConfigInfo info = new BannerConfigInfo();
		info.min = 10;
		List<BannerConfigItem> list = new ArrayList<>();
		BannerConfigItem item0 = new BannerConfigItem();
		item0.price = 100;
		item0.type = 1;
		item0.duration = 1000;
		item0.max = 0;
		list.add(item0);
		BannerConfigItem item1 = new BannerConfigItem();
		item1.price = 1000;
		item1.type = 2;
		item1.duration = 3000;
		item1.max = 0;
		list.add(item1);
		BannerConfigItem item2 = new BannerConfigItem();
		item2.price = 5000;
		item2.type = 3;
		item2.duration = 5000;
		item2.max = 0;
		list.add(item2);
		BannerConfigItem item3 = new BannerConfigItem();
		item3.price = 0;
		item3.max = 5000;
		item3.type = 4;
		item3.duration = 10000;
		list.add(item3);
		info.itemList = list;
		return info;
	}

	/**
	 * Same pattern as getGiftBannerConfig, using the empty list as the not-loaded signal. A stored
	 * result that is itself empty causes a disk read again on the next call.
	 */
	@Override
	public Observable<List<GiftDanmakuColor>> getGiftDanmakuColorList() {
		if(danmakuColor.size() == 0) {
			GLog.i("GlobalConfig", "try to get local danmaku color list.");
			return Observable.just(true).observeOn(RxSchedulers.lightTask()).flatMap(t -> {
				danmakuColor = getLocalGiftDanmakuColors();
				return Observable.just(danmakuColor);
			}).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
		}
		return Observable.just(danmakuColor);
	}

	/**
	 * Expects JSON like {"landColorConsist":1,"items":[{"color":"#rrggbb","balance":10}]}. Parsing
	 * is all-or-nothing: any bad item, such as a color Color.parseColor rejects or an item without
	 * balance or max, aborts the loop. Nothing is then saved and the locally stored list is
	 * returned.
	 */
	private List<GiftDanmakuColor> parseAndSaveGiftDanmakuColorConfig(String strJson) {
		List<GiftDanmakuColor> newList = new ArrayList<>();
		try {
			JSONObject elems = new JSONObject(strJson);
			landDanmakuColorConsist = elems.optInt("landColorConsist");

			SharedPreferences.Editor editor = BaseApplication.getBaseApplication().getApplication().getApplicationContext()
					.getSharedPreferences(SP_GIFT_CONFIG,Context.MODE_PRIVATE).edit();
			// commit writes synchronously, and it runs before items are checked. A new
			// landColorConsist is therefore persisted even when the items are missing or invalid.
			editor.putInt("landDanmakuColorConsist",landDanmakuColorConsist).commit();

			JSONArray array = elems.optJSONArray("items");
			if (array == null || array.length() <= 0) {
				GLog.i(TAG,"parse json error, no color config");
				return getLocalGiftDanmakuColors();
			}

			for(int i=0; i<array.length();i++) {
				JSONObject item = array.getJSONObject(i);
				GiftDanmakuColor giftDanmakuColor = new GiftDanmakuColor();
				// 支持RGB 格式颜色值
				giftDanmakuColor.color = Color.parseColor(item.optString("color"));
				if(item.has("balance")) {
					giftDanmakuColor.giftCost = item.optInt("balance");
				}else if(item.has("max")){
					// An item with max instead of balance gets the cap Integer.MAX_VALUE/10 =
					// 214748364, the same top value the defaults use.
					giftDanmakuColor.giftCost = Integer.MAX_VALUE/10;
				}else {
					GLog.i(TAG,"parse json error, no balance param");
					// Throwing here sends control to the catch below, so the whole new list is
					// discarded rather than saved without this item.
					throw new IllegalArgumentException("");
				}
				newList.add(giftDanmakuColor);
			}
			saveGiftDanmakuColors(newList);
			return newList;
		} catch (Exception e) {
			e.printStackTrace();
			GLog.i(TAG,"parse json error");
		}
		return getLocalGiftDanmakuColors();
	}

	/**
	 * Reads landDanmakuColorConsist from SharedPreferences before touching the file. A missing
	 * file yields the defaults, and unreadable bytes or an empty stored list yield an empty list.
	 * A deserialization error also clears the stored file and version.
	 */
	@Override
	public List<GiftDanmakuColor> getLocalGiftDanmakuColors() {
		SharedPreferences sp = BaseApplication.getBaseApplication().getApplication().getApplicationContext()
				.getSharedPreferences(SP_GIFT_CONFIG,Context.MODE_PRIVATE);
		landDanmakuColorConsist = sp.getInt("landDanmakuColorConsist",0);

		File configFile = new File(BaseApplication.getBaseApplication().getApplication().getFilesDir(), COLOR_CONFIG_FILE);
		if (!configFile.exists()) {
			GLog.i(TAG, "giftColorConfigFile not exist");
			return getDefaultGiftDanmakuColors();
		} else {
			byte[] configData = GameFileUtil.fileToBytes(configFile);
			if (configData == null) {
				GLog.i(TAG, "getLocalGiftDanmakuColors, GameFileUtil.fileToBytes return null");
				return new ArrayList<>();
			}
			ByteArrayInputStream bis = new ByteArrayInputStream(configData);
			ObjectInputStream ois = null;
			try {
				ois = new ObjectInputStream(bis);
				// The cast is unchecked. An element of another type would only fail later, at the
				// point where it is used as GiftDanmakuColor.
				List<GiftDanmakuColor> list = (List<GiftDanmakuColor>)ois.readObject();
				if (list != null && list.size() > 0) {
					return list;
				}
			} catch (Exception e) {
				GLog.i(TAG, "getLocalGiftDanmakuColors error, errMsg=" + e.getMessage());
				e.printStackTrace();
				clearGiftDanmakuColorsConfig();
			} finally {
				if (ois != null) {
					try {
						ois.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				try {
					bis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return new ArrayList<>();
	}

	/**
	 * Removes both the version key and the file. getVersion then reports 0 for colors, so the next
	 * saveConfig starts from scratch.
	 */
	private void clearGiftDanmakuColorsConfig() {
		SharedPreferences sp = BaseApplication.getBaseApplication().getSharedPreferences(SP_GIFT_CONFIG, Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.remove(GIFT_CONFIG_VERSION).commit();
		FileUtils.deleteFile(new File(BaseApplication.getBaseApplication().getApplication().getFilesDir(), COLOR_CONFIG_FILE));
	}

	/**
	 * Five tiers with giftCost 1, 10, 100, 500 and 214748364, all sharing the same color value.
	 */
	@Override
	public List<GiftDanmakuColor> getDefaultGiftDanmakuColors() {
		List<GiftDanmakuColor> colors  = new ArrayList<>();
		GiftDanmakuColor item = new GiftDanmakuColor();
		item.giftCost = 1;
		item.color = Color.parseColor("#e6b035");
		colors.add(item);

		item = new GiftDanmakuColor();
		item.giftCost = 10;
		item.color = Color.parseColor("#e6b035");
		colors.add(item);

		item = new GiftDanmakuColor();
		item.giftCost = 100;
		item.color = Color.parseColor("#e6b035");
		colors.add(item);

		item = new GiftDanmakuColor();
		item.giftCost = 500;
		item.color = Color.parseColor("#e6b035");
		colors.add(item);

		item = new GiftDanmakuColor();
		item.giftCost = Integer.MAX_VALUE/10;
		item.color = Color.parseColor("#e6b035");
		colors.add(item);
		return colors;
	}

	/**
	 * Null or empty lists are not written, so an existing file is kept rather than replaced by an
	 * empty one.
	 */
	private void saveGiftDanmakuColors(List<GiftDanmakuColor> newList) {
		if(newList != null && newList.size()>0) {
			try {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(bos);
				oos.writeObject(newList);
				oos.flush();
				oos.close();
				bos.close();
				GameFileUtil.pushData2File(new File(BaseApplication.getBaseApplication().getApplication().getFilesDir(),
						COLOR_CONFIG_FILE).getAbsolutePath(), bos.toByteArray(), false);
			} catch (Exception e) {
				GLog.i(TAG,"saveGiftDanmakuColors error");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns an empty string, never null, when the id is not in the warehouse.
	 */
	public String getGiftIconUrl(int giftId) {
		GiftInfo giftInfo = getGiftInfoFromWarehouse(giftId);
		if (giftInfo != null) {
			return giftInfo.getImageUrl();
		}
		return "";
	}

	/**
	 * Returns null for any id the warehouse does not contain.
	 */
	@Override
	@Nullable
	public GiftInfo getGiftInfoFromWarehouse(int giftId) {
		return mGiftWarehouseCache.get(giftId);
	}

	// 主播贡献榜
	@Override
	public Observable<StarActivityAnchorInfo> getStarActivityAnchorInfo(long anchorId) {
		// Requests the star-activity ranking around one anchor. The response's nested fields
		// (cur_anchor, rank_info, anchor_info, user_info) are dereferenced without checks, so a
		// null among them ends the Observable with an error.
		ToServiceMsg msg = ToServiceMsg.newBuilder()
				.setCmd("pgg_gift_rank_mt_svr#get_star_activity_rank_list")
				.build();
		// The request is built from fixed values plus the anchor id. The final argument is 20.
		SGiftRankGetStarActivityRankReq req = new SGiftRankGetStarActivityRankReq("", 5, anchorId, 0L, 20);
		msg.setRequestPacket(req);

		return WnsClient.getInstance().sendWnsRequest(msg, SGiftRankGetStarActivityRankRsp.class)
				.map(response -> {
					SGiftRankGetStarActivityRankRsp rsp = response.getData();
					// The anchor's score from its rank info is passed to StarActivityAnchorInfo as
					// the cost value.
					long cost = rsp.cur_anchor.rank_info.score;
					return new StarActivityAnchorInfo(rsp.cur_rank, cost, rsp.cur_anchor.anchor_info.user_info.face_url, rsp.list);
				});
	}

	/**
	 * Returns a new list of the warehouse values, in the SparseArray's ascending key order,
	 * skipping null values. Adding to or clearing the returned list does not change the warehouse.
	 */
	public List<GiftInfo> getAllGiftInfoFromWarehouse() {
		List<GiftInfo> giftList = new ArrayList<>();
		for (int i=0; i < mGiftWarehouseCache.size(); i++) {
			GiftInfo giftInfo = mGiftWarehouseCache.valueAt(i);
			if (giftInfo != null) {
				giftList.add(giftInfo);
			}
		}
		return giftList;
	}

	/**
	 * Null until a getGiftList response for this anchor has been mapped.
	 */
	public GiftList getGiftListByAnchor(long anchorId) {
		return giftCache.get(anchorId);
	}

	public GiftList getGiftListCacheByVid(String vid) {
		return giftCacheByVid.get(vid);
	}

	/**
	 * Scans the cached backpack list for the anchor and returns the id of the first gift whose
	 * fgScore is positive. Integer.MIN_VALUE means no cache or no match. Example: backpack
	 * fgScores 0, 3, 5 return the second gift's id.
	 */
	public int findIntimateGiftId(long anchorId) {
		int intimateGiftId = Integer.MIN_VALUE;

		GiftList giftList =  getGiftListByAnchor(anchorId);
		if (giftList != null) {
			List<GiftInfo> giftInfoList = giftList.giftBackPackList;
			if (giftInfoList != null && !Checker.isEmpty(giftInfoList)) {
				for (GiftInfo info : giftInfoList) {
					if (info.fgScore > 0) {
						intimateGiftId = info.giftId;
						break;
					}
				}
			}
		}
		GLog.i(TAG, "intimateGiftId："+intimateGiftId);
		return intimateGiftId;
	}
}
