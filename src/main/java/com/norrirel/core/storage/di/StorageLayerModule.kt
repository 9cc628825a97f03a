package com.norrirel.core.storage.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * The DataStores are built through their @Inject constructors, which take a plain Context; this
 * binds it to the application context.
 */
@Module
@InstallIn(SingletonComponent::class)
object StorageLayerModule {

    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context
}
