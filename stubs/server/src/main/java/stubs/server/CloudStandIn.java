package stubs.server;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's cloud, on one HTTP and websocket server of this machine (okhttp's mockwebserver): the OAuth
 * token and account endpoints of the SSO host, the REST API of both SDK generations and of core/api, the info/status
 * checks, the websocket events, the video host's calls, and the local page of a device being installed
 * (/connect, /galtalor.html). Answers come from {@link CloudState}; errors are {"message": "error.xxx"} as the SDKs
 * parse them. Video streams are not served.
 */
public final class CloudStandIn implements Closeable {

    /** How long an alarm's siren sounds, in seconds: the end a panic or a trigger gives the alarm. */
    private static final int SIREN_SECONDS = 180;

    /** Path of the websocket on this server; the apps add ?token=ACCESS_TOKEN. */
    public static final String WEBSOCKET_PATH = "/events/websocket";

    private final MockWebServer server = new MockWebServer();
    private final CloudState state;
    private final String seedPath;
    private final Map<WebSocket, String> sockets = new LinkedHashMap<>();
    /** Installs waiting for their device to come online, by MAC (upper case): site id, site, definition, event. */
    private final Map<String, Object[]> waiting = new LinkedHashMap<>();

    private CloudStandIn(String seedPath) throws IOException {
        this.seedPath = seedPath;
        String seed;
        if (seedPath == null) {
            try (InputStream in = CloudStandIn.class.getResourceAsStream("/seed.json")) {
                seed = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } else {
            seed = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        }
        state = new CloudState(seed);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return answer(request);
                } catch (RuntimeException e) {
                    return error(400, "error.invalid_arguments");
                }
            }
        });
    }

    /** Starts on a free port with the seed packed beside this class (src/main/resources/seed.json). */
    public static CloudStandIn start() throws IOException {
        return start(0, null);
    }

    /** Starts on the given port (0: a free one) with the seed file at seedPath (null: the packed seed). */
    public static CloudStandIn start(int port, String seedPath) throws IOException {
        CloudStandIn standIn = new CloudStandIn(seedPath);
        standIn.server.start(port);
        return standIn;
    }

    /** http://localhost:PORT, the base of every host the apps call (API, SSO, info, video, device page). */
    public String baseUrl() {
        return "http://localhost:" + server.getPort();
    }

    /** ws://localhost:PORT/events/websocket */
    public String websocketUrl() {
        return "ws://localhost:" + server.getPort() + WEBSOCKET_PATH;
    }

    /** The seed file read, or null for the packed seed.json. */
    public String seedPath() {
        return seedPath;
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    /** java stubs.server.CloudStandIn [PORT [SEED_FILE]]: PORT 8080 by default, the port of the local environment. */
    public static void main(String[] args) throws Exception {
        CloudStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);
        System.out.println("Cloud stand-in at " + standIn.baseUrl() + ", websocket " + standIn.websocketUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    private MockResponse answer(RecordedRequest request) throws RuntimeException {
        String method = request.getMethod();
        String path = request.getRequestUrl().encodedPath();
        String token = request.getRequestUrl().queryParameter("access_token");
        if (token == null && request.getHeader("Authorization") != null) {
            token = request.getHeader("Authorization").replaceFirst("(?i)^Bearer\\s+", "");
        }
        Map<String, Object> body = body(request);

        // Calls made without a session.
        if (path.equals(WEBSOCKET_PATH)) {
            return websocket(request.getRequestUrl().queryParameter("token"));
        }
        if (path.equals("/oauth/oauth/v2/token")) {
            Map<String, Object> granted = state.grant(body);
            return granted == null ? error(400, "invalid_grant") : json(200, granted);
        }
        if (path.equals("/api/users") && method.equals("POST")) {
            return state.createAccount(body) ? json(201, new LinkedHashMap<>()) : error(400, "error.user.already_used");
        }
        if (path.equals("/api/users/two_factor_token") || path.equals("/v3/info")) {
            return json(200, path.equals("/v3/info") ? state.info : new LinkedHashMap<>());
        }
        if (path.startsWith("/v3/dictionary/")) {
            return json(200, state.dictionary);
        }
        if (path.equals("/connect") || path.equals("/galtalor.html")) {
            return devicePage(path, request);
        }

        Map<String, Object> account = state.accountOf(token);
        if (path.startsWith("/legal-docs/") && (account != null || (token == null && method.equals("GET")))) {
            // GET .../document/current lists them (to a caller without a token too, before sign-up: none signed);
            // POST .../document/sign (a list of translation ids) signs them.
            // signature_required=1 lists only the documents that need a signature.
            List<Object> docs = state.legalDocs(account != null ? account : new LinkedHashMap<>(),
                    path.endsWith("/sign") ? CloudState.items(body, "items") : null);
            if ("1".equals(request.getRequestUrl().queryParameter("signature_required"))) {
                docs.removeIf(doc -> !Boolean.TRUE.equals(CloudState.map(doc).get("signature_required")));
            }
            return json(200, docs);
        }
        if (account == null) {
            return error(401, "error.unauthorized");
        }
        Map<String, Object> user = CloudState.map(account.get("user"));
        String[] parts = path.substring(1).split("/");

        if (path.equals("/oauth/oauth/v2/tokeninfo")) {
            return json(200, state.tokenInfo(token));
        }
        if (path.equals("/api/users")) {
            return accountCall(method, account, body);
        }
        if (state.legalDocsToSign(account)) {
            // An account that has not signed the current legal documents gets the legal-reasons answer on its other calls.
            return error(451, "error.unavailable_for_legal_reasons");
        }
        if (path.equals("/v3/user")) {
            return json(200, state.userView(account));
        }
        if (parts.length >= 3 && parts[0].equals("v3") && parts[1].equals("user")) {
            if (!parts[2].equals(user.get("user_id"))) {
                // Another user of the account's sites (a kid, a guest): the account manages it.
                return parts.length == 3 && method.equals("PUT") && state.updateSiteUser(account, parts[2], body)
                        ? json(200, new LinkedHashMap<>()) : error(404, "error.user.not_found");
            }
            if (parts.length == 3 && method.equals("PUT")) {
                synchronized (state) {
                    CloudState.merge(user, body);
                }
            }
            if (parts.length == 4 && parts[3].equals("password")) {
                return password(account, body);
            }
            return json(200, new LinkedHashMap<>());
        }
        if (path.equals("/v3/user-guest") && method.equals("POST")) {
            // A user without an e-mail (a kid, a guest) joins the site of the body with the fields sent and its profiles.
            synchronized (state) {
                Map<String, Object> site = state.site(account, String.valueOf(body.get("site_id")));
                if (site == null) {
                    return error(404, "error.not_found");
                }
                Map<String, Object> guest = new LinkedHashMap<>(body);
                guest.put("user_id", CloudState.newId());
                // A user without a username is shown by its first name: the name sent is also that.
                guest.put("firstname", body.get("display_name"));
                CloudState.items(site, "user").add(guest);
                return json(200, guest);
            }
        }
        if (path.equals("/v3/site") && method.equals("POST")) {
            return json(200, state.createSite(account, body));
        }
        if (path.equals("/v3/site")) {
            return json(200, items(sitesOf(account)));
        }
        // /v3/site/{id}/..., /v4/api/site/{id}/..., /v4/payment/site/{id}/..., /video/site/{id}/..., /site/{id}/...
        int siteAt = indexOf(parts, "site");
        if (siteAt >= 0 && siteAt + 1 < parts.length) {
            String siteId = parts[siteAt + 1];
            Map<String, Object> site = state.site(account, siteId);
            if (site == null) {
                return error(404, "error.not_found");
            }
            String[] rest = java.util.Arrays.copyOfRange(parts, siteAt + 2, parts.length);
            if (rest.length >= 2 && (rest[0].equals("timeline") || (rest.length >= 3 && rest[0].equals("device")
                    && (rest[2].equals("timeline") || rest[2].equals("video_export"))))) {
                return recordings(siteId, site, rest, body, token);
            }
            synchronized (state) {
                return siteCall(method, path.replace("/" + siteId, "/{siteId}"), parts[0], siteId, site, rest, body, account);
            }
        }
        if (method.equals("GET")) {
            return error(404, "error.not_found");
        }
        return json(200, new LinkedHashMap<>());
    }

    private MockResponse siteCall(String method, String documentKey, String api, String siteId, Map<String, Object> site,
                                  String[] rest, Map<String, Object> body, Map<String, Object> account) {
        String what = rest.length > 0 ? rest[0] : "";
        Map<String, Object> document = CloudState.document(site, documentKey);
        if (api.equals("v4") && what.equals("device")) {
            // The v4 device calls answer a bare list or a bare device.
            // device/all/scenario reads the same documents: those with a device_info are the data-model devices
            // (link, window coverings, RTS remotes) with their scenario_* fields.
            if (rest.length == 1 || (rest.length == 3 && rest[1].equals("all") && rest[2].equals("scenario"))) {
                return json(200, CloudState.items(site, "device"));
            }
            if (rest.length == 3 && rest[2].startsWith("scenario_") && method.equals("PUT")) {
                return scenario(siteId, site, rest[1], rest[2], body);
            }
            if (rest.length == 3 && rest[2].equals("automation_scan") && method.equals("PUT")) {
                return automationScan(siteId, site, rest[1], body);
            }
            if (rest.length == 3 && rest[2].equals("device_info") && method.equals("PUT")) {
                // A data-model device's info (its name) is kept in its device_info.
                Map<String, Object> device = CloudState.find(site, "device", rest[1]);
                if (device == null) {
                    return error(404, "error.not_found");
                }
                CloudState.merge(device, java.util.Collections.singletonMap("device_info", body));
                return json(200, new LinkedHashMap<>());
            }
            if (rest.length == 3 && rest[1].equals("all") && rest[2].startsWith("scenario_") && method.equals("PATCH")) {
                // Each entry sets one device's action for the scene: {"device_id", "scenario_arm_action": {...}}.
                for (Object entry : CloudState.items(body, "items")) {
                    Map<String, Object> action = CloudState.map(entry);
                    Map<String, Object> device = CloudState.find(site, "device", String.valueOf(action.get("device_id")));
                    if (device == null) {
                        return error(404, "error.not_found");
                    }
                    action.remove("device_id");
                    CloudState.merge(device, action);
                }
                return json(200, new LinkedHashMap<>());
            }
            return deviceOrCollection(method, site, "device", rest[1], body, false);
        }
        if (rest.length == 0) {
            switch (method) {
                case "GET":
                    return json(200, state.siteView(siteId));
                case "DELETE":
                    state.deleteSite(siteId);
                    return json(200, new LinkedHashMap<>());
                default:
                    CloudState.merge(site, body);
                    return json(200, new LinkedHashMap<>());
            }
        }
        if (what.equals("security") && method.equals("PUT")) {
            return arm(siteId, site, String.valueOf(body.get("status")));
        }
        if (what.equals("privacy") && method.equals("PUT")) {
            boolean active = "active".equals(body.get("state"));
            site.put("privacy_active", active);
            Map<String, Object> event = event("site.privacy", siteId);
            event.put("active", active);
            broadcast(siteId, event);
            return json(200, new LinkedHashMap<>());
        }
        if (what.equals("domestic-alarm") && rest.length == 3 && rest[2].equals("stop") && method.equals("PUT")) {
            // A domestic alarm (water, fire) of the site ends now.
            for (Object alarm : CloudState.items(site, "domestic_alarms")) {
                if (rest[1].equals(CloudState.map(alarm).get("alarm_id"))) {
                    CloudState.map(alarm).put("end_at", now());
                }
            }
            return json(200, new LinkedHashMap<>());
        }
        if (what.equals("panic") || (what.equals("alarm") && rest.length > 1)) {
            return alarm(siteId, site, what.equals("panic") ? "start" : rest[1], body);
        }
        if (what.equals("room")) {
            return room(method, site, document, rest, body);
        }
        if (what.equals("keypad") && rest.length == 2 && rest[1].equals("code") && method.equals("PUT")) {
            // The keypad takes its new code and tells it on the websocket.
            site.put("keypad_code", body.get("value"));
            broadcast(siteId, event("code.save.success", siteId));
            return json(200, new LinkedHashMap<>());
        }
        if (what.equals("device-compatible")) {
            return json(200, items(compatible(site)));
        }
        if (what.equals("device-install") && rest.length == 2) {
            return learn(method, siteId, site, rest[1], body);
        }
        if (what.equals("device") && rest.length == 3 && rest[2].equals("calibration") && method.equals("POST")) {
            return calibrate(siteId, site, rest[1]);
        }
        if (what.equals("invitation") && method.equals("POST")) {
            Map<String, Object> invited = new LinkedHashMap<>(body);
            invited.put("user_id", CloudState.newId());
            invited.put("invitation_status", "pending");
            // The invited user signs in with the e-mail the invitation went to.
            invited.putIfAbsent("username", body.get("email"));
            CloudState.items(site, "user").add(invited);
            return json(200, invited);
        }
        if (what.equals("installer")) {
            return installer(method, account, site, rest, body);
        }
        if (api.equals("v4") && what.equals("service") && rest.length == 2 && method.equals("POST")
                && (rest[1].equals("cart") || rest[1].equals("checkout"))) {
            return cart(site, rest[1], body);
        }
        if (what.equals("locale") && rest.length == 3 && rest[2].equals("invoice")) {
            // The v2 invoices, the same for every locale: a bare list.
            Map<String, Object> invoices = CloudState.document(site, documentKey.replace("/locale/" + rest[1] + "/", "/locale/{locale}/"));
            return invoices == null ? error(404, "error.not_found") : json(200, CloudState.items(invoices, "items"));
        }
        if (document != null) {
            if (!method.equals("GET")) {
                CloudState.merge(document, body);
            }
            return json(200, document);
        }
        if (CloudState.idKey(what) != null) {
            if (rest.length == 1) {
                if (method.equals("POST")) {
                    Map<String, Object> item = new LinkedHashMap<>(body);
                    item.put(CloudState.idKey(what), CloudState.newId());
                    item.put("site_id", siteId);
                    CloudState.items(site, what).add(item);
                    return json(200, item);
                }
                return json(200, items(CloudState.items(site, what)));
            }
            if (rest.length == 3 && what.equals("device") && rest[2].equals("uninstall")) {
                return CloudState.remove(site, "device", rest[1]) ? json(200, new LinkedHashMap<>()) : error(404, "error.not_found");
            }
            if (rest.length == 2) {
                return deviceOrCollection(method, site, what, rest[1], body, true);
            }
            if (CloudState.find(site, what, rest[1]) == null) {
                return error(404, what.equals("user") ? "error.user.not_found" : "error.not_found");
            }
        }
        // Commands (actions, diagnosis, installs, snapshots...) are taken; reads of anything else are unknown.
        return method.equals("GET") ? error(404, "error.not_found") : json(200, new LinkedHashMap<>());
    }

    /** GET, PUT (merged, nested settings included), DELETE of one item of a site list. */
    private MockResponse deviceOrCollection(String method, Map<String, Object> site, String collection, String id,
                                            Map<String, Object> body, boolean v3) {
        Map<String, Object> item = CloudState.find(site, collection, id);
        if (item == null && method.equals("POST")) {
            return json(200, new LinkedHashMap<>());  // a command on the whole list (e.g. device/diagnosis) is taken
        }
        if (item == null) {
            return error(404, collection.equals("user") ? "error.user.not_found" : "error.not_found");
        }
        switch (method) {
            case "GET":
                return json(200, item);
            case "DELETE":
                CloudState.remove(site, collection, id);
                return json(200, new LinkedHashMap<>());
            default:
                CloudState.merge(item, body);
                if (collection.equals("device")) {
                    Map<String, Object> event = event("device.setting.change", (String) item.get("site_id"));
                    event.put("device_id", id);
                    broadcast((String) item.get("site_id"), event);
                }
                return json(200, v3 && !collection.equals("user") ? new LinkedHashMap<>() : item);
        }
    }

    /** A link's scenario switched on or off (PUT device/{id}/scenario_arm...): kept on the device, told on the websocket. */
    private MockResponse scenario(String siteId, Map<String, Object> site, String deviceId, String field, Map<String, Object> body) {
        Map<String, Object> device = CloudState.find(site, "device", deviceId);
        if (device == null) {
            return error(404, "error.not_found");
        }
        Map<String, Object> scenario = new LinkedHashMap<>(body);
        device.put(field, scenario);
        Map<String, Object> event = event("device.security_scenario." + field.substring("scenario_".length()) + ".success", siteId);
        event.put("device_id", deviceId);
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put(field, scenario);
        event.put("properties", properties);
        broadcast(siteId, event);
        return json(200, new LinkedHashMap<>());
    }

    /** Arming: the level the next GET of the site or user reads, and the websocket event the SDK waits for. */
    private MockResponse arm(String siteId, Map<String, Object> site, String level) {
        if (!level.equals("armed") && !level.equals("partial") && !level.equals("disarmed")) {
            return error(400, "error.invalid_arguments");
        }
        site.put("security_level", level);
        Map<String, Object> event = event("security.level.change", siteId);
        event.put("security_level", level);
        broadcast(siteId, event);
        return json(200, new LinkedHashMap<>());
    }

    /**
     * Panic (start), stop and the manual trigger: the site's alarm and the alarm.* events. A panic runs for the
     * siren's duration (SIREN_SECONDS) as a manual alarm; the trigger sounds the siren of the running alarm, which
     * then runs for the siren's duration from now.
     */
    private MockResponse alarm(String siteId, Map<String, Object> site, String action, Map<String, Object> body) {
        Map<String, Object> alarm = CloudState.map(site.get("alarm"));
        String now = now();
        String end = date(System.currentTimeMillis() + SIREN_SECONDS * 1000L);
        Map<String, Object> event;
        if (action.equals("stop")) {
            alarm.put("end_at", now);
            event = event("alarm.end", siteId);
        } else if (action.equals("trigger_manual_alarm")) {
            alarm.put("start_siren_at", now);
            alarm.put("end_at", end);
            alarm.put("manual_alarm", false);
            event = event("alarm." + alarm.get("alarm_type"), siteId);
        } else {
            alarm.put("alarm_type", body.getOrDefault("type", "panic"));
            alarm.put("start_at", now);
            alarm.put("start_siren_at", "");
            alarm.put("end_at", end);
            alarm.put("manual_alarm", true);
            event = event("alarm.panic", siteId);
        }
        site.put("alarm", alarm);
        event.put("type", alarm.get("alarm_type"));
        event.put("start_at", alarm.get("start_at"));
        event.put("end_at", alarm.get("end_at"));
        event.put("start_siren_at", alarm.get("start_siren_at"));
        event.put("manual_alarm", alarm.get("manual_alarm"));
        broadcast(siteId, event);
        return json(200, new LinkedHashMap<>());
    }

    /** For each kind of the catalogue: how many the site holds ("installed") and the most it takes ("max"). */
    private List<Object> compatible(Map<String, Object> site) {
        List<Object> result = new ArrayList<>();
        for (Object kind : state.catalogue) {
            Object id = CloudState.map(CloudState.map(kind).get("device_definition")).get("device_definition_id");
            int installed = 0;
            for (Object device : CloudState.items(site, "device")) {
                if (id.equals(CloudState.map(CloudState.map(device).get("device_definition")).get("device_definition_id"))) {
                    installed++;
                }
            }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("installed", installed);
            entry.put("max", CloudState.map(kind).get("max"));
            entry.put("device", CloudState.map(kind).get("device_definition"));
            result.add(entry);
        }
        return result;
    }

    /**
     * The device's side of an install: POST opens the site's learn mode ("box.learn.start"); a moment later the
     * device is learnt, joins the site's device list and "device.install.ok" names it;
     * DELETE closes the learn mode ("box.learn.stop"). The kind is the catalogue's entry of that type; a tag keeps the
     * body's "tag_support_type" as its support type.
     */
    private MockResponse learn(String method, String siteId, Map<String, Object> site, String type, Map<String, Object> body) {
        if (method.equals("DELETE")) {
            broadcast(siteId, event("box.learn.stop", siteId));
            return json(200, new LinkedHashMap<>());
        }
        Map<String, Object> definition = null;
        Object onlineEvent = null;
        for (Object kind : state.catalogue) {
            Map<String, Object> candidate = CloudState.map(CloudState.map(kind).get("device_definition"));
            if (type.equals(candidate.get("type")) || type.equals(candidate.get("device_definition_id"))) {
                definition = candidate;
                onlineEvent = CloudState.map(kind).get("online_event");
                break;
            }
        }
        if (definition == null) {
            return error(400, "error.invalid_arguments");
        }
        if (onlineEvent != null && body.get("mac") != null) {
            // A device that joins the cloud over its own network: the install waits for it to come online.
            synchronized (waiting) {
                waiting.put(String.valueOf(body.get("mac")).toUpperCase(), new Object[] {siteId, site, definition, onlineEvent});
            }
            return json(200, new LinkedHashMap<>());
        }
        broadcast(siteId, event("box.learn.start", siteId));
        Map<String, Object> settings = new LinkedHashMap<>();
        if (body.get("tag_support_type") != null) {
            // A tag is learnt with the support type it was installed for.
            Map<String, Object> global = new LinkedHashMap<>();
            global.put("support_type", body.get("tag_support_type"));
            settings.put("global", global);
        }
        Map<String, Object> learnt = definition;
        // The device is learnt a moment after the learn mode opens, as the user wakes it once the app shows that step.
        later(() -> {
            synchronized (state) {
                join(siteId, site, learnt, java.util.Collections.singletonMap("settings", settings), "device.install.ok");
            }
        });
        return json(200, new LinkedHashMap<>());
    }

    /** Runs the step on its own thread half a second from now, once the answer to the request has gone. */
    private static void later(Runnable step) {
        new Thread(() -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
            step.run();
        }).start();
    }

    /** A device of that definition, with the given fields, joins the site's list; the event names it on the websocket. */
    private void join(String siteId, Map<String, Object> site, Map<String, Object> definition, Map<String, Object> fields,
                      String event) {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("device_id", CloudState.newId());
        device.put("site_id", siteId);
        device.put("label", definition.get("label"));
        device.put("device_definition", new LinkedHashMap<>(definition));
        device.put("status", new LinkedHashMap<>());
        device.put("settings", new LinkedHashMap<>());
        device.putAll(fields);
        CloudState.items(site, "device").add(device);
        Map<String, Object> message = event(event, siteId);
        message.put("device_id", device.get("device_id"));
        broadcast(siteId, message);
    }

    /**
     * A Link 2+'s scan for automation devices (PUT device/{linkId}/automation_scan {start, type}), as the stand-in
     * hub goes through it at once: a scan for window coverings finds one IO window covering, which joins the site's
     * data-model devices (its id in its device_info, in the site's default room) and "device.automation_scan.success"
     * ends the scan. A scan for another kind finds nothing.
     */
    private MockResponse automationScan(String siteId, Map<String, Object> site, String linkId, Map<String, Object> body) {
        if (CloudState.find(site, "device", linkId) == null) {
            return error(404, "error.not_found");
        }
        if (Boolean.TRUE.equals(body.get("start")) && "window_covering".equals(body.get("type"))) {
            Map<String, Object> definition = new LinkedHashMap<>();
            definition.put("device_definition_id", "IoWindowCovering");
            definition.put("label", "Window covering");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("device_id", CloudState.newId());
            info.put("device_definition_id", "IoWindowCovering");
            info.put("name", definition.get("label"));
            info.put("room_id", CloudState.map(CloudState.document(site, "/v3/site/{siteId}/room")).get("default"));
            Map<String, Object> fields = new LinkedHashMap<>();
            fields.put("device_id", info.get("device_id"));
            fields.put("device_info", info);
            join(siteId, site, definition, fields, "device.automation_scan.success");
        }
        return json(200, new LinkedHashMap<>());
    }

    /**
     * A device that joins the cloud over its own network (a hub on the Wi-Fi it was given) comes online with its MAC:
     * the install opened for that MAC (POST device-install of a catalogue kind with an "online_event") ends with the
     * device, MAC kept, in the site's list and that event naming it on the websocket. False when no install waits for it.
     */
    public boolean deviceOnline(String mac) {
        Object[] install;
        synchronized (waiting) {
            install = waiting.remove(mac.toUpperCase());
        }
        if (install == null) {
            return false;
        }
        join((String) install[0], CloudState.map(install[1]), CloudState.map(install[2]),
                java.util.Collections.singletonMap("mac", mac), String.valueOf(install[3]));
        return true;
    }

    /**
     * A tag's calibration, as the stand-in tag goes through it at once: "calibration.progress" with status "start",
     * then the closed position asked for and measured, then the open one.
     */
    private MockResponse calibrate(String siteId, Map<String, Object> site, String deviceId) {
        if (CloudState.find(site, "device", deviceId) == null) {
            return error(404, "error.not_found");
        }
        for (String status : new String[] {"start", "waiting_closed_position", "close_ended", "waiting_open_position", "open_ended"}) {
            Map<String, Object> event = event("calibration.progress", siteId);
            event.put("device_id", deviceId);
            event.put("status", status);
            broadcast(siteId, event);
        }
        return json(200, new LinkedHashMap<>());
    }

    /**
     * A camera's recordings, on its video host: a camera with continuous recording ("cvr_span" days) holds one
     * sequence per hour from its span's start to now. GET .../timeline/{deviceId}?starttime&endtime lists those in the
     * range; .../sequence/{id}/master.m3u8 is a one-segment HLS playlist of the range, whose segment (clip.vtt) is a
     * WebVTT caption naming the camera; the motion events list (.../device/{id}/timeline/events/{type}) is empty.
     * .../device/{id}/video_export?date&duration exports a clip: "videoexportready" follows with its download URL, an
     * MP4 file of that duration with no track.
     */
    private MockResponse recordings(String siteId, Map<String, Object> site, String[] rest, Map<String, Object> body,
                                    String token) {
        Map<String, Object> camera;
        synchronized (state) {
            camera = CloudState.find(site, "device", rest[1]);
        }
        if (camera == null) {
            return error(404, "error.not_found");
        }
        long now = System.currentTimeMillis() / 1000;
        String last = rest[rest.length - 1];
        if (last.equals("clip.vtt")) {
            return new MockResponse().setHeader("Content-Type", "text/vtt").setBody("WEBVTT\n\n00:00:00.000 --> 00:10:00.000\n"
                    + camera.get("label") + "\n");
        }
        if (last.equals("clip.mp4")) {
            return new MockResponse().setHeader("Content-Type", "video/mp4").setBody(new okio.Buffer().write(
                    emptyMovie(Integer.parseInt(rest[3].substring(rest[3].indexOf('-') + 1)))));
        }
        if (last.equals("video_export")) {
            Map<String, Object> event = event("videoexportready", siteId);
            event.put("device_id", rest[1]);
            event.put("export_download_url", baseUrl() + "/video/site/" + siteId + "/timeline/" + rest[1] + "/export/"
                    + body.get("date") + "-" + body.get("duration") + "/clip.mp4?access_token=" + token);
            // The export is ready a moment after the request is answered, as the app waits for it only then.
            later(() -> broadcast(siteId, event));
            return json(200, new LinkedHashMap<>());
        }
        if (last.equals("master.m3u8")) {
            long duration = Math.max(1, Long.parseLong(String.valueOf(body.get("endtime"))) - Long.parseLong(String.valueOf(body.get("starttime"))));
            return new MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody("#EXTM3U\n#EXT-X-VERSION:3\n"
                    + "#EXT-X-TARGETDURATION:" + duration + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:" + duration + ".0,\n"
                    + "clip.vtt?access_token=" + token + "\n#EXT-X-ENDLIST\n");
        }
        List<Object> found = new ArrayList<>();
        Object span = camera.get("cvr_span");
        if (rest[0].equals("timeline") && span instanceof Number) {
            long from = Math.max(Long.parseLong(String.valueOf(body.get("starttime"))), now - ((Number) span).longValue() * 86400);
            long to = Math.min(Long.parseLong(String.valueOf(body.get("endtime"))), now);
            for (long hour = from - from % 3600; hour < to; hour += 3600) {
                Map<String, Object> sequence = new LinkedHashMap<>();
                sequence.put("sequence_id", "seq-" + hour);
                sequence.put("start_time", hour);
                sequence.put("duration", Math.min(3600, now - hour));
                sequence.put("delay", 0);
                found.add(sequence);
            }
        }
        return json(200, found);
    }

    /** The smallest valid MP4 of the given length in seconds: an "ftyp" box and a "moov" holding only its "mvhd". */
    private static byte[] emptyMovie(int seconds) {
        java.nio.ByteBuffer mp4 = java.nio.ByteBuffer.allocate(24 + 116);
        mp4.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(512).put("isommp41".getBytes(StandardCharsets.US_ASCII));
        mp4.putInt(116).put("moov".getBytes(StandardCharsets.US_ASCII)).putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII));
        mp4.putInt(0).putInt(0).putInt(0).putInt(1000).putInt(seconds * 1000).putInt(0x00010000).putShort((short) 0x0100);
        mp4.position(mp4.position() + 10);
        for (int value : new int[] {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000}) {
            mp4.putInt(value);
        }
        mp4.position(mp4.position() + 24);
        return mp4.putInt(1).array();
    }

    /** Rooms: {"rooms": [{"id", "name"}], "default": id}. */
    @SuppressWarnings("unchecked")
    private MockResponse room(String method, Map<String, Object> site, Map<String, Object> document, String[] rest,
                              Map<String, Object> body) {
        if (document == null) {
            return error(404, "error.not_found");
        }
        List<Object> rooms = (List<Object>) document.get("rooms");
        if (rest.length == 1 && method.equals("POST")) {
            for (Object room : rooms) {
                if (String.valueOf(body.get("name")).equalsIgnoreCase(String.valueOf(CloudState.map(room).get("name")))) {
                    return error(400, "error.room.duplicate");
                }
            }
            Map<String, Object> room = new LinkedHashMap<>();
            room.put("id", CloudState.newId());
            room.put("name", body.get("name"));
            rooms.add(room);
            return json(200, room);
        }
        if (rest.length == 1) {
            return json(200, document);
        }
        for (Object room : rooms) {
            if (rest[1].equals(CloudState.map(room).get("id"))) {
                if (method.equals("DELETE")) {
                    for (Object device : CloudState.items(site, "device")) {
                        if (rest[1].equals(CloudState.map(device).get("room_id"))) {
                            return error(400, "error.room.not_empty");
                        }
                    }
                    rooms.remove(room);
                } else {
                    CloudState.map(room).put("name", body.get("name"));
                }
                return json(200, room);
            }
        }
        return error(404, "error.not_found");
    }

    /**
     * The site's installer: POST installer {email} adds the installer as a site user (profile installer_write);
     * DELETE installer/{userId}, with the account's password in the body, removes it.
     */
    private MockResponse installer(String method, Map<String, Object> account, Map<String, Object> site, String[] rest,
                                   Map<String, Object> body) {
        if (method.equals("POST") && rest.length == 1) {
            Map<String, Object> installer = new LinkedHashMap<>();
            installer.put("user_id", CloudState.newId());
            installer.put("email", body.get("email"));
            installer.put("username", body.get("email"));
            installer.put("display_name", body.get("email"));
            installer.put("invitation_status", "pending");
            Map<String, Object> profile = new LinkedHashMap<>();
            profile.put("type", "installer_write");
            profile.put("enabled", true);
            installer.put("profiles", new ArrayList<>(List.of(profile)));
            CloudState.items(site, "user").add(installer);
            return json(200, installer);
        }
        if (method.equals("DELETE") && rest.length == 2) {
            if (!String.valueOf(account.get("password")).equals(body.get("password"))) {
                return invalid("password", "error.password.invalid");
            }
            return CloudState.remove(site, "user", rest[1]) ? json(200, new LinkedHashMap<>()) : error(404, "error.user.not_found");
        }
        return error(404, "error.not_found");
    }

    /**
     * Services v2 cart (POST service/cart?type=...) and checkout (POST service/checkout): the plan
     * (document /v4/payment/site/{siteId}/service) with the services asked for selected (a CVR with its cameras),
     * each service's total its price (a CVR's per camera, its included cameras at the discount price) while active
     * or selected, and the plan's total their sum.
     * The cart is kept on the plan. The checkout answers the plan and the billing stand-in's page, which says unpaid.
     */
    private MockResponse cart(Map<String, Object> site, String call, Map<String, Object> body) {
        Map<String, Object> plan = CloudState.document(site, "/v4/payment/site/{siteId}/service");
        if (plan == null) {
            return error(404, "error.not_found");
        }
        long total = 0;
        for (Map.Entry<String, Object> entry : plan.entrySet()) {
            if (!(entry.getValue() instanceof Map) || !CloudState.map(entry.getValue()).containsKey("price")) {
                continue;
            }
            Map<String, Object> service = CloudState.map(entry.getValue());
            Map<String, Object> asked = CloudState.map(body.get(entry.getKey()));
            // The app sends the whole cart: a service left out of it is not selected.
            service.put("selected", Boolean.TRUE.equals(asked.get("selected")));
            if (asked.get("camera_ids") instanceof List) {
                service.put("camera_ids", asked.get("camera_ids"));
            }
            boolean taken = "active".equals(service.get("status")) || Boolean.TRUE.equals(service.get("selected"));
            long quantity = !taken ? 0 : service.get("camera_ids") instanceof List
                    ? Math.max(1, ((List<?>) service.get("camera_ids")).size()) : 1;
            long price = ((Number) service.get("price")).longValue() * quantity;
            if (service.get("camera_ids") instanceof List) {
                // A CVR's first included_camera cameras are at its discount_price, the others at its price.
                long included = Math.min(quantity, ((Number) service.getOrDefault("included_camera", 0)).longValue());
                price -= included * (((Number) service.get("price")).longValue() - ((Number) service.getOrDefault("discount_price", 0)).longValue());
            }
            service.put("paid_quantity", quantity);
            service.put("total_price", price);
            total += price;
        }
        plan.put("total_price", total);
        if (call.equals("cart")) {
            return json(200, plan);
        }
        Map<String, Object> checkout = new LinkedHashMap<>();
        checkout.put("status", "immediate_update");
        checkout.put("url", CloudState.map(CloudState.document(site, "/v4/payment/site/{siteId}/payment-method")).get("url"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("checkout", checkout);
        result.put("plan", plan);
        return json(200, result);
    }

    private MockResponse password(Map<String, Object> account, Map<String, Object> body) {
        synchronized (state) {
            if (!String.valueOf(account.get("password")).equals(body.get("old_password"))) {
                return invalid("old_password", "error.password.invalid");
            }
            account.put("password", body.get("new_password"));
        }
        return json(200, new LinkedHashMap<>());
    }

    /** PATCH /api/users changes the e-mail; DELETE deletes the account when the password matches. */
    private MockResponse accountCall(String method, Map<String, Object> account, Map<String, Object> body) {
        if (method.equals("DELETE")) {
            if (!String.valueOf(account.get("password")).equals(body.get("password"))) {
                return error(400, "invalid_grant");
            }
            state.deleteAccount(account);
        }
        return json(200, new LinkedHashMap<>());
    }

    /** The local page of a device being installed: /galtalor.html answers it is there, /connect keeps the Wi-Fi. */
    private MockResponse devicePage(String path, RecordedRequest request) {
        synchronized (state) {
            if (path.equals("/connect")) {
                state.deviceLan.put("ssid", request.getRequestUrl().queryParameter("as0"));
                state.deviceLan.put("security", request.getRequestUrl().queryParameter("at0"));
                state.deviceLan.put("password", request.getRequestUrl().queryParameter("ap0"));
                return new MockResponse().setBody("OK");
            }
            return new MockResponse().setHeader("Content-Type", "text/html").setBody(String.valueOf(state.deviceLan.get("page")));
        }
    }

    // ---------------------------------------------------------------- websocket

    private MockResponse websocket(String token) {
        Map<String, Object> account = state.accountOf(token);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                if (account == null) {
                    webSocket.send("websocket.error.token");
                    return;
                }
                synchronized (sockets) {
                    sockets.put(webSocket, String.valueOf(account.get("username")).toLowerCase());
                }
                webSocket.send("{\"key\":\"websocket.connection.ready\"}");
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                synchronized (sockets) {
                    sockets.remove(webSocket);
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                onClosed(webSocket, 0, null);
            }
        });
    }

    private Map<String, Object> event(String key, String siteId) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("key", key);
        event.put("site_id", siteId);
        event.put("device_id", "");
        event.put("message_id", CloudState.newId());
        event.put("created_at", now());
        return event;
    }

    /** Sends the event to every open websocket of an account that reaches the site. */
    private void broadcast(String siteId, Map<String, Object> event) {
        String text = CloudState.JSON.toJson(event);
        List<String> accounts = state.accountsReaching(siteId);
        synchronized (sockets) {
            sockets.forEach((socket, account) -> {
                if (accounts.contains(account)) {
                    socket.send(text);
                }
            });
        }
    }

    // ---------------------------------------------------------------- HTTP helpers

    /** JSON body, or form fields (loopj, the older SDK), or the query when there is no body. */
    private static Map<String, Object> body(RecordedRequest request) {
        String text = request.getBody().readUtf8();
        String type = String.valueOf(request.getHeader("Content-Type"));
        if (type.contains("json") && !text.isEmpty()) {
            Object parsed;
            try {
                parsed = CloudState.normalize(CloudState.JSON.fromJson(text));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
            if (parsed instanceof List) {
                // A list body (a PATCH of several devices) is handed on as {"items": [...]}.
                Map<String, Object> list = new LinkedHashMap<>();
                list.put("items", parsed);
                return list;
            }
            return CloudState.map(parsed);
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        String query = text.isEmpty() ? request.getRequestUrl().encodedQuery() : text;
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                fields.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    private List<Object> sitesOf(Map<String, Object> account) {
        return (List<Object>) state.userView(account).get("sites");
    }

    private static Map<String, Object> items(List<Object> items) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("items", items);
        return result;
    }

    private static MockResponse json(int code, Object value) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody(CloudState.JSON.toJson(value));
    }

    private static MockResponse error(int code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", message);
        return json(code, error);
    }

    /** 400 error.invalid_arguments naming the field, as the SDKs read it: data.invalid_fields[{field, reason}]. */
    private static MockResponse invalid(String field, String reason) {
        Map<String, Object> invalidField = new LinkedHashMap<>();
        invalidField.put("field", field);
        invalidField.put("invalid_value", "");
        invalidField.put("reason", reason);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("invalid_fields", List.of(invalidField));
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", "error.invalid_arguments");
        error.put("data", data);
        return json(400, error);
    }

    private static int indexOf(String[] parts, String name) {
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static String now() {
        return date(System.currentTimeMillis());
    }

    /** A date as the seed writes them and the apps read them (UTC, six fraction digits, 'Z'). */
    private static String date(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
