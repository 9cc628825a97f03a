/*
 * Renders the ProfileItem rows of the profile settings list for an AdapterDelegate-based
 * RecyclerView adapter. isForViewType claims only positions holding a ProfileItem, and
 * onCreateViewHolder inflates the row layout. onBindViewHolder attaches a click listener that
 * reports the row's position to itemClick, then hands the model and its flag to the holder. The
 * holder draws a background chosen by the item's frame shape, a gray-tinted icon and a title, or
 * blanks the row when the model is null.
 */
package com.norrirel.presentation.main.fragments.base.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.norrirel.R
import com.norrirel.models.profile.ProfileSettingUIModel
import com.norrirel.presentation.main.fragments.base.profile.adapter.SettingsAccountAdapter.ContainerShape.FrameAll
import com.norrirel.presentation.main.fragments.base.profile.adapter.SettingsAccountAdapter.ContainerShape.FrameBottom
import com.norrirel.presentation.main.fragments.base.profile.adapter.SettingsAccountAdapter.ContainerShape.FrameTop
import com.norrirel.presentation.main.fragments.base.profile.adapter.SettingsAccountAdapter.ContainerShape.NoFrame
import com.norrirel.utils.getString

class ProfileSettingAdapterDelegate(val itemClick: (Int) -> Unit) :
    AdapterDelegate<MutableList<ListProfileStateItem>>() {

    /**
     * Inflates with attachToRoot false, so RecyclerView itself adds the view to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ProfileSettingHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_settings_profile_list, parent, false)
        )
    }

    override fun onBindViewHolder(
        items: MutableList<ListProfileStateItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        // Both casts depend on isForViewType having matched only ProfileItem rows; any other
        // holder or row type would throw ClassCastException.
        val viewHolder = holder as ProfileSettingHolder
        val item = (items[position] as ListProfileStateItem.ProfileItem)
        // The lambda captures the position passed to this bind, so a row that moves without being
        // rebound still reports its old index.
        holder.itemView.setOnClickListener { itemClick.invoke(position) }
        viewHolder.bind(item.items,item.isAllocated)
    }

    override fun isForViewType(items: MutableList<ListProfileStateItem>, position: Int): Boolean {
        return items[position] is ListProfileStateItem.ProfileItem
    }


    /**
     * Each view lookup runs once, on first access, and is then cached for the life of this holder.
     */
    class ProfileSettingHolder(val view: View)  : RecyclerView.ViewHolder(view) {

        /**
         * Иконка настроек
         */
        private val ivIconSetting by lazy { view.findViewById<View>(R.id.ivIconSetting) as ImageView }

        /**
         * Наименование настройки
         */
        private val tvNameSetting by lazy { view.findViewById<View>(R.id.tvNameSetting) as TextView }

        /**
         * Item управления настройками
         */
        val llSetting by lazy { view.findViewById<View>(R.id.llSetting) as LinearLayout }

        /**
         * Holders are recycled, so the null branch resets the title, icon and background that a
         * filled row sets.
         */
        fun bind(item: ProfileSettingUIModel?, isAllocated: Boolean) {
            when(item){
                // A blank row clears its title, icon and background and resets its text color.
                null->{
                    tvNameSetting.text = ""
                    tvNameSetting.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.color_title_default_black)
                    )
                    ivIconSetting.setImageDrawable(null)
                    llSetting.background = null
                }
                else->{
                    // This if has no braces, so it guards only the background assignment below:
                    // for NoFrame the row keeps its current background, while the icon and title
                    // are still set.
                    if (NoFrame != item.profileFrame)

                    // Maps the frame to a drawable, for example FrameTop to background_top_filet;
                    // Default falls to else and gets background_border.
                    llSetting.background = ContextCompat.getDrawable(
                        view.context, when (item.profileFrame) {
                            FrameTop -> R.drawable.background_top_filet
                            FrameBottom -> R.drawable.background_bottom_filet
                            FrameAll -> R.drawable.background_filet
                            else -> R.drawable.background_border
                        }
                    )

                    ivIconSetting.setImageResource(item.iconRes)
                    // The gray tint is applied on every bind and overrides the icon's own colors.
                    ivIconSetting.setColorFilter(
                        ContextCompat.getColor(
                            view.context,
                            R.color.color_gray_icon
                        )
                    )

                    tvNameSetting.text = getString(item.titleRes)
                    // isAllocated chooses red over the default black; in the settings list only
                    // the logout row sets it.
                    tvNameSetting.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            if (isAllocated) R.color.color_red else R.color.color_title_default_black
                        )
                    )
                }
            }

        }
    }
}
