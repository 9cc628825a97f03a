/*
 * Hilt module installed in the singleton component that supplies NotificationsApi by constructing
 * NotificationsApiImpl directly.
 */
package com.norrirel.features.main.notifications.di

import com.norrirel.features.main.services.navigation.NotificationsApi
import com.norrirel.features.main.services.navigation.NotificationsApiImpl
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
internal object UiModule {
	/**
	 * Unscoped, so Dagger calls this for each injection request and every consumer gets a new
	 * NotificationsApiImpl.
	 */
	@Provides
	fun provideNotificationsApiImpl() : NotificationsApi{
		return NotificationsApiImpl()
	}
}
