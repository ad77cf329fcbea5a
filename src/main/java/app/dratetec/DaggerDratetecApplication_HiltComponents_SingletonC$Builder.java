/*
 * Holds the application context module for the singleton component. The int constructor only
 * delegates to the private no-argument one.
 */
package app.dratetec;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class DaggerDratetecApplication_HiltComponents_SingletonC$Builder {
  public ApplicationContextModule applicationContextModule;

  // The argument is not used.
  public DaggerDratetecApplication_HiltComponents_SingletonC$Builder(int ignored) {
    this();
  }

  private DaggerDratetecApplication_HiltComponents_SingletonC$Builder() {
  }
}
