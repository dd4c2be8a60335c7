package stubs.server;

import app.crypto.AesCipher;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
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

/**
 * Stand-in for the lender's PD origination API (the server the app's ApiConfig base URL names),
 * which cannot be had here. It listens on 127.0.0.1 under /api/, speaks the same envelope (request
 * {"encrypted_data": AES(json)}, reply {"statusCode","message","data": AES(json)}) with the app's
 * own AesCipher, and serves the encrypted JSON files that replies point to (json_path, draft_url).
 * Users, branches, cases, deals, drafts, masters and the dashboard figures live in its own store,
 * which requests change. Start: main [port] (default 8765); the app reaches it through the system
 * property galrovel.api.url (see ApiConfig).
 */
public final class LenderStandInServer {

    private final AesCipher cipher = new AesCipher();
    private final Random random = new Random();
    private HttpServer server;
    private String baseUrl;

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
        String token;
        String otp;
        String lastLocation;
    }

    static final class Case {
        int id;
        int leadId;
        int branchId;
        String name;
        String applicationNo;
        String priority;
        String loanAmount;
        String occupation;
        long unassignedSince = System.currentTimeMillis();
        int assignedTo; // 0 = unassigned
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
    private final Map<String, String> files = new LinkedHashMap<>();
    private final Map<String, byte[]> pdfs = new LinkedHashMap<>();
    private int nextDraftId = 1;

    public LenderStandInServer() {
        branches.put(101, "Pune Main");
        branches.put(102, "Nashik Road");
        addUser(1, "fieldofficer", "pass1234", "Asha Patil", "asha@lender.test", 101, 102);
        addUser(2, "officer2", "secret99", "Ravi Kulkarni", "ravi@lender.test", 102);
        users.get(2).askChangePassword = 1;
        addCase(5001, 101, "Sunil Jadhav", "APP-5001", "p1", "350000", "Salaried");
        addCase(5002, 101, "Meena Shinde", "APP-5002", "p2", "125000", "Self employed");
        addCase(5003, 102, "Kiran More", "APP-5003", "p3", "800000", "Business");
        seedMasters();
    }

    private void addUser(int id, String login, String password, String name, String email, Integer... branchIds) {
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
    }

    private void addCase(int leadId, int branchId, String name, String appNo, String priority, String amount, String occupation) {
        Case c = new Case();
        c.id = cases.size() + 1;
        c.leadId = leadId;
        c.branchId = branchId;
        c.name = name;
        c.applicationNo = appNo;
        c.priority = priority;
        c.loanAmount = amount;
        c.occupation = occupation;
        cases.put(c.id, c);
    }

    private static final String[] MASTER_KEYS = {"country_master", "state_master", "district_master", "city_master",
            "qualification_master", "relationship_master", "document_master_new", "document_child_master_new",
            "property_type_master", "question_master", "property_question", "reason_master", "user_profile_master",
            "pd_profile_group_master", "pd_industry_master", "pd_loan_status_master", "occupation_master",
            "household_master", "income_allowance_master", "income_allowance_period", "purpose_obligation",
            "development_master", "property_ownership_master", "free_hold_lease_hold_master",
            "property_type_app_master", "type_of_asset_master", "loan_type_master"};

    private void seedMasters() {
        for (String key : MASTER_KEYS) {
            masters.put(key, new JsonArray());
        }
        JsonObject country = row(1, "India");
        country.addProperty("COUNTRY_ID", 1);
        country.addProperty("COUNTRY_DESC", "India");
        masters.get("country_master").add(country);
        JsonObject state = row(27, "Maharashtra");
        state.addProperty("state_code", "27");
        state.addProperty("code", "MH");
        masters.get("state_master").add(state);
        JsonObject district = row(521, "Pune");
        district.addProperty("district_code", "521");
        district.addProperty("state_code", "27");
        masters.get("district_master").add(district);
        JsonObject city = row(8001, "Pune");
        city.addProperty("city_code", "8001");
        city.addProperty("state_code", "27");
        masters.get("city_master").add(city);
        masters.get("qualification_master").add(row(1, "Graduate"));
        masters.get("relationship_master").add(row(1, "Spouse"));
        masters.get("occupation_master").add(row(1, "Salaried"));
        masters.get("loan_type_master").add(row(1, "Home loan"));
        JsonObject pin = new JsonObject();
        pin.addProperty("id", 1);
        pin.addProperty("pincode", "411001");
        pin.addProperty("status", 1);
        pin.addProperty("district_id", 521);
        pin.addProperty("state_id", 27);
        pin.add("pincode_mapping", new JsonArray());
        pincodes.add(pin);
        JsonObject tehsil = row(1, "Haveli");
        tehsil.addProperty("tehsil_code", "4207");
        tehsil.addProperty("pincode", "411001");
        tehsil.addProperty("district_code", "521");
        tehsil.addProperty("state_code", "27");
        tehsils.add(tehsil);
    }

    /** A master row with the common fields the app's master readers take. */
    private static JsonObject row(int id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("status", 1);
        o.addProperty("value", String.valueOf(id));
        o.addProperty("display_value", name);
        o.addProperty("description", name);
        o.addProperty("VALUE", String.valueOf(id));
        o.addProperty("DISPLAY_VALUE", name);
        o.addProperty("DESCRIPTION", name);
        o.addProperty("created_at", "2026-01-01 00:00:00");
        o.addProperty("updated_at", "2026-01-01 00:00:00");
        return o;
    }

    // ---- HTTP ------------------------------------------------------------------------------
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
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
                } else if ("GET".equals(ex.getRequestMethod()) && pdfs.containsKey(path.substring(5))) {
                    out = pdfs.get(path.substring(5));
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
        ex.getResponseHeaders().set("Content-Type", path.endsWith(".pdf") ? "application/pdf"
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
            o.addProperty("CURRENT_STATUS", "A");
            branchList.add(o);
        }
        d.add("BRANCH", branchList);
        JsonArray modules = new JsonArray();
        JsonObject module = new JsonObject();
        module.addProperty("module_name", "PD case assignment");
        module.addProperty("id", 1);
        modules.add(module);
        d.add("modules_flag", modules);
        return reply(200, "Login successful", d);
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
        deal.addProperty("branch_id", c.branchId);
        deal.addProperty("loan_amount", c.loanAmount);
        pdfs.put("files/form-" + c.leadId + ".pdf", pdSheet("Application form " + c.applicationNo, c.name));
        deal.addProperty("sales_application_form", baseUrl + "files/form-" + c.leadId + ".pdf");
        JsonObject applicant = new JsonObject();
        applicant.addProperty("name", c.name);
        applicant.addProperty("occupation", c.occupation);
        applicant.add("generic_documents", new JsonObject());
        deal.add("applicant_basic_info", applicant);
        deal.add("coapplicant_data", new JsonArray());
        deal.add("reclead", new JsonArray());
        return deal;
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
                    if (c.decision.toLowerCase(Locale.US).startsWith("rej")) {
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
            o.addProperty("name", c.name);
            o.addProperty("lead_id", String.valueOf(c.leadId));
            o.addProperty("id", c.id);
            o.addProperty("application_no", c.applicationNo);
            o.addProperty("new_applicant_category", "1");
            o.addProperty("priority", c.priority);
            o.addProperty("lat", "18.5204");
            o.addProperty("long", "73.8567");
            o.addProperty("loan_amount", c.loanAmount);
            o.addProperty("occupation", c.occupation);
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
        pdfs.put("files/pd-" + c.leadId + ".pdf", pdSheet("PD sheet " + c.applicationNo, c.name, "Decision: " + c.decision));
        d.addProperty("pd_pdf_url", baseUrl + "files/pd-" + c.leadId + ".pdf");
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
