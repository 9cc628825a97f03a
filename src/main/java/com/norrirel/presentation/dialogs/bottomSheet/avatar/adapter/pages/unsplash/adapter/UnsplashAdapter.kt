/*
 * Shows paged Unsplash results as thumbnails with an author caption and reports taps through the
 * constructor callback. PagingDataAdapter feeds the items, UnsplashDiffCallback decides which rows
 * changed, and each bind loads the image with Glide and rebuilds the caption.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.unsplash.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.norrirel.databinding.ItemCoverUnsplashBinding
import com.norrirel.domain.models.base.avatar.UnsplashItemModel

class UnsplashAdapter(val onClickListener: (UnsplashItemModel) -> Unit):
        PagingDataAdapter<UnsplashItemModel, UnsplashAdapter.UnsplashViewHolder>(UnsplashDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnsplashViewHolder {
        return UnsplashViewHolder(
            ItemCoverUnsplashBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * getItem returns null for placeholder positions; those rows are not bound and keep whatever a
     * recycled holder showed before.
     */
    override fun onBindViewHolder(holder: UnsplashViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null){
            // The listener is replaced on every bind so it captures the current item, not one from
            // an earlier position of a recycled holder.
            holder.itemView.setOnClickListener {
                onClickListener.invoke(item)
            }
            holder.bind(item)
        }
    }


    inner class UnsplashViewHolder(val binding: ItemCoverUnsplashBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: UnsplashItemModel) {
            // Cropping runs before rounding, so the corners are cut on the final filled image; ALL
            // caches both source and transformed data on disk.
            Glide.with(binding.root.context)
                .load(item.thumbUrl)
                .apply(RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(binding.root.resources.getDimensionPixelSize(com.norrirel.R.dimen.default_size_4dp))
                ))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivUnsplash)
            // A missing author or URL becomes an empty string, so the caption shows only the label
            // and colon.
            binding.tvAuthor.text = formatTitleCover(item.authorName ?: "", item.unsplashUrl ?: "")
        }


        private fun formatTitleCover(author: String, thumbUrl: String): SpannableStringBuilder {
            val spannableStringBuilder = SpannableStringBuilder()

            spannableStringBuilder.append("${itemView.context.getString(com.norrirel.R.string.title_author)}: $author")
            spannableStringBuilder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }
                },
                spannableStringBuilder.length - author.length,
                spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return spannableStringBuilder
        }
    }

    object UnsplashDiffCallback: DiffUtil.ItemCallback<UnsplashItemModel>() {
        override fun areItemsTheSame(
            oldItem: UnsplashItemModel,
            newItem: UnsplashItemModel
        ): Boolean {
            // Rows with the same id count as one item, so it is updated rather than removed and
            // reinserted.
            return oldItem.id.equals(newItem.id)
        }

        override fun areContentsTheSame(
            oldItem: UnsplashItemModel,
            newItem: UnsplashItemModel
        ): Boolean {
            // Contents are compared by hash code, so items with equal hashes are treated as
            // unchanged and are not rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }

    }

}
