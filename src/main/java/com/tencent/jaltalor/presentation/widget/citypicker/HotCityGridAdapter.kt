/*
 * Shows the hot cities as grid cells, one per entry of hotCityList in list order. Each bind sets
 * the cell's text and background and marks the cell selected when it matches lastCity. A tap hands
 * that City to the listener; when no listener was given, a tap does nothing.
 */
package com.tencent.jaltalor.presentation.widget.citypicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tencent.jaltalor.R
import com.tencent.jaltalor.data.model.citypicker.City
import com.tencent.jaltalor.databinding.ItemCityPickerListHotCityBinding
import com.tencent.jaltalor.presentation.activity.citypicker.ICityPickerContract

/**
 * Grid of the hot cities. The city with the same code as lastCity is drawn selected; a tap passes
 * the city to the listener.
 */
class HotCityGridAdapter(
    private val hotCityList: ArrayList<City>,
    private val lastCity: City?,
    private val cityItemClickListener: ICityPickerContract.OnCityItemClickListener?
) : RecyclerView.Adapter<HotCityGridAdapter.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_city_picker_list_hot_city, parent, false))
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val city = hotCityList[position]
    with(holder.viewBinding.locationCity) {
      setText(city.name)
      setBackgroundResource(R.drawable.bg_city_picker_item_city_selected)
      // Matching is by cityCode alone, so a different City object with the same code still shows
      // as selected. With lastCity null, no cell is selected.
      isSelected = lastCity != null && lastCity.cityCode == city.cityCode
      setOnClickListener {
        cityItemClickListener?.onCityItmeClick(city)
      }
    }
  }

  override fun getItemCount(): Int = hotCityList.size

  class ViewHolder(val viewBinding: ItemCityPickerListHotCityBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
