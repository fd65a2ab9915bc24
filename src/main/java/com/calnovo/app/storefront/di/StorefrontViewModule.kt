/*
 * Binds the storefront view contract into the Hilt fragment component. The presenter serves as the
 * view-actions implementation, and the hosting fragment itself is handed out as the view.
 */
package com.calnovo.app.storefront.di

import androidx.fragment.app.Fragment
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontPresenter
import contract.StorefrontView
import contract.StorefrontViewActions
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.migration.DisableInstallInCheck

@Module
@InstallIn(FragmentComponent::class)
interface StorefrontViewModule {

    @Binds fun bindViewActions(presenter: StorefrontPresenter): StorefrontViewActions

    // Dagger reads the companion's @Provides as part of the enclosing module.
    @Module
    @DisableInstallInCheck
    companion object ViewProvider {
        @Provides fun provideView(fragment: Fragment): StorefrontView {
            // Precondition: the fragment in this component must implement StorefrontView, or this
            // cast throws ClassCastException when the binding is requested.
            return fragment as StorefrontView
        }
    }

}
