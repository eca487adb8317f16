/*
 * Builds typed requests for a competition service, sends them through the shared WnsClient, and
 * turns each response into app model objects inside an RxJava map step. The public methods cover
 * competition detail, videos, paged rankings, registration and the home recommendation modules.
 * Each one fills a ToServiceMsg with a command string and a request packet, then returns the
 * mapped Observable. The private helpers convert protocol lists into model lists; the detail path
 * and the ranking path share the award and score-rank converters. The repository keeps no per-call
 * state, so one lazily created instance serves every caller.
 */
package com.tencent.jaltalor.data.repository;

import android.content.Intent;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.model.compete.CompeteArea;
import com.tencent.jaltalor.data.model.compete.CompeteAward;
import com.tencent.jaltalor.data.model.compete.CompeteAwardDetail;
import com.tencent.jaltalor.data.model.compete.CompeteDetail;
import com.tencent.jaltalor.data.model.compete.CompeteIndex;
import com.tencent.jaltalor.data.model.compete.CompeteModule;
import com.tencent.jaltalor.data.model.compete.CompeteRankAttr;
import com.tencent.jaltalor.data.model.compete.CompeteRankDetail;
import com.tencent.jaltalor.data.model.compete.CompeteRecommand;
import com.tencent.jaltalor.data.model.compete.CompeteRegisterParams;
import com.tencent.jaltalor.data.model.compete.CompeteRegisterResult;
import com.tencent.jaltalor.data.model.compete.CompeteRule;
import com.tencent.jaltalor.data.model.compete.CompeteSchedule;
import com.tencent.jaltalor.data.model.compete.CompeteScoreRank;
import com.tencent.jaltalor.data.model.compete.CompeteSubItem;
import com.tencent.jaltalor.data.model.compete.CompeteVideo;
import com.tencent.jaltalor.domain.repository.ICompeteRepository;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFAreaItem;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFAwardItem;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFAwardSectionItem;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFCompeteRecomItem;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFGetCompeteDetailReq;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFGetCompeteDetailRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFGetCompeteRankReq;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFGetCompeteRankRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFGetHomeRecomReq;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFGetHomeRecomRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFHomeRecomModule;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFPeriodItem;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFPropItem;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFRegisterReq;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFRegisterRsp;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFRuleItem;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFScoreRankItem;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFSubItem;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFVideoItem;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFVideoReq;
import com.tencent.jaltalor.protocol.JaltaLorCompete.SCompeteIFVideoRsp;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

public class CompeteRepositoryImpl implements ICompeteRepository {
	public static final String TAG = "CompeteRepositoryImpl";
	/**
	 * volatile is what makes the double-checked locking in getInstance sound: without it, another
	 * thread could see a non-null reference to an object whose constructor has not finished.
	 */
	private static volatile CompeteRepositoryImpl mCompeteRepositoryImpl;

	/**
	 * A private constructor forces all access through getInstance, so only one instance exists per
	 * class loader.
	 */
	private CompeteRepositoryImpl() {}

	public static CompeteRepositoryImpl getInstance() {
		// The outer check avoids taking the lock once the instance exists; the inner check stops
		// two threads that both saw null from each creating an instance.
		if (mCompeteRepositoryImpl == null) {
			synchronized (CompeteRepositoryImpl.class) {
				if (mCompeteRepositoryImpl == null) {
					mCompeteRepositoryImpl = new CompeteRepositoryImpl();
				}
			}
		}
		return mCompeteRepositoryImpl;
	}

