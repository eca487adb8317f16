/*
 * Defines the contract that each page of the live index tab pager implements. It covers lifecycle
 * forwarding (resume, pause, stop, destroy, activity results and key events), pooling (recycle,
 * needRecycle, onPreload, onReuse), refresh header control, pendant display, and a type code plus
 * atmosphere style for the page. Type codes are plain int constants, and ReloadArgs carries the
 * tag pair that reloadWithArgs takes.
 */
package com.tencent.jaltalor.decorators.fragment.tab;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.tencent.jaltalor.presentation.widget.AtmosphereStyle;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;

import org.jetbrains.annotations.NotNull;

public interface ILiveIndexTab {
    int TYPE_FOLLOW = 0;
    int TYPE_RECOMM = 1;
    int TYPE_TOP_VIDEO = 2;
    int TYPE_RACE = 3;
    int TYPE_NORMAL_GAME = 4;
    int TYPE_WEBVIEW = 5;
    int TYPE_VOICE = 6;
    /**
     * This equals the number of type constants above it, so each type value from 0 to 6 is a valid
     * index into an array of length TYPE_COUNT.
     */
    int TYPE_COUNT = 7;

    void recycle();

    boolean isRecycle();

    /**
     * Whether the pager adapter keeps this tab in its pool, to reuse it for another page of the same
     * view type, once its page is dropped.
     */
    boolean needRecycle();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * In the implementation shown, returning false means the tab did not consume the key.
     */
    boolean onKeyDown(int keyCode, KeyEvent event);

    void onPageScrollIdle();

    @NotNull
    View getView();

    void onPreload(TopGameTabItem item, int position);

    void onReuse(TopGameTabItem item, Object obj, int position);

    void onDestroy();

    void onResume();

    boolean needLayout();

    void setNeedLayout(boolean needLayout);

    void animatePath();

    void resetPath();

    void reloadWithArgs(ReloadArgs args);

    void updateDataComplete();

    void setRefreshHeaderBgRes(int color);

    void setRefreshHeaderBgColor(int gradientColor);

    void onStop();

    void setCoordinatorScrolling(boolean isScrolling);

    void restoreFromPoll();

    void showPendents();

    void setPullDownRefreshEnabled(boolean enabled);

    boolean isRefreshing();

    boolean getNeedPullRefreshData();

    void setOffsetToKeepHeaderWhileLoading(int top);

    void onPause();

    void changeBlankViewVisible(boolean isOpen);

    void onActivityDestroy();

    /**
     * TabType declares no members and no value list, so this marker does not limit the returned
     * int to the TYPE_ constants.
     */
    @TabType
    int getTabType();

    AtmosphereStyle getAtmosphereStyle();

    /**
     * Both fields are public and mutable, and the constructor stores the given values as they are,
     * nulls included.
     */
    class ReloadArgs {
        public String tagId;
        public String subTagId;

        public ReloadArgs(String tagId, String subTagId) {
            this.tagId = tagId;
            this.subTagId = subTagId;
        }
    }


    @interface TabType {

    }

}
