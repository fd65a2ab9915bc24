package com.calnovo.auth.zenith.presentation.loginform;

import di.c_2;
import di.e_2;

public final class LoginFormStringProvider implements c_2<String> {
  /**
   * Static, so callers get the module's text without creating a provider.
   */
  public static String provideText() {
    return e_2.e(LoginFormModule.provideText());
  }
}
