/*
 * Shows the wallet recharge screen. It loads the wallet package list and the recharge gift list in
 * parallel, fills a diamond table and a gold table with cells, and shows the current balances
 * through the view model. A diamond cell starts an SDK payment with this activity as the callback.
 * A gold cell asks for confirmation and then runs an exchange use case. When neither the server
 * nor the local preferences record a first recharge, two promotion images are prefetched, a
 * one-time popup and a slide-in badge are shown, and a successful payment stores a per-user flag
 * and shows the second image. The static helpers check login and then open either this activity or
 * a weex wallet page.
 */
package com.tencent.jaltalor.presentation.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.quavaria.meta.ClassMetaLists;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.APMidasResponse;
import com.tencent.midas.api.IAPMidasPayCallBack;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.NetworkUtils;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.data.model.wallet.ReChargeInfo;
import com.tencent.jaltalor.data.model.wallet.RechargeGiftItem;
import com.tencent.jaltalor.data.model.wallet.RechargeGiftList;
import com.tencent.jaltalor.data.model.wallet.WalletDetailList;
import com.tencent.jaltalor.databinding.ActivityNewRechargeBinding;
import com.tencent.jaltalor.databinding.FirstChargeLayoutBinding;
import com.tencent.jaltalor.databinding.WalletCellItemBinding;
import com.tencent.jaltalor.domain.interactor.wallet.EBiExchange;
import com.tencent.jaltalor.domain.interactor.wallet.GetBankBalance;
import com.tencent.jaltalor.domain.interactor.wallet.GetRechargeGiftList;
import com.tencent.jaltalor.domain.interactor.wallet.GetWalletListInfo;
import com.tencent.jaltalor.helper.account.LoginCallback;
import com.tencent.jaltalor.helper.manager.GiftManager;
import com.tencent.jaltalor.helper.manager.PayManager;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.helper.util.DialogUtil;
import com.tencent.jaltalor.helper.util.FrescoImageUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.ReportUtil;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.viewmodels.wallet.RechargeBalanceViewModel;
import com.tencent.jaltalor.presentation.widget.LightTableLayout;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

@ClassMetaLists(tags = "recharge", requires = "{\"source\" : \"string\"}",
        main = "我的钱包")
public class RechargeActivity extends IphoneTitleBarActivity implements View.OnClickListener, IAPMidasPayCallBack {
    private static final String TAG = "RechargeActivity";
    /**
     * Intent extra read into mSource in onCreate.
     */
    public static final String KEY_OPEN_SOURCE = "key_open_source";
    /**
     * Suffix of a per-user preference key, written as uid + "_" + suffix (uid 123 gives
     * "123_key_first_recharge"). It records that the first-recharge popup was already shown to
     * that user on this device.
     */
    public static final String SP_KEY_WALLET_FIRST_RECHARGE = "key_first_recharge";
    /**
     * Suffix of the per-user flag written after a successful payment during a first-recharge
     * promotion. handleRechargeGiftInfo reads it, so the promotion stays hidden even while the
     * server still reports no first recharge.
     */
    public static final String SP_KEY_FIRST_RECHARGE_SUCCESS = "key_first_recharge_success";
    /**
     * Private preferences file that holds both per-user first-recharge flags.
     */
    public static final String SP_WALLET_FILE = "jaltalor_wallet_sp";
    public static final String SOURCE_GIFT_DIAMOND_NOT_ENOUGH = "1";
    public static final String SOURCE_GIFT_GOLD_NOT_ENOUGH = "2";
    public static final String SOURCE_GIFT_DIAMOND = "3";
    public static final String SOURCE_GIFT_GOLD = "4";
    public static final String SOURCE_NICK_EDIT = "5";
    public static final String SOURCE_BUY_TOU_TIAO = "6";

    /**
     * Intent extras for target gold and diamond amounts. A missing extra reads as 0, which turns
     * off the return-to-caller dialog after an exchange.
     */
    public static final String KEY_MONEY_LEVEL = "key_money_level";
    public static final String KEY_DIAMOND_LEVEL = "key_diamond_level";
    /**
     * Event name of the statistics report sent from MidasPayCallBack.
     */
    private static final String JALTALOR_MIDAS_PAY = "jaltalor_midas_pay";

    /**
     * Binding for the main layout. onCreate binds it to mBalanceViewModel, so balance and banner
     * changes reach the views.
     */
    private ActivityNewRechargeBinding mViewBinding;
    /**
     * Binding for the first-charge dialog content, created together with mFirstChargeDialog in
     * generateFirstChargeDialog.
     */
    private FirstChargeLayoutBinding mFirstChargeBinding;
    private Activity mContext;

