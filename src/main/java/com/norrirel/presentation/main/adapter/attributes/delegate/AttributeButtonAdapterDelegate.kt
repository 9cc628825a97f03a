/*
 * Binds a generic clickable attribute row. It shows an icon drawable, a title and a hint. It can
 * also show a second icon loaded through item.requestBuilder, and a text badge made from the
 * title. Clicking the button sends the item's id to clickListener.
 */
package com.norrirel.presentation.main.adapter.attributes.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.norrirel.databinding.ItemAttributeBinding
import com.norrirel.presentation.main.adapter.attributes.model.DiffAttributeBaseItem
import com.norrirel.presentation.main.adapter.attributes.model.DiffAttributeButton
import com.norrirel.utils.formatTextIc

class AttributeButtonAdapterDelegate(
    val clickListener: (Int) -> Unit
) : AbsListItemAdapterDelegate<DiffAttributeButton, DiffAttributeBaseItem, AttributeButtonAdapterDelegate.ViewHolder>() {

    override fun isForViewType(item: DiffAttributeBaseItem, items: MutableList<DiffAttributeBaseItem>, position: Int): Boolean =
        item is DiffAttributeButton

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(
        ItemAttributeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    )

    override fun onBindViewHolder(
        item: DiffAttributeButton,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(holder.position, item)
        // The listener is set again on each bind, so a recycled holder sends the id of the current
        // item and not an earlier one.
        holder.binding.btnAttribute.setOnClickListener {
            clickListener(item.id)
        }
    }

    inner class ViewHolder(val binding: ItemAttributeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: DiffAttributeButton) {
            with(binding) {
                ivAttribute.setImageDrawable(item.drawableAttribute)
                tvAttribute.text = item.title
                tvAttribute.hint = item.hint

                // Visibility is set in both branches so a recycled holder never keeps the previous
                // item's icon state. When requestBuilder is non-null, it loads its image into
                // ivIcon.
                if (
                    item.requestBuilder == null
                ) {
                    ivIcon.visibility = View.GONE
                } else {
                    ivIcon.visibility = View.VISIBLE
                    item.requestBuilder!!.into(ivIcon)
                }

                // The badge text is formatTextIc applied to the title and then uppercased. It is
                // shown only when isFormatTextIc is true, and hidden otherwise so recycled rows
                // lose any earlier badge.
                if (item.isFormatTextIc){
                    defaultTextIc.text = formatTextIc(item.title).uppercase()
                    defaultTextIc.visibility = View.VISIBLE
                }else{
                    defaultTextIc.visibility = View.GONE
                }

            }

        }
    }
}
