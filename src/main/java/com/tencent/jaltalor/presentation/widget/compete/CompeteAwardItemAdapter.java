/*
 * Binds each CompeteAward to a grid cell showing its name and its image, loaded through the app's
 * Fresco controller builder with animations auto-playing. The list passed in is held by reference,
 * and an update replaces it and refreshes every cell.
 */
package com.tencent.jaltalor.presentation.widget.compete;

import android.graphics.PointF;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.compete.CompeteAward;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

import java.util.ArrayList;

public class CompeteAwardItemAdapter extends RecyclerView.Adapter<CompeteAwardItemAdapter.ViewHolder> {

    /**
     * Starts empty so the adapter can be counted before data arrives; null input never replaces
     * it.
     */
    private ArrayList<CompeteAward> mCompeteAwards = new ArrayList<>();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView awardTitleView;
        public SimpleDraweeView awardImageView;
        public ViewHolder(View view) {
            super(view);
            awardTitleView = view.findViewById(R.id.award_name);
            awardImageView = view.findViewById(R.id.award_image);
        }
    }

    public CompeteAwardItemAdapter(ArrayList<CompeteAward> leagueAwards) {
        if (leagueAwards != null) {
            mCompeteAwards = leagueAwards;
        }
    }

    /**
     * A null argument keeps the current awards, but the refresh still happens.
     */
    public void updateLeagueAwards(ArrayList<CompeteAward> leagueAwards) {
        if (leagueAwards != null) {
            mCompeteAwards = leagueAwards;
        }

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.league_award_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        CompeteAward leagueAward = mCompeteAwards.get(position);
        viewHolder.awardTitleView.setText(leagueAward.name);
        String imgUrl = leagueAward.imgurl;
        Uri uri = Uri.parse(imgUrl);
        // A new controller per bind replaces whatever image the recycled cell was showing;
        // auto-play starts animated images once they load.
        AbstractDraweeController ctrl = JaltaLorFresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).build();

        // Visibility is reset on each bind so a recycled cell always shows its image.
        viewHolder.awardImageView.setVisibility(View.VISIBLE);
        viewHolder.awardImageView.setController(ctrl);
        // A focus point of (0.5, 0.5) is the image centre, so cropping, when the scale type crops,
        // keeps the middle.
        viewHolder.awardImageView.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0.5f));
    }

    @Override
    public int getItemCount() {
        return mCompeteAwards.size();
    }

}
