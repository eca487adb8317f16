/*
 * Feeds one list of video-page items to a RecyclerView and gives each row to the first registered
 * delegate whose type check accepts it. The constructor builds one delegate per row kind and
 * shares the room view model with all of them. The delegates are kept as fields so the screen can
 * hand them listeners, tokens and disposables after construction. Every change to the list goes
 * through refreshItems, addItems, deleteComment or refreshBasicItem, and each of them tells the
 * RecyclerView what changed. The three list-changing methods also report the current number of
 * comment rows through the notify callback.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.model.video.DemandVideoBasicInfoItem;
import com.tencent.jaltalor.data.model.video.IDemandVideoItem;
import com.tencent.jaltalor.decorators.room.PayInfo;
import com.tencent.jaltalor.helper.util.CommentOperationUtil;
import com.tencent.jaltalor.presentation.viewmodels.match.ReplayMatchItemViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows are bound straight from the inherited items list, so its order is the on-screen order.
 */
public class DemandVideoAdapter extends ListDelegationAdapter<List<IDemandVideoItem>> {
    private static final String TAG = "DemandVideoAdapter";

    DemandVideoCommonTitleAdapterDelegate mCommonTitleAdapter;
    DemandVideoBasicInfoAdapterDelegate mBasicInfoAdapterDelegate;
    DemandVideoAnchorAdapterDelegate mAnchorAdapterDelegate;
    DemandVideoRecommandVideoAdapterDelegate mRecommandVideoAdapterDelegate;
    DemandVideoCommentTitleAdapterDelegate mCommentTitleAdapterDelegate;
    DemandVideoCommentAdapterDelegate mCommentAdapterDelegate;
    DemandVideoZanAdapterDelegate mZanAdapterDelegate;
    DemandVideoGiftRankAdapterDelegate mDemandVideoGiftRankAdapterDelegate;
    DemandVideoAlbumAdapterDelegate mDemandVideoAlbumAdapterDelegate;
    DemandVideoReplayMatchAdapterDelegate mDemandVideoReplayMatchAdapterDelegate;
    //比赛视频合辑
    DemandVideoMatchAlbumAdapterDelegate mDemandVideoMatchAlbumAdapterDelegate;
    DemandVideoLineAdapterDelegate mLineAdapterDelegate;
    DemandVideoCommentBlankViewAdapterDelegate mBlankViewAdapterDelegate;

    /**
     * Shared room view model passed to every delegate at construction.
     */
    private VideoRoomViewModel mVideoRoomViewModel;

    /**
     * Called with the count of CommentItem rows after each list change; it must be non-null,
     * because notifyInvoke calls it unconditionally.
     */
    Function1<Integer, Unit> mNotifyInvoke;

    /**
     * Last non-null disposable passed to setCompositeDisposable; kept here, but only three
     * delegates receive it.
     */
    private CompositeDisposable mSubscription;