	/**
	 * 根据赛事id获取赛事信息
	 * @param competeId 赛事id
	 */
	@Override public Observable<CompeteDetail> getCompeteDetail(int competeId) {
		// The command string picks the server handler, and the request packet must be attached
		// before the message is sent.
		ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_compete_if_svr#get_compete_detail").build();
		SCompeteIFGetCompeteDetailReq req = new SCompeteIFGetCompeteDetailReq(competeId, 1, 0L);
		msg.setRequestPacket(req);
		// The mapper runs once per response; every field not copied below keeps the default that
		// CompeteDetail gives it.
		return WnsClient.getInstance().sendWnsRequest(msg, SCompeteIFGetCompeteDetailRsp.class).map(fromServiceMsg -> {
			SCompeteIFGetCompeteDetailRsp rsp = fromServiceMsg.getData();
			if (rsp != null) {
				CompeteDetail detail = new CompeteDetail();
				detail.leagueId = rsp.compete_id;

				// Base fields, money type and award summary are filled only when base_info is
				// present; otherwise they stay unset.
				if (rsp.base_info != null) {
					detail.appid = rsp.base_info.appid;
					detail.title = rsp.base_info.title;
					detail.coverImageUrl = rsp.base_info.banner_img;
					detail.logoUrl = rsp.base_info.game_logo;
					detail.joinNum = rsp.base_info.join;
					detail.awardMoney = rsp.base_info.award_money;
					detail.scoreUnit = rsp.base_info.score_unit;
					// League type comes from the award money alone: for example award_money 500
					// gives "league_money", while 0 or a negative value gives "league_active".
					if (rsp.base_info.award_money > 0) {
						detail.leagueType = "league_money";
					} else {
						detail.leagueType = "league_active";
					}
					detail.competeAwards = getCompeteAward(rsp.base_info.award_summary);
				}
				// The schedule and sub-competition converters return an empty list for a null
				// input, so these fields are never null after this point.
				detail.competeSchedules = getCompeteSchedule(rsp.period_list);
				detail.competeSubItems = getCompeteSubList(rsp.sub_list);
				detail.competeRules = getCompeteRules(rsp.rule_list);

				// totalRank must be assigned before getCompeteScoreRank is called, because it is
				// passed as every entry's maxRank; for example, rank_total 200 gives each ranked
				// player maxRank 200.
				if (rsp.axis_info != null) {
					detail.totalRank = rsp.axis_info.rank_total;
					detail.competeScoreRanks = getCompeteScoreRank(rsp.axis_info.axis_rank, detail.totalRank,
							detail.scoreUnit);
				}
				// 奖品描述
				detail.competeAwardDetails = getCompeteAwardDetails(rsp.award_detail);
				return detail;
			} else {
				GLog.e(TAG, "from service msg SCompeteIFGetCompeteDetailRsp is null");
				return null;
			}
		});
	}

	@Override public Observable<ArrayList<CompeteVideo>> getCompeteVideos(int competeId) {
		ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_compete_if_svr#get_compete_video").build();
		SCompeteIFVideoReq req = new SCompeteIFVideoReq(competeId);
		msg.setRequestPacket(req);
		return WnsClient.getInstance().sendWnsRequest(msg, SCompeteIFVideoRsp.class).map(fromServiceMsg -> {
			// The list is created before the body is read, so a null body yields an empty list
			// instead of null.
			ArrayList<CompeteVideo> competeVideoList = new ArrayList<>();
			SCompeteIFVideoRsp rsp = fromServiceMsg.getData();
			if (rsp != null) {
				CompeteVideo video;
				// Each server video item becomes one CompeteVideo, keeping server order, with
				// title, id, cover image, duration and anchor id copied.
				for (SCompeteIFVideoItem item : rsp.video_list) {
					video = new CompeteVideo();
					video.title = item.title;
					video.vid = item.vid;
					video.videoImgUrl = item.pic;
					video.duration = item.duration;
					video.anchorId = item.anchor_id;
					competeVideoList.add(video);
				}
			}
			return competeVideoList;
		});
	}

