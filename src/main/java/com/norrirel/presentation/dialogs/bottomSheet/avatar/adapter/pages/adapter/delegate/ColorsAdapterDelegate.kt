/*
 * Renders a block of avatar background colors as a grid of tappable cells inside one RecyclerView
 * row, for items that are DiffColorsBlockComponent. On bind, setupUI clears the GridLayout, sizes
 * it from the screen width, and adds one cell per entry of item.colors, placing each by a 1-based
 * row and column counter. A tap reports the color through onSelectColorListener, writes its id (or
 * null) into item.selectId, and reruns setupUI, so the check mark is redrawn from that shared
 * field rather than toggled on single views.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.adapter.pages.adapter.delegate

import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.test.knowledgebase.editor.model.DiffAvatarBaseItem
import com.test.knowledgebase.editor.model.DiffColorsBlockComponent
import com.norrirel.R
import com.norrirel.databinding.ItemColorsAvatarDelegateBinding
import com.norrirel.domain.models.base.avatar.ColorAvatarModel
import com.norrirel.utils.dp

class ColorsAdapterDelegate(
    val onSelectColorListener: (item: ColorAvatarModel?) -> Unit
): AbsListItemAdapterDelegate<DiffColorsBlockComponent, DiffAvatarBaseItem, ColorsAdapterDelegate.ViewHolder>() {

    override fun isForViewType(
        item: DiffAvatarBaseItem,
        items: MutableList<DiffAvatarBaseItem>,
        position: Int
    ): Boolean {
        return item is DiffColorsBlockComponent
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding =
            ItemColorsAvatarDelegateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        item: DiffColorsBlockComponent,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    inner class ViewHolder(
        val binding: ItemColorsAvatarDelegateBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DiffColorsBlockComponent) {
            setupUI(item)
        }

        fun setupUI(item: DiffColorsBlockComponent) {
            val sizeIcon = dp(40)
            val margin = dp(18)
            val columnCount = getCountColumn(sizeIcon, margin)
            // Cells from an earlier bind or tap are dropped first; setupUI reruns on every tap, so
            // without this the grid would keep growing.
            binding.glLayout.removeAllViews()
            binding.glLayout.columnCount = columnCount
            // One extra row is always reserved; for example 12 colors in 5 columns give 12 / 5 + 1
            // = 3 rows.
            binding.glLayout.rowCount = (item.colors.size / columnCount) + 1
            var row = 1
            var column = 1
            // The counters wrap after columnCount cells, so with 5 columns the sixth color lands
            // at row 2, column 1.
            item.colors.forEach { color ->
                if (column > columnCount) {
                    row += 1
                    column = 1
                }
                val viewImage = getViewImageView(row, column, sizeIcon, margin, color, item)
                binding.glLayout.addView(viewImage)
                column += 1
            }
        }

        // Number of color cells that fit into the screen width
        fun getCountColumn(sizeIcon: Int, margin: Int): Int {
            // Integer division drops any leftover width; with a sizeIcon of 120 and a margin of 54
            // each cell takes 174, so a width of 1000 gives 5 columns.
            val width = Resources.getSystem().displayMetrics.widthPixels - (dp(32) - margin)
            return width / (sizeIcon + margin)
        }

        fun getViewImageView(
            row: Int,
            column: Int,
            sizeIcon: Int,
            margin: Int,
            color: ColorAvatarModel?,
            item: DiffColorsBlockComponent
        ): LinearLayout {
            val linearLayout = LinearLayout(itemView.context)
            val imageView = ImageView(itemView.context)

            // GridLayout specs are 0-based while the counters start at 1, hence the minus one;
            // weight 1f lets the cells share spare width in their row.
            val params = GridLayout.LayoutParams(
                GridLayout.spec(row - 1, GridLayout.FILL, 1f),
                GridLayout.spec(column - 1, GridLayout.FILL, 1f)
            )

            val paramsImage = LinearLayout.LayoutParams(sizeIcon, sizeIcon)
            linearLayout.transitionName = "${row}|${column}"
            linearLayout.layoutParams = params
            imageView.layoutParams = paramsImage

            // A null entry stands for the no-color choice: it shows a fixed icon without padding,
            // and tapping it clears the selection.
            if (color == null) {
                imageView.setImageResource(R.drawable.ic_no_color)
                imageView.setPadding(0, 0, 0, 0)
                linearLayout.setOnClickListener {
                    onSelectColorListener.invoke(null)
                    item.selectId = null
                    setupUI(item)
                }
            } else {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.setBackgroundResource(R.drawable.background_oval_avatar_color)
                // Only the cell whose id equals item.selectId gets the check drawable; the others
                // get no image, leaving just the tinted oval.
                val drawable = if (item.selectId != null && item.selectId.equals(color.id)) {
                    ContextCompat.getDrawable(itemView.context, R.drawable.ic_selected)
                } else {
                    null
                }
                imageView.setImageDrawable(drawable)
                // The white filter tints the check icon so it stands out on the colored
                // background.
                imageView.setColorFilter(Color.WHITE)
                // mutate gives this cell its own drawable state, so tinting one oval does not
                // recolor others loaded from the same resource; parseColor throws
                // IllegalArgumentException if backgroundHex is not a valid color string.
                imageView.background.mutate().setTint(Color.parseColor(color.backgroundHex))
                val p = itemView.resources.getDimensionPixelSize(R.dimen.default_size_8dp)
                imageView.setPadding(p, p, p, p)
                linearLayout.setOnClickListener {
                    onSelectColorListener.invoke(color)
                    item.selectId = color.id
                    setupUI(item)
                }
            }

            // Half the margin on each side adds up to a full margin between neighboring cells.
            val m = (margin / 2)
            val p = itemView.resources.getDimensionPixelSize(R.dimen.default_size_6dp)
            linearLayout.setPadding(m, p, m, p)
            linearLayout.addView(imageView)
            return linearLayout
        }
    }
}
