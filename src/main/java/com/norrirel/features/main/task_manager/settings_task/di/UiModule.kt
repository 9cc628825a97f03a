package com.norrirel.features.main.task_manager.settings_task.di

import com.norrirel.features.main.task_manager.settings_task.navigation.TaskSettingsApi
import com.norrirel.features.main.task_manager.settings_task.navigation.TaskSettingsApiImpl

import dagger.Module
import dagger.Provides

/**
 * Unscoped, so Dagger builds a new TaskSettingsApiImpl for every injection.
 */
@Module
object UiModule {
    @Provides
    fun provideTaskSettingsApiImpl(): TaskSettingsApi {
        return TaskSettingsApiImpl()
    }
}
