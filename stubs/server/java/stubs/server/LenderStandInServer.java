/*
 * Answers the app's HTTP calls from an in-memory store of users, branches and loan cases. handle
 * runs each request under the instance lock and routes paths under /api/: a GET returns a stored
 * image or PDF first, else a stored encrypted JSON file, and any other method is decrypted by
 * readRequest and dispatched by route. route lets login, password, OTP and version calls through
 * without a session; every other call needs a user found by bearer token or user_id. Replies point
 * to files that publish, serve and serveHttps store under names joined to baseUrl or httpsUrl, so
 * start must run before any route call that builds those URLs.
 */
package stubs.server;

import app.crypto.AesCipher;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the lender's PD origination API (the server the app's ApiConfig base URL names),
 * which cannot be had here. It listens on 127.0.0.1 under /api/, speaks the same envelope (request
 * {"encrypted_data": AES(json)}, reply {"statusCode","message","data": AES(json)}) with the app's
 * own AesCipher, and serves the encrypted JSON files that replies point to (json_path, draft_url).
 * The lead files the sync fetches over HTTPS only (generic documents) are served over HTTPS on
 * 127.0.0.1 as well, with the stand-in's test certificate stubs/server/standin.p12 (see the README).
 * Users, branches, cases, deals, drafts, masters and the dashboard figures live in its own store,
 * which requests change; the master lists, pincodes and tehsils are read at start from the app's own
 * src/main/assets (pdmaster.json, pincodemaster.json, tehsilmaster.json), the occupations, documents'
 * occupations and questions are its own. The latest app version is the system property
 * galrovel.latest.version (none by default). Start: main [port] (default 8765) from the repository
 * root; the app reaches it through the system property galrovel.api.url (see ApiConfig).
 */
public final class LenderStandInServer {

    private final AesCipher cipher = new AesCipher();
    private final Random random = new Random();
    private HttpServer server;
    private HttpsServer httpsServer;
    private String baseUrl;
    private String httpsUrl;

    // ---- the store -------------------------------------------------------------------------
    static final class User {
        int id;
        String login;
        String password;
        String name;
        String email;
        String mpin = "";
        int askChangePassword;
        List<Integer> branches = new ArrayList<>();
        List<Integer> modules = new ArrayList<>(); // 1 = PD case assignment: no MPIN creation after sign-in
        boolean clientLogo;
        String token;
        String otp;
        String lastLocation;
    }

    /** An individual applicant or co-applicant of a case. */
    static final class Person {
        String firstName;
        String middleName;
        String lastName;
        String mobile;
        String dob;
        int occupation; // an id of the occupation master
        String lat;
        String lng;

        String name() {
            return firstName + " " + lastName;
        }
    }

    static final class Case {
        int id;
        int leadId;
        int branchId;
        Person applicant;
        List<Person> coApplicants = new ArrayList<>();
        String applicationNo;
        String priority;
        String loanAmount;
        String product;
        String roi;
        int tenure; // months
        long unassignedSince = System.currentTimeMillis();
        int assignedTo; // 0 = unassigned
        long assignedAt;
        String draftJson; // last submitted draft, null before
        int draftBy;
        String decision = "";
        long submittedAt;
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, String> branches = new LinkedHashMap<>();
    final Map<Integer, Case> cases = new LinkedHashMap<>();
    final Map<String, JsonArray> masters = new LinkedHashMap<>();
    final JsonArray pincodes = new JsonArray();
    final JsonArray tehsils = new JsonArray();
    /** The latest app version; a device that sends an older one must update (ForceSync). */
    final String latestVersion = System.getProperty("galrovel.latest.version", "");
    private final Map<String, String> files = new LinkedHashMap<>();
    private final Map<String, byte[]> blobs = new LinkedHashMap<>();
    private int nextDraftId = 1;

