/*
 * Creates a ReportViewModel for reporting a status. It passes the caller's account id, username
 * and status id, in that order, followed by the API client from the singleton component.
 */
package app.dratetec;

import app.dratetec.components.report.ReportViewModel;

class DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$13 implements ReportViewModel.Factory {
  public final DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$13(DaggerDratetecApplication_HiltComponents_SingletonC$ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ReportViewModel create(String accountId, String accountUsername, String statusId) {
    // The three string arguments share one type, so swapping them would still compile; their order
    // must stay aligned with the constructor.
    return new ReportViewModel(accountId, accountUsername, statusId, switchingProvider.singletonCImpl.mastodonApiProvider.get());
  }
}
