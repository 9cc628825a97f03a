/*
 * Builds the list row where a project, then a board, then a column are picked inside a horizontal
 * scroll view, and reports the tapped step through a callback. onBindViewHolder first fills texts,
 * hints and visibilities through the holder's bind, then wires the buttons. It then adds a
 * one-time layout check and a scroll listener, which together set the background and the left and
 * right edge shadows. All per-row state lives in the holder's views, so each bind has to reset
 * whatever an earlier item set.
 */
package com.norrirel.presentation.main.adapter.attributes.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.norrirel.R
import com.norrirel.databinding.ItemChoosingAccessoryAttributeBinding
import com.norrirel.presentation.main.adapter.attributes.model.DiffAttributeBaseItem
import com.norrirel.presentation.main.adapter.attributes.model.DiffAttributeChoosingAccessory
import com.norrirel.utils.getString

/**
 * clickListener receives 1 for the project button, 2 for the board button and 3 for the column
 * button. The delegate keeps no other state.
 */
class AttributeChoosingAccessoryAdapterDelegate(val clickListener: (type: Int) -> Unit) :
    AbsListItemAdapterDelegate<DiffAttributeChoosingAccessory, DiffAttributeBaseItem, AttributeChoosingAccessoryAdapterDelegate.ViewHolder>() {

    override fun isForViewType(
        item: DiffAttributeBaseItem, items: List<DiffAttributeBaseItem>, position: Int
    ): Boolean {
        return item is DiffAttributeChoosingAccessory
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemChoosingAccessoryAttributeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        item: DiffAttributeChoosingAccessory, holder: ViewHolder, payloads: MutableList<Any>
    ) {
        holder.bind(holder.position, item)

        // setOnClickListener replaces any earlier handler, so rebinding a recycled holder does not
        // stack listeners.
        holder.binding.btnProject.setOnClickListener {
            clickListener.invoke(1)
        }

        holder.binding.btnBoard.setOnClickListener {
            clickListener.invoke(2)
        }

        holder.binding.btnColumn.setOnClickListener {
            clickListener.invoke(3)
        }

        // Отлеживаем изменение размера при отрисовке для расчёта доступен ли скрол
        val vto = holder.binding.scrollView.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the width check runs once per
                // bind, after layout has given the views their real widths. If it stayed attached,
                // it would run again on every later layout pass.
                holder.binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // A scroll view narrower than its content means the row can scroll. For example, a
                // measured width of 300 with content 450 wide sets the background and shows the
                // right shadow.
                if (holder.binding.scrollView.measuredWidth < holder.binding.layoutLinear.width) {
                    holder.binding.scrollView.background =
                        ContextCompat.getDrawable(holder.itemView.context, R.drawable.background_choosing_accessory)
                    holder.binding.viewShadowRight.visibility = View.VISIBLE
                } else {
                    holder.binding.viewShadowLeft.visibility = View.INVISIBLE
                    holder.binding.viewShadowRight.visibility = View.INVISIBLE

                    holder.binding.scrollView.background = null
                }
            }
        })

        // Shadows follow the scroll position. The last child's right edge is taken as the end of
        // the content.
        // The view's own listener, so each bind replaces the previous one.
        holder.binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            val view: View =
                holder.binding.scrollView.getChildAt(holder.binding.scrollView.childCount - 1)
            val scrollX = holder.binding.scrollView.scrollX
            // delta is how much content is still hidden past the right edge. With the last child's
            // right at 450 and a width of 300, scrollX 100 gives delta 50. At scrollX 150, delta
            // is 0, which is the end.
            val delta: Int =
                view.right - (holder.binding.scrollView.width + holder.binding.scrollView.scrollX)

            // The branches are exclusive. At the left edge only the left shadow changes, and the
            // right one keeps its last state. At the right end only the right shadow changes. In
            // between, both are shown.
            if (scrollX <= 0) {
                holder.binding.viewShadowLeft.visibility = View.INVISIBLE
            } else if (delta <= 0) {
                holder.binding.viewShadowRight.visibility = View.INVISIBLE
            } else {
                holder.binding.viewShadowLeft.visibility = View.VISIBLE
                holder.binding.viewShadowRight.visibility = View.VISIBLE
            }
        }
    }

    inner class ViewHolder(val binding: ItemChoosingAccessoryAttributeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: DiffAttributeChoosingAccessory) {
            binding.ivAttribute.setImageDrawable(item.drawableAttribute)

            // The three title blocks run in order, and a later block can show views that an
            // earlier one hid. The final visibility therefore depends on all three titles.
            if (item.titleOne.isNullOrEmpty()) {
                binding.btnColumn.visibility = View.GONE
                binding.btnBoard.visibility = View.GONE
                binding.ivDivider1.visibility = View.GONE
                binding.ivDivider2.visibility = View.GONE
                binding.tvProject.text = ""
                binding.tvProject.hint = getString(R.string.without_project)
            } else {
                binding.tvProject.text = item.titleOne
                binding.tvProject.hint = ""

                binding.ivDivider1.visibility = View.VISIBLE
                binding.btnBoard.visibility = View.VISIBLE
            }

            if (item.titleTwo.isNullOrEmpty()) {
                binding.btnColumn.visibility = View.GONE
                binding.tvBoard.text = ""
                binding.tvBoard.hint = getString(R.string.text_select_boards)
                binding.ivDivider2.visibility = View.GONE
            } else {
                // Suppose titleOne is empty and titleTwo is set. The first block hid btnBoard, and
                // this branch shows it again together with the column button and divider2, while
                // divider1 stays hidden.
                binding.btnBoard.visibility = View.VISIBLE
                binding.tvBoard.text = item.titleTwo
                binding.tvBoard.hint = ""

                binding.ivDivider2.visibility = View.VISIBLE
                binding.btnColumn.visibility = View.VISIBLE
            }

            if (item.titleTree.isNullOrEmpty()) {
                binding.tvColumn.text = ""
                binding.tvColumn.hint = getString(R.string.text_select_column)
            } else {
                // A column title also makes the board button visible, whatever the first two
                // titles were.
                binding.btnBoard.visibility = View.VISIBLE
                binding.tvColumn.text = item.titleTree
                binding.tvColumn.hint = ""
            }

            // With no image request the project icon is hidden. Otherwise the icon is shown and
            // the request loads into it.
            if (item.requestBuilder == null) {
                binding.ivIconProject.visibility = View.GONE
            } else {
                binding.ivIconProject.visibility = View.VISIBLE
                item.requestBuilder?.into(binding.ivIconProject)
            }
        }
    }
}
