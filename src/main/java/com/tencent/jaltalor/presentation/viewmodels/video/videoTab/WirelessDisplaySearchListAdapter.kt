/*
 * Shows the cast devices found by a wireless display search in a RecyclerView and lets the user
 * pick one of them. Adds, removes, updates and clears of the device list take the write half of a
 * fair read/write lock, and uuid lookups take the read half. Adds and removes that arrive while
 * RecyclerView is computing its layout are posted to run later, and clear cancels those that have
 * not run. A tap goes from the holder to onItemClick, which moves the selected flag and rebinds
 * the old and new rows with a payload before telling the view model.
 */
package com.tencent.jaltalor.presentation.viewmodels.video.videoTab

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView

import com.cast.lib.device.model.Device

import java.util.concurrent.locks.ReentrantReadWriteLock

class WirelessDisplaySearchListAdapter(val mContext: Context, val viewModel: WirelessDisplayViewModel
                                       , val recyclerView: RecyclerView
                                       , val isDarkBackground: ObservableField<Boolean>)
    : RecyclerView.Adapter<WirelessDisplaySearchListAdapter.DeviceItemHolder>() {


    /**
     * Fair mode grants the lock in arrival order, so a steady run of uuid lookups cannot hold off
     * a waiting add or remove.
     */
    private val routerLock = ReentrantReadWriteLock(true)
    private val readLock = routerLock.readLock()
    private val writeLock = routerLock.writeLock()

    private var mDeviceItems: ArrayList<WirelessDisplayViewModel.DeviceItem> = ArrayList()


    /**
     * Holds the one item whose selected flag is true, or null; reset, addDevice, removeDevice and
     * onItemClick change the flag and this field together.
     */
    private var selectedDeviceItem: WirelessDisplayViewModel.DeviceItem? = null

    // The retries addDevice and removeDevice have posted, so clear can drop just these.
    private val pendingRetries = ArrayList<Runnable>()

    /**
     * Both colors are resolved once here, and each full bind picks one of them from
     * isDarkBackground.
     */
    private var darkBgTextColor = mContext.resources.getColor(R.color.white)

    private var whiteBgTextColor = mContext.resources.getColor(R.color.first_level_text_color)


    override fun getItemCount(): Int {
        return mDeviceItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceItemHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.wireless_display_search_list_item, parent, false)

        return DeviceItemHolder(view, this)
    }

    override fun onBindViewHolder(holder: DeviceItemHolder, position: Int) {

        // The value may be null, and only true picks the dark-background color.
        val isDark = isDarkBackground.get()

        holder.name?.let {
            it.setTextColor(if (isDark == true) darkBgTextColor else whiteBgTextColor)
            it.text = mDeviceItems[position].device.getInfo().name
        }

        // The bound position is stored on the item so onItemClick can compare rows and notify by
        // index; a full bind refreshes it, which is why removeDevice rebinds every row after the
        // one it removes.
        holder.let {
            it.deviceItem = mDeviceItems[position]
            it.deviceItem?.let { deviceItem ->
                deviceItem.position = position
            }
        }


        if (holder.selectedIcon != null) {
            holder.selectedIcon!!.visibility = if (holder.deviceItem!!.selected!!) View.VISIBLE else View.GONE
        }
    }

    /**
     * A non-empty payload, such as the "" sent by onItemClick, only redraws the selected icon and
     * leaves the name and color alone; an empty payload list falls back to a full bind.
     */
    override fun onBindViewHolder(holder: DeviceItemHolder, position: Int, payloads: MutableList<Any>) {
        if (!payloads.isEmpty()) {

            if (holder.selectedIcon != null) {
                holder.selectedIcon!!.visibility = if (holder.deviceItem!!.selected!!) View.VISIBLE else View.GONE
            }

        } else {
            onBindViewHolder(holder, position)

        }
    }


    /**
     * Keeps its adapter so a click can reach onItemClick, which is private to the enclosing class
     * but visible to this nested class.
     */
    class DeviceItemHolder(itemView: View, val adapter: WirelessDisplaySearchListAdapter)
        : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var deviceItem: WirelessDisplayViewModel.DeviceItem? = null

        var icon: ImageView? = itemView.findViewById(R.id.device_icon)

        var name: DraweeTextView? = itemView.findViewById(R.id.device_name)

        var selectedIcon: ImageView? = itemView.findViewById(R.id.device_selected)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            adapter.onItemClick(v, this)
        }

    }


    /**
     * Only clears the flag and the field and sends no notify, so a shown row keeps its icon until
     * it is bound again.
     */
    fun reset() {
        selectedDeviceItem?.selected = false
        selectedDeviceItem = null
    }

    fun getSelectedDeviceItem(): WirelessDisplayViewModel.DeviceItem? {
        return selectedDeviceItem
    }

    /**
     * Scans the whole list under the read lock and returns the first item whose info uuid equals
     * the argument; the return inside forEach leaves the method, and finally still unlocks.
     */
    fun getDeviceItem(uuid: String): WirelessDisplayViewModel.DeviceItem? {
        readLock.lock()
        try {
            mDeviceItems.forEach { item ->
                if (item.device.getInfo().uuid.equals(uuid)) {
                    return item
                }
            }
        } catch (e: Exception) {
            return null
        } finally {
            readLock.unlock()
        }
        return null
    }


    @SuppressLint("ViewPostRunnableDetector")
    fun addDevice(device: Device, seletec:Boolean = false) {
        // The list must not change while RecyclerView is computing its layout, so retry later
        if (recyclerView.isComputingLayout) {
            // The retry goes to the back of the UI thread queue and checks isComputingLayout again
            // when it runs.
            recyclerView.post(Runnable { addDevice(device, seletec) }.also { pendingRetries.add(it) })
            return
        }

        writeLock.lock()
        try {
            val item = WirelessDisplayViewModel.DeviceItem(device)

            // Moves the selection to the new item, which is always appended at the end; for
            // example, with row 0 selected in a two-row list, row 0 is unflagged and the new row
            // at index 2 becomes selected.
            if (seletec) {
                selectedDeviceItem?.let {
                    it.selected = false
                }
                item.selected = true
                selectedDeviceItem = item
            }
            mDeviceItems.add(item)
            notifyItemInserted(mDeviceItems.size - 1)
        } catch (e: Exception) {
        } finally {
            writeLock.unlock()
        }
    }


    @SuppressLint("ViewPostRunnableDetector")
    fun removeDevice(device: Device) {
        if (recyclerView.isComputingLayout) {
            recyclerView.post(Runnable { removeDevice(device) }.also { pendingRetries.add(it) })
            return
        }

        writeLock.lock()
        try {
            // Matches with the Device's equals; on an empty list the range 0..-1 is empty, so pos
            // stays -1 and nothing is removed.
            var pos = -1
            for (index in 0..(mDeviceItems.size - 1)) {
                val deviceItem = mDeviceItems[index]
                if (deviceItem.device == device) {
                    pos = index
                    break
                }

            }
            if (pos >= 0 && pos < itemCount) {
                if (selectedDeviceItem?.device == device) {
                    selectedDeviceItem?.let {
                        it.selected = false
                    }
                    selectedDeviceItem = null
                }
                mDeviceItems.removeAt(pos)
                notifyItemRemoved(pos)
                // Rebinds the rows that shifted up so their stored positions are right; removing
                // index 1 of 4 leaves 3 items and rebinds from index 1 on.
                notifyItemRangeChanged(pos, itemCount)
            }

        } catch (e: Exception) {
        } finally {
            writeLock.unlock()
        }

    }


    fun updateDevice(device: Device) {
        writeLock.lock()
        try {
            var pos = -1
            for (index in 0..(mDeviceItems.size - 1)) {
                val deviceItem = mDeviceItems[index]
                if (deviceItem.device == device) {
                    pos = index
                    break
                }
            }
            if (pos >= 0) {
                // Stores the new object on the matched item so the next bind shows its changed
                // info.
                mDeviceItems[pos].device = device
                notifyItemChanged(pos)
            }

        } catch (e: Exception) {
        } finally {
            writeLock.unlock()
        }

    }


    fun clear() {
        writeLock.lock()
        try {
            // Drops the retries posted by addDevice and removeDevice that have not run yet; other
            // work posted to the window stays.
            pendingRetries.forEach { recyclerView.removeCallbacks(it) }
            pendingRetries.clear()
            reset()
            mDeviceItems.clear()
            notifyDataSetChanged()

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            writeLock.unlock()
        }
    }

    private fun onItemClick(view: View, holder: DeviceItemHolder) {

        // A tap on the already selected row does nothing; when nothing is selected, the null
        // position never equals a row's position, so the tap goes on.
        if (holder.deviceItem?.position == selectedDeviceItem?.position) {
            return
        }

        holder.deviceItem?.selected = true

        // The old row is unflagged and redrawn with a payload, so only its icon changes.
        selectedDeviceItem?.let {
            it.selected = false
            notifyItemChanged(it.position, "")
        }

        selectedDeviceItem = holder.deviceItem
        holder.deviceItem?.let {
            notifyItemChanged(it.position, "")
            viewModel.onItemClick(it)
        }
    }

    companion object {
        private const val TAG = "WirelessDisplaySearchListAdapter"

    }


    /**
     * The id is the adapter position, so an item gets a new id whenever rows before it are
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
