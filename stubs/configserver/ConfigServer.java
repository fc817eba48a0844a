// Stand-in for the remote config server that EmulatorDataFetcher downloads from: serves the JSON
// file given to it (config.json beside this file by default) over HTTP on this machine, at any path.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ConfigServer {
    public final HttpServer server;

    public ConfigServer(Path json, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(json);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public ConfigServer() throws IOException {
        this(Paths.get("stubs/configserver/config.json"), 0);
    }

    /** The address to give the app as its "tips.configUrl" setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ConfigServer server = new ConfigServer(Paths.get(args.length > 0 ? args[0] : "stubs/configserver/config.json"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Serving " + server.url());
    }
}