    /**
     * Created lazily on the first balance refresh in getBalanceInfo.
     */
    private GetBankBalance mGetBalance;
    private GetWalletListInfo mGetWalletListInfo;
    private GetRechargeGiftList mGetRechargeGiftList;
    /**
     * Gift list from the current load. getData resets it to null so a list from an earlier load is
     * never combined with a newer wallet list.
     */
    private RechargeGiftList mRechargeGiftList;
    //获取到的充值otem列表
    private WalletDetailList mWalletDetailList;
    /**
     * One shared use-case instance. ebiExchange sets the exchange id on it before each execute.
     */
    private EBiExchange mEBiExchange = new EBiExchange();
    //预加载图片
    private CloseableReference<CloseableImage> mBeforeRechargeBitmap;
    private CloseableReference<CloseableImage> mAfterRechargeBitmap;
    /**
     * Both animators are built on first use and reused on every later show or hide.
     */
    private ObjectAnimator mTranslateSlideInAnimator;
    private ObjectAnimator mTranslateSlideOutAnimator;
    /**
     * Target amounts from the intent. Zero means no target was given.
     */
    private long mMoneyLevel = 0;
    private long mDiamondLevel = 0;
    private String mSource = "";

    /**
     * True while the first-recharge promotion applies. handleRechargeGiftInfo sets it, and the
     * first successful payment clears it so that payment path runs once.
     */
    private boolean mFirstRecharge = false;
    private String mBeforeRechargeImg;
    private String mAfterRechargeImg;

    private MessageQueue.IdleHandler mIdleHandler;
    /**
     * Built lazily and reused, so the popup and the after-recharge message share one dialog and
     * one binding.
     */
    private Dialog mFirstChargeDialog;
    /**
     * Holds the balance strings and the banner URL that the layout binds to.
     */
    private RechargeBalanceViewModel mBalanceViewModel = new RechargeBalanceViewModel();
    /**
     * Click target of the ad banner. Text starting with "http" opens the browser, and any other
     * text goes through JumpActivity.
     */
    private String mWalletAdTargetUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is set on the binding before the root becomes the content view, so the
        // first layout pass already has the bound values.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_new_recharge, null, false);
        mViewBinding.setRechargeViewModel(mBalanceViewModel);
        setContentView(mViewBinding.getRoot());
        mContext = this;

