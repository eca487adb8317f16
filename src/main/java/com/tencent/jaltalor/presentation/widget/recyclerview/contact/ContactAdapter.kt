/*
 * Binds a list of ContactData rows to a RecyclerView, where each row's type picks its view: 0 is a
 * plain header TextView, 1 is an anchor row inflated through data binding, and 2 is a SearchView
 * that opens the anchor search screen. updateContacts replaces the rows and stores the keywords
 * used to highlight anchor names when rows bind; addContacts appends rows.
 * getPositionInRecyclerView maps a header or search title to its index. Tapping an anchor row
 * passes its FollowAnchorItem to the registered OnItemClickListener.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview.contact

import android.app.Activity
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.tencent.jaltalor.R
import com.tencent.jaltalor.app.BaseApplication
import com.tencent.jaltalor.component.utils.Checker
import com.tencent.jaltalor.component.utils.DensityUtil
import com.tencent.jaltalor.data.model.toutiao.atanchor.ContactData
import com.tencent.jaltalor.data.model.toutiao.atanchor.FollowAnchorItem
import com.tencent.jaltalor.databinding.ContactAnchorItemViewBinding
import com.tencent.jaltalor.presentation.viewmodels.search.TextHelper
import com.tencent.jaltalor.presentation.widget.SearchView
import com.tencent.jaltalor.presentation.widget.recyclerview.stickitem.StickyItemAdapterInterface

class ContactAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyItemAdapterInterface {
    /**
     * This list is shared through getItems and the public property; changing it directly sends no
     * adapter notifications.
     */
    var contactDataList = mutableListOf<ContactData>()
    /**
     * These keywords are read on every anchor bind. A null value is passed to TextHelper as is.
     */
    private var mSearchedKeyWords: List<String>? = null
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(atAnchor: FollowAnchorItem)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    class ContactHeaderItemViewHolder(textView: TextView) :
            RecyclerView.ViewHolder(textView)

    class ContactAnchorItemViewHolder(val binding: ContactAnchorItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var hasReport: Boolean = false
    }

    class ContactSearchItemViewHolder(textView: View) :
        RecyclerView.ViewHolder(textView)

    fun getItems(): List<ContactData> {
        return contactDataList
    }

    /**
     * An empty incoming list changes nothing, neither the rows nor the keywords. The keywords can
     * be stored after notifyDataSetChanged because rows rebind on the following layout pass.
     */
    fun updateContacts(keyWords: List<String>?, toutiaoList: List<ContactData>) {
        if (!Checker.isEmpty(toutiaoList)) {
            contactDataList.clear()
            contactDataList.addAll(toutiaoList)
            notifyDataSetChanged()
            setSearchedKeyWords(keyWords)
        }
    }

    fun setSearchedKeyWords(searchedKeyWords: List<String>?) {
        mSearchedKeyWords = searchedKeyWords
    }

    fun addContacts(contactList: List<ContactData>) {
        // The size is captured before appending so the inserted range is right; e.g. 10 rows plus
        // 3 new ones notifies an insertion at 10 with count 3.
        val itemCount = contactDataList.size
        if (!Checker.isEmpty(contactList)) {
            contactDataList.addAll(contactList)
            // New items start at the old end of the list
            notifyItemRangeInserted(itemCount, contactDataList.size - itemCount)
        }
    }

    /**
     * Scans every row instead of stopping at the first match, so with duplicate titles the last
     * matching index wins. Returns -1 when nothing matches. Only header and search rows whose data
     * is a String are compared.
     */
    fun getPositionInRecyclerView(letter: String): Int {
        var keyPosition = -1
        val size: Int = contactDataList.size
        for (i in 0 until size) {
            val data = contactDataList[i]
            if (data.type == ContactData.TYPE_HEADER || data.type == ContactData.TYPE_SEARCH) {
                val anchorTitle = data.data
                if (anchorTitle is String && TextUtils.equals(anchorTitle, letter)) {
                    keyPosition = i
                }
            }
        }
        return keyPosition
    }

    private fun getHeaderView(activity: Activity): View {
        val searchView = SearchView(activity)
        searchView.setSearchListener(SearchAnchorClickListener(activity))
        return searchView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val textView = TextView(parent.context)
                // Header rows are fixed at 20dp tall, converted to pixels through the application
                // context.
                val paramsLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(),20f))
                textView.layoutParams = paramsLayoutParams
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12f)
                textView.setTextColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.second_level_text_color))
                textView.setPadding(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(),15f),0,0,0)
                textView.setGravity(Gravity.CENTER_VERTICAL)
                textView.setBackgroundColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.blank_color))
                return ContactHeaderItemViewHolder(textView)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ContactAnchorItemViewBinding>(LayoutInflater.from(parent.context), R.layout.contact_anchor_item_view, parent, false)
                return ContactAnchorItemViewHolder(binding)
            }
            2 -> {
                return ContactSearchItemViewHolder(getHeaderView(activity))
            }
            else -> {
                // Any view type other than 0, 1 or 2 ends in an exception.
                throw KotlinNullPointerException()
            }
        }
    }

    /**
     * Reports header rows (type 0) as the sticky view type.
     */
    override fun getStickViewType(): Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contactData = contactDataList[position]
        // The holder class, not the row type, decides how a row binds. Search rows fall through
        // both checks and bind nothing.
        if (holder is ContactHeaderItemViewHolder) {
            (holder.itemView as TextView).text = contactData.data as String
            return
        }

        if (holder is ContactAnchorItemViewHolder) {
            val binding = holder.binding
            // Rows of type 1 must carry a FollowAnchorItem, or this cast throws.
            val anchor: FollowAnchorItem = contactData.data as FollowAnchorItem
            binding.head.setImageURI(anchor.head)
            // Passes the stored keywords and a highlight color to TextHelper to build the
            // displayed name.
            val highlightName = TextHelper.getHighlightText(mSearchedKeyWords,
                BaseApplication.getApplicationContext().resources.getColor(R.color.white_bg_highlight_txt_color),
                anchor.name)
            binding.nick.text = highlightName

            // A new listener is set on each bind and captures this row's anchor, so a recycled
            // view reports the item it currently shows.
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    listener?.onItemClick(anchor)
                }

            })
            return
        }
    }

    override fun getItemCount(): Int {
        return contactDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The row's type field is used directly as the view type, so it must be 0, 1 or 2 to match
        // onCreateViewHolder.
        return contactDataList[position].type
    }
}
