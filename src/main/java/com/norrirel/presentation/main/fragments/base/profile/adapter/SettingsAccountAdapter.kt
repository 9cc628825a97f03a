/*
 * Builds the fixed profile settings screen as one flat list of headings and setting rows, drawn by
 * two delegates registered in init. initData empties the list, fills it in a set order and then
 * redraws everything. Clicks reach the caller only as list positions, so what each position means
 * depends on that order. Each section marks its first and last rows FrameTop and FrameBottom, so
 * the row delegate draws them as one block.
 */
package com.norrirel.presentation.main.fragments.base.profile.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.norrirel.R
import com.norrirel.models.profile.ProfileSettingUIModel
import com.norrirel.presentation.main.fragments.base.profile.adapter.SettingsAccountAdapter.ContainerShape.Default
import com.norrirel.presentation.main.fragments.base.profile.adapter.SettingsAccountAdapter.ContainerShape.FrameAll
import com.norrirel.presentation.main.fragments.base.profile.adapter.SettingsAccountAdapter.ContainerShape.FrameBottom
import com.norrirel.presentation.main.fragments.base.profile.adapter.SettingsAccountAdapter.ContainerShape.FrameTop

/**
 * itemClick receives the adapter position; after initData, for example, 11 is the logout row and 4
 * and 7 are headings.
 */
class SettingsAccountAdapter(itemClick: (Int) -> Unit) :
    ListDelegationAdapter<MutableList<ListProfileStateItem>>() {

    private val titleItem = TitleSettingAdapterDelegate()
    private val settingItem = ProfileSettingAdapterDelegate(itemClick = itemClick)

    /**
     * The section lists are built on first use and then reused on every initData.
     */
    private val itemsProfileSetting by lazy {
        listOf(
            ProfileSettingUIModel(
                id = 1,
                iconRes = R.drawable.ic_account,
                titleRes = R.string.title_account,
                profileFrame = FrameTop
            ),
            ProfileSettingUIModel(
                id = 2,
                iconRes = R.drawable.ic_setting_gray,
                titleRes = R.string.title_decoration_app,
                profileFrame = Default
            ),
            ProfileSettingUIModel(
                id = 3,
                iconRes = R.drawable.ic_notification_on,
                titleRes = R.string.title_notifications,
                profileFrame = Default
            ),
            ProfileSettingUIModel(
                id = 4,
                iconRes = R.drawable.ic_lock,
                titleRes = R.string.title_security,
                profileFrame = FrameBottom
            )
        )
    }

    private val itemsSupport by lazy {
        listOf(
            ProfileSettingUIModel(
                id = 1,
                iconRes = R.drawable.ic_question,
                titleRes = R.string.title_android_duide,
                profileFrame = FrameTop
            ),
            ProfileSettingUIModel(
                id = 2,
                iconRes = R.drawable.ic_setting_gray,
                titleRes = R.string.title_blog,
                profileFrame = FrameBottom
            )
        )
    }

    /**
     * Ids here start at 2, and ids repeat across sections, so ids alone do not identify a row;
     * callers get positions instead.
     */
    private val itemsMore by lazy {
        listOf(
            ProfileSettingUIModel(
                id = 2,
                iconRes = R.drawable.ic_police_gray,
                titleRes = R.string.title_header_privacy_policy,
                profileFrame = FrameTop
            ),
            ProfileSettingUIModel(
                id = 3,
                iconRes = R.drawable.ic_sloy_gray,
                titleRes = R.string.title_about_app,
                profileFrame = FrameBottom
            )
        )
    }

    /**
     * Relies on init having set items; the !! would throw if items were null.
     */
    fun clear() {
        this.items!!.clear()
        notifyDataSetChanged()
    }

    /**
     * Clears first, so repeated calls never duplicate rows.
     */
    fun initData() {

        /**
         * Очистка списка
         */
        items!!.clear()

        // Every section row starts with the flag false, so its title is drawn in the default
        // black.
        items!!.addAll(itemsProfileSetting.map { ListProfileStateItem.ProfileItem(it, false) })
        items!!.add(ListProfileStateItem.TitleItem(R.string.title_support))
        items!!.addAll(itemsSupport.map { ListProfileStateItem.ProfileItem(it, false) })
        items!!.add(ListProfileStateItem.TitleItem(R.string.title_more))
        items!!.addAll(itemsMore.map { ListProfileStateItem.ProfileItem(it, false) })
        // A null model renders as an empty spacer row, one before and one after logout.
        items!!.add(ListProfileStateItem.ProfileItem(null, false))
        // Logout uses FrameAll to stand as its own block and sets the flag to true so its title is
        // red.
        items!!.add(ListProfileStateItem.ProfileItem(
            ProfileSettingUIModel(
                id = 1,
                iconRes = R.drawable.ic_exit,
                titleRes = R.string.title_logout,
                profileFrame = FrameAll
            ),
            true
        ))
        items!!.add(ListProfileStateItem.ProfileItem(null, false))

        // Resulting order: 4 account rows, Support heading, 2 rows, More heading, 2 rows, spacer,
        // logout, spacer, which is 13 items at positions 0 to 12.
        notifyDataSetChanged()
    }

    /**
     * init runs after the property initializers above, and items must be non-null before clear or
     * initData is called.
     */
    init {
        /**
         * Создан Главный список
         */
        items = mutableListOf()

        /**
         * Добавление других адаптеров
         */
        delegatesManager
            .addDelegate(titleItem)
            .addDelegate(settingItem)
    }

    /**
     * Frame shape of a row's background; the row delegate keeps the existing background for
     * NoFrame and uses background_border for Default.
     */
    enum class ContainerShape { NoFrame, Default, FrameAll, FrameTop, FrameBottom }
}
