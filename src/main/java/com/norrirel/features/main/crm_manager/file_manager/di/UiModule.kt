/*
 * Provides a Hilt module in the singleton component that supplies the file manager navigation API
 * interface through its implementation class.
 */
package com.norrirel.features.main.crm_manager.file_manager.di

import com.norrirel.features.main.crm_manager.file_manager.navigation.FileDealManagerApi
import com.norrirel.features.main.crm_manager.file_manager.navigation.FileDealManagerApiImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {

    /**
     * There is no scope annotation, so each injection point receives a new FileDealManagerApiImpl
     * instance.
     */
    @Provides
    fun provideFileDealManagerApiImpl(): FileDealManagerApi {
        return FileDealManagerApiImpl()
    }

}
