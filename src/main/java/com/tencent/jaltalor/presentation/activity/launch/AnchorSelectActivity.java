/*
 * Lets the user pick anchors to follow for the games chosen before, then moves on to MainActivity.
 * start passes the chosen games as an extra, and initData turns their appIds into one request. It
 * flattens the answer into title rows, anchor rows and a closing blank row for
 * AnchorSelectAdapter. mSelectCount, mTotalCount and mSelectItemList start from the preselected
 * anchors; selectUnSelectItem then keeps them in step and toggles the follow button through
 * changeSelectState. Following, skipping and the login result all end in doFinish.
 */
package com.tencent.jaltalor.presentation.activity.launch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.data.model.coldstart.AnchorSelectInfo;
import com.tencent.jaltalor.data.model.coldstart.GameAnchorInfo;
import com.tencent.jaltalor.data.model.coldstart.GameSelectInfo;
import com.tencent.jaltalor.databinding.ActivityAnchorSelectBinding;
import com.tencent.jaltalor.domain.interactor.coldstart.BatchFollowAnchor;
import com.tencent.jaltalor.domain.interactor.coldstart.GetColdStartAnchorInfo;
import com.tencent.jaltalor.helper.rxevent.EnterMainActivityEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.BaseLaunchActivity;
import com.tencent.jaltalor.presentation.activity.MainActivity;
import com.tencent.jaltalor.presentation.widget.launch.SelectItemListener;
import com.tencent.jaltalor.presentation.widget.launch.adapter.AnchorSelectAdapter;
import com.tencent.jaltalor.presentation.widget.launch.delegate.BlankItemAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.launch.delegate.TitleItemAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.login.SceneTypeLogin;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressLint("ActivityRouterAnnotationDetector")
public class AnchorSelectActivity extends BaseLaunchActivity implements View.OnClickListener, SelectItemListener<AnchorSelectInfo> {

    private static final String TAG = "AnchorSelectActivity";

    /**
     * Intent extra key that start and initData share for the list of chosen games.
     */
    private static final String SELECT_GAME_KEY = "select_games";

    /**
     * Count of selected anchors; it is kept equal to the size of mSelectItemList and within 0 to
     * mTotalCount.
     */
    private int mSelectCount = 0;
    /**
     * Number of anchor rows in the last loaded list; selectUnSelectItem uses it as the upper bound
     * for mSelectCount.
     */
    private int mTotalCount = 0;

    private ActivityAnchorSelectBinding mBinding;
    private AnchorSelectAdapter mAdapter;

    private CompositeDisposable mSubscription = new CompositeDisposable();

