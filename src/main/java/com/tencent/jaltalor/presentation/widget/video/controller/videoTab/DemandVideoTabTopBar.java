package com.tencent.jaltalor.presentation.widget.video.controller.videoTab;

import android.content.Context;
import android.databinding.DataBindingUtil;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.DemandVideoTopBarBinding;
import com.tencent.jaltalor.presentation.viewmodels.video.tab.DemandVideoTabViewModel;

/**
 * Top bar that inflates demand_video_top_bar into itself. The binding is public so callers can
 * reach its views directly.
 */
public class DemandVideoTabTopBar extends RelativeLayout {
    public DemandVideoTopBarBinding binding;

    public DemandVideoTabTopBar(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public DemandVideoTabTopBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public DemandVideoTabTopBar(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    private void initBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.demand_video_top_bar,this,true);
    }

    public void setPresenter(DemandVideoTabViewModel presenter){
        // 34 is the binding variable id for the presenter. It has to match the variable declared
        // in the layout, or setVariable does not bind it.
        binding.setVariable(34,presenter);
    }

}
