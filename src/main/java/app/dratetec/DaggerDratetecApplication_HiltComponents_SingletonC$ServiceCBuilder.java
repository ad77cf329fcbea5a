/*
 * Collects the Service a service component is wanted for, then builds that component from the
 * shared singletonCImpl. service must be called before build, which checks the field and fails
 * while it is still null.
 */
package app.dratetec;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerDratetecApplication_HiltComponents_SingletonC$ServiceCBuilder implements ServiceComponentBuilder {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public Service service;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ServiceCBuilder(
      DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final ServiceComponentBuilder service(Service service) {
    this.service = service;
    // Returning this lets the calls chain, as in service(s).build().
    return this;
  }

  @Override
  public final ServiceComponent build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new DaggerDratetecApplication_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl);
  }
}
