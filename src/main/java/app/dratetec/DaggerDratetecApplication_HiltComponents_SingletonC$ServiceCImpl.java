/*
 * Sets the dependency fields of the push service and the status-sending service, reading each
 * value from singletonCImpl at injection time. The push service's endpoint-registration use case
 * is built around a disable-notifications use case, and the service's own field gets a second,
 * separate one, because each call to the helper constructs a new object.
 */
package app.dratetec;

import app.dratetec.core.domain.RegisterUnifiedPushEndpointUseCase;
import app.dratetec.core.domain.notifications.DisablePushNotificationsForAccountUseCase;
import app.dratetec.core.sendstatus.SendStatusService;
import app.dratetec.service.UnifiedPushService;

final class DaggerDratetecApplication_HiltComponents_SingletonC$ServiceCImpl extends DratetecApplication_HiltComponents$ServiceC {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ServiceCImpl(
      DaggerDratetecApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final void injectUnifiedPushService(UnifiedPushService service) {
    // Each field is read from its provider when injection runs, not held by this component.
    service.accountManager = singletonCImpl.accountManager.get();
    service.registerPushEndpoint = new RegisterUnifiedPushEndpointUseCase(singletonCImpl.applicationContextModule.applicationContext, singletonCImpl.mastodonApi.get(), singletonCImpl.accountManager.get(), disablePushNotificationsForAccountUseCase());
    service.disablePushNotificationsForAccountUseCase = disablePushNotificationsForAccountUseCase();
    // The service gets the application context, not a context of its own.
    service.context = singletonCImpl.applicationContextModule.applicationContext;
  }

  @Override
  public final void injectSendStatusService(SendStatusService service) {
    service.api = singletonCImpl.mastodonApi.get();
    service.accountManager = singletonCImpl.accountManager.get();
    service.eventHub = singletonCImpl.eventHub.get();
    service.mediaUploader = singletonCImpl.mediaUploader.get();
    service.draftsRepository = singletonCImpl.draftsRepository.get();
    // The cache repository comes from a factory method on singletonCImpl rather than from a
    // provider field.
    service.cacheRepository = singletonCImpl.createCacheRepository();
  }

  /**
   * Builds a new instance on every call from the application context, the API and the account
   * manager; nothing is cached here.
   */
  public final DisablePushNotificationsForAccountUseCase disablePushNotificationsForAccountUseCase() {
    return new DisablePushNotificationsForAccountUseCase(singletonCImpl.applicationContextModule.applicationContext, singletonCImpl.mastodonApi.get(), singletonCImpl.accountManager.get());
  }
}
