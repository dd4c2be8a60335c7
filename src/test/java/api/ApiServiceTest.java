/*
 * Runs the app's request and reply format end to end against a LenderStandInServer that is started
 * fresh before each test. post wraps inner JSON as the app does, sends it with the current bearer
 * token and parses the reply into a StandardResponse. data then checks for the ok code and
 * decrypts the payload. The token field is the only state shared between calls: it starts empty,
 * and loginOk fills it, so a test must call loginOk before using any endpoint that needs a
 * session. Endpoint paths in ApiConfig are kept encrypted and are decrypted right before each
 * call.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.attachment.StandardResponse;
import app.attachment.StatusCodes;
import app.crypto.AesCipher;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import stubs.server.LenderStandInServer;

/**
 * The app's protocol (ApiService, AesCipher, ApiConfig's encrypted paths and base-URL setting,
 * StandardResponse, StatusCodes) against the lender stand-in, one test per endpoint family.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ApiServiceTest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * A single cipher handles both directions: request bodies, individual fields, endpoint paths
     * and reply payloads.
     */
    private final AesCipher crypt = new AesCipher();
    private LenderStandInServer server;
    private ApiService api;
    /**
     * An empty token sends "Bearer " with nothing after it, which is what login and the password
     * endpoints get here.
     */
    private String token = "";

    @Before
    public void start() throws Exception {
        server = new LenderStandInServer();
        // The system property is set before getBaseUrl is read below, so the client is built
        // against this test's server.
        System.setProperty("galrovel.api.url", server.start(0));
        // Built as ApiClientHolder builds it, on the base URL ApiConfig keeps encrypted.
        api = new Retrofit.Builder().addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(crypt.decrypt(ApiConfig.Companion.getBaseUrl()))
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }

    @After
    public void stop() {
        server.stop();
        // The property is cleared so that the next test's server sets its own URL.
        System.clearProperty("galrovel.api.url");
    }

    /** Sends inner JSON the way ApiRequest does: {"encrypted_data": AES(json)} with the bearer token. */
    private StandardResponse post(String encryptedPath, JSONObject inner) {
        JSONObject outer = new JSONObject();
        try {
            // A JSONException or cipher failure becomes an AssertionError, so the test fails at
            // this point and does not send a half-built request.
            outer.put("encrypted_data", crypt.encrypt(inner.toString()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);
        // blockingFirst waits for the single reply, so each call finishes before the next one
        // starts.
        JsonElement reply = api.postWithHeaders(crypt.decrypt(encryptedPath), headers,
                RequestBody.create(outer.toString(), JSON)).blockingFirst();
        return new Gson().fromJson(reply, StandardResponse.class);
    }

    private JSONObject data(StandardResponse r) throws Exception {
        // Any status other than okCode fails the test, with the server's message as the failure
        // text.
        assertEquals(r.getMessage(), StatusCodes.okCode, r.getStatusCode());
        return new JSONObject(crypt.decrypt(r.getData()));
    }

    private StandardResponse login(String user, String password) throws Exception {
        // Username and password are each encrypted here, and then post encrypts the whole object
        // again, so these two fields are encrypted twice.
        JSONObject in = new JSONObject().put("username", crypt.encrypt(user)).put("password", crypt.encrypt(password))
                .put("device", "dev").put("lat", "0").put("long", "0").put("token", "");
        return post(ApiConfig.Endpoints.getLoginUrl(), in);
    }

    private void loginOk() throws Exception {
        token = data(login("fieldofficer", "pass1234")).getString("token");
    }

    @Test
    public void loginReturnsSessionAndWrongPasswordFails() throws Exception {
        JSONObject session = data(login("fieldofficer", "pass1234"));
        assertEquals("Asha Patil", session.getJSONArray("data").getJSONObject(0).getString("name"));
        assertEquals(2, session.getJSONArray("BRANCH").length());

        StandardResponse wrong = login("fieldofficer", "nope");
        assertNotEquals(StatusCodes.okCode, wrong.getStatusCode());
        assertEquals("Invalid username or password", wrong.getMessage());
    }

    @Test
    public void forgotPasswordOtpThenChangePassword() throws Exception {
        // The reply to the OTP request is not checked. Only the OTP that the next call returns is
        // asserted.
        post(ApiConfig.Endpoints.getForgotPasswordOtpUrl(), new JSONObject().put("username", "asha@lender.test").put("type", "email"));
        String otp = data(post(ApiConfig.Endpoints.getOtpUrl(), new JSONObject().put("username", "asha@lender.test"))).getString("otp");
        assertEquals(4, otp.length());

        // The change-password fields are encrypted like login's, and the new password must then
        // work for a fresh login.
        assertEquals(StatusCodes.okCode, post(ApiConfig.Endpoints.getChangePasswordUrl(), new JSONObject()
                .put("username", crypt.encrypt("fieldofficer")).put("newpassword", crypt.encrypt("fresh567"))).getStatusCode());
        assertEquals(StatusCodes.okCode, login("fieldofficer", "fresh567").getStatusCode());
    }

    @Test
    public void mpinIsStoredAndLogoutEndsTheSession() throws Exception {
        loginOk();
        // A second login must echo the stored MPIN, which shows the value persisted on the server.
        assertEquals("4321", data(post(ApiConfig.Endpoints.getMpinUrl(), new JSONObject().put("mpin", "4321"))).getString("mpin"));
        assertEquals("4321", data(login("fieldofficer", "pass1234")).getJSONArray("data").getJSONObject(0).getString("mpin"));

        post(ApiConfig.Endpoints.getLogoutUrl(), new JSONObject().put("device", "dev"));
        // After logout the old token is refused with 401, which shows the session ended.
        assertEquals(401, post(ApiConfig.Endpoints.getMpinUrl(), new JSONObject().put("mpin", "1")).getStatusCode());
    }

    @Test
    public void assignedCaseLeavesTheBranchList() throws Exception {
        loginOk();
        JSONObject branch = new JSONObject().put("branch_id", "101");
        StandardResponse before = post(ApiConfig.Endpoints.getBranchCasesUrl(), branch);
        // Branch cases come back in the response field, not in data, so they are decrypted
        // directly without the ok check.
        JSONArray cases = new JSONObject(crypt.decrypt(before.getResponse())).getJSONArray("customer_info");
        assertEquals(2, cases.length());

        int id = cases.getJSONObject(0).getInt("id");
        // lead_id is sent as an array in text form, for example id 7 becomes "[7]". put changes
        // `branch` itself, so the next branch-cases request also carries this lead_id.
        assertEquals("1 case(s) assigned", post(ApiConfig.Endpoints.getAssignCasesUrl(), branch.put("lead_id", "[" + id + "]")).getMessage());
        StandardResponse after = post(ApiConfig.Endpoints.getBranchCasesUrl(), branch);
        assertEquals(1, new JSONObject(crypt.decrypt(after.getResponse())).getJSONArray("customer_info").length());
    }

    @Test
    public void masterSyncDownloadsEncryptedFiles() throws Exception {
        loginOk();
        // Master, deal and draft syncs return a path to a file. The file is fetched separately and
        // its whole body is decrypted.
        String path = data(post(ApiConfig.masterUrl, new JSONObject().put("user_id", "1"))).getString("json_path");
        JSONObject masters = new JSONObject(crypt.decrypt(api.fetchUrl(path).blockingFirst()));
        assertEquals("India", masters.getJSONArray("country_master").getJSONObject(0).getString("COUNTRY_DESC"));
        assertEquals("411001", data(post(ApiConfig.pincodeUrl, new JSONObject()))
                .getJSONArray("pincode_master_data").getJSONObject(0).getString("pincode"));
    }

    @Test
    public void submittedDraftComesBackWithDealsAndDashboard() throws Exception {
        loginOk();
        // Lead 1 is assigned first so that the deal sync below returns it as deal 5001.
        post(ApiConfig.Endpoints.getAssignCasesUrl(), new JSONObject().put("branch_id", "101").put("lead_id", "[1]"));
        String dealsPath = data(post(ApiConfig.dealUrl, new JSONObject().put("sync_type", 1))).getString("json_path");
        assertEquals(5001, new JSONArray(crypt.decrypt(api.fetchUrl(dealsPath).blockingFirst())).getJSONObject(0).getInt("lead_id"));

        // Submitted as SaveDraft does: multipart with the encrypted header part.
        JSONObject header = new JSONObject().put("deal_id", "5001").put("pd_draft", "{\"step\":3}").put("decisiontaken", "X");
        Map<String, RequestBody> parts = new HashMap<>();
        // The multipart request carries only the encrypted header part and an empty file list.
        parts.put("encrypted_data", RequestBody.create(crypt.encrypt(header.toString()), JSON));
        List<MultipartBody.Part> files = new ArrayList<>();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + token);
        StandardResponse submitted = new Gson().fromJson(api.uploadMultipart(
                crypt.decrypt(ApiConfig.Endpoints.submitDraftUrl()), headers, parts, files).blockingFirst(), StandardResponse.class);
        // pd_draft goes out as a JSON string and comes back as an object, so its step of 3 can be
        // read as a number.
        assertEquals(3, data(submitted).getJSONObject("pd_draft").getInt("step"));

        String draftUrl = data(post(ApiConfig.draftUrl, new JSONObject())).getString("draft_url");
        JSONArray drafts = new JSONArray(crypt.decrypt(api.fetchUrl(draftUrl).blockingFirst()));
        assertEquals(3, drafts.getJSONObject(0).getJSONObject("draft_json").getInt("step"));
        // The dashboard counts are grouped under the branch id "101".
        JSONObject dash = data(post(ApiConfig.dashboardUrl, new JSONObject().put("dashboard_sync", "1")));
        // "X", the app's rejection, counts as rejected.
        assertEquals(1, dash.getJSONArray("101").getJSONObject(0).getInt("REJECTED_COUNT"));
        assertTrue(dash.has("REASSIGN_DRAFT"));
    }
}
