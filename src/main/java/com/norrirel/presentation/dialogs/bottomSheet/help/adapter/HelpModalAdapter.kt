/*
 * A list adapter that shows each string of the submitted list as one row's title and diffs lists
 * by string equality.
 */
package com.norrirel.presentation.dialogs.bottomSheet.help.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrirel.databinding.ItemHelpModalBinding

/**
 * The help sheet's list of hints, one line each.
 */
class HelpModalAdapter : ListAdapter<String, HelpModalAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemHelpModalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list last passed to submitList.
        holder.binding.tvTitle.text = getItem(position)
    }

    class ViewHolder(val binding: ItemHelpModalBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            // Equal text counts as the same item, so a row whose text changes shows as a removal
            // plus an insertion, not an update.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
