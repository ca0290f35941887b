package com.pelteto.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Manages the communication to Google Play services (v3)
 *
 * Prepared for managing one time in-app purchases
 */
@Singleton
public class PelteTo {

    /**
     * Null until initialize() succeeds and again after destroy(); every public entry point checks
     * it through canPerformBilling() or a direct null test.
     */
    private BillingProcessor bp;
    /**
     * Holds one pending purchase at a time, so a second purchase() before the first completes
     * replaces the earlier listener, which then never hears back.
     */
    private PurchaseListener purchaseListener;
    private RestoreListener restoredListener;
    private BillingProcessor.IBillingHandler billingHandler;
    private ProductListProvider productListProvider;

    @Inject
    public PelteTo() {

    }

    /**
     * This method should be called on the onCreate() method of the application.
     * Before using any other method of this class it should be called
     *
     * @param context             Application context
     * @param licenseKey          The Google Play public key
     * @param productListProvider An object that provides the list of the products that are sold by the app
     */
    public void initialize(Context context, String licenseKey, ProductListProvider productListProvider) {
        // The application context is passed on so the long-lived processor does not keep an
        // activity alive.
        Context appContext = context.getApplicationContext();
        if (BillingProcessor.isIabServiceAvailable(appContext)) {
            // Makes repeated calls harmless: an existing initialized processor is kept, and the
            // new key and product provider are ignored.
            if (bp == null || !bp.isInitialized()) {
                this.productListProvider = productListProvider;
                // This handler is also where onBillingInitialized() triggers an automatic
                // restore(null) once the service is ready.
                this.billingHandler = new IABListener();
                bp = BillingProcessor.newBillingProcessor(appContext, licenseKey, billingHandler);
                bp.initialize();
            }

        }
    }

    /**
     * This method should be called on the onDestroy() method of the application in order to avoid any leaks.
     */
    public void destroy() {
        // Dropping the handler first means a restore() racing with destroy() skips the history
        // callback instead of calling into a released processor.
        billingHandler = null;
        if (bp != null) {
            bp.release();
            bp = null;
        }
    }

