/*
 * Tells Hilt how to supply WebPageApi anywhere in the app when other code injects it.
 */
package com.norrirel.features.web_page.di

import com.norrirel.features.web_page.navigation.WebPageApi
import com.norrirel.features.web_page.navigation.WebPageApiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {

    /**
     * Unscoped, so each injection builds a new WebPageApiImpl.
     */
    @Provides
    fun provideWebPageApiImpl(): WebPageApi = WebPageApiImpl()
}
