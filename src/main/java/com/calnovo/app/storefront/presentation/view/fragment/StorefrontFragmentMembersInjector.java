/*
 * Sets the presenter and event manager fields of a StorefrontFragment from two providers.
 * injectMembers asks each provider for a value on every call, presenter first, then event manager.
 * The static setters let other code inject values it has already resolved.
 */
package com.calnovo.app.storefront.presentation.view.fragment;

import com.calnovo.sdk.base.presentation.events.EventManager;

import contract.StorefrontViewActions;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class StorefrontFragmentMembersInjector implements MembersInjector<StorefrontFragment> {
  private final Provider<StorefrontViewActions> presenterProvider;

  private final Provider<EventManager> eventManagerProvider;

  public StorefrontFragmentMembersInjector(Provider<StorefrontViewActions> presenterProvider,
      Provider<EventManager> eventManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  public static MembersInjector<StorefrontFragment> create(
      Provider<StorefrontViewActions> presenterProvider,
      Provider<EventManager> eventManagerProvider) {
    return new StorefrontFragmentMembersInjector(presenterProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(StorefrontFragment instance) {
    // Whether get returns a new or shared instance depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  public static void injectPresenter(StorefrontFragment instance,
      StorefrontViewActions presenter) {
    // Writes the field directly, so the field cannot be private and must be visible from this
    // package.
    instance.presenter = presenter;
  }

  public static void injectEventManager(StorefrontFragment instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }
}
