/*
 * Shows projects in a bottom sheet with a check mark on the selected one, and reports the tapped
 * project's id, privacy flag, name, colour and avatar through onApply. The adapter tracks the
 * selected project's id and its row position. Each bind compares the row against that id, and a
 * tap moves both values and refreshes the old and new rows. The holder draws either the project
 * avatar or, when there is none, a tinted initial.
 */
package com.norrirel.presentation.dialogs.bottomSheet.project.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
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
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel

class ProjectsBottomSheetAdapter(
    val items: List<ProjectItemModel>,
    val id: Long,
    val onApply: (id: Long, isPrivate: Boolean, title: String?, color: String?, avatar: AvatarObjectBaseModel?) -> Unit
) :
    RecyclerView.Adapter<ProjectsBottomSheetAdapter.BottomSheetViewHolder>() {

    /**
     * Position of the last row seen holding the selected id. It starts at 0 even when no row
     * matches, so the first tap may only refresh row 0.
     */
    private var selectedItem = 0

    private var selectedId: Long = id

    class BottomSheetViewHolder(val binding: ItemBottomSheetWithImageListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        fun bind(item: ProjectItemModel) {
            binding.tvTitle.text = item.name
            // The Glide request, the tint and the initial are all reset, because a recycled holder
            // keeps whatever the previous project left.
            Glide.with(binding.root.context).clear(binding.ivIcon)
            binding.ivIcon.clearColorFilter()
            binding.defaultTextIc.text = ""

            // Rows whose id is zero or negative keep the cleared icon and show only their title.
            if (item.id > 0) {
                Glide.with(binding.root.context)
                    .load(
                        item.avatar?.images?.medium
                    )
                    .apply(
                        RequestOptions()
                            .transforms(
                                CenterCrop(),
                                RoundedCorners(binding.root.resources.getDimensionPixelSize(R.dimen.default_size_4dp))
                            )
                            .override(200, 200)
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivIcon)

                // Any exception in this fallback, such as a null name or a colour string that
                // Color.parseColor rejects, is caught, so the row keeps what was set before it.
                try {
                    // Without an avatar image, show the first letter of the name on the project colour
                    if (item.avatar?.images?.medium.isNullOrEmpty()) {
                        // The initial is the first character upper-cased, so "alpha" gives "A"; a
                        // one-character name is only upper-cased.
                        binding.defaultTextIc.text =
                            if (item.name?.length!! <= 1) item.name!!.uppercase() else item.name!!.substring(
                                0,
                                1
                            )
                            .uppercase()
                        binding.ivIcon.setColorFilter(
                            Color.parseColor(item.color),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetViewHolder {
        return BottomSheetViewHolder(
            ItemBottomSheetWithImageListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BottomSheetViewHolder, position: Int) {
        val item = items[position]

        // The check mark follows the selected id, initially the one given at construction.
        val isRole = item.id == selectedId
        if (isRole) {
            selectedItem = position
        }
        holder.binding.ivSelected.visibility = if (isRole) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The rebind happens later, after selectedId has moved, so the old row no longer
            // matches and loses its mark. For example, with row 2 selected and row 5 tapped, both
            // rows are notified, and only row 5 rebinds with the mark.
            notifyItemChanged(selectedItem)
            selectedId = item.id
            selectedItem = holder.layoutPosition
            notifyItemChanged(selectedItem)
            // Inside apply, id resolves to the project's own id, not the constructor id, and a
            // null isPrivate is passed as false.
            items[selectedItem].apply {
                onApply.invoke(id, isPrivate == true, name, color, avatar)
            }
        }

        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size
}
