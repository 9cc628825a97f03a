/*
 * Hilt module that provides FileTaskManagerApi app-wide; the provider is unscoped, so each
 * injection point receives a new FileTaskManagerApiImpl.
 */
package com.norrirel.features.main.task_manager.file_manager.di

import com.norrirel.features.main.task_manager.file_manager.navigation.FileTaskManagerApi
import com.norrirel.features.main.task_manager.file_manager.navigation.FileTaskManagerApiImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {

    @Provides
    fun provideFileTaskManagerApiImpl(): FileTaskManagerApi {
        return FileTaskManagerApiImpl()
    }
}
