/*
 * Gathers the SavedStateHandle and retained lifecycle a view-model component needs, then builds
 * that component from the singletonCImpl and activityRetainedCImpl it was created with. Both
 * setters must be called before build, which checks each field in turn and fails on the first one
 * still null.
 */
package app.dratetec;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Preconditions;

final class DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCBuilder implements ViewModelComponentBuilder {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public SavedStateHandle savedStateHandle;

  public RetainedLifecycleImpl viewModelLifecycle;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCBuilder(
      DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final ViewModelComponentBuilder savedStateHandle(
      SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public final ViewModelComponentBuilder viewModelLifecycle(
      ViewModelLifecycle lifecycle) {
    // The cast means any lifecycle passed in must be a RetainedLifecycleImpl, or a
    // ClassCastException is thrown here.
    this.viewModelLifecycle = (RetainedLifecycleImpl) lifecycle;
    return this;
  }

  @Override
  public final ViewModelComponent build() {
    // SavedStateHandle is checked first, so when neither value was set the failure reports the
    // handle.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
  }
}
