package code.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import code.iab.IABProductsProvider;

import com.pelteto.lib.PelteTo;

import org.junit.Test;

/**
 * The remove-ads purchase's effect: every ad settings class stops the ads once that product, and
 * only that one, is owned. No billing service answers here, so the test's own PelteTo owns it.
 */
public class AdBaseSettingsTest {

    @Test
    public void adsStopOnlyOnceTheRemoveAdsProductIsOwned() {
        // Any other owned product leaves ads on, so the check is tied to that one product id.
        assertTrue(settingsOwning("com.example.app.other").canShowAds());
        assertFalse(settingsOwning(IABProductsProvider.ID_REMOVE_ADS).canShowAds());
    }

    private static BannerAdSettings settingsOwning(String ownedProductId) {
        PelteTo pelteTo = new PelteTo() {
            @Override
            public boolean hasPurchased(String productId) {
                return ownedProductId.equals(productId);
            }
        };
        BannerAdSettings settings = new BannerAdSettings();
        // The first member gets a provider that yields null; canShowAds gives both expected
        // answers without it.
        BannerAdSettings_MembersInjector.create(() -> null, () -> pelteTo).injectMembers(settings);
        return settings;
    }
}
