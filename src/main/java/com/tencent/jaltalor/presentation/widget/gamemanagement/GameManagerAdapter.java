/*
 * Feeds a RecyclerView with the rows of a game-management screen: an optional capsule filter row
 * at index 0, followed by the game rows of the selected category page. refreshItems replaces the
 * data and rebuilds mItems in one go. A category tab choice (through the Indicator listener) or a
 * capsule choice is posted to the UI handler 300 ms later and rebuilt row by row in
 * updateAllGameList with fine-grained notify calls. mMoreGames holds the games currently shown and
 * mirrors the game rows inside mItems, which the delegate manager reads by position. Tapping a
 * game row is debounced and animated, then either adds the game to favorites while editing or
 * opens a detail screen chosen by its gameType.
 */
package com.tencent.jaltalor.presentation.widget.gamemanagement;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerCapsule;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerCapsuleList;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerGameItem;
import com.tencent.jaltalor.data.model.liveindexgamemanager.IGameManagerItem;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.decorators.fragment.tab.view.CommonTagView;
import com.tencent.jaltalor.domain.interactor.personal.GetGlobalConfig;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.AllGameDetailActivity;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.GameDetailActivity;
import com.tencent.jaltalor.presentation.activity.GameManagerActivity;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerViewModel;
import com.tencent.jaltalor.presentation.widget.QQToast;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.presentation.widget.gamemanagement.delegate.GameManagerCapsuleDelegate;
import com.tencent.jaltalor.presentation.widget.gamemanagement.delegate.GameManagerJumpMoreGameDelegate;
import com.tencent.jaltalor.presentation.widget.gamemanagement.delegate.GameManagerLineDelegate;
import com.tencent.jaltalor.presentation.widget.gamemanagement.delegate.GameManagerMoreContentAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.indicator.Indicator;
import com.tencent.jaltalor.reddot.IRedDotView;
import com.tencent.jaltalor.reddot.RedDotUtils;
import com.tencent.jaltalor.reddot.SuperRedDotView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GameManagerAdapter extends ListDelegationAdapter<List<IGameManagerItem>>
    implements Indicator.OnItemSelectedListener {
  private static final String TAG = "GameManagerAdapter";


  /**
   * View-type keys under which the constructor registers each delegate; getItemViewType returns
   * them through the delegate manager.
   */
  public static int DELEGATE_TYPE_MORE_GAME = 1;
  public static int DELEGATE_TYPE_MORE_LINE = 2;
  public static int DELEGATE_TYPE_JUMP_MORE_GAME = 3;
  public static int DELEGATE_TYPE_CAPSULE = 4;
  /**
   * Holds every view type except DELEGATE_TYPE_MORE_GAME and is filled once by the static block
   * below.
   */
  public static Set<Integer> oneLineSet = new HashSet<>();

  static {
    oneLineSet.add(DELEGATE_TYPE_MORE_LINE);
    oneLineSet.add(DELEGATE_TYPE_JUMP_MORE_GAME);
    oneLineSet.add(DELEGATE_TYPE_CAPSULE);
  }

  /**
   * Minimum milliseconds between two accepted game-row taps; the check uses <=, so a tap exactly
   * 410 ms after the last one is still dropped.
   */
  private static final long CLICK_GAP = 410;
  private static final long ANIM_TIME = 360;
  private static final long SPACE_TIME = 100;
  private static final int COUNT_PRE_MORE_HEADER = 0;

  /**
   * Backing list for every position the adapter reports; the capsule list, when present, is placed
   * before the games.
   */
  private List<IGameManagerItem> mItems = new ArrayList<>();
  /**
   * Games of the current page after capsule filtering; the same objects also sit in mItems after
   * the capsule row, and updateAllGameList clears and refills this list in place.
   */
  private List<GameManagerGameItem> mMoreGames = new ArrayList<>();
  /**
   * One game list per category page, indexed by mCurrentPage; mCategoryNameList is indexed the
   * same way for reports.
   */
  private List<List<GameManagerGameItem>> mCategoryGameList = new ArrayList<>();
  private List<String> mCategoryNameList = new ArrayList<>();
  private GameManagerCapsuleList mCapsuleList = null;
  /**
   * Selected capsule; 0 is the all capsule that getGameCapsules adds first, and it means no
   * filtering.
   */
  private int mCurrentCapsuleIndex = 0;

  /**
   * Shared by every game row, so the debounce spans taps on different rows.
   */
  private long mLastClickTime = 0;
  /**
   * Fixed at construction; it picks the report position value 1 or 2 and decides whether rows get
   * a long-click listener. It is separate from the view model's isEditing flag, which is what a
   * tap checks.
   */
  private boolean mIsEditMode = true;

  private int mCurrentPage = 0;

  private long mStartTime;

  private ItemTouchHelper mItemTouchHelper;
  private GameManagerViewModel mGameManagerViewModel;

  /**
   * Passed to the more-content delegate in the constructor and exposed through getRedDotViews, so
   * both work on one set.
   */
  private HashSet<IRedDotView> redDotViews = new HashSet<>();

  public HashSet<IRedDotView> getRedDotViews() {
    return redDotViews;
  }

  private GameManagerCapsuleDelegate mGameManagerCapsuleDelegate = new GameManagerCapsuleDelegate();

  public List<GameManagerGameItem> getMoreGameItems() {
    return mMoreGames;
  }

  public List<GameManagerGameItem> getAllGameItems() {
    return mMoreGames;
  }

  /**
   * Registers the four delegates, one per view type; the item touch helper is only stored.
   */
  public GameManagerAdapter(ItemTouchHelper itemTouchHelper, GameManagerViewModel gameManagerViewModel,
      boolean isEditMode) {
    mItemTouchHelper = itemTouchHelper;
    mGameManagerViewModel = gameManagerViewModel;
    mIsEditMode = isEditMode;

    GameManagerMoreContentAdapterDelegate delegate = new GameManagerMoreContentAdapterDelegate(mGameManagerViewModel,
        redDotViews);
    GameManagerLineDelegate lineDelegate = new GameManagerLineDelegate(mGameManagerViewModel);
    GameManagerJumpMoreGameDelegate jumpMoreDelegate = new GameManagerJumpMoreGameDelegate(mGameManagerViewModel);

    delegatesManager.addDelegate(DELEGATE_TYPE_MORE_GAME, delegate);
    delegatesManager.addDelegate(DELEGATE_TYPE_MORE_LINE, lineDelegate);
    delegatesManager.addDelegate(DELEGATE_TYPE_JUMP_MORE_GAME, jumpMoreDelegate);
    delegatesManager.addDelegate(DELEGATE_TYPE_CAPSULE, mGameManagerCapsuleDelegate);
  }

  /**
   * Replaces the data lists by reference, resets page and capsule to the first ones, and rebuilds
   * mItems before a full notifyDataSetChanged; categoryGameList needs at least one entry, since
   * page 0 is read.
   */
  public void refreshItems(List<GameManagerGameItem> moreGameItemList, List<List<GameManagerGameItem>> categoryGameList,
      List<String> categoryNameList) {

    mMoreGames = moreGameItemList;
    mCategoryGameList = categoryGameList;
    mCategoryNameList = categoryNameList;

    mCurrentPage = 0;
    mCurrentCapsuleIndex = 0;
    refreshAllItems();

    notifyDataSetChanged();
  }

  /**
   * Rebuilds mItems from scratch without notifying, so the caller must notify afterwards. The
   * capsule row, if any, goes first, then every game of mMoreGames unfiltered.
   */
  private void refreshAllItems() {
    mItems.clear();

    mCapsuleList = getGameCapsules(mCategoryGameList.get(mCurrentPage));
    GLog.d(TAG, "Capsule size:" + (mCapsuleList == null ? 0 : mCapsuleList.getList().size()));
    if (mCapsuleList != null) {
      mItems.add(mCapsuleList);
    }

    // more games
    mItems.addAll(mMoreGames);
    mGameManagerViewModel.commonLog();
  }

  @Nullable
  private GameManagerCapsuleList getGameCapsules(List<GameManagerGameItem> categoryGameList) {
    int minSize;
    try {
      // The threshold comes from global config as text; a null or non-numeric value throws
      // NumberFormatException and falls back to 40.
      minSize = Integer.parseInt(GetGlobalConfig.getInstance().getSwitchByType(66));
    } catch (NumberFormatException e) {
      GLog.e(TAG, "parse global config fail:" + e.toString());
      minSize = 40;
    }

    if (categoryGameList != null && categoryGameList.size() >= minSize) {
      // 分类集合
      Set<GameManagerCapsule> capsuleSet = new LinkedHashSet<>();
      capsuleSet.add(new GameManagerCapsule(BaseApplication.getString(R.string.game_manager_all)));
      for (GameManagerGameItem gameItem : categoryGameList) {
        if (!TextUtils.isEmpty(gameItem.subTag)) {
          capsuleSet.add(new GameManagerCapsule(gameItem.subTag));
          // Reported once per game that has a subTag, so a repeated subTag is reported again for
          // each game.
          ReportConfig.newBuilder("10011621").setPosition(gameItem.subTag).report();
        }
      }

      // Size 1 means only the all capsule was added, so no game had a subTag. Example: 45 games
      // with threshold 40 and some subTags give a list led by the all capsule, while 45 games with
      // no subTags give null.
      if (capsuleSet.size() != 1) {
        return new GameManagerCapsuleList(new ArrayList<>(capsuleSet));
      }
    }

    return null;
  }

  @Override
  public int getItemViewType(int position) {
    int viewType = delegatesManager.getItemViewType(mItems, position);
    return viewType;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = delegatesManager.onCreateViewHolder(parent, viewType);

    // Listeners are attached once per created holder, not per bind, so they read the position and
    // item at tap time.
    if (viewHolder instanceof GameManagerMoreContentAdapterDelegate.GameManagerMoreContentViewHolder) {
      final GameManagerMoreContentAdapterDelegate.GameManagerMoreContentViewHolder holder = (GameManagerMoreContentAdapterDelegate.GameManagerMoreContentViewHolder) viewHolder;

      holder.rootView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          long currentTime = System.currentTimeMillis();
          // Example: with the last accepted tap at 1000 ms, a tap at 1300 ms is dropped (300 <=
          // 410), and one at 1500 ms is accepted and becomes the new mLastClickTime.
          if (currentTime - mLastClickTime <= CLICK_GAP) {
            GLog.i(TAG, "click too fast....");
            return;
          }

          mLastClickTime = currentTime;

          // NO_POSITION (-1) comes back when the holder has no current adapter position;
          // mLastClickTime was already updated, so a further tap within the gap is still dropped.
          final int position = holder.getAdapterPosition();
          if (position < 0) {
            GLog.i(TAG, "click too fast..");
            return;
          }

          // 安全检查
          if (!(mItems.get(position) instanceof GameManagerGameItem)) {
            return;
          }

          final GameManagerGameItem item = (GameManagerGameItem) mItems.get(position);

          // Scales down to 0.7 and back over 200 ms; the action runs only when the animation ends,
          // using the item and position captured here.
          ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(v,
              PropertyValuesHolder.ofFloat("scaleX", 1f, 0.7f, 1),
              PropertyValuesHolder.ofFloat("scaleY", 1f, 0.7f, 1)).setDuration(200);

          anim.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
              // Reads the live editing flag from the view model, not mIsEditMode.
              if (mGameManagerViewModel.isEditing.get()) { // 编辑模式
                // Games already in favorites are skipped; only non-favorite games can be added.
                if (item.isFavorite) {
                  return;
                }

                // 上层判断
                if (!mGameManagerViewModel.isEnableToAdd()) {
                  GLog.i(TAG, "isEnableToAdd() = false");
                  GLog.e(TAG, "max add 9 item!!");
                  // The cast requires the view model's context to be a GameManagerActivity.
                  QQToast.makeText((GameManagerActivity) mGameManagerViewModel.context,
                      R.string.non_enable_add_favorite_tips, 1).show();
                  return;
                }

                ReportConfig.newBuilder("101008020021")
                    .setPosition(mIsEditMode ? "1" : "2")
                    .setContent(mCategoryNameList.get(mCurrentPage))
                    .setExt2(item.appid)
                    .report();

                // The position is passed along, but only the item reaches the view model.
                moveCateItemToFavorite(item, position);
              } else {
                // 上报数据点击
                ReportConfig.newBuilder("101005020011")
                    .setPosition(mIsEditMode ? "1" : "2")
                    .setContent(mCategoryNameList.get(mCurrentPage))
                    .setExt2(item.appid)
                    .report();

                final GameManagerGameItem finalItem = item;
                final SuperRedDotView redDot = holder.dataBinding.redDot;

                RedDotUtils.INSTANCE.clickRedDot(redDot);

                // gameType 0 and 3 open GameDetailActivity, 1 opens AllGameDetailActivity, and 2
                // opens GameDetailActivity with the redirect URL; any other value opens nothing,
                // though the report and the red-dot click have already happened.
                if (finalItem.gameType == 0
                    || finalItem.gameType == 3) {
                  GameDetailActivity.start(mGameManagerViewModel.context, finalItem.appid, finalItem.gameName, finalItem.gameType, finalItem.isFavorite, finalItem.imgUrl);
                } else if (finalItem.gameType == 1) {
                  AllGameDetailActivity.start(mGameManagerViewModel.context, finalItem.appid, finalItem.gameName, finalItem.gameType, finalItem.isFavorite, finalItem.imgUrl);
                } else if (finalItem.gameType == 2) {
                  GameDetailActivity.start(mGameManagerViewModel.context, finalItem.appid, finalItem.gameName, finalItem.gameType, finalItem.isFavorite, finalItem.imgUrl, finalItem.redirectUrl,
                      null, true);
                }
              }
            }
          });
          anim.start();
        }
      });

      // A long press only switches the activity into editing, and it is consumed (returns true)
      // even when editing is already on.
      if (mIsEditMode) { // 编辑模式
        holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
          @Override public boolean onLongClick(View v) {
            if (!mGameManagerViewModel.isEditing.get()) {
              ((GameManagerActivity) mGameManagerViewModel.context).changeEditStatus();
              ReportConfig.newBuilder("101005200011").report();
            }
            return true;
          }
        });
      }
    } else if (viewHolder instanceof GameManagerJumpMoreGameDelegate.JumpMoreGameViewHolder) {
      // Opens the page for the game_index_mgr Weex config in the browser activity.
      viewHolder.itemView.findViewById(R.id.moregame_content).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ReportConfig.newBuilder("10011618").report();
          WeexConfig weexConfig = WebViewHelper.getInstance().getWeexConfigByType("game_index_mgr");
          BrowserActivity.startWeex(v.getContext(), weexConfig, "game_index_mgr");
        }
      });
    } else if (viewHolder instanceof GameManagerCapsuleDelegate.GameManagerCapsuleItemHolder) {
      final GameManagerCapsuleDelegate.GameManagerCapsuleItemHolder itemHolder = (GameManagerCapsuleDelegate.GameManagerCapsuleItemHolder) viewHolder;
      // A new capsule holder starts on the first capsule and resets mCurrentCapsuleIndex to match,
      // so the view and the field agree.
      mCurrentCapsuleIndex = 0;
      itemHolder.tagView.setCurrentItem(mCurrentCapsuleIndex);
      itemHolder.tagView.setOnTagStateChangeListener(capsuleChangeListener);
    }
    return viewHolder;
  }

  private void moveCateItemToFavorite(GameManagerGameItem item, final int position) {
    mGameManagerViewModel.addFavoriteGame(item);
  }

  /**
   * Copies isFavorite onto the matching row and redraws only that row; it does nothing if no row
   * matches.
   */
  public void updateFavoriteItem(GameManagerGameItem item) {
    int findResult = findItem(item);
    if (findResult != -1) {
      GameManagerGameItem updateFav = (GameManagerGameItem) mItems.get(findResult);
      if (updateFav != null) {
        updateFav.isFavorite = item.isFavorite;
      }

      notifyItemChanged(findResult);
    }
  }

  /**
   * Counts every row, capsule included, so the index is an adapter position; matching uses
   * customEqual, and -1 means no match.
   */
  private int findItem(GameManagerGameItem item) {
    int findResult = -1;
    int pos = 0;
    for (IGameManagerItem game : mItems) {
      if (game instanceof GameManagerGameItem) {

        if (item.customEqual((GameManagerGameItem) game)) {
          findResult = pos;
          break;
        }
      }
      pos ++;
    }

    return findResult;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    delegatesManager.onBindViewHolder(mItems, position, holder);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payload) {
    delegatesManager.onBindViewHolder(mItems, position, holder, payload);
  }

  @Override
  public int getItemCount() {
    return mItems.size();
  }

  @Override
  public List<IGameManagerItem> getItems() {
    return mItems;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  /**
   * Capsule taps are handled 300 ms later on the UI handler and checked against the current
   * capsule list; a null list, an index past its end or the already selected index is ignored.
   */
  private CommonTagView.TagStateChangeListener capsuleChangeListener = new CommonTagView.BaseTagStateChangeListener() {
    @Override public void onItemSelected(final View view, final int position, final int id) {
      ThreadManager.getUIHandler().postDelayed(new Runnable() {
        @Override
        public void run() {
          if (mCapsuleList == null) {
            GLog.e(TAG, "capsule list is empty! select:" + position);
            return;
          }

          if (position >= mCapsuleList.getList().size()) {
            GLog.e(TAG, "size:" + mCapsuleList.getList().size() + " select:" + position);
            return;
          }

          if (mCurrentCapsuleIndex == position) {
            // click same page
            GLog.i(TAG, "click same page");
            return;
          }

          mCurrentCapsuleIndex = position;
          ReportConfig.newBuilder("101003020021")
              .setPosition(mIsEditMode ? "1" : "2")
              .setContent(mCategoryNameList.get(mCurrentPage))
              .setExt2(mCapsuleList.getList().get(position).getCategory())
              .report();
          if (mCapsuleList != null) {
            // Keeps the capsule list's own selection in step with mCurrentCapsuleIndex before the
            // game rows under the capsule row are rebuilt.
            mCapsuleList.setCurrentItem(mCurrentCapsuleIndex);
          }
          updateAllGameList(true);
        }
      }, 300);

    }
  };

  /**
   * Handles a category tab selection, also delayed 300 ms; an index past the page count or equal
   * to the current page is ignored.
   */
  @Override public void onItemSelected(final View view, final int position, final int id) {
    ThreadManager.getUIHandler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (position >= mCategoryGameList.size()) {
          GLog.e(TAG, "size:" + mCategoryGameList.size() + " select:" + position);
          return;
        }

        if (mCurrentPage == position) {
          // click same page
          GLog.i(TAG, "click same page");
          return;
        }

        mCurrentPage = position;
        // Resetting the capsule to 0 before the rebuild means updateAllGameList applies no capsule
        // filter, so the new page shows all its games.
        mCurrentCapsuleIndex = 0;
        updateAllGameList(false);

        ReportConfig.newBuilder("101003020011")
            .setPosition(mIsEditMode ? "1" : "2")
            .setContent(mCategoryNameList.get(position))
            .report();
      }
    }, 300);
  }

  /**
   * Rows are removed and notified before new ones are inserted. true requires a capsule row at
   * index 0, so games start at 1; false removes the old capsule row at index 0, if there is one.
   */
  private void updateAllGameList(boolean onlyUpdateGames) {
    // startPos is the index where game rows begin: 0 after the old capsule row is removed, 1 when
    // the capsule row stays.
    int startPos = 0;
    if (!onlyUpdateGames) { // 切换导航
      // reset
      if (mItems.size() > 0 && mItems.get(0) instanceof GameManagerCapsuleList) {
        mItems.remove(0);
        notifyItemRemoved(0);
        // Every remaining row moves up one position, so all of them are rebound.
        notifyItemRangeChanged(0, mItems.size() - 0);
      }
    } else {
      startPos += 1;
    }

    if (!Checker.isEmpty(mMoreGames)) {
      // removeAll matches by equals, and the notified range assumes the removed games sat in one
      // block starting at startPos. Example: [capsule, g1..g5] with onlyUpdateGames true removes 5
      // rows from index 1.
      mItems.removeAll(mMoreGames);
      notifyItemRangeRemoved(startPos, mMoreGames.size());

      mMoreGames.clear();
    }

    GameManagerCapsule selectCapsule = null;
    // Index 0 is the all capsule, so it leaves selectCapsule null; the capsule is read before
    // mCapsuleList may be rebuilt below.
    if (mCapsuleList != null && mCurrentCapsuleIndex > 0 && mCurrentCapsuleIndex < mCapsuleList.getList().size()) {
      selectCapsule = mCapsuleList.getList().get(mCurrentCapsuleIndex);
    }

    List<GameManagerGameItem> originList = mCategoryGameList.get(mCurrentPage);
    if (!Checker.isEmpty(originList)) {
      if (!onlyUpdateGames) {
        mCapsuleList = getGameCapsules(originList);
      }
      GLog.d(TAG, "Capsule size:" + (mCapsuleList == null ? 0 : mCapsuleList.getList().size()));
      for (GameManagerGameItem item : originList) {
        // Without a selected capsule every game is kept; otherwise only games whose subTag the
        // capsule contains are kept.
        if (selectCapsule == null || selectCapsule.contains(item.subTag)) {
          mMoreGames.add(item);
        }
      }
      if (!onlyUpdateGames) {
        if (mCapsuleList != null) {
          // Appended, so it lands at startPos only when mItems is empty at this point, as it is
          // when it held just the capsule and the games.
          mItems.add(mCapsuleList);
          notifyItemInserted(startPos);
          startPos++;
        }
      }

      // Lets the view model check the new games against the favorites before they are inserted and
      // shown.
      mGameManagerViewModel.checkGameItemListInFav(mMoreGames);
      // Example: a new page with a capsule row and 30 matching games inserts the capsule at 0,
      // then 30 game rows from index 1.
      mItems.addAll(startPos, mMoreGames);
      notifyItemRangeInserted(startPos, mMoreGames.size());
    }
    mGameManagerViewModel.commonLog();
  }
}
