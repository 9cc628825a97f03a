/*
 * Hilt module installed in the singleton component that supplies DescriptionApi as a freshly
 * constructed DescriptionApiImpl.
 */
package com.norrirel.features.main.description.di

import com.norrirel.features.main.description.navigation.DescriptionApi
import com.norrirel.features.main.description.navigation.DescriptionApiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {

    /**
     * Unscoped, so each injection of DescriptionApi gets its own DescriptionApiImpl instance.
     */
    @Provides
    fun provideDescriptionApiImpl(): DescriptionApi = DescriptionApiImpl()
}
