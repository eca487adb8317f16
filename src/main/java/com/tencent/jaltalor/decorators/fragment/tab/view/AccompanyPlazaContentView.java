/*
 * Inflates a ViewPager under an AppNavigator tab strip and joins the two so that picking a tab
 * moves the pager. Construction wires an AppNavigatorAdapter into the navigator's indicator and
 * registers this view as its selection listener. setAppNavigatorData then turns server skill
 * entries into tab items, pushes them to that adapter and selects the first tab. Each selection
 * moves the pager and then forwards the tapped view and index to the PlazaTitleClickListener, if
 * one is set.
 */
package com.tencent.jaltalor.decorators.fragment.tab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.databinding.AccompanyPlazaContentLayoutBinding;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.AppNavigatorAdapter;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.AppNavigatorData;
import com.tencent.jaltalor.presentation.widget.AppNavigator;
import com.tencent.jaltalor.presentation.widget.indicator.Indicator;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillBaseInfo;

import java.util.ArrayList;
import java.util.List;

public class AccompanyPlazaContentView extends FrameLayout implements Indicator.OnItemSelectedListener {

  private static final String TAG = "AccompanyPlazaContentView";

  private ViewPager tabPager;
  private AppNavigator appNavigator;
  private AppNavigatorAdapter adapter;

  /**
   * Holds the tab items last passed to the adapter. Each new data set clears and refills this list
   * rather than replacing it.
   */
  private List<AppNavigatorData> appNavigatorData = new ArrayList<>();
  private PlazaTitleClickListener titleClickListener;

  public AccompanyPlazaContentView(@NonNull Context context) {
    super(context);
    init(context);
  }

  public AccompanyPlazaContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public AccompanyPlazaContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    AccompanyPlazaContentLayoutBinding plazaContentLayoutBinding = AccompanyPlazaContentLayoutBinding
        .inflate(LayoutInflater.from(context), this, true);
    tabPager = plazaContentLayoutBinding.viewPager;
    appNavigator = plazaContentLayoutBinding.appNavigator;
    setupNavigator(context);
  }

  public ViewPager getTabPager() {
    return tabPager;
  }

  /**
   * Returns 0 whenever the navigator is GONE or INVISIBLE. It also returns 0 before the first
   * layout pass, since getHeight is still 0 then.
   */
  public int getHeaderHeight() {
    int headerHeight = 0;
    if (appNavigator.getVisibility() == VISIBLE) {
      headerHeight += appNavigator.getHeight();
    }
    return headerHeight;
  }

  public AppNavigator getAppNavigator() {
    return appNavigator;
  }

  /** The space under the tabs that a page without a banner shows. */
  public View getPlaceholderView() {
    return findViewById(R.id.placeholder_view);
  }

  private void setupNavigator(Context context) {
    // Without a navigator or indicator, the adapter is never created and no selection listener is
    // registered.
    if (appNavigator == null || appNavigator.indicator() == null) {
      return;
    }
    appNavigatorData.clear();
    //设置数据和adapter
    adapter = new AppNavigatorAdapter(context);
    appNavigator.indicator().setAdapter(adapter);
    appNavigator.indicator().setOnItemSizeChangedListener(adapter);
    // Registering this view here is what routes indicator taps to onItemSelected.
    appNavigator.indicator().setOnItemSelectListener(this);
    appNavigator.initIndicatorItems();
    appNavigator.refreshIndicator();
  }

  private List<AppNavigatorData> getAppNavigatorData() {
    return appNavigatorData;
  }

  public void setAppNavigatorData(List<AccompanySkillBaseInfo> appNavigatorData) {
    // A null list leaves the current tabs unchanged. An empty list clears every tab but still
    // selects index 0.
    if(appNavigatorData == null || appNavigator == null || appNavigator.indicator() == null) {
      return;
    }
    this.appNavigatorData.clear();


    for(AccompanySkillBaseInfo skillBaseInfo : appNavigatorData) {
      // skill_id is turned into a string for the item, so for example skill_id 12 becomes "12".
      // Every item gets the same fixed third argument.
      AppNavigatorData itemData = new AppNavigatorData(skillBaseInfo.name, String.valueOf(skillBaseInfo.skill_id), "redPath");
      this.appNavigatorData.add(itemData);
    }
    adapter.refreshItems(this.appNavigatorData);


    // Each new data set resets the selection to the first tab.
    appNavigator.indicator().setCurrentItem(0, true);
  }

  /**
   * Logs the index and moves only the indicator. Returns silently when the navigator or indicator
   * is missing.
   */
  private void setCurrentItem(int curIndex, boolean smoothScroll) {
    if(appNavigator == null || appNavigator.indicator() == null) {
      return;
    }
    Logger.i(TAG, "setCurrentItem: --> curIndex: " + curIndex);
    //同步导航栏的状态
    appNavigator.indicator().setCurrentItem(curIndex, smoothScroll);
  }


  @Override
  public void onItemSelected(View itemView, int curIndex, int lastIndex) {
    if(tabPager != null) {
      // Scrolling is smooth only when the index difference is at most 1. For example, 2→3 gives 1
      // and is smooth, 0→3 gives 3 and jumps, and 3→0 gives -3 and is smooth.
      tabPager.setCurrentItem(curIndex, curIndex - lastIndex <= 1);
    }
    // The listener runs after the pager has moved, and its boolean result is ignored.
    if(titleClickListener != null) {
      titleClickListener.onTitleClick(itemView, curIndex);
    }
  }

  public void setOnTitleClickListener(PlazaTitleClickListener listener) {
    titleClickListener = listener;
  }

  public interface PlazaTitleClickListener {

    boolean onTitleClick(View navigatorView, int position);
  }
}
