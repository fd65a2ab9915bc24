/*
 * The service providers are unscoped, so each injection gets a new ServiceProvider, but every one
 * returns the same singleton StubServer, which therefore serves all three service interfaces.
 */
package com.calnovo.services.di

import ch.FeaturedArticlesService
import ch.LatestNewsService
import ch.StorefrontService
import com.calnovo.stubs.StubServer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import sh.ServiceProvider
import javax.inject.Singleton

/**
 * The app's services all go to one stand-in server (stubs/), read once from its data file.
 */
@Module
@InstallIn(SingletonComponent::class)
object ServicesModule {

    /**
     * Dagger builds it on the first request, on whatever thread asks, and then reuses it.
     */
    @Provides
    @Singleton
    fun provideServer(): StubServer = StubServer.fromClassPath()

    @Provides
    fun provideFeaturedArticlesService(server: StubServer): ServiceProvider<FeaturedArticlesService> = ServiceProvider { server }

    @Provides
    fun provideLatestNewsService(server: StubServer): ServiceProvider<LatestNewsService> = ServiceProvider { server }

    @Provides
    fun provideStorefrontService(server: StubServer): ServiceProvider<StorefrontService> = ServiceProvider { server }
}
