/*
 * Generated Dagger factory that supplies EpisodeRepository. It fetches an EpisodeDataRepository
 * from repositoryProvider and routes it through ApplicationModule.episodeRepository. The factory
 * stores only its two collaborators, so each get() calls through again, and any sharing of one
 * instance comes from the component's scoping.
 */
package code.di.module;

import code.app.repository.EpisodeRepository;
import code.repository.EpisodeDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_EpisodeRepositoryFactory implements Factory<EpisodeRepository> {
  private final ApplicationModule module;

  private final Provider<EpisodeDataRepository> repositoryProvider;

  public ApplicationModule_EpisodeRepositoryFactory(ApplicationModule module,
      Provider<EpisodeDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A null returned by the module method is turned into a NullPointerException with the message
   * below; any other value is returned unchanged.
   */
  @Override public EpisodeRepository get() {
    return Preconditions.checkNotNull(
        module.episodeRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EpisodeRepository> create(ApplicationModule module,
      Provider<EpisodeDataRepository> repositoryProvider) {
    return new ApplicationModule_EpisodeRepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link ApplicationModule#episodeRepository(EpisodeDataRepository)}. */
  public static EpisodeRepository proxyEpisodeRepository(ApplicationModule instance,
      EpisodeDataRepository episodeDataRepository) {
    // This static path omits the null check that get() performs.
    return instance.episodeRepository(episodeDataRepository);
  }
}
