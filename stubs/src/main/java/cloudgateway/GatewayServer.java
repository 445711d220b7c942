package cloudgateway;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * A small working replacement for the cloud service's gateway, not that gateway. It serves the
 * token, clock-in list and person get calls from one JSON data file: eid, secret, persons (each
 * with openId and its fields) and clockIns (each with openId, deptId, workDate, time, lng, lat).
 *
 * A token is issued only for the file's own eid and secret; any other call must carry an issued
 * token as its accessToken query parameter. Answers are {"data": ...}; a refused or unknown call
 * gets an error status.
 *
 * Start: GatewayServer PORT DATA_FILE (it listens on 127.0.0.1).
 */
public class GatewayServer {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<String, Object> data;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    private GatewayServer(Map<String, Object> data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("gateway replacement at http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the replacement on the port (0 takes a free one) with the data file's data. */
    @SuppressWarnings("unchecked")
    public static HttpServer start(int port, String dataFile) throws IOException {
        GatewayServer gateway = new GatewayServer(MAPPER.readValue(new File(dataFile), Map.class));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/gateway/", gateway::handle);
        server.start();
        return server;
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> body = MAPPER.readValue(exchange.getRequestBody(), Map.class);
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        Object answer = null;
        int status = 200;
        if (path.equals("/gateway/oauth2/token/getAccessToken")) {
            if (same(data.get("eid"), body.get("eid")) && same(data.get("secret"), body.get("secret"))) {
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                answer = Collections.singletonMap("accessToken", token);
            } else {
                status = 401;
            }
        } else if (query == null || !query.startsWith("accessToken=") || !tokens.contains(query.substring(12))) {
            status = 401;
        } else if (path.equals("/gateway/attendance-data/v1/clockIn/list")) {
            answer = clockIns(body);
        } else if (path.equals("/gateway/openimport/open/person/get")) {
            answer = persons(body);
        } else {
            status = 404;
        }
        byte[] bytes = MAPPER.writeValueAsBytes(status == 200 ? Collections.singletonMap("data", answer)
                : Collections.singletonMap("error", "status " + status));
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One page of the records of those openIds (and deptIds, if any) between the two dates, in time order. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> clockIns(Map<String, Object> body) {
        List<String> openIds = (List<String>) body.get("openIds");
        List<String> deptIds = (List<String>) body.get("deptIds");
        String from = (String) body.get("workDateFrom");
        String to = (String) body.get("workDateTo");
        List<Map<String, Object>> records = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> record : (List<Map<String, Object>>) data.get("clockIns")) {
            String workDate = (String) record.get("workDate");
            if (openIds.contains(record.get("openId"))
                    && (deptIds == null || deptIds.isEmpty() || deptIds.contains(record.get("deptId")))
                    && workDate.compareTo(from) >= 0 && workDate.compareTo(to) <= 0) {
                records.add(record);
            }
        }
        records.sort(Comparator.comparing(record -> record.get("workDate") + " " + record.get("time")));
        int pageSize = ((Number) body.get("pageSize")).intValue();
        int first = Math.min(records.size(), (((Number) body.get("pageNo")).intValue() - 1) * pageSize);
        return records.subList(first, Math.min(records.size(), first + pageSize));
    }

    /** The persons with those openIds, when the eid is this gateway's. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> persons(Map<String, Object> body) {
        List<Map<String, Object>> persons = new ArrayList<Map<String, Object>>();
        if (same(data.get("eid"), body.get("eid"))) {
            for (Map<String, Object> person : (List<Map<String, Object>>) data.get("persons")) {
                if (((List<String>) body.get("openIds")).contains(person.get("openId"))) {
                    persons.add(person);
                }
            }
        }
        return persons;
    }

    private static boolean same(Object expected, Object given) {
        return String.valueOf(expected).equals(String.valueOf(given));
    }
}
