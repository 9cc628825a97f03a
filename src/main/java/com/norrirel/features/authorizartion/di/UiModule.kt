/*
 * Hilt module installed in the singleton component that supplies AuthorizationApi; the provider
 * has no scope annotation, so each injection gets a new AuthorizationApiImpl.
 */
package com.norrirel.features.authorizartion.di

import com.norrirel.features.authorizartion.navigation.AuthorizationApi
import com.norrirel.features.authorizartion.navigation.AuthorizationApiImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {

    @Provides
    fun provideAuthorizationApi(): AuthorizationApi {
        return AuthorizationApiImpl()
    }

}
