package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the state the app's cloud keeps (accounts, tokens, sites with their devices, users, rooms, scenarios
 * and services), held in memory and seeded from one JSON file (seed.json). Requests read and change it; the HTTP side
 * is {@link CloudStandIn}.
 */
public final class CloudState {

    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    /** Site keys that hold lists reached as /v3/site/{siteId}/{name}[/{id}], with the field naming an item's id. */
    private static final String[][] COLLECTIONS = {
            {"device", "device_id"}, {"user", "user_id"}, {"scenario", "scenario_id"},
            {"scenario-calendar", "scenario_id"}, {"history", "event_id"}, {"invoice", "invoice_id"}};

    private final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> sites = new LinkedHashMap<>();
    private final Map<String, Object[]> accessTokens = new LinkedHashMap<>();
    private final Map<String, String> refreshTokens = new LinkedHashMap<>();
    final Map<String, Object> info;
    final Map<String, Object> dictionary;
    final Map<String, Object> deviceLan;
    /** The device kinds a site may hold: device_definition (id, type, label) and the most a site takes ("max"). */
    final List<Object> catalogue;
    /** The current legal documents (id, type, version, signature_required, translation with its id): seed "legal_docs". */
    final List<Object> legalDocs;
    private final long tokenSeconds;

    @SuppressWarnings("unchecked")
    CloudState(String seedJson) throws IOException {
        Map<String, Object> seed = (Map<String, Object>) normalize(JSON.fromJson(seedJson));
        Map<String, Object> account = map(seed.get("account"));
        account.put("user", map(seed.get("user")));
        accounts.put(lower(account.get("username")), account);
        for (Object site : (List<Object>) seed.get("sites")) {
            sites.put((String) map(site).get("site_id"), map(site));
        }
        info = map(seed.get("info"));
        dictionary = map(seed.get("dictionary"));
        catalogue = seed.containsKey("catalogue") ? (List<Object>) seed.get("catalogue") : new ArrayList<>();
        deviceLan = map(seed.get("device_lan"));
        legalDocs = seed.containsKey("legal_docs") ? (List<Object>) seed.get("legal_docs") : new ArrayList<>();
        tokenSeconds = ((Number) seed.get("token_seconds")).longValue();
    }

    // ---------------------------------------------------------------- accounts and tokens

