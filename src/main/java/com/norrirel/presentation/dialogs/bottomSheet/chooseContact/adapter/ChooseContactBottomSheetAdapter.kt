/*
 * Lists paged contacts in a bottom sheet and passes the tapped one to onApply. The diff callback
 * decides which rows rebind, and onBindViewHolder marks rows whose id equals contactId and stores
 * that position in selectedItem. The click handler reads that shared position and replaces it
 * before notifying both rows.
 */
package com.norrirel.presentation.dialogs.bottomSheet.chooseContact.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.norrirel.databinding.ItemChoosingAccessoryListBinding
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.utils.formatTextIc

class ChooseContactBottomSheetAdapter(
    val contactId: String?,
    val onApply: (ContactItemModel) -> Unit,
) : PagingDataAdapter<ContactItemModel, ChooseContactBottomSheetAdapter.BottomSheetViewHolder>(
    ChoosingAccessoryDiffCallback
) {

    // Position of the currently selected contact, refreshed when another row is clicked
    private var selectedItem: Int = 0

    inner class BottomSheetViewHolder(val binding: ItemChoosingAccessoryListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ContactItemModel) {
            binding.tvTitle.text = item.firstName
            // Icon and initials appear only for a non-empty id; INVISIBLE keeps their layout
            // space.
            if (!item.id.isNullOrEmpty()) {
                binding.ivIcon.visibility = View.VISIBLE
                binding.defaultTextIc.visibility = View.VISIBLE
            } else {
                binding.ivIcon.visibility = View.INVISIBLE
                binding.defaultTextIc.visibility = View.INVISIBLE
            }
            binding.defaultTextIc.text = formatTextIc(item.firstName).uppercase()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetViewHolder {
        val binding =
            ItemChoosingAccessoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BottomSheetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BottomSheetViewHolder, position: Int) {
        // Null means a paging placeholder not yet loaded; that row stays unbound.
        val item = getItem(position) ?: return
        // Case-sensitive; Kotlin's nullable equals also counts a null contactId and a null id as
        // equal.
        holder.binding.ivSelected.visibility = if(contactId.equals(item.id,false)){
            selectedItem = position
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        holder.itemView.setOnClickListener {
            // Rebinds the old row, then records and rebinds the tapped row using its position at
            // click time.
            notifyItemChanged(selectedItem)
            selectedItem = holder.layoutPosition
            notifyItemChanged(selectedItem)
            // Skipped if paging has no loaded item at that position.
            getItem(selectedItem)?.let { onApply(it) }
        }
        holder.bind(item)
    }


    object ChoosingAccessoryDiffCallback : DiffUtil.ItemCallback<ContactItemModel>() {
        override fun areItemsTheSame(oldItem: ContactItemModel, newItem: ContactItemModel): Boolean {
            return oldItem.id.equals(newItem.id, false)
        }

        override fun areContentsTheSame(oldItem: ContactItemModel, newItem: ContactItemModel): Boolean {
            // Only firstName counts as content, so changes to other fields don't rebind a row.
            return oldItem.firstName.equals(newItem.firstName, false)
        }
    }
}
