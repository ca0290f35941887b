/*
 * Supplies ReportDataRepository objects by calling the package-private constructor and then
 * running the stored MembersInjector, so the data store field is set before get returns.
 */
package code.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReportDataRepository_Factory implements Factory<ReportDataRepository> {
  private final MembersInjector<ReportDataRepository> reportDataRepositoryMembersInjector;

  public ReportDataRepository_Factory(
      MembersInjector<ReportDataRepository> reportDataRepositoryMembersInjector) {
    this.reportDataRepositoryMembersInjector = reportDataRepositoryMembersInjector;
  }

  @Override
  public ReportDataRepository get() {
    // A new object is made on every call; this class holds no instance between calls.
    return MembersInjectors.injectMembers(reportDataRepositoryMembersInjector, new ReportDataRepository());
  }

  public static Factory<ReportDataRepository> create(
      MembersInjector<ReportDataRepository> reportDataRepositoryMembersInjector) {
    return new ReportDataRepository_Factory(reportDataRepositoryMembersInjector);
  }
}