    public DemandVideoAdapter(VideoRoomViewModel videoRoomViewModel, Function1<Integer, Unit> notifyInvoke, CompositeDisposable compositeDisposable, DemandVideoCommonTitleAdapterDelegate.OnTitleClickListener titleClickListener) {
        super();
        mNotifyInvoke = notifyInvoke;
        // The list is created before any delegate exists, so every later method can assume items
        // is non-null.
        items = new ArrayList<>();
        this.mVideoRoomViewModel = videoRoomViewModel;
        mCommonTitleAdapter = new DemandVideoCommonTitleAdapterDelegate(mVideoRoomViewModel, titleClickListener);
        mBasicInfoAdapterDelegate = new DemandVideoBasicInfoAdapterDelegate(mVideoRoomViewModel);
        mAnchorAdapterDelegate = new DemandVideoAnchorAdapterDelegate(mVideoRoomViewModel);
        mRecommandVideoAdapterDelegate = new DemandVideoRecommandVideoAdapterDelegate(mVideoRoomViewModel);
        mCommentTitleAdapterDelegate = new DemandVideoCommentTitleAdapterDelegate(mVideoRoomViewModel);
        mCommentAdapterDelegate = new DemandVideoCommentAdapterDelegate(mVideoRoomViewModel, compositeDisposable);
        mZanAdapterDelegate = new DemandVideoZanAdapterDelegate(mVideoRoomViewModel);
        mDemandVideoGiftRankAdapterDelegate = new DemandVideoGiftRankAdapterDelegate(mVideoRoomViewModel);
        mDemandVideoAlbumAdapterDelegate = new DemandVideoAlbumAdapterDelegate(mVideoRoomViewModel);
        mDemandVideoReplayMatchAdapterDelegate = new DemandVideoReplayMatchAdapterDelegate(mVideoRoomViewModel);
        mDemandVideoMatchAlbumAdapterDelegate = new DemandVideoMatchAlbumAdapterDelegate(mVideoRoomViewModel);
        mLineAdapterDelegate = new DemandVideoLineAdapterDelegate(mVideoRoomViewModel);
        mBlankViewAdapterDelegate = new DemandVideoCommentBlankViewAdapterDelegate(mVideoRoomViewModel);

        // Registration order matters when more than one delegate could accept a row: the manager
        // works from these registrations, and each delegate shown here checks only the item's
        // class.
        delegatesManager.addDelegate(mCommonTitleAdapter);
        delegatesManager.addDelegate(mBasicInfoAdapterDelegate);
        delegatesManager.addDelegate(mAnchorAdapterDelegate);
        delegatesManager.addDelegate(mRecommandVideoAdapterDelegate);
        delegatesManager.addDelegate(mCommentTitleAdapterDelegate);
        delegatesManager.addDelegate(mCommentAdapterDelegate);
        delegatesManager.addDelegate(mZanAdapterDelegate);
        delegatesManager.addDelegate(mLineAdapterDelegate);
        delegatesManager.addDelegate(mBlankViewAdapterDelegate);
        delegatesManager.addDelegate(mDemandVideoGiftRankAdapterDelegate);
        delegatesManager.addDelegate(mDemandVideoAlbumAdapterDelegate);
        delegatesManager.addDelegate(mDemandVideoReplayMatchAdapterDelegate);
        delegatesManager.addDelegate(mDemandVideoMatchAlbumAdapterDelegate);
    }

    /**
     * A null argument is ignored and the earlier disposable stays in place. Only the title, anchor
     * and line delegates get the new value, so call this before those rows create their holders.
     */
    public void setCompositeDisposable(CompositeDisposable mSubscription) {
        if (mSubscription == null) return;
        this.mSubscription = mSubscription;
        mCommonTitleAdapter.setCompositeDisposable(mSubscription);
        mAnchorAdapterDelegate.setCompositeDisposable(mSubscription);
        mLineAdapterDelegate.setCompositeDisposable(mSubscription);
    }

    /**
     * Asks the replay-match delegate to scroll its own list to the selected match; the adapter's
     * items are not touched.
     */
    public void locationSelectedReplayMatchItem() {
        if(mDemandVideoReplayMatchAdapterDelegate != null) {
            mDemandVideoReplayMatchAdapterDelegate.scrollToSelected();
        }
    }

    /**
     * Null or empty lists are skipped, so the replay delegate keeps whatever list it already
     * shows.
     */
    public void refreshReplayVideoList(ArrayList<ReplayMatchItemViewModel> videoLists) {
        if(mDemandVideoReplayMatchAdapterDelegate != null && videoLists != null && !Checker.isEmpty(videoLists)) {
            mDemandVideoReplayMatchAdapterDelegate.refreshReplayVideoList(videoLists);
        }
    }

    /**
     * Passes comment tokens and both listeners to the comment delegate in one call; set them
     * before comment rows are bound.
     */
    public void setCommentAdapterDelegateParams(String token, String subToken, DemandVideoCommentAdapterDelegate.VideoCommentListenter listenter, CommentOperationUtil.OnClickCommentListener commentListener) {
        if (mCommentAdapterDelegate != null) {
            mCommentAdapterDelegate.setResource(token, subToken);
            mCommentAdapterDelegate.setVideoCommentListenter(listenter);
            mCommentAdapterDelegate.setClickCommentListener(commentListener);
        }
    }

