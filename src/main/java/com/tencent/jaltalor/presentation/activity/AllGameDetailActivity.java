/*
 * Shows the live streams for one game in a pull-to-refresh list, with a tag row that filters the
 * list and a header button that adds the game to, or removes it from, the user's interest list. A
 * static start method packs the game's fields into an intent, and onCreate reads them back, then
 * asks LiveDataLoader for page 0. The loader answers through the loadFinish and loadError
 * callbacks, which fill, extend or partly replace the items in LiveIndexAdapter. A tag chosen in
 * the tag row or in its popup selector updates mTagId and mTagIdStr and reloads from page 0 with
 * load type 2. onStop writes any interest change back through GameManagerConfig.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.decorators.fragment.LiveDataLoader;
import com.tencent.jaltalor.decorators.fragment.listener.DataLoadCallback;
import com.tencent.jaltalor.domain.interactor.gamemanager.GameManagerConfig;
import com.tencent.jaltalor.helper.manager.LiveDataManager;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.personal.PullAndRefreshActivity;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.SearchView;
import com.tencent.jaltalor.presentation.widget.gamemanagement.GameMaxTipHelper;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;
import com.tencent.jaltalor.presentation.widget.tag.TagSelectorPopupWindow;
import com.tencent.jaltalor.presentation.widget.tag.TagSelectorWithOneLevelPopWindow;
import com.tencent.jaltalor.presentation.widget.tag.TagSelectorWithTwoLevelPopWindow;
import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;
import com.tencent.jaltalor.presentation.widget.video.index.LiveIndexAdapter;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexGameTagAdapterDelegate;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 全部游戏的单个游戏直播页面
 */
