/*
 * Converts comment and moderation operations into WNS requests and maps the decoded protocol
 * responses into app model objects. Each method builds a ToServiceMsg from a "service#method"
 * command string and attaches a request packet. It then either sends the message through the
 * WnsClient singleton and maps the emitted response, or passes the message, response class and
 * mapping lambda to UnionObservable.create. Every comment-bearing response is converted by
 * getCommentItem. The repository keeps no mutable state, and its single instance comes from a lazy
 * holder class.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.model.comment.CommentAuth;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.model.comment.CommentList;
import com.tencent.jaltalor.data.model.comment.CommentUserInfo;
import com.tencent.jaltalor.data.model.comment.OrderMenuItem;
import com.tencent.jaltalor.data.model.comment.OrderMenuReq;
import com.tencent.jaltalor.data.model.comment.PageBannedUserReq;
import com.tencent.jaltalor.domain.repository.ICommentRepository;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentAddZanReq;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentAddZanRsp;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentCancelZanReq;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentCancelZanRsp;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentDelReq;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentDelRsp;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetAuthReq;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetAuthRsp;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetHotListReq;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetHotListRsp;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetIndexReq;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetIndexRsp;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetListReq;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentGetListRsp;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentItem;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentPostReq;
import com.tencent.jaltalor.protocol.JaltaLorComment.SCommentPostRsp;
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SOrderGetMenuListReq;
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SOrderGetMenuListRsp;
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SOrderMenuItem;
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SPageBannedUserReq;
import com.tencent.jaltalor.protocol.JaltaLorOrderSupervision.SPageBannedUserRsp;
import com.tencent.jaltalor.protocol.JaltaLorSession.SCaptchaToken;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CommentRepositoryImpl implements ICommentRepository {
	private static final String TAG = "CommentRepositoryImpl";

	/**
	 * The private constructor leaves getInstance as the only way to obtain the repository.
	 */
	private CommentRepositoryImpl() {

	}

	public static CommentRepositoryImpl getInstance() {
		return InstanceHolder.instance;
	}

	/**
	 * The JVM initializes this nested class only on the first getInstance call, and class
	 * initialization runs once under the JVM's lock, so exactly one instance is created without
	 * explicit synchronization.
	 */
	private static class InstanceHolder {
		private static final CommentRepositoryImpl instance = new CommentRepositoryImpl();
	}

	@Override
	public Observable<CommentList> getRecommendComments(String resource_id, String resource_type, int type) {
		ToServiceMsg request = ToServiceMsg.newBuilder().setCmd("pgg_comment_mt_svr#get_comment_index").build();
		request.setRequestPacket(new SCommentGetIndexReq(resource_id, resource_type, type));

		return WnsClient.getInstance().sendWnsRequest(request, SCommentGetIndexRsp.class)
				.map(fromServiceMsg -> {
					SCommentGetIndexRsp rsp = fromServiceMsg.getData();
					CommentList indexList = new CommentList();
					indexList.resourceId = rsp.resource_id;
					indexList.resourceType = rsp.resource_type;
					indexList.totalNum = rsp.total;
					// Type 1 maps to "comments_by_time" and 2 to "comments_by_hot". Any other
					// value, for example 0 or 3, falls back to "comments_by_time", so commentsType
					// is never left null.
					switch (rsp.type) {
						case 1:
							indexList.commentsType = "comments_by_time";
							break;
						case 2:
							indexList.commentsType = "comments_by_hot";
							break;
						default:
							indexList.commentsType = "comments_by_time";
							break;
					}

					// The list is created even when the response has no items, so commentItems is
					// an empty list rather than null when rsp.list is null or empty.
					ArrayList<CommentItem> list = new ArrayList<>();
					if (rsp.list != null && rsp.list.size() > 0) {
						for (SCommentItem commentItem : rsp.list) {
							CommentItem item = getCommentItem(commentItem);
							list.add(item);
						}
					}
					indexList.commentItems = list;
					return indexList;
				});
	}

	@Override
	public UnionObservable<SCommentGetListReq, SCommentGetListRsp, CommentList> getComments(String resource_id, String resource_type, String lastCommentId, int start) {
		ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_comment_mt_svr#get_comment_list").build();
		toServiceMsg.setRequestPacket(new SCommentGetListReq(resource_id, resource_type, start, lastCommentId, false));

		return UnionObservable.create(toServiceMsg, SCommentGetListRsp.class, fromServiceMsg -> {
			SCommentGetListRsp rsp = fromServiceMsg.getData();
			CommentList newsList = new CommentList();
			newsList.resourceId = rsp.resource_id;
			newsList.resourceType = rsp.resource_type;
			// Only the exact value 1 means the end of the list; 0 or any other number yields isEnd
			// false.
			newsList.isEnd = (rsp.is_end == 1);
			newsList.lastCommentId = rsp.last_comment_id;
			// The label is fixed here because this command only returns the time-ordered list.
			newsList.commentsType = "comments_by_time";
			newsList.totalNum = rsp.total;

			ArrayList<CommentItem> list = new ArrayList<>();
			if (rsp.list != null && rsp.list.size() > 0) {
				for (SCommentItem commentItem : rsp.list) {
					CommentItem item = getCommentItem(commentItem);
					list.add(item);
				}
			}
			newsList.commentItems = list;
			return newsList;
		});
	}

	@Override
	public UnionObservable<SCommentGetHotListReq, SCommentGetHotListRsp, CommentList> getHotComments(String resource_id, String resource_type, int offset, int num) {
		ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder().setCmd("pgg_comment_mt_svr#get_hot_list").build();
		toServiceMsg.setRequestPacket(new SCommentGetHotListReq(resource_id, resource_type, offset, num));

		return UnionObservable.create(toServiceMsg, SCommentGetHotListRsp.class, fromServiceMsg -> {
			SCommentGetHotListRsp rsp = fromServiceMsg.getData();
			CommentList newsList = new CommentList();
			newsList.resourceId = rsp.resource_id;
			newsList.resourceType = rsp.resource_type;
			newsList.isEnd = (rsp.is_end == 1);
			newsList.totalNum = rsp.total;

			newsList.commentsType = "comments_by_hot";

			ArrayList<CommentItem> list = new ArrayList<>();
			if (rsp.list != null && rsp.list.size() > 0) {
				for (SCommentItem commentItem : rsp.list) {
					CommentItem item = getCommentItem(commentItem);
					list.add(item);
				}
			}
			newsList.commentItems = list;
			return newsList;
		});
	}

	@Override
	public Observable<CommentItem> postComment(String resource_id, String resource_type, String content, String ticket, String rand_str) {
		ToServiceMsg request = ToServiceMsg.newBuilder().setCmd("pgg_comment_mt_svr#post_comment").build();
		// A captcha token is attached only when both ticket and rand_str are non-empty. If either
		// is null or empty, the request goes out without any token.
		if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(rand_str)) {
			SCaptchaToken token = new SCaptchaToken();
			token.ticket = ticket;
			token.rand_str = rand_str;
			request.setCaptchaToken(token);
		}
		request.setRequestPacket(new SCommentPostReq(resource_id, resource_type, content));
		return WnsClient.getInstance().sendWnsRequest(request, SCommentPostRsp.class)
				.map(fromServiceMsg -> {
					SCommentPostRsp rsp = fromServiceMsg.getData();
					// If rsp.data is null, getCommentItem returns a CommentItem with default field
					// values instead of failing.
					return getCommentItem(rsp.data);
				});
	}

	@Override
	public Observable<String> deleteComment(String resource_id, String resource_type, String commentId) {
		ToServiceMsg request = ToServiceMsg.newBuilder().setCmd("pgg_comment_mt_svr#del_comment").build();
		request.setRequestPacket(new SCommentDelReq(resource_id, resource_type, commentId));
		return WnsClient.getInstance().sendWnsRequest(request, SCommentDelRsp.class)
				.map(fromServiceMsg -> {
					SCommentDelRsp rsp = fromServiceMsg.getData();
					return rsp.comment_id;
				});
	}

	@Override
	public Observable<CommentItem> likeComment(String resource_id, String resource_type, String commentId) {
		ToServiceMsg request = ToServiceMsg.newBuilder().setCmd("pgg_comment_mt_svr#add_zan").build();
		request.setRequestPacket(new SCommentAddZanReq(resource_id, resource_type, commentId));
		return WnsClient.getInstance().sendWnsRequest(request, SCommentAddZanRsp.class)
				.map(fromServiceMsg -> {
					SCommentAddZanRsp rsp = fromServiceMsg.getData();
					return getCommentItem(rsp.data);
				});
	}

	@Override
	public Observable<CommentItem> unlikeComment(String resource_id, String resource_type, String commentId) {
		ToServiceMsg request = ToServiceMsg.newBuilder().setCmd("pgg_comment_mt_svr#cancel_zan").build();
		request.setRequestPacket(new SCommentCancelZanReq(resource_id, resource_type, commentId));
		return WnsClient.getInstance().sendWnsRequest(request, SCommentCancelZanRsp.class)
				.map(fromServiceMsg -> {
					SCommentCancelZanRsp rsp = fromServiceMsg.getData();
					return getCommentItem(rsp.data);
				});
	}

	@Override
	public UnionObservable getCommentsAuth(String resource_id, String resource_type, String comment_id) {
		ToServiceMsg request = ToServiceMsg.newBuilder().setCmd("pgg_comment_mt_svr#get_comment_auth").build();
		request.setRequestPacket(new SCommentGetAuthReq(resource_id, resource_type, comment_id));
		return UnionObservable.create(request, SCommentGetAuthRsp.class, fromServiceMsg -> {
			SCommentGetAuthRsp rsp = fromServiceMsg.getData();
			return new CommentAuth(rsp.auth_type, rsp.all_auth_type, rsp.forbid_reason);
		});
	}

	@Override
	public UnionObservable<SPageBannedUserReq, SPageBannedUserRsp, String> pageBannedUser(PageBannedUserReq reqParam) {
		ToServiceMsg request = ToServiceMsg.newBuilder().setCmd("pgg_order_supervision_mt_svr#page_banned_user").build();
		// Arguments are positional, so their order must match the SPageBannedUserReq constructor.
		// Swapping two arguments of the same type would still compile but send the wrong fields.
		request.setRequestPacket(new SPageBannedUserReq(reqParam.getPageSource(), reqParam.getAnchorId(),
				reqParam.getQuanziId(), reqParam.getBannedUserId(), reqParam.getFeedsId(),
				reqParam.getBannedDuration(), reqParam.getBannedContent()));
		return UnionObservable.create(request, SPageBannedUserRsp.class, fromServiceMsg -> {
			SPageBannedUserRsp rsp = fromServiceMsg.getData();
			return rsp.message;
		});
	}

	@Override
	public UnionObservable<SOrderGetMenuListReq, SOrderGetMenuListRsp, List<OrderMenuItem>> getOrderMenuList(OrderMenuReq reqParam) {
		ToServiceMsg request = ToServiceMsg.newBuilder().setCmd("pgg_order_supervision_mt_svr#order_get_menu_list").build();
		// Ten context values are passed positionally and must stay in the SOrderGetMenuListReq
		// constructor's parameter order.
		request.setRequestPacket(new SOrderGetMenuListReq(reqParam.getPageSource(), reqParam.getAnchorId(),
				reqParam.getUid(), reqParam.getCommentId(), reqParam.getReplyCommentId(),
				reqParam.getQuanziId(), reqParam.getFeedsId(), reqParam.getProgramId(),
				reqParam.getResourceType(), reqParam.getResourceId()));
		return UnionObservable.create(request, SOrderGetMenuListRsp.class, fromServiceMsg -> {
			SOrderGetMenuListRsp rsp = fromServiceMsg.getData();
			List<OrderMenuItem> orderMenuList = new ArrayList<>();
			// A null or empty menu_list yields an empty list, so callers always receive a non-null
			// List.
			if (!Checker.isEmpty(rsp.menu_list)) {
				for (SOrderMenuItem item: rsp.menu_list) {
					OrderMenuItem orderMenuItem = new OrderMenuItem();
					orderMenuItem.setMenuId(item.menu_id);
					orderMenuItem.setMenuCode(item.menu_code);
					orderMenuItem.setMenuName(item.menu_name);
					orderMenuList.add(orderMenuItem);
				}
			}
			return orderMenuList;
		});
	}

	/**
	 * Shared converter from a protocol SCommentItem to a CommentItem. A null input returns a fresh
	 * item with all fields at their defaults. Otherwise it copies already_zan to isLiked and up to
	 * likeNum, and builds a CommentUserInfo from user_info, copying head to headUrl and
	 * compete_editor to isEditor.
	 */
	private CommentItem getCommentItem(SCommentItem sItem) {
		CommentItem item = new CommentItem();
		if (sItem != null) {
			item.time = sItem.time;
			item.content = sItem.content;
			item.commentId = sItem.comment_id;
			item.isLiked = sItem.already_zan;
			item.likeNum = sItem.up;
			CommentUserInfo userInfo = new CommentUserInfo();
			userInfo.uid = sItem.user_info.uid;
			userInfo.nick = sItem.user_info.nick;
			userInfo.headUrl = sItem.user_info.head;
			userInfo.isEditor = sItem.user_info.compete_editor;
			item.userInfo = userInfo;
		}
		return item;
	}
}
