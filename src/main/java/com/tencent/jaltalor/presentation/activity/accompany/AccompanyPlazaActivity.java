/*
 * Shows a skill plaza screen: a title bar, a tab navigator of skills and a view pager of per-skill
 * pages, all inside a FragmentCommonLayout that switches between content, no-network and blank
 * views. onCreate builds the views and the presenter, then asks the AccomRequestManager for the
 * skill list when the network is up. Results come back through loadFinish or loadError, and
 * onNonNetClick repeats the request. A loaded list is split into three index-aligned lists (names,
 * skill ids, infos) that feed the navigator and the pager adapter. applyWindowBackground can
 * replace the window background with a downloaded image and switches the title bar to white text
 * when it does.
 */
package com.tencent.jaltalor.presentation.activity.accompany;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.router.api.annotation.ActivityRouter;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.JaltaLorBitmapUtil;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.net.NetworkUtil;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.accompany.AccompanySkillResult;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.AccompanyPlazaViewPagerAdapter;
import com.tencent.jaltalor.decorators.fragment.tab.fragment.accompany.AccompanyPlazaPresenter;
import com.tencent.jaltalor.decorators.fragment.tab.view.AccompanyPlazaContentView;
import com.tencent.jaltalor.core.accompany.request.AccomRequestManager;
import com.tencent.jaltalor.core.accompany.request.DataLoadListener;
import com.tencent.jaltalor.helper.util.FrescoImageUtil;
import com.tencent.jaltalor.helper.util.FrescoImageUtil.FrescoImageCallback;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabCallback;
import com.tencent.jaltalor.presentation.widget.layout.FragmentCommonLayout;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillBaseInfo;
import com.tencent.jaltalor.reddot.RedDotUtils;
import com.tencent.jaltalor.reddot.IRedDotView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("HardcodedStringDetector")
@ActivityRouter(path = "accompany/plaza", params = "{\"game_id\":\"string\", \"game_name\":\"string\",\"tagId\":\"int\",\"subTagId\":\"string\"}", desc = "陪玩广场", name = "陪玩广场")
public class AccompanyPlazaActivity extends IphoneTitleBarActivity implements DataLoadListener, VideoTabCallback, FragmentCommonLayout.FragmentCommonAdapter {
    /**
     * Opaque white in ARGB form, used as the title bar background when no custom background is in
     * effect.
     */
    public static final int COLOR_WHITE = 0xFFFFFFFF;
    private static final String TAG = "AccompanyPlazaActivity";

    private AccompanyPlazaContentView contentView;
    private FragmentCommonLayout commonLayout;
    /**
     * Index of the tab last chosen by swipe or title tap; it is updated even when the position is
     * outside tabTypes.
     */
    private int currentTabIndex = 0;
    private AccompanyPlazaViewPagerAdapter pagerAdapter;
    private AccompanyPlazaPresenter presenter = null;
    /**
     * tabNames, tabTypes and skillInfos are refilled together by updateSkills, so one index refers
     * to the same skill in all three.
     */
    private List<String> tabNames = new ArrayList<>();
    private List<Integer> tabTypes = new ArrayList<>();
    private List<AccompanySkillBaseInfo> skillInfos = new ArrayList<>();
    /**
     * Both red-dot collections are emptied at the start of every updateSkills call.
     */
    private List<IRedDotView> redDotItems = new ArrayList<>();
    private SparseArray<Integer> redDotCounts = new SparseArray<>();
    /**
     * Chooses between the two title bar styles in updateTitleBarStyle: white text, the skin back
     * icon and the navigator's deep-background setting, or black text, a black back icon and a
     * white bar.
     */
    private boolean hasCustomBg = false;

