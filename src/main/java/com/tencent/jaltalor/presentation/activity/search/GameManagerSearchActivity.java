/*
 * Provides a search screen over a list of game items passed through the launch intent, together
 * with an editing flag. The title bar is replaced by a custom search box. onCreate unpacks the
 * extras, and initView builds the search-bar binding first, because GameManagerSearchViewModel
 * needs both that binding and the content binding. The view model is told to clean up when the
 * activity is destroyed. A right-hand cancel text closes the screen. The caller opens it for a
 * result with request code SEARCH_RESULT.
 */
package com.tencent.jaltalor.presentation.activity.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerGameItem;
import com.tencent.jaltalor.databinding.ActivityGameManagerSearchBinding;
import com.tencent.jaltalor.databinding.TitleGameManagerSearchLayoutBinding;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerSearchViewModel;
import com.tencent.jaltalor.presentation.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏管理的搜索界面
 */
@SuppressLint("ActivityRouterAnnotationDetector")
public class GameManagerSearchActivity extends IphoneTitleBarActivity {

    private final static String TAG = "GameManagerSearchActivity";

    /**
     * The intent extra keys below are written by startGameManagerSearchActivity and read in
     * onCreate.
     */
    private final static String BOOLEAN_EXTRA_IS_EDITING = "isEditing";
    private final static String LIST_EXTRA_ALL_GAMES = "allGameItems";
    public final static String GAME_MANAGE = "gameManage";
    public final static String GAME_LOCATION = "gameLocation";
    /**
     * Request code passed to startActivityForResult. The launching activity uses it to match the
     * returned result.
     */
    public final static int SEARCH_RESULT = 1;

    private boolean mIsEditing;
    private List<GameManagerGameItem> mAllGameItems;
    private Context mContext;
    private TitleGameManagerSearchLayoutBinding mTitleGameManagerSearchLayoutBinding;
    private GameManagerSearchViewModel mGameManagerSearchViewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Defaults to false when the extra is missing.
        mIsEditing = intent.getBooleanExtra(BOOLEAN_EXTRA_IS_EDITING, false);
        mAllGameItems = intent.getParcelableArrayListExtra(LIST_EXTRA_ALL_GAMES);
        // Must be assigned before initView, because getSearchBar uses mContext for its dp
        // conversions and inflation.
        mContext = this;
        initView();
    }

    @Override
    protected void onDestroy() {
        // The view model is cleaned up before super.onDestroy. The null check covers the case
        // where initView never ran.
        if(mGameManagerSearchViewModel !=null){
            mGameManagerSearchViewModel.onDestroy();
        }
        super.onDestroy();
    }

    private void initView(){
        // Must run before the view model is created, because getSearchBar is what assigns
        // mTitleGameManagerSearchLayoutBinding, and that binding goes into the view model's
        // constructor.
        FrameLayout frameLayout = getSearchBar();
        ActivityGameManagerSearchBinding activityGameManagerSearchBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_game_manager_search, null,false);
        mGameManagerSearchViewModel = new GameManagerSearchViewModel(mContext, mAllGameItems, mIsEditing,activityGameManagerSearchBinding,mTitleGameManagerSearchLayoutBinding);
        // Binds the view model under the variable id the view model class supplies, then flushes
        // the binding at once so the layout is filled in before it becomes the content view.
        activityGameManagerSearchBinding.setVariable(GameManagerSearchViewModel.getBrId(),mGameManagerSearchViewModel);
        activityGameManagerSearchBinding.executePendingBindings();
        setContentView(activityGameManagerSearchBinding.getRoot());
        setCustomTitle(frameLayout);
        TitleBar titleBar = getTitleBar();
        // Hides the back button and, if present, the center_left view, so the search box fills the
        // title area.
        if(titleBar != null && titleBar.getLeftBtn() != null){
            titleBar.getLeftBtn().setVisibility(View.GONE);
            RelativeLayout relativeLayout = titleBar.getTitleLayout();
            if(relativeLayout != null){
                View view = relativeLayout.findViewById(R.id.center_left);
                if(view != null){
                    view.setVisibility(View.GONE);
                }
            }
        }
        setRightText(getResources().getText(R.string.cancel));
        // The cancel text only finishes the activity and sets no result.
        setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean enableSwipeToFinish() {
        return true;
    }

    private FrameLayout getSearchBar(){
        // Converts the dp sizes to pixels: a 30dp-high box with margins of 15dp left, 6dp top,
        // 10dp right and 6dp bottom.
        int SEARCHVIEW_HEIGHT = DensityUtil.dp2pxInt(mContext, 30.0F);
        int SEARCHVIEW_MARGIN_TOP = DensityUtil.dp2pxInt(mContext, 6.0F);
        int SEARCHVIEW_MARGIN_BOTTOM = DensityUtil.dp2pxInt(mContext, 6.0F);
        int SEARCHVIEW_MARGIN_LEFT = DensityUtil.dp2pxInt(mContext, 15.0F);
        int SEARCHVIEW_MARGIN_RIGHT = DensityUtil.dp2pxInt(mContext, 10.0F);
        FrameLayout rootLayout = new FrameLayout(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, SEARCHVIEW_HEIGHT);
        layoutParams.setMargins(SEARCHVIEW_MARGIN_LEFT, SEARCHVIEW_MARGIN_TOP, SEARCHVIEW_MARGIN_RIGHT, SEARCHVIEW_MARGIN_BOTTOM);
        rootLayout.setBackgroundResource(R.drawable.search_bar_bg_gray_v4);
        rootLayout.setLayoutParams(layoutParams);
        // Inflates into rootLayout and attaches it there, keeping the binding so
        // onWindowFocusChanged can reach searchEdit.
        mTitleGameManagerSearchLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.title_game_manager_search_layout,rootLayout,true);
        return rootLayout;
    }

    public static void startGameManagerSearchActivity(Context context, boolean isEditing, final List<GameManagerGameItem> items){
        Intent intent = new Intent(context, GameManagerSearchActivity.class);
        intent.putExtra(GameManagerSearchActivity.BOOLEAN_EXTRA_IS_EDITING,isEditing);
        Bundle bundle = new Bundle();
        // Copies the items into an ArrayList, because putParcelableArrayList takes that type.
        // Later changes to the caller's list do not affect the extra.
        ArrayList<GameManagerGameItem> copyItems = new ArrayList<>(items);
        bundle.putParcelableArrayList(GameManagerSearchActivity.LIST_EXTRA_ALL_GAMES,copyItems);
        intent.putExtras(bundle);
        ((Activity)context).startActivityForResult(intent,SEARCH_RESULT);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Requests focus for the search field on every window focus change, both gaining and
        // losing focus.
        mTitleGameManagerSearchLayoutBinding.searchEdit.requestFocus();
    }
}
