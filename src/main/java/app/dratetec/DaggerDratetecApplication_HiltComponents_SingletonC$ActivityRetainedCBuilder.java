/*
 * Gathers the inputs for a retained activity component. savedStateHandleHolder() must be called
 * before build(), which creates an ActivityRetainedCImpl from the singleton component given at
 * construction.
 */
package app.dratetec;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

final class DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

  public SavedStateHandleHolder savedStateHandleHolder;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(
      DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC) {
    this.singletonC = singletonC;
  }

  @Override
  public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
    // Stored as given with no null check, so a null only surfaces in build().
    this.savedStateHandleHolder = savedStateHandleHolder;
    return this;
  }

  @Override
  public final ActivityRetainedComponent build() {
    // Build fails here unless a non-null holder was set, so the setter must be called first.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonC);
  }
}
