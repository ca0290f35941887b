/*
 * Mutable settings object for versioning, ad sources and ids, comment-service endpoints, video
 * frame selectors, supported servers, social links, rating, an app list and a promotion. Most list
 * fields start as empty lists and most strings have defaults, but admobBannerId,
 * admobFullscreenId, site and promotion start as null. getFrameType turns a video URL into a host
 * string, and getFrameSelector looks up a selector by such a string among frameSelectors. When
 * nothing matches it falls back to a default FrameSelector.
 */
package code.app.model;

import android.net.Uri;

import java.util.ArrayList;

public class AppConfig {
    /**
     * A config built here and not overwritten reports versionCode 1 and versionName "1.0.0".
     */
    public int versionCode = 1;
    public String versionName = "1.0.0";
    public String updateUrl = "";

    public String appStoreUrl = "";

    public boolean abVersion = false;
    public boolean abVersionOverwrite = false;

    //this is admob interstitial setting
    public boolean fullscreenAdForce = true;
    public String admobBannerId;
    public String admobFullscreenId;

    //ad control
    public ArrayList<String> enabledAdSources = new ArrayList<>();
    public ArrayList<String> bannerAdSources = new ArrayList<>();
    public ArrayList<String> fullscreenAdSources = new ArrayList<>();
    public ArrayList<String> nativeBannerAdSources = new ArrayList<>();
    public ArrayList<String> nativeDetailsAdSources = new ArrayList<>();

    public boolean showAdMediaView = true;
    public boolean adInteractAll = false;

    //this is disqus setting
    public String disqusShortName = "animedisqus";
    public String disqusCreateUrl = "posts/create.json";
    public String disqusRemoveUrl = "posts/remove.json";
    public String disqusReactionUrl = "threadReactions/vote";
    public String disqusLoginSuccess = "disqus.com/next/login-success";
    public String disqusLogoutSuccess = "logout";
    public String disqusLoginTwitterSuccess = "disqus.com/_ax/twitter/complete";
    public String disqusLoginFacebookSuccess = "disqus.com/_ax/facebook/complete";
    public String disqusLoginGoogleSuccess = "disqus.com/_ax/google/complete";

    //this is frame selector
    public ArrayList<FrameSelector> frameSelectors = new ArrayList<>();

    /**
     * Seeded with five entries by the constructor below, so it is not empty even when nothing else
     * fills it.
     */
    public ArrayList<String> supportedServers = new ArrayList<>();

    public String site;

    //what social networks we have
    public String facebookUrl = "";
    public String googlePlusUrl = "";
    public String twitterUrl = "";

    //rating setting
    public boolean showRating = true;

    //this is the app list
    public String appListTitle = "OUR PRODUCTS";
    /**
     * Starts empty; appListTitle is the heading text that goes with this list.
     */
    public ArrayList<App> apps = new ArrayList<>();

    //this is promotion banner
    public Promotion promotion;

    public ArrayList<String> admobNativeBannerIds = new ArrayList<>();
    public ArrayList<String> admobNativeIds = new ArrayList<>();

    /**
     * Only seeds supportedServers; every other field keeps its declared initial value.
     */
    public AppConfig () {
        supportedServers.add("mp4upload");
        supportedServers.add("streamango");
        supportedServers.add("rapidvideo");
        supportedServers.add("vidstreaming");
        supportedServers.add("yourupload");
    }

    public FrameSelector getFrameSelector(String selectorType) {
        if (selectorType != null && frameSelectors != null) {
            for (FrameSelector selector : frameSelectors) {
                if(selector.selectorType != null && selector.selectorType.equals(selectorType)) {
                    return selector;
                }
            }
        }
        return new FrameSelector();
    }

    public static String getFrameType(String videoUrl) {
        try {
            Uri uri = Uri.parse(videoUrl);
            return uri.getHost();
        } catch (Exception ex) {
            return FrameSelector.DEFAULT_FRAME_TYPE;
        }
    }
}
