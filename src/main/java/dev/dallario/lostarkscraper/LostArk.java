/*
 * Downloads the Lost Ark server-status page with Jsoup and turns it into a LostArkServers
 * snapshot. fetchServers parses the page once, then uses the nested Utils helpers to find each
 * server block by CSS class, read its name and status, and read the page-wide last-updated text.
 * Each call makes a new request, and nothing is cached between calls.
 */
package dev.dallario.lostarkscraper;

import dev.dallario.lostarkscraper.objects.LostArkServer;
import dev.dallario.lostarkscraper.objects.LostArkServers;
import dev.dallario.lostarkscraper.objects.ServerStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Lost Ark Scraper
 */
public class LostArk {

    public static final String LOST_ARK_SERVER_STATUS_URL = "https://www.playlostark.com/en-us/support/server-status";

    /**
     * Static method to fetch server statuses
     * @return LostArkServers object containing all server statuses and the page's last update time
     * @throws IOException - Fetching error
     */
    public static LostArkServers fetchServers() throws IOException {
        // The "lostark.url" system property, when set, replaces the default page URL.
        Document document = Jsoup.connect(System.getProperty("lostark.url", LOST_ARK_SERVER_STATUS_URL)).get();
        List<LostArkServer> servers = new ArrayList<>();
        Elements elements = Utils.getServerElements(document);

        for (Element serverElement : elements) {
            // The second constructor argument is always passed as null here; only the name and
            // status come from the page.
            servers.add(new LostArkServer(
                    Utils.getServerName(serverElement),
                    null,
                    Utils.getServerStatus(serverElement)
            ));
        }

        return new LostArkServers(Utils.getLastUpdated(document), servers);
    }

    private static class Utils {

        public static String getLastUpdated(final Document document) {
            // text() joins the text of every matching element, so "Last updated: X" becomes "X".
            return document.getElementsByClass("ags-ServerStatus-content-lastUpdated").text().replace("Last updated: ", "");
        }

        public static Elements getServerElements(final Document document) {
            return document.getElementsByClass("ags-ServerStatus-content-responses-response-server");
        }

        public static String getServerName(final Element serverElement) {
            return serverElement.getElementsByClass("ags-ServerStatus-content-responses-response-server-name").text();
        }

        // Returns the first status whose CSS class is present on the element, or null if none matches
        public static ServerStatus getServerStatus(final Element serverElement) {
            // Checks statuses in enum declaration order, so an element carrying several status
            // classes gets the earliest declared one.
            for (ServerStatus serverStatus : ServerStatus.values()) {
                if (!isEmpty(serverElement.getElementsByClass(serverStatus.getCssClass()))) {
                    return serverStatus;
                }
            }

            return null;
        }

        public static boolean isEmpty(final Elements elements) {
            // An Elements with no matches renders to an empty string, which counts as empty here.
            return elements.toString().isEmpty();
        }
    }
}
