/*
 * Generated Dagger factory for the AnimeRepository binding. Each get() fetches an
 * AnimeDataRepository from repositoryProvider and routes it through
 * ApplicationModule.animeRepository. Nothing is cached here, so repeated calls repeat the whole
 * lookup.
 */
package code.di.module;

import code.app.repository.AnimeRepository;
import code.repository.AnimeDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_AnimeRepositoryFactory implements Factory<AnimeRepository> {
  private final ApplicationModule module;

  private final Provider<AnimeDataRepository> repositoryProvider;

  public ApplicationModule_AnimeRepositoryFactory(ApplicationModule module,
      Provider<AnimeDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A null from the module method is turned into a NullPointerException carrying the message below
   * rather than being returned.
   */
  @Override public AnimeRepository get() {
    return Preconditions.checkNotNull(
        module.animeRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnimeRepository> create(ApplicationModule module,
      Provider<AnimeDataRepository> repositoryProvider) {
    return new ApplicationModule_AnimeRepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link ApplicationModule#animeRepository(AnimeDataRepository)}. */
  public static AnimeRepository proxyAnimeRepository(ApplicationModule instance,
      AnimeDataRepository animeDataRepository) {
    // This static path has no null check, unlike get().
    return instance.animeRepository(animeDataRepository);
  }
}
