/*
 * Stores the given URL in the view model's descriptionUrl value when invoked.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

internal class DescriptionUrlUpdater(
    private val viewModel: TaskSettingsViewModel
) {
    suspend operator fun invoke(url: String) {
        viewModel.descriptionUrl.value = url
    }
}