    /** OAuth token answer for a password or refresh grant, or null when the grant is refused. */
    synchronized Map<String, Object> grant(Map<String, Object> params) {
        String username;
        if ("password".equals(params.get("grant_type"))) {
            Map<String, Object> account = accounts.get(lower(params.get("username")));
            if (account == null || !String.valueOf(account.get("password")).equals(params.get("password"))) {
                return null;
            }
            username = lower(params.get("username"));
        } else if ("refresh_token".equals(params.get("grant_type"))) {
            username = refreshTokens.remove(String.valueOf(params.get("refresh_token")));
            if (username == null) {
                return null;
            }
            accessTokens.values().removeIf(entry -> entry[0].equals(username));
        } else {
            return null;
        }
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, new Object[]{username, System.currentTimeMillis() + tokenSeconds * 1000});
        refreshTokens.put(refresh, username);
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("access_token", access);
        token.put("refresh_token", refresh);
        token.put("expires_in", tokenSeconds);
        token.put("token_type", "bearer");
        token.put("scope", "api.full");
        return token;
    }

    /** The account a live access token belongs to, or null. */
    synchronized Map<String, Object> accountOf(String accessToken) {
        Object[] entry = accessToken == null ? null : accessTokens.get(accessToken);
        if (entry == null || (long) entry[1] < System.currentTimeMillis()) {
            return null;
        }
        return accounts.get((String) entry[0]);
    }

    synchronized Map<String, Object> tokenInfo(String accessToken) {
        Object[] entry = accessTokens.get(accessToken);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("token", accessToken);
        result.put("userName", entry[0]);
        result.put("scope", "api.full");
        result.put("expiresAt", (long) entry[1] / 1000);
        result.put("expiresIn", ((long) entry[1] - System.currentTimeMillis()) / 1000);
        return result;
    }

    /** Creates an account with a user that has no site yet; false when the e-mail is taken. */
    synchronized boolean createAccount(Map<String, Object> params) {
        // the current app sends user_name / plain_password, the older clients email / password
        String email = lower(params.containsKey("user_name") ? params.get("user_name") : params.get("email"));
        if (email.isEmpty() || accounts.containsKey(email)) {
            return false;
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("user_id", newId());
        user.put("username", email);
        user.put("locale", params.get("locale"));
        user.put("site_ids", new ArrayList<>());
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("username", email);
        account.put("password", params.containsKey("plain_password") ? params.get("plain_password") : params.get("password"));
        account.put("user", user);
        accounts.put(email, account);
        return true;
    }

    /**
     * The current legal documents, each with "signed" for the account (the translation ids it signed: its
     * "signed_legal_docs"), after adding the translation ids given to sign (null: none).
     */
    synchronized List<Object> legalDocs(Map<String, Object> account, List<Object> toSign) {
        List<Object> signed = items(account, "signed_legal_docs");
        if (toSign != null) {
            signed.addAll(toSign);
        }
        List<Object> result = new ArrayList<>();
        for (Object doc : legalDocs) {
            Map<String, Object> view = new LinkedHashMap<>(map(doc));
            view.put("signed", signed.contains(map(view.get("translation")).get("id")));
            result.add(view);
        }
        return result;
    }

    /** Whether a current legal document that requires a signature is not signed by the account yet. */
    synchronized boolean legalDocsToSign(Map<String, Object> account) {
        for (Object doc : legalDocs(account, null)) {
            if (Boolean.TRUE.equals(map(doc).get("signature_required")) && !Boolean.TRUE.equals(map(doc).get("signed"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Merges the changes into a user of the account's sites other than its own (a kid, a guest it manages), in each
     * of those sites' user lists; false when no site of the account has that user.
     */
    @SuppressWarnings("unchecked")
    synchronized boolean updateSiteUser(Map<String, Object> account, String userId, Map<String, Object> changes) {
        boolean found = false;
        for (Object siteId : (List<Object>) map(account.get("user")).get("site_ids")) {
            Map<String, Object> siteUser = sites.containsKey(siteId) ? find(sites.get(siteId), "user", userId) : null;
            if (siteUser != null) {
                merge(siteUser, changes);
                found = true;
            }
        }
        return found;
    }

    synchronized void deleteAccount(Map<String, Object> account) {
        accounts.remove(lower(account.get("username")));
        accessTokens.values().removeIf(entry -> entry[0].equals(lower(account.get("username"))));
    }

    // ---------------------------------------------------------------- users and sites

    /** The current user as GET /v3/user answers it: the user's fields and the sites it reaches. */
    synchronized Map<String, Object> userView(Map<String, Object> account) {
        Map<String, Object> user = new LinkedHashMap<>(map(account.get("user")));
        List<Object> siteViews = new ArrayList<>();
        for (Object siteId : (List<?>) user.remove("site_ids")) {
            if (sites.containsKey(siteId)) {
                siteViews.add(siteView((String) siteId));
            }
        }
        user.put("sites", siteViews);
        return user;
    }

    /** The site's own fields, without the lists and documents reached by their own paths. */
    synchronized Map<String, Object> siteView(String siteId) {
        Map<String, Object> view = new LinkedHashMap<>(sites.get(siteId));
        view.remove("documents");
        for (String[] collection : COLLECTIONS) {
            view.remove(collection[0]);
        }
        return view;
    }

    /** The site when the account reaches it, else null. */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> site(Map<String, Object> account, String siteId) {
        List<Object> ids = (List<Object>) map(account.get("user")).get("site_ids");
        return ids.contains(siteId) ? sites.get(siteId) : null;
    }

    @SuppressWarnings("unchecked")
    synchronized List<String> accountsReaching(String siteId) {
        List<String> result = new ArrayList<>();
        for (Map<String, Object> account : accounts.values()) {
            if (((List<Object>) map(account.get("user")).get("site_ids")).contains(siteId)) {
                result.add(lower(account.get("username")));
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> createSite(Map<String, Object> account, Map<String, Object> params) {
        Map<String, Object> site = new LinkedHashMap<>(params);
        site.put("site_id", newId());
        site.put("security_level", "disarmed");
        site.put("profiles", new ArrayList<>(List.of(profile("owner"), profile("admin"))));
        for (String[] collection : COLLECTIONS) {
            site.put(collection[0], new ArrayList<>());
        }
        // the creator is the new site's owner
        Map<String, Object> owner = new LinkedHashMap<>(map(account.get("user")));
        owner.remove("site_ids");
        owner.put("email", owner.get("username"));
        owner.put("invitation_status", "accepted");
        owner.put("profiles", new ArrayList<>(List.of(profile("owner"), profile("admin"))));
        Map<String, Object> geofence = new LinkedHashMap<>();
        geofence.put("site_id", site.get("site_id"));
        geofence.put("user_id", owner.get("user_id"));
        geofence.put("radius", 100);
        geofence.put("trigger_enter", false);
        geofence.put("trigger_exit", false);
        owner.put("geofence", geofence);
        items(site, "user").add(owner);
        sites.put((String) site.get("site_id"), site);
        ((List<Object>) map(account.get("user")).get("site_ids")).add(site.get("site_id"));
        return siteView((String) site.get("site_id"));
    }

    @SuppressWarnings("unchecked")
    synchronized void deleteSite(String siteId) {
        sites.remove(siteId);
        for (Map<String, Object> account : accounts.values()) {
            ((List<Object>) map(account.get("user")).get("site_ids")).remove(siteId);
        }
    }

    /** Key of the id field of a site list, or null when the name is not one. */
    static String idKey(String collection) {
        for (String[] entry : COLLECTIONS) {
            if (entry[0].equals(collection)) {
                return entry[1];
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<Object> items(Map<String, Object> site, String collection) {
        return (List<Object>) site.computeIfAbsent(collection, key -> new ArrayList<>());
    }

    static Map<String, Object> find(Map<String, Object> site, String collection, String id) {
        for (Object item : items(site, collection)) {
            if (id.equals(map(item).get(idKey(collection)))) {
                return map(item);
            }
        }
        return null;
    }

    static boolean remove(Map<String, Object> site, String collection, String id) {
        for (Iterator<Object> it = items(site, collection).iterator(); it.hasNext(); ) {
            if (id.equals(map(it.next()).get(idKey(collection)))) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** A document of the site (rooms, services, plans...) keyed by its path with {siteId} in place of the id. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> document(Map<String, Object> site, String key) {
        Object documents = site.get("documents");
        return documents == null ? null : (Map<String, Object>) ((Map<String, Object>) documents).get(key);
    }

    // ---------------------------------------------------------------- JSON helpers

    /** Copies the values of source into target, nested objects merged rather than replaced. */
    static void merge(Map<String, Object> target, Map<String, Object> source) {
        for (Map.Entry<String, Object> entry : source.entrySet()) {
            Object old = target.get(entry.getKey());
            if (old instanceof Map && entry.getValue() instanceof Map) {
                merge(map(old), map(entry.getValue()));
            } else {
                // The SDK sends "#FORCE_NULL" for a setting it clears (a key fob's user): it is kept as null.
                target.put(entry.getKey(), "#FORCE_NULL".equals(entry.getValue()) ? null : entry.getValue());
            }
        }
    }

    /** Moshi reads every number as a double: whole numbers become longs again, so they are written without ".0". */
    @SuppressWarnings("unchecked")
    static Object normalize(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value) && Math.abs((Double) value) < 1e15) {
            return ((Double) value).longValue();
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((key, item) -> copy.put(key, normalize(item)));
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            ((List<Object>) value).forEach(item -> copy.add(normalize(item)));
            return copy;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    static String newId() {
        return UUID.randomUUID().toString();
    }

    private static Map<String, Object> profile(String type) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("type", type);
        profile.put("enabled", true);
        return profile;
    }

    private static String lower(Object value) {
        return value == null ? "" : value.toString().trim().toLowerCase();
    }
}
