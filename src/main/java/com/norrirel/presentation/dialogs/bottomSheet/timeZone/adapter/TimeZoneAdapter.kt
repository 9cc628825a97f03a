/*
 * Shows time zone id strings in a list, marks the row whose id equals valueTimeZone and hands a
 * tapped row's id to onApply. The diff compares plain strings, so an id listed twice counts as the
 * same item. Each bind turns the id into a TimeZone, then sets a title from the id, a whole-hour
 * raw offset and the check icon. The marked id cannot change for this adapter's lifetime, because
 * valueTimeZone is a val.
 */
package com.norrirel.presentation.dialogs.bottomSheet.timeZone.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrirel.databinding.ItemTimeZoneListBinding
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TimeZoneAdapter(
    val valueTimeZone: String,
    val onApply: (value: String) -> Unit
) : ListAdapter<String, TimeZoneAdapter.TimeZoneViewHolder>(
    differCallback
) {

    companion object {
        /**
         * Both checks compare the whole string, because the id serves as both the item's identity
         * and its content.
         */
        private val differCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class TimeZoneViewHolder(val binding: ItemTimeZoneListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(valueTimeZone: String, item: String) {
            // An empty id stands for the device's default time zone
            val timeZone = if (item.isEmpty()) {
                TimeZone.getDefault()
            } else {
                TimeZone.getTimeZone(item)
            }
            // Only ids containing "/" get a title (others clear it), using the second segment: "America/New_York"
            // shows "New York", "America/Argentina/Buenos_Aires" shows "Argentina".
            val values = timeZone.id.split("/")
            if (values.size > 1) {
                binding.tvTitle.text = values[1].replace("_", " ")
            } else {
                binding.tvTitle.text = ""
            }
            // rawOffset leaves out daylight saving, and toHours truncates toward zero, so +5:30
            // (19800000 ms) shows as +5 and -3:30 shows as -3.
            val hours = TimeUnit.MILLISECONDS.toHours(timeZone.rawOffset.toLong())
            // Zero and positive hours get an explicit plus sign (+0, +5), and negative values
            // already carry their minus sign.
            binding.tvHours.text = if (hours > -1) "+$hours" else hours.toString()
            // The check uses the raw item, so an empty item matches only an empty valueTimeZone
            // and never the default zone's id.
            binding.ivSelected.isInvisible = valueTimeZone != item

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneViewHolder {
        return TimeZoneViewHolder(
            ItemTimeZoneListBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: TimeZoneViewHolder, position: Int) {
        val currentItem = getItem(position)
        currentItem?.apply {
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows.
            holder.itemView.setOnClickListener {
                onApply(this)
            }
            holder.bind(valueTimeZone, this)
        }
    }
}
