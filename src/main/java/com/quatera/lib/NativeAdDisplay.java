/*
 * A host view that a native ad source fills: setters receive the ad's text, icon and media, and
 * the source reads back the container, clickable views and visibility. AdmobNativeAd calls
 * prepareView first, then adds its own view to the container and reports through onDisplayAd.
 */
package com.quatera.lib;

import android.content.Context;
import android.view.View;

import java.util.List;

public interface NativeAdDisplay {
    void setBody(String description);

    void setSponsored(String sponsored);

    void setTitle(String title);

    void setCallToAction(String callToAction);

    void setSocialContext(String socialContext);

    void setIcon(String imageUrl);

    void setMediaUrl(String mediaUrl, MediaType mediaType);

    void setMediaViewVisible(boolean isVisible);

    View getContainerView();

    void setAdChoicesView(View adChoicesView);

    void onDisplayAd(boolean displayed);

    Context getContext();

    void prepareView(AdID adID);

    boolean isContainerVisible();

    List<View> getClickableViews();

    View getIconImageView();

    View getMediaView();

    /**
     * Kind of media passed with the URL to setMediaUrl.
     */
    enum MediaType {
        Image,
        Video,
        Carousel
    }
}
