/*
 * Shows recommended anchors in a dialog whose shape follows the device orientation: a bottom sheet
 * in portrait and a right-side panel 45% of screen width in landscape. The constructor runs
 * initViews, which picks a horizontal or vertical list with the matching adapter style and item
 * decoration, then loads the first list. Rows call back into onClickFollowAnchor and
 * onClickAnchorFace, which start follow requests or open the anchor card page and report events.
 * reportEvent tags each report with the orientation and the ids set by setLiveInfo. Follow
 * requests share mSubscriptions, which dismiss clears.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.anchorcard.FollowResult;
import com.tencent.jaltalor.data.model.league.RecommendAnchorList;
import com.tencent.jaltalor.databinding.RecommendAnchorLayoutBinding;
import com.tencent.jaltalor.helper.follow.DefaultFollowAnchorListener;
import com.tencent.jaltalor.helper.follow.FollowAnchorHelper;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.UrlGenerator;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.viewmodels.league.RecommendAnchorViewModel;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public class RecommendAnchorDialog extends BaseDialog {
    public static final String TAG = "RecommendAnchorDialog";
    /**
     * Passed to every FollowAnchorHelper created here; clear() in dismiss disposes what was added
     * but leaves the container usable if the dialog is shown again.
     */
    public CompositeDisposable mSubscriptions = new CompositeDisposable();
    private RecommendAnchorAdapter mRecommendAnchorAdapter;
    /**
     * Blocks a second follow click while a request is pending; it is set before the helper runs
     * and reset in each of the three listener callbacks.
     */
    private boolean mIsSendFollow = false;
    /**
     * Sent as the report extras on every event; stays 0 until setLiveInfo is called.
     */
    private long mAnchorId;
    /**
     * Sent as the game id on every report; empty until setLiveInfo is called.
     */
    private String mAppId = "";
    private Context mContext;
    private RecommendAnchorList mAnchorList;

    public RecommendAnchorDialog(Context context, boolean isPortrait, RecommendAnchorList anchorList) {
        // The isPortrait argument only picks the dialog theme; initViews reads the orientation
        // from the device again for layout.
        super(context,isPortrait?R.style.RecommendAnchorPortraitDialogStyle:R.style.RecommendAnchorDialogStyle);
        mContext = context;
        mAnchorList = anchorList;
        // Runs during construction, so anchorList and its recommendAnchors list must be non-null
        // before the dialog exists.
        initViews();
    }

    /**
     * Call before the user can click; events reported earlier carry 0 as the extras and an empty
     * game id.
     */
    public void setLiveInfo(long anchorId, String appId) {
        mAnchorId = anchorId;
        mAppId = appId;
    }

    private void initViews() {
        GLog.i(TAG,"initViews mAnchorList=" + mAnchorList.toString());
        setCanceledOnTouchOutside(true);
        int current = DeviceInfoUtil.getCurrentScreenOrien(mContext);
        boolean isPortrait = current == Configuration.ORIENTATION_PORTRAIT;

        RecommendAnchorLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.recommend_anchor_layout, null, false);
        // The close button appears only in portrait; in landscape the dialog closes through the
        // outside-touch cancel enabled above.
        binding.heroDataClose.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
        binding.heroDataClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Anchor id 0 makes reportEvent skip setAnchorId, and tagType -1 makes it skip the
                // content field.
                reportEvent("18040411", 0,-1);
            }
        });
        View root = binding.getRoot();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // In landscape the panel takes 45% of screen width; for example, a 2400-pixel-wide screen
        // gives 1080 pixels. Portrait keeps MATCH_PARENT.
        if (!isPortrait){
            double displayWidth = (double) DeviceInfoUtil.getWidth(mContext);
            Double.isNaN(displayWidth);
            width = (int) (displayWidth * 0.45);
        }
        FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(width, isPortrait
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : ViewGroup.LayoutParams.MATCH_PARENT);
        localLayoutParams.gravity = isPortrait? Gravity.BOTTOM : Gravity.RIGHT;
        root.setBackgroundResource(isPortrait ? R.color.common_content_bg_color : R.color.dialog_panel_bg_color);
        // The content params place the root inside the window; the window attributes set below
        // size the window itself, so the two must agree.
        setContentView(root, localLayoutParams);
        Window window = getWindow();
        window.setGravity(isPortrait ? Gravity.BOTTOM : Gravity.RIGHT);
        window.setWindowAnimations(isPortrait ? R.style.AnimationPortraitRankWindow : R.style.AnimationLandRankWindow);
        WindowManager.LayoutParams localLayoutParams2 = window.getAttributes();
        // Repeats the 45% landscape width computed for the content params so the window and its
        // content have the same width.
        localLayoutParams2.width = isPortrait ? WindowManager.LayoutParams.MATCH_PARENT : (int) ((double) DeviceInfoUtil.getWidth(mContext) * 0.45D);
        localLayoutParams2.height = isPortrait ? WindowManager.LayoutParams.WRAP_CONTENT : WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(localLayoutParams2);

        RecyclerView recommendAnchors = binding.anchorList;
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so data
        // changes do not trigger a relayout of the list view itself.
        recommendAnchors.setHasFixedSize(true);
        recommendAnchors.setVerticalFadingEdgeEnabled(false);
        // With no item animator, refreshes replace rows without change animations.
        recommendAnchors.setItemAnimator(null);

        int recommendCount = mAnchorList.recommendAnchors.size();
        // A horizontal strip is used only in portrait with two or more anchors; a single anchor or
        // any landscape case gets a vertical list.
        if (isPortrait && recommendCount > 1) {
            recommendAnchors.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mRecommendAnchorAdapter = new RecommendAnchorAdapter(this, RecommendAnchorAdapter.SHOW_STYLE_HORIZONTAL);
            int spaceSize =  DensityUtil.dp2pxInt(mContext, 20);
            int itemWidth = DensityUtil.dp2pxInt(mContext, 100);
            int screenWidth = (int) DeviceInfoUtil.getWidth(mContext);
            // How many whole items fit across the screen, ignoring spacing. At 3 px per dp on a
            // 1080 px screen, items are 300 px and spaces 60 px, so 3 fit.
            int canShowWidth = screenWidth / itemWidth;
            int needSpace = recommendCount - 1;
            int needItemWidth = recommendCount * itemWidth + needSpace * spaceSize;
            // Continuing the example, 3 anchors need 900 + 2 * 60 = 1020 px < 1080, so the list
            // shrinks to 1020 px and is centred. With 4 anchors, 4 > 3, so the list keeps its
            // width, scrolls, and spacing drops to 5 dp (15 px).
            if (recommendCount <= canShowWidth && needItemWidth < screenWidth) {
                // The cast requires the list's parent in recommend_anchor_layout to be a
                // LinearLayout; any other parent type throws ClassCastException here.
                LinearLayout.LayoutParams linearParam = (LinearLayout.LayoutParams) recommendAnchors.getLayoutParams();
                linearParam.width = needItemWidth;
                linearParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                linearParam.gravity = Gravity.CENTER_HORIZONTAL;
                recommendAnchors.setLayoutParams(linearParam);
            } else {
                spaceSize = DensityUtil.dp2pxInt(mContext, 5);
            }
            // Spacing goes after every item but the last, giving recommendCount - 1 gaps, the same
            // count as needSpace.
            recommendAnchors.addItemDecoration(new SpacesItemDecoration(spaceSize));
        } else {
            recommendAnchors.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            mRecommendAnchorAdapter = new RecommendAnchorAdapter(this, isPortrait
                    ? RecommendAnchorAdapter.SHOW_STYLE_PORTRAIT_VARTICAL
                    : RecommendAnchorAdapter.SHOW_STYLE_VERTICAL);

            // Vertical lists get top padding and drawn dividers from PaddedDividerDecoration
            // instead of fixed gaps.
            recommendAnchors.addItemDecoration(new PaddedDividerDecoration(mContext));
        }

        // The list is loaded before setAdapter, so the first layout pass already has every item.
        mRecommendAnchorAdapter.refreshRecommendList(mAnchorList);
        recommendAnchors.setAdapter(mRecommendAnchorAdapter);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing after super.dismiss disposes everything the follow helpers added to
        // mSubscriptions.
        mSubscriptions.clear();
    }

    public void updateRecommendList(RecommendAnchorList anchorList) {
        // A null or empty list is ignored and the previous anchors stay on screen; the horizontal
        // or vertical layout chosen in initViews is not recomputed for the new count.
        if (anchorList != null && anchorList.recommendAnchors.size() > 0) {
            mRecommendAnchorAdapter.refreshRecommendList(anchorList);
        }
    }


    public void onClickFollowAnchor(View v, final RecommendAnchorViewModel model) {
        // Clicks that arrive while a request is pending are dropped without feedback.
        if (!mIsSendFollow) {
            if (AccountUtil.isLogin()) {
                mIsSendFollow = true;
                final WeakReference<RecommendAnchorViewModel> weakReference = new WeakReference<>(model);
                final boolean isFollowed = model.isFollowedAnchor.get();
                // 1 when the anchor is already followed, 0 when not; on success the model is set
                // to the opposite of this captured state.
                int actionType = isFollowed ? 1 : 0;
                FollowAnchorHelper followAnchorHelper = new FollowAnchorHelper(mContext,
                        mSubscriptions,
                        actionType,
                        model.anchorId.get(),
                        new DefaultFollowAnchorListener() {
                            @Override
                            protected void onActionSuccess(int type) {
                                super.onActionSuccess(type);
                                // Uses isFollowed as captured at click time, not the model's
                                // current value, so the new state is always the inverse of the
                                // state the request was based on.
                                model.setFollowAnchor(!isFollowed);
                                GLog.i("AbstractFollowAnchorListener", "click followAnchor success and followed=" + model.isFollowedAnchor.get());
                                mIsSendFollow = false;
                            }

                            @Override
                            public void onActionFail(int actionType, @NotNull Throwable error) {
                                super.onActionFail(actionType, error);
                                // Both failure overloads reset the guard so the user can click
                                // again.
                                mIsSendFollow = false;
                            }

                            @Override
                            public void onActionFail(int type, @NotNull FollowResult result, Context context) {
                                super.onActionFail(type, result, context);
                                mIsSendFollow = false;
                            }

                        });
                followAnchorHelper.action();
                // The report is sent as soon as the request starts, before any result, and its
                // event is chosen from the state before the click.
                reportEvent(isFollowed?"18040414":"18040413", model.anchorId.get(),-1);
            } else {
                // A logged-out user is sent to login; no request starts and the guard stays false.
                AccountUtil.loginAction(v.getContext(), SceneTypeLogin.SCENE_TYPE_FOLLOW);
            }
        }
    }

    public void onClickAnchorFace(View v, RecommendAnchorViewModel model) {
        long anchorId = model.anchorId.get();
        // Anchor ids of 0 or below open nothing and report nothing.
        if (anchorId > 0) {
            BrowserActivity.start(v.getContext(), UrlGenerator.getAnchorCardUrl(anchorId), "club_anchorcard");
            reportEvent("18040412", anchorId,-1);
        }
    }

    /**
     * Builds and sends one report. Orientation is read at send time, so position is "0" in
     * portrait and "1" otherwise even if the screen rotated after the dialog opened. A tagType
     * below 0 omits the content; 2 gives "0" and any other non-negative value gives "1". Extras
     * always carry mAnchorId from setLiveInfo, while the anchorId argument is added only when it
     * is positive.
     */
    private void reportEvent(String eventId, long anchorId, int tagType) {
        int current = DeviceInfoUtil.getCurrentScreenOrien(mContext);
        boolean isPortrait = current == Configuration.ORIENTATION_PORTRAIT;
        String position = isPortrait ? "0" : "1";
        ReportConfig.Builder builder = ReportConfig.newBuilder(eventId);
        builder.setGameId(mAppId);
        builder.setPosition(position);
        if (tagType >=0) {
            String tagContent =  tagType == 2 ? "0" : "1";
            builder.setContent(tagContent);
        }
        builder.setExtras(String.valueOf(mAnchorId));
        if (anchorId > 0) {
            builder.setAnchorId(anchorId);
        }
        builder.report();
    }

    /**
     * Puts a fixed gap to the right of each item except the last, so space appears only between
     * items and none after the end.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The layout manager's item count covers all adapter items, so the last item is
            // recognised even when it is not attached.
            int totalCount = parent.getLayoutManager().getItemCount();
            int itemPosition = parent.getChildAdapterPosition(view);
            if (itemPosition < totalCount - 1) {
                outRect.right = space;
            }
        }
    }

    /**
     * Adds vertical spacing around rows and draws a divider under each attached child except the
     * last attached one. Each divider is inset on the left by dividerLeft and runs to the list's
     * right padding.
     */
    private class PaddedDividerDecoration extends RecyclerView.ItemDecoration {
        private Paint dividerPaint;
        private int topPadding;
        private int bottomPadding;
        private int dividerHeight;
        private int dividerLeft;
        private Context context;

        public PaddedDividerDecoration(Context context) {
            this.context = context;
            // All sizes are read once from dimension resources when the decoration is created.
            topPadding = context.getResources().getDimensionPixelSize(R.dimen.recommend_anchor_padding_top);
            bottomPadding = context.getResources().getDimensionPixelSize(R.dimen.recommend_anchor_padding_bottom);
            dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.recommend_anchor_divider_height);
            dividerLeft = context.getResources().getDimensionPixelSize(R.dimen.recommend_anchor_divider_left);
            dividerPaint = new Paint();
            dividerPaint.setColor(context.getResources().getColor(R.color.black_bg_divider_color));
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
            float left;
            float right;
            float top;
            float bottom;
            int childCount = parent.getChildCount();
            if (childCount > 0) {
                left = 0;
                right = parent.getWidth() - parent.getPaddingRight();
                // Stops before the last attached child, which is the last visible row and not
                // necessarily the last item in the adapter.
                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);
                    // The divider starts bottomPadding below the child and is dividerHeight tall,
                    // filling exactly the bottom offset that getItemOffsets reserves when there
                    // are several items.
                    top = child.getBottom() + bottomPadding;
                    bottom = top + dividerHeight;
                    left = child.getLeft() + dividerLeft;
                    c.drawRect(left, top,
                            right, bottom, dividerPaint);
                }
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            int itemPosition = parent.getChildAdapterPosition(view);
            // Counts adapter items, not attached children. With a single item the bottom offset
            // is 2*bottomPadding and no divider space is reserved.
            int count = state.getItemCount();

            // The first item gets no top gap; every later item gets topPadding.
            if (itemPosition == 0) {
                outRect.top = 0;
            } else {
                outRect.top = topPadding;
            }
            // With three items, each of the three gets a bottom offset of dividerHeight +
            // bottomPadding, including the last, under which no divider is drawn.
            if (count > 1) {
                outRect.bottom = dividerHeight + bottomPadding;
            } else {
                outRect.bottom = bottomPadding * 2;
            }
        }
    }
}
