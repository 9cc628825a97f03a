/*
 * Binds the on-boarding navigation interface to its implementation for Hilt. With no scope
 * annotation, every injection of OnBoardingApi gets a new OnBoardingApiImpl.
 */
package com.norrirel.features.on_boarding.di

import com.norrirel.features.on_boarding.navigation.OnBoardingApi
import com.norrirel.features.on_boarding.navigation.OnBoardingApiImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {
    @Provides
    fun provideOnBoardingApi(): OnBoardingApi {
        return OnBoardingApiImpl()
    }
}
