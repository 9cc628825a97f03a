/*
 * Shows mention candidates in a bottom sheet, each row with its title and logo, and reports a
 * tapped row through onApply. onCreateViewHolder inflates the shared image-list row layout.
 * onBindViewHolder hides that layout's check mark, wires the click and hands the item to the
 * holder's bind, which loads the logo with Glide.
 */
package com.norrirel.presentation.dialogs.bottomSheet.project.adapter

import android.annotation.SuppressLint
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
import com.norrirel.models.mention.MentionUIModel

class MentionBottomSheetAdapter(
    val items: List<MentionUIModel>,
    val onApply: (MentionUIModel) -> Unit
) :
    RecyclerView.Adapter<MentionBottomSheetAdapter.BottomSheetViewHolder>() {

    class BottomSheetViewHolder(val binding: ItemBottomSheetWithImageListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        fun bind(item: MentionUIModel) {
            binding.tvTitle.text = item.title

            // Rows are recycled, so any request still loading for an earlier item is cancelled
            // first; otherwise its image could land in this row.
            Glide.with(binding.root.context).clear(binding.ivIcon)
            // Only the exact type "user" gets a circular logo. Every other type gets a
            // centre-cropped image with rounded corners, requested at 200 by 200 pixels.
            if (item.type == "user") {
                Glide.with(binding.root.context)
                    .load(item.logo)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivIcon)

            } else {
                Glide.with(binding.root.context)
                    .load(item.logo)
                    .apply(
                        RequestOptions()
                            .transforms(
                                CenterCrop(),
                                RoundedCorners(
                                    binding.root.resources.getDimensionPixelSize(R.dimen.default_size_4dp)
                                )
                            )
                            .override(200, 200)
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivIcon)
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
        // Mentions have no selected state, so the check mark is hidden on every bind.
        holder.binding.ivSelected.visibility = View.GONE
        // The listener is replaced on each bind so it captures this row's current item.
        holder.itemView.setOnClickListener {
            onApply(item)
        }
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size
}
