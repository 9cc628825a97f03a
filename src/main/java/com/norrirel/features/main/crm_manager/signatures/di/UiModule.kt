/*
 * Registers a Hilt provider in the singleton component that binds SignaturesDealManagerApi to a
 * SignaturesDealManagerApiImpl.
 */
package com.norrirel.features.main.crm_manager.signatures.di

import com.norrirel.features.main.crm_manager.signatures.navigation.SignaturesDealManagerApi
import com.norrirel.features.main.crm_manager.signatures.navigation.SignaturesDealManagerApiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {

    /**
     * This provider has no scope annotation, so each injection builds a new instance, and that
     * instance holds no state.
     */
    @Provides
    fun provideSignaturesDealManagerApiImpl(): SignaturesDealManagerApi {
        return SignaturesDealManagerApiImpl()
    }
}
