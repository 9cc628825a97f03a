/*
 * Builds the list row where a funnel and then its statuses are picked inside a horizontal scroll
 * view, and reports the tapped step through a callback. onBindViewHolder fills the row through the
 * holder's bind and wires the two buttons. It then adds a one-time layout check and a scroll
 * listener, which set the background and the edge shadows from the content width and the scroll
 * position. Per-row state lives only in the holder's views.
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
import com.norrirel.databinding.ItemFunnelAttributeBinding
import com.norrirel.presentation.main.adapter.attributes.model.DiffAttributeBaseItem
import com.norrirel.presentation.main.adapter.attributes.model.DiffAttributeFunnel
import com.norrirel.utils.formatTextIc
import com.norrirel.utils.getString

/**
 * clickListener receives 1 for the funnel button and 2 for the statuses button.
 */
class AttributeFunnelAdapterDelegate(val clickListener: (type: Int) -> Unit) :
    AbsListItemAdapterDelegate<DiffAttributeFunnel, DiffAttributeBaseItem, AttributeFunnelAdapterDelegate.ViewHolder>() {

    override fun isForViewType(
        item: DiffAttributeBaseItem, items: List<DiffAttributeBaseItem>, position: Int
    ): Boolean {
        return item is DiffAttributeFunnel
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemFunnelAttributeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        item: DiffAttributeFunnel, holder: ViewHolder, payloads: MutableList<Any>
    ) {
        holder.bind(holder.position, item)

        // Each bind replaces the previous click handlers rather than adding more.
        holder.binding.btnFunnel.setOnClickListener {
            clickListener.invoke(1)
        }

        holder.binding.btnStatuses.setOnClickListener {
            clickListener.invoke(2)
        }

        // Отлеживаем изменение размера при отрисовке для расчёта доступен ли скрол
        val vto = holder.binding.scrollView.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the comparison runs once per
                // bind, after the views have been measured.
                holder.binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // This is true when the content is wider than the visible area, for example 280
                // against 400. That case turns on the background and the right shadow. Otherwise
                // both shadows and the background are cleared.
                if (holder.binding.scrollView.measuredWidth < holder.binding.layoutLinear.width) {
                    holder.binding.scrollView.background =
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.background_choosing_accessory
                        )
                    holder.binding.viewShadowRight.visibility = View.VISIBLE
                } else {
                    holder.binding.viewShadowLeft.visibility = View.INVISIBLE
                    holder.binding.viewShadowRight.visibility = View.INVISIBLE

                    holder.binding.scrollView.background = null
                }
            }
        })

        // Shadows track the scroll position. The last child's right edge marks the end of the
        // content.
        // The view's own listener, so each bind replaces the previous one.
        holder.binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            val view: View =
                holder.binding.scrollView.getChildAt(holder.binding.scrollView.childCount - 1)
            val scrollX = holder.binding.scrollView.scrollX
            // delta is the content width still hidden on the right. With the last child's right at
            // 400, a width of 280 and scrollX 60, delta is 60. At scrollX 120, delta is 0.
            val delta: Int =
                view.right - (holder.binding.scrollView.width + holder.binding.scrollView.scrollX)

            // At the left edge only the left shadow is hidden, and at the right end only the right
            // shadow is hidden. In between, both are shown.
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

    inner class ViewHolder(val binding: ItemFunnelAttributeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: DiffAttributeFunnel) {
            binding.ivAttribute.setImageDrawable(item.drawableAttribute)

            // Without a funnel title, the statuses button and the first divider are hidden, and a
            // hint takes the place of the text.
            if (item.titleOne.isNullOrEmpty()) {
                binding.btnStatuses.visibility = View.GONE
                binding.ivDivider1.visibility = View.GONE
                binding.tvFunnel.text = ""
                binding.tvFunnel.hint = getString(R.string.without_funnel)
            } else {
                binding.tvFunnel.text = item.titleOne
                binding.tvFunnel.hint = ""

                binding.ivDivider1.visibility = View.VISIBLE
                binding.btnStatuses.visibility = View.VISIBLE
            }

            // This block changes no visibility. With titleOne empty and titleTwo set, the statuses
            // text is filled in while btnStatuses stays hidden.
            if (item.titleTwo.isNullOrEmpty()) {
                binding.tvStatuses.text = ""
                binding.tvStatuses.hint = getString(R.string.text_select_boards)
            } else {
                binding.tvStatuses.text = item.titleTwo
                binding.tvStatuses.hint = ""

                // defaultTextIc is written only in this branch. When titleTwo is empty, the view
                // keeps the text it already had.
                binding.defaultTextIc.text = formatTextIc(item.titleTwo).uppercase()
            }

            // With no image request the funnel icon is hidden. Otherwise the icon is shown and the
            // request loads into it.
            if (item.requestBuilder == null) {
                binding.ivIconFunnel.visibility = View.GONE
            } else {
                binding.ivIconFunnel.visibility = View.VISIBLE
                item.requestBuilder?.into(binding.ivIconFunnel)
            }
        }
    }
}
