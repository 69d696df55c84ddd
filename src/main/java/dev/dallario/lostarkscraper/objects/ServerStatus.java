package dev.dallario.lostarkscraper.objects;

/**
 * A server's status on the page, with the CSS class that marks it; declaration order is precedence.
 */
public enum ServerStatus {
    /**
     * Each string must equal the class name the page puts on an element for that status.
     */
    GOOD("ags-ServerStatus-content-responses-response-server-status--good"),
    BUSY("ags-ServerStatus-content-responses-response-server-status--busy"),
    FULL("ags-ServerStatus-content-responses-response-server-status--full"),
    MAINTENANCE("ags-ServerStatus-content-responses-response-server-status--maintenance");

    private final String cssClass;

    ServerStatus(String cssClass) {
        this.cssClass = cssClass;
    }

    public String getCssClass() {
        return cssClass;
    }
}
