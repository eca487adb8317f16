/*
 * Builds a two-page pager of recharge products from one RechargeInfo. Page 0 is filled from the
 * diamond section and page 1 from the ebi section. For each page, instantiateItem inflates a
 * wallet content layout and adds one data-bound row per product. It then appends a styled text
 * view that holds that section's description. Every row shares one click listener built with this
 * adapter, and each row's item layout carries its RechargeItem as a tag.
 */
package com.tencent.jaltalor.presentation.activity;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.jaltalor.component.gift.util.DisplayUtil;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.midas.api.IAPMidasPayCallBack;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.recharge.RechargeInfo;
import com.tencent.jaltalor.data.model.recharge.RechargeItem;
import com.tencent.jaltalor.databinding.DiamondItemViewBinding;
import com.tencent.jaltalor.databinding.EbiItemViewBinding;
import com.tencent.jaltalor.presentation.viewmodels.wallet.RechargeItemViewModel;

import java.util.ArrayList;

public class RechargAdapter extends PagerAdapter
{
  RechargeActivity activity;
  IAPMidasPayCallBack payCallback;
  private RechargeInfo rechargeData;

  public RechargAdapter(RechargeActivity paramRechargeActivity, IAPMidasPayCallBack paramIAPMidasPayCallBack, RechargeInfo paramRechargeInfo)
  {
    this.rechargeData = paramRechargeInfo;
    this.activity = paramRechargeActivity;
    this.payCallback = paramIAPMidasPayCallBack;
  }

  @Override
  public int getCount()
  {
    // Fixed at two pages, matching the two branches in instantiateItem. A position other than 0 or
    // 1 would get no product rows.
    return 2;
  }

  @Override
  public boolean isViewFromObject(View paramView, Object paramObject)
  {
    // instantiateItem returns the same root view it adds to the container, so a page's view
    // matches its key object by identity.
    return paramView == paramObject;
  }

  @Override
  public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
  {
    // Inflated without a parent. It is attached to the container only at the end, after the rows
    // and the description are in place.
    View localView = View.inflate(paramViewGroup.getContext(), R.layout.wallet_content, null);
    LinearLayout localLinearLayout = (LinearLayout)localView.findViewById(R.id.recharg_list);
    // The description view is built and added for every page, even when that page's item list is
    // empty. In that case neither branch sets its text, so it shows no text.
    TextView localTextView = new TextView(localLinearLayout.getContext());
    // page 0 lists diamond products, page 1 lists ebi products
    if ((paramInt == 0) && (!CollectionUtils.isEmpty(this.rechargeData.diamond.items)))
    {
      for (RechargeItem localItem2 : (ArrayList<RechargeItem>)this.rechargeData.diamond.items)
      {
        RechargeItemViewModel localViewModel2 = new RechargeItemViewModel(localItem2, this.clickListener);
        DiamondItemViewBinding localDiamondBinding = (DiamondItemViewBinding)DataBindingUtil.inflate(LayoutInflater.from(paramViewGroup.getContext()), R.layout.diamond_item_view, null, false);
        localDiamondBinding.setViewModel(localViewModel2);
        localDiamondBinding.itemLayout.setTag(localItem2);
        localLinearLayout.addView(localDiamondBinding.getRoot());
      }
      localTextView.setText(this.rechargeData.diamond.description);
    }
    else if ((paramInt == 1) && (!CollectionUtils.isEmpty(this.rechargeData.ebi.items)))
    {
      for (RechargeItem localItem1 : (ArrayList<RechargeItem>)this.rechargeData.ebi.items)
      {
        RechargeItemViewModel localViewModel1 = new RechargeItemViewModel(localItem1, this.clickListener);
        EbiItemViewBinding localEbiBinding = (EbiItemViewBinding)DataBindingUtil.inflate(LayoutInflater.from(paramViewGroup.getContext()), R.layout.ebi_item_view, null, false);
        localEbiBinding.setViewModel(localViewModel1);
        localEbiBinding.itemLayout.setTag(localItem1);
        localLinearLayout.addView(localEbiBinding.getRoot());
      }
      localTextView.setText(this.rechargeData.ebi.description);
    }
    localTextView.setTextColor(this.activity.getResources().getColor(R.color.third_level_text_color));
    // Unit 1 is density-independent pixels, so the description is 12dp text.
    localTextView.setTextSize(1, 12.0F);
    localTextView.setLineSpacing(DisplayUtil.dip2px(localView.getContext(), 8.0F), 1.0F);
    localTextView.setBackgroundColor(this.activity.getResources().getColor(R.color.common_content_bg_color));
    // The padding is 15dp on the left, top and right and 30dp at the bottom. Each value is
    // converted to pixels for this page's context.
    localTextView.setPadding(DisplayUtil.dip2px(localView.getContext(), 15.0F), DisplayUtil.dip2px(localView.getContext(), 15.0F), DisplayUtil.dip2px(localView.getContext(), 15.0F), DisplayUtil.dip2px(localView.getContext(), 30.0F));
    // -1 and -2 mean match-parent width and wrap-content height. The description therefore spans
    // the list below the last product row.
    localLinearLayout.addView(localTextView, new LinearLayout.LayoutParams(-1, -2));
    paramViewGroup.addView(localView);
    return localView;
  }

  /**
   * Field initializers run before the constructor body, so this shared listener exists before any
   * page is built.
   */
  private View.OnClickListener clickListener = new RechargeItemClickListener(this);
}
