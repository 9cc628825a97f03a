/*
 * Renders the title rows of the profile settings list. isForViewType claims positions that hold a
 * TitleItem, onCreateViewHolder inflates the title layout, and onBindViewHolder passes the item's
 * string resource id to the holder.
 */
package com.norrirel.presentation.main.fragments.base.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.norrirel.R
import com.norrirel.utils.getString

class TitleSettingAdapterDelegate:
    AdapterDelegate<MutableList<ListProfileStateItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TitleSettingViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_title_setting_list,
                parent,
                false
            )
        )
    }

    /**
     * Both casts rely on isForViewType having matched this position first. Payloads are ignored,
     * so every bind resets the whole text.
     */
    override fun onBindViewHolder(
        items: MutableList<ListProfileStateItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as TitleSettingViewHolder).bind(
            (items[position] as ListProfileStateItem.TitleItem).titleRes
        )
    }

    override fun isForViewType(items: MutableList<ListProfileStateItem>, position: Int): Boolean {
        return items[position] is ListProfileStateItem.TitleItem
    }

    class TitleSettingViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The lazy lookup runs findViewById once, on the first bind, and reuses that view for
         * later binds.
         */
        private val titleItem by lazy { view.findViewById<TextView>(R.id.titleItem) }
        fun bind(@StringRes titleRes: Int) {
            titleItem.text = getString(titleRes)
        }
    }
}
