/*
 * Hosts a game-management screen driven by GameManagerViewModel. Two intent flags decide whether
 * the page shows its edit controls (isEditMode, default true) and whether it starts directly in
 * the editing state (isToEdit). mIsEditing is toggled by changeEditStatus, which is called from
 * the right title button, the back key and initStatus. Entering editing requires a login: without
 * one, the user is sent to log in and onResume reloads the collection on return. The title-bar
 * search field opens a search activity, and the chosen item comes back through onActivityResult.
 * The edit-mode flag also selects which one-time report is sent.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerGameItem;
import com.tencent.jaltalor.databinding.ActivityGameManagerBinding;
import com.tencent.jaltalor.databinding.TitleGameManagerSearchLayoutBinding;
import com.tencent.jaltalor.helper.rxevent.GameManageEvent;
import com.tencent.jaltalor.helper.rxevent.GameManageOperationEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.search.GameManagerSearchActivity;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerViewModel;

/**
 * 游戏管理
 */
@SuppressLint("ActivityRouterAnnotationDetector")
public class GameManagerActivity extends IphoneTitleBarActivity {

    private static final String TAG = "GameManagerActivity";

    private static final String IS_EDIT_MODE = "isEditMode";
    private static final String IS_TO_EDIT = "isToEdit";
    private GameManagerViewModel mGameManagerViewModel;
    private ActivityGameManagerBinding mViewBinding;
    private Context mContext;
    /**
     * Starts true to match the default used when reading the intent extra.
     */
    private boolean mIsEditMode = true;
    private boolean mIsEditing;//判断是否在编辑状态
    private boolean mIsToInitEdit;//是否直接进入编辑状态
    /**
     * Limits the bus-driven report to one per activity instance.
     */
    private boolean mIsReportUV = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mIsEditMode = intent.getBooleanExtra(IS_EDIT_MODE, true);//是否存在编辑按钮，判断是否是单独页面
        mIsToInitEdit = intent.getBooleanExtra(IS_TO_EDIT, false);//是否直接进入编辑状态
        // Without edit mode, the report with position "2" is sent at once. With edit mode, a
        // report with position "1" waits for the first game-list event on the bus.
        if (!mIsEditMode) {
            ReportConfig.newBuilder("101003010011").setPosition("2").report();
        }else {
            initRxBusEvent();
        }
        // initView must run before initStatus, because initStatus uses the binding and the view
        // model that initView creates.
        initView();
        initStatus();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached when FLAG_ACTIVITY_REORDER_TO_FRONT reuses this instance. The flags are re-read
        // and initStatus is reapplied, but the views and the view model are not rebuilt.
        mIsEditMode = intent.getBooleanExtra(IS_EDIT_MODE, true);
        mIsToInitEdit = intent.getBooleanExtra(IS_TO_EDIT, false);
        initStatus();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Set when editing was requested while logged out. onResume uses it to detect the return from
     * the login flow.
     */
    private boolean mIsToLoginPage = false;

