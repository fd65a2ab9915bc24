/*
 * Exposes the module's change-password text as a Dagger factory; get and provideText throw
 * NullPointerException if it returns null.
 */
package com.calnovo.auth.zenith.presentation.changepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordStringProvider implements Factory<String> {
  @Override
  public String get() {
    return provideText();
  }

  public static String provideText() {
    return Preconditions.checkNotNullFromProvides(ChangePasswordModule.provideText());
  }
}
