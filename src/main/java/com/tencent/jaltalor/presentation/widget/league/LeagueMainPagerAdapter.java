/*
 * Shows each non-empty group of list items as its own vertically scrolling RecyclerView page in a
 * ViewPager. setGroups replaces the pages, skipping empty groups, and appendGroup adds one page at
 * the end; both notify the pager afterwards. The page count follows pageViews, so a page index
 * need not match a group index: groups [a], [], [b] give two pages, and page 1 shows [b].
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.presentation.widget.ListItemAdapter;
import com.tencent.jaltalor.presentation.widget.SpaceItemDecoration;

import java.util.ArrayList;

public class LeagueMainPagerAdapter extends PagerAdapter {

	private Context context;
	/**
	 * Created by setGroups and appendGroup and reused on every instantiate and destroy.
	 */
	private ArrayList<RecyclerView> pageViews;
	private ArrayList<ListItemAdapter> adapters;
	private ArrayList<ArrayList<Object>> groups;

  public LeagueMainPagerAdapter(Context context) {
		this.context = context;
		pageViews = new ArrayList<>();
		adapters = new ArrayList<>();
		groups = new ArrayList<>();
	}

	@Override public int getCount() {
		return pageViews == null ? 0 : pageViews.size();
	}

	@Override public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(pageViews.get(position));
	}

	@Override public Object instantiateItem(ViewGroup container, int position) {
		container.addView(pageViews.get(position));
		return pageViews.get(position);
	}

	/**
	 * set content of pages, empty groups get no page
	 */
	public void setGroups(ArrayList<ArrayList<Object>> groups) {
		// A null or empty list leaves the current pages as they are.
		if (groups != null && groups.size() != 0) {
			pageViews.clear();
			this.groups.clear();
			this.groups.addAll(groups);
			for (int i = 0; i < this.groups.size(); i++) {
				ArrayList<Object> group = this.groups.get(i);
				// A skipped group gets no page, which moves later groups to lower page indexes.
				if (group.size() == 0) {
					continue;
				}
				RecyclerView recyclerView = createRecyclerView();
				// A null context yields no RecyclerView, so no page is added for this group.
				if (recyclerView != null) {
					ListItemAdapter adapter = new ListItemAdapter(null);
					recyclerView.setAdapter(adapter);
					adapter.setItems(group, -1);
					pageViews.add(recyclerView);
					adapters.add(adapter);
				}
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * add another group of data to the rear
	 */
	public void appendGroup(ArrayList<Object> group){
		// A null or empty group, or a null context, adds nothing and doesn't notify the pager.
		if (group != null && group.size() != 0) {
			RecyclerView recyclerView = createRecyclerView();
			if (recyclerView != null) {
				ListItemAdapter adapter = new ListItemAdapter(null);
				recyclerView.setAdapter(adapter);
				adapter.setItems(group, -1);
				this.groups.add(group);
				adapters.add(adapter);
				pageViews.add(recyclerView);
				notifyDataSetChanged();
			}
		}
	}


	private RecyclerView createRecyclerView() {
		if (context == null) {
			return null;
		}
		RecyclerView recyclerView = new RecyclerView(context);
		LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(manager);
		recyclerView.addItemDecoration(new SpaceItemDecoration(context));
		// Add, change, move and remove animations each last 1000 ms.
		recyclerView.getItemAnimator().setAddDuration(1000L);
		recyclerView.getItemAnimator().setChangeDuration(1000L);
		recyclerView.getItemAnimator().setMoveDuration(1000L);
		recyclerView.getItemAnimator().setRemoveDuration(1000L);
		return recyclerView;
	}

}
