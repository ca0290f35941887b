/*
 * Plain record of one feedback message with the app's name and version and the device's brand,
 * model, manufacturer, OS, OS version and display size.
 */
package code.app.model;

public class Feedback {
    public String id;

    //the content
    public String message;

    //the app
    public String appName;
    public String appVersion;

    //the device
    public String deviceBrand;
    public String deviceModel;
    public String manufacturer;
    public String os;
    public String osVersion;
    public String displaySize;
}
