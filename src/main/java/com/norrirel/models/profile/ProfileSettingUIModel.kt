/*
 * Describes one profile settings row by id, two Int resource values, and a SettingsAccountAdapter
 * frame shape.
 */
package com.norrirel.models.profile

import com.norrirel.presentation.main.fragments.base.profile.adapter.SettingsAccountAdapter

data class ProfileSettingUIModel(
    val id: Int,
    val iconRes: Int,
    val titleRes: Int,
    val profileFrame: SettingsAccountAdapter.ContainerShape)
