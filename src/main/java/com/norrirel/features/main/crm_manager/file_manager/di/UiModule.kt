package com.norrirel.features.main.crm_manager.file_manager.di

import com.norrirel.features.main.crm_manager.file_manager.navigation.FileDealManagerApi
import com.norrirel.features.main.crm_manager.file_manager.navigation.FileDealManagerApiImpl

import dagger.Module
import dagger.Provides

@Module
object UiModule {

    /**
     * Unscoped provider: every injection point receives a new FileDealManagerApiImpl instance.
     */
    @Provides
    fun provideFileDealManagerApiImpl(): FileDealManagerApi {
        return FileDealManagerApiImpl()
    }

}
