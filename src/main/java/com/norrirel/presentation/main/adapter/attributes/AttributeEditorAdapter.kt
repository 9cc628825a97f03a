/*
 * Shows a list of attribute rows and diffs each new list off the main thread. Each row goes to one
 * of five delegates, chosen by the item's type. Click events from four delegates reach the shared
 * clickListener as the row item's id. Amount edits reach amoutChangedListener as a Float. Because
 * every old/new pair counts as the same slot, the diff pairs items by position. A differing
 * itemHash then rebinds that row in place and never moves it.
 */
package com.norrirel.presentation.main.adapter.attributes

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.norrirel.presentation.main.adapter.attributes.delegate.AttributeAmoutAdapterDelegate
import com.norrirel.presentation.main.adapter.attributes.delegate.AttributeAssigneesAdapterDelegate
import com.norrirel.presentation.main.adapter.attributes.delegate.AttributeButtonAdapterDelegate
import com.norrirel.presentation.main.adapter.attributes.delegate.AttributeChoosingAccessoryAdapterDelegate
import com.norrirel.presentation.main.adapter.attributes.delegate.AttributeFunnelAdapterDelegate
import com.norrirel.presentation.main.adapter.attributes.model.DiffAttributeBaseItem

class AttributeEditorAdapter(
    val clickListener: (Int) -> Unit,
    val amoutChangedListener: (Float) -> Unit
) : AsyncListDifferDelegationAdapter<DiffAttributeBaseItem>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DiffAttributeBaseItem>() {

            // Every item is treated as the same slot; changes are detected by the content hash
            override fun areItemsTheSame(oldItem: DiffAttributeBaseItem, newItem: DiffAttributeBaseItem): Boolean {
                return true
            }

            override fun areContentsTheSame(oldItem: DiffAttributeBaseItem, newItem: DiffAttributeBaseItem): Boolean {
                // The hash is the only equality check, so two items with equal itemHash values are
                // never rebound, even when their other fields differ.
                return oldItem.itemHash() == newItem.itemHash()
            }
        }

    }

    init {
        // The delegates manager picks a delegate per item through each delegate's isForViewType
        // type check. Each item class therefore maps to exactly one delegate, and the order here
        // does not decide which one is chosen.
        delegatesManager
            .addDelegate(AttributeButtonAdapterDelegate(clickListener))
            .addDelegate(AttributeChoosingAccessoryAdapterDelegate(clickListener))
            .addDelegate(AttributeFunnelAdapterDelegate(clickListener))
            .addDelegate(AttributeAmoutAdapterDelegate(amoutChangedListener))
            .addDelegate(AttributeAssigneesAdapterDelegate(clickListener))
    }

}
