/*
 * Shows a horizontal strip of event tabs above a web view that displays the selected event's page,
 * built from an EventDetail passed in an Intent. initAll runs initEventTab and then
 * initEventWebView, and that order is needed: the web view step gives the builder to the adapter
 * created by the tab step and places its container below the tab bar. The tab step picks the
 * starting tab from SELECT_ID and passes its URL to the web view builder through the intent's
 * "url" extra. Later tab clicks load their URLs through the adapter, and an RxBus subscription
 * here keeps curEventInfo in step for report(), which sends view, click and close events tagged
 * with screen type, game, anchor and event name.
 */
package com.tencent.jaltalor.presentation.widget.video.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.videoevent.EventDetail;
import com.tencent.jaltalor.data.model.videoevent.EventInfo;
import com.tencent.jaltalor.databinding.EventLayoutBinding;
import com.tencent.jaltalor.helper.rxevent.EventTabClickEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.builder.JaltaLorWebViewBuilder;
import com.tencent.jaltalor.helper.webview.builder.VideoRoomWebViewBuilder;
import com.tencent.jaltalor.helper.webview.extension.IWindowFetcher;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class EventLayout extends RelativeLayout {

    private static final String TAG = "EventLayout";

    /**
     * Intent extra key for the parcelable EventDetail that initAll reads.
     */
    public static final String EVENT_DETAIL = "event_detail";

    /**
     * Intent extra key for the int id of the event to preselect; an id that matches no event
     * leaves the first tab selected.
     */
    public static final String SELECT_ID = "select_id";

    public interface EventListener {
        void onClose();
    }

    private EventListener eventListener;

    /**
     * 是否当页面一打开时加载活动url
     */
    private boolean mIsLoadUrlAtStart = true;

    private JaltaLorWebViewBuilder mBuilder;

    private EventDetail mEventDetail;

    private EventAdapter mEventAdapter;

    private EventLayoutBinding mEventLayoutBinding;

    private VideoRoomViewModel mVideoRoomViewModel;

    private VideoRoomContext mVideoRoomContext;

    /**
     * Event whose name goes into reports; set by the starting tab, by loadCurUrl and by tab
     * clicks.
     */
    private EventInfo curEventInfo = null;

    /**
     * Set on the close-button path so that onDetachedFromWindow skips its dismiss report.
     */
    private boolean isFinishByCloseBtn = false;

    /**
     * Kept so that a repeated initEventTab can dispose the previous subscription before creating a
     * new one.
     */
    private Disposable mTabClickDisposable;

    public EventLayout(Context context) {
        super(context);
    }

    public EventLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEventTabBgColor(int bgColor) {
        if (mEventLayoutBinding != null) {
            mEventLayoutBinding.eventTabRoot.setBackgroundColor(bgColor);
        }
    }

    public void setIsLoadUrlAtStart(boolean loadUrlAtStart) {
        mIsLoadUrlAtStart = loadUrlAtStart;
    }

    public boolean getIsLoadUrlAtStart() {
        return mIsLoadUrlAtStart;
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    /**
     * A single event is always loaded from index 0 without asking the adapter. With several
     * events, the adapter's index is used if it is in range; otherwise tab 0 is selected with
     * loading on, which works only if the adapter already has the builder, and curEventInfo is
     * left unchanged on that path.
     */
    public void loadCurUrl() {
        if (mBuilder != null && mEventDetail != null && mEventDetail.mEventList.size() > 0) {
            if (mEventDetail.mEventList.size() == 1) {
                curEventInfo = mEventDetail.mEventList.get(0);
                mBuilder.setCurrentUrl(curEventInfo.mUrl, "").loadUrl();
            } else if (mEventAdapter != null) {
                int curIndex = mEventAdapter.getSelectedIndex();
                if (curIndex >= 0 && curIndex < mEventDetail.mEventList.size()) {
                    curEventInfo = mEventDetail.mEventList.get(curIndex);
                    mBuilder.setCurrentUrl(curEventInfo.mUrl, "").loadUrl();
                } else {
                    mEventAdapter.setSelectedIndex(0, true);
                }
            }
        }
    }

    /**
     * Expects mEventDetail to be set with a non-empty list, which initAll checks. Clearing the
     * children first stops repeated inits from stacking tab bars and web containers.
     */
    private void initEventTab(@NonNull Intent intent, @NonNull RxBus rxBus) {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        // Stays at 0 when no id matches. For example, with event ids 7, 9 and 12 and SELECT_ID 9,
        // the loop picks index 1.
        int changeEventIndex = 0;
        if (intent.hasExtra(SELECT_ID) && mEventDetail.mEventList.size() > 0) {
            int changeEventId = intent.getIntExtra(SELECT_ID, 0);
            for (int i = 0; i < mEventDetail.mEventList.size(); i++) {
                EventInfo eventInfo = mEventDetail.mEventList.get(i);
                if (eventInfo.mId == changeEventId) {
                    changeEventIndex = i;
                    break;
                }
            }
        }
        changeEventIndex = Math.max(0, changeEventIndex);

        report("10020345");

        mEventLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.event_layout, this, true);
        // Horizontal, non-reversed list, so canScrollHorizontally(-1) below means the strip has
        // scrolled away from its first tab.
        mEventLayoutBinding.eventTab.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        // With no item animator, selection changes from notifyItemChanged and notifyDataSetChanged
        // are redrawn at once rather than animated.
        mEventLayoutBinding.eventTab.setItemAnimator(null);
        mEventLayoutBinding.closeBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    // The flag is set before onClose, so a detach caused by closing does not also
                    // send the dismiss report.
                    isFinishByCloseBtn = true;
                    report("10020346");
                    eventListener.onClose();
                }
            }
        });

        mEventAdapter = new EventAdapter(mEventDetail, rxBus);
        mEventLayoutBinding.eventTab.setAdapter(mEventAdapter);
        // Loading is off here because the builder does not exist yet; the starting URL reaches it
        // through the intent's "url" extra instead.
        mEventAdapter.setSelectedIndex(changeEventIndex, false);
        // When start loading is off, no "url" extra is written and curEventInfo stays unset until
        // loadCurUrl or a tab click.
        if (mIsLoadUrlAtStart && mEventDetail.mEventList.size() > changeEventIndex) {
            curEventInfo = mEventDetail.mEventList.get(changeEventIndex);
            intent.putExtra("url", curEventInfo.mUrl);
        }
        report("10020343");

        // The subscription is added to the room's subscriptions, replacing one from an earlier
        // init. It keeps curEventInfo on the tapped event so later reports carry its name.
        if (mTabClickDisposable != null) {
            mTabClickDisposable.dispose();
        }
        mTabClickDisposable = rxBus.toObservable(EventTabClickEvent.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(eventTabClickEvent -> {
                    curEventInfo = eventTabClickEvent.mEventInfo;
                    report("10020344");
                }, throwable -> GLog.e(TAG, "rxbus throwable=" + throwable.getMessage()));
        mVideoRoomViewModel.roomSubscriptions.add(mTabClickDisposable);
    }

    /**
     * Set only by initAllByDialog.
     */
    private boolean belongDialog = false;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detach inside a dialog that did not come from the close button sends its own report.
        if (belongDialog && !isFinishByCloseBtn) {
            report("10020347");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each move, the shadow is shown only while the tab strip can still scroll back toward
        // its first tab.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            mEventLayoutBinding.shadow.setVisibility(mEventLayoutBinding.eventTab.canScrollHorizontally(-1) ? VISIBLE : GONE);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The first call creates and builds the builder, and later calls reuse it to load the intent's
     * "url". Relies on mEventAdapter and mEventLayoutBinding from initEventTab.
     */
    private void initEventWebView(@NonNull Activity activity, @NonNull Intent intent) {
        if (mBuilder == null) {
            long pageClickTime = intent.getLongExtra("pageClickTime", 0);
            long webPageClickTime = intent.getLongExtra("webPageClickTime",
                    0);
            // The page click time is on the uptime clock and falls back to now when missing or in
            // the future. The web click time is on the wall clock and falls back to now only when
            // missing.
            pageClickTime = pageClickTime == 0 || pageClickTime > SystemClock.uptimeMillis() ?
                    SystemClock.uptimeMillis() : pageClickTime;
            webPageClickTime = webPageClickTime == 0 ? System.currentTimeMillis() : webPageClickTime;
            long loadTime = SystemClock.uptimeMillis();
            mBuilder = VideoRoomWebViewBuilder.Builder.newBuilder(mVideoRoomViewModel, activity, intent,
                    pageClickTime, webPageClickTime, loadTime, true,
                    -1);
            // The swipe-back interface and window fetcher are passed only when the builder is
            // first created, so their setters must be called before initAll.
            if (mBuilder instanceof VideoRoomWebViewBuilder) {
                ((VideoRoomWebViewBuilder) mBuilder).setSwipeBackInterface(swipeBackInterface);
                ((VideoRoomWebViewBuilder) mBuilder).setWindowFetcher(windowFetcher);
            }
            mBuilder.build(5);
        } else {
            mBuilder.setCurrentUrl(intent.getStringExtra("url"), "").loadUrl();
        }

        // Lets tab clicks load into the same web view.
        mEventAdapter.setJaltaLorWebViewBuilder(mBuilder);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // initEventTab removed all children, including a reused builder's container, so the
        // container is added again below the tab bar each time.
        layoutParams.addRule(RelativeLayout.BELOW, mEventLayoutBinding.eventTabRoot.getId());
        addView(mBuilder.mContainer, layoutParams);
    }

    @Nullable
    public EventDetail getEventDetail() {
        return mEventDetail;
    }

    public void initAllByDialog(@NonNull Activity activity, @NonNull Intent originData, @NonNull VideoRoomViewModel viewModel) {
        belongDialog = true;
        initAll(activity, originData, viewModel);
    }

    /**
     * Returns early if there is no EventDetail extra. The view model and context are stored before
     * the change check so report() works. An equal detail skips re-init. An empty list is logged
     * after being stored, so a later equal detail is skipped as well.
     */
    public void initAll(@NonNull Activity activity, @NonNull Intent originData, @NonNull VideoRoomViewModel viewModel) {
        EventDetail eventDetail = originData.getParcelableExtra(EVENT_DETAIL);
        if (eventDetail == null) {
            return ;
        }

        mVideoRoomViewModel = viewModel;
        mVideoRoomContext = viewModel.getVideoRoomContext();
        if (mEventDetail == null || (mEventDetail != null && !mEventDetail.equals(eventDetail))) {
            mEventDetail = eventDetail;
            if (mEventDetail.mEventList == null || mEventDetail.mEventList.size() <= 0) {
                GLog.e(TAG, "mEventDetail error , it is " + mEventDetail);
                return ;
            }
            initEventTab(originData, viewModel.getRxBus());
            initEventWebView(activity, originData);
        }
    }

    public JaltaLorWebViewBuilder getJaltaLorWebViewBuilder() {
        return mBuilder;
    }

    /**
     * Only the builder is destroyed here; the tab-click subscription lives in the room's
     * subscriptions.
     */
    public void onDestroy() {
        if (mBuilder != null) {
            mBuilder.onDestroy();
        }
    }

    /**
     * Sends nothing before initAll has set the view model. Screen type 0 reports content "1", type
     * 1 reports "2" and any other type reports "0". Ext18 carries the current event name, or an
     * empty string.
     */
    private void report(@NonNull String eventId) {
        if (mVideoRoomViewModel == null) {
            return ;
        }
        int screenType = mVideoRoomContext.getVideoScreenType(mVideoRoomViewModel.getContext());
        String content = "0";
        switch (screenType) {
            case 0:
                content = "1";
                break;
            case 1:
                content = "2";
                break;
        }
        ReportConfig.newBuilder(eventId)
                .setGameId(mVideoRoomContext.getGameId())
                .setContent(content)
                .setAnchorId(mVideoRoomContext.anchorId)
                .setExt18(curEventInfo == null ? "" : curEventInfo.mName)
                .report();
    }

    /**
     * Passed to the builder only when initEventWebView first creates it.
     */
    private HybridUiUtils.HybridSwipeBackInterface swipeBackInterface;

    public void setWebSwipeBackInterface(@NonNull HybridUiUtils.HybridSwipeBackInterface swipeBackInterface) {
        this.swipeBackInterface = swipeBackInterface;
    }

    /**
     * Like the swipe-back interface, applied only when the builder is first created.
     */
    private IWindowFetcher windowFetcher;

    public void setWindowFetcher(@NonNull IWindowFetcher fetcher) {
        windowFetcher = fetcher;
    }
}