    // 技能列表加载类
    private AccomRequestManager skillListLoader;
    /**
     * tab页切换监听
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // The index is stored before the bounds check, so an out-of-range position still
            // becomes current even though the indicator is left as it is.
            currentTabIndex = position;
            if (position >= tabTypes.size()) {
                Logger.e(TAG, "selected tab position > mTabTypeList.size !! return;  position = " + position);
                return;
            }
            // Each link of the navigator chain is null-checked before the indicator is moved to
            // the selected page.
            if (null != contentView && null != contentView.getAppNavigator() && null != contentView.getAppNavigator().indicator()) {
                contentView.getAppNavigator().indicator().setCurrentItem(position, true);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Installed as the title click listener by setupHeader; its handler has no body, so title taps
     * run no code here.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    /**
     * Starts the plaza with a bare intent; none of the router parameters are added.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccompanyPlazaActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initExtras();
        // initViews must run before the network check, because commonLayout, which both branches
        // use, is created there.
        initViews();

        // The loader is created even when there is no network, because onNonNetClick and onDestroy use
        // it in either case.
        skillListLoader = new AccomRequestManager();
        // 检测网络情况
        if (NetworkUtil.isNetworkAvailable(BaseApplication.getApplicationContext())) {
            // animatePath before each request pairs with the resetPath calls in loadFinish and
            // loadError.
            commonLayout.animatePath();
            loadSkillData();
        } else {
            // Without a network only the no-network view is shown; onNonNetClick then starts the
            // first load.
            commonLayout.changeNonNetWorkViewVisible(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.release();
        }

        if (skillListLoader != null) {
            skillListLoader.release();
        }
    }

    @Override
    public void onNoNet() {
    }

    /**
     * 初始化
     */
    private void initViews() {
        contentView = new AccompanyPlazaContentView(this);
        commonLayout = new FragmentCommonLayout(this, 4);
        // 不允许下拉刷新
        commonLayout.setNeedPullDownFresh(false);
        commonLayout.setRefreshHeaderBgRes(R.color.blank_color);
        commonLayout.setOffsetToKeepHeaderWhileLoading(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 60f));
        // With this activity as adapter, FragmentCommonLayout gets its child from
        // generateChildView, which is contentView.
        commonLayout.setAdapter(this);
        // reset runs after the adapter is set and before any skills exist.
        commonLayout.reset();
        // An empty first pass: with no result the lists are cleared, the navigator is hidden and
        // handed an empty list, so the header is consistent before any load finishes.
        updateSkills(null);

        // 标签点击监听
        contentView.setOnTitleClickListener(new AccompanyPlazaContentView.PlazaTitleClickListener() {

            // Keeps currentTabIndex in step with title taps, as onPageSelected does for swipes.
            @Override
            public boolean onTitleClick(View title, int position) {
                // 设置当前Tab index
                currentTabIndex = position;
                return true;
            }
        });

        // The pager adapter starts with no skills; onSkillsLoaded hands it skillInfos after each
        // successful load.
        pagerAdapter = new AccompanyPlazaViewPagerAdapter(getSupportFragmentManager());
        contentView.getTabPager().setAdapter(pagerAdapter);
        // 监听tabPager的切换
        contentView.getTabPager().addOnPageChangeListener(pageChangeListener);
        // commonLayout, not contentView, becomes the activity's content view; contentView enters
        // it through generateChildView.
        commonLayout.setFitsSystemWindows(true);
        setContentView(commonLayout);

        // The header is styled after setContentView, and the content area stays hidden until
        // onSkillsLoaded shows it.
        setupHeader();
        commonLayout.changeContentViewVisible(false);