    /**
     * Anchors that followAll will follow. Each load rebuilds it from the rows whose isSelected is
     * set, and selectUnSelectItem then edits it one item at a time.
     */
    private List<AnchorSelectInfo> mSelectItemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate, so the background is already in place for whatever the
        // base class does there.
        getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.common_content_bg_color));
        super.onCreate(savedInstanceState);
        SubscriptionEvictor.getInstance().register2Evictor(mSubscription);
    }

    private void initRecycler() {
        if (mBinding != null) {
            mBinding.anchorListRecycler.setLayoutManager(new LinearLayoutManager(this));
            mBinding.anchorListRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
            mBinding.anchorListRecycler.setHasFixedSize(true);
            mBinding.anchorListRecycler.setVerticalFadingEdgeEnabled(false);
            mAdapter = new AnchorSelectAdapter();
            mBinding.anchorListRecycler.setAdapter(mAdapter);
        }
    }

    @Override
    protected void initData() {
        Serializable serializableExtra = getIntent().getSerializableExtra(SELECT_GAME_KEY);
        // A missing extra is null, which fails instanceof, so a start with an empty game list ends
        // here with neither a success nor a failure callback.
        if (!(serializableExtra instanceof ArrayList)) {
            return;
        }
        ArrayList<GameSelectInfo> selectInfos = (ArrayList<GameSelectInfo>) serializableExtra;
        if (Checker.isEmpty(selectInfos)) {
            return;
        }
        // Games with an empty appId are skipped; if none remain, a load failure is reported and no
        // request is sent.
        ArrayList<String> requestList = new ArrayList<>();
        for (GameSelectInfo info : selectInfos) {
            if (!TextUtils.isEmpty(info.appId)) {
                requestList.add(info.appId);
            }
        }
        if (Checker.isEmpty(requestList)) {
            GLog.w(TAG, "load data wrong, request data is null");
            onLoadDataFailed();
            return;
        }
        // If execute gives back null, the method returns without calling onLoadDataComplete or
        // onLoadDataFailed.
        Observable single = new GetColdStartAnchorInfo(requestList).execute();
        if (single == null) {
            return;
        }
        mSubscription.add(single.subscribe((Consumer<List<GameAnchorInfo>>) data -> {
            GLog.i(TAG, "getColdStartAnchorInfo success, dataSize="
                    + (data == null ? 0 : data.size()));
            if (Checker.isEmpty(data)) {
                GLog.w(TAG, "empty data list");
                onLoadDataFailed();
                return;
            }
            // The first group's title gets no top margin; each later title gets 13dp.
            boolean first = true;
            List<Object> itemList = new ArrayList<>();
            for (GameAnchorInfo groupInfo : data) {
                // A group with no anchors adds no title either.
                if (Checker.isEmpty(groupInfo.anchorList)) {
                    continue;
                }
                TitleItemAdapterDelegate.TitleItem titleItem = new TitleItemAdapterDelegate.TitleItem();
                titleItem.title = groupInfo.name;
                titleItem.topMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 13);
                if (first) {
                    titleItem.topMargin = 0;
                    first = false;
                }
                itemList.add(titleItem);
                itemList.addAll(groupInfo.anchorList);
                // The last item is the group's final anchor, because a non-empty anchor list was
                // just appended, and its isShowLine is cleared. Example: groups A (3 anchors), B
                // (none) and C (2) give title A (margin 0), three anchors, title C (13dp), two
                // anchors and the blank row, which is eight rows with mTotalCount 5.
                if (!Checker.isEmpty(itemList)) {
                    Object item = itemList.get(itemList.size() - 1);
                    if (item instanceof AnchorSelectInfo) {
                        ((AnchorSelectInfo) item).isShowLine = false;
                    }
                }
            }
            if (Checker.isEmpty(itemList)) {
                GLog.w(TAG, "no data need show");
                onLoadDataFailed();
                return;
            }
            // A 70dp blank row closes the list; it is not an AnchorSelectInfo, so the loop below
            // does not count it.
            BlankItemAdapterDelegate.BlankItem blankItem = new BlankItemAdapterDelegate.BlankItem(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 70));
            itemList.add(blankItem);
            // The selection is rebuilt from the isSelected flags in the new data and replaces any
            // earlier one.
            mSelectItemList.clear();
            mSelectCount = 0;
            int anchorCount = 0;
            for (Object item : itemList) {
                if (item instanceof AnchorSelectInfo) {
                    ++anchorCount;
                    if (((AnchorSelectInfo) item).isSelected) {
                        ++mSelectCount;
                        mSelectItemList.add(((AnchorSelectInfo) item));
                    }
                }
            }
            // changeSelectState does not read mTotalCount, so it is safe to call before
            // mTotalCount is updated.
            changeSelectState(mSelectCount > 0);
            mTotalCount = anchorCount;
            mAdapter.refreshItems(itemList);
            onLoadDataComplete();
        }, (Consumer<Throwable>) e -> {
            GLog.e(TAG, "getColdStartAnchorInfo error:" + e.getMessage());
            onLoadDataFailed();
        }));
    }

    @Override
    @NonNull
    @NotNull
    protected View doOnCreateView(@NotNull ViewGroup inflater, Bundle savedInstanceState) {
        mBinding = ActivityAnchorSelectBinding.inflate(getLayoutInflater());
        mBinding.attentionBtn.setOnClickListener(this);
        initRecycler();
        initTitle();
        return mBinding.getRoot();
    }

    @Override
    protected void initViewNonNetWork() {
        initTitle();
    }

    private void initTitle() {
        setTitle(getString(R.string.select_interested_anchor));
        setRightText(getString(R.string.pass));
        setRightTvVisbility(true);
        setLeftListener(this);
        setRightListener(this);
    }

    /**
     * true enables the follow button with the follow-all text. false disables it, shows the
     * not-following text and sends one report per call.
     */
    private void changeSelectState(boolean isSelectNotNone) {
        if (isSelectNotNone) {
            mBinding.attentionBtn.setEnabled(true);
            mBinding.attentionBtn.setText(getResources().getString(R.string.attention_all));
        } else {
            mBinding.attentionBtn.setEnabled(false);
            mBinding.attentionBtn.setText(getResources().getString(R.string.non_attention));
            ReportConfig.newBuilder("90080110").report();//不可点击
        }
    }

    /**
     * Sends one batch follow with the anchorId of each selected item; with no selection it only
     * logs.
     */
    private void followAll() {
        if (!Checker.isEmpty(mSelectItemList)) {
            ArrayList<Long> uidList = new ArrayList<>();
            for (AnchorSelectInfo selectInfo : mSelectItemList) {
                uidList.add(selectInfo.anchorId);
            }
            BatchFollowAnchor.batchFollow(uidList);
        } else {
            GLog.w(TAG, "followAll wrong, not item select");
        }
    }

    @Override
    public void selectUnSelectItem(@NotNull AnchorSelectInfo data, boolean isSelect) {
        ReportConfig.newBuilder("90080107").setAnchorId(data.anchorId).report();
        if (isSelect) {
            // At the cap, neither the count nor the list changes.
            if (mSelectCount < mTotalCount) {
                ++mSelectCount;
                if (mSelectCount == 1) {
                    changeSelectState(true);
                }
                mSelectItemList.add(data);
            }
        } else {
            if (mSelectCount == 0) {
                String msg = "unreachable selectCount:" + mSelectCount;
                GLog.e(TAG, msg);
                throw new IllegalStateException(msg);
            }
            --mSelectCount;
            if (mSelectCount == 0) {
                changeSelectState(false);
            }
            // List.remove finds the entry through AnchorSelectInfo's equals.
            mSelectItemList.remove(data);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.attention_btn:
                // When logged in, the selection is followed and the screen leaves at once.
                // Otherwise login starts, and following is left to onActivityResult.
                if (AccountUtil.isLogin()) {
                    followAll();
                    doFinish();
                } else {
                    ReportConfig.newBuilder("90080108").report();//去登录
                    AccountUtil.loginAction(this, SceneTypeLogin.SCENE_TYPE_FOLLOW);
                }
                break;
            // Skip: goes to MainActivity without following anyone.
            case R.id.ivTitleBtnRightText:
                ReportConfig.newBuilder("90080105").report();
                doFinish();
                break;
            case R.id.ivTitleBtnLeft:
                ReportConfig.newBuilder("90080111").report();
                // Back only closes this screen; unlike doFinish, it neither opens MainActivity nor
                // posts the event.
                super.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Common exit for follow, skip and the login result: opens MainActivity, posts
     * EnterMainActivityEvent on RxBus, then closes this screen.
     */
    public void doFinish() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        RxBus.getInstance().post(new EnterMainActivityEvent());
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is handled the same way. A result code of 0 triggers followAll and
        // any other code only logs; in both cases the screen moves on to MainActivity.
        if (resultCode == 0) {
            followAll();
        } else {
            GLog.w(TAG, "login failed, resultCode=" + resultCode);
        }
        doFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes a pending anchor request so that its callbacks do not touch the views after
        // destroy.
        mSubscription.clear();
    }

    /**
     * A null or empty list is not put in the intent, which makes initData return early.
     */
    public static void start(Context context, ArrayList<GameSelectInfo> selectedGameList) {
        Intent intent = new Intent(context, AnchorSelectActivity.class);
        if (!Checker.isEmpty(selectedGameList)) {
            intent.putExtra(SELECT_GAME_KEY, selectedGameList);
        }
        context.startActivity(intent);
    }
}
