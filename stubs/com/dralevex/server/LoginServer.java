/*
 * Stand-in for the login server: on 127.0.0.1, /login answers {"uid": ...} with the uid posted
 * when uid and sign are non-empty, else 403.
 */
package com.dralevex.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Scanner;

public class LoginServer {

	// 返回登录地址
	public static String start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/login", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String form = "&" + new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next() + "&";
				if (form.matches(".*&uid=[^&]+&.*") && form.matches(".*&sign=[^&]+&.*")) {
					String uid = URLDecoder.decode(form.replaceAll(".*&uid=([^&]+)&.*", "$1"), "UTF-8");
					byte[] body = ("{\"uid\": " + JSONObject.quote(uid) + "}").getBytes("UTF-8");
					exchange.sendResponseHeaders(200, body.length);
					exchange.getResponseBody().write(body);
				} else {
					exchange.sendResponseHeaders(403, -1);
				}
				exchange.close();
			}
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/login";
	}
}
