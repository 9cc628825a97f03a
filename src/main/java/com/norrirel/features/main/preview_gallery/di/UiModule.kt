/*
 * Hilt module that binds PreviewGalleryApi to PreviewGalleryApiImpl in the singleton component.
 * The provider is unscoped, so each injection gets a new instance.
 */
package com.norrirel.features.main.preview_gallery.di

import com.norrirel.features.main.preview_gallery.navigation.PreviewGalleryApi
import com.norrirel.features.main.preview_gallery.navigation.PreviewGalleryApiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {

    @Provides
    fun providePreviewGalleryApiImpl(): PreviewGalleryApi = PreviewGalleryApiImpl()

}