        // Both levels default to 0 when the extras are missing, and mSource stays null if the
        // source extra is absent.
        if (getIntent() != null) {
            mMoneyLevel = getIntent().getLongExtra(KEY_MONEY_LEVEL, 0);
            mDiamondLevel = getIntent().getLongExtra(KEY_DIAMOND_LEVEL, 0);
            mSource = getIntent().getStringExtra(KEY_OPEN_SOURCE);
        }
        // initView runs first because initData can call getData, whose callbacks update views and
        // listeners that initView set up.
        initView();
        initData();
    }

    @Override
    protected void onMainHandlerIde() {
        super.onMainHandlerIde();
        // midas 购买
        GLog.i(TAG, "start initMidasPay=" + Thread.currentThread().getName());
        // Payment SDK setup runs from the base class's idle hook instead of onCreate.
        PayManager.initMidasPay(this);
    }

    private void initView() {
        setTitle(this.getResources().getString(R.string.recharge_title));
        // Clears the text beside the back button in the title bar.
        mTitleBar.setLeftText(null);
        mViewBinding.nonNetView.setOnClickListener(this);
        mViewBinding.firstRecharge.setOnClickListener(this);
        mViewBinding.walletAd.setOnClickListener(this);
        // A refresh from the no-network view restarts the loading animation and repeats the full
        // load.
        mViewBinding.nonNetView.setRefreshListener(new NonNetWorkView.INonNetRefresh() {
            @Override
            public void onRefresh() {
                mViewBinding.animatedPathView.animatePath();
                getData();
            }
        });
        // When offline, the no-network view is shown and the loading path is reset; animatePath
        // still runs on the next line in both cases.
        if (!NetInfoUtil.isNetSupport(RechargeActivity.this)) {
            mViewBinding.nonNetView.setVisibility(View.VISIBLE);
            mViewBinding.animatedPathView.resetPath();
        }
        mViewBinding.animatedPathView.animatePath();
        // Removes the window background, so only the inflated layout is drawn behind the content.
        getWindow().setBackgroundDrawable(null);
        // Reloads both lists once a login finishes with a logged-in account. The other login
        // events are ignored here.
        addLoginCallback(new LoginCallback() {
            @Override
            public void onLoginFinished(int code, String msg, UserProfile userProfile) {
                if (AccountUtil.isLogin()) {
                    getData();
                }
            }

            @Override
            public void onAuth(int code, UserProfile userProfile) {
            }

            @Override
            public void onLogout() {
            }

            @Override
            public void onRefreshProfile(int code, UserProfile userProfile) {
            }
        });
    }

    private void initData() {
        mGetWalletListInfo = new GetWalletListInfo();
        mGetRechargeGiftList = new GetRechargeGiftList();
        // Offline starts skip the load entirely and wait for a refresh from the no-network view.
        if (NetInfoUtil.isNetSupport(this)) {
            getData();
        }
    }

    private void getData() {
        // Disposing earlier subscriptions drops any in-flight list loads, exchange or balance
        // query, so a stale callback cannot overwrite the state of this load.
        compositeDisposable.clear();
        // Example of the ordering: on a refresh the old wallet list is still cached. If the gift
        // list arrives first, mWalletDetailList equals the snapshot, so handling is deferred; the
        // wallet callback then finds mRechargeGiftList set and handles it. On the first load the
        // snapshot is null.
        final WalletDetailList previousWalletList = mWalletDetailList;
        mRechargeGiftList = null;
        // The gift list and wallet list load independently, and handleRechargeGiftInfo needs both.
        // Whichever arrives second runs it, so this callback calls it only once this load's wallet
        // list is cached.
        compositeDisposable.add(mGetRechargeGiftList.execute().subscribe(rechargeGiftList -> {
            mRechargeGiftList = rechargeGiftList;
            if (mRechargeGiftList != null && mWalletDetailList != null && mWalletDetailList != previousWalletList) {
                handleRechargeGiftInfo(mRechargeGiftList);
            }
        }, e -> {
            GLog.e(TAG, "getRechargeGiftList error, throwable = " + e.toString());
        }));
        compositeDisposable.add(mGetWalletListInfo.execute().subscribe(detail -> {
            mWalletDetailList = detail;
            mViewBinding.animatedPathView.resetPath();
            // The blank view is shown when either list object is missing or there are no diamond
            // packages. An empty gold list alone still shows the content.
            if (detail.diamondRechargeList == null || detail.goldRechargeList == null
                    || detail.diamondRechargeList.list.size() == 0) {
                mViewBinding.blankView.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.walletContent.setVisibility(View.VISIBLE);
                mViewBinding.nonNetView.setVisibility(View.GONE);
                mViewBinding.blankView.setVisibility(View.GONE);
                // This covers the case where the gift list callback ran before the wallet list
                // arrived.
                if (mRechargeGiftList != null) {
                    handleRechargeGiftInfo(mRechargeGiftList);
                }
                GLog.i(TAG, "dimand:" + detail.diamondRechargeList.balance + ", ebi=" + detail.goldRechargeList.eBiBalance);
                // Balances reach the view model as strings, so a diamond balance of 120 shows as
                // "120".
                mBalanceViewModel.setBalance(String.valueOf(detail.diamondRechargeList.balance),
                        String.valueOf(detail.goldRechargeList.eBiBalance));
                mViewBinding.brief.setText(detail.diamondRechargeList.desc);
                handleDimondListView(detail.diamondRechargeList.list);
                handleGoldlistView(detail.goldRechargeList.dataList);
            }
        }, e -> {
            GLog.e(TAG, "getWalletListInfo error, throwable = " + e.toString());
            mViewBinding.animatedPathView.resetPath();
            mViewBinding.nonNetView.setVisibility(View.VISIBLE);
        }));
    }

    // 拉取首冲的两个图片
    private void fetchRecharegeImages(final String beforeRechargeImg, final String afterRechargeImg) {
        // The two images are fetched independently. Only the before-image callback changes the UI;
        // the after-image is only cached for MidasPayCallBack.
        FrescoImageUtil.getImage(beforeRechargeImg, new FrescoImageUtil.FrescoImageCallback() {
            @Override
            public void onFinish(final CloseableReference<CloseableImage> imageRef) {
                GLog.i(TAG, "fetch beforeRechargeImg success, beforeRechargeImg = " + beforeRechargeImg);
                if (imageRef != null && imageRef.isValid()) {
                    final Bitmap bitmap = FrescoImageUtil.getBitmap(imageRef);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        // The previous reference is released before a new one is taken, and the
                        // clone gives the activity its own handle to the pooled image.
                        CloseableReference.closeSafely(mBeforeRechargeBitmap);
                        mBeforeRechargeBitmap = imageRef.clone();
                        SharedPreferences sharedPreferences = BaseApplication.getApplicationContext().getSharedPreferences(SP_WALLET_FILE, Context.MODE_PRIVATE);
                        // Per-user key, so one device tracks the popup separately for each
                        // account.
                        final String uidKey = AccountUtil.getUid() + "_" + SP_KEY_WALLET_FIRST_RECHARGE;
                        final boolean hasFirstRechargeLocal = sharedPreferences.getBoolean(uidKey, false);
                        // The preference value is read before posting, and the dialog and badge
                        // work runs on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The popup appears once per user on this device, while the badge
                                // slides in every time the image loads.
                                if (!hasFirstRechargeLocal) {
                                    // 弹一次首冲的窗
                                    ReportConfig.newBuilder("100020207").report();
                                    showFirstChargeDialog(mBeforeRechargeBitmap, R.string.immediate_recharge);
                                    // apply() writes the flag asynchronously; the in-memory
                                    // preferences reflect it at once.
                                    sharedPreferences.edit().putBoolean(uidKey, true).apply();
                                }
                                showFirstChargeView();
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(String errMsg, Throwable throwable) {
                GLog.e(TAG, "fetch beforeRechargeImg error, beforeRechargeImg = " + beforeRechargeImg + ", errMsg=" + errMsg);
            }
        });
        FrescoImageUtil.getImage(afterRechargeImg, new FrescoImageUtil.FrescoImageCallback() {
            @Override
            public void onFinish(CloseableReference<CloseableImage> imageRef) {
                GLog.i(TAG, "fetch beforeRechargeImg success, afterRechargeImg = " + afterRechargeImg);
                if (imageRef != null && imageRef.isValid()) {
                    // Reads the bitmap directly from the image, which assumes a CloseableBitmap.
                    Bitmap bitmap = ((CloseableBitmap) imageRef.get()).getUnderlyingBitmap();
                    if (bitmap != null && !bitmap.isRecycled()) {
                        CloseableReference.closeSafely(mAfterRechargeBitmap);
                        mAfterRechargeBitmap = imageRef.clone();
                        // The callback's own reference is closed after cloning, and the clone
                        // keeps the image alive for later use.
                        CloseableReference.closeSafely(imageRef);
                    }
                }
            }

            @Override
            public void onError(String errMsg, Throwable throwable) {
                GLog.e(TAG, "fetch afterRechargeImg error, afterRechargeImg = " + afterRechargeImg + ", errMsg=" + errMsg);
            }
        });
    }

    private void handleRechargeGiftInfo(RechargeGiftList rechargeGiftList) {
        SharedPreferences sharedPreferences = BaseApplication.getApplicationContext().getSharedPreferences(SP_WALLET_FILE, Context.MODE_PRIVATE);
        // The local flag covers the time after a successful payment here, before the server
        // reports the first recharge.
        boolean locaHasFirstRechargeSuccess = sharedPreferences.getBoolean(AccountUtil.getUid() + "_" + SP_KEY_FIRST_RECHARGE_SUCCESS, false);
        GLog.i(TAG, "server hasFirstRecharge=" + rechargeGiftList.hasFirstRecharge + ", locaHasFirstRechargeSuccess=" + locaHasFirstRechargeSuccess);
        //未首冲
        if (!rechargeGiftList.hasFirstRecharge && !locaHasFirstRechargeSuccess) {
            mFirstRecharge = true;
            // 预拉取图片
            mBeforeRechargeImg = rechargeGiftList.beforeRechargeImg;
            mAfterRechargeImg = rechargeGiftList.afterRechargeImg;
            fetchRecharegeImages(mBeforeRechargeImg, mAfterRechargeImg);
        }
        //获取资源位资源
        if (rechargeGiftList.rechargeGiftItems != null && rechargeGiftList.rechargeGiftItems.size() > 0) {
            RechargeGiftItem item = rechargeGiftList.rechargeGiftItems.get(0);
            mBalanceViewModel.setWalletAdUrl(item.bannerUrl);
            mWalletAdTargetUrl = item.targetUrl;
        }
    }

    private void showFirstChargeDialog(CloseableReference<CloseableImage> imageRef, int textId) {
        // Returns without showing anything when the image is not yet loaded, for example if the
        // badge is tapped before the fetch finishes.
        if (imageRef == null || !imageRef.isValid()) {
            return;
        }
        Bitmap bitmap = FrescoImageUtil.getBitmap(imageRef);
        if (bitmap != null && !bitmap.isRecycled()) {
            Dialog firstChargeDlg = generateFirstChargeDialog();
            // Marking the bitmap as 320 dpi makes the view scale it to the screen density; on a
            // 480 dpi screen a 600 px wide image draws 900 px wide.
            bitmap.setDensity(DisplayMetrics.DENSITY_XHIGH);
            GLog.i(TAG, "bitmap.width=" + bitmap.getWidth() + ",bitmap.height=" + bitmap.getHeight() + ",density=" + bitmap.getDensity());
            mFirstChargeBinding.img.setImageBitmap(bitmap);
            // The same dialog serves both stages, and the button text is the only difference
            // between the popup and the success message.
            mFirstChargeBinding.immediateRecharge.setText(textId);
            firstChargeDlg.show();
        }
    }

    private Dialog generateFirstChargeDialog() {
        // The dialog is built once. Both buttons only dismiss it, and a touch outside does not
        // cancel it.
        if (mFirstChargeDialog == null) {
            mFirstChargeDialog = new BaseDialog(this, R.style.JaltaLorDialog);
            mFirstChargeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.first_charge_layout, null, false);
            mFirstChargeDialog.setContentView(mFirstChargeBinding.getRoot());
            mFirstChargeDialog.setCanceledOnTouchOutside(false);
            mFirstChargeBinding.closeFirstChargeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFirstChargeDialog != null) {
                        mFirstChargeDialog.dismiss();
                    }
                }
            });
            mFirstChargeBinding.immediateRecharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mFirstChargeDialog != null) {
                        mFirstChargeDialog.dismiss();
                    }
                }
            });
        }
        return mFirstChargeDialog;
    }

    private void fillWalletCell(WalletCellItemBinding walletCellItemBinding, ReChargeInfo info) {
        walletCellItemBinding.liver.setText(String.valueOf(info.liver));
        // Trailing ".0" is stripped so whole amounts read cleanly: 6.0 becomes "6", while 6.5
        // stays "6.5".
        String money = String.valueOf(info.money);
        if (!TextUtils.isEmpty(money) && money.endsWith(".0")) {
            money = money.substring(0, money.lastIndexOf(".0"));
        }
        if (!TextUtils.isEmpty(info.image)) {
            DataBindingHelperKt.setImgUrlStr(walletCellItemBinding.liverImg, info.image);
        }
        // moneyType 0 marks a diamond package and 1 a gold package, and each hides the opposite
        // corner icon. Any other value leaves the icons as the layout defines them.
        if (info.moneyType == 0) {
            walletCellItemBinding.rechargeTypeIcon.setImageResource(R.drawable.diamond_small);
            walletCellItemBinding.dimaonIcon.setVisibility(View.GONE);
        } else if (info.moneyType == 1) {
            walletCellItemBinding.rechargeTypeIcon.setImageResource(R.drawable.gold_small);
            walletCellItemBinding.moneyIcon.setVisibility(View.GONE);
        }
        walletCellItemBinding.money.setText(money);
    }

    private void handleDimondListView(final List<ReChargeInfo> list) {
        mViewBinding.dimandListView.setAdapter(new LightTableLayout.LightTableAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public View getView(int pos) {
                final ReChargeInfo info = list.get(pos);
                // Inflated with the table as parent so layout params apply, but not attached; the
                // adapter returns the root to LightTableLayout.
                WalletCellItemBinding walletCellItemBinding = DataBindingUtil.inflate(LayoutInflater.from(RechargeActivity.this), R.layout.wallet_cell_item, mViewBinding.dimandListView, false);
                fillWalletCell(walletCellItemBinding, info);
                walletCellItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GLog.i(TAG, "onClick item and go to recharge saveValue=" + info.liver);
                        // The network is checked first. The activity is passed as the pay
                        // callback, so the result arrives in MidasPayCallBack.
                        if (NetworkUtils.isNetworkAvailable(mContext)) {
                            // The package's liver count is passed as the save value, with
                            // "diamond" as the currency type.
                            GiftManager.goRecharge(mContext, RechargeActivity.this, String.valueOf(info.liver), "diamond");
                            ReportConfig.newBuilder("100020202").setFlagInfo(String.valueOf(info.money)).setContent(String.valueOf(info.liver)).setPosition(String.valueOf(0)).report();
                        } else {
                            ToastUtil.showToast(R.string.network_broken);
                        }
                    }
                });
                return walletCellItemBinding.getRoot();
            }
        });
    }

    private void handleGoldlistView(final List<ReChargeInfo> list) {
        mViewBinding.goldListView.setAdapter(new LightTableLayout.LightTableAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public View getView(int pos) {
                final ReChargeInfo info = list.get(pos);
                WalletCellItemBinding walletCellItemBinding = DataBindingUtil.inflate(LayoutInflater.from(RechargeActivity.this), R.layout.wallet_cell_item, mViewBinding.goldListView, false);
                fillWalletCell(walletCellItemBinding, info);
                walletCellItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirmation text casts money to int, so 60.0 reads as 60. The
                        // exchange runs only after the OK button.
                        DialogUtil.createCustomDialog(mContext, mContext.getResources().getString(R.string.compete_register_title_tips),
                                mContext.getResources().getString(R.string.recharge_sure) + (int) info.money +
                                        mContext.getResources().getString(R.string.recharge_diamond_use) + info.liver +
                                        mContext.getResources().getString(R.string.recharge_gold_use), R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ReportConfig.newBuilder("100020203").setFlagInfo(String.valueOf(info.money)).setContent(String.valueOf(info.liver)).setPosition(String.valueOf(0)).report();
                                        ebiExchange(info);
                                    }
                                }).show();
                    }
                });
                return walletCellItemBinding.getRoot();
            }
        });
    }

    private boolean ebiExchange(final ReChargeInfo item) {
        // Diamond packages (moneyType 0) cannot be exchanged and return at once.
        if (item.moneyType == 0) {
            return false;
        }
        // The id must be set before execute because the use-case instance is shared across all
        // exchanges.
        mEBiExchange.setExchangeId(item.id);
        compositeDisposable.add(mEBiExchange.execute().subscribe(walletBalanceInfo -> {
            // The cached wallet list is updated as well, so later reads see the new balances
            // without a reload.
            mWalletDetailList.goldRechargeList.eBiBalance = walletBalanceInfo.gold;
            mWalletDetailList.diamondRechargeList.balance = walletBalanceInfo.diamond;
            mBalanceViewModel.setBalance(String.valueOf(walletBalanceInfo.diamond), String.valueOf(walletBalanceInfo.gold));
            QQToast.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.exchange_success,
                    Toast.LENGTH_SHORT).show();
            ReportConfig.newBuilder("100030101").setOpertype("12").setFlagInfo(String.valueOf(item.money)).setPosition(String.valueOf(1)).report();
            // The return dialog needs both targets set and reached. With targets of 100 diamonds
            // and 50 gold, balances of 120/50 show it, while 120/40 does not.
            if (mDiamondLevel != 0 && walletBalanceInfo.diamond >= mDiamondLevel && mMoneyLevel != 0 &&
                    walletBalanceInfo.gold >= mMoneyLevel) {
                CustomDialog dialog = DialogUtil.createCustomDialog(this, getResources().getString(R.string.go_back_tips), getResources().getString(R.string.recharge_success_tips1)
                        + walletBalanceInfo.gold + getResources().getString(R.string.recharge_success_tips2), R.string.go_back_league, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The isFinishing guards stop a dialog or finish call on an activity that
                        // is already closing.
                        if (!RechargeActivity.this.isFinishing()) {
                            RechargeActivity.this.finish();
                        }
                    }
                });
                if (!RechargeActivity.this.isFinishing()) {
                    dialog.show();
                }
            }
        }, e -> {
            // For a WnsException with code 392152 the user gets a dialog with the
            // not-enough-diamond text. Other WnsException codes show a network-error toast, and
            // non-Wns errors show nothing.
            if (e instanceof WnsException) {
                if (((WnsException) e).getErrorCode() != 392152) {
                    QQToast.makeText(BaseApplication.getBaseApplication().getApplication(),
                            this.getResources().getString(R.string.recharge_net_error), Toast.LENGTH_SHORT).show();
                } else {
                    CustomDialog dialog = DialogUtil.createCustomDialog(mContext,
                            this.getResources().getString(R.string.compete_register_title_tips),
                            this.getResources().getString(R.string.recharge_diamond_not_enough),
                            R.string.buy_diamond, (dialog1, which) -> dialog1.dismiss());
                    if (!this.isFinishing()) {
                        dialog.show();
                    }
                }
            }
        }));
        return false;
    }

    /**
     * When logged out, only the login flow starts and no wallet page opens.
     */
    public static void startRechargeActivity(Context context, String source) {
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(context);
            return;
        }
        ArrayList<WebViewHelper.MatcherPattern> matcherPatterns = new ArrayList<WebViewHelper.MatcherPattern>();
        // The "{source}" placeholder in the weex wallet config is replaced with the caller's
        // source.
        matcherPatterns.add(new WebViewHelper.MatcherPattern("{source}", source));
        BrowserActivity.startWeex(context, WebViewHelper.getInstance().getWeexConfigByType("wallet", matcherPatterns), "wallet");
    }

    public static void startRechargeActivity(Context context, long money, long diamond, String source) {
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(context);
            return;
        }
        ArrayList<WebViewHelper.MatcherPattern> matcherPatterns = new ArrayList<WebViewHelper.MatcherPattern>();
        matcherPatterns.add(new WebViewHelper.MatcherPattern("{source}", source));
        BrowserActivity.startWeex(context, WebViewHelper.getInstance().getWeexConfigByType("wallet", matcherPatterns), "wallet");
    }

    /**
     * Opens this native screen for a result. The result is set later by getBalanceInfo or
     * MidasPayCallBack.
     */
    public static void startRechargeActivity(Activity activity, int requestCode) {
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(activity);
            return;
        }
        Intent intent = new Intent(activity, RechargeActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Deprecated
    public static void startTestRechargeActivity(Activity activity) {
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction(activity);
            return;
        }
        Intent intent = new Intent(activity, RechargeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Duration in milliseconds for both the slide-in and slide-out badge animations.
     */
    private static final int FIRST_RECHARGE_ANIM_DURATION = 300;

    private void showFirstChargeView() {
        if (mTranslateSlideInAnimator == null) {
            int distance = getResources().getDimensionPixelSize(R.dimen.first_recharge_icon_width);
            // The badge starts offset by its own width and slides back to 0; with a 48 px width,
            // translationX runs from 48 to 0.
            mTranslateSlideInAnimator = ObjectAnimator.ofFloat(mViewBinding.firstRecharge, "translationX", distance, 0);
            mTranslateSlideInAnimator.setDuration(FIRST_RECHARGE_ANIM_DURATION);
            mTranslateSlideInAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The badge becomes visible only when the slide begins, so it is first seen at
                    // its offset position.
                    mViewBinding.firstRecharge.setVisibility(View.VISIBLE);
                }
            });
        }
        mTranslateSlideInAnimator.start();
    }

    private void hideFirstChargeView() {
        if (mTranslateSlideOutAnimator == null) {
            int distance = getResources().getDimensionPixelSize(R.dimen.first_recharge_icon_width);
            // Slides from 0 out by the icon width. The view becomes GONE only at the end, so it
            // stays visible while moving.
            mTranslateSlideOutAnimator = ObjectAnimator.ofFloat(mViewBinding.firstRecharge, "translationX", 0, distance);
            mTranslateSlideOutAnimator.setDuration(FIRST_RECHARGE_ANIM_DURATION);
            mTranslateSlideOutAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mViewBinding.firstRecharge.setVisibility(View.GONE);
                }
            });
        }
        mTranslateSlideOutAnimator.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the screen whenever it resumes without a login, for example after
        // MidasPayNeedLogin logged the user out.
        if (!AccountUtil.isLogin()) {
            finish();
        }
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.non_net_view: {
                // Same retry as the refresh listener: restart the loading path, then reload both
                // lists.
                mViewBinding.animatedPathView.animatePath();
                getData();
                break;
            }
            case R.id.first_recharge: {
                // Tapping the badge reopens the popup with the before-image. Nothing is shown if
                // that image is not cached.
                ReportConfig.newBuilder("100020207").report();
                ReportConfig.newBuilder("100020205").report();
                showFirstChargeDialog(mBeforeRechargeBitmap, R.string.immediate_recharge);
                break;
            }
            case R.id.wallet_ad: {
                // An empty target URL makes the banner tap do nothing.
                if (!TextUtils.isEmpty(mWalletAdTargetUrl)) {
                    ReportConfig.newBuilder("100020206").report();
                    // The "http" prefix also matches "https".
                    if (mWalletAdTargetUrl.startsWith("http")) {
                        BrowserActivity.start(RechargeActivity.this, mWalletAdTargetUrl);
                    } else {
                        JumpActivity.doJumpAction(v.getContext(), mWalletAdTargetUrl, -1);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    private void getBalanceInfo() {
        if (mGetBalance == null) {
            mGetBalance = new GetBankBalance();
        }
        // Runs after a successful payment. It updates the view model and the cached list, and sets
        // a result whose "result" extra is the gold balance as text.
        compositeDisposable.add(mGetBalance.execute().subscribe(walletBalanceInfo -> {
                    GLog.e(TAG, "get balanceInfo success:" + walletBalanceInfo.toString());
                    mBalanceViewModel.setBalance(String.valueOf(walletBalanceInfo.diamond), String.valueOf(walletBalanceInfo.gold));
                    mWalletDetailList.diamondRechargeList.balance = walletBalanceInfo.diamond;
                    mWalletDetailList.goldRechargeList.eBiBalance = walletBalanceInfo.gold;
                    Intent intent = new Intent();
                    intent.putExtra("result", "" + walletBalanceInfo.gold);
                    intent.putExtra("source", "recharge");
                    setResult(Activity.RESULT_CANCELED, intent);
                }, e -> {
                    GLog.e(TAG, "get balanceInfo exception:" + e.toString());
                })
        );
    }

    @Override
    public void MidasPayNeedLogin() {
        GLog.e(TAG, "MidasPayNeedLogin");
        // Logging out before starting login makes the SDK's request begin from a fresh session.
        AccountUtil.logout();
        AccountUtil.loginAction(this);
    }

    @Override
    public void MidasPayCallBack(APMidasResponse response) {
        if (response != null) {
            GLog.i(TAG, "MidasPayCallBack resultCode:" + response.resultCode);
            GLog.i(TAG, "MidasPayCallBack resultMsg:" + response.resultMsg);
            GLog.i(TAG, "MidasPayCallBack realSaveNum:" + response.realSaveNum);
            GLog.i(TAG, "MidasPayCallBack payChannel:" + response.payChannel);
            GLog.i(TAG, "MidasPayCallBack payState:" + response.payState);
            GLog.i(TAG, "MidasPayCallBack provideState:" + response.provideState);

            // Success needs both resultCode 0 and payState 0. Any other pair goes to the cancel or
            // failure branch.
            if (response.resultCode == 0 && response.payState == 0) {// 支付成功
                // 刷新余额
                getBalanceInfo();
                // The reported amount is realSaveNum divided by ten, and the content field carries
                // the pay channel.
                ReportConfig.newBuilder("100040101").setOpertype("12").setFlagInfo(String.valueOf(response.realSaveNum / 10)).setContent(String.valueOf(response.payChannel))
                        .setPosition(String.valueOf(0)).report();
                // First-recharge completion: store the local flag, show the after-image, slide the
                // badge out, and clear mFirstRecharge so this runs once per promotion.
                if (mFirstRecharge) {
                    SharedPreferences sharedPreferences = BaseApplication.getApplicationContext().getSharedPreferences(SP_WALLET_FILE, Context.MODE_PRIVATE);
                    sharedPreferences.edit().putBoolean(AccountUtil.getUid() + "_" + SP_KEY_FIRST_RECHARGE_SUCCESS, true).apply();
                    ReportConfig.newBuilder("100020204").report();
                    showFirstChargeDialog(mAfterRechargeBitmap, R.string.first_recharged_tip);
                    hideFirstChargeView();
                    mFirstRecharge = false;
                }
            } else {
                // A cancel is either resultCode 2 or payState 1. Every other non-success outcome
                // is reported as a failure with amount and channel.
                if (response.resultCode == 2 || response.payState == 1) { // 用户取消
                    ReportConfig.newBuilder("100040103").setOpertype("12").report();
                } else { // 支付失败
                    ReportConfig.newBuilder("100040102").setOpertype("12").setFlagInfo(String.valueOf(response.realSaveNum / 10)).setContent(String.valueOf(response.payChannel))
                            .setPosition(String.valueOf(0)).report();
                }
                setResult(Activity.RESULT_OK);
            }

            // The statistics event is sent for success and failure alike, and skipped only for
            // user cancels.
            if (response.resultCode != 2 && response.payState != 1) {
                Properties prop = new Properties();
                prop.put("app_version", AppSetting.VERSION_NAME);
                prop.put("midas_sdk_version", APMidasPayAPI.getMidasSDKVersion(this));
                prop.put("number", response.realSaveNum);
                prop.put("pay_channel_id", response.payChannel);
                prop.put("result", response.resultCode);
                prop.put("resultCode", response.resultCode);
                prop.put("payState", response.payState);

                // Network availability is recorded as 1 or 0 when the callback runs.
                prop.put("network", NetworkUtils.isNetworkAvailable(mContext) ? 1 : 0);
                ReportUtil.mtaEvent(JALTALOR_MIDAS_PAY, prop);
            }
        } else {
            GLog.e(TAG, "MidasPayCallBack exception apMidasResponse is null");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the activity's cached image references so the pooled bitmaps can be freed.
        if (mBeforeRechargeBitmap != null) {
            CloseableReference.closeSafely(mBeforeRechargeBitmap);
        }
        if (mAfterRechargeBitmap != null) {
            CloseableReference.closeSafely(mAfterRechargeBitmap);
        }
    }

    /**
     * Route hook: any host containing "recharge" needs login. If logged out it starts login and
     * returns false to stop the open; every other case returns true.
     */
    public static boolean beforeOpenActivity(String host, Context context, Intent intent) {
        if (host.contains("recharge")) {
            if (!AccountUtil.isLogin()) {
                AccountUtil.loginAction(context);
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean enableSwipeToFinish() {
        // Lets the user close this screen with a swipe gesture.
        return true;
    }
}
