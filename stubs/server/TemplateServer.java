// Stand-in for the template server behind cdn.example and assets.example: a tiny local HTTP server serving the
// made-up catalogue, thumbnails and template files of a folder (stubs/template-data), and the one setting,
// the system property template.server, that points the app's hosts at it. Only the start command and tests start it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.util.Set;

public final class TemplateServer {
    public static final Set<String> HOSTS = Set.of("cdn.example", "assets.example");

    private TemplateServer() {
    }

    /**
     * Serves dataDir on a free loopback port, points the app's hosts at it and returns its base URL. Once per JVM:
     * Robolectric loads this class again in each sandbox, so the setting itself tells that it runs.
     */
    public static synchronized String start(File dataDir) throws IOException {
        String running = System.getProperty("template.server");
        if (running != null) {
            return running;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> serve(exchange, dataDir));
        server.start();
        URL jdkHttps = new URL("https://localhost/");
        URL.setURLStreamHandlerFactory(protocol -> protocol.equals("https") ? new Redirect(jdkHttps) : null);
        String base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        System.setProperty("template.server", base);
        return base;
    }

    private static void serve(HttpExchange exchange, File dataDir) throws IOException {
        File file = new File(dataDir, exchange.getRequestURI().getPath());
        boolean found = file.isFile() && file.getCanonicalPath().startsWith(dataDir.getCanonicalPath());
        byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Points https URLs of the app's hosts at the base URL in template.server (its path, if any, goes before theirs);
     * other hosts stay as they are.
     */
    private static final class Redirect extends URLStreamHandler {
        private final URL jdkHttps;

        Redirect(URL jdkHttps) {
            this.jdkHttps = jdkHttps;
        }

        @Override
        protected void parseURL(URL u, String spec, int start, int limit) {
            super.parseURL(u, spec, start, limit);
            String base = System.getProperty("template.server");
            if (base == null || !HOSTS.contains(u.getHost())) {
                return;
            }
            try {
                URL local = new URL(base);
                setURL(u, u.getProtocol(), local.getHost(), local.getPort(), local.getAuthority(), null,
                        local.getPath() + u.getPath(), u.getQuery(), u.getRef());
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException(e);
            }
        }

        /** A pointed URL keeps its https protocol field (URL allows no other), so its text takes the local scheme. */
        @Override
        protected String toExternalForm(URL u) {
            String text = super.toExternalForm(u);
            String base = System.getProperty("template.server");
            boolean local = base != null && base.contains("://" + u.getAuthority());
            return local ? base.substring(0, base.indexOf(':')) + text.substring(text.indexOf(':')) : text;
        }

        @Override
        protected URLConnection openConnection(URL u) throws IOException {
            return new URL(jdkHttps, toExternalForm(u)).openConnection();
        }
    }
}
