package com.ixnofen.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the JZ server (the company's game server, which cannot be had here): a small
 * loopback HTTP server for the form POSTs that JZGameManager sends. It answers JSON, code 0 for
 * success, and keeps each request's fields by path so that a test or run can read them back.
 */
public class JZServer {

    private final HttpServer server;
    private final Map<String, List<Map<String, String>>> received = new ConcurrentHashMap<String, List<Map<String, String>>>();
    private final AtomicInteger orders = new AtomicInteger(1000);
    private volatile String orderExtension;

    public JZServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                received.computeIfAbsent(path, k -> new CopyOnWriteArrayList<Map<String, String>>()).add(form);
                byte[] reply;
                try {
                    reply = answer(path, form, exchange.getRequestHeaders().getFirst("Host")).toString().getBytes(StandardCharsets.UTF_8);
                } catch (JSONException e) {
                    throw new IOException(e);
                }
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, reply.length);
                OutputStream out = exchange.getResponseBody();
                out.write(reply);
                out.close();
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** Makes the next orders carry this extension in place of the one built from their fields. */
    public void setOrderExtension(String extension) {
        orderExtension = extension;
    }

    /** The fields of each request received on the path, oldest first. */
    public List<Map<String, String>> received(String path) {
        List<Map<String, String>> requests = received.get(path);
        return requests == null ? Collections.<Map<String, String>>emptyList() : new ArrayList<Map<String, String>>(requests);
    }

    private JSONObject answer(String path, Map<String, String> form, String host) throws JSONException {
        JSONObject data = new JSONObject();
        switch (path) {
            case "/auth":
                String playerId = form.getOrDefault("playerId", "");
                if (playerId.isEmpty())
                    return refuse("no player id");
                data.put("userid", "jz_" + playerId);
                break;
            case "/order":
                int price = Integer.parseInt(form.getOrDefault("price", "0"));
                if (price <= 0)
                    return refuse("bad price");
                String orderId = "JZ" + orders.incrementAndGet();
                JSONObject pay = new JSONObject();
                pay.put("productName", form.get("productName"));
                pay.put("productDesc", form.get("productDesc"));
                pay.put("applicationID", form.get("appId"));
                pay.put("requestId", orderId);
                pay.put("amount", String.format(Locale.US, "%.2f", price / 100.0));
                pay.put("merchantId", "jz-merchant");
                pay.put("merchantName", "JZ Games");
                pay.put("serviceCatalog", "X6");
                pay.put("sdkChannel", "1");
                pay.put("url", "http://" + host + "/paynotify");
                pay.put("urlVer", "2");
                pay.put("currency", "CNY");
                pay.put("country", "CN");
                pay.put("extReserved", form.get("cpOrderId"));
                data.put("sdkOrderId", orderId);
                data.put("extension", orderExtension != null ? orderExtension
                        : Base64.getEncoder().encodeToString(pay.toString().getBytes(StandardCharsets.UTF_8)));
                break;
            case "/init":
            case "/paystate":
            case "/role":
            case "/exit":
                break;
            default:
                return refuse("unknown request");
        }
        return new JSONObject().put("code", 0).put("msg", "ok").put("data", data);
    }

    private static JSONObject refuse(String msg) throws JSONException {
        return new JSONObject().put("code", 1).put("msg", msg);
    }

    private static Map<String, String> parse(String body) {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }
}
