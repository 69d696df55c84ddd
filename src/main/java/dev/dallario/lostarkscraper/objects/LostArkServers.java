/*
 * Pairs the page's last-updated text with the parsed server list, keeping and returning the list
 * reference exactly as passed in.
 */
package dev.dallario.lostarkscraper.objects;

import java.util.List;

public class LostArkServers {
    private final String lastUpdated;
    private final List<LostArkServer> servers;

    public LostArkServers(String lastUpdated, List<LostArkServer> servers) {
        this.lastUpdated = lastUpdated;
        this.servers = servers;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public List<LostArkServer> getServers() {
        return servers;
    }
}
