/*
 * Binds the filter feature's navigation API so Hilt can inject it across the app.
 */
package com.norrirel.features.main.task_manager.filter.di

import com.norrirel.features.main.task_manager.filter.navigation.FilterTaskApi
import com.norrirel.features.main.task_manager.filter.navigation.FilterTaskApiImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {
    /**
     * Unscoped, so each injection point receives a new FilterTaskApiImpl instance.
     */
    @Provides
    fun provideFilterApiImpl(): FilterTaskApi {
        return FilterTaskApiImpl()
    }
}