	/**
	 * 获取赛事排行榜
	 */
	@Override public Observable<CompeteRankDetail> getCompeteRankDetail(int compete_id, int sub_compete_id,
																	int period_id,
																	int area_id, int pageNo,
																	final int pageSize) {
		ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_compete_if_svr#get_compete_rank").build();
		SCompeteIFGetCompeteRankReq req = new SCompeteIFGetCompeteRankReq();
		req.compete_id = compete_id;
		req.sub_id = sub_compete_id;
		req.period_id = period_id;
		req.area_id = area_id;
		// pageNo is a zero-based page index turned into a row offset; for example, pageNo 2 with
		// pageSize 20 sends start 40 and num 20.
		req.start = pageNo * pageSize;
		req.num = pageSize;
		msg.setRequestPacket(req);

		return WnsClient.getInstance().sendWnsRequest(msg, SCompeteIFGetCompeteRankRsp.class).map(
				fromServiceMsg -> {
					// The request filters are echoed into the result so the caller can match a
					// page to the competition, sub-competition, period and area that produced it.
					CompeteRankDetail competeRankDetail = new CompeteRankDetail();
					competeRankDetail.competeId = compete_id;
					competeRankDetail.competeSubId = sub_compete_id;
					competeRankDetail.scheduleId = period_id;
					competeRankDetail.competeAreaId = area_id;

					SCompeteIFGetCompeteRankRsp rsp = fromServiceMsg.getData();
					// Only is_end equal to 1 marks the last page; any other value means more pages
					// may follow.
					competeRankDetail.isEnd = rsp.is_end == 1;
					competeRankDetail.scoreUnit = rsp.score_unit;
					competeRankDetail.currentPage = pageNo;

					// The rank response supplies no overall total here, so each entry gets maxRank
					// 0 and the unit from this response.
					competeRankDetail.competeScoreRanks = getCompeteScoreRank(rsp.rank_list, 0L, competeRankDetail.scoreUnit);
					return competeRankDetail;
				}).doOnError((Consumer<Throwable>) e -> {
			if (e instanceof WnsException) {
				Intent extraIntent = ((WnsException) e).extraIntent;
				if (extraIntent == null) {
					extraIntent = new Intent();
					((WnsException) e).extraIntent = extraIntent;
				}
				// Error handlers can read "request_page_no" from the exception's Intent to retry
				// or clear the right page.
				extraIntent.putExtra("request_page_no", pageNo);
			}
		});
	}

	/**
	 * 赛事报名
	 */
	@Override
	public Observable<CompeteRegisterResult> registerCompete(CompeteRegisterParams params) {
		ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_compete_if_svr#register").build();
		SCompeteIFRegisterReq req = new SCompeteIFRegisterReq();
		// Fields are copied one to one, but the names change: scheduleId becomes period_id and
		// subCompeteId becomes sub_id.
		req.compete_id = params.competeId;
		req.period_id = params.scheduleId;
		req.sub_id = params.subCompeteId;
		req.area_id = params.areaId;
		req.zone_id = params.zoneId;
		req.plat_id = params.platformId;
		req.plat_name = params.platformName;
		req.server_id = params.serverId;
		req.server_name = params.serverName;
		req.role_id = params.roleId;
		req.role_name = params.roleName;
		msg.setRequestPacket(req);

		return WnsClient.getInstance().sendWnsRequest(msg, SCompeteIFRegisterRsp.class).map(fromServiceMsg -> {
			SCompeteIFRegisterRsp rsp = fromServiceMsg.getData();
			CompeteRegisterResult result = new CompeteRegisterResult();
			// The result code is read from the response field named dummy, next to the gift result
			// and the cdkey.
			result.result = rsp.dummy;
			result.awardResult = rsp.gift_ret;
			result.cdkey = rsp.cdkey;
			return result;
		});
	}

	@Override
	public Observable<CompeteIndex> getCompeteHomeModules() {
		ToServiceMsg msg = ToServiceMsg.newBuilder().setCmd("pgg_compete_if_svr#get_home_recom").build();
		SCompeteIFGetHomeRecomReq req = new SCompeteIFGetHomeRecomReq();
		req.tt = 1;
		msg.setRequestPacket(req);

		// Three nested loops walk module, then recommended competition, then award summary,
		// keeping server order at each level.
		return WnsClient.getInstance().sendWnsRequest(msg, SCompeteIFGetHomeRecomRsp.class).map(fromServiceMsg -> {
			CompeteIndex index = new CompeteIndex();
			SCompeteIFGetHomeRecomRsp rsp = fromServiceMsg.getData();
			index.logo = rsp.logo;
			index.title = rsp.title;

			for(SCompeteIFHomeRecomModule item:rsp.recom_list) {
				CompeteModule module = new CompeteModule();
				module.appid = item.appid;
				module.name = item.name;
				module.type = item.type;

				for (SCompeteIFCompeteRecomItem subitem:item.compete_list) {
					CompeteRecommand recommand = new CompeteRecommand();
					recommand.appid = subitem.appid;
					recommand.awardMoney = subitem.award_money;
					recommand.imgUrl = subitem.cover_img;
					recommand.joinNum = subitem.join;
					recommand.title = subitem.title;
					recommand.leagueId = subitem.compete_id;

					// Awards built here carry only image and name, unlike getCompeteAward, which
					// also copies desc.
					for (SCompeteIFAwardItem subitem2:subitem.award_summary) {
						CompeteAward awardItem = new CompeteAward();
						awardItem.imgurl = subitem2.award_img;
						awardItem.name = subitem2.name;
						recommand.awardList.add(awardItem);
					}
					module.competeRecommands.add(recommand);
				}
				index.modules.add(module);
			}
			return index;
		});
	}

