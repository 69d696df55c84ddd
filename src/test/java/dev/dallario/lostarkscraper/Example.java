/*
 * Demo that calls LostArk.fetchServers once, prints each server's name and status, then the
 * last-updated text.
 */
package dev.dallario.lostarkscraper;

import dev.dallario.lostarkscraper.objects.LostArkServer;
import dev.dallario.lostarkscraper.objects.LostArkServers;

/**
 * Prints each server's name and status, then the page's last-updated text.
 */
public class Example {
    /**
     * Any fetch failure propagates out of main, such as the IOException an HTTP error gives.
     */
    public static void main(String[] args) throws Exception {
        LostArkServers lostArkServers = LostArk.fetchServers();
        for (LostArkServer server : lostArkServers.getServers()) {
            // ServerStatus does not override toString, so this prints the constant name, e.g.
            // "Azena: FULL", or "null" with no status.
            System.out.println(server.getName() + ": " + server.getStatus());
        }
        System.out.println("Last updated: " + lostArkServers.getLastUpdated());
    }
}
