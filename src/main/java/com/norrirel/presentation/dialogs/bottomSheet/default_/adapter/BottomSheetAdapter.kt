/*
 * Feeds a RecyclerView with bottom-sheet rows. It wraps each DefaultItemModel in a DefaultItem and
 * hands row creation and binding to one DefaultAdapterDelegate, which reports taps through
 * onApply.
 */
package com.norrirel.presentation.dialogs.bottomSheet.default_.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class BottomSheetAdapter(onApply: (Array<String>) -> Unit) :
    ListDelegationAdapter<List<ListBottomSheetItem>>() {

    private val defaultAdapterDelegate = DefaultAdapterDelegate(onApply)
    private val itemList: MutableList<ListBottomSheetItem.DefaultItem> = mutableListOf()

    init {
        // items starts as a mutable list so that appendItems can cast it and refill it in place,
        // replacing the old contents.
        items = mutableListOf()
        delegatesManager.addDelegate(defaultAdapterDelegate)
    }

    fun appendItems(data: List<DefaultItemModel>) {
        (items as MutableList<ListBottomSheetItem>).clear()
        itemList.clear()
        val newItems = data.map { ListBottomSheetItem.DefaultItem(it) }
        (items as MutableList<ListBottomSheetItem>).addAll(newItems)
        itemList.addAll(newItems)
        notifyDataSetChanged()
    }
}
