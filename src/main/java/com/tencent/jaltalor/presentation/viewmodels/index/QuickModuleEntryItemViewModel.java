/*
 * Backs one tile in a horizontal row of quick entries. setData copies an entry's icon, title and
 * description into observable fields and installs a click handler. That handler sends a report for
 * the entry's appId and then passes the appId and title to a title-click listener. The tile width
 * is a quarter of the device width. It is computed by the first instance constructed, kept in a
 * static shared by every later instance, and applied to the view through the layout_width binding
 * adapter.
 */
package com.tencent.jaltalor.presentation.viewmodels.index;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.data.model.live.QuickModuleEntryData;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexTitleAdapterDelegate;

public class QuickModuleEntryItemViewModel extends BaseViewModel {

    private static final String TAG = "QuickModuleEntryItemViewModel";

    private static final int ITEM_COUNT = 4;
    /**
     * Shared by all instances, where zero means not yet computed; each constructor call checks it,
     * and only the first one that finds it at zero fills it.
     */
    private static int sItemWidth = 0;
    public ObservableField<View.OnClickListener> onItemClickListener = new ObservableField<>();
    public ObservableField<String> iconUrl = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> desc = new ObservableField<>("");
    public ObservableField<Integer> itemWidth = new ObservableField<>();

    public void setData(final QuickModuleEntryData.EntryItem item, final LiveIndexTitleAdapterDelegate.TitleClickListener listener) {
        onItemClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportConfig.newBuilder("10011802")
                        .setGameId(item.appId)
                        .report();

                // With a null listener the click only sends the report.
                if (listener != null) {
                    listener.onTitleLayoutClick(0, item.appId, item.title, 0, "");
                }
            }
        });
        itemWidth.set(
                sItemWidth
        );
        iconUrl.set(item.iconUrl);
        title.set(item.title);
        desc.set(item.desc);
    }

    public QuickModuleEntryItemViewModel() {
        if (sItemWidth == 0) {
            // The device width is split into four equal tiles and cast to int, so on a screen 1080
            // pixels wide each tile gets 1080 / 4 = 270.
            sItemWidth = (int) (
                    DeviceInfoUtil.getWidth(BaseApplication.getBaseApplication().getApplication()) / ITEM_COUNT
            );
        }
    }

    public static int getBrId() {
        return 68;
    }

    @BindingAdapter("layout_width")
    public static void setWidth(View view, int width) {
        // Negative widths are ignored, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) cannot be set
        // through this adapter.
        if (view == null || width < 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only existing params are changed, and the view does not request a layout, so the new
        // width shows on the view's next layout pass.
        if (params != null) {
            params.width = width;
        }
    }
}