	/**
	 * 获取赛程列表
	 */
	private ArrayList<CompeteSchedule> getCompeteSchedule(ArrayList<SCompeteIFPeriodItem> items) {
		ArrayList<CompeteSchedule> competeTypes = new ArrayList<>();
		if (items != null) {
			// current_index follows server order, so schedule.index equals the item's position in
			// the list, starting at 0.
			int current_index = 0;
			for (SCompeteIFPeriodItem item : items) {
				CompeteSchedule schedule = new CompeteSchedule();
				schedule.index = current_index;
				schedule.scheduleId = item.id;
				schedule.name = item.name;
				schedule.info = item.info;
				schedule.tips = item.tips;
				schedule.startTime = item.start_time;
				schedule.endTime = item.end_time;
				// Each server flag is an int, and only the value 1 counts as true; for example,
				// is_reg 2 gives isRegister false.
				schedule.isRegister = item.is_reg == 1;
				schedule.isBlock = item.is_block == 1;
				schedule.awardRank = item.award_rank;
				schedule.isCurrent = item.current == 1;

				// Type 0 maps to normal, 1 to display-only and 2 to champion display; any other
				// value, for example 7, falls back to normal.
				switch (item.type) {
					case 0:
						schedule.type = CompeteSchedule.SCHEDULE_TYPE_NORMAL;
						break;
					case 1:
						schedule.type = CompeteSchedule.SCHEDULE_TYPE_DISPLAY_ONLY;
						break;
					case 2:
						schedule.type = CompeteSchedule.SCHEDULE_TYPE_DISPLAY_CHAMPION;
						break;
					default:
						schedule.type = CompeteSchedule.SCHEDULE_TYPE_NORMAL;
						break;
				}

				schedule.isCheckFinish = item.state == 1;
				// Only the item at position 0 is marked as first; the others keep the field's
				// default.
				if (current_index == 0) {
					schedule.isFirstSchedule = true;
				}

				competeTypes.add(schedule);
				current_index++;
			}
		}
		return competeTypes;
	}

	private ArrayList<CompeteSubItem> getCompeteSubList(ArrayList<SCompeteIFSubItem> items) {
		ArrayList<CompeteSubItem> competeSubItems = new ArrayList<>();
		if (items != null) {
			for (SCompeteIFSubItem item : items) {
				CompeteSubItem subItem = new CompeteSubItem();
				subItem.subLeagueId = item.id;
				subItem.name = item.name;
				// 未知的平台类型保留默认值
				switch (item.tt) {
					// Each case copies the same number it matched, so the platform values 1 to 3
					// pass through unchanged.
					case 1:
						subItem.platform = 1;
						break;
					case 2:
						subItem.platform = 2;
						break;
					case 3:
						subItem.platform = 3;
						break;
					default:
						break;
				}
				// The area list of each sub-competition goes through getCompeteArea, which turns a
				// null list into an empty one.
				subItem.competeAreas = getCompeteArea(item.area_list);
				subItem.isCurrent = item.current == 1;
				competeSubItems.add(subItem);
			}
		}

		return competeSubItems;
	}

	/**
	 * 比赛规则
	 */
	private ArrayList<CompeteRule> getCompeteRules(ArrayList<SCompeteIFRuleItem> items) {
		ArrayList<CompeteRule> ruleList = new ArrayList<>();
		// One CompeteRule per server item, in server order, with title and content copied.
		for (SCompeteIFRuleItem item : items) {
			CompeteRule rule = new CompeteRule();
			rule.title = item.title;
			rule.content = item.content;
			ruleList.add(rule);
		}
		return ruleList;
	}

	/**
	 * 比赛区域
	 */
	private ArrayList<CompeteArea> getCompeteArea(ArrayList<SCompeteIFAreaItem> items) {
		ArrayList<CompeteArea> competeAreas = new ArrayList<>();
		// A null area list gives an empty result; only current equal to 1 marks the selected area.
		if (items != null) {
			CompeteArea area;
			for (SCompeteIFAreaItem item : items) {
				area = new CompeteArea();
				area.areaId = item.id;
				area.areaName = item.name;
				area.isCurrent = item.current == 1;
				competeAreas.add(area);
			}
		}
		return competeAreas;
	}

