package com.tencent.jaltalor.giftbanner;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.jaltalor.giftbanner.databinding.GiftBannerModuleGiftBannerBindingImpl;
import com.tencent.jaltalor.giftbanner.databinding.GiftBannerModuleGuardianBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the two gift banner layouts in this module to their bindings. Any other layout returns null
 * here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids must be greater than 0, because SparseIntArray.get returns 0 for an unknown layout
   * and that is read as "not handled here".
   */
  private static final int giftBannerLayoutId = 1;

  private static final int guardianBannerLayoutId = 2;

  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.gift_banner_module_gift_banner, giftBannerLayoutId);
    layoutIds.put(R.layout.gift_banner_module_guardian_banner, guardianBannerLayoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the "_0" tag variant of each layout is accepted. A missing tag or any other tag
      // throws instead of returning null.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case giftBannerLayoutId: {
          if ("layout/gift_banner_module_gift_banner_0".equals(tag)) {
            return new GiftBannerModuleGiftBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gift_banner_module_gift_banner is invalid. Received: " + tag);
        }
        case guardianBannerLayoutId: {
          if ("layout/gift_banner_module_guardian_banner_0".equals(tag)) {
            return new GiftBannerModuleGuardianBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gift_banner_module_guardian_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags give 0.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    // Ids outside 0..2 give null.
    return BindingNameLookup.bindingNamesById.get(localizedLayoutId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed as the only dependency.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdLookup {

    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(2);

    static {
      layoutIdsByTag.put("layout/gift_banner_module_gift_banner_0", R.layout.gift_banner_module_gift_banner);
      layoutIdsByTag.put("layout/gift_banner_module_guardian_banner_0", R.layout.gift_banner_module_guardian_banner);
    }
  }

  private static class BindingNameLookup {

    static final SparseArray<String> bindingNamesById = new SparseArray<String>(4);

    static {
      bindingNamesById.put(0, "_all");
      bindingNamesById.put(1, "bannerViewModel");
      bindingNamesById.put(2, "giftbannerViewModel");
    }
  }
}
