/*
 * Maps this module's two data-binding layouts, the gift banner and the guardian banner, to their
 * binding classes. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a local code.
 * getDataBinder then checks the root view's tag before it builds the binding, and returns null for
 * layouts outside the module so that other mappers can answer. The two nested holder classes map
 * tags to layout ids and variable ids to names. collectDependencies adds the base adapters mapper.
 */
package com.tencent.jaltalor.component.gift;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.gift.databinding.GiftBannerModuleGiftBannerBindingImpl;
import com.tencent.jaltalor.component.gift.databinding.GiftBannerModuleGuardianBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves layouts and variable ids for this module (the gift and guardian banners), and lists
 * the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GIFTBANNERMODULEGIFTBANNER = 1;

  private static final int LAYOUT_GIFTBANNERMODULEGUARDIANBANNER = 2;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 here
   * marks a layout of another module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_banner_module_gift_banner, LAYOUT_GIFTBANNERMODULEGIFTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_banner_module_guardian_banner, LAYOUT_GIFTBANNERMODULEGUARDIANBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag comes from the inflated layout; a root without one cannot be matched to a layout
      // variant.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GIFTBANNERMODULEGIFTBANNER: {
          // The tag ending in _0 is the only variant accepted. Any other tag on this layout throws
          // rather than returning null.
          if ("layout/gift_banner_module_gift_banner_0".equals(tag)) {
            return new GiftBannerModuleGiftBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_banner_module_gift_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTBANNERMODULEGUARDIANBANNER: {
          if ("layout/gift_banner_module_guardian_banner_0".equals(tag)) {
            return new GiftBannerModuleGuardianBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_banner_module_guardian_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout of this module is bound from several root views, so after the tag check the result
    // is always null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/gift_banner_module_guardian_banner_0" gives
    // R.layout.gift_banner_module_guardian_banner; an unknown tag gives 0.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not listed, such as 1.
    return BrIdLookup.brIdNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder classes are initialized on first use, so each table is built only when it is
   * first looked up.
   */
  private static class BrIdLookup {
    static final SparseArray<String> brIdNames = new SparseArray<String>(3);
    static {
      brIdNames.put(BR._all, "_all");
      brIdNames.put(BR.bannerViewModel, "bannerViewModel");
      brIdNames.put(BR.giftbannerViewModel, "giftbannerViewModel");
    }
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);
    static {
      layoutIds.put("layout/gift_banner_module_gift_banner_0", R.layout.gift_banner_module_gift_banner);
      layoutIds.put("layout/gift_banner_module_guardian_banner_0", R.layout.gift_banner_module_guardian_banner);
    }
  }
}
