/*
 * Shows a list of anchors, each row with a cover, a name, fan and video counts and a follow
 * button, and keeps their follow state in step with the server. Callers fill mItems with addItems,
 * which appends and drops anchors already shown, or refreshItems, which replaces everything;
 * RecyclerView then binds rows from mItems by position. A row click opens the anchor's video and
 * remembers that row in mUpdateView, and a later updateAnchorView call re-reads that anchor's
 * follow state and repaints its button. setActivity must be called before any follow click or
 * updateAnchorView, since both use mActivity or mCompositeDisposable.
 */
package com.tencent.jaltalor.presentation.widget.item.moredetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.live.AnchorData;
import com.tencent.jaltalor.data.model.video.DualInfo;
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.anchorcard.GetAnchorCardData;
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener;
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewPositionHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public class MoreAnchorAdapter extends RecyclerView.Adapter {

    private static String TAG = "MoreAnchorAdapter";
    private RecyclerViewPositionHelper mPositionHelper;

    private ArrayList<AnchorData.AnchorItem> mItems = new ArrayList<>();

    /**
     * Last row whose anchor was opened by a row click; it stays null until the first such click,
     * and updateAnchorView refreshes only this row.
     */
    private AnchorViewHolder mUpdateView = null;
    private Activity mActivity;
    /**
     * Supplied by the caller; every follow request and card fetch made here is added to it, so
     * disposing it stops them.
     */
    private CompositeDisposable mCompositeDisposable;

    public MoreAnchorAdapter(RecyclerView recyclerView) {
        mPositionHelper = RecyclerViewPositionHelper.createHelper(recyclerView);
    }

    public void setActivity(Activity activity, CompositeDisposable compositeDisposable) {
        mActivity = activity;
        mCompositeDisposable = compositeDisposable;
    }

    /**
     * Appends only anchors whose anchorId is not already in mItems, and notifies just the inserted
     * range. Matches are removed from the caller's list itself. For example, with ids 1 and 2
     * shown and items holding 2 and 3, items is cut to [3] and one row is inserted at position 2.
     * Ids repeated inside items are not checked against each other. Null or empty input does
     * nothing.
     */
    public void addItems(ArrayList<AnchorData.AnchorItem> items) {
        if (Checker.isEmpty(items)) {
            return;
        }
        // 查找重复的部分
        Iterator<AnchorData.AnchorItem> itemsIt = items.iterator();
        while (itemsIt.hasNext()) {
            AnchorData.AnchorItem item = itemsIt.next();
            for (AnchorData.AnchorItem anchorItem : mItems) {
                if (anchorItem.anchorId == item.anchorId) {
                    itemsIt.remove();
                    break;
                }
            }
        }
        // Read before addAll so it is the index of the first new row; if every item was a
        // duplicate, the range has length zero.
        int positionStart = getItemCount();
        mItems.addAll(items);
        notifyItemRangeInserted(positionStart, items.size());
    }

    /**
     * Replaces all rows and redraws the whole list; items must be non-null because it goes
     * straight to addAll.
     */
    public void refreshItems(ArrayList<AnchorData.AnchorItem> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Fetches the anchor card for the last clicked anchor and applies its isAttention flag, where
     * any nonzero value counts as followed. Nothing happens when the user is logged out or when no
     * row has been clicked yet.
     */
    public void updateAnchorView() {
        // 已登录并且需要更新关注状态的View才更新
        if (!AccountUtil.isLogin()) {
            return;
        }

        if (mUpdateView == null) {
            return;
        }

        final AnchorViewHolder viewHolder = mUpdateView;
        // Captured now because the holder may be rebound to another anchor before the fetch
        // returns.
        final long anchorId = viewHolder.anchorId;
        mCompositeDisposable.add(new GetAnchorCardData(AnchorCardRepositoryImpl.getInstance(),
                anchorId, AccountUtil.getUid()).
                execute().subscribe(data -> {
                    // 更新关注按钮状态
                    boolean hasFollow = data.isAttention != 0;
                    // The flag goes to every item with this anchorId, so rows bound later show the
                    // new state too.
                    for (AnchorData.AnchorItem item : mItems) {
                        if (item.anchorId == anchorId) {
                            item.hasFollow = hasFollow;
                        }
                    }
                    // Repaints only if the holder still shows this anchor; a recycled holder now
                    // showing another anchor keeps its own state.
                    if (viewHolder.anchorId == anchorId) {
                        viewHolder.followButton.setBackgroundResource(hasFollow ? R.drawable.anchor_tab_followed : R.drawable.anchor_tab_follow);
                    }
        }, e -> {
            // Failures are only logged, and the button and items stay as they were.
            GLog.e(TAG, "error");
        }));
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.anchor_more_item, parent, false);
        return new AnchorViewHolder(itemView);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        AnchorViewHolder viewHolder = (AnchorViewHolder) holder;
        // Kept so onClick can find this row's item in mItems.
        viewHolder.position = position;

        Uri.parse(mItems.get(position).url);
        viewHolder.coverView.setImageURI(mItems.get(position).url);
        viewHolder.nickNameView.setText(mItems.get(position).anchorName);
        // Row text is the formatted fan count, a string resource, " / ", the raw video count and a
        // second string resource.
        viewHolder.anchorInfoView.setText(StringFormatUtil.formatQuantity(mItems.get(position).fansCnt) +
                BaseApplication.getApplicationContext().getString(R.string.more_anchor_adapter_str_01) +
                " / " + mItems.get(position).videoCnt + BaseApplication.getApplicationContext().getString(R.string.more_anchor_adapter_str_02));
        viewHolder.anchorId = mItems.get(position).anchorId;

        viewHolder.dualInfo = mItems.get(position).dualInfo;
        viewHolder.roomStyle = mItems.get(position).videoPattern;
        boolean isFollow = mItems.get(position).hasFollow;
        viewHolder.followButton.setBackgroundResource(isFollow ? R.drawable.anchor_tab_followed : R.drawable.anchor_tab_follow);
        viewHolder.followButton.setContentDescription(isFollow ? "anchor_followed":"anchor_unfollowed");
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Row holder that listens to clicks on both the whole row and its follow button, using the
     * anchor fields copied at bind time.
     */
    class AnchorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public int position;
        public JaltaLorDraweeView coverView;
        public TextView nickNameView;
        public TextView anchorInfoView;
        public Button followButton;

        public long anchorId;
        public DualInfo dualInfo;
        public int roomStyle;

        AnchorViewHolder(View itemView) {
            super(itemView);
            coverView = (JaltaLorDraweeView) itemView.findViewById(R.id.im_anchorimg);
            nickNameView = (TextView) itemView.findViewById(R.id.tx_nick_name);
            anchorInfoView = (TextView) itemView.findViewById(R.id.tx_anchor_info);
            followButton = (Button) itemView.findViewById(R.id.btn_follow);
            itemView.setOnClickListener(this);
            followButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // followButton is a Button, so its clicks take this branch, and the row click takes
            // the else branch.
            if(v instanceof Button) {
                // follow is the target state, true when the item is not followed yet. A logged-out
                // user who tries to follow is sent to login and nothing else happens; unfollowing
                // has no login check here.
                final boolean follow = !mItems.get(position).hasFollow;
                if (!mItems.get(position).hasFollow) {
                    if (!AccountUtil.isLogin()) {
                        AccountUtil.loginAction(mActivity, SceneTypeLogin.SCENE_TYPE_FOLLOW);
                        return;
                    }
                    // 关注时上报
                    ReportConfig.newBuilder("10040305").setAnchorId(anchorId).report();
                } else {
                    // 取消关注时上报
                    ReportConfig.newBuilder("10040306").setAnchorId(anchorId).report();
                }
                // The helper gets 0 to follow and 1 to unfollow; the local item and views change
                // only in onActionSuccess.
                FollowAnchorHelper helper = new FollowAnchorHelper(mActivity, mCompositeDisposable, follow ? 0 : 1, anchorId, new DefaultFollowAnchorListener() {
                    @Override
                    protected void onActionSuccess(int action, boolean needToast) {
                        super.onActionSuccess(action, needToast);
                        followButton.setContentDescription(follow ? "anchor_followed":"anchor_unfollowed");
                        // 更新关注数
                        mItems.get(position).fansCnt += (needToast) ? 0 : (follow ? 1 : -1);
                        mItems.get(position).hasFollow = follow;
                        anchorInfoView.setText(StringFormatUtil.formatQuantity(mItems.get(position).fansCnt)+
                                BaseApplication.getApplicationContext().getString(R.string.more_anchor_adapter_str_01) + " / " +
                                mItems.get(position).videoCnt+BaseApplication.getApplicationContext().getString(R.string.more_anchor_adapter_str_02));
                        followButton.setBackgroundResource(follow ? R.drawable.anchor_tab_followed : R.drawable.anchor_tab_follow);
                    }
                });
                helper.action();
            }else {
                // 跳转到视频页面
                VideoActionBuilder.createBuilder(v.getContext(), dualInfo).setAnchorId(anchorId).setRoomStyle(roomStyle).build().action();
                // Remembered after opening the video so a later updateAnchorView refreshes this
                // row's button.
                MoreAnchorAdapter.this.mUpdateView = AnchorViewHolder.this;

                // 点击主播上报
                ReportConfig.newBuilder("10040302").setAnchorId(anchorId).report();
            }

        }
    }
}
