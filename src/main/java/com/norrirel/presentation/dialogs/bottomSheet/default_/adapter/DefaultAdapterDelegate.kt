/*
 * Creates and binds bottom-sheet rows, each showing a title and showing a check icon only when its
 * model's selected flag is true. Tapping a row reads the item at the holder's current layout
 * position and passes its id, as a string, and its title to onApply as a two-element array.
 */
package com.norrirel.presentation.dialogs.bottomSheet.default_.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.norrirel.R

class DefaultAdapterDelegate(val onApply: (Array<String>) -> Unit) :
    AdapterDelegate<List<ListBottomSheetItem>>() {

    /**
     * Set again on every bind and every click, so it holds the most recent of those.
     */
    private var selectedItem: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        DefaultViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_default_list,
                parent, false
            )
        )

    override fun onBindViewHolder(
        items: List<ListBottomSheetItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position] as ListBottomSheetItem.DefaultItem
        holder as DefaultViewHolder
        val parcelizeModel = item.parcelizeModel
        // The selected flag must be non-null here, as it must in bind below. For example, binding
        // position 3 with selected true sets selectedItem to 3, and with false resets it to 0.
        selectedItem = if (!parcelizeModel.selected!!) 0 else position
        holder.itemView.setOnClickListener {
            // The lookup uses the row's layout position at click time, not the position it was
            // bound at.
            selectedItem = holder.layoutPosition
            val item = items[selectedItem] as ListBottomSheetItem.DefaultItem
            val parcelizeModel = item.parcelizeModel
            val idAndTitle = arrayOf(
                parcelizeModel.id.toString(),
                parcelizeModel.title!!
            )
            onApply.invoke(idAndTitle)
        }

        holder.bind(parcelizeModel)
    }

    override fun isForViewType(items: List<ListBottomSheetItem>, position: Int) =
        items[position] is ListBottomSheetItem.DefaultItem

    class DefaultViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val tvTitle: TextView by lazy {
            view.findViewById(R.id.tvTitle)
        }
        val ivSelected: ImageView by lazy {
            view.findViewById(R.id.ivSelected)
        }

        fun bind(parcelizeModel: DefaultItemModel) = with(view) {
            tvTitle.text = parcelizeModel.title
            ivSelected.visibility = if (!parcelizeModel.selected!!) View.GONE else View.VISIBLE
        }
    }
}
