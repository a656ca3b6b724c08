/*
 * Tests the skin lookup against a local HTTP server bound to a loopback port picked by the system.
 * Each test sets the profile field to the JSON the server should return, then calls the lookup
 * with that server's URL. The handler also records the request's User-Agent header. A fresh server
 * is started before each test and stopped after it.
 */
package com.valrilor.launcher.auth.skin.puddingskinapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PuddingSkinApiTest {

    private HttpServer server;
    private String profile;
    private String userAgent;

    @BeforeEach
    void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which profileUrl reads back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/profile", exchange -> {
            // The handler reads profile at request time, so a test can change it between calls, as
            // the second test does.
            userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
            byte[] body = profile.getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count, which can differ from the string's
            // character count.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @AfterEach
    void stopServer() {
        server.stop(0);
    }

    @Test
    void returnsSkinUrlOfServedProfile() throws Exception {
        profile = profileWith("{\"textures\":{\"SKIN\":{\"url\":\"http://textures.test/skin/alex\"}}}");
        assertEquals("http://textures.test/skin/alex", PuddingSkinApi.getSkinUrlFromUniqueIdUrl(profileUrl()));
        assertEquals("PuddingLauncher", userAgent);
    }

    @Test
    void profileWithoutPropertiesOrSkinThrows() {
        profile = "{\"id\":\"abc\",\"name\":\"Alex\",\"properties\":[]}";
        // An empty properties array is expected to raise IndexOutOfBoundsException. A textures
        // value holding only a CAPE entry is expected to raise NullPointerException.
        assertThrows(IndexOutOfBoundsException.class, () -> PuddingSkinApi.getSkinUrlFromUniqueIdUrl(profileUrl()));
        profile = profileWith("{\"textures\":{\"CAPE\":{\"url\":\"http://textures.test/cape\"}}}");
        assertThrows(NullPointerException.class, () -> PuddingSkinApi.getSkinUrlFromUniqueIdUrl(profileUrl()));
    }

    private static String profileWith(String textures) {
        // The textures JSON is Base64-encoded and placed as the value of a single "textures"
        // property, the shape the lookup decodes.
        String value = Base64.getEncoder().encodeToString(textures.getBytes(StandardCharsets.UTF_8));
        return "{\"id\":\"abc\",\"name\":\"Alex\",\"properties\":[{\"name\":\"textures\",\"value\":\"" + value + "\"}]}";
    }

    private URL profileUrl() throws Exception {
        return new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/profile");
    }
}
