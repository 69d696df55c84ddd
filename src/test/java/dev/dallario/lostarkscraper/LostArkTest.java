/*
 * Tests LostArk.fetchServers against a local JDK HttpServer: each test serves a fixed page, points
 * the lostark.url system property at it, then checks the parsed result or the thrown exception.
 * The server field is shared with the AfterEach stop, so each test must call serve first.
 */
package dev.dallario.lostarkscraper;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import dev.dallario.lostarkscraper.objects.LostArkServer;
import dev.dallario.lostarkscraper.objects.LostArkServers;
import dev.dallario.lostarkscraper.objects.ServerStatus;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LostArkTest {
    private HttpServer server;

    /**
     * Only /page has a handler; path changes only the URL, so another path gets the server's
     * default 404.
     */
    private void serve(String path, byte[] page) throws IOException {
        // Port 0 lets the OS choose a free port, read back below for the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page", exchange -> {
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        System.setProperty("lostark.url", "http://127.0.0.1:" + server.getAddress().getPort() + path);
    }

    @AfterEach
    void stop() {
        server.stop(0);
    }

    @Test
    void stubPageGivesServersInOrderAndLastUpdated() throws IOException {
        // Read relative to the working directory.
        serve("/page", Files.readAllBytes(Path.of("stubs/server-status.html")));
        LostArkServers result = LostArk.fetchServers();
        assertEquals("December 12, 2026 8:00 AM", result.getLastUpdated());
        List<LostArkServer> servers = result.getServers();
        assertEquals(List.of("Azena", "Regulus", "Avesta"), servers.stream().map(LostArkServer::getName).toList());
        // Statuses follow page order, not enum declaration order.
        assertEquals(List.of(ServerStatus.FULL, ServerStatus.MAINTENANCE, ServerStatus.BUSY),
                servers.stream().map(LostArkServer::getStatus).toList());
    }

    @Test
    void missingStatusIsNullAndMissingLastUpdatedIsEmpty() throws IOException {
        // A name with no status class and no last-updated element.
        serve("/page", ("<div class=\"ags-ServerStatus-content-responses-response-server\">"
                + "<div class=\"ags-ServerStatus-content-responses-response-server-name\">Kadan</div></div>").getBytes());
        LostArkServers result = LostArk.fetchServers();
        assertEquals("", result.getLastUpdated());
        assertNull(result.getServers().get(0).getStatus());
    }

    @Test
    void httpErrorIsIOException() throws IOException {
        // /missing has no context, so the 404 must surface as IOException.
        serve("/missing", new byte[0]);
        assertThrows(IOException.class, LostArk::fetchServers);
    }
}
