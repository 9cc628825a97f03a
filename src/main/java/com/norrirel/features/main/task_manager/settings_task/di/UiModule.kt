/*
 * Binds TaskSettingsApi to TaskSettingsApiImpl in Hilt's app-wide singleton component so the task
 * settings feature can be injected by its interface.
 */
package com.norrirel.features.main.task_manager.settings_task.di

import com.norrirel.features.main.task_manager.settings_task.navigation.TaskSettingsApi
import com.norrirel.features.main.task_manager.settings_task.navigation.TaskSettingsApiImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {
    /**
     * Without a scope annotation, each injection point gets a new instance.
     */
    @Provides
    fun provideTaskSettingsApiImpl(): TaskSettingsApi {
        return TaskSettingsApiImpl()
    }
}
