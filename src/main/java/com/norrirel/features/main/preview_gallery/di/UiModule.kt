package com.norrirel.features.main.preview_gallery.di

import com.norrirel.features.main.preview_gallery.navigation.PreviewGalleryApi
import com.norrirel.features.main.preview_gallery.navigation.PreviewGalleryApiImpl
import dagger.Module
import dagger.Provides

@Module
object UiModule {

    /**
     * Unscoped, so each injection gets a new PreviewGalleryApiImpl.
     */
    @Provides
    fun providePreviewGalleryApiImpl(): PreviewGalleryApi = PreviewGalleryApiImpl()

}