@ClassMetaLists(main = "指定游戏的全部直播", requires = "{\"game_id\":\"string\", \"game_name\":\"string\"}", tags = "game/hot", alias = "-")
@SuppressLint("HardcodedStringDetector")
public class AllGameDetailActivity extends PullAndRefreshActivity implements DataLoadCallback,
        LiveIndexGameTagAdapterDelegate.GameTagViewChangeListener,
        LiveIndexGameTagAdapterDelegate.GameTagViewScrollListener {
    private final static String TAG = "AllGameDetailActivity";

    /**
     * Intent extra keys: the start overloads write them and onCreate reads them back.
     */
    private static final String INTENT_GAME_APPID = "game_id";
    private static final String INTENT_GAME_NAME = "game_name";
    private static final String INTENT_GAME_TYPE = "game_type";
    private static final String INTENT_IS_INTERESTING = "game_is_interesting";
    private static final String INTENT_GAME_IMAGE_URL = "game_image_url";
    private static final String INTENT_TAG_ID = "tag_id";
    private static final String INTENT_TAG_SUB_ID = "tag_sub_id";
    private static final String INTENT_SHOW_RIGHT_TIPS = "show_right_tips";


    /**
     * 游戏的appid
     */
    private String mAppId;
    /**
     * 游戏的名称
     */
    private String mGameName;
    /**
     * 游戏的类型
     */
    private int mGameType;
    /**
     * 是否interesting
     */
    private boolean mIsInteresting;
    /**
     * 入口是否interesting
     */
    private boolean mInitIsInteresting;
    /**
     * 游戏图标
     */
    private String mImageUrl;

    /**
     * Set to the same value as mImageUrl in onCreate.
     */
    private String mBigImgUrl;

    /**
     * The tag id and tag string sent with every load request; onCreate sets them from the intent,
     * and each tag choice replaces them.
     */
    private int mTagId;
    private String mTagIdStr = null;
    /**
     * The tag item and row view from the last repeated tap on the selected tag; onScrollChanged
     * uses the view to move the open popup.
     */
    private SecondLevelTagData.SecondLevelTagItem mItem;
    private View mSelectTagItemView;

    /**
     * Created lazily by getAdapter and reused after that; loadFinish and canLoadMore read it.
     */
    private LiveIndexAdapter mLiveIndexAdapter;
    private LiveDataLoader mDataLoader;

    /**
     * Field default only; onCreate overwrites it with the intent extra, which defaults to true.
     */
    private boolean mShowRightTips = false;
    /**
     * Once the interest state has been toggled, the cap check on adding is skipped for the rest of
     * this page's life.
     */
    private boolean hasChangeInterest = false;

    /**
     * 标签树数据
     */
    private SecondLevelTagData mTagData;

    /**
     * Minimum gap in milliseconds between a popup dismissal and the next opening. A tap that first
     * dismisses the popup and then reaches the tag row cannot reopen it at once.
     */
    public static final long SHOW_INTERVAL = 150;
    /**
     * Non-null only while a tag popup is open; collapseTagPopupWindow sets it back to null.
     */
    private TagSelectorPopupWindow mLastTagPopupWindow;
    private long mPopupViewShowTime;
    private long mPopupViewDismissTime;
    /**
     * Id of the tag or leaf chosen last; it is looked up in mTagData to get the request
     * parameters.
     */
    private int mLiveTagId;

    /**
     * 启动游戏全部直播页面的快捷方法
     *
     * @param context      the context
     * @param appId        the app id
     * @param gameName     the game name
     * @param gameType     the game type
     * @param isInteresting is interesting
     * @param imageUrl 游戏图标
     */
    public static void start(Context context, @NotNull String appId, @NotNull String gameName, int gameType, boolean isInteresting, String imageUrl) {
        // Sends tag id 0 and an empty sub id, and writes no show-right-tips extra, so onCreate
        // falls back to true for that flag.
        start(context, appId, gameName, gameType, isInteresting, imageUrl, 0, "");
    }

    public static void start(Context context, @NotNull String appId, @NotNull String gameName, int gameType, boolean isInteresting, String imageUrl,int tagId,String tagSubId) {

        GLog.i(TAG,"start appId="+appId+",gameName="+gameName+",gameType="+gameType+",isInteresting="+isInteresting+",imageUrl="+imageUrl+",tagId="+tagId+",tagSubId="+tagSubId);
        Intent intent = new Intent(context, AllGameDetailActivity.class);
        intent.putExtra(INTENT_GAME_APPID, appId);
        intent.putExtra(INTENT_GAME_NAME, gameName);
        intent.putExtra(INTENT_GAME_TYPE, gameType);
        intent.putExtra(INTENT_IS_INTERESTING, isInteresting);
        intent.putExtra(INTENT_GAME_IMAGE_URL, imageUrl);
        intent.putExtra(INTENT_TAG_ID, tagId);
        intent.putExtra(INTENT_TAG_SUB_ID, tagSubId);
        context.startActivity(intent);

    }

    public static void start(Context context, @NotNull String appId, @NotNull String gameName, int gameType, boolean isInteresting, String imageUrl,int tagId,String tagSubId,boolean showRightTips) {

        // Same as the overload above, but also writes the flag that controls the header interest
        // button.
        GLog.i(TAG,"start appId="+appId+",gameName="+gameName+",gameType="+gameType+",isInteresting="+isInteresting+",imageUrl="+imageUrl+",tagId="+tagId+",tagSubId="+tagSubId);
        Intent intent = new Intent(context, AllGameDetailActivity.class);
        intent.putExtra(INTENT_GAME_APPID, appId);
        intent.putExtra(INTENT_GAME_NAME, gameName);
        intent.putExtra(INTENT_GAME_TYPE, gameType);
        intent.putExtra(INTENT_IS_INTERESTING, isInteresting);
        intent.putExtra(INTENT_GAME_IMAGE_URL, imageUrl);
        intent.putExtra(INTENT_TAG_ID, tagId);
        intent.putExtra(INTENT_TAG_SUB_ID, tagSubId);
        intent.putExtra(INTENT_SHOW_RIGHT_TIPS, showRightTips);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is looked up after super.onCreate, which relies on the parent having set
        // the content view by then.
        View rootView  = findViewById(R.id.root);
        rootView.setBackgroundColor(Color.WHITE);

        mAppId = getIntent().getStringExtra(INTENT_GAME_APPID);
        mGameName = getIntent().getStringExtra(INTENT_GAME_NAME);
        mGameType = getIntent().getIntExtra(INTENT_GAME_TYPE,0);
        mImageUrl = getIntent().getStringExtra(INTENT_GAME_IMAGE_URL);
        mBigImgUrl = mImageUrl;
        // mInitIsInteresting keeps the state the page was opened with, so that onStop can tell
        // whether the user changed it.
        mIsInteresting = mInitIsInteresting = getIntent().getBooleanExtra(INTENT_IS_INTERESTING, false);
        mTagId = getIntent().getIntExtra(INTENT_TAG_ID, 0);
        mTagIdStr = getIntent().getStringExtra(INTENT_TAG_SUB_ID);
        // Missing extra means true, so pages opened through the shorter start overloads show the
        // interest button.
        mShowRightTips = getIntent().getBooleanExtra(INTENT_SHOW_RIGHT_TIPS,true);
        GLog.i(TAG, "onCreate, appId:" + mAppId + ", gameName:" + mGameName + ", gameType:" + mGameType
                + ", tagId=" + mTagId);

        // Without an app id or a game name nothing can be requested or titled, so the page closes
        // at once.
        if (Checker.isEmpty(mAppId) || Checker.isEmpty(mGameName)) {
            finish();
            return;
        }

        setTitle(mGameName);
        // The interest button is skipped when the app id is the literal "hot".
        if(!TextUtils.equals(mAppId, "hot")) {
            if (mShowRightTips) {
                setRightText(mIsInteresting ? getResources().getText(R.string.remove_from_desktop) : getResources().getText(R.string.add_to_desktop));
                setRightTextSize(getResources().getDimension(R.dimen.first_level_text_size));
                setRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //兴趣变更
                        boolean changeTag = false;
                        if (mIsInteresting) {
                            QQToast.makeText(AllGameDetailActivity.this, R.string.remove_from_desktop_tips, 0).show();
                            ReportConfig.newBuilder("10011613").setGameId(mAppId).report();
                            changeTag = true;
                        } else {
                            // Adding is allowed while the user tab list holds fewer than 9
                            // entries: with 8 it proceeds, with 9 the max-games tip shows instead
                            // and nothing changes. A second toggle after one already happened
                            // bypasses this check.
                            if(hasChangeInterest || LiveDataManager.INSTANCE.getMUserTabList().size()<9) {
                                changeTag = true;
                                QQToast.makeText(AllGameDetailActivity.this, R.string.add_to_desktop_tips, 0).show();

                                ReportConfig.newBuilder("10011612").setGameId(mAppId).report();
                            }else{
                                new GameMaxTipHelper().showGameMaxTip(AllGameDetailActivity.this);
                            }
                        }
                        // Only the local flag and the button label change here; onStop is where
                        // the change is persisted.
                        if (changeTag) {
                            mIsInteresting = !mIsInteresting;
                            setRightText(mIsInteresting ? getResources().getText(R.string.remove_from_desktop) : getResources().getText(R.string.add_to_desktop));
                            hasChangeInterest = true;
                        }
                    }
                });
            }
        }

        // The loader must exist before getDataList, which uses it right away; it shares the
        // activity's subscription set.
        mDataLoader = new LiveDataLoader(mSubscriptions);
        getDataList(0);

        ReportConfig.newBuilder("10010314").setGameId(mAppId).report();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a search bar whose click opens SearchActivity, but only when the view's context is an
     * Activity.
     */
    protected View getHeaderView(Context context) {
        SearchView searchView = new SearchView(context);
        searchView.setSearchListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getContext() instanceof Activity) {
                    SearchActivity.launch((Activity) v.getContext());
                    ReportConfig.newBuilder("10010106")
                            .report();
                }
            }
        });
        return searchView;
    }


    @Override
    protected void getDataList(int pageNumber) {
        // A first-page request clears the shared subscription set before the new load starts;
        // later pages keep existing subscriptions.
        if(pageNumber == 0){
            mSubscriptions.clear();
        }

        // Pull-to-refresh stays off until loadFinish or loadError turns it back on for load types
        // 0 and 2.
        enablePullToRefresh(false);

        TopGameTabItem TopGameTabItem = new TopGameTabItem(mAppId, mGameType);
        // Load type 0 marks a first load or refresh. loadFinish tells it apart from type 2, which
        // is used for tag changes.
        mDataLoader.loadData(0, TopGameTabItem, mTagId, mTagIdStr, pageNumber, this);
    }


    @Override
    public void onGameTagChanged(int position, View v, int animationRes, SecondLevelTagData.SecondLevelTagItem item, int type) {
        // Differing values mean a different tag was picked, which triggers a reload. Equal values
        // mean the current tag was tapped again, which opens or closes its popup.
        if (animationRes != type) {
            //选中了新的tag
            if (item.getMaxLeafLevel() > 0) {
                // For an item with leaves, a remembered leaf id of 0 means no leaf was chosen, so
                // the default leaf is used. For example, selectedLeafTagId 0 with a default leaf
                // of 7 gives 7.
                mLiveTagId = item.selectedLeafTagId == 0 ? item.getDefaultLeaf().tagId : item.selectedLeafTagId;
            } else {
                mLiveTagId = item.getDefaultLeaf().tagId;
            }

            if(mTagData != null) {
                SecondLevelTagData.SecondLevelTagItem findTagItem = mTagData.findTagId(mLiveTagId);
                // The request parameters come from the tag tree found by findTagId, not from the
                // clicked item. An empty tag string is sent as null.
                mTagId = findTagItem.requestTagId;
                mTagIdStr = Checker.isEmpty(findTagItem.tagIdStr) ? null : findTagItem.tagIdStr;
            }

            TopGameTabItem TopGameTabItem = new TopGameTabItem(mAppId, mGameType);
            // A new tag always starts again from page 0; loadFinish then swaps only the rows below
            // the tag row.
            mNextPageNo = 0;
            RecyclerViewStateUtils.setFooterViewState(this, mList, 20, 1, null);
            mDataLoader.loadData(2, TopGameTabItem, mTagId, mTagIdStr, mNextPageNo, this);
        } else {
            //同一个tag做反复显示隐藏 或者 显示tag menu
            mSelectTagItemView = v;
            mItem = item;
            onTagItemRepeatToggle(mSelectTagItemView, animationRes, mItem);
        }

    }

    /**
     * Closes the popup if one is open. Otherwise it opens one, but only with a non-null item and
     * more than SHOW_INTERVAL ms since the last dismissal. In any other case it logs the given
     * value.
     */
    private void onTagItemRepeatToggle(View anchorView, int position, SecondLevelTagData.SecondLevelTagItem item) {
        mPopupViewShowTime = System.currentTimeMillis();
        if (mLastTagPopupWindow != null) {
            //隐藏popup window
            collapseTagPopupWindow(anchorView);
        } else if (item != null && mPopupViewShowTime - mPopupViewDismissTime > SHOW_INTERVAL) {
            //显示popup window
            GLog.i(TAG,"show interval："+(mPopupViewShowTime - mPopupViewDismissTime) + " ms");
            expandTagSelection(anchorView, item);
        } else {
            GLog.e(TAG, "Can't get item at position:" + position);
        }
    }

    /**
     * Opens a one-level or two-level tag selector under the anchor. Picking an entry renames the
     * anchor, remembers the leaf and reloads the list with the matching tag parameters.
     */
    private void expandTagSelection(final View anchorView, final SecondLevelTagData.SecondLevelTagItem tagItem) {
        GLog.i(TAG, "ready to popup window.");

        final int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        int maxLeafLevel = tagItem.getMaxLeafLevel(); // 是否存在二级标签，maxLeafLevel为1是一级标签，2是二级标签
        // A tag without leaves has nothing to choose from, so no popup is shown.
        if (maxLeafLevel == 0) {
            //没有叶节点，则不展开popupwindow
            GLog.i(TAG, "there is no leaf, so do not popup window");
            return;
        }

        final TagSelectorPopupWindow.OnItemSelectedListener tagSelectorListener = new TagSelectorPopupWindow.OnItemSelectedListener() {
            @Override
            public void onSelect(SecondLevelTagData.SecondLevelTagItem item) {
                mLiveTagId = item.tagId;
                // The selection is applied only when the anchor is a ViewGroup holding the label
                // view and the tag tree has loaded; otherwise the pick is ignored.
                if (anchorView instanceof ViewGroup && mTagData != null) {
                    //选中默认叶子时显示一级分区名称
                    String tagName = tagItem.getChildTagPathName(item);
                    // Choosing the default leaf shows the parent tag's own name instead of the
                    // child path.
                    if(tagItem.getDefaultLeaf() == item){
                    	tagItem.selectedLeafTagId = item.tagId;
                    	tagName = tagItem.tagName;
                    }
                   
                    // Stores 0 for the default leaf, so onGameTagChanged later falls back to
                    // getDefaultLeaf; any other leaf's id is stored as is.
                    tagItem.selectedLeafTagId = tagItem.getDefaultLeaf() == item?0:item.tagId;
                    ((TextView) anchorView.findViewById(R.id.secondary_capsule_live)).setText(tagName);
                    mLiveTagId = item.tagId;
                    RecyclerViewStateUtils.setFooterViewState(AllGameDetailActivity.this, mList, 20, 1, null);

                    SecondLevelTagData.SecondLevelTagItem findTagItem = mTagData.findTagId(mLiveTagId);
                    // If the id is not in the tag tree, the label is already updated but no reload
                    // happens.
                    if(findTagItem == null) {
                        return;
                    }
                    mTagId = findTagItem.requestTagId;
                    mTagIdStr = Checker.isEmpty(findTagItem.tagIdStr) ? null : findTagItem.tagIdStr;
                    TopGameTabItem TopGameTabItem = new TopGameTabItem(mAppId, mGameType);
                    mNextPageNo = 0;
                    mDataLoader.loadData(2, TopGameTabItem, mTagId, mTagIdStr, mNextPageNo, AllGameDetailActivity.this);
                }
            }
        };

        Point point = new Point();
        Display display = getWindowManager().getDefaultDisplay();
        display.getSize(point);
        int offset = 20;
        // The popup's top sits 20 px above the anchor's bottom edge, and its height fills the rest
        // of the screen. Example: anchor top 400, height 60, screen height 1920 gives anchorY 440
        // and windowHeight 1480.
        int anchorY = location[1] + anchorView.getHeight() - offset;
        int windowHeight = point.y - anchorY;

        // A value of 1 picks the single-level selector; any higher value picks the two-level one.
        if (maxLeafLevel == 1) {
            mLastTagPopupWindow = new TagSelectorWithOneLevelPopWindow(this, tagItem, tagSelectorListener, windowHeight,
                    location[0] + anchorView.getWidth() / 2);
        } else {
            mLastTagPopupWindow = new TagSelectorWithTwoLevelPopWindow(this, tagItem, tagSelectorListener, windowHeight,
                    location[0] + anchorView.getWidth() / 2);
        }

        mLastTagPopupWindow.showAtLocation(mViewBinding.getRoot(), Gravity.TOP | Gravity.LEFT, 0, anchorY);
        // The anchor stays activated while the popup is open; collapseTagPopupWindow clears it.
        anchorView.setActivated(true);
        GLog.i(TAG, "show secondary tag popup window");
        // 在 window触摸外和content上消失
        mLastTagPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                GLog.i(TAG, "secondary tag popup window onDismiss");
                // Recording the dismissal time lets onTagItemRepeatToggle enforce SHOW_INTERVAL
                // before the next opening.
                mPopupViewDismissTime = System.currentTimeMillis();
                collapseTagPopupWindow(anchorView);
            }
        });
        // A tap on the popup's content area outside any entry closes it.
        mLastTagPopupWindow.getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLastTagPopupWindow != null) {
                    mLastTagPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Does nothing when no popup is tracked, so a second call, such as from the dismiss listener
     * during dismiss, finds the field null or the window hidden.
     */
    private void collapseTagPopupWindow(View anchorView) {
        if (mLastTagPopupWindow != null) {
            // 隐藏二级分区 popup
            if (mLastTagPopupWindow.isShowing()) {
                mLastTagPopupWindow.dismiss();
            }
            mLastTagPopupWindow = null;
            anchorView.setActivated(false);
        }
    }



    /**
     * Returns true as soon as one item is a small game card, a league item or a voice item. An
     * empty or null list gives false.
     */
    private boolean hasLiveVideo(List<ItemViewConfig> list) {
        if(Checker.isEmpty(list)){
            return false;
        }

        for(ItemViewConfig config:list){
            if(config.viewType == ItemViewConfig.VIEW_TYPE_GAME_SMALL||
                    config.viewType == ItemViewConfig.VIEW_TYPE_LEAGUE_ITEM||
                    config.viewType == ItemViewConfig.VIEW_TYPE_VOICE_ITEM) {
                return true;
            }
        }

        return false;
    }



    @Override
    protected void onStop() {
        super.onStop();
        //兴趣与入口状态不一致时候
        if(mIsInteresting!=mInitIsInteresting){
            GameManagerConfig config = new GameManagerConfig();
            config.modifyGameItemState(mAppId,mGameName,mGameType,mIsInteresting,mImageUrl,"",mInitIsInteresting);
            mInitIsInteresting = mIsInteresting;
        }
    }

    @Override
    public void loadFinish(int getDataType, Bundle param, List<ItemViewConfig> items, boolean mIsEnd) {
        GLog.i(TAG,"loadFinish getDataType="+getDataType+",isPullToRefresh="+isPullToRefresh+",isEnd="+mIsEnd);
        // Only first or refresh loads (type 0) and tag-change loads (type 2) are handled; results
        // for other types are ignored.
        if (getDataType == 0
                || getDataType == 2) {
            // Stores the loader's end flag in the field of the same name; the parameter shadows
            // the field.
            this.mIsEnd = mIsEnd;
            //首次加载数据或者下拉刷新加载完成
            enablePullToRefresh(true);
            mViewBinding.pullRefresh.refreshComplete();
            mViewBinding.animatedPathView.resetPath();

            int currentPageNo = param.getInt("param_pagenum");
            if (!Checker.isEmpty(items)) {
                // A non-empty result with no live card gets an extra no-data row appended, so the
                // tag row still shows above an empty-state row.
                if (!hasLiveVideo(items)) {
                    items.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_NON_DATA_ITEM, null));
                }
            }

            if (currentPageNo == 0) {
                //说明是首次加载
                if (!Checker.isEmpty(items)) {
                    mNextPageNo = currentPageNo + 1;
                    mList.setVisibility(View.VISIBLE);
                    mViewBinding.phvView.setVisibility(View.GONE);
                    mViewBinding.animatedPathView.resetPath();
                    // For this one app id the whole list is replaced without reading tag data,
                    // whatever the load type.
                    if(TextUtils.equals(mAppId,"2000000163")){
                        mLiveIndexAdapter.refreshItems(items);
                    }else {
                        // Only a plain first load replaces every row and re-reads the tag tree. A
                        // tag change or pull refresh keeps the rows up to the tag row and swaps
                        // the ones after it, so the tag row keeps its state.
                        if (getDataType != 2 && !isPullToRefresh) {
                            mTagData = findTagData(items);
                            mLiveIndexAdapter.refreshItems(items);
                        } else {
                            isPullToRefresh = false;
                            //一级分区更新
                            List<ItemViewConfig> list = pickAfterTagViewListItems(items);

                            // Returns the index of the first game-tag row, or the item count when
                            // there is none. Example: the tag row at index 2 means replacement
                            // starts at index 3.
                            int pos = findTagViewPositionInAdapter((List)mLiveIndexAdapter.getItems());
                            mLiveIndexAdapter.replaceRangeItems(pos + 1, list);
                        }
                    }
                    mLiveIndexAdapter.playBanner();
                } else {
                    // An empty first page hides the list and shows the placeholder view.
                    mList.setVisibility(View.GONE);
                    mViewBinding.phvView.setVisibility(View.VISIBLE);
                }

            } else {
                //说明是上拉加载完成情况
                if (!Checker.isEmpty(items)) {
                    // The next page number follows the page that was answered, not a counter, so a
                    // page that is loaded twice does not skip one.
                    mNextPageNo = currentPageNo + 1;
                    mLiveIndexAdapter.addItems(items);
                } else {
                    // An empty later page marks the end of data; the footer is updated either way.
                    this.mIsEnd = true;
                }
                RecyclerViewStateUtils.setFooterViewState(this, mList, 20, 1, null);
            }
        }
    }

    /**
     * 从adapter中找到分区标签的位置
     */
    private int findTagViewPositionInAdapter(List<Object> items) {
        // Counts the rows before the first game-tag row; if there is none, the loop runs through
        // and returns the list size.
        int pagPos = 0;
        for (int index = 0; index < items.size(); index ++) {
            ItemViewConfig itemViewConfig = (ItemViewConfig)items.get(index);
            if(itemViewConfig.viewType == ItemViewConfig.VIEW_TYPE_GAME_TAG){
                break;
            }else {
                pagPos ++;
            }

        }
        return pagPos;
    }

    /**
     * 提取分区标签之后的数据
     */
    private List<ItemViewConfig> pickAfterTagViewListItems(List<ItemViewConfig> items) {
        // Removes items from the given list itself and returns that same list. Everything up to
        // and including the first item of view type 14 is dropped; without such an item the list
        // ends up empty.
        Iterator<ItemViewConfig> iteratorLiveItem = items.iterator();
        while(iteratorLiveItem.hasNext()) {
            final ItemViewConfig itemViewConfig = iteratorLiveItem.next();
            final int itemViewType = itemViewConfig.viewType;
            if (itemViewType == 14) {
                // 移除分区标签及其之前的数据
                iteratorLiveItem.remove();
                break;
            }
            iteratorLiveItem.remove();
        }
        return items;
    }

    /**
     * Keeps overwriting on each game-tag row, so the last one's data wins; null when there is
     * none.
     */
    private SecondLevelTagData findTagData(List<ItemViewConfig> loadAllTabFinish) {
        SecondLevelTagData data = null;
        for (ItemViewConfig itemViewConfig : loadAllTabFinish) {
            if (itemViewConfig.viewType == ItemViewConfig.VIEW_TYPE_GAME_TAG) {
                data = (SecondLevelTagData) itemViewConfig.data;
            }
        }
        return data;
    }

    /**
     * Callback for untyped results, which this page does not request.
     */
    @Override
    public void loadFinish(int dataType, Bundle param, Object data) {

    }

    @Override
    public void loadError(int dataType, Bundle param, String error) {
        GLog.e(TAG, "loadError:" + error);
        if (dataType == 0
                || dataType == 2) {
            mViewBinding.animatedPathView.resetPath();
            mViewBinding.pullRefresh.refreshComplete();
            enablePullToRefresh(true);

            int currentPageNum = param.getInt("param_pagenum");
            if (currentPageNum == 0) {
                // A failed first load keeps the list if the adapter still holds rows from an
                // earlier load, and shows the placeholder only when it is empty.
                if (mLiveIndexAdapter != null && mLiveIndexAdapter.getItemCount() > 0) {
                    //当有缓存数据时保留列表
                    mViewBinding.phvView.setVisibility(View.GONE);
                    mViewBinding.pullRefresh.setVisibility(View.VISIBLE);
                } else {
                    //首次加载只显示简单错误页面
                    mViewBinding.phvView.setVisibility(View.VISIBLE);
                    mViewBinding.pullRefresh.setVisibility(View.GONE);
                }
            } else {
                // A failed later page sets the footer to state 4, with a click handler that
                // retries the same page.
                RecyclerViewStateUtils.setFooterViewState(this, getmRecycleView(), 20, 4, mNonNetworkFooterClick);
            }
        }
    }

    @Override
    public boolean canLoadMore() {
        // Paging stops while any adapter row has type 19 or 18.
        for (int i = 0; i < mLiveIndexAdapter.getItemCount(); i++){
            int type = mLiveIndexAdapter.getItemType(i);
            if (type == 19 || type == 18){
                return false;
            }
        }
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter is built once and reused on every later call; it registers this activity as
        // data callback and as tag listener.
        if (mLiveIndexAdapter == null) {
            mLiveIndexAdapter = new LiveIndexAdapter(this, getmRecycleView(), null,
                    this, null, null,null, -1,null, this);
        }

        return mLiveIndexAdapter;
    }

    View.OnClickListener mNonNetworkFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Before retrying, the footer is set to state 3, and the page that failed is requested
            // again, since mNextPageNo only advances on success.
            RecyclerViewStateUtils.setFooterViewState(mList, 3);
            getDataList(mNextPageNo);
        }
    };

    @Override
    public void onScrollChanged() {
        // Keeps the open popup lined up with the selected tag row as the list scrolls
        // horizontally. A left edge at or below 0 is treated as off-screen and leaves the popup
        // where it is.
        if (mSelectTagItemView != null && mLastTagPopupWindow != null && mLastTagPopupWindow.isShowing()) {
            int location[] = new int[2];
            mSelectTagItemView.getLocationOnScreen(location);
            if (location[0] > 0) {
                mLastTagPopupWindow.updateAnchorPosX(location[0] + mSelectTagItemView.getWidth() / 2);
            }
        }
    }
}
