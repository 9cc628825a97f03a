/*
 * Lays out one block of avatar images as a grid inside a single recycler item. The delegate claims
 * DiffIconAndEmojiBlockComponent items, inflates the binding and passes each bound item to its
 * ViewHolder. The holder works out a column count from the full screen width and rebuilds the
 * GridLayout from scratch. It places one ImageView per model at a computed row and column, loads
 * each picture with Glide and forwards a tap on any image to the delegate's listener.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.adapter.delegate

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.test.knowledgebase.editor.model.DiffAvatarBaseItem
import com.test.knowledgebase.editor.model.DiffIconAndEmojiBlockComponent
import com.norrirel.R
import com.norrirel.databinding.ItemIconsAndEmojiDelegateBinding
import com.norrirel.domain.models.base.avatar.AvatarBaseModel
import com.norrirel.domain.models.base.avatar.EmojiItemModel
import com.norrirel.domain.models.base.avatar.IconAvatarsModel
import com.norrirel.domain.models.base.avatar.MainGalleriesItemModel
import com.norrirel.utils.dp

class IconsAndEmojiAdapterDelegate(var onClickListener: (AvatarBaseModel) -> Unit) :
    AbsListItemAdapterDelegate<DiffIconAndEmojiBlockComponent, DiffAvatarBaseItem, IconsAndEmojiAdapterDelegate.ViewHolder>() {

    override fun isForViewType(
        item: DiffAvatarBaseItem,
        items: MutableList<DiffAvatarBaseItem>,
        position: Int
    ): Boolean {
        return item is DiffIconAndEmojiBlockComponent
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemIconsAndEmojiDelegateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, onClickListener)
    }

    /**
     * Payloads are ignored, so every bind, partial or full, rebuilds the whole grid.
     */
    override fun onBindViewHolder(
        item: DiffIconAndEmojiBlockComponent,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }


    inner class ViewHolder(
        val binding: ItemIconsAndEmojiDelegateBinding,
        val onClickListener: (AvatarBaseModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemComponent: DiffIconAndEmojiBlockComponent) {
            setupIcons(itemComponent)
        }

        fun setupIcons(items: DiffIconAndEmojiBlockComponent) {
            val dpSize = dp(items.sizeIcon)
            val dpMargin = dp(items.margin)
            val countGrid = getCountColumn(dpSize, dpMargin)
            // Holders are reused, so views from the previously bound block must be removed first,
            // or images from both blocks would pile up.
            binding.glLayout.removeAllViews()
            binding.glLayout.columnCount = countGrid
            // Integer division plus one: with 10 models and 4 columns this gives 3 rows.
            binding.glLayout.rowCount = items.data.size / countGrid + 1
            // count and indexRow are 1-based. When count passes countGrid the position wraps to
            // column 1 of the next row, so with 4 columns the fifth model lands at row 2, column
            // 1.
            var count = 1
            var indexRow = 1
            items.data.forEach { model ->
                if (count > countGrid) {
                    indexRow += 1
                    count = 1
                }
                // Blocks with fewer than 5 models stay left-aligned with weight 0. Larger blocks
                // use FILL with weight 1, so the columns stretch to share the width.
                val aligment =
                    if (items.data.size < 5) GridLayout.LEFT
                    else
                        GridLayout.FILL
                val weight =
                    if (items.data.size < 5) 0.0f
                    else
                        1f


                val imageView = getViewImageView(
                    indexRow, count, dpSize, dpMargin, model, aligment, weight
                )
                binding.glLayout.addView(imageView)


                count++
            }
        }

        /**
         * Reads the whole display width from system resources, not the parent's width. With pixel
         * values such as screen 1080, dp(32) giving 96, item 90 and margin 48: (1080 - (96 - 48))
         * / (90 + 48) = 1032 / 138 = 7 columns.
         */
        fun getCountColumn(widthItem: Int, widthMargin: Int): Int {
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            return (screenWidth.minus(dp(32).minus(widthMargin))).div(widthItem + widthMargin)
        }

        fun getViewImageView(
            row: Int,
            column: Int,
            sizeIcon: Int,
            margin: Int,
            data: AvatarBaseModel,
            aligment: GridLayout.Alignment,
            weight: Float
        ): ImageView {
            val imageView = ImageView(itemView.context)
            // Grid specs are 0-based, so the 1-based row and column are shifted down by one.
            val p = GridLayout.LayoutParams(
                GridLayout.spec(row.minus(1), aligment, weight),
                GridLayout.spec(column.minus(1), aligment, weight)
            )
            imageView.transitionName = "$row|$column"
            imageView.layoutParams = p

            // Only these three model types carry a source URL.
            val url = when (data) {
                is EmojiItemModel -> {
                    data.urlOriginal
                }

                is IconAvatarsModel -> {
                    data.urlOriginal
                }

                is MainGalleriesItemModel -> {
                    data.urlOriginal
                }

                else -> {
                    ""
                }
            }

            // Center-crops, then rounds the corners by the 4dp dimension, and requests the image
            // at sizeIcon by sizeIcon pixels. Results are cached on disk.
            Glide.with(binding.root.context).load(url).apply(RequestOptions().apply {
                transforms(
                    CenterCrop(), RoundedCorners(
                        binding.root.resources.getDimensionPixelSize(R.dimen.default_size_4dp)
                    )
                )
                override(sizeIcon, sizeIcon)
            }).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)

            // Half the margin goes on each side, so neighbouring images end up a full margin
            // apart. Top and bottom get the 6dp dimension.
            imageView.setPadding(
                margin / 2,
                itemView.resources.getDimensionPixelSize(R.dimen.default_size_6dp),
                margin / 2,
                itemView.resources.getDimensionPixelSize(R.dimen.default_size_6dp),
            )
            imageView.setOnClickListener {
                onClickListener.invoke(data)
            }
            return imageView
        }
    }

}
