/*
 * Shows a city list in a RecyclerView, where each City's type picks the row: 1 is the location
 * row, 2 is a nested hot-city grid, and any other value is a plain city row. refreshData replaces
 * the backing list and redraws everything. onBindViewHolder casts each entry to the subtype its
 * holder expects and sends clicks to the optional listener. The hot-city grid gets its own
 * adapter, built from lastCity and spanCountHotCity.
 */
package com.tencent.jaltalor.presentation.widget.citypicker

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.citypicker.City
import com.tencent.jaltalor.data.model.citypicker.HotCity
import com.tencent.jaltalor.data.model.citypicker.LocationCity
import com.tencent.jaltalor.databinding.ItemCityPickerDefaultCityBinding
import com.tencent.jaltalor.databinding.ItemCityPickerLocationCityBinding
import com.tencent.jaltalor.databinding.PartialCityPickerListHotCityListBinding
import com.tencent.jaltalor.kotlin.anko.setDrawableLeftResource
import com.tencent.jaltalor.presentation.activity.citypicker.ICityPickerContract
import com.tencent.jaltalor.presentation.widget.recyclerview.GridItemDecoration

import org.jetbrains.anko.dip
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textSizeDimen

/**
 * citypicker列表adapter
 */
class CityPickerListAdapter(
    private var cityItemClickListener: ICityPickerContract.OnCityItemClickListener? = null,
    private var lastCity: City? = null,
    private val spanCountHotCity: Int = 3
) : RecyclerView.Adapter<CityPickerListAdapter.BaseViewHolder>() {


  /**
   * The adapter's own copy of the rows. refreshData copies the elements in, so later changes to
   * the caller's list are not seen until the next refresh.
   */
  private val cityData = ArrayList<City>()

  fun refreshData(cityList: ArrayList<City>) {
    // An empty list is ignored and the old rows stay, so this method cannot clear the adapter.
    if (cityList.isNullOrEmpty()) {
      return
    }
    cityData.clear()
    cityData.addAll(cityList)
    // A full rebind, because the new list may differ from the old one anywhere.
    notifyDataSetChanged()
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Override
  ////////////////////////////////////////////////////////////////////////////////////////////////

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    // viewType is the City.type returned by getItemViewType. For example, a type of 7 falls
    // through to the default row.
    when (viewType) {
      1 -> {
        return LocationCityViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_city_picker_location_city, parent, false))
      }
      2 -> {
        return HotCityViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.partial_city_picker_list_hot_city_list, parent, false))
      }
      else -> {
        return DefaultCityViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_city_picker_default_city, parent, false))
      }
    }
  }

  override fun getItemCount(): Int {
    return cityData.size
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    val size = cityData.size
    // Skips binding when the position is outside the current list.
    if (position < 0 || size <= position) {
      return
    }
    when (holder) {
      is LocationCityViewHolder -> {
        // as? makes the bind a silent no-op when a type-1 entry is not a LocationCity, so the view
        // keeps whatever it last showed.
        val locationCity = cityData[position] as? LocationCity
        locationCity?.run {
          with(holder.viewBinding.tvLocationCity) {
            // Each branch sets the text, typeface, padding, drawable and background together. A
            // recycled view therefore never keeps half of the other state.
            if (this@run.located) {
              setText(this@run.name)
              setTypeface(Typeface.DEFAULT_BOLD)
              textColorResource = R.color.black
              textSizeDimen = R.dimen.big_level_text_size
              setDrawableLeftResource(R.drawable.icon_location_selected)
              // Clears the selected background that the unlocated branch sets, for when this view
              // is reused.
              setBackgroundResource(0)
              val padding = dip(0)
              setPadding(padding, padding, padding, padding)
              compoundDrawablePadding = dip(5)
            } else {
              setTypeface(Typeface.DEFAULT)
              setText(R.string.city_picker_obtain_cur_city)
              setPadding(dip(9), dip(15), dip(9), dip(15))
              textColorResource = R.color.black
              textSizeDimen = R.dimen.text_size_12dp
              setDrawableLeftResource(R.drawable.icon_location)
              setBackgroundResource(R.drawable.bg_city_picker_item_city_selected)
              compoundDrawablePadding = dip(5)
            }
            // The click passes the LocationCity itself, whether or not a city was located.
            setOnClickListener {
              cityItemClickListener?.onCityItmeClick(this@run)
            }
          }
        }
      }
      is HotCityViewHolder -> {
        val hotCity = cityData[position] as? HotCity
        hotCity?.run {
          hotCity.let {
            with(holder.viewBinding.rcvHotCity) {
              setHasFixedSize(true)
              // The layout manager, decoration and adapter are attached only when absent, so
              // rebinding the same holder does not stack them. Without the decoration check, every
              // rebind would add another 15dp spacing.
              if (null == layoutManager) {
                layoutManager = GridLayoutManager(context, spanCountHotCity)
              }
              if (itemDecorationCount <= 0) {
                addItemDecoration(GridItemDecoration(spanCountHotCity, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15.0F), DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15.0F)))
              }
              // The grid adapter is built only on the first bind of this holder, so it keeps the
              // hotCityList and lastCity from that bind.
              if (null == adapter) {
                adapter = HotCityGridAdapter(this@run.hotCityList, lastCity, cityItemClickListener)
              }
            }
          }
        }
      }
      is DefaultCityViewHolder -> {
        // Default rows take any City without a cast and report that same object on click.
        val city = cityData[position]
        with(holder) {
          viewBinding.tvDefaultCity.setText(city.name)
          viewBinding.llDefaultCity.setOnClickListener {
            cityItemClickListener?.onCityItmeClick(city)
          }
        }
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    val city = cityData[position]
    return city.type
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////
  // Class
  ////////////////////////////////////////////////////////////////////////////////////////////////

  open class BaseViewHolder : RecyclerView.ViewHolder {

    constructor(itemView: View) : super(itemView)
  }

  /**
   * 定位城市Holder
   */
  class LocationCityViewHolder: BaseViewHolder {

    /**
     * Keeps the binding for typed access to tvLocationCity in onBindViewHolder.
     */
    val viewBinding: ItemCityPickerLocationCityBinding
    constructor(viewBinding: ItemCityPickerLocationCityBinding) : super(viewBinding.root) {
      this.viewBinding = viewBinding
    }
  }
  /**
   * 热门城市Holder
   */
  class HotCityViewHolder : BaseViewHolder {

    /**
     * Keeps the binding so onBindViewHolder can reach the nested rcvHotCity grid.
     */
    val viewBinding: PartialCityPickerListHotCityListBinding

    constructor(viewBinding: PartialCityPickerListHotCityListBinding) : super(viewBinding.root) {
      this.viewBinding = viewBinding
    }
  }

  /**
   * 默认城市Holder
   */
  class DefaultCityViewHolder : BaseViewHolder {

    /**
     * Keeps the binding for the city text view and its clickable container.
     */
    val viewBinding: ItemCityPickerDefaultCityBinding

    constructor(viewBinding: ItemCityPickerDefaultCityBinding) : super(viewBinding.root) {
      this.viewBinding = viewBinding
    }
  }
}
