/*
 * Shows up to nine favorite games as capsules in a RecyclerView and keeps a companion background
 * adapter in step by forwarding inserts, removals, moves and refreshes to it. The working order
 * lives in mFavoriteGames, and mItems mirrors it as the list the delegate binds from. One delegate
 * creates and binds the capsule holders, and this adapter attaches click, long-press and touch
 * listeners to each holder it creates. Their behaviour splits on the view model's isEditing flag:
 * outside edit mode a tap bounces the capsule and then opens a detail screen; in edit mode a tap
 * removes the favorite and a held touch starts an ItemTouchHelper drag, which calls back into
 * onItemMove. After a list change the title is rewritten with the current count out of nine.
 */
package com.tencent.jaltalor.presentation.widget.gamemanagement;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerGameItem;
import com.tencent.jaltalor.data.model.liveindexgamemanager.IGameManagerItem;
import com.tencent.jaltalor.databinding.GameManagerCapsuleContentBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.AllGameDetailActivity;
import com.tencent.jaltalor.presentation.activity.GameDetailActivity;
import com.tencent.jaltalor.presentation.activity.GameManagerActivity;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.presentation.widget.gamemanagement.delegate.GameManagerFavoriteContentAdapterDelegate;
import com.tencent.jaltalor.reddot.IRedDotView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Holds the two parallel lists and the shared click and touch timing, and reports list edits to
 * both the view model and the background adapter.
 */
public class FavoriteGameManagerAdapter extends ListDelegationAdapter<List<IGameManagerItem>> implements OnItemMoveListener {
    private static final String TAG = "GameManagerAdapter";
    /**
     * Caps the favorites: refreshItems truncates to it, addFavItem refuses past it, getItemCount
     * clamps to it, and the title uses it as the denominator.
     */
    private static final int MAX_COUNT = 9;

    /**
     * Only feeds CLICK_GAP, which works out to 360 + 50 = 410 ms.
     */
    private static final long ANIM_TIME = 360;
    // minimum interval between two accepted clicks
    private static final long CLICK_GAP = ANIM_TIME + 50;
    /**
     * Ordered source list; the private refreshItems() rebuilds mItems from it, while addFavItem
     * and removeFavoriteItem edit both lists directly so they stay aligned.
     */
    private List<GameManagerGameItem> mFavoriteGames = new ArrayList<>();

    /**
     * The list the delegates read by position; getItems() hands out this same instance.
     */
    private List<IGameManagerItem> mItems = new ArrayList<>();

    /**
     * One timestamp for every holder, so the throttle spans all capsules, not each one separately.
     */
    private long mLastClickTime = 0;
    private int mCurrentPage = 0;
    /**
     * The same set instance goes to the delegate in the constructor and out through
     * getRedDotViews().
     */
    private HashSet<IRedDotView> redDotViews = new HashSet<>();
    /**
     * Off-screen binding used only for width measurement; it is inflated on first use and reused
     * afterwards.
     */
    private GameManagerCapsuleContentBinding dataBindingForCalculate;
    private GameManagerContentViewModel modelForCalculate = new GameManagerContentViewModel();

    private ItemTouchHelper mItemTouchHelper;
    private GameManagerViewModel mGameManagerViewModel;
    private FavoriteGameBgManagerAdapter mBgAdapter;

    /**
     * Shared by every holder's touch listener: set on ACTION_DOWN and reset to 0 on up or cancel.
     */
    private long mStartTime;
    // 分时间触发拖动
    private static final long SPACE_TIME = 100;

    /**
     * The delegate receives the view model and the red-dot set, so it must be created after both
     * fields are assigned.
     */
    public FavoriteGameManagerAdapter(final ItemTouchHelper itemTouchHelper, GameManagerViewModel gameManagerViewModel, FavoriteGameBgManagerAdapter bgAdapter) {
        super();
        mItemTouchHelper = itemTouchHelper;
        mGameManagerViewModel = gameManagerViewModel;
        mBgAdapter = bgAdapter;

        GameManagerFavoriteContentAdapterDelegate gameManagerContentAdapterDelegate = new GameManagerFavoriteContentAdapterDelegate(mGameManagerViewModel, redDotViews);
        delegatesManager.addDelegate(gameManagerContentAdapterDelegate);
    }