	/**
	 * 奖品列表，按层级区分
	 */
	private ArrayList<CompeteAwardDetail> getCompeteAwardDetails(ArrayList<SCompeteIFAwardSectionItem> items) {
		ArrayList<CompeteAwardDetail> list = new ArrayList<>();
		CompeteAwardDetail detail;
		// Each prize tier carries its own title and money, and its awards are converted with
		// getCompeteAward.
		for (SCompeteIFAwardSectionItem item : items) {
			detail = new CompeteAwardDetail();
			detail.title = item.title;
			detail.competeAwards = getCompeteAward(item.award_list);
			detail.money = item.money;
			list.add(detail);
		}
		return list;
	}

	/**
	 * 奖品列表
	 */
	private ArrayList<CompeteAward> getCompeteAward(ArrayList<SCompeteIFAwardItem> items) {
		ArrayList<CompeteAward> awardList = new ArrayList<>();
		// A null input gives an empty list; each award copies name, image and description.
		if (items != null) {
			CompeteAward award;
			for (SCompeteIFAwardItem item : items) {
				award = new CompeteAward();
				award.name = item.name;
				award.imgurl = item.award_img;
				award.desc = item.desc;
				awardList.add(award);
			}
		}
		return awardList;
	}

	/**
	 * 赛事排行榜
	 */
	private ArrayList<CompeteScoreRank> getCompeteScoreRank(ArrayList<SCompeteIFScoreRankItem> items, long maxRank,
															String scoreUnit) {
		// The list version calls the single-item overload for each entry, passing the same maxRank
		// and unit to all of them.
		ArrayList<CompeteScoreRank> baseRankItems = new ArrayList<>();
		for (SCompeteIFScoreRankItem item : items) {
			CompeteScoreRank itemextra = getCompeteScoreRank(item, maxRank, scoreUnit);
			baseRankItems.add(itemextra);
		}

		return baseRankItems;
	}

	/**
	 * 赛事排行item属性
	 */
	private HashMap<String, CompeteRankAttr> getCompeteScoreRankAttr(ArrayList<SCompeteIFPropItem> items) {
		// Attributes are keyed by item.k; if two items share a key, the later one replaces the
		// earlier in the map.
		HashMap<String, CompeteRankAttr> attrs = new HashMap<>();
		if (items != null) {
			CompeteRankAttr attr;
			for (SCompeteIFPropItem item : items) {
				attr = new CompeteRankAttr();
				attr.key = item.k;
				attr.name = item.name;
				attr.unit = item.unit;
				// The protocol display type is shifted by getCompeteNumDisplayType before it is
				// stored.
				attr.displayType = getCompeteNumDisplayType(item.display_type);
				attrs.put(attr.key, attr);
			}
		}
		return attrs;
	}

	/**
	 * The uint parameter is the score unit stamped on the entry; rank and score come from the
	 * item, and maxRank comes from the caller.
	 */
	private CompeteScoreRank getCompeteScoreRank(SCompeteIFScoreRankItem item, long maxRank, String uint) {
		CompeteScoreRank itemBase = new CompeteScoreRank();
		itemBase.uid = item.uid;
		itemBase.faceUrl = item.face;
		itemBase.nickName = item.nick;
		itemBase.score = item.score;
		itemBase.scoreUnit = uint;
		itemBase.rank = item.rank;
		itemBase.maxRank = maxRank;
		// Every extra column in item.info is copied into extColumn, so the entry can carry
		// server-defined fields beyond the fixed ones.
		itemBase.extColumn.putAll(item.info);
		return itemBase;
	}

	/**
	 * 数字显示类型：协议值0、1、2分别映射为1、2、3，其它值原样返回
	 */
	private int getCompeteNumDisplayType(int type) {
		// Because unlisted values pass through unchanged, the mapping can overlap: input 2 and
		// input 3 both return 3, and input 5 returns 5.
		switch (type) {
			case 0:
				return 1;
			case 1:
				return 2;
			case 2:
				return 3;
			default:
				break;
		}
		return type;
	}

}
