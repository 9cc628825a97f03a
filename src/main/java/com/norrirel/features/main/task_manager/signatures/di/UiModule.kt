/*
 * Hilt module in the singleton component that binds SignaturesTaskManagerApi to
 * SignaturesTaskManagerApiImpl, so callers depend only on the interface.
 */
package com.norrirel.features.main.task_manager.signatures.di

import com.norrirel.features.main.task_manager.signatures.navigation.SignaturesTaskManagerApi
import com.norrirel.features.main.task_manager.signatures.navigation.SignaturesTaskManagerApiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {
    /**
     * Unscoped, so Dagger builds a new instance for every injection.
     */
    @Provides
    fun provideSignaturesTaskManagerApiImpl(): SignaturesTaskManagerApi = SignaturesTaskManagerApiImpl()
}
