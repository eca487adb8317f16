/*
 * Shows each location's name and formatted distance in a data-bound row and reports taps as row
 * positions through a PublishSubject. addLocations and clearLocations only change the backing
 * list; they send no change notice, so the caller has to notify the adapter afterwards.
 * Subscribers get the click stream from clickEvents, which hides the subject so they cannot push
 * events into it.
 */
package com.tencent.jaltalor.presentation.widget.match.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.match.MatchLocation;
import com.tencent.jaltalor.databinding.MatchLocationItemBinding;
import com.tencent.jaltalor.helper.util.DistanceUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class MatchLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<MatchLocation> locations = new ArrayList<>();

  private final PublishSubject<Integer> clickSubject = PublishSubject.create();

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
    MatchLocationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
            R.layout.match_location_item, parent, false);
    LocationViewHolder viewHolder = new LocationViewHolder(binding.getRoot());
    viewHolder.setBinding(binding);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    LocationViewHolder holder1 = (LocationViewHolder) holder;
    MatchLocation data = locations.get(position);
    holder1.getBinding().nameView.setText(data.name);
    holder1.getBinding().distanceView.setText(DistanceUtil.formatDistance(data.distance));
    // The emitted position is the one held at bind time; each bind replaces the row's click
    // listener with a new one carrying that value.
    final int currentPos = holder.getAdapterPosition();
    holder1.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickSubject.onNext(currentPos);
      }
    });
  }

  @Override
  public int getItemCount() {
    return locations.size();
  }

  public void addLocations(List<MatchLocation> locations) {
    // Null or empty input leaves the list unchanged.
    if (locations != null && locations.size() > 0) {
      this.locations.addAll(locations);
    }
  }

  public void clearLocations() {
    this.locations.clear();
  }

  public Observable<Integer> clickEvents() {
    return clickSubject.hide();
  }

  /**
   * Keeps the binding next to the holder so each bind reaches the name and distance views without
   * looking them up again.
   */
  private static class LocationViewHolder extends RecyclerView.ViewHolder {

    private MatchLocationItemBinding binding;

    public LocationViewHolder(View itemView) {
      super(itemView);
    }

    public void setBinding(MatchLocationItemBinding binding) {
      this.binding = binding;
    }

    public MatchLocationItemBinding getBinding() {
      return binding;
    }
  }

}
