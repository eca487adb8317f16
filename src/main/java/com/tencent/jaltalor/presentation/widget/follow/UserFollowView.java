/*
 * Builds a standalone, non-scrolling strip of followed users: a vertical container with one
 * horizontal row of equal-width cells and a 10 dp divider below it. The constructor only creates
 * these views. bindData fills the row using the same item layout and UserFollowViewHolder as the
 * adapter, for up to five users. It then either pads the row with blank cells or ends it with a
 * more cell that opens the full follow list. The caller must add getRootView() to a parent itself,
 * and call bindData again to replace the cells.
 */
package com.tencent.jaltalor.presentation.widget.follow;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.data.model.personal.UserFollowItem;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.databinding.UserFollowItemLayoutBinding;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.personal.UserFollowActivity;
import com.tencent.jaltalor.presentation.viewmodels.follow.UserFollowItemViewModel;
import com.tencent.jaltalor.presentation.widget.layout.GuideContent;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 用户订阅item
 */
public class UserFollowView {

    /**
     * 82 dp converted to pixels once, when the class loads, using the application context; this is
     * the fixed height of the cell row.
     */
    private static final int RECYCLER_HEIGHT_DP = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 82f);

    /**
     * more follow 头像 大小
     */
    public static final int IMAGE_SIZE = 40;

    /**
     * Maximum number of user cells shown; bindData always adds one further column, either blank
     * padding or the more cell.
     */
    private static final int MAX_ITEM_COUNT = 5;

    private LinearLayout mFollowCellContent;

    /**
     * May be null; the more cell is then created without a recycler or refresh listener.
     */
    private final RecyclerView mRecycler;

    private PtrRefreshHeader.RefreshListener mRefreshListener;

    private LinearLayout mRootContent;

    /**
     * rootView supplies only the Context; nothing is added to it, and the row stays empty until
     * bindData is called.
     */
    public UserFollowView(@NotNull ViewGroup rootView, @NotNull RecyclerView opRecycler, PtrRefreshHeader.RefreshListener listener) {
        Preconditions.checkNotNull(rootView);
        mRecycler = opRecycler;
        mRefreshListener = listener;
        initView(rootView);
    }

    /**
     * Builds a vertical root holding one horizontal row of fixed height, followed by a divider. Cells are added to that
     * row later by bindData.
     */
    private void initView(@NotNull ViewGroup rootView) {
        mRootContent = new LinearLayout(rootView.getContext());
        mRootContent.setOrientation(LinearLayout.VERTICAL);
        mRootContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mFollowCellContent = new LinearLayout(rootView.getContext());
        mFollowCellContent.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RECYCLER_HEIGHT_DP));
        // The top margin is 0 dp, so the row sits directly at the top of the container.
        lp.setMargins(0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 0f), 0, 0);
        mFollowCellContent.setLayoutParams(lp);
        mRootContent.addView(mFollowCellContent);

        View divider = new View(rootView.getContext());
        ViewGroup.LayoutParams lp2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10f));
        divider.setLayoutParams(lp2);
        divider.setBackgroundResource(R.color.blank_color);
        mRootContent.addView(divider);
    }

    /**
     * item数量大于5,显示前五个，最后为more
     * item数量不大于5，正常显示，并用空白view补齐
     *
     * @param list item数据
     */
    public void bindData(List<UserFollowItem> list) {

        // list must not be null, since size() is read before the emptiness check. An empty list
        // returns without touching the row, so cells from an earlier call stay visible.
        int count = list.size();
        boolean hasMore = false;
        if (count > MAX_ITEM_COUNT) {
            count = MAX_ITEM_COUNT;
            hasMore = true;
        }
        if (!Checker.isEmpty(list)) {
            // Clears the previous cells, so each call rebuilds the row from scratch with new
            // holders and animators.
            mFollowCellContent.removeAllViews();
            for (int i = 0; i < count; i++) {
                UserFollowItemLayoutBinding binding = UserFollowItemLayoutBinding.inflate(LayoutInflater.from(mFollowCellContent.getContext()), mFollowCellContent, false);
                // Width 0 with weight 1 makes every child of the row an equal column.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.weight = 1;
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                binding.getRoot().setLayoutParams(lp);
                mFollowCellContent.addView(binding.getRoot());
                // The holder exists only as a local variable; binding it starts the pulse for live
                // users just as in the adapter.
                UserFollowAdapter.UserFollowViewHolder holder = new UserFollowAdapter.UserFollowViewHolder(binding);
                UserFollowItem item = list.get(i);
                // A null entry still leaves an inflated but unbound cell in its column.
                if (item != null) {
                    UserFollowItemViewModel viewModel = new UserFollowItemViewModel(item);
                    holder.bind(viewModel);

                    // 数据绑定中viewModel变量的id
                    holder.binding.setVariable(149, viewModel);
                    holder.binding.executePendingBindings();
                }
            }
            if (!hasMore) {
                // Pads the row to six columns in total so cell widths match the more case: 3 users
                // give 5 - 3 + 1 = 3 blank views, and 5 users give 1.
                int emptyViewCount = MAX_ITEM_COUNT - count + 1;
                for (int i = 0; i < emptyViewCount; i++) {
                    View emptyView = new View(mFollowCellContent.getContext());
                    emptyView.setBackgroundColor(0);
                    // Blank views are 0 by 0 with weight 1, so they take a column's width but draw
                    // nothing.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 0);
                    lp.weight = 1;
                    lp.gravity = Gravity.CENTER_HORIZONTAL;
                    emptyView.setLayoutParams(lp);
                    mFollowCellContent.addView(emptyView);
                }
            } else {
                GuideContent guideContent = new GuideContent(mFollowCellContent.getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.weight = 1;
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                guideContent.setLayoutParams(lp);
                guideContent.setOrientation(LinearLayout.VERTICAL);
                if (mRecycler != null) {
                    guideContent.setRecycler(mRecycler).setRefreshListener(mRefreshListener);
                }
                guideContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the full follow list for the current account's uid, then reports
                        // the click together with the current algorithm id.
                        UserFollowActivity.startUserFollowsActivity(view.getContext(), AccountUtil.getUid());
                        ReportConfig.newBuilder("10011102").setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId()).report();
                    }
                });
                ImageView moreImage = new ImageView(mFollowCellContent.getContext());
                // 40 dp in pixels for the square icon slot; the CENTER scale type draws the
                // drawable at its own size inside that slot, without scaling it.
                int size = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), IMAGE_SIZE);
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(size, size);
                lp2.gravity = Gravity.CENTER_HORIZONTAL;
                lp2.setMargins(0, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 12f), 0, 0);

                moreImage.setLayoutParams(lp2);
                moreImage.setImageResource(R.drawable.more_follow_icon);
                moreImage.setScaleType(ImageView.ScaleType.CENTER);
                guideContent.addView(moreImage);
                TextView moreText = new TextView(mFollowCellContent.getContext());
                moreText.setText(R.string.more_follow);
                // getDimension already returns pixels, hence COMPLEX_UNIT_PX rather than sp.
                moreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, BaseApplication.getApplicationContext().getResources().getDimension(R.dimen.third_level_text_size));
                moreText.setTextColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.first_level_text_color));
                LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp3.setMargins(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 2f), DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 5f),
                        DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 2f), 0);
                moreText.setLayoutParams(lp3);
                moreText.setIncludeFontPadding(false);
                moreText.setGravity(Gravity.CENTER);
                guideContent.addView(moreText);

                guideContent.setGuideIndexView(moreImage);
                // The more cell is added last, as the sixth column after the five user cells.
                mFollowCellContent.addView(guideContent);
            }
        }
    }

    /**
     * Returns the container built in the constructor; callers add it to their own layout.
     */
    public View getRootView() {
        return mRootContent;
    }
}