    /**
     * This method should be called on the onActivityResult() method of the activity where it has perform a purchase
     * in order for the transaction to be completed
     *
     * @param requestCode The request code
     * @param resultCode  The result code
     * @param data        The data
     * @return true if the result was handled, false otherwise
     */
    public boolean handleResult(int requestCode, int resultCode, Intent data) {
        // Returns false when billing was never initialized or was destroyed, so the caller can
        // fall back to its own result handling.
        return bp != null && bp.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Performs a purchase of a desired product.
     * If billing is not supported the listener is notified with error code -1
     *
     * @param activity         An activity reference (it should be the origin activity)
     * @param productId        The product id that is going to be purchased
     * @param purchaseListener A listener for retrieving the result of the transaction
     */
    public void purchase(Activity activity, String productId, PurchaseListener purchaseListener) {
        if (canPerformBilling()) {
            this.purchaseListener = purchaseListener;
            // Completion arrives asynchronously through IABListener.onProductPurchased or
            // onBillingError, and each clears the stored listener after notifying it.
            bp.purchase(activity, productId);
        } else if (purchaseListener != null) {
            purchaseListener.onError(-1, new Exception("Billing is not supported"));
        }
    }

    /**
     * Performs a purchase of a desired product and then it consume it. After a successfully consumption
     * the product can be purchased again.
     * If billing is not supported the listener is notified with error code -1
     *
     * @param activity         An activity reference (it should be the origin activity)
     * @param productId        The product id that is going to be purchased and consumed
     * @param purchaseListener A listener for retrieving the result of the transaction
     */
    public void purchaseAndConsume(Activity activity, String productId, final PurchaseListener purchaseListener) {
        if (canPerformBilling()) {
            // The wrapper is what gets stored as the pending listener, so the product is consumed
            // only after the purchase succeeds.
            purchase(activity, productId, new PurchaseListener() {
                @Override
                public void onSuccess(@NonNull String productId) {
                    // Passing null replaces the pending listener with null, and a failure to
                    // consume is not reported; the caller's listener is told about success either
                    // way.
                    consume(productId, null);
                    if (purchaseListener != null) {
                        purchaseListener.onSuccess(productId);
                    }
                }

                @Override
                public void onError(int errorCode, @Nullable Throwable error) {
                    if (purchaseListener != null) {
                        purchaseListener.onError(errorCode, error);
                    }
                }
            });
        } else if (purchaseListener != null) {
            purchaseListener.onError(-1, new Exception("Billing is not supported"));
        }
    }

    /**
     * Consumes a product.
     * After a successfully consumption the product can be purchased again.
     *
     * @param productId        The product id that is going to be consumed
     * @param purchaseListener A listener for retrieving the result of the transaction
     */
    public void consume(String productId, PurchaseListener purchaseListener) {
        if (canPerformBilling()) {
            // Consumption runs synchronously here, so the stored field is only overwritten and
            // never read for this call.
            this.purchaseListener = purchaseListener;
            if (bp.consumePurchase(productId)) {
                if (purchaseListener != null) {
                    purchaseListener.onSuccess(productId);
                }
                return;
            } else if (purchaseListener != null) {
                purchaseListener.onError(-1, new Exception("Could not consume product " + productId));
            }
        } else if (purchaseListener != null) {
            purchaseListener.onError(-1, new Exception("Billing is not supported"));
        }
    }

    /**
     * This method should be called if the current user has lost its purchases (eg. due to app reinstallation)
     * It will call onRestored() method from the given {@link RestoreListener} so the caller
     * will be notified
     *
     * @param restoredListener An observer implementation to observer the restore call
     */
    public void restore(RestoreListener restoredListener) {
        if (canPerformBilling()) {
            this.restoredListener = restoredListener;
            // On success the count is built by onPurchaseHistoryRestored(); a failed load, or a
            // handler cleared by destroy(), reports -1.
            if (bp.loadOwnedPurchasesFromGoogle() && billingHandler != null) {
                billingHandler.onPurchaseHistoryRestored();
            } else {
                if (restoredListener != null) {
                    // Reads the field, which was just set to the same non-null listener.
                    this.restoredListener.onRestored(-1);
                }
            }
        } else if (restoredListener != null) {
            restoredListener.onRestored(-1);
        }
    }

    /**
     * Returns true if the given product id has been already purchased
     *
     * @param productId The product to check
     * @return true if the product has been already purchased
     */
    public boolean hasPurchased(String productId) {
        return canPerformBilling() && bp.isPurchased(productId);
    }

    /**
     * Checks if the billing api is ready and that One time purchases are supported
     *
     * @return true if purchases are supported
     */
    private boolean canPerformBilling() {
        // All three conditions have to hold; any public method that checks this does nothing while
        // the processor is missing, still initializing, or unable to sell one-time products.
        return bp != null && bp.isInitialized() && bp.isOneTimePurchaseSupported();
    }

    /**
     * An inner class so callbacks can reach and clear the current outer listeners.
     */
    private class IABListener implements BillingProcessor.IBillingHandler {

        @Override
        public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
            if (purchaseListener != null) {
                purchaseListener.onSuccess(productId);
                // Cleared so the listener gets exactly one callback per purchase.
                purchaseListener = null;
            }

        }

        @Override
        public void onPurchaseHistoryRestored() {
            // Only ids returned by the provider are counted, so owned products outside that list
            // are left out. Example: a list of 3 ids with 2 of them owned gives onRestored(2).
            int count = 0;
            // The provider must be non-null here, because an initialized processor implies
            // initialize() stored it.
            for (String productID : productListProvider.provideProductIdsList()) {
                if(bp!=null) {
                    boolean found = bp.isPurchased(productID);
                    if (found) {
                        count++;
                    }
                }
            }
            if (restoredListener != null) {
                restoredListener.onRestored(count);
                restoredListener = null;
            }
        }

        @Override
        public void onBillingError(int errorCode, @Nullable Throwable error) {
            if(purchaseListener!=null) {
                purchaseListener.onError(errorCode, error);
                purchaseListener = null;
            }
            if(restoredListener!= null) {
                // A billing error ends a pending restore with 0, and 0 cannot be told apart from a
                // successful restore that found nothing.
                restoredListener.onRestored(0);
                restoredListener = null;
            }
        }

        @Override
        public void onBillingInitialized() {
            // With a null listener, this first restore only refreshes the owned purchases cached
            // by the processor.
            restore(null);
        }
    }

    public interface RestoreListener {

        /**
         * This method will be triggered after a call to restore().
         *
         * @param responseCode The number of purchased products from the provided product list
         *                     if the restoration took place successfully, -1 if the restoration
         *                     failed, 0 on a billing error.
         */
        void onRestored(int responseCode);
    }

    public interface PurchaseListener {

        /**
         * This method will be called after a successfully completion of a transaction
         *
         * @param productId The product ID that was purchased
         */
        void onSuccess(@NonNull String productId);

        /**
         * This method will be called if the transaction fails
         *
         * @param errorCode An integer indicating the error code
         * @param error     A {@link Throwable} representing the error
         */
        void onError(int errorCode, @Nullable Throwable error);
    }

    public interface ProductListProvider {

        /**
         * Should return the list of the product ids that are sold by the app
         *
         * @return a List containing the product ids that the app sells
         */
        List<String> provideProductIdsList();

        /**
         * A list of the names of the in-app products
         *
         * @return a List containing the names of the products that the app sells
         */
        public List<String> provideProductNamesList();
    }
}
