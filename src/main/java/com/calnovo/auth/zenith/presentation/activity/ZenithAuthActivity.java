/*
 * Sets the authentication layout as the activity's content; alertDialogHelper is set by the base
 * class's injection.
 */
package com.calnovo.auth.zenith.presentation.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.dialog.AlertDialogHelper;
import javax.inject.Inject;
import of.ActivityAuthenticationBinding;

/**
 * Hosts the authentication screens in fragment_container. Java, since Kotlin lets no public class
 * extend the package-private base. Its fields are injected by the base as soon as a context is
 * available.
 */
public class ZenithAuthActivity extends ZenithAuthActivityHiltActivityBase {
  /**
   * Public and non-final so that field injection can set it.
   */
  @Inject
  public AlertDialogHelper alertDialogHelper;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // super.onCreate must run first, as Android requires of an activity.
    super.onCreate(savedInstanceState);
    setContentView(ActivityAuthenticationBinding.inflate(getLayoutInflater()).getRoot());
  }
}
