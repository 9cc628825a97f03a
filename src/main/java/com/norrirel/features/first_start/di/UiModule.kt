/*
 * Hilt module that binds the first-start navigation interface to its implementation for app-wide
 * injection.
 */
package com.norrirel.features.first_start.di

import com.norrirel.features.first_start.navigation.OnFirstStartApi
import com.norrirel.features.first_start.navigation.OnFirstStartApiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {

    /**
     * Unscoped, so each injection request builds a new implementation, which holds no state.
     */
    @Provides
    fun provideOnFirstStartApi(
    ): OnFirstStartApi = OnFirstStartApiImpl()
}
