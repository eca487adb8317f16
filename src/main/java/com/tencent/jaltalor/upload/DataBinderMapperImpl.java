package com.tencent.jaltalor.upload;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.tencent.jaltalor.upload.databinding.ActivityVideoSelectBindingImpl;
import com.tencent.jaltalor.upload.databinding.FragmentLocalVideoBindingImpl;
import com.tencent.jaltalor.upload.databinding.FragmentLocalVideoCateItemBindingImpl;
import com.tencent.jaltalor.upload.databinding.FragmentLocalVideoCategoryBindingImpl;
import com.tencent.jaltalor.upload.databinding.FragmentLocalVideoItemBindingImpl;
import com.tencent.jaltalor.upload.databinding.FragmentWonderfulVideoLayoutBindingImpl;
import com.tencent.jaltalor.upload.databinding.PopupOneLevelListBindingImpl;
import com.tencent.jaltalor.upload.databinding.PopupOneLevelListItemBindingImpl;
import com.tencent.jaltalor.upload.databinding.PopupTwoLevelListBindingImpl;
import com.tencent.jaltalor.upload.databinding.PopupViewTwoLevelItemBindingImpl;
import com.tencent.jaltalor.upload.databinding.PopupViewTwoLevelItemsBindingImpl;
import com.tencent.jaltalor.upload.databinding.VideoUploadPreviewBindingImpl;
import com.tencent.jaltalor.upload.databinding.WonderfulVideoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes. Each layout must appear in
 * layoutIdToCode, in the switch and in LayoutIdLookup with the same "_0" tag, or binding it fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Codes start at 1 because SparseIntArray.get returns 0 for an unknown key. That makes 0 mean
	 * "not a layout of this module".
	 */
	private static final int LAYOUT_ACTIVITY_VIDEO_SELECT = 1;
	private static final int LAYOUT_FRAGMENT_LOCAL_VIDEO = 2;
	private static final int LAYOUT_FRAGMENT_LOCAL_VIDEO_CATE_ITEM = 3;
	private static final int LAYOUT_FRAGMENT_LOCAL_VIDEO_CATEGORY = 4;
	private static final int LAYOUT_FRAGMENT_LOCAL_VIDEO_ITEM = 5;
	private static final int LAYOUT_FRAGMENT_WONDERFUL_VIDEO_LAYOUT = 6;
	private static final int LAYOUT_POPUP_ONE_LEVEL_LIST = 7;
	private static final int LAYOUT_POPUP_ONE_LEVEL_LIST_ITEM = 8;
	private static final int LAYOUT_POPUP_TWO_LEVEL_LIST = 9;
	private static final int LAYOUT_POPUP_VIEW_TWO_LEVEL_ITEM = 10;
	private static final int LAYOUT_POPUP_VIEW_TWO_LEVEL_ITEMS = 11;
	private static final int LAYOUT_VIDEO_UPLOAD_PREVIEW = 12;
	private static final int LAYOUT_WONDERFUL_VIDEO_ITEM = 13;

	/**
	 * Capacity 13 matches the thirteen layouts. Adding another only grows the array and does not
	 * affect lookups.
	 */
	private static final SparseIntArray layoutIdToCode = new SparseIntArray(13);
	static {
		layoutIdToCode.put(ResourceIds.Layout.activity_video_select, LAYOUT_ACTIVITY_VIDEO_SELECT);
		layoutIdToCode.put(ResourceIds.Layout.fragment_local_video, LAYOUT_FRAGMENT_LOCAL_VIDEO);
		layoutIdToCode.put(ResourceIds.Layout.fragment_local_video_cate_item, LAYOUT_FRAGMENT_LOCAL_VIDEO_CATE_ITEM);
		layoutIdToCode.put(ResourceIds.Layout.fragment_local_video_category, LAYOUT_FRAGMENT_LOCAL_VIDEO_CATEGORY);
		layoutIdToCode.put(ResourceIds.Layout.fragment_local_video_item, LAYOUT_FRAGMENT_LOCAL_VIDEO_ITEM);
		layoutIdToCode.put(ResourceIds.Layout.fragment_wonderful_video_layout, LAYOUT_FRAGMENT_WONDERFUL_VIDEO_LAYOUT);
		layoutIdToCode.put(ResourceIds.Layout.popup_one_level_list, LAYOUT_POPUP_ONE_LEVEL_LIST);
		layoutIdToCode.put(ResourceIds.Layout.popup_one_level_list_item, LAYOUT_POPUP_ONE_LEVEL_LIST_ITEM);
		layoutIdToCode.put(ResourceIds.Layout.popup_two_level_list, LAYOUT_POPUP_TWO_LEVEL_LIST);
		layoutIdToCode.put(ResourceIds.Layout.popup_view_two_level_item, LAYOUT_POPUP_VIEW_TWO_LEVEL_ITEM);
		layoutIdToCode.put(ResourceIds.Layout.popup_view_two_level_items, LAYOUT_POPUP_VIEW_TWO_LEVEL_ITEMS);
		layoutIdToCode.put(ResourceIds.Layout.video_upload_preview, LAYOUT_VIDEO_UPLOAD_PREVIEW);
		layoutIdToCode.put(ResourceIds.Layout.wonderful_video_item, LAYOUT_WONDERFUL_VIDEO_ITEM);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// Layouts from other modules map to 0 and fall through to return null, leaving them to
		// another mapper.
		int localizedLayoutId = layoutIdToCode.get(layoutId);
		if(localizedLayoutId > 0) {
			// A view inflated from one of these layouts carries a tag naming its layout file. A
			// missing tag means the view cannot be matched and is an error, not a null result.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case  LAYOUT_ACTIVITY_VIDEO_SELECT: {
					// Only the "_0" tag is accepted for each layout. Any other tag value is
					// rejected rather than bound to the wrong class.
					if("layout/activity_video_select_0".equals(tag)) {
						return new ActivityVideoSelectBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_video_select is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENT_LOCAL_VIDEO: {
					if("layout/fragment_local_video_0".equals(tag)) {
						return new FragmentLocalVideoBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_local_video is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENT_LOCAL_VIDEO_CATE_ITEM: {
					if("layout/fragment_local_video_cate_item_0".equals(tag)) {
						return new FragmentLocalVideoCateItemBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_local_video_cate_item is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENT_LOCAL_VIDEO_CATEGORY: {
					if("layout/fragment_local_video_category_0".equals(tag)) {
						return new FragmentLocalVideoCategoryBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_local_video_category is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENT_LOCAL_VIDEO_ITEM: {
					if("layout/fragment_local_video_item_0".equals(tag)) {
						return new FragmentLocalVideoItemBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_local_video_item is invalid. Received: " + tag);
				}
				case  LAYOUT_FRAGMENT_WONDERFUL_VIDEO_LAYOUT: {
					if("layout/fragment_wonderful_video_layout_0".equals(tag)) {
						return new FragmentWonderfulVideoLayoutBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_wonderful_video_layout is invalid. Received: " + tag);
				}
				case  LAYOUT_POPUP_ONE_LEVEL_LIST: {
					if("layout/popup_one_level_list_0".equals(tag)) {
						return new PopupOneLevelListBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for popup_one_level_list is invalid. Received: " + tag);
				}
				case  LAYOUT_POPUP_ONE_LEVEL_LIST_ITEM: {
					if("layout/popup_one_level_list_item_0".equals(tag)) {
						return new PopupOneLevelListItemBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for popup_one_level_list_item is invalid. Received: " + tag);
				}
				case  LAYOUT_POPUP_TWO_LEVEL_LIST: {
					if("layout/popup_two_level_list_0".equals(tag)) {
						return new PopupTwoLevelListBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for popup_two_level_list is invalid. Received: " + tag);
				}
				case  LAYOUT_POPUP_VIEW_TWO_LEVEL_ITEM: {
					if("layout/popup_view_two_level_item_0".equals(tag)) {
						return new PopupViewTwoLevelItemBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for popup_view_two_level_item is invalid. Received: " + tag);
				}
				case  LAYOUT_POPUP_VIEW_TWO_LEVEL_ITEMS: {
					if("layout/popup_view_two_level_items_0".equals(tag)) {
						return new PopupViewTwoLevelItemsBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for popup_view_two_level_items is invalid. Received: " + tag);
				}
				case  LAYOUT_VIDEO_UPLOAD_PREVIEW: {
					if("layout/video_upload_preview_0".equals(tag)) {
						return new VideoUploadPreviewBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for video_upload_preview is invalid. Received: " + tag);
				}
				case  LAYOUT_WONDERFUL_VIDEO_ITEM: {
					if("layout/wonderful_video_item_0".equals(tag)) {
						return new WonderfulVideoItemBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for wonderful_video_item is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		// A null or empty view array yields null before any lookup.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = layoutIdToCode.get(layoutId);
		// No case here builds a binding from several views, so this always returns null. A known
		// layout whose first view has no tag still throws.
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
		// 0 means "unknown tag", the same miss value that layoutIdToCode uses above.
		if(tag == null) {
			return 0;
		}
		final Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// Ids missing from the table give null.
		return VariableNameLookup.variableNames.get(localId);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		// The base adapters mapper is listed so its bindings are consulted too, not only this
		// module's.
		result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	private static class VariableNameLookup {
		/**
		 * Index 0, "_all", is the id that stands for every variable. The indices must match the
		 * ids the bindings use.
		 */
		static final SparseArray<String> variableNames = new SparseArray<>(4);
		static {
			variableNames.put(0, "_all");
			variableNames.put(1, "tagData");
			variableNames.put(2, "viewModel");
		}
	}

	private static class LayoutIdLookup {
		/**
		 * Keyed by tag text. Every string here must be identical to the tag that getDataBinder
		 * checks for the same layout.
		 */
		static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(13);
		static {
			tagToLayoutId.put("layout/activity_video_select_0", ResourceIds.Layout.activity_video_select);
			tagToLayoutId.put("layout/fragment_local_video_0", ResourceIds.Layout.fragment_local_video);
			tagToLayoutId.put("layout/fragment_local_video_cate_item_0", ResourceIds.Layout.fragment_local_video_cate_item);
			tagToLayoutId.put("layout/fragment_local_video_category_0", ResourceIds.Layout.fragment_local_video_category);
			tagToLayoutId.put("layout/fragment_local_video_item_0", ResourceIds.Layout.fragment_local_video_item);
			tagToLayoutId.put("layout/fragment_wonderful_video_layout_0", ResourceIds.Layout.fragment_wonderful_video_layout);
			tagToLayoutId.put("layout/popup_one_level_list_0", ResourceIds.Layout.popup_one_level_list);
			tagToLayoutId.put("layout/popup_one_level_list_item_0", ResourceIds.Layout.popup_one_level_list_item);
			tagToLayoutId.put("layout/popup_two_level_list_0", ResourceIds.Layout.popup_two_level_list);
			tagToLayoutId.put("layout/popup_view_two_level_item_0", ResourceIds.Layout.popup_view_two_level_item);
			tagToLayoutId.put("layout/popup_view_two_level_items_0", ResourceIds.Layout.popup_view_two_level_items);
			tagToLayoutId.put("layout/video_upload_preview_0", ResourceIds.Layout.video_upload_preview);
			tagToLayoutId.put("layout/wonderful_video_item_0", ResourceIds.Layout.wonderful_video_item);
		}
	}
}
