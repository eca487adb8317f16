/*
 * Builds a bottom-anchored, full-width dialog that lists fans group entries, turning each
 * AnchorGroupInfo into a row from AnchorFragment.createFansItemView followed by a thin divider.
 * After the rows are added, the whole content is measured with no size limit. That natural height
 * decides whether the window wraps its content or is capped at a fixed share of the device height.
 * The list must therefore be filled before measuring, or the cap check would see an empty layout.
 */
package com.tencent.jaltalor.presentation.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.data.model.anchorcard.AnchorGroupInfo;
import com.tencent.jaltalor.presentation.fragment.video.AnchorFragment;

import java.util.List;

public class FansGroupDialog extends BaseDialog {
    /**
     * Largest share of DeviceInfoUtil.getHeight the window may take; for a 2000 px tall device the
     * cap is 800 px.
     */
    static final float MAX_HEIGHT_RATIO = 0.4f;

    public FansGroupDialog(Context context, List<AnchorGroupInfo> groupInfoList) {
        super(context, R.style.JaltaLorDialog);
        init(context, groupInfoList);
    }

    private void init(Context context, List<AnchorGroupInfo> groupInfoList) {
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_anchor_fans_group);

        LinearLayout listLayout = (LinearLayout) findViewById(R.id.fans_group_list);
        // Rows are added before the measure pass so the measured height includes every entry.
        generateList(listLayout, groupInfoList);
        LinearLayout dialog = (LinearLayout) findViewById(R.id.fans_group_dialog);
        //calculate the layout height
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Both specs are UNSPECIFIED, so the layout reports its full natural height rather than
        // one bounded by the window.
        dialog.measure(widthSpec, heightSpec);
        int dialogHeight = dialog.getMeasuredHeight();
        // The cast truncates toward zero, so a 1999 px device gives 799 px.
        int maxHeight = (int) (DeviceInfoUtil.getHeight(context) * MAX_HEIGHT_RATIO);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setWindowAnimations(R.style.AnimationPortraitEventAndWidget);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // For example, content measuring 1000 px against an 800 px cap gets 800 px; shorter
        // content keeps WRAP_CONTENT so a small list leaves no empty space.
        if (dialogHeight > maxHeight) {
            params.height = maxHeight;
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(params);
        
    }

    /**
     * Same as calling the constructor directly.
     */
    public static FansGroupDialog createRankDialog(Context context, List<AnchorGroupInfo> list) {
        return new FansGroupDialog(context, list);
    }

    /**
     * Adds nothing when the parent or list is missing or the list is empty; otherwise every entry,
     * the last included, is followed by a divider.
     */
    private void generateList(LinearLayout parent, List<AnchorGroupInfo> groupInfoList) {
        if (parent == null || groupInfoList == null || groupInfoList.size() == 0) {
            return;
        }
        Context context = parent.getContext();
        for (AnchorGroupInfo groupInfo : groupInfoList) {
            parent.addView(AnchorFragment.createFansItemView(groupInfo, context));
            parent.addView(generateLine(context));
        }
    }

    private View generateLine(Context context) {
        View lineView = new View(context);
        // One pixel high and full width, with a 10 dp top margin converted using the application
        // context rather than the row's context.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        int margin = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication(), 10f);
        params.setMargins(0, margin, 0, 0);
        int color = context.getResources().getColor(R.color.common_item_divider_color);
        lineView.setLayoutParams(params);
        lineView.setBackgroundColor(color);
        return lineView;
    }
}
