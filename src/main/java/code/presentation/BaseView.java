/*
 * View callbacks for showing a text message and for signalling that data loading finished.
 */
package code.presentation;

public interface BaseView {

    void showMessage(String message);

    void onDataLoaded();
}
