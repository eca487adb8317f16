package com.tencent.jaltalor.presentation.widget.qgc;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.component.utils.DensityUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.qgc.IndexInfo;
import com.tencent.jaltalor.data.model.qgc.ProgramInfo;
import com.tencent.jaltalor.data.model.qgc.ScheduleItem;
import com.tencent.jaltalor.data.model.qgc.ScheduleItem2;
import com.tencent.jaltalor.databinding.ScheduleLayoutBinding;
import com.tencent.jaltalor.presentation.presenter.qgc.ProgramItemPresenter;
import com.tencent.jaltalor.presentation.widget.RetractablePagerAdapter;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Pager whose pages are all built in the constructor, one per schedule; the page count is fixed
 * after that.
 */
public class QgcIndexPagerAdapter extends RetractablePagerAdapter {

	IndexInfo data = new IndexInfo();
	private ArrayList<ScheduleLayoutBinding> bindings = new ArrayList<>();

	/**
	 * Copies the schedule list into a new IndexInfo, so later changes to mData's list add or
	 * remove no pages; the header and the items themselves are shared.
	 */
	public QgcIndexPagerAdapter(@NonNull IndexInfo mData, @NonNull Activity activity) {
		data.header = mData.header;
		if (mData.schedules.size() > 0) {
			data.schedules.addAll(mData.schedules);
		}
		populateViews(activity);
	}

	private void populateViews(Activity activity) {
		// Every schedule must be a ScheduleItem2; any other element type fails this cast.
		for (ScheduleItem2 item : (ArrayList<ScheduleItem2>) data.schedules) {
			ScheduleLayoutBinding scheduleLayoutBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.qgc_index_schedule_layout, null, false);
			// A schedule with no entry in programMap shows a count of "0".
			ProgramInfo programInfo = (ProgramInfo) data.header.programMap.get(item.id);
			if (programInfo != null) {
				// Formats with the default locale, e.g. 12345 becomes "12,345" in an English
				// locale.
				scheduleLayoutBinding.countText.setText(NumberFormat.getInstance().format(programInfo.count));
			} else {
				scheduleLayoutBinding.countText.setText("0");
			}
			scheduleLayoutBinding.titleText.setText(item.title);
			scheduleLayoutBinding.headerLayout.setOnClickListener(new ScheduleClickListener(this, item));
			for (int i = 0; i < item.items.size(); i++) {
				ScheduleItem child = (ScheduleItem) item.items.get(i);
				// Sets showType on the shared item, so the change is seen by anything else holding
				// it.
				child.showType = 0;
				ProgramItemPresenter presenter = new ProgramItemPresenter(child);
				// The last program in a schedule gets no divider below it.
				if (i == item.items.size() - 1) {
					presenter.hideDivider();
				}
				presenter.inflate(scheduleLayoutBinding.programContainer);
				// 5dp above and below each program row, e.g. 10px at density 2.0.
				presenter.getBinding().getRoot().setPadding(0, (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplicationContext(), 5f), 0, (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplicationContext(), 5f));
				// fully transparent white
				presenter.getBinding().getRoot().setBackgroundColor(0x00FFFFFF);
				scheduleLayoutBinding.programContainer.addView(presenter.getBinding().getRoot());
			}
			bindings.add(scheduleLayoutBinding);
		}
	}

	@Override
	public View getPageView(int position) {
		if (position >= 0 && position < bindings.size()) {
			return bindings.get(position).getRoot();
		}
		return null;
	}

	@Override
	public int getCount() {
		return bindings.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page is keyed by its own root view, because instantiateItem returns that view.
		return view.equals(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if (position >= 0 && position < bindings.size()) {
			// Views are cached, so a page must be removed in destroyItem before it can be added
			// here again; a view that already has a parent cannot be added to another.
			container.addView(bindings.get(position).getRoot());
			return bindings.get(position).getRoot();
		}
		// Out-of-range positions yield null rather than throw.
		return null;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (position >= 0 && position < bindings.size()) {
			container.removeView(bindings.get(position).getRoot());
		}
	}
}
