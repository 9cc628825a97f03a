package com.norrirel.features.main.task_manager.file_manager.di

import com.norrirel.features.main.task_manager.file_manager.navigation.FileTaskManagerApi
import com.norrirel.features.main.task_manager.file_manager.navigation.FileTaskManagerApiImpl

import dagger.Module
import dagger.Provides

@Module
object UiModule {

    /**
     * There is no scope annotation, so each injection gets a new FileTaskManagerApiImpl.
     */
    @Provides
    fun provideFileTaskManagerApiImpl(): FileTaskManagerApi {
        return FileTaskManagerApiImpl()
    }
}
