/*
 * Registers, in Hilt's app-wide singleton component, how to supply a GlobalSearchApi: by
 * constructing a GlobalSearchApiImpl.
 */
package com.norrirel.features.main.global_search.di

import com.norrirel.features.main.services.navigation.GlobalSearchApi
import com.norrirel.features.main.services.navigation.GlobalSearchApiImpl
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
object UiModule {
    /**
     * Has no scope annotation, so each injection gets a new GlobalSearchApiImpl instance.
     */
    @Provides
    fun provideGlobalSearchApiImpl(): GlobalSearchApi = GlobalSearchApiImpl()

}
