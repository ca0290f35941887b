/*
 * Callbacks a notification presenter uses to show a message and to show or hide a loading
 * indicator with text.
 */
package code.notification;

public interface NotificationView {

    void showMessage(String message);

    void showLoading(String message);

    void hideLoading();
}
