/*
 * Immutable holder for one server's name, region and status. The constructor sets them once and
 * the getters read them back; it does no null checks.
 */
package dev.dallario.lostarkscraper.objects;

/**
 * One server on the page: its name, region and status.
 */
public class LostArkServer {
    private final String name;
    private final String region;
    private final ServerStatus status;

    public LostArkServer(String name, String region, ServerStatus status) {
        this.name = name;
        this.region = region;
        // Status may be null when the page marks none, as LostArkTest expects.
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }

    public ServerStatus getStatus() {
        return status;
    }
}
