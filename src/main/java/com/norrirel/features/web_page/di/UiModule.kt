package com.norrirel.features.web_page.di

import com.norrirel.features.web_page.navigation.WebPageApi
import com.norrirel.features.web_page.navigation.WebPageApiImpl
import dagger.Module
import dagger.Provides

@Module
object UiModule {

    /**
     * Unscoped, so every injection creates a new WebPageApiImpl.
     */
    @Provides
    fun provideWebPageApiImpl(): WebPageApi = WebPageApiImpl()
}
