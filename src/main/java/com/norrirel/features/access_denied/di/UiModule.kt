/*
 * A Hilt module installed in the singleton component that supplies the access-denied feature's
 * entry point.
 */
package com.norrirel.features.access_denied.di

import com.norrirel.features.access_denied.navigation.AccessDeniedApi
import com.norrirel.features.access_denied.navigation.AccessDeniedApiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {

    /**
     * There is no scope annotation, so every injection receives a new AccessDeniedApiImpl.
     */
    @Provides
    fun provideAccessDeniedApi(): AccessDeniedApi {
        return AccessDeniedApiImpl()
    }

}
