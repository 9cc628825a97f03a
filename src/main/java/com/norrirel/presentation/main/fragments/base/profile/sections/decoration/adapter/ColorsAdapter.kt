/*
 * Shows each ColorThemeStyle as a rounded color swatch in a RecyclerView row and marks one row as
 * selected with a framed overlay. The selection lives in two shared fields: selectValue, the
 * chosen item, which is taken from accentColor on the first bind, and selectedItem, the row
 * position it was last drawn at. A tap updates both, rebinds the old and new rows so only the new
 * one shows the frame, then reports the item through onClick.
 */
package com.norrirel.presentation.main.fragments.base.profile.sections.decoration.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norrirel.R
import com.norrirel.presentation.core.ColorThemeStyle
import com.norrirel.utils.convertDpToPixels
import com.norrirel.utils.getPrimaryColor

class ColorsAdapter(val accentColor: Int, val items: Array<ColorThemeStyle>, val onClick: (ColorThemeStyle) -> Unit) : RecyclerView.Adapter<ColorsAdapter.PassengerViewHolder>() {

    /**
     * Stays null while no item's id equals accentColor, so the lookup runs again on every bind and
     * no row is marked until the first tap.
     */
    private var selectValue: ColorThemeStyle? = null
    /**
     * Starts at 0, so a tap made before any selected row was bound also redraws row 0.
     */
    private var selectedItem = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder {
        return PassengerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_car_select_color,
                    parent, false
                )
        )
    }

    override fun onBindViewHolder(holder: PassengerViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = items[position]
        // Initial selection comes from the accent color passed in
        if (selectValue == null) {
            selectValue = items.find { it.id == accentColor }
        }

        // Rows are matched by id, so every item sharing the selected id shows the frame.
        val selected = selectValue?.id == item.id
        holder.ivSelect.visibility = if (selected) {
            // Set as a side effect of choosing visibility, so it always points at the last
            // selected row that was bound.
            selectedItem = position
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        // The else branch clears the frame, because a recycled holder may still carry it from an
        // earlier selected row.
        if (selected) {
            val gradientDrawable = GradientDrawable().apply {
                cornerRadius = holder.itemView.resources.getDimension(R.dimen.default_size_4dp)
                setStroke(convertDpToPixels(holder.itemView.context, 2F), holder.itemView.context.getPrimaryColor())
            }
            holder.ivSelect.background = gradientDrawable
        } else {
            holder.ivSelect.setBackgroundColor(Color.TRANSPARENT)
        }

        // selectValue changes before the old row is rebound, so that row redraws without the
        // frame. For example, with row 3 selected and row 5 tapped: row 3 is redrawn plain,
        // selectedItem becomes 5, and row 5 is redrawn framed.
        holder.ivColor.setOnClickListener {
            selectValue = item
            notifyItemChanged(selectedItem)
            selectedItem = holder.layoutPosition
            notifyItemChanged(selectedItem)
            onClick(item)
        }

        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    class PassengerViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        val ivColor: ImageView by lazy { view.findViewById(R.id.ivColor) }
        val ivSelect: ImageView by lazy { view.findViewById(R.id.ivSelect) }

        /**
         * item.code is read as a color resource id, and the stroke has zero width, so only the
         * fill and the corner radius show.
         */
        fun bind(item: ColorThemeStyle) {
            val drawable = GradientDrawable().apply {
                setColor(ContextCompat.getColor(itemView.context, item.code))
                cornerRadius = itemView.resources.getDimension(R.dimen.default_size_4dp)
                setStroke(0, itemView.context.getPrimaryColor())
            }
            ivColor.setImageDrawable(drawable)
        }
    }

}
