package com.calnovo.auth.zenith.presentation.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import ci.b_2;
import ci.d_2;

import com.calnovo.app.base.presentation.activity.BaseActivity;

/**
 * Base for ZenithAuthActivity. Injection comes from the context listener, not from subclasses
 * calling inject().
 */
abstract class ZenithAuthActivityHiltActivityBase extends BaseActivity implements b_2 {
  /**
   * volatile so the double-checked lock in componentManager() publishes only a fully built
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();


  ZenithAuthActivityHiltActivityBase() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject as soon as a context becomes available.
    addOnContextAvailableListener(new e.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Makes inject() a no-op after its first run, even if the listener fires again.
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
    return zh.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }


  protected void inject() {
    if (!injected) {
      injected = true;
      ((ZenithAuthActivityGeneratedInjector) generatedComponent()).injectZenithAuthActivity((ZenithAuthActivity)d_2.a(this));
    }
  }

}
