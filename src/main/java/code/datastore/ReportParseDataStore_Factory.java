/*
 * Dagger factory for ReportParseDataStore, whose package-private constructor it reaches from the
 * same package: create returns one shared factory, and both get and newReportParseDataStore build
 * a new store on each call.
 */
package code.datastore;

import dagger.internal.Factory;

public final class ReportParseDataStore_Factory implements Factory<ReportParseDataStore> {
  @Override
  public ReportParseDataStore get() {
    return new ReportParseDataStore();
  }

  public static Factory<ReportParseDataStore> create() {
    return INSTANCE;
  }

  public static ReportParseDataStore newReportParseDataStore() {
    return new ReportParseDataStore();
  }

  private static final ReportParseDataStore_Factory INSTANCE = new ReportParseDataStore_Factory();
}
