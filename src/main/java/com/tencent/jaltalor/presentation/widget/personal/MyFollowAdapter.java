/*
 * Builds a followed-anchor list for a RecyclerView out of a follow list and a recommendation list,
 * and keeps counts used for paging. refreshItems resets everything and shows either the
 * recommendation block, when there are no follows, or the follows. addItems appends a page, and
 * addFollowItems turns each page into rows: status-1 entries at the start of a page are packed two
 * to a tile under a header, and the rest become plain rows under a second header.
 * followUnFollowAnchor and unFollowAnchor change mFollowList and the count without touching rows,
 * and clearUnFollowedAnchors later rebuilds rows from mFollowList. When fewer than eight follows
 * remain and more exist on the server, followUnFollowAnchor asks the listener for the next page.
 */
package com.tencent.jaltalor.presentation.widget.personal;

import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.personal.UserFollowItem;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.presentation.widget.personal.delegate.FollowAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.personal.delegate.FollowDecorateAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.personal.delegate.FollowEmptyAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.personal.delegate.FollowLiveAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.personal.delegate.FollowLiveEmptyAdaterDelegate;
import com.tencent.jaltalor.presentation.widget.personal.delegate.FullTitleItemAdapterDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyFollowAdapter extends ListDelegationAdapter<List<Object>> {

  private static final String TAG = "MyFollowAdapter";
  private static final int ON_LOAD_NEXT_COUNT = 8;
  /**
   * Follows counted as loaded; grows with each page and each follow, shrinks with each unfollow.
   */
  private long mFollowAnchorCount = 0;
  /**
   * Follows still on the server and not yet loaded: total minus loaded, clamped at zero.
   */
  private long mLeaveAnchorCount = 0;
  /**
   * These two flags start false, so headers are only added after clear() has rearmed them, as
   * refreshItems and clearUnFollowedAnchors do; they are shared across pages so each header
   * appears once.
   */
  private boolean mIsFirstInLive;
  private boolean mIsFirstNotInLive;
  private OnLoadNextListener mOnLoadNextListener;

  /**
   * Holds the recommendations passed to the last refreshItems; mFollowList mirrors the loaded
   * follows plus later follow changes.
   */
  private List<UserFollowItem> mRecommendList = new ArrayList<>();
  private List<UserFollowItem> mFollowList = new ArrayList<>();

  /**
   * Uid of the profile being shown; compared with the signed-in uid to decide whether the
   * empty-live placeholder is added.
   */
  private long mUid;

  public MyFollowAdapter(View.OnClickListener cl, long uid) {
    super();
    this.mUid = uid;
    // Replaces the base class's row list with an empty list that this adapter fills.
    items = new ArrayList<>();
    // The follow delegate is kept in a field so setUid can pass a new uid to it.
    mFollowAdapterDelegate = new FollowAdapterDelegate(uid, cl);
    delegatesManager.addDelegate(mFollowAdapterDelegate);
    delegatesManager.addDelegate(new FollowEmptyAdapterDelegate());
    delegatesManager.addDelegate(new FullTitleItemAdapterDelegate());
    delegatesManager.addDelegate(new FollowLiveAdapterDelegate());
    delegatesManager.addDelegate(new FollowDecorateAdapterDelegate());
    delegatesManager.addDelegate(new FollowLiveEmptyAdaterDelegate());
  }

  public void setUid(long uid){
    this.mUid = uid;
    mFollowAdapterDelegate.setUid(uid);
  }

  /**
   * Rebuilds rows from mFollowList and resets the count to its size. When the count is zero and
   * nothing is left on the server, it shows recommendations instead. If the count is positive but
   * mFollowList is empty, nothing changes.
   */
  public void clearUnFollowedAnchors(){
    if (mFollowAnchorCount>0){
      if (mFollowList.size()>0){
        clear();
        addFollowItems(mFollowList);
        mFollowAnchorCount = mFollowList.size();
        safeNotifyDataSetChanged();
      }
    }else if (mLeaveAnchorCount<=0){
      // 已取关所有主播，且本来就关注了0个主播，则展示推荐
      updateRecommendItems();
      safeNotifyDataSetChanged();
    }
  }

  /**
   * notifyDataSetChanged throws IllegalStateException when called while RecyclerView is computing
   * a layout or scrolling; here the error is logged and the refresh is skipped.
   */
  private void safeNotifyDataSetChanged(){
    try {
      notifyDataSetChanged();
    }catch (IllegalStateException e){
      GLog.e(TAG, e.getMessage());
    }
  }

  public long getCurFollowCount() {
    return mFollowAnchorCount;
  }

  public void setOnLoadNextListener(OnLoadNextListener mOnLoadNextListener) {
    this.mOnLoadNextListener = mOnLoadNextListener;
  }

  private FollowAdapterDelegate mFollowAdapterDelegate;

  public void addItems(@NonNull List<UserFollowItem> list, long totalCount, boolean refresh) {
    // Example: with 10 loaded, a page of 10 and a total of 30, the count becomes 20 and 10 are
    // left.
    mFollowAnchorCount += list.size();
    mLeaveAnchorCount = totalCount - mFollowAnchorCount;
    if (mLeaveAnchorCount < 0) {
      GLog.e(TAG, "addItems error, leaveAnchorCount is out of range, count = " + mLeaveAnchorCount);
      mLeaveAnchorCount = 0;
    }
    mFollowList.addAll(list);
    appendFollowItems(list);
  }

  /**
   * 直播幕布逻辑较复杂，这里添加特殊处理：如果增量数据first为直播中，且已加载数据尾部的直播幕布为新加载event的第一个不满（只有一个），则追加到已存在的幕布，且去除新event的first
   *
   * @param events
   */
  private boolean appendFollowItems(List<UserFollowItem> events) {
    // A tile holds at most two entries, so the new page's first live entry is merged only into a
    // last tile that holds exactly one.
    if (events == null || events.size() == 0) {
      return false;
    }
    if (items.size() > 0 && events.get(0).status == 1) {
      Object object = items.get(items.size() - 1);
      if (object instanceof FollowLiveAdapterDelegate.FollowLiveItem) {
        FollowLiveAdapterDelegate.FollowLiveItem followLiveItem = (FollowLiveAdapterDelegate.FollowLiveItem) items.get(items.size() - 1);
        if (followLiveItem.items.size() == 1) {
          // Removes the entry from the caller's list itself; mFollowList already holds it through
          // addItems.
          UserFollowItem item = events.remove(0);
          followLiveItem.add(item.gameLiveItem);
          addFollowItems(events);
          return true;
        }
      }
    }
    addFollowItems(events);
    return false;
  }

  private void clear() {
    items.clear();
    // Rearms both header flags so the next addFollowItems can add each header again.
    mIsFirstInLive = true;
    mIsFirstNotInLive = true;
  }

  /**
   * leaveAnchorCount is treated as the server total. For example, 30 with 10 follows loaded leaves
   * 20. An empty follow list shows the recommendations, with none loaded and all of
   * leaveAnchorCount left.
   */
  public void refreshItems(@NotNull List<UserFollowItem> followList, @NotNull List<UserFollowItem> recommendList, long leaveAnchorCount) {
    clear();
    mFollowList.clear();
    mRecommendList.clear();
    if (!Checker.isEmpty(followList)) {
      mFollowList.addAll(followList);
    }
    if (!Checker.isEmpty(recommendList)) {
      mRecommendList.addAll(recommendList);
    }
    // If both lists are empty, updateRecommendItems leaves items empty, and an empty list is
    // shown.
    if (Checker.isEmpty(mFollowList)) {
      updateRecommendItems();
      mFollowAnchorCount = 0;
      mLeaveAnchorCount = leaveAnchorCount;

      notifyDataSetChanged();
    } else {
      addFollowItems(mFollowList);

      mFollowAnchorCount = mFollowList.size();
      mLeaveAnchorCount = leaveAnchorCount - mFollowAnchorCount;
      if (mLeaveAnchorCount < 0) {
        mLeaveAnchorCount = 0;
      }

      notifyDataSetChanged();
    }
  }

  /**
   * Walks the page once, adding rows at the end. Example, first page after clear with statuses
   * 1,1,1,0: header(1), tile[a,b], tile[c], header(2), row d, so 5 rows are inserted.
   */
  private void addFollowItems(List<UserFollowItem> events) {
    if (events == null || events.size() == 0) {
      return;
    }
    int start = items.size();
    int count = 0;
    FollowLiveAdapterDelegate.FollowLiveItem followLiveItem = null;
    boolean isLiveNotEmpty = false;
    int followLiveCount = 0;
    // Goes false at the first non-status-1 entry, so later status-1 entries on the same page
    // become plain rows.
    boolean isFirstInLive = true;
    for (UserFollowItem item : events) {
      if ((item.status == 1) && isFirstInLive) {
        if (mIsFirstInLive) {
          mIsFirstInLive = false;
          items.add(new FollowDecorateAdapterDelegate.FollowDecorate(1));
          count++;
        }
        if (followLiveItem == null) {
          followLiveItem = new FollowLiveAdapterDelegate.FollowLiveItem();
          items.add(followLiveItem);
          count++;
        }
        followLiveItem.add(item.gameLiveItem);
        followLiveCount++;
        if (followLiveCount == 2) {
          followLiveCount = 0;
          followLiveItem = null;
        }
        isLiveNotEmpty = true;
      } else {
        // The second header is added only after a live header has been added, and only once per
        // clear.
        if (!mIsFirstInLive && mIsFirstNotInLive) {
          mIsFirstNotInLive = false;
          items.add(new FollowDecorateAdapterDelegate.FollowDecorate(2));
          count++;
        }
        items.add(item);
        count++;
        isFirstInLive = false;
      }
    }
    // start was taken before anything was added, and count covers headers, tiles and rows.
    notifyItemRangeInserted(start, count);
    // The placeholder goes in front only on the signed-in user's own profile, when this page added
    // no tile, and when the first row is a plain row. Once inserted, it is the first row, so later
    // pages do not add it again.
    if ((!isLiveNotEmpty) && (mUid == AccountUtil.getUid()) && (!Checker.isEmpty(items))) {
      Object object = items.get(0);
      if (!(object instanceof FollowLiveAdapterDelegate.FollowLiveItem) && !(object instanceof FollowLiveEmptyAdaterDelegate.FollowLiveEmpty) && !(object instanceof FollowDecorateAdapterDelegate.FollowDecorate)) {
        items.add(0, new FollowLiveEmptyAdaterDelegate.FollowLiveEmpty(BaseApplication.getApplicationContext().getString(R.string.no_follow_live_anchor)));
        notifyItemInserted(0);
      }
    }
  }

  /**
   * Replaces all rows with the empty notice, a title and the recommendations, but only when
   * recommendations exist. It does not notify; callers do.
   */
  private void updateRecommendItems() {
    if (!Checker.isEmpty(mRecommendList)) {
      items.clear();
      items.add(new FollowEmptyAdapterDelegate.FollowEmpty(BaseApplication.getApplicationContext().getString(R.string.no_follow_anchor)));
      FullTitleItemAdapterDelegate.TitleBgItem titleBgItem = new FullTitleItemAdapterDelegate.TitleBgItem();
      titleBgItem.title = BaseApplication.getApplicationContext().getString(R.string.recommend_anchor);
      items.add(titleBgItem);
      items.addAll(mRecommendList);
    }
  }

  /**
   * Removes the first follow with this uid and lowers the count. Rows stay until
   * clearUnFollowedAnchors runs. A negative count is logged but kept.
   */
  public void unFollowAnchor(long uId) {
    if (mFollowList == null || mFollowList.size() == 0) {
      return;
    }
    Iterator<UserFollowItem> iterator = mFollowList.iterator();
    while (iterator.hasNext()) {
      UserFollowItem item = iterator.next();
      if (item.uid == uId) {
        iterator.remove();
        mFollowAnchorCount--;
        if (mFollowAnchorCount < 0) {
          GLog.e(TAG, "handle follow error, count is out of range, count=" + mFollowAnchorCount);
        }
        break;
      }
    }
  }

  /**
   * 如果该主播为已关注状态，则添加到已关注列表，否则从已关注列表中移除
   *
   * @param item
   */
  public void followUnFollowAnchor(@NotNull UserFollowItem item) {
    boolean isFollow = item.followStatus == 1;
    if (isFollow) {
      // 添加到已关注列表
      mFollowAnchorCount++;
      mFollowList.add(item);
    } else {
      // contains and remove depend on UserFollowItem equality; an item not in the list changes
      // nothing.
      if (mFollowList.contains(item)) {
        mFollowAnchorCount--;
        if (mFollowAnchorCount < 0) {
          GLog.e(TAG, "handle follow error, count is out of range, count=" + mFollowAnchorCount);
        }
        mFollowList.remove(item);
      }
    }
    // Example: an unfollow drops the count from 8 to 7 with 5 left on the server, so the next page
    // is requested. A follow while below 8 also triggers it.
    if (mFollowAnchorCount < ON_LOAD_NEXT_COUNT) {
      if (mLeaveAnchorCount > 0 && mOnLoadNextListener != null) {
        mOnLoadNextListener.onLoadNext();
      }
    }
  }

  @Override
  public long getItemId(int position) {
    // The position is used as the id, so ids move when rows are inserted before them.
    return position;
  }

  public interface OnLoadNextListener {

    void onLoadNext();
  }
}
