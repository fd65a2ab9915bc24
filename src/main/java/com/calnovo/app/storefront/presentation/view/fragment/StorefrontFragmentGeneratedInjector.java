/*
 * Fragment-scoped entry point through which HiltFragmentBase fills StorefrontFragment's presenter
 * and eventManager.
 */
package com.calnovo.app.storefront.presentation.view.fragment;

import com.calnovo.sdk.base.presentation.events.EventManager;

import contract.StorefrontViewActions;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import javax.inject.Provider;

/**
 * The fragment component's entry point that HiltFragmentBase.inject() casts to. Dagger only
 * implements the two providers; the default method runs them through
 * StorefrontFragmentMembersInjector.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface StorefrontFragmentGeneratedInjector {
  /**
   * Returns a provider rather than an instance, so the members injector asks the fragment
   * component for the value when it injects.
   */
  Provider<StorefrontViewActions> storefrontViewActionsProvider();

  Provider<EventManager> eventManagerProvider();

  /**
   * Must run before the fragment reads presenter or eventManager, because both are lateinit and
   * throw when read unset.
   */
  default void injectStorefrontFragment(StorefrontFragment storefrontFragment) {
    StorefrontFragmentMembersInjector.create(storefrontViewActionsProvider(), eventManagerProvider())
        .injectMembers(storefrontFragment);
  }
}