    @Override
    protected void onResume() {
        super.onResume();
        GLog.i(TAG, "onResume()--------------");
        // If the login was abandoned, the flag stays set, so a later resume after a successful
        // login still reloads the collection.
        if (mIsToLoginPage && AccountUtil.isLogin() && mGameManagerViewModel != null) {
            mIsToLoginPage = false;
            mGameManagerViewModel.getGameCollection();
            mViewBinding.addFavoriteTips.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (mGameManagerViewModel != null) {
            mGameManagerViewModel.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back while editing only leaves the editing state. In both branches the method
            // returns true, so the default back handling never runs.
            if (mIsEditing) {
                changeEditStatus();
            } else {
                super.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        mContext = this;
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_game_manager, null, false);
        // The view model receives mIsEditMode when it is constructed, so the flags must be read
        // before initView.
        mGameManagerViewModel = new GameManagerViewModel(mViewBinding, mContext, mIsEditMode);
        mViewBinding.setVariable(GameManagerViewModel.getBrId(), mGameManagerViewModel);
        // Applies the bound variable immediately, before the root becomes the content view.
        mViewBinding.executePendingBindings();
        setContentView(mViewBinding.getRoot());
        setLeftImgDrawable(getResources().getDrawable(R.drawable.game_manager_top_back_left_selector));
        setLeftTvVisbility(true);
        setCustomTitle(getSearchBar());
        setRightText(getResources().getText(R.string.manager));
        setRightListener(view -> {
            // The report id is chosen from the state before the toggle: while editing, the click
            // means leaving the editing state.
            if (mIsEditing) {
                ReportConfig.newBuilder("101007020021").report();
            } else {
                ReportConfig.newBuilder("101007020011").report();
            }
            changeEditStatus();
        });

    }

    private void initStatus() {
        if (!mIsEditMode) {
            mViewBinding.favoriteLayout.setVisibility(View.GONE);
            mViewBinding.title.titleLayout.setVisibility(View.GONE);
            getRightBtn().setVisibility(View.GONE);
            mViewBinding.tabs.dividerLayout.setVisibility(View.GONE);
        }
        if (mIsToInitEdit) {
            changeEditStatus();
        }
    }

    /**
     * 切换编辑/管理/完成状态
     */
    public void changeEditStatus() {
        // Example: if not editing and logged in, this switches to editing and the right text
        // becomes "complete". If logged out, the state is unchanged, mIsToLoginPage is set and the
        // login flow starts.
        if (mIsEditing) {
            mIsEditing = false;
            setRightText(getResources().getString(R.string.manager));
            mGameManagerViewModel.setIsEditing(false);
        } else {
            if (!AccountUtil.isLogin()) {
                mIsToLoginPage = true;
                AccountUtil.loginAction(this);
                return;
            }

            mIsEditing = true;
            setRightText(getResources().getString(R.string.complete));
            mGameManagerViewModel.setIsEditing(true);
        }
    }

    /**
     * 获取搜索栏
     */
    private FrameLayout getSearchBar() {
        // Converts dp to pixels: a 30dp tall bar, 6dp top and bottom margins, and a 10dp right
        // margin.
        int height = DensityUtil.dp2pxInt(mContext, 30f);
        int marginBottom = DensityUtil.dp2pxInt(mContext, 6f);
        int marginTop = DensityUtil.dp2pxInt(mContext, 6f);
        int marginLeft = DensityUtil.dp2pxInt(mContext, 0f);
        int marginRight = DensityUtil.dp2pxInt(mContext, 10f);

        FrameLayout searchBar = new FrameLayout(this);
        RelativeLayout.LayoutParams searchParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, height);
        searchParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        searchBar.setBackgroundResource(R.drawable.search_bar_bg_gray_v4);
        searchBar.setLayoutParams(searchParams);

        TitleGameManagerSearchLayoutBinding searchBarItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.title_game_manager_search_layout, searchBar, true);
        searchBarItemBinding.searchEdit.setHint(R.string.search);
        //设置edittext ,防止点击事件被override
        searchBarItemBinding.searchEdit.setInputType(InputType.TYPE_NULL);
        searchBarItemBinding.searchEdit.setOnClickListener(view -> {
            if (mIsEditing) {
                ReportConfig.newBuilder("10011614").report();
            } else {
                ReportConfig.newBuilder("10011615").report();
            }
            // Passes the current editing state and the full game list to the search page.
            GameManagerSearchActivity.startGameManagerSearchActivity(mContext, mIsEditing, mGameManagerViewModel.getAllGameList());
        });

        return searchBar;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 is handled. With gameLocation true and a parcelled item, an operation
        // event with code 1 is posted and this screen closes. Otherwise the item, possibly null,
        // goes to the view model.
        if (resultCode == 1 && mGameManagerViewModel != null) {
            GameManagerGameItem gameManage = data.getParcelableExtra("gameManage");
            if (data.getBooleanExtra("gameLocation", false) && null != gameManage) {
                RxBus.getInstance().post(new GameManageOperationEvent(gameManage,1));
                finish();
                return;
            }
            mGameManagerViewModel.handleMoveFromOtherActivity(gameManage);
        }
    }

    /**
     * @param isEditMode  是否存在编辑按钮，判断是否是单独页面
     * @param isToEdit    是否是在直接编辑状态
     */
    public static void startGameManagerActivity(Context context, Boolean isEditMode, Boolean isToEdit) {
        Intent intent = new Intent(context, GameManagerActivity.class);
        intent.putExtra(IS_EDIT_MODE, isEditMode);
        intent.putExtra(IS_TO_EDIT, isToEdit);
        // Brings an existing instance to the front, so new extras arrive through onNewIntent
        // instead of onCreate.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    private void initRxBusEvent() {
        if (compositeDisposable != null) {
            // The subscription is added to the base class's compositeDisposable, so its lifetime
            // follows that container. If the container is null, nothing subscribes.
            compositeDisposable.add(RxBus.getInstance().toObservable(GameManageEvent.class)
                    .subscribe(event -> {
                        if (null != event && event.gameItems != null && !mIsReportUV) {
                            mIsReportUV = true;
                            // The content is the item count as text, e.g. 12 games gives "12".
                            ReportConfig.newBuilder("101003010011").setPosition("1").setContent(event.gameItems.size() + "").report();
                        }
                    }, throwable -> {
                        // Errors are only logged, with the report id.
                        GLog.e(TAG, "ReportConfig error = " + "101003010011");
                    })
            );
        }
    }

    @Override
    public boolean enableSwipeToFinish() {
        return true;
    }
}
