package com.norrirel.features.main.worker.di

import com.norrirel.features.main.worker.navigation.WorkerRepresentationApi
import com.norrirel.features.main.worker.navigation.WorkerRepresentationApiImpl
import dagger.Module
import dagger.Provides

@Module
internal object UiModule {

    /**
     * No scope annotation, so each injection gets a new WorkerRepresentationApiImpl.
     */
    @Provides
    fun provideWorkerRepresentationApiImpl(): WorkerRepresentationApi {
        return WorkerRepresentationApiImpl()
    }
}
