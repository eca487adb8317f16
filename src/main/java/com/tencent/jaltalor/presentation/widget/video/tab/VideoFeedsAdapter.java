/*
 * Backs a video feed RecyclerView with one list of VideoTabWrapData rows, each tagged with a
 * showType, and hands view creation and binding to the delegates registered in the constructor.
 * Incoming Parcelables are first reordered by alignPortraitVod so portrait videos sit in adjacent
 * pairs, then wrapped into typed rows by map, then put in place by a full refresh, a head
 * insertion or a footer append. After each of these, video rows are renumbered and each video is
 * linked to the next, and the first incoming video is passed to PreloadVodHelper. A portrait video
 * left without a partner is held in mAlonePortraitVodItem until getAlonePortraitVodEventItem takes
 * it.
 */
package com.tencent.jaltalor.presentation.widget.video.tab;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.recomm.AdVodEventItem;
import com.tencent.jaltalor.data.model.video.recomm.AnchorInfoWrapData;
import com.tencent.jaltalor.data.model.video.recomm.HighlightShowWrapData;
import com.tencent.jaltalor.data.model.video.recomm.StableEntranceWrapData;
import com.tencent.jaltalor.data.model.video.recomm.TopicBundleWrapData;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.helper.rxevent.FeedsItemAnimEvent;
import com.tencent.jaltalor.helper.vod.PreloadVodHelper;
import com.tencent.jaltalor.presentation.activity.HeroLiveActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.TitleBar;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class VideoFeedsAdapter extends ListDelegationAdapter<List<VideoTabWrapData>> {
    private static final String TAG = "VideoFeedsAdapter";

    /**
     * Single source of rows: every count, view type and bind call reads this list, so any change
     * to it must be followed by a notify call.
     */
    private ArrayList<VideoTabWrapData> mRecommVideoList = new ArrayList<VideoTabWrapData>();

    private VideoFeedsLandscapeVideoAdapterDelegate mVideoFeedsLandscapeVideoAdapterDelegate;
    private VideoFeedsPortraitVideoAdapterDelegate mVideoFeedsPortraitVideoAdapterDelegate;
    private VideoTabSearchAdapterDelegate mVideoTabSearchAdapterDelegate;
    private VideoTabRefreshTipsAdapterDelegate mVideoTabRefreshTipsAdapterDelegate;
    private VideoTabStableEntranceAdapterDelegate mVideoTabStableEntranceAdapterDelegate;
    private VideoTabHighlightShowAdapterDelegate mVideoTabHighlightShowAdapterDelegate;
    private VideoTabAnchorRecommDelegate mVideoTabAnchorRecommDelegate;
    private VideoTabTopicBundleAdapterDelegate mVideoTabTopicBundleAdapterDelegate;
    /**
     * Last portrait video that alignPortraitVod could not pair; it is left out of the rows and
     * kept until getAlonePortraitVodEventItem reads and clears it.
     */
    private VodDetailItem mAlonePortraitVodItem;
    /**
     * Reused across header insertions so a new tip replaces the message of the existing toast
     * instead of building another one.
     */
    private QQToast mToast;

    private VideoFeedsViewModel mVideoFeedsViewModel;

    public VideoFeedsAdapter(VideoFeedsViewModel videoFeedsViewModel) {
        mVideoFeedsViewModel = videoFeedsViewModel;
        // The landscape and portrait video delegates also get the view model as their item
        // listener; the other delegates only receive it through their constructor.
        mVideoFeedsLandscapeVideoAdapterDelegate = new VideoFeedsLandscapeVideoAdapterDelegate(videoFeedsViewModel).setVideoFeedsItemlistener(mVideoFeedsViewModel);
        mVideoFeedsPortraitVideoAdapterDelegate = new VideoFeedsPortraitVideoAdapterDelegate(videoFeedsViewModel).setVideoFeedsItemlistener(mVideoFeedsViewModel);
        mVideoTabSearchAdapterDelegate = new VideoTabSearchAdapterDelegate(videoFeedsViewModel);
        mVideoTabRefreshTipsAdapterDelegate = new VideoTabRefreshTipsAdapterDelegate(videoFeedsViewModel);
        mVideoTabAnchorRecommDelegate = new VideoTabAnchorRecommDelegate(videoFeedsViewModel);
        mVideoTabTopicBundleAdapterDelegate = new VideoTabTopicBundleAdapterDelegate(videoFeedsViewModel);
        mVideoTabHighlightShowAdapterDelegate = new VideoTabHighlightShowAdapterDelegate(videoFeedsViewModel);
        mVideoTabStableEntranceAdapterDelegate = new VideoTabStableEntranceAdapterDelegate(videoFeedsViewModel);

        // Every delegate is registered with delegatesManager, which picks one per row when view
        // types are resolved.
        delegatesManager.addDelegate(mVideoFeedsLandscapeVideoAdapterDelegate);
        delegatesManager.addDelegate(mVideoFeedsPortraitVideoAdapterDelegate);
        delegatesManager.addDelegate(mVideoTabSearchAdapterDelegate);
        delegatesManager.addDelegate(mVideoTabRefreshTipsAdapterDelegate);
        delegatesManager.addDelegate(mVideoTabAnchorRecommDelegate);
        delegatesManager.addDelegate(mVideoTabTopicBundleAdapterDelegate);
        delegatesManager.addDelegate(mVideoTabHighlightShowAdapterDelegate);
        delegatesManager.addDelegate(mVideoTabStableEntranceAdapterDelegate);

    }

    @Override
    public int getItemCount() {
        return mRecommVideoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is resolved by the delegates against mRecommVideoList, not by this class.
        return delegatesManager.getItemViewType(mRecommVideoList, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(mRecommVideoList, position, holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        delegatesManager.onBindViewHolder(mRecommVideoList, position, holder, payloads);
    }

    /**
     * Rows with showType 1 (portrait videos) take one span and every other row, or an out-of-range
     * position, takes two, so the pairs built by alignPortraitVod fill a row together.
     */
    public int getSpanSize(int position) {
        if (position >= 0 && position < mRecommVideoList.size()) {
            int showType = mRecommVideoList.get(position).showType;
            if (showType == 1) {
                return 1;
            }
            return 2;
        }
        return 2;
    }

    public boolean containVideo(VodDetailItem vodDetailItem) {
        if (vodDetailItem == null) {
            return false;
        }
        for (VideoTabWrapData o : mRecommVideoList) {
            // Matches on VodDetailItem.equals against each row's wrapped object, so a row of
            // another type never matches.
            if (vodDetailItem.equals(o.parcelableData)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the backing list itself, so a caller that changes it must also notify the adapter.
     */
    public ArrayList<VideoTabWrapData> getVideoFeedsList() {
        return mRecommVideoList;
    }

    public VodDetailItem getAlonePortraitVodItem() {
        return mAlonePortraitVodItem;
    }

    public AdVodEventItem getAlonePortraitVodEventItem() {
        if (mAlonePortraitVodItem != null) {
            // Builds a flag value: 1 if the video is an ad, plus 2 if its portrait style is 1; for
            // example a portrait ad gives 3 and a plain landscape video gives 0.
            int showType = mAlonePortraitVodItem.isAdVideo() ? 1 : 0;
            showType += mAlonePortraitVodItem.getPortraitVideoStyle(mVideoFeedsViewModel.getCurrentScene()) == 1 ? 2 : 0;
            AdVodEventItem adVodEventItem = new AdVodEventItem(mAlonePortraitVodItem.id, 1, showType);
            // Cleared here, so the item is reported once; a second call returns null until
            // alignPortraitVod sets it again.
            mAlonePortraitVodItem = null;
            return adVodEventItem;
        }
        return null;
    }

    /**
     * 更新一个Item的数据
     */
    public void updateVideoItem(VideoInfo videoInfo) {
        int size = mRecommVideoList.size();
        for (int i = 0; i < size; i++) {
            VideoTabWrapData o = mRecommVideoList.get(i);
            if (o.parcelableData != null && (o.parcelableData instanceof VodDetailItem)) {
                VodDetailItem vodDetailItem = (VodDetailItem) o.parcelableData;
                // Rows are matched by videoInfo.vid; only the first match is updated and redrawn,
                // then the loop stops.
                if (vodDetailItem.videoInfo.vid.equals(videoInfo.vid)) {
                    vodDetailItem.commentNum = videoInfo.commentNum;
                    vodDetailItem.hasZan = videoInfo.hasZan;
                    vodDetailItem.playNum = videoInfo.playNum;
                    vodDetailItem.zanNum = videoInfo.zanNum;
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * 获取所有vod类型
     */
    public ArrayList<VodDetailItem> getAllVodDetailItems() {
        ArrayList<VodDetailItem> items = new ArrayList<>();
        for (VideoTabWrapData o : mRecommVideoList) {
            if (o.parcelableData instanceof VodDetailItem) {
                items.add((VodDetailItem) o.parcelableData);
            }
        }
        return items;
    }

    /**
     * 清空推荐列表
     */
    public void clearRecommandVideos() {
        mRecommVideoList.clear();
        notifyDataSetChanged();
    }

    /**
     * Picks the row type: a video uses its portrait style for the current scene (0 or 1 in the
     * rest of this class), topic bundle 6, stable entrance 7, anchor info 4, highlight show 5; any
     * other type gives null.
     */
    private VideoTabWrapData map(Parcelable parcelable) {
        if (parcelable instanceof VodDetailItem) {
            VodDetailItem item = (VodDetailItem) parcelable;
            return new VideoTabWrapData(item.getPortraitVideoStyle(mVideoFeedsViewModel.getCurrentScene()), item);
        } else if (parcelable instanceof TopicBundleWrapData) {
            return new VideoTabWrapData(6, parcelable);
        } else if (parcelable instanceof StableEntranceWrapData) {
            return new VideoTabWrapData(7, parcelable);
        } else if (parcelable instanceof AnchorInfoWrapData) {
            return new VideoTabWrapData(4, parcelable);
        } else if (parcelable instanceof HighlightShowWrapData) {
            return new VideoTabWrapData(5, parcelable);
        }

        return null;
    }

    /**
     * Produces one row per non-null entry, in input order; a null or empty input gives an empty
     * list.
     */
    private List<VideoTabWrapData> mapVodDetailItem(List<Parcelable> parcelables) {
        List<VideoTabWrapData> list = new ArrayList<>();
        if (parcelables != null && !parcelables.isEmpty()) {
            for (Parcelable o : parcelables) {
                if (o != null) {
                    list.add(map(o));
                }
            }
        }
        return list;
    }

    /**
     * Gives each video row (showType 0 or 1) its position among video rows only; for rows [video,
     * topic, video] the two videos get 0 and 1.
     */
    private void refreshVideoListPos(){
        int i = 0;
        for (VideoTabWrapData wrapData : mRecommVideoList) {
            if (wrapData.showType == 0 || wrapData.showType == 1){
                ((VodDetailItem)wrapData.parcelableData).videoListPos = i;
                i++;
            }
        }
    }

    /**
     * Replaces all rows and relinks nextItem, but neither renumbers videoListPos nor preloads a
     * video.
     */
    public void restoreState(ArrayList<VideoTabWrapData> videoTabWarpDataList) {
        mRecommVideoList.clear();
        mRecommVideoList.addAll(videoTabWarpDataList);
        refreshNextVideoItems();
        notifyDataSetChanged();
    }

    public void refreshRecommandVideos(List<VodDetailItem> vodDetailItems, boolean isDirect) {
        // An empty input is ignored unless isDirect is set, in which case the list is cleared and
        // left empty.
        if (Checker.isEmpty(vodDetailItems) && !isDirect) {
            return;
        }

        mRecommVideoList.clear();

        List<Parcelable> newVideoList = new ArrayList<>();
        newVideoList.addAll(vodDetailItems);
        // Any unpaired portrait video is dropped from the rows here and kept in
        // mAlonePortraitVodItem.
        newVideoList = alignPortraitVod(newVideoList);

        mRecommVideoList.addAll(mapVodDetailItem(newVideoList));

        // Order matters: positions and links are computed on the final rows, and the adapter is
        // notified only after all of them are set.
        refreshVideoListPos();

        preloadFirstVideo();
        refreshNextVideoItems();
        notifyDataSetChanged();
    }

    public void addItem(VideoTabWrapData datum, int position) {
        // position may equal the size, which appends; anything outside 0..size is ignored.
        if (datum == null || position < 0 || position > mRecommVideoList.size()) {
            return;
        }

        // Skips the insert when the same row already sits at that position, so a repeated call
        // does not add a duplicate.
        if (position < mRecommVideoList.size() && datum.equals(mRecommVideoList.get(position))) {
            return;
        }

        mRecommVideoList.add(position, datum);
        notifyItemInserted(position);
    }

    /**
     * Splits the input into portrait videos and everything else, keyed by original index so
     * TreeMap keeps input order, then merges them: an other item goes first when its index is not
     * after the pending portrait, and portraits are emitted two at a time. Example: [L0, P1, L2,
     * P3, P4] gives [L0, P1, P3, L2], with P4 stored as the alone item. mAlonePortraitVodItem is
     * only written when an unpaired portrait is found.
     */
    private List<Parcelable> alignPortraitVod(List<Parcelable> list) {
        List<Parcelable> result = new ArrayList<>();
        if (!Checker.isEmpty(list)) {
            Map<Integer, VodDetailItem> portraitVodMap = new TreeMap<>();
            Map<Integer, Parcelable> otherMap = new TreeMap<>();
            for (int i = 0; i < list.size(); i++) {
                Parcelable item = list.get(i);
                if (item instanceof VodDetailItem) {
                    VodDetailItem vod = (VodDetailItem) item;
                    if (vod.getPortraitVideoStyle(mVideoFeedsViewModel.getCurrentScene()) == 1) { //竖屏
                        portraitVodMap.put(i, vod);
                    } else {
                        otherMap.put(i, vod);
                    }
                } else {
                    otherMap.put(i, item);
                }
            }

            Iterator<Map.Entry<Integer, VodDetailItem>> portraitVodIterator = portraitVodMap.entrySet().iterator();
            Iterator<Map.Entry<Integer, Parcelable>> otherIterator = otherMap.entrySet().iterator();
            Map.Entry<Integer, VodDetailItem> portraitVodEntry = null;
            Map.Entry<Integer, Parcelable> otherEntry = null;
            while ((portraitVodEntry != null || portraitVodIterator.hasNext()) && (otherEntry != null || otherIterator.hasNext())) {
                if (portraitVodEntry == null) {
                    portraitVodEntry = portraitVodIterator.next();
                }

                if (otherEntry == null) {
                    otherEntry = otherIterator.next();
                }

                // Ties cannot occur because each index is in exactly one map; the comparison only
                // decides which original position comes first.
                if (otherEntry.getKey() <= portraitVodEntry.getKey()) {
                    result.add(otherEntry.getValue());
                    otherEntry = null;
                } else {
                    // A portrait is emitted only with the next portrait, so the pair stays
                    // adjacent even if other items originally sat between them.
                    if (portraitVodIterator.hasNext()) {
                        result.add(portraitVodEntry.getValue());
                        portraitVodEntry = portraitVodIterator.next();
                        result.add(portraitVodEntry.getValue());
                    } else {
                        // No partner is left, so this portrait is taken out of the feed instead of
                        // filling a span alone.
                        mAlonePortraitVodItem = portraitVodEntry.getValue();
                    }
                    portraitVodEntry = null;
                }
            }

            // Other items are used up; the remaining portraits are paired in order and a final odd
            // one becomes the alone item.
            while (portraitVodEntry != null || portraitVodIterator.hasNext()) {
                if (portraitVodEntry == null) {
                    portraitVodEntry = portraitVodIterator.next();
                }

                if (portraitVodIterator.hasNext()) {
                    result.add(portraitVodEntry.getValue());
                    portraitVodEntry = portraitVodIterator.next();
                    result.add(portraitVodEntry.getValue());
                } else {
                    mAlonePortraitVodItem = portraitVodEntry.getValue();
                }
                portraitVodEntry = null;
            }

            // Portraits are used up; the remaining other items are appended in their original
            // order.
            while (otherEntry != null || otherIterator.hasNext()) {
                if (otherEntry == null) {
                    otherEntry = otherIterator.next();
                }

                result.add(otherEntry.getValue());
                otherEntry = null;
            }
        }

        GLog.i(TAG, "AlonePortraitVodItem : " + mAlonePortraitVodItem);

        return result;
    }

    /**
     * True only when the list already holds a video row and the view model reports itself visible;
     * it is checked before new rows go in, so a first load into an empty list gives false.
     */
    private boolean isNeedTips() {
        boolean hasTips = false;
        for (VideoTabWrapData wrapData : mRecommVideoList) {
            if (wrapData != null && (wrapData.showType == 0 || wrapData.showType == 1)) {
                hasTips = true;
                break;
            }
        }

        return hasTips && mVideoFeedsViewModel.isVisiable();
    }

    public void addRecommandVideosHeader(List<Parcelable> parcelables, int count) {
        if (Checker.isEmpty(parcelables)) {
            return;
        }

        // The first incoming video is preloaded before deduplication, so it is preloaded even if
        // it later turns out to be a duplicate.
        preloadFirstVideo(parcelables);

        // Existing video rows whose id matches an incoming video are removed first, so fresh
        // copies take their place at the head.
        removePrevious(parcelables);

        boolean isNeedTips = isNeedTips();

        List<Parcelable> result = new ArrayList<>();
        for (Parcelable parcelable : parcelables) {
            if (parcelable instanceof VodDetailItem) {
                VodDetailItem vodDetailItem = (VodDetailItem) parcelable;
                VideoTabWrapData wrapData = map(vodDetailItem);
                // A video already in the list or already collected is skipped, unless its
                // videoShowType is 1 or 2, in which case the earlier copy is removed and this one
                // is appended at the end of result.
                if (!mRecommVideoList.contains(wrapData) && !result.contains(parcelable)) {
                    result.add(vodDetailItem);
                } else if (vodDetailItem.videoShowType == 1 || vodDetailItem.videoShowType == 2) {
                    if (mRecommVideoList.contains(wrapData)) {
                        mRecommVideoList.remove(wrapData);
                    } else {
                        result.remove(parcelable);
                    }
                    result.add(vodDetailItem);
                }
            } else {
                result.add(parcelable);
            }
        }

        // Alignment can still shrink result, for example a single portrait video becomes the alone
        // item and result turns empty.
        if (Checker.isEmpty(result)) {
            return;
        }

        result = alignPortraitVod(result);
        boolean hasNews = result.size() > 0;

        // When the first row has showType 2 it stays on top and new rows go in after it.
        int startIndex = 0;
        if (mRecommVideoList.size() > 0) {
            VideoTabWrapData wrapData = mRecommVideoList.get(startIndex);
            if (wrapData.showType == 2) {
                startIndex++;
            }
        }
        mRecommVideoList.addAll(startIndex, mapVodDetailItem(result));

        refreshVideoListPos();

        // A tips row is only placed when older rows follow the new block, and only in scenes 1, 2,
        // 5, 7, 30 and 37.
        if (result.size() > 0 && mRecommVideoList.size() > startIndex + result.size()) {
            int currentScene = mVideoFeedsViewModel.getFeedsVideoReport().getCurrentScene();
            if (currentScene == 1 || currentScene == 2 || currentScene == 5 || currentScene == 7
                    || currentScene == 30 || currentScene == 37) {
                VideoTabWrapData existTipsRefresTips = null;
                // An existing tips row (showType 3) is moved rather than copied, so at most one is
                // kept and it sits right below the newest block.
                for (VideoTabWrapData wrapData : mRecommVideoList) {
                    if (wrapData.showType == 3) {
                        existTipsRefresTips = wrapData;
                        mRecommVideoList.remove(wrapData);
                        break;
                    }
                }

                if (existTipsRefresTips == null) {
                    existTipsRefresTips = new VideoTabWrapData(3, new CommonParcelable(BaseApplication.getString(R.string.feeds_item_refresh_tips)));
                }
                mRecommVideoList.add(startIndex + result.size(), existTipsRefresTips);
            }
        }

        refreshNextVideoItems();
        notifyDataSetChanged();

        // The toast appears when there are new rows and either the list already showed videos
        // while visible or the caller passed a positive count; the count given wins over
        // result.size(), which is measured after alignment.
        if ((isNeedTips || count > 0) && hasNews) {
            String tip;
            if (count > 0) {
                tip = count + "";
            } else {
                tip = String.valueOf(result.size());
            }

            if (mToast == null) {
                mToast = QQToast.makeText(BaseApplication
                        .getApplicationContext(), String.format(BaseApplication.getApplicationContext().getResources().getString(R.string.recommand_tip), tip), 1, true);
            } else {
                mToast.setToastMsg(String.format(BaseApplication
                        .getApplicationContext().getResources().getString(R.string.recommand_tip), tip));
            }

            // Placement offset: in HeroLiveActivity it sits below the title bar and status bar
            // plus 10; elsewhere it uses the screen y of the view model's view.
            if (mVideoFeedsViewModel.getActivity() instanceof HeroLiveActivity) {
                mToast.show(TitleBar.getTitleBarHeight() + TitleBar.getStatusBarHeight() + 10);
            } else {
                View videoCategoryLayout = mVideoFeedsViewModel.getView();
                int location[] = new int[2];
                videoCategoryLayout.getLocationOnScreen(location);
                mToast.show(location[1]);
            }
        }
    }

    /**
     * Collects the ids of all incoming videos, then removes every existing video row with one of
     * those ids; non-video rows are kept.
     */
    private void removePrevious(List<Parcelable> parcelables) {
        Set<String> ids = new HashSet<>();
        for (int i = 0; i < parcelables.size(); i++) {
            Parcelable id = parcelables.get(i);
            if (id instanceof VodDetailItem) {
                ids.add(((VodDetailItem) id).id);
            }
        }

        for (Iterator<VideoTabWrapData> it = mRecommVideoList.iterator(); it.hasNext(); ) {
            VideoTabWrapData o = it.next();
            Parcelable parcelableData = o.parcelableData;
            if ((parcelableData instanceof VodDetailItem) && ids.contains(((VodDetailItem) parcelableData).id)) {
                it.remove();
            }
        }
    }

    /**
     * @return 加载完成
     */
    public boolean addRecommandVideosFooter(List<Parcelable> parcelables) {
        // The return value is true when nothing new was appended, which the javadoc calls loading
        // finished; an empty input returns false.
        if (Checker.isEmpty(parcelables)) {
            return false;
        }

        preloadFirstVideo(parcelables);

        List<Parcelable> result = new ArrayList<>();
        int oldLength = mRecommVideoList.size();

        for (Parcelable parcelable : parcelables) {
            if (parcelable instanceof VodDetailItem) {
                VodDetailItem vodDetailItem = (VodDetailItem) parcelable;
                VideoTabWrapData wrapData = map(vodDetailItem);
                // A video already in the list is replaced in place by a fresh row unless it is an
                // ad, in which case the old row is kept; these replacements send no notification.
                int i = mRecommVideoList.indexOf(wrapData);
                if (i >= 0) {
                    if (!vodDetailItem.isAdVideo()) {
                        mRecommVideoList.set(i, wrapData);
                    }
                } else {
                    result.add(vodDetailItem);
                }
            } else {
                result.add(parcelable);
            }
        }

        result = alignPortraitVod(result);
        // Nothing new to append, but in-place replacements may have happened, so positions and
        // links are recomputed before returning true.
        if (Checker.isEmpty(result)) {
            refreshVideoListPos();
            refreshNextVideoItems();
            return true;
        }

        // New rows always go after the old ones, so the range notification starts at oldLength.
        mRecommVideoList.addAll(oldLength, mapVodDetailItem(result));

        refreshVideoListPos();

        refreshNextVideoItems();
        notifyItemRangeInserted(oldLength, result.size());
        return false;
    }

    /**
     * Works like addRecommandVideosFooter but leaves videos that are already present untouched and
     * skips recomputing positions and links when nothing new arrives.
     */
    public boolean addRecommandVideosFooterForTopVideo(List<Parcelable> parcelables) {
        if (Checker.isEmpty(parcelables)) {
            return false;
        }

        preloadFirstVideo(parcelables);

        List<Parcelable> result = new ArrayList<>();
        int oldLength = mRecommVideoList.size();

        for (Parcelable parcelable : parcelables) {
            if (parcelable instanceof VodDetailItem) {
                VideoTabWrapData wrapData = map(parcelable);
                if (!mRecommVideoList.contains(wrapData)) {
                    result.add(parcelable);
                }
            } else {
                result.add(parcelable);
            }
        }

        result = alignPortraitVod(result);
        if (Checker.isEmpty(result)) {
            return true;
        }

        mRecommVideoList.addAll(oldLength, mapVodDetailItem(result));

        refreshVideoListPos();

        refreshNextVideoItems();
        notifyItemRangeInserted(oldLength, result.size());
        return false;
    }

    public void cancelToast() {
        // Only cancels a toast that is still showing; a missing or hidden toast is left alone.
        if (mToast != null && mToast.isShowing()) {
            mToast.cancel();
        }
    }

    public void stopAnim() {
        // Posts event code 1 on the view model's RxBus, and resumeAnim posts 2; the receivers of
        // these events are outside this class.
        mVideoFeedsViewModel.getRxBus().post(new FeedsItemAnimEvent(1L));
    }

    public void resumeAnim() {
        mVideoFeedsViewModel.getRxBus().post(new FeedsItemAnimEvent(2L));
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a row gets a new id whenever rows above it are
        // inserted or removed.
        return position;
    }

    /**
     * Links each VodDetailItem to the next one in the list, skipping non-video rows. The last
     * item's nextItem is cleared.
     */
    private void refreshNextVideoItems() {
        // The links are rebuilt over the whole current list after each change, so they follow the
        // latest row order.
        List<VodDetailItem> vodDetailItems = new ArrayList<>();
        for (VideoTabWrapData o : mRecommVideoList) {
            if (o.parcelableData instanceof VodDetailItem) {
                vodDetailItems.add((VodDetailItem) o.parcelableData);
            }
        }
        if (!Checker.isEmpty(vodDetailItems)) {
            int size = vodDetailItems.size();
            for (int i = 0; i < size - 1; i++) {
                vodDetailItems.get(i).nextItem = vodDetailItems.get(i + 1);
            }
            vodDetailItems.get(size - 1).nextItem = null;
        }
    }

    /**
     * Only the first video row is preloaded; the loop stops at the first match.
     */
    private void preloadFirstVideo() {
        for (VideoTabWrapData o : mRecommVideoList) {
            if (o.parcelableData instanceof VodDetailItem) {
                PreloadVodHelper.INSTANCE.preloadFeedsVideo((VodDetailItem) o.parcelableData);
                break;
            }
        }
    }

    /**
     * Same as the other overload but looks at an incoming list before it is deduplicated or
     * merged.
     */
    private void preloadFirstVideo(List<Parcelable> list) {
        for (Parcelable o : list) {
            if (o instanceof VodDetailItem) {
                PreloadVodHelper.INSTANCE.preloadFeedsVideo((VodDetailItem) o);
                break;
            }
        }
    }

}
