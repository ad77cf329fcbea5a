/*
 * Gathers the fragment for a new fragment-level component. fragment() must be called with a
 * non-null fragment before build(), which returns a FragmentCImpl holding the singleton and
 * activity components.
 */
package app.dratetec;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerDratetecApplication_HiltComponents_SingletonC$FragmentCBuilder implements FragmentComponentBuilder {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

  public final DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl activityC;

  public Fragment fragment;

  public DaggerDratetecApplication_HiltComponents_SingletonC$FragmentCBuilder(
      DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonC,
      DaggerDratetecApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC,
      DaggerDratetecApplication_HiltComponents_SingletonC$ActivityCImpl activityC) {
    this.singletonC = singletonC;
    this.activityC = activityC;
  }

  @Override
  public final FragmentComponentBuilder fragment(Fragment fragment) {
    // Null is rejected here at once, unlike the activity builder, which leaves that check to
    // build().
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public final FragmentComponent build() {
    // Still needed because build() can run without fragment() ever being called.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new DaggerDratetecApplication_HiltComponents_SingletonC$FragmentCImpl(singletonC, activityC);
  }
}
