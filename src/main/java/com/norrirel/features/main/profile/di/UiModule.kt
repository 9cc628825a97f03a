/*
 * Hilt module in the singleton component that supplies ProfileApi, building a new ProfileApiImpl
 * on each injection because the provider carries no scope annotation.
 */
package com.norrirel.features.main.profile.di

import com.norrirel.features.main.profile.navigation.ProfileApi
import com.norrirel.features.main.profile.navigation.ProfileApiImpl
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
public object UiModule {

    @Provides
    public fun provideProfileApiImpl(): ProfileApi = ProfileApiImpl()
}
