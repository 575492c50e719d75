package standin;

import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.ibm.frameworks.industrial.message.helper.MessageHelper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the adapter-services servlet that ConnectorCreator records new connectors with:
 * keeps the connector instances it is sent, keyed by connectorName, and answers a serialized
 * Boolean, true when it recorded a new one. It listens on the solStudio bundle's defaultHostPort.
 */
public class AdapterServices {
	static final String[] PARAMETERS = { "connectorName", "connectorDescription", "connectorType", "endpointURL", "datasourceType", "timeZone", "timeFormat" };
	public static final Map<String, Map<String, String>> instances = new ConcurrentHashMap<String, Map<String, String>>();

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(MessageHelper.getFormattedMessage(MessageHelper.solStudio, "defaultHostPort", null));
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/IndFrwksMAServerAdapterServices/obj", AdapterServices::handle);
		server.start();
		System.out.println("Adapter services stand-in listening on port " + port);
	}

	static void handle(HttpExchange exchange) throws java.io.IOException {
		Map<String, String> query = new LinkedHashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : (raw == null ? "" : raw).split("&")) {
			String[] nameValue = pair.split("=", 2);
			if (nameValue.length == 2) {
				query.put(nameValue[0], URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
			}
		}
		boolean recorded = "createConnectorInstance".equals(query.get("rqstType"));
		for (String parameter : PARAMETERS) {
			recorded = recorded && query.get(parameter) != null;
		}
		recorded = recorded && instances.putIfAbsent(query.get("connectorName"), query) == null;
		System.out.println((recorded ? "Recorded connector instance " : "Refused connector instance ") + query);
		exchange.sendResponseHeaders(200, 0);
		try (ObjectOutputStream out = new ObjectOutputStream(exchange.getResponseBody())) {
			out.writeObject(Boolean.valueOf(recorded));
		}
	}
}
