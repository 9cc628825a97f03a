package com.norrirel.features.main.task_manager.filter.di

import com.norrirel.features.main.task_manager.filter.navigation.FilterTaskApi
import com.norrirel.features.main.task_manager.filter.navigation.FilterTaskApiImpl

import dagger.Module
import dagger.Provides

@Module
object UiModule {
    /**
     * Unscoped provider, so each injection gets a new FilterTaskApiImpl behind the public
     * interface.
     */
    @Provides
    fun provideFilterApiImpl(): FilterTaskApi {
        return FilterTaskApiImpl()
    }
}