        // The presenter is started last, once contentView is fully set up, and is released in
        // onDestroy.
        startPresenter();
    }

    /** The header of the plaza: its skill tabs and the placeholder under them. */
    public AccompanyPlazaContentView getHeaderHolder() {
        return contentView;
    }

    private void setupHeader() {
        setTitleText();
        updateTitleBarStyle();
        // 接管点击事件
        setTitleClickListener(clickListener);
    }

    /**
     * Called during setup and again when applyWindowBackground gets an empty URL; the successful
     * image path applies the same white style directly on the UI thread.
     */
    private void updateTitleBarStyle() {
        if (hasCustomBg) {
            getTitleBar().getTitleView().setTextColor(Color.WHITE);
            getTitleBar().setLeftImg(getResources().getDrawable(R.drawable.skin_header_btn_back_normal));
            contentView.getAppNavigator().deepBgSetting();
        } else {
            getTitleBar().getTitleView().setTextColor(Color.BLACK);
            getTitleBar().setLeftImg(getResources().getDrawable(R.drawable.title_bar_back_black));
            getTitleBar().getTitleBar().setBackgroundColor(COLOR_WHITE);
        }
    }

    private void startPresenter() {
        presenter = new AccompanyPlazaPresenter(contentView, this);
        presenter.start();
    }

    /**
     * mode 1 loads bgUrl through Fresco and uses the image as the window background; any other
     * mode, or a failed load, sets the accompany_plaza_bg drawable.
     */
    public void applyWindowBackground(int mode, String bgUrl) {
        Logger.i(TAG, "setWindowAtmosphereBg bgUrl = " + bgUrl);
        if (TextUtils.isEmpty(bgUrl)) {
            // Example: mode 1 with an empty URL becomes mode 2 and ends at the default drawable,
            // but the title bar has already switched to the white style because hasCustomBg is set
            // first.
            mode = 2;
            hasCustomBg = true;
            updateTitleBarStyle();
        }

        if (mode == 1) {
            FrescoImageUtil.getImage(bgUrl, new FrescoImageCallback() {
                @Override
                public void onFinish(CloseableReference<CloseableImage> bitmap) {
                    boolean isLoadSucc = true;
                    try {
                        if (bitmap != null && bitmap.isValid()) {
                            // 取出底层bitmap并复制一份
                            Bitmap tmpBitmap = ((CloseableBitmap) bitmap.get()).getUnderlyingBitmap();
                            if (tmpBitmap == null || tmpBitmap.isRecycled()) {
                                isLoadSucc = false;
                            } else {
                                // A copy is taken because the reference closed in the finally
                                // block owns tmpBitmap, so the drawable must not depend on it
                                // afterwards.
                                final Bitmap targetBitmap = JaltaLorBitmapUtil.createBitmap(tmpBitmap, 0, 0, tmpBitmap.getWidth(), tmpBitmap.getHeight());
                                // When the copy is null, the fallback background is applied
                                // instead.
                                if (targetBitmap == null) {
                                    Logger.e(TAG, "targetBitmap == null");
                                    isLoadSucc = false;
                                } else {
                                    final BitmapDrawable drawable = new BitmapDrawable(getResources(), targetBitmap);
                                    // Window and title changes are posted to the UI handler so
                                    // they run there, whatever thread delivers the callback.
                                    ThreadManager.getUIHandler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            getWindow().setBackgroundDrawable(drawable);
                                            hasCustomBg = true;
                                            getTitleBar().getTitleView().setTextColor(Color.WHITE);
                                            getTitleBar().setLeftImg(getResources().getDrawable(R.drawable.skin_header_btn_back_normal));
                                            contentView.getAppNavigator().deepBgSetting();
                                        }
                                    });
                                }
                            }
                        } else {
                            isLoadSucc = false;
                        }
                    } catch (Throwable throwable) {
                        isLoadSucc = false;
                        Logger.e(TAG, "FrescoImageUtil.getImage failed:" + throwable);
                    } finally {
                        // Closing in finally releases the Fresco reference on every path,
                        // including a thrown exception; closeSafely accepts null.
                        CloseableReference.closeSafely(bitmap);
                    }

                    // Every failure above (invalid reference, missing or recycled bitmap, null
                    // copy, or an exception) ends here with the default drawable.
                    if (!isLoadSucc) {
                        // 加载不到图片直接设置背景图
                        ThreadManager.getUIHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                getWindow().setBackgroundDrawableResource(R.drawable.accompany_plaza_bg);
                            }
                        });
                    }
                }

                @Override
                public void onError(String url, Throwable throwable) {
                    // A Fresco error also falls back to the default drawable, posted to the UI
                    // thread like the success path.
                    ThreadManager.getUIHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            getWindow().setBackgroundDrawableResource(R.drawable.accompany_plaza_bg);
                        }
                    });
                }
            });
        } else {
            // This branch sets the drawable directly on the calling thread.
            getWindow().setBackgroundDrawableResource(R.drawable.accompany_plaza_bg);
        }
    }

    private void setTitleText() {
        setTitle(getResources().getString(R.string.accom_card_plaza));
    }

    protected void loadSkillData() {
        // Sends null parameters with this activity as the listener; the reply arrives in
        // loadFinish or loadError.
        skillListLoader.requestSkillList(null, this);
    }

    @Override
    public void loadFinish(int reqType, Bundle params, Object extra) {
        Logger.i(TAG, "load finish");
        // resetPath runs for every request type; only type 1 is treated as the skill list, and its
        // extra is cast to AccompanySkillResult.
        commonLayout.resetPath();
        if (reqType == 1) {
            onSkillsLoaded(params, (AccompanySkillResult) extra);
        }
    }

    @Override
    public void loadError(int reqType, Bundle params, String extra) {
        // Cleared for any request type, while only type 1 changes which views are visible.
        commonLayout.resetPath();

        // The error view replaces the content. onNonNetClick hides it again and repeats the request.
        if (reqType == 1) {
            Logger.i(TAG, "loadError :" + extra);
            commonLayout.changeContentViewVisible(false);
            commonLayout.changeNonNetWorkViewVisible(true);
            commonLayout.changeBlankViewVisible(false);
        }
    }

    /**
     * Shows the content and hides the no-network and blank views, then rebuilds the tab lists and
     * passes skillInfos to the pager adapter; resetPath runs here again after the call in
     * loadFinish.
     */
    private void onSkillsLoaded(Bundle params, AccompanySkillResult extra) {
        commonLayout.resetPath();
        commonLayout.changeContentViewVisible(true);
        commonLayout.changeNonNetWorkViewVisible(false);
        commonLayout.changeBlankViewVisible(false);
        updateSkills(extra);
        // The pager gets skillInfos only after updateSkills has refilled it, so pages and
        // navigator tabs follow the same order.
        pagerAdapter.setSkills(skillInfos);
    }

    /**
     * 更新技能列表
     */
    protected void updateSkills(AccompanySkillResult extra) {
        // Every call starts from empty lists, so a repeated load replaces the tabs instead of
        // appending to them.
        RedDotUtils.INSTANCE.clearRedDotViews(redDotItems);
        redDotCounts.clear();
        tabNames.clear();
        tabTypes.clear();
        skillInfos.clear();
        // The navigator is made visible first and hidden again only for a null or empty result; a
        // result with three skills, for example, leaves it visible with three tabs.
        contentView.getAppNavigator().setVisibility(View.VISIBLE);

        if (extra == null || null == extra.getSkillList() || extra.getSkillList().isEmpty()) {
            contentView.getAppNavigator().setVisibility(View.GONE);
        } else {
            // The single-skill and multi-skill branches add the same fields, keeping name,
            // skill_id and info at matching indexes.
            if (extra.getSkillList().size() == 1) {
                AccompanySkillBaseInfo single = extra.getSkillList().get(0);
                tabNames.add(single.name);
                tabTypes.add(single.skill_id);
                skillInfos.add(single);
            } else {
                for (AccompanySkillBaseInfo skill : extra.getSkillList()) {
                    tabNames.add(skill.name);
                    tabTypes.add(skill.skill_id);
                    skillInfos.add(skill);
                }
            }
        }
        // Runs in both branches, so an empty result still passes the cleared list to the
        // navigator.
        contentView.setAppNavigatorData(skillInfos);
    }

    @Nullable
    @Override
    public View generateChildView(@NotNull FragmentCommonLayout parent) {
        // The same contentView instance is returned on every call.
        return contentView;
    }

    @Override
    public void onNonNetClick() {
        // Hides the content and restarts the loading path before repeating the same skill request
        // that onCreate makes.
        commonLayout.changeContentViewVisible(false);
        commonLayout.animatePath();
        loadSkillData();
    }

    @Override
    public void updateData() {
    }

    @Override
    public void hideTitleBar() {
        // Pull-down refresh is switched off together with the title bar and switched back on with
        // it in showTitleBar.
        commonLayout.setPullDownRefreshEnabled(false);
        mTitleBar.getTitleBar().setVisibility(View.GONE);
    }

    @Override
    public void showTitleBar() {
        commonLayout.setPullDownRefreshEnabled(true);
        mTitleBar.getTitleBar().setVisibility(View.VISIBLE);
    }

    private void initExtras() {
    }
}
