package com.norrirel.features.main.description.di

import com.norrirel.features.main.description.navigation.DescriptionApi
import com.norrirel.features.main.description.navigation.DescriptionApiImpl
import dagger.Module
import dagger.Provides

@Module
object UiModule {

    /**
     * Returns a new DescriptionApiImpl on each injection, since no scope is applied.
     */
    @Provides
    fun provideDescriptionApiImpl(): DescriptionApi = DescriptionApiImpl()
}