    public LenderStandInServer() {
        branches.put(101, "Pune Main");
        branches.put(102, "Nashik Road");
        addUser(1, "fieldofficer", "pass1234", "Asha Patil", "asha@lender.test", 101, 102).modules.add(1);
        addUser(2, "officer2", "secret99", "Ravi Kulkarni", "ravi@lender.test", 102).modules.add(1);
        users.get(2).askChangePassword = 1;
        addUser(3, "officer3", "mpin2468", "Neha Deshmukh", "neha@lender.test", 101);
        addUser(4, "officer4", "logo1357", "Vikram Joshi", "vikram@lender.test", 101, 102).clientLogo = true;
        Case c = addCase(5001, 101, person("Sunil Ramesh Jadhav", "9822012345", "1984-03-12", 6, "18.5204", "73.8567"),
                "APP-5001", "p1", "350000", "Home Loan", "8.75", 180);
        c.coApplicants.add(person("Meera Sunil Jadhav", "9822054321", "1987-07-25", 5, "18.5204", "73.8567"));
        c.coApplicants.add(person("Rohan Sunil Jadhav", "9822067890", "1990-11-02", 1, "18.5310", "73.8446"));
        c = addCase(5002, 101, person("Meena Anil Shinde", "9890123456", "1979-01-30", 1, "18.5089", "73.8259"),
                "APP-5002", "p2", "125000", "LAP", "11.5", 60);
        c.coApplicants.add(person("Anil Dattatray Shinde", "9890654321", "1975-05-18", 2, "18.5089", "73.8259"));
        c = addCase(5003, 102, person("Kiran Vasant More", "9766012345", "1982-09-09", 2, "19.9975", "73.7898"),
                "APP-5003", "p3", "800000", "Home Loan", "9.1", 240);
        c.coApplicants.add(person("Sunita Kiran More", "9766054321", "1985-12-21", 3, "19.9975", "73.7898"));
        seedMasters();
    }

    private User addUser(int id, String login, String password, String name, String email, Integer... branchIds) {
        User u = new User();
        u.id = id;
        u.login = login;
        u.password = password;
        u.name = name;
        u.email = email;
        for (Integer b : branchIds) {
            u.branches.add(b);
        }
        users.put(id, u);
        return u;
    }

    /** A person from a full name (first, middle, last), a mobile number, a date of birth, an occupation id and a home position. */
    private static Person person(String fullName, String mobile, String dob, int occupation, String lat, String lng) {
        String[] names = fullName.split(" ");
        Person p = new Person();
        p.firstName = names[0];
        p.middleName = names[1];
        p.lastName = names[2];
        p.mobile = mobile;
        p.dob = dob;
        p.occupation = occupation;
        p.lat = lat;
        p.lng = lng;
        return p;
    }

    private Case addCase(int leadId, int branchId, Person applicant, String appNo, String priority, String amount,
                         String product, String roi, int tenure) {
        Case c = new Case();
        c.id = cases.size() + 1;
        c.leadId = leadId;
        c.branchId = branchId;
        c.applicant = applicant;
        c.applicationNo = appNo;
        c.priority = priority;
        c.loanAmount = amount;
        c.product = product;
        c.roi = roi;
        c.tenure = tenure;
        cases.put(c.id, c);
        return c;
    }

