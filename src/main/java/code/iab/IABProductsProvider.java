/*
 * Implements PelteTo.ProductListProvider with a fixed catalog of one product, its id and display
 * name, both filled once in the constructor.
 */
package code.iab;

import com.pelteto.lib.PelteTo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IABProductsProvider implements PelteTo.ProductListProvider {

    public static final String ID_REMOVE_ADS = "com.example.app.removeads";
    public static final String ID_REMOVE_ADS_NAME = "Remove Ads";

    /**
     * Parallel to productNames: the id at each index belongs to the name at that same index.
     */
    private List<String> productIds = new ArrayList<>();
    private List<String> productNames = new ArrayList<>();

    @Inject
    public IABProductsProvider() {
        initList();
    }

    /**
     * Hands out the internal list itself, so a caller's changes alter what later calls return.
     */
    @Override
    public List<String> provideProductIdsList() {
        return productIds;
    }

    @Override
    public List<String> provideProductNamesList() {
        return productNames;
    }

    private void initList() {

        productIds.add(ID_REMOVE_ADS);
        productNames.add(ID_REMOVE_ADS_NAME);

    }

}
