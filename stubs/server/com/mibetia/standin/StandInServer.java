/*
 * Stand-in for the wrapper API, the casino API and Adobe Target, which can't be had here; it also
 * serves the web pages the configuration's URL templates point at, and an APK download.
 *
 * Alone, from the project root, after `mvn -q dependency:resolve` has fetched Gson:
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.8.5/gson-2.8.5.jar stubs/server/com/mibetia/standin/StandInServer.java
 * In-process: StandInServer.start() / stop() / reset() and the static setters below.
 * Binds 127.0.0.1:18080 (-Dstandin.port=...). Data: the JSON files in stubs/server/data (from the
 * working directory; -Dstandin.data=... overrides), read at start and by reset(); "{SERVER}" in them
 * becomes http://127.0.0.1:<port>. State (sessions, passwords, balances, opt-ins, OTPs...) is in memory.
 */
package com.mibetia.standin;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    public static final int DEFAULT_PORT = 18080;
    private static final Object LOCK = new Object();
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static final Pattern BALANCE = Pattern.compile("/wrapper/account/([^/]+)/balance");
    private static final Pattern OTP = Pattern.compile(
            "/recovery-process/otp-service/otp/recovery_(phone|mail)/([^/]+)/(generate|verify)");
    private static final String ACCOUNT = "/account/wallet-proxy-service/internal-services/";
    private static final String NO_SESSION = "Sessione non valida o scaduta.";
    private static final String BAD_PW = "La password deve avere da 6 a 16 caratteri, una maiuscola e un numero.";
    private static final List<String> SIGNUP = List.of("username", "password", "name", "surname", "email");

    private static StandInServer running;
    private static State state;
    private final HttpServer http;
    private final int port;

    /** Everything the server knows; rebuilt from the data files by reset(). */
    private static final class State {
        JsonObject conf, games, sections, promos, promoDetails;
        JsonArray categories, banners;
        final Map<String, JsonObject> users = new LinkedHashMap<>();      // lower-case username -> user
        final Map<String, Session> sessions = new HashMap<>();
        final Map<String, Set<Integer>> optins = new HashMap<>();       // accountId -> promo ids
        final Map<String, LinkedList<String>> played = new HashMap<>(); // accountId -> game ids, newest first
        final List<JsonObject> feedback = new ArrayList<>();
        final Map<String, Otp> otps = new LinkedHashMap<>();            // clientId -> latest OTP
        final Set<String> recoveryOpen = new HashSet<>();               // clientIds whose details were verified
        Integer configureError;
        String configureErrorText;
        final long loadedAt = System.currentTimeMillis();
        int nextAccount = 200001;
    }

    /** resetOnly: the session of a 20003 login; no account call accepts it. */
    private record Session(String id, String username, boolean resetOnly) {}

    private record Reply(int status, String type, byte[] body) {}

    private static final class Otp {
        String code, channel, username;
        boolean verified;
    }

    private StandInServer(int port) throws IOException {
        this.port = port;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    // ------------------------------------------------------------------ static API

    public static void main(String[] args) {
        StandInServer s = start();
        log("on " + s.baseUrl() + ", data " + dataDir() + ", OTPs at " + s.baseUrl() + "/pages/otp");
    }

    /** Starts the server once (127.0.0.1 only); later calls return the running instance. */
    public static StandInServer start() {
        synchronized (LOCK) {
            if (running == null) {
                try {
                    running = new StandInServer(port());
                } catch (IOException e) {
                    throw new IllegalStateException("stand-in: cannot bind 127.0.0.1:" + port(), e);
                }
                state();
            }
            return running;
        }
    }

    public static void stop() {
        StandInServer stopping;
        synchronized (LOCK) {
            stopping = running;
            running = null;
        }
        // outside the lock: HttpServer.stop waits for the exchange in flight, which needs LOCK to route
        if (stopping != null) stopping.http.stop(0);
    }

    /** Forgets all in-memory state and reads the data files again. */
    public static void reset() {
        synchronized (LOCK) { state = load(); }
    }

    /** Sets one field of the configure `conf`, e.g. ("appMinVersion", "2.0.0"). */
    public static void setConfigValue(String key, Object value) {
        synchronized (LOCK) { state().conf.add(key, GSON.toJsonTree(value)); }
    }

    /** Makes configure answer {code, codeDescription} instead of the configuration; null or 1 clears. */
    public static void setConfigureError(Integer code, String description) {
        synchronized (LOCK) {
            state().configureError = code == null || code == 1 ? null : code;
            state().configureErrorText = description;
        }
    }

    /** The latest OTP generated for a recovery clientId (e.g. "700001"), or null. */
    public static String latestOtp(String clientId) {
        synchronized (LOCK) {
            Otp o = state().otps.get(clientId);
            return o == null ? null : o.code;
        }
    }

    /** Opens a session as a successful login would (for stored-session or deep-link starts). */
    public static String createSession(String username) {
        synchronized (LOCK) { return newSession(Objects.requireNonNull(state().users.get(username.toLowerCase())), false); }
    }

    public String baseUrl() { return "http://127.0.0.1:" + port; }

    // ------------------------------------------------------------------ data

    private static int port() {
        return running != null ? running.port : Integer.getInteger("standin.port", DEFAULT_PORT);
    }

    static Path dataDir() {
        return Paths.get(System.getProperty("standin.data", "stubs/server/data")).toAbsolutePath();
    }

    private static State state() {
        if (state == null) state = load();
        return state;
    }

    private static JsonElement read(String name) {
        try {
            String text = Files.readString(dataDir().resolve(name), StandardCharsets.UTF_8);
            return new JsonParser().parse(text.replace("{SERVER}", "http://127.0.0.1:" + port()));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in: cannot read " + dataDir().resolve(name), e);
        }
    }

    private static State load() {
        State s = new State();
        s.conf = read("config.json").getAsJsonObject();
        s.games = read("games.json").getAsJsonObject();
        s.categories = read("categories.json").getAsJsonArray();
        s.sections = read("sections.json").getAsJsonObject();
        s.banners = read("banners.json").getAsJsonArray();
        s.promos = read("promos.json").getAsJsonObject();
        s.promoDetails = read("promo-details.json").getAsJsonObject();
        for (JsonElement e : read("users.json").getAsJsonArray())
            s.users.put(str(e.getAsJsonObject(), "username").toLowerCase(), e.getAsJsonObject());
        String img = "http://127.0.0.1:" + port() + "/img/";
        for (JsonElement e : s.games.getAsJsonArray("games")) { // images: /img/game-<id>[-square|-wide].png
            JsonObject g = e.getAsJsonObject();
            defaults(g, "imageUrl", img + "game-" + str(g, "gameId") + ".png",
                    "imageUrlSquare", img + "game-" + str(g, "gameId") + "-square.png",
                    "imageUrlWide", img + "game-" + str(g, "gameId") + "-wide.png");
        }
        for (JsonElement e : s.promos.getAsJsonArray("promos")) { // images /img/promo-<id>[-big].png, T&C page
            JsonObject p = e.getAsJsonObject();
            defaults(p, "imageUrl", img + "promo-" + str(p, "promoId") + ".png", "promoImageUrlBig",
                    img + "promo-" + str(p, "promoId") + "-big.png", "promoDescription", "<p>" + str(p, "summary") + "</p>",
                    "promoTermsAndConditionUrl", img.replace("/img/", "/pages/terms?promoId=") + str(p, "promoId"));
        }
        return s;
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private static final class Req {
        final String method, path, body;
        final Map<String, String> query;
        final HttpExchange ex;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            URI uri = ex.getRequestURI(); // "//x/..." (base URL "/" + "/path") parses as an authority
            String raw = uri.getScheme() == null && uri.getRawAuthority() != null
                    ? "/" + uri.getRawAuthority() + uri.getRawPath() : uri.getRawPath();
            path = raw.replaceAll("/{2,}", "/");
            query = form(uri.getRawQuery());
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String q(String k) { return query.get(k); }

        String h(String k) { return ex.getRequestHeaders().getFirst(k); }

        JsonObject json() {
            try {
                JsonElement e = new JsonParser().parse(body);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (!pair.isEmpty()) m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req(ex);
            synchronized (LOCK) { reply = route(r); }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = json(500, err(-1, "Errore dello stand-in: " + e));
        }
        log("" + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status());
        ex.getResponseHeaders().set("Content-Type", reply.type());
        boolean chunked = String.valueOf(ex.getRequestURI().getRawQuery()).contains("chunked=true"); // no Content-Length
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : chunked ? 0 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) { out.write(reply.body()); }
    }

    private Reply route(Req r) {
        String p = r.path;
        Matcher m;
        if ((p.equals("/wrapper/login") || p.equals("/wrapper/checkProfile") || BALANCE.matcher(p).matches())
                && blank(r.h("X-EB-MarketId"))) return json(err(10001, "Header X-EB-MarketId mancante."));
        switch (r.method + " " + p) {
            case "GET /wrapper/configure": return configure(r);
            case "POST /wrapper/login": return login(r);
            case "GET /wrapper/checkProfile": return checkProfile(r);
            case "POST /wrapper/feedback": return feedback(r);
            case "POST " + ACCOUNT + "change-password": return changePassword(r);
            case "POST " + ACCOUNT + "change-password-otp": return changePasswordOtp(r);
            case "POST " + ACCOUNT + "new-recovery/username": return recoverUsername(r);
            case "POST /recovery-verify/wloadsecretquestion/secretquestion/site/new-load-otp": return verifyUser(r);
            case "GET /mgp-aem/casino/getBaseData": return baseData();
            case "GET /mgp/aem/casino/getGameDetail": return gameDetail(r);
            case "GET /mgp/betting/v2/getShowCasePromos": return promoList(r);
            case "GET /mgp/betting/getPromoDetail": return promoDetail(r);
            case "POST /mgp/betting/secure/optinPromo": return optin(r);
            case "GET /m2/exampleclient/ubox/raw": return targetMbox(r);
            case "POST /rest/v1/delivery": return targetDelivery(r);
            default:
        }
        if (r.method.equals("GET") && (m = BALANCE.matcher(p)).matches()) return balance(r, m.group(1));
        if (r.method.equals("POST") && (m = OTP.matcher(p)).matches()) {
            String channel = m.group(1).equals("phone") ? "sms" : "mail";
            return m.group(3).equals("generate") ? otpGenerate(r, channel, m.group(2)) : otpVerify(r, channel, m.group(2));
        }
        if (p.startsWith("/stand-in/")) return admin(r);
        if (p.startsWith("/pages/")) return pages(r, p.substring(7), r.method.equals("POST"));
        if (p.startsWith("/img/")) return new Reply(200, "image/png", PNG);
        if (p.startsWith("/download/")) return new Reply(200, "application/vnd.android.package-archive",
                Arrays.copyOf("stand-in APK placeholder\n".getBytes(StandardCharsets.UTF_8), 2048));
        if (p.equals("/games/closegames") || p.startsWith("/personal-area/")) return page("Chiusura", "", null);
        return json(404, err(-404, "Nessun endpoint stand-in per " + r.method + " " + p));
    }

    // ------------------------------------------------------------------ wrapper API

    private Reply configure(Req r) {
        State s = state();
        if (blank(r.q("platformId")) || blank(r.q("version")) || blank(r.q("gameId")))
            return json(obj("code", 10002, "codeDescription", "Parametri mancanti: platformId, version, gameId."));
        if (s.configureError != null) return json(obj("code", s.configureError, "codeDescription",
                s.configureErrorText != null ? s.configureErrorText : "Servizio non disponibile."));
        return json(obj("code", 1, "codeDescription", "OK", "conf", s.conf.deepCopy()));
    }

    private Reply login(Req r) {
        String name = r.h("X-EB-Username"), password = r.h("X-EB-Password");
        JsonObject u = name == null ? null : state().users.get(name.toLowerCase());
        if (u == null || password == null || !password.equals(str(u, "password")))
            return json(err(20001, "Username o password non corretti."));
        if (bool(u, "blocked")) return json(err(20002, "Il conto è bloccato. Contatta il servizio clienti."));
        if (bool(u, "passwordExpired")) // the app fills resetPasswordTemplateUrl from result.userLogged
            return json(withResult(err(20003, "La password è scaduta: impostane una nuova."), loginResult(u, newSession(u, true))));
        JsonObject o = withResult(err(1, "Login effettuato."), loginResult(u, newSession(u, false)));
        u.addProperty("lastLogin", System.currentTimeMillis());
        return json(o);
    }

    private Reply checkProfile(Req r) {
        Session s = liveSession(r.h("X-EB-Auth-Token"));
        if (s == null) return json(err(-100, NO_SESSION));
        return json(withResult(err(1, "Sessione valida."), loginResult(userOf(s), s.id())));
    }

    private Reply balance(Req r, String accountId) {
        JsonObject u = userOf(liveSession(r.h("X-EB-Auth-Token")));
        if (u == null || !accountId.equals(str(u, "accountId"))) return json(err(-100, NO_SESSION));
        JsonObject b = u.getAsJsonObject("balance");
        return json(withResult(err(1, "OK"), obj("balance", total(u), "balanceWd", num(b, "balanceWd"),
                "balanceNotWd", num(b, "balanceNotWd"), "bonus", num(b, "bonus"), "bonusSport", 0, "bonusCasino", num(b, "bonus"))));
    }

    private Reply feedback(Req r) {
        JsonObject f = r.json(), u = userOf(liveSession(r.h("X-EB-Auth-Token")));
        if (u != null) f.addProperty("accountId", str(u, "accountId"));
        f.addProperty("receivedAt", System.currentTimeMillis());
        state().feedback.add(f);
        log("feedback: " + f);
        return json(err(1, "Grazie per il tuo feedback."));
    }

    private Reply changePassword(Req r) {
        JsonObject u = userOf(liveSession(r.h("X-EB-Auth-Token"))), b = r.json();
        if (u == null) return json(err(-100, NO_SESSION));
        String oldPw = str(b, "oldPw"), newPw = str(b, "newPw");
        if (oldPw == null || !oldPw.equals(str(u, "password"))) return json(err(20011, "La password attuale non è corretta."));
        if (oldPw.equals(newPw)) return json(err(20013, "La nuova password deve essere diversa dalla attuale."));
        if (!validPassword(newPw)) return json(err(20012, BAD_PW));
        u.addProperty("password", newPw);
        log("password changed for " + str(u, "username"));
        return json(err(1, "Password modificata."));
    }

    // ------------------------------------------------------------------ recovery

    private Reply verifyUser(Req r) {
        JsonObject b = r.json();
        if (blank(str(b, "captchaToken"))) return json(err(20041, "Verifica captcha mancante."));
        JsonObject u = state().users.get(String.valueOf(str(b, "username")).toLowerCase());
        if (u == null || !contactMatches(u, str(b, "emailsms")) || !b.has("dataNascita")
                || !sameDay(b.get("dataNascita").getAsLong(), str(u, "birthDate")))
            return json(err(20040, "I dati inseriti non corrispondono a nessun conto."));
        state().recoveryOpen.add(str(u, "clientId"));
        JsonObject o = obj("code", 1, "description", "OK", "mobilePhone", str(u, "mobilePhone"), "email", str(u, "email"));
        return json(withResult(o, obj("clientId", u.get("clientId"), "userId", str(u, "accountId"), "username", str(u, "username"))));
    }

    private Reply otpGenerate(Req r, String channel, String clientId) {
        JsonObject u = userByClientId(clientId);
        if (u == null) return json(err(20050, "Cliente sconosciuto."));
        if (!state().recoveryOpen.contains(clientId)) return json(err(20051, "Recupero non avviato: verifica prima i tuoi dati."));
        String contact = str(r.json(), channel.equals("sms") ? "phoneNumber" : "email");
        if (!contactMatches(u, contact)) return json(err(20052, "Il recapito non corrisponde al conto."));
        Otp o = new Otp();
        o.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        o.channel = channel;
        o.username = str(u, "username");
        state().otps.put(clientId, o);
        log("OTP for clientId " + clientId + " (" + o.username + ") by " + channel + " to " + contact + ": " + o.code);
        return json(err(1, "Codice inviato."));
    }

    private Reply otpVerify(Req r, String channel, String clientId) {
        Otp o = state().otps.get(clientId);
        if (o == null || !o.channel.equals(channel)) return json(err(20053, "Nessun codice richiesto su questo canale."));
        if (!o.code.equals(str(r.json(), "otpToCheck"))) return json(err(20054, "Il codice inserito non è corretto."));
        o.verified = true;
        return json(err(1, "Codice verificato."));
    }

    private Reply changePasswordOtp(Req r) {
        JsonObject b = r.json();
        String clientId = r.h("clientId") != null ? r.h("clientId") : String.valueOf(str(b, "clientId"));
        Otp o = state().otps.get(clientId);
        JsonObject u = userByClientId(clientId);
        if (o == null || !o.verified || u == null) return json(err(20022, "Verifica del codice OTP non completata."));
        if (!validPassword(str(b, "newPw"))) return json(err(20012, BAD_PW));
        u.addProperty("password", str(b, "newPw"));
        u.remove("passwordExpired");
        state().otps.remove(clientId);
        state().recoveryOpen.remove(clientId);
        log("password reset by OTP for " + str(u, "username"));
        return json(err(1, "Password aggiornata."));
    }

    private Reply recoverUsername(Req r) {
        JsonObject b = r.json();
        if (blank(str(b, "captchaToken"))) return json(err(20041, "Verifica captcha mancante."));
        String taxCode = str(b, "codicefiscale"), contact = str(b, "emailsms");
        for (JsonObject u : state().users.values()) {
            boolean who = taxCode != null ? taxCode.trim().equalsIgnoreCase(str(u, "taxCode"))
                    : b.has("birthDate") && sameDay(b.get("birthDate").getAsLong(), str(u, "birthDate"));
            if (who && contactMatches(u, contact)) {
                log("username recovery: sending '" + str(u, "username") + "' to " + contact);
                return json(err(1, "Ti abbiamo inviato lo username al recapito indicato."));
            }
        }
        return json(err(20030, "Nessun conto corrisponde ai dati inseriti."));
    }

    // ------------------------------------------------------------------ casino API

    private Reply baseData() {
        State s = state();
        JsonObject home = obj("pageId", s.sections.get("pageId"), "homeSections", s.sections.get("homeSections").deepCopy());
        return json(obj("code", 1, "codeDescription", "OK", "carouselData", obj("slides", s.banners.deepCopy()),
                "getGamesData", obj("home", home, "gameCategories", s.categories.deepCopy(),
                        "gameList", s.games.get("games").deepCopy(), "closeGameTagLists", s.games.get("closeGameTagLists").deepCopy())));
    }

    private Reply gameDetail(Req r) {
        JsonObject g = game(r.q("gameId"));
        if (g == null) return json(obj("code", 30001, "codeDescription", "Gioco non trovato."));
        return json(obj("code", 1, "codeDescription", "OK", "gameId", str(g, "gameId"), "description", str(g, "description"),
                "imageUrl", str(g, "imageUrlWide"), "responseButtonLabels", obj("forFun", "Prova", "forReal", "Gioca")));
    }

    private Reply promoList(Req r) {
        JsonObject promos = state().promos, u = userOf(liveSession(r.h("X-EB-Auth-Token")));
        JsonArray menus = new JsonArray();
        for (JsonElement me : promos.getAsJsonArray("promoMenus")) {
            JsonObject menu = me.getAsJsonObject().deepCopy();
            JsonArray tabs = new JsonArray();
            for (JsonElement te : menu.getAsJsonArray("promoTabContents")) {
                JsonObject tab = te.getAsJsonObject();
                if (bool(tab, "loggedOnly") && u == null) continue; // e.g. "solo per te"
                JsonArray list = new JsonArray();
                tab.remove("promoIds").getAsJsonArray().forEach(id -> list.add(mobilePromo(id.getAsInt(), u)));
                tab.remove("loggedOnly");
                tab.add("promoList", list);
                tabs.add(tab);
            }
            menu.add("promoTabContents", tabs);
            menus.add(menu);
        }
        return json(obj("code", 1, "codeDescription", "OK", "promoCategoryGuestId", promos.get("promoCategoryGuestId"),
                "promoCategoryLoggedId", promos.get("promoCategoryLoggedId"), "promoMenus", menus));
    }

    private Reply promoDetail(Req r) {
        JsonObject base = null;
        for (JsonElement e : state().promos.getAsJsonArray("promos")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "promoId").equals(r.q("promoId")) || str(p, "aliasUrl").equals(r.q("aliasUrl"))) base = p;
        }
        if (base == null) return json(obj("code", 30010, "codeDescription", "Promozione non trovata."));
        if (r.q("idCampagna") != null && !r.q("idCampagna").equals(str(base, "idCampagna")))
            return json(obj("code", 30013, "codeDescription", "Campagna non valida per questa promozione."));
        int id = base.get("promoId").getAsInt();
        JsonObject o = mobilePromo(id, userOf(liveSession(r.h("X-EB-Auth-Token"))));
        boolean optedIn = o.remove("optin").getAsBoolean();
        o.remove("promoImageUrlBig");
        o.remove("hasRanking");
        o.addProperty("optIn", optedIn);
        o.addProperty("optinCounter", optinCount(base));
        o.addProperty("segmentationType", str(base, "segmentationType"));
        o.add("parsedPromoEventList", new JsonArray());
        o.addProperty("promoImageUrlSmall", str(base, "imageUrl"));
        JsonObject extra = state().promoDetails.getAsJsonObject(String.valueOf(id));
        if (extra != null) {
            for (String k : List.of("promoImageUrlSmall", "rankingList", "prizes"))
                if (extra.has(k)) o.add(k, extra.get(k).deepCopy());
            String steps = optedIn && extra.has("stepsOptedIn") ? "stepsOptedIn" : "steps";
            if (extra.has(steps)) o.add("steps", extra.get(steps).deepCopy());
        }
        o.addProperty("code", 1);
        o.addProperty("codeDescription", "OK");
        return json(o);
    }

    private Reply optin(Req r) {
        JsonObject u = userOf(liveSession(r.h("X-EB-Auth-Token"))), b = r.json();
        if (u == null) return json(obj("code", -100, "result", NO_SESSION, "optinCounter", 0));
        JsonObject promo = b.has("promoId") ? promo(b.get("promoId").getAsInt()) : null;
        String problem = promo == null ? "Promozione non trovata."
                : !str(promo, "buttonType").startsWith("optin") ? "Questa promozione non richiede l'adesione."
                : r.q("idCampagna") != null && !r.q("idCampagna").equals(str(promo, "idCampagna")) ? "Campagna non valida." : null;
        if (problem != null)
            return json(obj("code", promo == null ? 30010 : problem.startsWith("Questa") ? 30012 : 30013, "result", problem, "optinCounter", 0));
        state().optins.computeIfAbsent(str(u, "accountId"), k -> new HashSet<>()).add(promo.get("promoId").getAsInt());
        log("opt-in: account " + str(u, "accountId") + " joined promo " + promo.get("promoId"));
        return json(obj("code", 1, "result", "OK", "optinCounter", optinCount(promo)));
    }

    // ------------------------------------------------------------------ Adobe Target

    private Reply targetMbox(Req r) {
        JsonObject sections = state().sections;
        JsonArray ids = new JsonArray();
        if ("api_ultimigiocati".equals(r.q("mbox"))) {
            state().played.getOrDefault(String.valueOf(r.q("mbox3rdPartyId")), new LinkedList<>()).forEach(ids::add);
            return json(obj("gameids", ids, "title", sections.get("lastPlayedTitle")));
        }
        if ("api_charter".equals(r.q("mbox"))) { // recommended, minus the last game played (entity.id)
            JsonObject rec = sections.getAsJsonObject("recommended");
            String last = r.q("entity.id") != null ? r.q("entity.id") : r.q("&entity.id");
            rec.getAsJsonArray("gameids").forEach(id -> { if (!id.getAsString().equals(last)) ids.add(id); });
            return json(obj("gameids", ids, "title", rec.get("title")));
        }
        return json(obj("gameids", ids));
    }

    private Reply targetDelivery(Req r) {
        JsonObject b = r.json();
        String account = b.has("id") ? str(b.getAsJsonObject("id"), "thirdPartyId") : null, gameId = null;
        JsonArray notes = b.has("notifications") ? b.getAsJsonArray("notifications") : new JsonArray();
        if (notes.size() > 0) gameId = str(notes.get(0).getAsJsonObject().getAsJsonObject("parameters"), "entity.id");
        if (blank(account) || blank(gameId)) return json(400, GSON.toJsonTree("missing id.thirdPartyId or entity.id"));
        LinkedList<String> list = state().played.computeIfAbsent(account, k -> new LinkedList<>());
        list.remove(gameId);
        list.addFirst(gameId);
        if (list.size() > 10) list.removeLast();
        log("target: account " + account + " launched game " + gameId);
        // Adobe Target's delivery API answers with a JSON object describing the request and any
        // offers; this server returns only the JSON string "ok".
        return json(GSON.toJsonTree("ok")); // the app reads the answer as a String and ignores it
    }

    // ------------------------------------------------------------------ admin

    private Reply admin(Req r) {
        State s = state();
        switch (r.method + " " + r.path) {
            case "GET /stand-in/feedback":
                return json(GSON.toJsonTree(s.feedback));
            case "GET /stand-in/otp": {
                JsonObject o = new JsonObject();
                s.otps.forEach((id, otp) -> o.add(id, GSON.toJsonTree(otp)));
                return json(o);
            }
            case "POST /stand-in/config": {
                JsonObject patch = r.json();
                patch.keySet().forEach(k -> s.conf.add(k, patch.get(k)));
                return json(s.conf);
            }
            case "POST /stand-in/configure-error": {
                JsonObject b = r.json();
                setConfigureError(b.has("code") ? b.get("code").getAsInt() : null, str(b, "codeDescription"));
                return json(err(1, "configure error: " + s.configureError));
            }
            case "POST /stand-in/reset":
                state = load();
                return json(err(1, "Stato ricaricato dai file."));
            default:
                return json(404, err(-404, "Admin: GET feedback|otp, POST config|configure-error|reset"));
        }
    }

    // ------------------------------------------------------------------ web pages

    private Reply pages(Req r, String name, boolean post) {
        Map<String, String> f = post ? form(r.body) : r.query;
        Session sess = liveSession(f.get("sessionId"));
        JsonObject u = userOf(sess);
        switch (name) {
            case "signup":
                return post ? signup(f) : signupForm("");
            case "deposit": {
                if (u == null) return page("Ricarica", "<p>" + NO_SESSION + "</p>", null);
                if (!post) return page("Ricarica", "<p>Saldo: " + euro(total(u)) + "</p>" + form("/pages/deposit", sess,
                        "<label>Importo (€) <input name='amount' value='20'></label>"), null);
                long cents;
                try {
                    cents = Math.round(Double.parseDouble(f.getOrDefault("amount", "").replace(',', '.')) * 100);
                } catch (NumberFormatException e) {
                    cents = -1;
                }
                if (cents <= 0 || cents > 1_000_000) return page("Ricarica", "<p>Importo non valido.</p>", null);
                JsonObject b = u.getAsJsonObject("balance");
                b.addProperty("balanceWd", num(b, "balanceWd") + cents);
                log("deposit: account " + str(u, "accountId") + " +" + cents + " cents");
                return page("Ricarica effettuata", "<p>Saldo: " + euro(total(u)) + "</p>" + button("Chiudi", "openSidebar", null),
                        "bridge('depositoComplete',{amount:'" + cents + "'});");
            }
            case "gdpr": {
                if (u == null) return page("Privacy", "<p>" + NO_SESSION + "</p>", null);
                if (!post) return page("Privacy e condizioni", "<p>Condizioni d'uso e privacy aggiornate.</p>" + form("/pages/gdpr", sess,
                        "<label><input type='checkbox' name='profiling' value='true'> Acconsento alla profilazione</label>"), null);
                boolean profiling = "true".equals(f.get("profiling"));
                u.addProperty("infoTermsUpdate", true);
                u.addProperty("profilingEnabled", profiling);
                return page("Grazie", "", "bridge('gdprAccepted',{profilingEnabled:'" + profiling + "'});");
            }
            case "reset-password": // the 20003 page: a new password is set through password recovery (OTP)
                return page("Password scaduta", "<p>Imposta una nuova password con il recupero password.</p>"
                        + button("Chiudi", "openSidebar", null), null);
            case "game": { // links the app's web view treats as "close the game" / "close and deposit"
                JsonObject g = game(f.get("game"));
                return page(g == null ? "Gioco sconosciuto" : str(g, "name"), "<p>Modalità " + ("PFF".equals(f.get("mode"))
                        ? "prova" : "reale") + "</p><p><a href='/games/closegames'>Chiudi</a> · <a href="
                        + "'/personal-area/account-management/deposit/'>Ricarica</a> · <a href='/pages/game-rules'>Regole</a></p>", null);
            }
            case "casino-legend": {
                StringBuilder b = new StringBuilder(button("Accedi", "openSidebar", null));
                for (String id : List.of("1001", "1003", "1009"))
                    b.append(button("Gioca " + str(game(id), "name"), "goToGame", "{gameId:'" + id + "'}"));
                b.append(button("Vetrina Slot", "goToGameShowCase", "{categoryId:'slot'}"));
                return page("Casino Legend", b.append(button("Vetrina Tavolo", "goToGameShowCase", "{categoryId:'tavolo'}")).toString(), null);
            }
            case "otp": {
                StringBuilder b = new StringBuilder("<ul>");
                state().otps.forEach((id, o) -> b.append("<li>clientId ").append(esc(id)).append(" (").append(esc(o.username))
                        .append(", ").append(o.channel).append(o.verified ? ", verificato" : "").append("): <b class='otp'>")
                        .append(o.code).append("</b></li>"));
                return page("Codici OTP", b.append("</ul>").toString(), null);
            }
            default: // account pages, guide, terms, AAMS, other apps: a title and the account, if any
                return page("Pagina " + name, u == null ? "" : "<p>Conto " + str(u, "accountId") + ", saldo " + euro(total(u)) + "</p>", null);
        }
    }

    private Reply signupForm(String error) {
        StringBuilder b = new StringBuilder("<p style='color:red'>" + esc(error) + "</p><form method='post' action='/pages/signup'>");
        for (String k : SIGNUP) b.append("<label>").append(k).append(" <input name='").append(k).append("'></label>");
        return page("Registrazione", b.append("<button>Registrati</button></form>").toString(), null);
    }

    /** Creates the user (status 3: documents to send) and a session, and hands the session to the app. */
    private Reply signup(Map<String, String> f) {
        State s = state();
        for (String k : SIGNUP) if (blank(f.get(k))) return signupForm("Campo obbligatorio: " + k);
        if (s.users.containsKey(f.get("username").toLowerCase())) return signupForm("Username già in uso.");
        if (!validPassword(f.get("password"))) return signupForm(BAD_PW);
        JsonObject u = new JsonObject();
        SIGNUP.forEach(k -> u.addProperty(k, f.get(k).trim()));
        int n = s.nextAccount++;
        u.addProperty("accountId", String.valueOf(n));
        u.addProperty("clientId", n + 600000);
        u.addProperty("status", 3);
        u.addProperty("infoTermsUpdate", true);
        u.add("balance", obj("balanceWd", 0, "balanceNotWd", 0, "bonus", 0));
        s.users.put(f.get("username").toLowerCase(), u);
        String data = "{sessionId:'" + newSession(u, false) + "'}";
        log("sign-up: user " + f.get("username") + ", account " + n + ", " + data);
        return page("Registrazione completata", button("Vai alla home", "goToHomepage", data)
                + button("Ricarica ora", "goToDeposit", data), "bridge('onRegistrationSuccess',{});");
    }

    private static Reply page(String title, String body, String onload) {
        String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + esc(title) + "</title>"
                + "<meta name='viewport' content='width=device-width, initial-scale=1'>"
                + "<script>function bridge(op,data){var s=data?JSON.stringify(data):null;"
                + "if(window.remoteControlBridge)remoteControlBridge.execute(op,s);"
                + "document.getElementById('log').textContent='bridge: '+op+' '+(s||'');}</script>"
                + "</head><body><h1>" + esc(title) + "</h1>" + body + "<p id='log'></p>"
                + (onload == null ? "" : "<script>" + onload + "</script>") + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String form(String action, Session s, String fields) {
        return "<form method='post' action='" + action + "'><input type='hidden' name='sessionId' value='" + s.id() + "'>"
                + fields + "<button>Conferma</button></form>";
    }

    private static String button(String label, String op, String data) {
        return "<p><button onclick=\"bridge('" + op + "'," + (data == null ? "null" : data) + ")\">" + esc(label) + "</button></p>";
    }

    // ------------------------------------------------------------------ helpers

    private static void log(String line) {
        System.out.println("[stand-in] " + line);
    }

    private static String newSession(JsonObject u, boolean resetOnly) {
        String id = String.format("%016x%016x", RANDOM.nextLong(), RANDOM.nextLong());
        state().sessions.put(id, new Session(id, str(u, "username").toLowerCase(), resetOnly));
        return id;
    }

    /** A session usable for account calls (known, not reset-only), else null. */
    private static Session liveSession(String token) {
        Session s = token == null ? null : state().sessions.get(token);
        return s == null || s.resetOnly() ? null : s;
    }

    private static JsonObject userOf(Session s) {
        return s == null ? null : state().users.get(s.username());
    }

    private static JsonObject loginResult(JsonObject u, String sessionId) {
        JsonObject logged = obj("name", str(u, "name"), "surname", str(u, "surname"), "accountId", str(u, "accountId"),
                "taxCode", str(u, "taxCode"), "gender", str(u, "gender"), "messageNumber", num(u, "messageNumber"),
                "lastLogin", u.has("lastLogin") ? (Long) num(u, "lastLogin") : null, "status", num(u, "status"), // none before a first login
                "sessionId", sessionId);
        JsonObject profile = obj("profileAuthorized", true, "infoTermsUpdate", bool(u, "infoTermsUpdate"), "priorityAuthorized",
                false, "newsletterAuthorized", true, "otherChannelAuthorized", false, "smsAuthorized", true);
        JsonObject exclusion = u.has("easyExclusion") ? u.getAsJsonObject("easyExclusion").deepCopy() : obj("isEnabled", false);
        return obj("userLogged", logged, "userProfile", profile, "easyExclusion", exclusion);
    }

    private static JsonObject promo(int id) {
        for (JsonElement e : state().promos.getAsJsonArray("promos"))
            if (e.getAsJsonObject().get("promoId").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** A promo as the list shows it (MobilePromo): expiry from expiryDays, live counter, the user's opt-in. */
    private static JsonObject mobilePromo(int id, JsonObject user) {
        JsonObject base = promo(id), o = base.deepCopy();
        if (o.has("expiryDays")) o.addProperty("expiryDate", state().loadedAt + o.remove("expiryDays").getAsLong() * 86_400_000L);
        o.addProperty("optinCounter", String.valueOf(optinCount(base)));
        o.addProperty("optin", user != null && state().optins.getOrDefault(str(user, "accountId"), Set.of()).contains(id));
        return o;
    }

    private static int optinCount(JsonObject promo) {
        int n = (int) num(promo, "optinCounter");
        for (Set<Integer> ids : state().optins.values()) if (ids.contains(promo.get("promoId").getAsInt())) n++;
        return n;
    }

    private static JsonObject game(String id) {
        for (JsonElement e : state().games.getAsJsonArray("games"))
            if (str(e.getAsJsonObject(), "gameId").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject userByClientId(String clientId) {
        for (JsonObject u : state().users.values()) if (str(u, "clientId").equals(clientId)) return u;
        return null;
    }

    /** An e-mail (any case) or a phone number (digits only, a +39 prefix ignored). */
    private static boolean contactMatches(JsonObject u, String contact) {
        if (blank(contact)) return false;
        String digits = contact.replaceAll("\\D", "");
        if (digits.length() == 12 && digits.startsWith("39")) digits = digits.substring(2);
        return contact.trim().equalsIgnoreCase(str(u, "email")) || !digits.isEmpty() && digits.equals(str(u, "mobilePhone"));
    }

    /** A birth date in epoch ms matches within 15 h of that day's UTC midnight, whatever the phone's time zone. */
    private static boolean sameDay(long ms, String isoDate) {
        return isoDate != null && Math.abs(ms - LocalDate.parse(isoDate).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
                < 15 * 3_600_000L;
    }

    private static boolean validPassword(String pw) {
        return pw != null && pw.length() >= 6 && pw.length() <= 16 && pw.matches(".*\\d.*") && pw.matches(".*[A-Z].*");
    }

    private static long total(JsonObject u) {
        return num(u.getAsJsonObject("balance"), "balanceWd") + num(u.getAsJsonObject("balance"), "balanceNotWd");
    }

    private static String euro(long cents) {
        return String.format("%d,%02d €", cents / 100, cents % 100);
    }

    /** {k1: v1, k2: v2, ...}: JSON values kept, others converted by Gson, nulls left out. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            if (kv[i + 1] != null) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static void defaults(JsonObject o, String... kv) {
        for (int i = 0; i < kv.length; i += 2) if (!o.has(kv[i])) o.addProperty(kv[i], kv[i + 1]);
    }

    /** The wrapper's reply: {code, description}. */
    private static JsonObject err(int code, String description) {
        return obj("code", code, "description", description);
    }

    private static JsonObject withResult(JsonObject o, JsonObject result) {
        o.add("result", result);
        return o;
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static boolean bool(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    private static long num(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }

    private static Reply json(JsonElement body) {
        return json(200, body);
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }
}