    /** The app's own master files (src/main/assets), read from the working directory (the repository root). */
    private static JsonObject asset(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("src/main/assets", name)),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * The master lists of the app's pdmaster.json, with the stand-in's own occupations (the ids the
     * income screens open by: 5 and 6 salaried, 1 and 4 self-employed with a cash flow, the others
     * self-employed), every document open to each occupation, and the profile and property
     * questions with their sub-questions; the pincodes and tehsils of the app's files.
     */
    private void seedMasters() {
        for (Map.Entry<String, JsonElement> e : asset("pdmaster.json").entrySet()) {
            masters.put(e.getKey(), e.getValue().getAsJsonArray());
        }
        String[] occupations = {"Self employed business", "Self employed professional", "Homemaker", "Farmer",
                "Salaried private", "Salaried government"};
        JsonArray occupationMaster = new JsonArray();
        for (int i = 0; i < occupations.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("value", occupations[i].toUpperCase(Locale.US).replace(' ', '_'));
            o.addProperty("display_order", i + 1);
            o.addProperty("is_none", i == 2 ? 1 : 0);
            o.addProperty("display_value", occupations[i]);
            o.addProperty("description", occupations[i]);
            o.addProperty("status", 1);
            occupationMaster.add(o);
        }
        masters.put("occupation_master", occupationMaster);
        for (JsonElement child : masters.get("document_child_master_new")) {
            JsonArray links = new JsonArray();
            for (JsonElement occupation : occupationMaster) {
                JsonObject link = new JsonObject();
                link.add("occupation_id", occupation.getAsJsonObject().get("id"));
                link.add("mandatory", child.getAsJsonObject().get("is_mandatory"));
                link.add("doc_id", child.getAsJsonObject().get("doc_id"));
                links.add(link);
            }
            child.getAsJsonObject().add("occupation_id", links);
        }
        JsonArray groups = new JsonArray();
        masters.get("pd_profile_group_master").forEach(g -> groups.add(g.getAsJsonObject().get("id")));
        JsonArray profiles = new JsonArray();
        masters.get("user_profile_master").forEach(p -> profiles.add(p.getAsJsonObject().get("id")));
        JsonArray questions = new JsonArray();
        String[][] profileQuestions = {
                // id, parent, shown on the parent's answer, question, kind, options
                {"1", "0", "", "Years in the present work", "numeric", ""},
                {"2", "0", "", "Does the family own its house?", "list", "Yes,No"},
                {"3", "2", "Yes", "Date of purchase", "date", ""},
                {"4", "2", "No", "Rent paid per month", "numeric", ""},
                {"5", "0", "", "Other sources of income", "list_multiple", "Rent,Agriculture,Interest"},
                {"6", "5", "Agriculture", "Crops grown", "text", ""},
                {"7", "5", "Rent", "Rented out since", "date", ""},
                {"8", "0", "", "Date of joining the present work", "date", ""},
                {"9", "0", "", "Remarks on the work place", "text", ""}};
        for (String[] q : profileQuestions) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(q[0]));
            o.addProperty("parent_id", Integer.parseInt(q[1]));
            o.add("profile_group_id_json", groups);
            o.add("profile_id_json", profiles);
            o.addProperty("category", "Profile");
            o.addProperty("profile_id", 0);
            o.addProperty("sub_profile_id", 0);
            o.addProperty("question", q[3]);
            o.addProperty("on_value", q[2]);
            o.addProperty("mandatory", q[1].equals("0") ? 1 : 0);
            o.addProperty("is_coapplicant", 1);
            o.addProperty("input_type", q[4]);
            o.addProperty("input_length", 100);
            o.addProperty("options", q[5]);
            o.addProperty("order_value", Integer.parseInt(q[0]));
            o.addProperty("status", 1);
            questions.add(o);
        }
        masters.put("question_master", questions);
        JsonArray propertyQuestions = new JsonArray();
        String[][] perType = {
                // offset from the type's first id, parent's offset (-1 = none), shown on the parent's answer, question, kind, options
                {"0", "-1", "", "Age of the property in years", "numeric", ""},
                {"1", "-1", "", "Who occupies the property?", "list", "Owner,Tenant"},
                {"2", "1", "Tenant", "Name of the tenant", "text", ""},
                {"3", "1", "Tenant", "Rent agreement ends on", "date", ""},
                {"4", "1", "Owner", "Occupied by", "list", "Self,Family"}};
        int first = 1;
        for (JsonElement type : masters.get("property_type_app_master")) {
            for (String[] q : perType) {
                int parent = Integer.parseInt(q[1]);
                JsonObject o = new JsonObject();
                o.addProperty("id", first + Integer.parseInt(q[0]));
                o.addProperty("parent_id", parent < 0 ? 0 : first + parent);
                o.addProperty("category", type.getAsJsonObject().get("name").getAsString());
                o.addProperty("is_property_identified", "1");
                o.addProperty("VALUE", q[3]);
                o.addProperty("on_value", q[2]);
                o.addProperty("Input_type", q[4]);
                o.addProperty("Max_Length", 50);
                o.addProperty("DataType", "string");
                o.addProperty("Mandate", parent < 0 ? 1 : 0);
                o.addProperty("Sub_Quetion_id", parent < 0 ? 0 : first + parent);
                o.addProperty("Option_List", q[5]);
                o.addProperty("order_value", Integer.parseInt(q[0]) + 1);
                o.addProperty("status", 1);
                propertyQuestions.add(o);
            }
            first += perType.length;
        }
        masters.put("property_question", propertyQuestions);
        pincodes.addAll(asset("pincodemaster.json").getAsJsonArray("pincode_master_data"));
        tehsils.addAll(asset("tehsilmaster.json").getAsJsonArray("tehsil_master_data"));
    }

    /** A master row by its id, or an empty row. */
    private JsonObject masterRow(String master, int id) {
        for (JsonElement e : masters.get(master)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    // ---- HTTP ------------------------------------------------------------------------------
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        try {
            httpsServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            httpsServer.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        httpsServer.createContext("/", this::handle);
        httpsServer.start();
        httpsUrl = "https://127.0.0.1:" + httpsServer.getAddress().getPort() + "/api/";
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        httpsServer.stop(0);
    }

    /**
     * TLS with the stand-in's test certificate (stubs/server/standin.p12, read from the repository root):
     * the HTTPS server serves with it, and a phone whose default SSLSocketFactory is this context's trusts it.
     */
    public static SSLContext sslContext() throws IOException, GeneralSecurityException {
        char[] password = "standin".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get("stubs/server/standin.p12"))) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("standin", store.getCertificate("standin"));
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        int http = 200;
        try {
            synchronized (this) {
                if (!path.startsWith("/api/")) {
                    http = 404;
                    out = "not found".getBytes(StandardCharsets.UTF_8);
                } else if ("GET".equals(ex.getRequestMethod()) && blobs.containsKey(path.substring(5))) {
                    out = blobs.get(path.substring(5));
                } else if ("GET".equals(ex.getRequestMethod())) {
                    String body = files.get(path.substring(5));
                    if (body == null) {
                        http = 404;
                        body = "not found";
                    }
                    out = body.getBytes(StandardCharsets.UTF_8);
                } else {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
                    JsonObject req = readRequest(ex);
                    out = route(path.substring(5), req, token).toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            http = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", path.endsWith(".pdf") ? "application/pdf" : path.endsWith(".png") ? "image/png"
                : http == 200 && !"GET".equals(ex.getRequestMethod()) ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        ex.sendResponseHeaders(http, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The inner JSON of a request: the decrypted encrypted_data of a JSON body or of a multipart part. */
    private JsonObject readRequest(HttpExchange ex) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String encrypted = null;
        int files = 0;
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String headers = part.substring(0, split);
                String value = part.substring(split + 4).replaceAll("\r\n$", "");
                if (headers.contains("filename=")) {
                    files++;
                } else if (headers.contains("name=\"encrypted_data\"")) {
                    encrypted = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                }
            }
        } else {
            JsonObject outer = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            encrypted = outer.has("encrypted_data") ? outer.get("encrypted_data").getAsString() : null;
        }
        String inner = encrypted == null ? null : cipher.decrypt(encrypted);
        JsonObject req = inner == null ? new JsonObject() : JsonParser.parseString(inner).getAsJsonObject();
        req.addProperty("_files", files);
        return req;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    private JsonObject reply(int statusCode, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.addProperty("message", message);
        o.addProperty("data", data == null ? "" : cipher.encrypt(data.toString()));
        return o;
    }

    private String publish(String name, JsonElement content) {
        files.put(name, cipher.encrypt(content.toString()));
        return baseUrl + name;
    }

    /** Serves a file (an image or a PDF) as it is, at the returned URL. */
    private String serve(String name, byte[] content) {
        blobs.put(name, content);
        return baseUrl + name;
    }

    /** Serves a file as serve does, at an https URL: for the sync's lead files, which it fetches over HTTPS only. */
    private String serveHttps(String name, byte[] content) {
        serve(name, content);
        return httpsUrl + name;
    }

    /** A plain placeholder image: one solid shape (a disc for a logo, else a filled page) on white. */
    static byte[] png(Color color, boolean disc) {
        BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 160, 160);
        g.setColor(color);
        if (disc) {
            g.fillOval(16, 16, 128, 128);
        } else {
            g.fillRect(24, 12, 112, 136);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static String str(JsonObject req, String key) {
        JsonElement e = req.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /** The user a request speaks for: the session of its bearer token, else its user_id. */
    private User caller(JsonObject req, String token) {
        for (User u : users.values()) {
            if (!token.isEmpty() && token.equals(u.token)) {
                return u;
            }
        }
        String id = str(req, "user_id");
        return id.matches("\\d+") ? users.get(Integer.parseInt(id)) : null;
    }

    private User byLogin(String login) {
        for (User u : users.values()) {
            if (u.login.equalsIgnoreCase(login) || u.email.equalsIgnoreCase(login)) {
                return u;
            }
        }
        return null;
    }

    JsonObject route(String endpoint, JsonObject req, String token) {
        switch (endpoint) {
            case "login": return login(req);
            case "change-password": return changePassword(req);
            case "forgot-password": return forgotPassword(req);
            case "verify-otp": return verifyOtp(req);
            case "check-app-version": return appVersion(req);
            default: break;
        }
        User user = caller(req, token);
        if (user == null) {
            return reply(401, "Session expired, please login again", null);
        }
        switch (endpoint) {
            case "012345": return mpin(user, req);
            case "sign-out": return signOut(user, req);
            case "submit-location": return signOut(user, req);
            case "fetch-master": return masterFile(user, "masters", masterJson());
            case "fetch-tehsil-master": return masterFile(user, "tehsils", wrap("tehsil_master_data", tehsils));
            case "fetch-pincode-master": return reply(200, "Pincode master", wrap("pincode_master_data", pincodes));
            case "get-user-data": return deals(user, req);
            case "lead/get-user-draft": return drafts(user);
            case "lead/delete-user-draft": return reassigned(user);
            case "dashboard": return dashboard(user, req);
            case "getCustomerDetails": return branchCases(user, req);
            case "CustomerMapPd": return assignCases(user, req);
            case "lead/submit-draft": return submitDraft(user, req);
            default: return reply(404, "Unknown endpoint " + endpoint, null);
        }
    }

    private JsonObject login(JsonObject req) {
        String login = cipher.decrypt(str(req, "username"));
        String password = cipher.decrypt(str(req, "password"));
        User u = login == null ? null : byLogin(login);
        if (u == null || !u.password.equals(password)) {
            return reply(401, "Invalid username or password", null);
        }
        u.token = UUID.randomUUID().toString();
        JsonObject d = new JsonObject();
        JsonArray rows = new JsonArray();
        JsonObject me = new JsonObject();
        me.addProperty("id", u.id);
        me.addProperty("name", u.name);
        me.addProperty("workinghours_starttime", "09:00");
        me.addProperty("workinghours_endtime", "19:00");
        if (!u.mpin.isEmpty()) {
            me.addProperty("mpin", u.mpin);
        }
        me.addProperty("ask_change_password", u.askChangePassword);
        rows.add(me);
        d.add("data", rows);
        d.addProperty("token", u.token);
        d.addProperty("app_token", "app-" + u.token);
        JsonArray roles = new JsonArray();
        roles.add("PD_OFFICER");
        d.add("ROLES", roles);
        d.addProperty("businessDate", now("yyyy-MM-dd"));
        JsonArray branchList = new JsonArray();
        int order = 1;
        for (Integer b : u.branches) {
            JsonObject o = new JsonObject();
            o.addProperty("id", b);
            o.addProperty("VALUE", String.valueOf(b));
            o.addProperty("DESCRIPTION", branches.get(b));
            o.addProperty("DISPLAY_VALUE", branches.get(b));
            o.addProperty("DISPLAY_ORDER", order++);
            o.addProperty("CURRENT_STATUS", "1");
            branchList.add(o);
        }
        d.add("BRANCH", branchList);
        JsonArray modules = new JsonArray();
        for (Integer id : u.modules) {
            JsonObject module = new JsonObject();
            module.addProperty("module_name", "PD case assignment");
            module.addProperty("id", id);
            modules.add(module);
        }
        d.add("modules_flag", modules);
        if (u.clientLogo) {
            JsonObject client = new JsonObject();
            String logo = serve("files/client-logo-" + u.id + ".png", png(new Color(0x1565C0), true));
            client.addProperty("client_logo", logo);
            client.addProperty("client_logo_for_pdf", logo);
            d.add("client_details", client);
        }
        return reply(200, "Login successful", d);
    }

    /** app_ver: whether the version the device sent is older than the latest one, and where the update is. */
    private JsonObject appVersion(JsonObject req) {
        String[] sent = str(req, "app_version").split("\\.");
        String[] latest = latestVersion.split("\\.");
        int order = 0;
        for (int i = 0; i < Math.max(sent.length, latest.length) && order == 0; i++) {
            order = Integer.compare(number(sent, i), number(latest, i));
        }
        JsonObject d = new JsonObject();
        d.addProperty("app_ver", order < 0);
        d.addProperty("url", latestVersion.isEmpty() ? "" : baseUrl + "files/galrovel-" + latestVersion + ".apk");
        return reply(200, "App version " + latestVersion, d);
    }

    private static int number(String[] parts, int i) {
        return i < parts.length && parts[i].matches("\\d+") ? Integer.parseInt(parts[i]) : 0;
    }

    private JsonObject changePassword(JsonObject req) {
        String login = cipher.decrypt(str(req, "username"));
        String password = cipher.decrypt(str(req, "newpassword"));
        User u = login == null ? null : byLogin(login);
        if (u == null || password == null || password.isEmpty()) {
            return reply(404, "User not found", null);
        }
        u.password = password;
        u.askChangePassword = 0;
        return reply(200, "Password changed successfully", null);
    }

    private JsonObject forgotPassword(JsonObject req) {
        User u = byLogin(str(req, "username"));
        if (u == null) {
            return reply(404, "Email ID is not registered", null);
        }
        u.otp = String.format(Locale.US, "%04d", random.nextInt(10000));
        return reply(200, "OTP sent by " + str(req, "type"), null);
    }

    private JsonObject verifyOtp(JsonObject req) {
        User u = byLogin(str(req, "username"));
        if (u == null || u.otp == null) {
            return reply(404, "No OTP requested", null);
        }
        JsonObject d = new JsonObject();
        d.addProperty("otp", u.otp);
        return reply(200, "OTP", d);
    }

    private JsonObject mpin(User u, JsonObject req) {
        u.mpin = str(req, "mpin");
        JsonObject d = new JsonObject();
        d.addProperty("mpin", u.mpin);
        return reply(200, "MPIN saved", d);
    }

    private JsonObject signOut(User u, JsonObject req) {
        u.lastLocation = str(req, "lat") + "," + str(req, "long");
        u.token = null;
        return reply(200, "Logged out", null);
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private JsonObject masterJson() {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonArray> e : masters.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    private JsonObject masterFile(User u, String name, JsonObject content) {
        JsonObject d = new JsonObject();
        d.addProperty("full_sync", 1);
        d.addProperty("json_path", publish("files/" + name + "-" + u.id + ".json", content));
        d.addProperty("lastSyncData", now("yyyy-MM-dd HH:mm:ss"));
        return reply(200, "Master data", d);
    }

    private JsonObject deal(Case c) {
        JsonObject deal = new JsonObject();
        deal.addProperty("lead_id", c.leadId);
        deal.addProperty("application_no", c.applicationNo);
        deal.addProperty("app_no", c.applicationNo);
        deal.addProperty("ixl_lead_no", String.valueOf(c.leadId));
        deal.addProperty("sales_lead_no", "SL-" + c.leadId);
        deal.addProperty("branch_id", c.branchId);
        deal.addProperty("assigned_since", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(c.assignedAt)));
        deal.addProperty("product_name", c.product);
        deal.addProperty("loan_amount", c.loanAmount);
        deal.addProperty("loan_roi", c.roi);
        deal.addProperty("loan_tenure", c.tenure);
        deal.addProperty("sales_application_form", serve("files/form-" + c.leadId + ".pdf",
                pdSheet("Application form " + c.applicationNo, c.applicant.name())));
        category(deal);
        JsonObject applicant = basicInfo(c.applicant);
        applicant.addProperty("generic_available", 1);
        JsonObject generic = new JsonObject();
        generic.add("Site photo", genericDocument("Site photo", serveHttps("files/site-" + c.leadId + ".png",
                png(new Color(0x2E7D32), false)), "site-" + c.leadId + ".png"));
        generic.add("Sanction letter", genericDocument("Sanction letter", serveHttps("files/sanction-" + c.leadId + ".pdf",
                pdSheet("Sanction letter " + c.applicationNo, c.applicant.name(), "Amount: " + c.loanAmount)),
                "sanction-" + c.leadId + ".pdf"));
        applicant.add("generic_documents", generic);
        deal.add("applicant_basic_info", applicant);
        JsonArray coApplicants = new JsonArray();
        for (Person p : c.coApplicants) {
            JsonObject coApplicant = new JsonObject();
            category(coApplicant);
            coApplicant.add("coapplicant_basic_info", basicInfo(p));
            coApplicants.add(coApplicant);
        }
        deal.add("coapplicant_data", coApplicants);
        deal.add("reclead", new JsonArray());
        return deal;
    }

    /** The applicant type the lead reader takes: every applicant of the store is an individual. */
    private static void category(JsonObject o) {
        o.addProperty("new_applicant_category", "1");
        o.addProperty("applicant_category", 1);
        o.addProperty("applicant_category_value", "Individual");
    }

    /** Each occupation's job type and income type (id, name), by occupation id from 1: the lender's view of its work. */
    private static final String[][] WORK = {
            {"2", "Self employed", "2", "Business income"},     // self employed business
            {"2", "Self employed", "3", "Professional income"}, // self employed professional
            {"3", "Not working", "5", "No income"},             // homemaker
            {"2", "Self employed", "4", "Agricultural income"}, // farmer
            {"1", "Salaried", "1", "Salary"},                   // salaried private
            {"1", "Salaried", "1", "Salary"}};                  // salaried government

    /**
     * A person's basic info, with the first profile of the profile group of the occupation (1 salaried, 2 self-employed)
     * and the occupation's job type and income type.
     */
    private JsonObject basicInfo(Person p) {
        int group = p.occupation == 5 || p.occupation == 6 ? 1 : 2;
        JsonObject profile = new JsonObject();
        for (JsonElement e : masters.get("user_profile_master")) {
            if (profile.size() == 0 && e.getAsJsonObject().get("PROFILE_GROUP_ID").getAsInt() == group) {
                profile = e.getAsJsonObject();
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("first_name", p.firstName);
        o.addProperty("middle_name", p.middleName);
        o.addProperty("last_name", p.lastName);
        o.addProperty("mobile_no", p.mobile);
        o.addProperty("customer_dob", p.dob);
        o.addProperty("occupation", p.occupation);
        String[] work = WORK[p.occupation - 1];
        o.addProperty("job_type_id", Integer.parseInt(work[0]));
        o.addProperty("job_type_name", work[1]);
        o.addProperty("income_type_id", Integer.parseInt(work[2]));
        o.addProperty("income_type_name", work[3]);
        o.addProperty("cibil_available", 1);   // every person of the store has a credit report
        o.addProperty("profile_group_id", group);
        o.addProperty("profile_id", profile.get("id").getAsInt());
        o.addProperty("profile", profile.get("DISPLAY_VALUE").getAsString());
        o.addProperty("industry_id", profile.get("industry_id").getAsInt());
        o.addProperty("lat", p.lat);
        o.addProperty("long", p.lng);
        return o;
    }

    /** One generic document as the lead reader and the image download take it: a served file and its name on the phone. */
    private static JsonArray genericDocument(String name, String url, String filename) {
        JsonObject o = new JsonObject();
        o.addProperty("document_name", name);
        o.addProperty("image_url", url);
        o.addProperty("filename", filename);
        o.addProperty("download_file", 1);
        JsonArray list = new JsonArray();
        list.add(o);
        return list;
    }

    private JsonObject deals(User u, JsonObject req) {
        JsonArray list = new JsonArray();
        for (Case c : cases.values()) {
            if (c.assignedTo == u.id) {
                list.add(deal(c));
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("sync_type", str(req, "sync_type"));
        d.addProperty("json_path", publish("files/deals-" + u.id + ".json", list));
        d.addProperty("lastSyncData", now("yyyy-MM-dd HH:mm:ss"));
        return reply(200, list.size() + " deal(s)", d);
    }

    private JsonObject drafts(User u) {
        JsonArray list = new JsonArray();
        for (Case c : cases.values()) {
            if (c.assignedTo == u.id && c.draftJson != null) {
                JsonObject o = new JsonObject();
                o.addProperty("lead_id", c.leadId);
                o.add("draft_json", JsonParser.parseString(c.draftJson));
                o.addProperty("manual_delete", 0);
                list.add(o);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("draft_url", publish("files/drafts-" + u.id + ".json", list));
        return reply(200, list.size() + " draft(s)", d);
    }

    /** Lead ids whose draft this user submitted but which are now assigned to someone else. */
    private JsonArray reassignedIds(User u) {
        JsonArray ids = new JsonArray();
        for (Case c : cases.values()) {
            if (c.draftBy == u.id && c.assignedTo != u.id) {
                ids.add(String.valueOf(c.leadId));
            }
        }
        return ids;
    }

    private JsonObject reassigned(User u) {
        return reply(200, "Reassigned drafts", reassignedIds(u));
    }

    private JsonObject dashboard(User u, JsonObject req) {
        Calendar month = Calendar.getInstance();
        String date = str(req, "date");
        if (date.matches("\\d{2}-\\d{4}")) {
            month.set(Integer.parseInt(date.substring(3)), Integer.parseInt(date.substring(0, 2)) - 1, 1);
        }
        String monthName = new SimpleDateFormat("MMMM yyyy", Locale.US).format(month.getTime());
        JsonObject d = new JsonObject();
        for (Integer b : u.branches) {
            int pending = 0, initiated = 0, recommended = 0, rejected = 0, submitted = 0;
            long recAmt = 0, rejAmt = 0, subAmt = 0, tatDays = 0;
            for (Case c : cases.values()) {
                if (c.branchId != b || c.assignedTo != u.id) {
                    continue;
                }
                long amount = Long.parseLong(c.loanAmount);
                if (c.draftJson == null) {
                    pending++;
                } else if (c.decision.isEmpty()) {
                    initiated++;
                } else {
                    submitted++;
                    subAmt += amount;
                    tatDays += (c.submittedAt - c.unassignedSince) / 86400000L;
                    if ("X".equals(c.decision)) {
                        rejected++;
                        rejAmt += amount;
                    } else {
                        recommended++;
                        recAmt += amount;
                    }
                }
            }
            JsonObject fig = new JsonObject();
            fig.addProperty("BRANCH_ID", b);
            fig.addProperty("month", monthName);
            fig.addProperty("NOT_INITIATED", pending);
            fig.addProperty("INITIATED", initiated);
            fig.addProperty("RECOM_COUNT", recommended);
            fig.addProperty("RECOM_AMT", recAmt);
            fig.addProperty("REJECTED_COUNT", rejected);
            fig.addProperty("REJECTED_AMT", rejAmt);
            fig.addProperty("TOTAL_SUBMITTED_COUNT", submitted);
            fig.addProperty("TOTAL_SUBMITTED_AMT", subAmt);
            fig.addProperty("AVERAGE_TAT", submitted == 0 ? 0 : tatDays / submitted);
            fig.addProperty("BUSINESS_DATE", now("yyyy-MM-dd"));
            JsonArray arr = new JsonArray();
            arr.add(fig);
            d.add(String.valueOf(b), arr);
        }
        d.add("REASSIGN_DRAFT", reassignedIds(u));
        return reply(200, "Dashboard", d);
    }

    private JsonObject branchCases(User u, JsonObject req) {
        String branch = str(req, "branch_id");
        JsonArray info = new JsonArray();
        for (Case c : cases.values()) {
            if (c.assignedTo != 0 || !String.valueOf(c.branchId).equals(branch)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("branch_id", c.branchId);
            o.addProperty("branch_name", branches.get(c.branchId));
            o.addProperty("name", c.applicant.name());
            o.addProperty("lead_id", String.valueOf(c.leadId));
            o.addProperty("id", c.id);
            o.addProperty("application_no", c.applicationNo);
            o.addProperty("new_applicant_category", "1");
            o.addProperty("priority", c.priority);
            o.addProperty("lat", c.applicant.lat);
            o.addProperty("long", c.applicant.lng);
            o.addProperty("loan_amount", c.loanAmount);
            o.addProperty("occupation", masterRow("occupation_master", c.applicant.occupation).get("display_value").getAsString());
            o.addProperty("bucket_tat", (System.currentTimeMillis() - c.unassignedSince) / 86400000L);
            info.add(o);
        }
        JsonObject r = reply(200, info.size() + " case(s)", null);
        r.addProperty("response", cipher.encrypt(wrap("customer_info", info).toString()));
        return r;
    }

    private JsonObject assignCases(User u, JsonObject req) {
        JsonArray ids;
        try {
            ids = JsonParser.parseString(str(req, "lead_id")).getAsJsonArray();
        } catch (RuntimeException e) {
            return reply(400, "No case selected", null);
        }
        int assigned = 0;
        for (JsonElement id : ids) {
            Case c = cases.get(id.getAsInt());
            if (c != null && c.assignedTo == 0) {
                c.assignedTo = u.id;
                c.assignedAt = System.currentTimeMillis();
                assigned++;
            }
        }
        if (assigned == 0) {
            return reply(409, "Selected cases are no longer unassigned", null);
        }
        return reply(200, assigned + " case(s) assigned", null);
    }

    private JsonObject submitDraft(User u, JsonObject req) {
        String dealId = str(req, "deal_id");
        Case c = null;
        for (Case k : cases.values()) {
            if (String.valueOf(k.leadId).equals(dealId)) {
                c = k;
            }
        }
        if (c == null) {
            return reply(404, "Unknown deal " + dealId, null);
        }
        if (c.assignedTo != u.id) {
            return reply(409, "This Deal Id is already submitted by someone else.", null);
        }
        String draft = str(req, "pd_draft");
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(draft.isEmpty() ? "{}" : draft);
        } catch (RuntimeException e) {
            return reply(400, "Draft is not JSON", null);
        }
        c.draftJson = parsed.toString();
        c.draftBy = u.id;
        c.decision = str(req, "decisiontaken");
        c.submittedAt = System.currentTimeMillis();
        JsonObject d = new JsonObject();
        d.addProperty("pd_draft_id", nextDraftId++);
        d.addProperty("pd_pdf_url", serve("files/pd-" + c.leadId + ".pdf",
                pdSheet("PD sheet " + c.applicationNo, c.applicant.name(), "Decision: " + c.decision)));
        d.add("pd_draft", parsed);
        d.addProperty("files", req.get("_files").getAsInt());
        return reply(200, "Draft submitted", d);
    }

    /** A one-page PDF with the given lines, for the PD sheet download of a submitted draft. */
    static byte[] pdSheet(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 790 Td");
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[()\\\\]", " ")).append(") Tj 0 -20 Td");
        }
        text.append(" ET");
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
                "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.US, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        System.out.println("Lender stand-in listening at " + new LenderStandInServer().start(port));
    }
}
