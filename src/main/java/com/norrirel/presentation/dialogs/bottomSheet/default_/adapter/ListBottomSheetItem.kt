/*
 * Sealed row type in which DefaultItem wraps one DefaultItemModel per list row.
 */
package com.norrirel.presentation.dialogs.bottomSheet.default_.adapter

sealed class ListBottomSheetItem {
    class DefaultItem(var parcelizeModel: DefaultItemModel) : ListBottomSheetItem()
}
