/*
 * Dagger members injector that sets the one injected field of a HistoryAnimePickerDialog,
 * getHistoryListDistinctAnime, from a stored provider.
 */
package code.presentation.history.animepicker;

import code.app.interactor.GetHistoryListDistinctAnime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryAnimePickerDialog_MembersInjector implements MembersInjector<HistoryAnimePickerDialog> {
  private final Provider<GetHistoryListDistinctAnime> getHistoryListDistinctAnimeProvider;

  /**
   * Stores the provider only; no interactor is created until injection.
   */
  public HistoryAnimePickerDialog_MembersInjector(
      Provider<GetHistoryListDistinctAnime> getHistoryListDistinctAnimeProvider) {
    this.getHistoryListDistinctAnimeProvider = getHistoryListDistinctAnimeProvider;
  }

  public static MembersInjector<HistoryAnimePickerDialog> create(
      Provider<GetHistoryListDistinctAnime> getHistoryListDistinctAnimeProvider) {
    return new HistoryAnimePickerDialog_MembersInjector(getHistoryListDistinctAnimeProvider);
  }

  @Override
  public void injectMembers(HistoryAnimePickerDialog instance) {
    // A null dialog is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again and overwrites any interactor the dialog already
    // held.
    instance.getHistoryListDistinctAnime = getHistoryListDistinctAnimeProvider.get();
  }

  /**
   * Static variant that takes the provider per call and does no null check on instance.
   */
  public static void injectGetHistoryListDistinctAnime(
      HistoryAnimePickerDialog instance,
      Provider<GetHistoryListDistinctAnime> getHistoryListDistinctAnimeProvider) {
    instance.getHistoryListDistinctAnime = getHistoryListDistinctAnimeProvider.get();
  }
}
