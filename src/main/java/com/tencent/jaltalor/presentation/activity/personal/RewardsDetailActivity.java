/*
 * Shows one reward task level and lets the user claim one of its game gifts. onCreate reads the
 * task id and level from the intent and calls getData, which fetches a GiftTaskDetailData. setData
 * then shows either the gift already claimed (setGiftResult) or a pager with one page and one dot
 * per gift. Paging updates mIndex, and the claim button passes mIndex to getAppGift, which
 * branches on gift type before getGiftToGame sends the claim. A successful claim reloads with the
 * next level's data when the response carries any, and otherwise shows the result card. Every
 * request subscription goes into mSubscriptions, which onDestroy disposes.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.quavaria.meta.ClassMetaLists;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.PackageUtils;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.data.entity.GameDetail;
import com.tencent.jaltalor.data.model.game.GameParams;
import com.tencent.jaltalor.data.model.usertask.GetGiftRspData;
import com.tencent.jaltalor.data.model.usertask.GiftGameDetailData;
import com.tencent.jaltalor.data.model.usertask.GiftTaskDetailData;
import com.tencent.jaltalor.domain.interactor.usertask.GetGiftTaskDetail;
import com.tencent.jaltalor.domain.interactor.usertask.GetTaskGift;
import com.tencent.jaltalor.helper.download.NoticeDownloader;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.SharedUtil;
import com.tencent.jaltalor.presentation.JaltaLorViewPager;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.RoundProgressBar;
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.personal.RewardsDetailAdapter;
import com.tencent.jaltalor.presentation.widget.zoomserver.IConfirmListener;
import com.tencent.jaltalor.presentation.widget.zoomserver.ZoneServerDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

@ClassMetaLists(tags = "rewards_detail")
public class RewardsDetailActivity extends IphoneTitleBarActivity {
    /**
     * Intent extra keys read in onCreate; a missing extra gives 0.
     */
    public static final String KEY_TASK_ID = "key_task_id";
    public static final String KEY_TASK_LEVEL = "key_task_level";

    /**
     * Shared-preference key set to true after every successful claim in getGiftToGame.
     */
    public static final String KEY_TASK_REFRESH = "key_task_refresh";

    /**
     * Compared with a gift's appId in setGiftResult to pick the app name as the title when that
     * gift has no gameDetail.
     */
    public static final String  QGMAME_APP_ID = "YOUR_APP_ID";

    private int mTaskId;
    /**
     * Starts as the intent value and is overwritten by setData with the level from each response,
     * so later claims and reports use the server's level.
     */
    private int mTaskLevel;

    private TextView mTaskContent;
    private TextView mCurValue;
    private RoundProgressBar mProgressBar;

    private RelativeLayout mGameGiftArea;
    private JaltaLorViewPager mGiftDetail;
    private LinearLayout mDotArea;

    private RewardsDetailAdapter mAdapter;
    private GiftTaskDetailData mGiftTaskDetailData;
    /**
     * Same list object as mGiftTaskDetailData.gameGiftList; both are always assigned together
     * before setData runs, and mIndex indexes into it.
     */
    private ArrayList<GiftGameDetailData> mDataList;

    /**
     * One dot per gift, rebuilt by showGiftDetail and indexed by pager position in onPageSelected.
     */
    private List<ImageView> mDotList = new ArrayList<>();
    private Drawable mDotNormal;
    private Drawable mDotSelect;

    private RelativeLayout mResultArea;
    private TextView mGetGiftbtn;

    private GetGiftTaskDetail mGetGiftTaskDetail;

    /**
     * Holds the detail and claim subscriptions so onDestroy can dispose them all at once.
     */
    private CompositeDisposable mSubscriptions = new CompositeDisposable();

    /**
     * Pager page currently shown, which is the gift the button claims; setData resets it to 0
     * because the adapter is rebuilt at page 0.
     */
    private int mIndex = 0;

    /**
     * Dot currently highlighted, kept so onPageSelected can un-highlight it before highlighting
     * the new one.
     */
    private int mOldDotPosition = 0;

    private CommonLoadingView mAnimatedPathView;

    private NonNetWorkView mNonNetWorkView;

    private TextView mTitle;
    private SimpleDraweeView mGiftItembg;

    private GetTaskGift mGetTaskGift;

    /**
     * elapsedRealtime of the last accepted open of the zone/server dialog, used for the one-second
     * throttle in getAppGift.
     */
    private Long lastClickTime = 0L;

    private LinearLayout mMainContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_detail);

        mTaskId = getIntent().getIntExtra(KEY_TASK_ID, 0);
        mTaskLevel = getIntent().getIntExtra(KEY_TASK_LEVEL, 0);

        //bi action:start page
        ReportConfig.newBuilder("110020101").setOpertype("1").setFlagInfo("task_id="+mTaskId+"&level="+mTaskLevel).report();

        mMainContent = (LinearLayout) findViewById(R.id.mainContent);

        mProgressBar = (RoundProgressBar) findViewById(R.id.progressBar);

        mTaskContent = (TextView) findViewById(R.id.task_content);

        mCurValue = (TextView) findViewById(R.id.curValue);

        mGameGiftArea = (RelativeLayout) findViewById(R.id.gameGiftArea);

        mGiftDetail = (JaltaLorViewPager) findViewById(R.id.gameGiftDetail);

        mDotArea = (LinearLayout) findViewById(R.id.v_dots);

        mResultArea = (RelativeLayout) findViewById(R.id.gift_result);

        mTitle = (TextView) findViewById(R.id.title);

        mGetGiftbtn = (TextView) findViewById(R.id.getGift);

        mGiftItembg = (SimpleDraweeView) findViewById(R.id.gift_item_bg);

        mAnimatedPathView = (CommonLoadingView) findViewById(R.id.animatedPathView);

        mNonNetWorkView = (NonNetWorkView)findViewById(R.id.non_net_view);

        // Keeps up to three pages on each side of the current one alive, with 40 pixels between
        // pages.
        mGiftDetail.setOffscreenPageLimit(3);
        mGiftDetail.setPageMargin(40);
        mGiftDetail.setOnPageChangeListener(new MyOnPageChangeListener());


        // Touches on the surrounding gift area are passed to the pager, so a swipe that starts
        // outside the pager's own bounds still turns pages.
        mGameGiftArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               return mGiftDetail.dispatchTouchEvent(event);
            }
        });

        // Claims the gift on the page currently shown.
        mGetGiftbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //bi action:get gift
               getAppGift(mIndex);
            }
        });

        mDotNormal = getResources().getDrawable(R.drawable.white_bg_dot_normal);
        mDotSelect = getResources().getDrawable(R.drawable.white_bg_dot_focused);

        // The result card stays hidden until setGiftResult shows it in place of the pager.
        mResultArea.setVisibility(View.GONE);

        // The retry action of the no-network view repeats the same request.
        mNonNetWorkView.setRefreshListener(new NonNetWorkView.INonNetRefresh() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        //离线时显示非网页
        if(!NetInfoUtil.isNetSupport(this)){
            mNonNetWorkView.setVisibility(View.VISIBLE);
            mMainContent.setVisibility(View.GONE);
            mGetGiftbtn.setVisibility(View.GONE);
            mAnimatedPathView.resetPath();
        }
        // Content and button are hidden on every start, online or not, and the request is sent
        // anyway; only the success callback makes them visible again.
        mMainContent.setVisibility(View.GONE);
        mGetGiftbtn.setVisibility(View.GONE);
        getData();
        getWindow().setBackgroundDrawable(null);
        SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the request callbacks from touching this activity's views after it is
        // destroyed.
        if (!mSubscriptions.isDisposed()) {
            mSubscriptions.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getData() {
        // Built lazily once with the task id and level known at that point, so each retry reuses
        // this instance.
        if (mGetGiftTaskDetail == null) {
            mGetGiftTaskDetail = new GetGiftTaskDetail(mTaskId, mTaskLevel);
        }
        // The loading animation runs until one of the two callbacks resets it.
        mAnimatedPathView.animatePath();
        mSubscriptions.add(mGetGiftTaskDetail.execute()
                .subscribe(data -> {
                    mAnimatedPathView.resetPath();
                    mMainContent.setVisibility(View.VISIBLE);
                    mGetGiftbtn.setVisibility(View.VISIBLE);
                    // mGiftTaskDetailData and mDataList must be set before setData, because
                    // showGiftDetail and setGiftResult read the fields rather than the argument.
                    mGiftTaskDetailData = data;
                    mDataList = mGiftTaskDetailData.gameGiftList;
                    setData(data);
                }, throwable -> {
                    // On failure the content stays hidden and only a network-error toast is shown.
                    mAnimatedPathView.resetPath();
                    GLog.e("BaseActivity", "call: getData err:" + throwable.toString());
                    QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), RewardsDetailActivity.this.getResources().getString(R.string.toast_get_net_err), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Fills the header from the task data and picks a view by hasGift: exchanged shows the claimed
     * gift's result, while any other state builds the pager. Going disables the button and
     * complete enables it; other values leave the button's text as it was. For the exchanged case
     * with gifts whose appIds are A, B and C and hasGiftAppId B, i reaches 1 at B and
     * setGiftResult(1) runs; if no appId matches, the loop ends and nothing more is drawn.
     */
    public void setData(GiftTaskDetailData giftTaskDetailData) {
        mIndex = 0;
        mOldDotPosition = 0;
        mTaskLevel = giftTaskDetailData.level;
        mProgressBar.setValues(giftTaskDetailData.curValue,giftTaskDetailData.targetValue);
        mTaskContent.setText(giftTaskDetailData.taskName);
        // Concatenating with an empty string passes text, not a number, to setText.
        mCurValue.setText(""+giftTaskDetailData.curValue);
        if(giftTaskDetailData.hasGift == GiftTaskDetailData.HASGIFT_TASK_EXCHANGE){
            int i=-1;
            for(GiftGameDetailData giftGameDetailData:giftTaskDetailData.gameGiftList){
                ++i;
                if(giftGameDetailData.appId.equals(giftTaskDetailData.hasGiftAppId)){
                    setGiftResult(i);
                    return;
                }
            }
        } else {
            showGiftDetail(giftTaskDetailData.gameGiftList);
            if (giftTaskDetailData.hasGift == GiftTaskDetailData.HASGIFT_TASK_GOING) {
                mGetGiftbtn.setText(getString(R.string.task_gift_going2));
                mGetGiftbtn.setEnabled(false);
            } else if (giftTaskDetailData.hasGift == GiftTaskDetailData.HASGIFT_TASK_COMPLETE) {
                mGetGiftbtn.setText(getString(R.string.task_gift_get));
                mGetGiftbtn.setEnabled(true);
            }
        }
    }

    /**
     * An empty list hides the pager and returns before any dots or adapter are set up. The dot
     * count is read from mGiftTaskDetailData, which both callers have just set to the same list as
     * giftarray.
     */
    private void showGiftDetail(ArrayList<GiftGameDetailData> giftarray) {
        if (Checker.isEmpty(giftarray)) {
            mGiftDetail.setVisibility(View.GONE);
            return;
        }
        // Clearing first keeps a reload after a level change from appending dots to the old ones.
        mDotList.clear();
        mDotArea.removeAllViews();
        int giftListSize = mGiftTaskDetailData.gameGiftList.size();
        // Adds one 5dp square dot with 4dp margins on each side per gift; for example three gifts
        // give three dots, each taking 13dp of width.
        while (giftListSize != 0) {
            ImageView newdot = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) DensityUtil.dp2px(mDotArea.getContext(), 5), (int) DensityUtil.dp2px(mDotArea.getContext(), 5));
            layoutParams.setMargins((int) DensityUtil.dp2px(mDotArea.getContext(), 4), 0, (int) DensityUtil.dp2px(mDotArea.getContext(), 4), 0);
            newdot.setBackground(mDotNormal);
            mDotArea.addView(newdot, layoutParams);
            mDotList.add(newdot);
            giftListSize--;
        }

        // Dots carry the normal drawable as background, and highlighting sets the select drawable
        // as the image on top; the first dot is highlighted to match mOldDotPosition 0.
        if (mDotList.size() > 0)
            mDotList.get(0).setImageDrawable(mDotSelect);
        // The adapter gets the whole detail object and builds its pages from it.
        mAdapter = new RewardsDetailAdapter(this, mGiftTaskDetailData);
        mGiftDetail.setAdapter(mAdapter);
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // Moving from page 0 to page 2 resets dot 0, highlights dot 2 and sets both
            // mOldDotPosition and mIndex to 2, so the button then claims the third gift.
            mDotList.get(mOldDotPosition).setImageDrawable(mDotNormal);
            mDotList.get(position).setImageDrawable(mDotSelect);
            mOldDotPosition = position;
            mIndex = position;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
               if(mGameGiftArea!=null) {
                   // Redraws the surrounding gift area on each scroll step while pages move.
                   mGameGiftArea.invalidate();
               }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Once a swipe starts settling, each page's background is set to the selected one if
            // its tag equals the current item and to the normal one otherwise. This relies on the
            // adapter tagging each RelativeLayout page with its Integer position.
            if (state == ViewPager.SCROLL_STATE_SETTLING) {
                int childCount = mGiftDetail.getChildCount();

                for (int i = 0; i < childCount; i++) {
                    if (mGiftDetail.getChildAt(i) instanceof RelativeLayout) {
                        RelativeLayout itemGift = (RelativeLayout) mGiftDetail.getChildAt(i);
                        ImageView giftBg = (ImageView) itemGift.findViewById(R.id.viewbg);
                        if ((int) itemGift.getTag() == mGiftDetail.getCurrentItem()) {
                            giftBg.setBackground(getResources().getDrawable(R.drawable.gift_bg_select));
                        } else {
                            giftBg.setBackground(getResources().getDrawable(R.drawable.gift_bg));
                        }
                    }
                }
            }
        }

    }
    /**
     * Exposes the page currently shown.
     */
    public int getIndex(){
        return mIndex;
    }
    /**
     * position is always mIndex from the button. Does nothing unless the task is complete;
     * otherwise asks for login first. Money and CD key gifts are claimed at once with only the
     * appId set. Game gifts need a gameDetail, offer a download when the game is not installed,
     * and otherwise ask for a zone/server before claiming.
     */
    private void getAppGift(final int position) {
        if (mGiftTaskDetailData.hasGift != GiftTaskDetailData.HASGIFT_TASK_COMPLETE) {
            return;
        }

        //bi action:get gift push
        ReportConfig.newBuilder("110020202").setFlagInfo("task_id="+mTaskId+"&level="+mTaskLevel).setGameId(mDataList.get(position).appId).report();
        // Without login the claim is not sent; the login flow starts and the user has to press the
        // button again.
        if (!AccountUtil.isLogin()) {
            GLog.e("BaseActivity", "need to login first!");
            AccountUtil.loginAction(this);
        } else if (mDataList.get(position).giftType == GiftGameDetailData.GIFTTYPE_MONEY) {
        	GameParams gameParams = new GameParams();
        	gameParams.setAppId(mDataList.get(position).appId);
            getGiftToGame(mDataList.get(position).giftType, gameParams);
        } else if (mDataList.get(position).giftType == GiftGameDetailData.GIFTTYPE_CDKEY)  {
            GameParams gameParams = new GameParams();
            gameParams.setAppId(mDataList.get(position).appId);
            getGiftToGame(mDataList.get(position).giftType,gameParams);
        } else if (mDataList.get(position).giftType == GiftGameDetailData.GIFTTYPE_GAME) {
            // Without gameDetail there is no package name to check and nothing to download, so the
            // claim stops here.
            if (mDataList.get(position).gameDetail == null) {
                GLog.i("BaseActivity", "getAppGift: gameDetail is null, appId = " + mDataList.get(position).appId);
                return;
            }
            boolean isinstall = PackageUtils.isPackageInstalled(mContext, mDataList.get(position).gameDetail.pkgName);
            if (!isinstall) {
                //bi action:game without install
                ReportConfig.newBuilder("110020401").setFlagInfo("task_id="+mTaskId+"&level="+mTaskLevel).setGameId(mDataList.get(position).appId).report();
                // The dialog's confirm action downloads the gift at mIndex, which is read when the
                // button is pressed, not the position captured here.
                CustomDialog customDialog = DialogUtil.createCustomDialog(mContext, getResources().getString(R.string.compete_register_title_tips), getResources().getString(R.string.task_download_game), R.string.compete_register_confirm_download, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //bi action:click download
                        ReportConfig.newBuilder("110020402").setFlagInfo("task_id="+mTaskId+"&level="+mTaskLevel).setGameId(mDataList.get(position).appId).report();
                        startDownloadGame();
                    }
                });
                // Avoids showing a dialog for an activity that is finishing.
                if(!isFinishing()) {
                    customDialog.show();
                }
            } else {
                //bi action:game with installed
                ReportConfig.newBuilder("110020301").setFlagInfo("task_id="+mTaskId+"&level="+mTaskLevel).setGameId(mDataList.get(position).appId).report();
                if(!isFinishing()) {
                	
                	// With the last accepted open at 10000 ms, a press at 10600 ms gives 600 <
                	// 1000, so only a toast appears and lastClickTime is kept; a press at 11000 ms
                	// gives 1000, which opens the dialog and becomes the new lastClickTime.
                	Long currentClickTime = SystemClock.elapsedRealtime();
                	if((currentClickTime - lastClickTime) < 1000){
                		// 如果间隔时间<1s 则不触发事件
                		GLog.e("BaseActivity", "click too frequently!");
                		QQToast.makeText(this, getResources().getString(R.string.frequency_tips), Toast.LENGTH_SHORT).show();
                	}else{
                		lastClickTime = currentClickTime;
	                    ZoneServerDialog zoneServerDialog = new ZoneServerDialog(this, mDataList.get(position).appId);
	                    zoneServerDialog.setConfirmListener(new IConfirmListener() {
	                        @Override
	                        public void onConfirm(GameParams gameParams) {
	                            // The game claim uses the parameters chosen in the dialog rather
	                            // than a bare appId.
	                            getGiftToGame(mDataList.get(position).giftType, gameParams);
	                        }
	                    });
	                    zoneServerDialog.showDialog();
                	}
                }
            }
        }
    }

    private void startDownloadGame() {
        // Guards against a negative index, then against a gift without gameDetail, before handing
        // the game to the downloader with the "rewards" tag.
        if (mIndex < 0) {
            return;
        }
        if (mDataList.get(mIndex).gameDetail == null) {
            GLog.w("BaseActivity", "startDownloadGame: gameDetail is null, appid=" + mDataList.get(mIndex).appId);
            return;
        }

        GameDetail gameDetail = mDataList.get(mIndex).gameDetail;
        NoticeDownloader.getInstance().startDownload(gameDetail, "rewards");
    }

    /**
     * Builds a new claim request each call. On success it gives feedback for the gift type, where
     * CD keys get a dialog whose listener copies the key. It then sets the refresh flag and either
     * loads the next data set or shows the result card. On failure it logs the parameters, shows a
     * network-error toast and reports the failure.
     */
    private void getGiftToGame(int giftType,GameParams gameParams) {
        mGetTaskGift = new GetTaskGift(mTaskId, mTaskLevel,giftType,gameParams);

        mSubscriptions.add(mGetTaskGift.execute().subscribe((GetGiftRspData getGiftRspData) -> {
            if (giftType == GiftGameDetailData.GIFTTYPE_GAME) {
                String msg = getResources().getString(R.string.toast_get_gift_sucess);
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), msg, Toast.LENGTH_SHORT).show();
            } else if (giftType == GiftGameDetailData.GIFTTYPE_MONEY) {
                String msg = getResources().getString(R.string.toast_get_money_sucess);
                QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), msg, Toast.LENGTH_SHORT).show();
            } else if (giftType == GiftGameDetailData.GIFTTYPE_CDKEY) {
                // Puts the returned key into the message template from resources.
                String message = String.format(getResources().getString(R.string.toast_cdkey_message),getGiftRspData.cdKey);
                CustomDialog customDialog = DialogUtil.createCustomDialog(RewardsDetailActivity.this,getResources().getString(R.string.toast_cdkey_title),message, R.string.cancel, R.string.copy, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ClipboardManager cmb = (ClipboardManager) RewardsDetailActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the key itself, not the formatted message.
                        cmb.setText(getGiftRspData.cdKey);
                        String msg = RewardsDetailActivity.this.getResources().getString(R.string.toast_get_cdkey_sucess);
                        QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), msg, Toast.LENGTH_SHORT).show();
                    }
                }, null);
                customDialog.setMessageCenterAlign();
                customDialog.show();
            }

            SharedUtil.putSharedBoolean(false,KEY_TASK_REFRESH,true);

            //bi action:get gift result
            ReportConfig.newBuilder("110020302").setFlagInfo("task_id="+RewardsDetailActivity.this.mTaskId+"&level="+RewardsDetailActivity.this.mTaskLevel).setGameId(mDataList.get(RewardsDetailActivity.this.mIndex).appId).report();
            // A new data set is loaded only when hasMore is positive and moreData is present;
            // otherwise the claimed gift's result card is shown.
            if(getGiftRspData.hasMore > 0 && getGiftRspData.moreData != null) {
                mGiftTaskDetailData = getGiftRspData.moreData;
                // Both fields are replaced before setData, which resets mIndex to 0 and rebuilds
                // the dots and pager for the new list.
                mDataList = mGiftTaskDetailData.gameGiftList;
                setData(getGiftRspData.moreData);
            } else {
                // Uses mIndex as read when the response arrives, not when the button was pressed.
                setGiftResult(mIndex);
            }

        }, throwable -> {

            GLog.e("BaseActivity", "eBiExchange gift err, taskId=" +mTaskId +
                    ",taskLevel="+mTaskLevel + ",gameParams="+gameParams.toString() + ","+throwable.toString());
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), RewardsDetailActivity.this.getResources().getString(R.string.toast_get_net_err), Toast.LENGTH_SHORT).show();
            //bi action:get gift result
            ReportConfig.newBuilder("110020303").setFlagInfo("task_id="+RewardsDetailActivity.this.mTaskId+"&level="+RewardsDetailActivity.this.mTaskLevel).setGameId(mDataList.get(RewardsDetailActivity.this.mIndex).appId).report();
        }));
    }

    /**
     * Replaces the pager with a result card for the gift at position and disables the button. The
     * views are looked up inside mResultArea, separate from the same-id fields found in onCreate.
     */
    private void setGiftResult(final int position) {
        TextView title = (TextView) mResultArea.findViewById(R.id.title);
        SimpleDraweeView giftItembg = (SimpleDraweeView) mResultArea.findViewById(R.id.gift_item_bg);
        SimpleDraweeView giftIco1 = (SimpleDraweeView) mResultArea.findViewById(R.id.gift_ico_1);
        TextView giftText1 = (TextView) mResultArea.findViewById(R.id.gift_text_1);
        SimpleDraweeView giftIco2 = (SimpleDraweeView) mResultArea.findViewById(R.id.gift_ico_2);
        TextView giftText2 = (TextView) mResultArea.findViewById(R.id.gift_text_2);
        SimpleDraweeView giftIco3 = (SimpleDraweeView) mResultArea.findViewById(R.id.gift_ico_3);
        TextView giftText3 = (TextView) mResultArea.findViewById(R.id.gift_text_3);
        SimpleDraweeView giftIco4 = (SimpleDraweeView) mResultArea.findViewById(R.id.gift_ico_4);
        TextView giftText4 = (TextView) mResultArea.findViewById(R.id.gift_text_4);
        // Title order: the game's name, else the app name when the appId equals QGMAME_APP_ID,
        // else the unknown-game text.
        if (mDataList.get(position).gameDetail != null) {
            title.setText(mDataList.get(position).gameDetail.name);
        } else {
        	if(mDataList.get(position).appId.equals(QGMAME_APP_ID)){
        		title.setText(getResources().getString(R.string.app_name));
        	}else{
        		title.setText(getResources().getString(R.string.unkown_game));
        	}
        }

        SimpleDraweeView giftrollImg = null;
        TextView giftrollTitle = null;
        int count = 0;
        // Items fill the four icon/text slots in order. Slots without an item keep their layout
        // state, and items past the fourth reach the default branch and are skipped; six items
        // fill slots 1 to 4 and drop items 5 and 6.
        for (GiftGameDetailData.GiftTaskDetailItem item : mDataList.get(position).dataList) {
            count++;
            switch(count) {
                case 1:
                    giftrollImg  = giftIco1;
                    giftrollTitle = giftText1;
                    break;
                case 2:
                    giftrollImg  = giftIco2;
                    giftrollTitle = giftText2;
                    break;
                case 3:
                    giftrollImg  = giftIco3;
                    giftrollTitle = giftText3;
                    break;
                case 4:
                    giftrollImg  = giftIco4;
                    giftrollTitle = giftText4;
                    break;
                default:
                    giftrollImg  = null;
                    giftrollTitle = null;
                    break;
            }
            if(giftrollImg!=null&&giftrollTitle!=null) {
                giftrollImg.setImageURI(Uri.parse(item.url));
                giftrollImg.setVisibility(View.VISIBLE);
                giftrollTitle.setText(item.name);
                giftrollTitle.setVisibility(View.VISIBLE);
            }
        }
        // The background image is set only when a URL is present; otherwise the view keeps
        // whatever it had.
        if(!Checker.isEmpty(mDataList.get(position).bgUrl)) {
            giftItembg.setImageURI(Uri.parse(mDataList.get(position).bgUrl));
        }
        mResultArea.setVisibility(View.VISIBLE);
        // Hiding the pager area and dots leaves the result card as the only gift view.
        mGameGiftArea.setVisibility(View.GONE);
        mDotArea.setVisibility(View.GONE);
        mGetGiftbtn.setText(getString(R.string.task_gift_hasget));
        mGetGiftbtn.setEnabled(false);
    }

    @Override
    public boolean enableSwipeToFinish() {
        // Returns true from the base activity's enableSwipeToFinish hook.
        return true;
    }
}
