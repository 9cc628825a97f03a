/*
 * Returns a suspend lambda that writes its argument, null included, into descriptionUrl.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

internal fun DealSettingsViewModel.descriptionUrlSetter(): suspend (String?) -> Unit = { desc ->
    descriptionUrl.value = desc
}
