/*
 * Tells Hilt, app-wide, to satisfy WorkerRepresentationApi with WorkerRepresentationApiImpl.
 */
package com.norrirel.features.main.worker.di

import com.norrirel.features.main.worker.navigation.WorkerRepresentationApi
import com.norrirel.features.main.worker.navigation.WorkerRepresentationApiImpl
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
internal object UiModule {

    /**
     * Unscoped, so Dagger builds a fresh WorkerRepresentationApiImpl for every injection.
     */
    @Provides
    fun provideWorkerRepresentationApiImpl(): WorkerRepresentationApi {
        return WorkerRepresentationApiImpl()
    }
}
