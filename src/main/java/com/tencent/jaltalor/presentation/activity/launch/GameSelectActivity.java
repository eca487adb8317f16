/*
 * Lets the user pick games of interest from a three-column grid before moving on to anchor
 * selection. Views are built in doOnCreateView, and initData then loads the game list
 * asynchronously into the adapter. The adapter reports taps through selectUnSelectItem, which
 * keeps a selected count and list in step and enables the confirm button only while at least one
 * game is selected. Skipping from the title bar, an EnterMainActivityEvent, or a back press while
 * visible all close this screen.
 */
package com.tencent.jaltalor.presentation.activity.launch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.data.model.coldstart.GameSelectInfo;
import com.tencent.jaltalor.databinding.ActivityGameSelectBinding;
import com.tencent.jaltalor.domain.interactor.coldstart.GetColdStartGameInfo;
import com.tencent.jaltalor.helper.rxevent.EnterMainActivityEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.BaseLaunchActivity;
import com.tencent.jaltalor.presentation.activity.MainActivity;
import com.tencent.jaltalor.presentation.widget.launch.SelectItemListener;
import com.tencent.jaltalor.presentation.widget.launch.adapter.GameSelectAdapter;
import com.tencent.jaltalor.presentation.widget.launch.delegate.BlankItemAdapterDelegate;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ActivityRouterAnnotationDetector")
public class GameSelectActivity extends BaseLaunchActivity
        implements View.OnClickListener, SelectItemListener<GameSelectInfo> {

    private static final String TAG = "GameSelectActivity";
    private static final int SPAN_COUNT = 3;

    // ui binding
    private ActivityGameSelectBinding mBinding;

    // data source
    private GameSelectAdapter mAdapter;
    /**
     * Number of currently selected games; the confirm button is enabled exactly while this is
     * above zero.
     */
    private int mSelectCount = 0;
    /**
     * Size of the loaded game list, used as the upper bound for mSelectCount when items are added.
     */
    private int mTotalCount = 0;
    /**
     * Holds the data-loading subscription; it is cleared in onDestroy and also handed to
     * SubscriptionEvictor.
     */
    private CompositeDisposable mSubscription = new CompositeDisposable();
    private ArrayList<GameSelectInfo> mSelectItemList = new ArrayList<>();
    /**
     * True between onResume and onStop, so doBackEvent can tell whether the screen is visible.
     */
    private boolean mShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GLog.v(TAG, "launch--> onCreate");
        super.onCreate(savedInstanceState);
        // Subscribes before any data loads, so an EnterMainActivityEvent posted at any point
        // closes this screen.
        initListener();
        ReportConfig.newBuilder("90080101").report();
        SubscriptionEvictor.getInstance().register2Evictor(mSubscription);
    }

    @Override
    @NonNull
    protected View doOnCreateView(@NotNull ViewGroup parent, Bundle savedInstanceState) {
        // Inflates a fresh binding and wires the confirm button before the title and grid are set
        // up, since initRecycler returns early without a binding.
        mBinding = ActivityGameSelectBinding.inflate(getLayoutInflater());
        mBinding.selectBtn.setOnClickListener(this);
        initTitle();
        initRecycler();
        return mBinding.getRoot();
    }

    @Override
    protected void initViewNonNetWork() {
        initTitle();
    }

    private void initTitle() {
        setTitle(getString(R.string.select_interested_game));
        setRightText(getString(R.string.pass));
        setLeftTvVisbility(false);
        setRightListener(this);
    }

    private void initRecycler() {
        if (null == mBinding) {
            return;
        }
        mBinding.gameListRecycler.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        // Disabling the item animator stops change animations when items are toggled.
        mBinding.gameListRecycler.setItemAnimator(null);
        mBinding.gameListRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new GameSelectAdapter();
        mBinding.gameListRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSubscription.clear();
    }

    @Override
    protected void initData() {
        GLog.v(TAG, "launch--> initData >> ");
        mSubscription.add(new GetColdStartGameInfo().execute().subscribe(gameSelectInfoList -> {
            // Resets the selection state so a repeated load starts from the server's preselected
            // items only.
            mSelectItemList.clear();
            mSelectCount = 0;
            if (!Checker.isEmpty(gameSelectInfoList)) {
                for (GameSelectInfo info : gameSelectInfoList) {
                    // mTotalCount is not reset before this loop, so a repeated load would keep
                    // adding to it. The assignment below makes it equal to the list size again.
                    mTotalCount++;
                    if (info.isSelected) {
                        mSelectCount++;
                        mSelectItemList.add(info);
                    }
                }

                // Example: 5 games with 2 marked selected give mSelectCount 2, an enabled button,
                // mTotalCount 5 and 6 adapter rows including the blank spacer.
                changeSelectState(mSelectCount > 0);
                mTotalCount = gameSelectInfoList.size();
                // append a blank item as bottom spacing of the list
                List genericItems = new ArrayList<>();
                genericItems.addAll(gameSelectInfoList);
                genericItems.add(new BlankItemAdapterDelegate.BlankItem(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 70.0F)));
                mAdapter.refreshItems(genericItems);
                onLoadDataComplete();
            } else {
                GLog.w(TAG, "empty data list");
                // An empty or null list is treated the same as a request error.
                onLoadDataFailed();
            }
            GLog.v(TAG, "launch--> initData success << ");
        }, e -> {
            GLog.e(TAG, "launch--> getColdStartGameInfo error:" + e.getMessage());
            onLoadDataFailed();
        }));
    }

    private void initListener() {
        compositeDisposable.add(RxBus.getInstance().toObservable(EnterMainActivityEvent.class).subscribe(event -> {
            GLog.i(TAG, "receive enterMainActivity event");
            // The error path also finishes, so a broken event stream never leaves this screen
            // stranded.
            finish();
        }, e -> {
            GLog.e(TAG, "receive enterMainActivity event error:" + e.getMessage());
            finish();
        }));
    }

    /**
     * Passing false disables the button and reports an event but leaves the button text unchanged.
     */
    private void changeSelectState(boolean selectChanged) {
        if (selectChanged) {
            mBinding.selectBtn.setEnabled(true);
            mBinding.selectBtn.setText(getResources().getString(R.string.selected));
        } else {
            mBinding.selectBtn.setEnabled(false);
            ReportConfig.newBuilder("90080106").report();
        }
    }

    // implement for SelectItemListener
    @Override
    public void selectUnSelectItem(@NotNull GameSelectInfo item, boolean add) {
        ReportConfig.newBuilder("90080103")
                .setGameId(item.appId).report();

        // 选择个数变成1的时候，confirm按钮可以点击
        if (add) {
            // The count is only raised while below mTotalCount, yet the item is still appended to
            // mSelectItemList.
            if (mSelectCount < mTotalCount) {
                mSelectCount++;
                if (mSelectCount == 1) {
                    changeSelectState(true);
                }
            }
            mSelectItemList.add(item);
        } else {
            // an error state
            if (mSelectCount == 0) {
                String errorMsg = "unreachable selectCount:" + mSelectCount;
                GLog.e(TAG, errorMsg);
                throw new IllegalStateException(errorMsg);
            }

            mSelectCount--;
            // 选择个数变成0的时候，confirm按钮不可以点击
            if (mSelectCount == 0) {
                changeSelectState(false);
            }
            // Removal goes by GameSelectInfo.equals and drops only the first match.
            mSelectItemList.remove(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mShow = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mShow = false;
    }

    @Override
    public void doBackEvent() {
        // Opens MainActivity only when the screen is visible, then lets the base class handle the
        // back press as usual.
        if (mShow) {
            startActivity(new Intent(this, MainActivity.class));
        }
        super.doBackEvent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The right title text is the skip action set in initTitle. It reports an event and
            // closes the screen without passing on a selection.
            case R.id.ivTitleBtnRightText:
                ReportConfig.newBuilder("90080102").report();
                finish();
                break;
            case R.id.select_btn:
                ReportConfig.newBuilder("90080104").report();
                // Passes the current selection list to the next screen. The button can only be
                // tapped while mSelectCount is above zero.
                AnchorSelectActivity.start(this, mSelectItemList);
                break;
            default:
                break;
        }
    }

    /**
     * Builds an explicit intent with no extras, so the screen always loads its game list through
     * initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GameSelectActivity.class);
        context.startActivity(intent);
    }
}
