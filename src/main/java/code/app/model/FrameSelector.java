package code.app.model;

/**
 * The defaults below are what AppConfig.getFrameSelector returns when no configured selector
 * matches.
 */
public class FrameSelector {
    public static final String DEFAULT_FRAME_TYPE = "www.mp4upload.com";

    //the type of current frame selector, a host such as www.mp4upload.com
    public String selectorType = DEFAULT_FRAME_TYPE;

    //the CSS selector
    public String mainSelector = "#player video";

    //attribute to get, can be SRC or any other properties
    public String mainAttr = "src";

    //the CSS selector to get the background image
    public String imageSelector = "#player .jw-preview";

    //the CSS attribute that contains the property value
    public String imageAttr = "style";

    //selector that aborts the lookup when matched
    public String abortBySelector = null;

    //selector the result has to match
    public String matchBySelector = null;

    //handler for a blob video src
    public String blobHandler = null;

    //allow handle blob src
    public boolean willHandleBlob = false;

    //the time out to check the content
    public long contentTimeout = 10000;

    //whether the selectors are CSS selectors
    public boolean isCss = true;

    /**
     * This flag has no effect inside this class; callers read it.
     */
    public boolean useUAPC = false;
}
