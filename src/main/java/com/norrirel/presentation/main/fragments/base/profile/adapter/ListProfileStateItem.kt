/*
 * Closed set of rows for the profile settings list: a section heading taken from a string
 * resource, or a setting row whose model may be null and which carries a highlight flag.
 */
package com.norrirel.presentation.main.fragments.base.profile.adapter

import androidx.annotation.StringRes

import com.norrirel.models.profile.ProfileSettingUIModel

sealed class ListProfileStateItem {

    /**
     * Объект для заголовка
     */
    class TitleItem(@StringRes var titleRes: Int) : ListProfileStateItem() {
        /**
         * Lets a heading be destructured into its string resource id.
         */
        operator fun component1() = titleRes
    }

    class ProfileItem (var items: ProfileSettingUIModel?, var isAllocated: Boolean) : ListProfileStateItem()

}
