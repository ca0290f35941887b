/*
 * Dagger members injector for FavoriteAnimesTabFragment. It keeps one Provider for each of the
 * three @Inject fields. injectMembers fills all three fields from a get() call on each provider,
 * and the static inject methods set one field each. The fragment's presenter field is only usable
 * once this injection has run, which initPresenter relies on.
 */
package code.presentation.favorite;

import android.content.SharedPreferences;

import com.quatera.lib.controller.AdInterstitialController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteAnimesTabFragment_MembersInjector implements MembersInjector<FavoriteAnimesTabFragment> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<AdInterstitialController> adInterstitialControllerProvider;
    private final Provider<FavoriteAnimeListPresenter> presenterProvider;

    /**
     * Stores the providers; no field is filled until injectMembers or a static inject method is
     * called.
     */
    public FavoriteAnimesTabFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
                                                     Provider<AdInterstitialController> adInterstitialControllerProvider,
                                                     Provider<FavoriteAnimeListPresenter> presenterProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.adInterstitialControllerProvider = adInterstitialControllerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FavoriteAnimesTabFragment> create(Provider<SharedPreferences> sharedPreferencesProvider,
                                                                    Provider<AdInterstitialController> adInterstitialControllerProvider,
                                                                    Provider<FavoriteAnimeListPresenter> presenterProvider) {
        return new FavoriteAnimesTabFragment_MembersInjector(sharedPreferencesProvider,
                adInterstitialControllerProvider,
                presenterProvider);
    }

    /**
     * Throws NullPointerException for a null instance; otherwise it assigns the fields in
     * declaration order, each from its own provider's get().
     */
    @Override
    public void injectMembers(FavoriteAnimesTabFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.sharedPreferences = sharedPreferencesProvider.get();
            instance.adInterstitialController = adInterstitialControllerProvider.get();
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * These static setters each assign a single field, leaving the other two untouched.
     */
    public static void injectSharedPreferences(FavoriteAnimesTabFragment instance, Provider<SharedPreferences> sharedPreferences) {
        instance.sharedPreferences = sharedPreferences.get();
    }

    public static void injectAdInterstitialController(FavoriteAnimesTabFragment instance, Provider<AdInterstitialController> adInterstitialController) {
        instance.adInterstitialController = adInterstitialController.get();
    }

    public static void injectPresenter(FavoriteAnimesTabFragment instance, Provider<FavoriteAnimeListPresenter> presenter) {
        instance.presenter = presenter.get();
    }
}
