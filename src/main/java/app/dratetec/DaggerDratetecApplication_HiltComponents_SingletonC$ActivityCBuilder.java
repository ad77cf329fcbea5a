/*
 * Collects the activity for a new activity-level component and passes it, along with the singleton
 * and retained components this builder was created with, to the ActivityCImpl constructor. Callers
 * set the activity through activity() before calling build().
 */
package app.dratetec;

import android.app.Activity;

import app.dratetec.core.activity.Hilt_BaseActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCBuilder implements ActivityComponentBuilder {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

  public final DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC;

  public Hilt_BaseActivity activity;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC,
      DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
  }

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    // The cast throws ClassCastException for any activity that does not extend Hilt_BaseActivity,
    // while a null passes the cast and is caught only in build().
    this.activity = (Hilt_BaseActivity) activity;
    return this;
  }

  @Override
  public final ActivityComponent build() {
    // Fails when activity() was never called or was given null.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl(singletonC, activityRetainedC, activity);
  }
}