    public void setCommentTitleAdapterDelegateListenter(DemandVideoCommentTitleAdapterDelegate.CommentTitleClickListenter listenter) {
        if (mCommentTitleAdapterDelegate != null) {
            mCommentTitleAdapterDelegate.setCommentTitleClickListenter(listenter);
        }
    }

    public void setAnchorAdapterDelegateListenter(DemandVideoAnchorAdapterDelegate.AnchorClickListenter listenter) {
        if (mAnchorAdapterDelegate != null) {
            mAnchorAdapterDelegate.setAnchorClickListenter(listenter);
        }
    }

    /**
     * Attaches the pay info to every basic-info row and redraws only those rows. A null payInfo
     * changes nothing and sends no notification.
     */
    public void refreshBasicItem(PayInfo payInfo) {
        for (IDemandVideoItem item: items){
            if(item instanceof DemandVideoBasicInfoItem){
                if (null != payInfo){
                    ((DemandVideoBasicInfoItem) item).coursePayInfo = payInfo;
                    // Redraws just that one row; the basic-info delegate reads coursePayInfo again
                    // when it binds.
                    notifyItemRangeChanged(items.indexOf(item), 1);
                }
            }
        }
    }

    /**
     * Replaces the whole list; a null result keeps the current rows, while an empty one clears
     * them. The comment count is reported before the full redraw.
     */
    public void refreshItems(List<? extends IDemandVideoItem> result) {
        if (result != null) {
            items.clear();
            items.addAll(result);
            GLog.i(TAG, "refresh items, items count = " + items.size());
            notifyInvoke();
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a page of rows. The last row already shown must be of the class of the page's last
     * row, or a superclass of it, for the page to be kept. For example, if both end in a
     * CommentItem the page is appended; if the page ends in a different type it is dropped without
     * any notification.
     */
    public void addItems(List<? extends IDemandVideoItem> result) {
        if (Checker.isEmpty(result)) {
            return;
        } else {
            // 加载更多时判断最后一条数据类型是否一致，如果不一致则舍弃本次加载结果
            if (!Checker.isEmpty(items) && !items.get(items.size() - 1).getClass().isInstance(result.get(result.size() - 1))) {
                return;
            }
        }

        // Taken before the append: with 5 rows and a page of 3, the insert is reported at
        // positions 5 to 7.
        int positionStart = getItemCount();
        items.addAll(result);
        notifyInvoke();
        notifyItemRangeInserted(positionStart, result.size());
    }

    /**
     * Counts the rows that are CommentItem instances. For example, two header rows plus three
     * comments gives invoke(3); an empty list gives invoke(0).
     */
    private void notifyInvoke() {
        int count = 0;
        if (!Checker.isEmpty(items)) {
            for (IDemandVideoItem item: items) {
                if (item instanceof CommentItem) {
                    count++;
                }
            }
        }
        mNotifyInvoke.invoke(count);
    }

    /**
     * Removes the first comment row whose id matches, reports the new comment count and redraws
     * the whole list. An unknown id leaves everything unchanged.
     */
    public void deleteComment(String commentId) {
        int indexToRemove = findIndexOfDeletedComment(commentId);
        if (indexToRemove < 0 || Checker.isEmpty(items) || indexToRemove > items.size()) {
            return;
        }
        items.remove(indexToRemove);
        notifyInvoke();
        notifyDataSetChanged();
    }

    /**
     * Linear scan that returns the index of the first matching CommentItem, or -1. commentId must
     * be non-null whenever the list holds a comment row.
     */
    private int findIndexOfDeletedComment(String commentId) {
        if (Checker.isEmpty(items)) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            IDemandVideoItem item = items.get(i);
            if (item instanceof CommentItem && commentId.equals(((CommentItem)item).commentId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The view type comes from the delegates manager, which looks at the item at this position.
     */
    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Logs every holder creation together with its view.
        RecyclerView.ViewHolder vh = delegatesManager.onCreateViewHolder(parent, viewType);
        GLog.i(TAG, "onCreateViewHolder vh = " + vh.toString() + " view = " + vh.itemView.toString());
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The id is the row position, so ids move when rows are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
