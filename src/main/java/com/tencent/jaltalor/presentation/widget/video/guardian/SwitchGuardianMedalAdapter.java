/*
 * Feeds a horizontal list of guardian medals, giving each row its own GuardMedalItemViewModel that
 * is bound into the row layout. Every row view model is created with the same
 * GuardianMedalListener. On bind, each row receives the program info looked up by the medal's
 * anchorId, the room view model, and then the medal. The medal list is replaced as a whole by
 * updateGuardianMedalList, and updateChangedMedals redraws only the rows whose medals are already
 * in it. The program-info map is swapped by updateProgramInfos, which rebinds every row, and the
 * room view model should be set before any row binds, or rows receive null.
 */
package com.tencent.jaltalor.presentation.widget.video.guardian;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;
import com.tencent.jaltalor.data.model.video.DualInfo;
import com.tencent.jaltalor.databinding.SwitchGuardianMedalItemBinding;
import com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SwitchGuardianMedalAdapter extends RecyclerView.Adapter<SwitchGuardianMedalAdapter.DismissRunnable> {
    private int indexOfWoreMedal = -1;
    private List<FansGuardianMedal> mMedals = new ArrayList<>();
    private HashMap<Long,DualInfo> mProgramInfos = new HashMap<>();
    private GuardMedalItemViewModel.GuardianMedalListener mListener ;
    private VideoRoomViewModel mRoomViewModel;

    public SwitchGuardianMedalAdapter(GuardMedalItemViewModel.GuardianMedalListener listener){
        mListener = listener;
    }

    public void setRoomViewModel(VideoRoomViewModel roomViewModel){
        mRoomViewModel = roomViewModel;
    }

    @Override
    public SwitchGuardianMedalAdapter.DismissRunnable onCreateViewHolder(ViewGroup parent, int i) {
        SwitchGuardianMedalItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.switch_guardian_medal_item,parent, false);
        // Each row view model is created once per holder and reused when the holder is recycled
        // for other positions.
        GuardMedalItemViewModel viewModel = new GuardMedalItemViewModel(mListener,itemBinding);
        DismissRunnable viewHolder = new DismissRunnable(itemBinding);
        viewHolder.setViewModel2(viewModel);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DismissRunnable dismissRunnable, int i) {
        FansGuardianMedal medal = mMedals.get(i);
        // When the map has no entry for the medal's anchorId, the row receives null program info.
        dismissRunnable.getViewModel().setProgramInfo(mProgramInfos.get(medal.anchorId));
        dismissRunnable.getViewModel().setViewModel(mRoomViewModel);
        dismissRunnable.getViewModel().setFansGuardianMedal(medal);
    }

    @Override
    public int getItemCount() {
        return mMedals.size();
    }

    public void updateGuardianMedalList(List<FansGuardianMedal> medals){
        // Copies the caller's elements into the adapter's own list, so later changes to the
        // caller's list are not seen; a null argument would throw on addAll.
        mMedals.clear();
        mMedals.addAll(medals);
        notifyDataSetChanged();
    }

    public void updateChangedMedals(List<FansGuardianMedal> medals){
        if (medals == null){
            return;
        }
        if (medals.size() == 0){
            return ;
        }
        for (FansGuardianMedal medal : medals){
            // The lookup relies on FansGuardianMedal's equals, and medals not found in the current
            // list are skipped.
            int index = mMedals.indexOf(medal);
            if (index >= 0){
                notifyItemChanged(index);
            }
        }
    }

    public void updateProgramInfos(HashMap<Long,DualInfo> programInfos){
        if(programInfos != null){
            // The map is kept by reference, so later changes the caller makes to it appear on the
            // next bind; a null map is ignored and the old one kept.
            mProgramInfos = programInfos;
            notifyDataSetChanged();
        }
    }


    /**
     * Holds the row binding and the view model that setViewModel2 attaches to it, which
     * onBindViewHolder then fills.
     */
    static class DismissRunnable extends RecyclerView.ViewHolder {
        private final SwitchGuardianMedalItemBinding binding;
        private GuardMedalItemViewModel viewModel ;
        DismissRunnable(SwitchGuardianMedalItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public void setViewModel2(GuardMedalItemViewModel viewModel){
            this.viewModel = viewModel;
            binding.setViewModel(this.viewModel);
        }
        public GuardMedalItemViewModel getViewModel(){
            return this.viewModel ;
        }
    }

}
