/*
 * Both accessors return what the singleton graph binds; EventManager is a @Singleton, so every
 * caller gets the one shared event list.
 */
package com.calnovo.app.explore.di

import com.calnovo.app.explore.domain.ExploreInteractor
import com.calnovo.sdk.base.presentation.events.EventManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets code outside Hilt's injection take explore's parts from the app's graph, through
 * EntryPointAccessors.fromApplication.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ExploreEntryPoint {
    fun exploreInteractor(): ExploreInteractor

    fun eventManager(): EventManager
}