    public HashSet<IRedDotView> getRedDotViews() {
        return redDotViews;
    }

    /**
     * Binds the game name into the reusable binding and measures it with spec 0, which is
     * UNSPECIFIED. The result is the capsule's natural wrap-content width for that name.
     */
    public int calcWidth(Context context, GameManagerGameItem gameItem) {
        if (dataBindingForCalculate == null) {
            dataBindingForCalculate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_manager_capsule_content, null, false);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dataBindingForCalculate.getRoot().setLayoutParams(layoutParams);
        }
        modelForCalculate.gameName.set(gameItem.gameName);
        dataBindingForCalculate.setGameItemViewModel(modelForCalculate);
        // Applies the new name right away; without this the measurement would use the previous
        // binding state.
        dataBindingForCalculate.executePendingBindings();
        dataBindingForCalculate.getRoot().measure(0, 0);
        return dataBindingForCalculate.getRoot().getMeasuredWidth();
    }

    public List<GameManagerGameItem> getFavoriteGameItems() {
        return mFavoriteGames;
    }

    /**
     * A null or empty list leaves the current favorites untouched, but the title is still
     * refreshed. With 12 games, only the first 9 are kept here, while the background adapter
     * receives all 12.
     */
    public void refreshItems(List<GameManagerGameItem> newItems) {
        if (!Checker.isEmpty(newItems)) {
            mFavoriteGames.clear();
            if (newItems.size() > MAX_COUNT) {
                for (int i = 0; i < MAX_COUNT; i++) {
                    mFavoriteGames.add(newItems.get(i));
                }
            } else {
                mFavoriteGames.addAll(newItems);
            }
            refreshItems();
            notifyDataSetChanged();
            mBgAdapter.refreshItems(newItems);
        }
        refreshFavoriteTitle();
    }

    /**
     * Copies mFavoriteGames into mItems without notifying RecyclerView; each caller sends its own
     * notification.
     */
    private void refreshItems() {
        mItems.clear();
        mItems.addAll(mFavoriteGames);
        mGameManagerViewModel.commonLog();
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(mItems, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = delegatesManager.onCreateViewHolder(parent, viewType);
        if (holder instanceof GameManagerFavoriteContentAdapterDelegate.GameManagerFavoriteContentViewHolder) {
            final GameManagerFavoriteContentAdapterDelegate.GameManagerFavoriteContentViewHolder viewHolder =
                    (GameManagerFavoriteContentAdapterDelegate.GameManagerFavoriteContentViewHolder) holder;
            // Taps are filtered three ways: by time, by a valid holder position, and by item type,
            // before any action is taken.
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // prevent quick double click
                    long now = System.currentTimeMillis();
                    // Rejected taps do not update the timestamp. Accepted at 1000 ms, a tap at
                    // 1300 is dropped (300 <= 410), and one at 1420 is accepted (420 > 410).
                    if (now - mLastClickTime <= CLICK_GAP) {
                        GLog.i(TAG, "click too fast....");
                        return;
                    }
                    mLastClickTime = now;
                    final int adapterPosition = viewHolder.getAdapterPosition();
                    // A negative position is NO_POSITION, meaning the holder has been removed or
                    // is waiting for layout.
                    if (adapterPosition < 0) {
                        GLog.i(TAG, "click too fast..");
                        return;
                    }
                    if (!(mItems.get(adapterPosition) instanceof GameManagerGameItem)) {
                        return;
                    }
                    final GameManagerGameItem item = (GameManagerGameItem) mItems.get(adapterPosition);
                    if (!mGameManagerViewModel.isEditing.get()) {
                        // The capsule scales 1 to 0.7 to 1 over 200 ms, and navigation waits until
                        // the animation ends.
                        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(
                                v,
                                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.7f, 1f),
                                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.7f, 1f))
                                .setDuration(200);
                        anim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Reads mItems again at the position captured at tap time, so the
                                // list must not have shrunk in the meantime.
                                ReportConfig.newBuilder("10011606")
                                        .setGameId(((GameManagerGameItem) mItems.get(adapterPosition)).appid)
                                        .report();

                                final GameManagerGameItem item = (GameManagerGameItem) mItems.get(adapterPosition);
                                // gameType 1 opens AllGameDetailActivity, 2 opens
                                // GameDetailActivity with the redirect URL, 0 and 3 use the short
                                // GameDetailActivity overload, and any other value opens nothing.
                                if (item.gameType != 0 && item.gameType != 3) {
                                    if (item.gameType == 1) {
                                        AllGameDetailActivity.start(mGameManagerViewModel.context, item.appid, item.gameName, item.gameType,
                                                item.isFavorite, item.imgUrl);
                                    } else if (item.gameType == 2) {
                                        GameDetailActivity.start(mGameManagerViewModel.context, item.appid, item.gameName, item.gameType,
                                                item.isFavorite, item.imgUrl, item.redirectUrl, null, true);
                                    }
                                } else {
                                    GameDetailActivity.start(mGameManagerViewModel.context, item.appid, item.gameName, item.gameType, item.isFavorite, item.imgUrl);
                                }
                            }
                        });
                        anim.start();
                    } else {
                        // In edit mode the view model performs the removal; this listener does not
                        // touch the adapter's own lists.
                        ReportConfig.newBuilder("101008020011").setExt2(item.appid).report();
                        removeFavItemNotifyCateItem(item);
                    }
                }
            });

            // Returns true, so a long press consumes the gesture and the click listener is not
            // fired as well.
            viewHolder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (!mGameManagerViewModel.isEditing.get()) {
                        ((GameManagerActivity) mGameManagerViewModel.context).changeEditStatus();
                        ReportConfig.newBuilder("101005200011").report();
                    } else {
                        mItemTouchHelper.startDrag(viewHolder);
                    }
                    return true;
                }
            });

            // Always returns false, so click and long-click handling still run after this
            // listener.
            viewHolder.rootView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent ev) {
                    boolean ret = false;

                    if (mGameManagerViewModel.isEditing.get()) {
                        switch (MotionEventCompat.getActionMasked(ev)) {
                            case MotionEvent.ACTION_DOWN:
                                mStartTime = System.currentTimeMillis();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // A drag starts only when a move arrives more than 100 ms after
                                // the down event, for example a move at down + 150 ms. Moves
                                // sooner than that are ignored.
                                if ((System.currentTimeMillis() - mStartTime) > SPACE_TIME) {
                                    int adapterPosition = viewHolder.getAdapterPosition();
                                    if (adapterPosition < 0) {
                                        GLog.i(TAG, "click too fast..");
                                        break;
                                    }
                                    mItemTouchHelper.startDrag(viewHolder);

                                    // The cast assumes the item at this position is a
                                    // GameManagerGameItem.
                                    ReportConfig.newBuilder("10011608")
                                            .setGameId(((GameManagerGameItem) mItems.get(adapterPosition)).appid)
                                            .report();
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                mStartTime = 0;
                                break;
                        }
                    }
                    return ret;
                }
            });
        }

        return holder;
    }

    private void removeFavItemNotifyCateItem(GameManagerGameItem gameItem) {
        mGameManagerViewModel.removeFavoriteGame(gameItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(mItems, position, holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        delegatesManager.onBindViewHolder(mItems, position, holder, payloads);
    }

    /**
     * Ids equal positions, so an item's id changes whenever it moves.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Clamps the count to nine even if mItems holds more.
        if (mItems.size() > MAX_COUNT) {
            return MAX_COUNT;
        }
        return mItems.size();
    }

    @Override
    public List<IGameManagerItem> getItems() {
        return mItems;
    }

    /**
     * Moves from a negative index or to an index past the end are ignored. Moving 0 to 2 in
     * [A,B,C] gives [B,C,A]; mItems is rebuilt, and the same positions go to the background
     * adapter.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < 0 || mFavoriteGames.size() <= fromPosition
                || mFavoriteGames.size() <= toPosition) {
            return;
        }
        GameManagerGameItem fromGame = mFavoriteGames.get(fromPosition);
        mFavoriteGames.remove(fromPosition);

        mFavoriteGames.add(toPosition, fromGame);
        refreshItems();
        notifyItemMoved(fromPosition, toPosition);
        mBgAdapter.onItemMove(fromPosition, toPosition);
    }

    public void updateFavoriteItem(GameManagerGameItem game, boolean isTop) {
        // Adds or removes based on the game's own isFavorite flag.
        if (game.isFavorite) {
            addFavItem(game, isTop);
        } else {
            removeFavoriteItem(game);
        }
    }

    private int findItem(GameManagerGameItem item) {
        // return the index of item in list else return -1
        if (item == null) {
            return -1;
        }
        for (int i = 0; i < mItems.size(); ++i) {
            IGameManagerItem listItem = mItems.get(i);
            // Matches by customEqual and skips entries that are not game items.
            if (listItem instanceof GameManagerGameItem
                    && item.customEqual((GameManagerGameItem) listItem)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Rejects duplicates first, then refuses the add once nine favorites are held.
     */
    private void addFavItem(GameManagerGameItem item, boolean isTop) {
        if (findItem(item) >= 0) {
            GLog.e(TAG, "item already in list");
            return;
        }
        if (mItems.size() >= MAX_COUNT) {
            return;
        }
        // isTop inserts at 0; otherwise the item is appended, so with 4 items it goes in at
        // position 4. Both lists get the same index.
        int pos = isTop ? 0 : getItemCount();
        mFavoriteGames.add(pos, item);
        mItems.add(pos, item);
        notifyItemInserted(pos);
        mGameManagerViewModel.commonLog();
        mBgAdapter.addFavItem(item);
        refreshFavoriteTitle();
    }

    /**
     * Removes the item by object from both lists and passes the position found in mItems to the
     * notification and to the background adapter.
     */
    private void removeFavoriteItem(GameManagerGameItem item) {
        int pos = findItem(item);
        if (pos >= 0) {
            GameManagerGameItem rmItem = (GameManagerGameItem) mItems.get(pos);
            mFavoriteGames.remove(rmItem);
            mItems.remove(rmItem);
            notifyItemRemoved(pos);
            mBgAdapter.removeFavoriteItem(pos);
            refreshFavoriteTitle();
        } else {
            GLog.e(TAG, "Remove error favorite item!");
        }
    }

    /**
     * True while fewer than nine favorites are shown.
     */
    public boolean isEnableToAdd() {
        return getItemCount() < MAX_COUNT;
    }

    public void refreshFavoriteTitle() {
        // With 3 favorites the title ends in two spaces followed by "3/9".
        String favoriteSB = getItemCount() + "/" + MAX_COUNT;
        mGameManagerViewModel.getFavoriteTitleViewModel().setTitle(BaseApplication.getString(
                R.string.game_manager_favorite) + "  " + favoriteSB);

        // The subtitle is changed only in edit mode: it is shown when at least one favorite
        // remains and hidden at zero.
        if (mGameManagerViewModel.isEditing.get()) {
            // update sub title desc
            if (getItemCount() == 0) {
                mGameManagerViewModel.getFavoriteTitleViewModel().isSubTitleShow.set(false);
            } else {
                mGameManagerViewModel.getFavoriteTitleViewModel().isSubTitleShow.set(true);
            }
        }
    }
}
