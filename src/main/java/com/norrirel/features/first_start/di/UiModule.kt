package com.norrirel.features.first_start.di

import com.norrirel.features.first_start.navigation.OnFirstStartApi
import com.norrirel.features.first_start.navigation.OnFirstStartApiImpl
import dagger.Module
import dagger.Provides

@Module
object UiModule {

    /**
     * Unscoped, so every injection builds a new OnFirstStartApiImpl, which keeps no state.
     */
    @Provides
    fun provideOnFirstStartApi(
    ): OnFirstStartApi = OnFirstStartApiImpl()
}
