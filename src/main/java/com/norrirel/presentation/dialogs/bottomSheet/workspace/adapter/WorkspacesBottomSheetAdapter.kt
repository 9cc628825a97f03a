/*
 * Lists workspaces in a bottom sheet, with a cropped, rounded avatar in each row and a checkmark
 * on the selected workspace. The selection starts at the id passed in and is tracked both by id
 * and by adapter position. A row tap moves the checkmark by rebinding the old and new rows, then
 * reports the tapped workspace's id and name through onApply.
 */
package com.norrirel.presentation.dialogs.bottomSheet.workspace.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.norrirel.R
import com.norrirel.databinding.ItemBottomSheetWithImageListBinding
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel

class WorkspacesBottomSheetAdapter(
    val items: List<WorkspaceItemModel>,
    val id: Long,
    val userLogo: String,
    val onApply: (Long?, String?) -> Unit,
) : RecyclerView.Adapter<WorkspacesBottomSheetAdapter.BottomSheetViewHolder>() {


    /**
     * Starts at 0 and changes only when a row matching selectedId is bound or a row is clicked.
     */
    private var selectedItem = 0

    /**
     * The id decides where the checkmark goes; selectedItem only records where it was last seen,
     * so that the old row can be rebound.
     */
    private var selectedId: Long? = id

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BottomSheetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBottomSheetWithImageListBinding.inflate(inflater, parent, false)
        return BottomSheetViewHolder(binding, userLogo)
    }

    override fun onBindViewHolder(holder: BottomSheetViewHolder, position: Int) {
        val item = items[position]
        // The checkmark follows the currently selected id, initially the constructor id.
        val isSelected = item.id == selectedId
        if (isSelected) {
            selectedItem = position
        }
        holder.binding.ivSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // Example: with the checkmark on row 2, tapping row 5 rebinds row 2, hidden now
            // because its id no longer matches, and row 5, now shown.
            notifyItemChanged(selectedItem)
            selectedId = item.id
            // layoutPosition is read at tap time, because the position given at bind time may be
            // out of date once items move.
            selectedItem = holder.layoutPosition
            notifyItemChanged(selectedItem)
            val itemNew = items[selectedItem]
            onApply.invoke(itemNew.id, itemNew.name)
        }
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class BottomSheetViewHolder(
        val binding: ItemBottomSheetWithImageListBinding,
        val userLogo: String,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WorkspaceItemModel) {
            binding.tvTitle.text = item.name

            // CenterCrop runs before RoundedCorners, so the corners are rounded on the already
            // cropped image.
            val request = RequestOptions().transforms(
                CenterCrop(),
                RoundedCorners(
                    binding.root.context.resources.getDimensionPixelSize(
                        R.dimen.default_size_4dp
                    )
                )
            )

            // Clearing first cancels any load still pending for a recycled view, so an old avatar
            // cannot land on the new row.
            Glide.with(binding.root.context).clear(binding.ivIcon)
            Glide.with(binding.root.context)
                .load(
                    item.avatar?.images?.medium
                )
                .apply(request)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivIcon)
        }
    }

}
