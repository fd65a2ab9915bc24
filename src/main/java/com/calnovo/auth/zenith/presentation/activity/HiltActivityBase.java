/*
 * Base activity that injects the concrete ZenithAuthActivity through an activity component created
 * lazily on first use. The constructor registers a listener, so injection happens when the
 * activity's context first becomes available. generatedComponent goes through a manager built once
 * behind a lock. The default view model factory wraps the superclass factory so that injected view
 * models can be created.
 */
package com.calnovo.auth.zenith.presentation.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.calnovo.app.base.presentation.activity.BaseActivity;

abstract class ZenithAuthActivityHiltActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager publishes a fully constructed
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  ZenithAuthActivityHiltActivityBase() {
    super();
    // Registering in the constructor puts the listener in place before any context is dispatched,
    // so inject runs on the first dispatch.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject as soon as a context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Guards inject so the injector runs once, even if the listener fires again or a subclass calls
   * inject.
   */
  private boolean injected = false;
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are built with injected dependencies; other view models fall back to the
    // superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ZenithAuthActivityGeneratedInjector) generatedComponent()).injectZenithAuthActivity((ZenithAuthActivity)UnsafeCasts.unsafeCast(this));
    }
  }

}
