/*
 * Drives the PD hub activity through a lead's document screens under Robolectric: KYC lists for
 * the applicant and co-applicant, their child documents, capture by camera scan or picked image,
 * generic documents, the downloaded application form and the image, PDF and web viewers. Each test
 * starts a SyncDevice, seeds a KYC master with one document and one child, and opens PDActivity on
 * a lead with one co-applicant. Screens are reached by clicking real views, with the main looper
 * idled after each step so fragment transactions and posted work finish. Results of started
 * activities are built in Robolectric and fed back to PDActivity by hand.
 */
package app.documents;

import app.prefs.AppPreferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.childdoc.ChildDocFragment;
import app.dialog.GoCamOptionDialog;
import app.dialog.ImagePreviewDialog;
import app.dialog.PdfPreviewDialog;
import app.dialog.WebViewDialog;
import app.ixravia.CydaVexFragment;
import app.model.KycDocument;
import app.model.OccupationItem;
import app.model2.Anchor;
import app.model2.CoApplicant;
import app.model2.Item;
import app.model2.Report;
import app.ui.document.GenImageFragment;
import app.ui.document.GenericDocumentsFragment;
import app.ui.kyc.KycDocumentFragment;
import app.util.CustomerInfoJson;
import app.util.PdfViewFragment;

import childdocument.ChildDocumentFragment;

import com.lib.gocam.activity.PickerActivity;
import com.lib.gocam.activity.ScanActivity;
import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;
import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.SyncDevice;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.LenderStandInServer;

/** Documents of a lead as the PD hub opens them: KYC lists, child documents, capture, smart login documents, forms, viewers. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsJobsTest {

    /**
     * Started before each test and stopped after it; its server field supplies the base URL used
     * for the application form.
     */
    private SyncDevice device;
    private LenderStandInServer server;
    /**
     * Every screen these tests open is a fragment in this activity's fl_pd_container.
     */
    private PDActivity pdActivity;

    @Before
    public void start() throws Exception {
        device = new SyncDevice().start();
        server = device.server;
        Application app = ApplicationProvider.getApplicationContext();
        // Camera and audio are granted up front so the capture tests do not stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The KYC master as the master sync leaves it: one document whose child (id 71) is
        // mandatory for occupation 1.
        LocationActivity.Companion.getCache().getKycDocumentMaster().clear();
        // After the clear the master holds exactly this one document, so list position 0 is always
        // it.
        LocationActivity.Companion.getCache().getKycDocumentMaster().add(kycDocument("Identity proof", 71, "PAN card"));
        AppPreferences.INSTANCE.init(ApplicationProvider.getApplicationContext());
        AppPreferences.INSTANCE.setDashboardData("{}");   // as a sync stores it before PD opens
        // setup runs create, start and resume, so the activity's views exist before the lead is
        // set.
        pdActivity = Robolectric.buildActivity(PDActivity.class).setup().get();
        Report lead = new Report();
        lead.getCustomerBasicInfo().setFirstName("Sunil");
        lead.getCustomerBasicInfo().setLastName("Jadhav");
        // Occupation 1 for both people matches the child's occupation list built in kycDocument,
        // which is what marks child 71 as required.
        lead.getCustomerBasicInfo().setOccupation(1);
        CoApplicant coApplicant = new CoApplicant();
        coApplicant.getCustomerBasicInfo().setFirstName("Meena");
        coApplicant.getCustomerBasicInfo().setOccupation(1);
        lead.getCoApplicants().add(coApplicant);
        // Set after setup, so each test opens its documents screen on this lead.
        pdActivity.setLead(lead);
    }

    @After
    public void stop() {
        device.stop();
    }

    @Test
    public void applicantKycListShowsMasterDocumentsAndForms() {
        // A null argument opens the applicant's own list.
        pdActivity.openDocument(null);
        Fragment list = current();
        assertTrue(list instanceof DocumentsFragment);
        assertEquals("Identity proof", childText(list, R.id.rv_kyc_document, 0));
        // Opening the list gives the lead its own copy of the one master document.
        assertEquals(1, pdActivity.getLead().getKycDocuments().size());
        assertEquals(pdActivity.getString(R.string.view_pre_application), ((TextView) list.requireView()
                .findViewById(R.id.layout_per_application).findViewById(R.id.tv_document)).getText().toString());
    }

    @Test
    public void childDocumentsMarkRequiredAndTickCaptured() {
        pdActivity.openDocument(null);
        row(current(), R.id.rv_kyc_document, 0).performClick();
        idle();
        Fragment children = current();
        assertTrue(children instanceof ChildDocFragment);
        // The trailing asterisk marks child 71 as required for occupation 1.
        assertTrue(childText(children, R.id.rv_generic_doc, 0).endsWith("*"));

        Item captured = new Item();
        // Rank 71 matches the child id, so this item counts as a captured copy of that child.
        captured.setRank(71);
        pdActivity.getLead().getItems().add(captured);
        // Going back and reopening the child list makes it rebuild its rows from the lead, which
        // now holds the item.
        pdActivity.getSupportFragmentManager().popBackStack();
        idle();
        row(current(), R.id.rv_kyc_document, 0).performClick();
        idle();
        TextView title = row(current(), R.id.rv_generic_doc, 0).findViewById(R.id.tv_document);
        // A captured child's title turns green.
        assertEquals(pdActivity.getColor(R.color.green), title.getCurrentTextColor());
    }

    @Test
    public void coApplicantKycListOpensItsChildDocuments() {
        // openDocumentScreen opens the co-applicant's list, KycDocumentFragment, not
        // DocumentsFragment.
        pdActivity.openDocumentScreen(null);
        idle();
        Fragment list = current();
        assertTrue(list instanceof KycDocumentFragment);
        // The co-applicant gets its own copy of the master document, separate from the lead's.
        assertEquals(1, pdActivity.getLead().getCoApplicants().get(0).getKycDocuments().size());
        row(list, R.id.rv_kyc_document, 0).performClick();
        idle();
        assertTrue(current() instanceof ChildDocumentFragment);
    }

    @Test
    public void scannedPageIsKeptWithTheLead() throws Exception {
        pdActivity.openDocument(null);
        scanFirstDocument();
        Item document = pdActivity.getLead().getItems().get(0);
        // The scanned document is stored as an item whose rank is the child id 71.
        assertEquals(71, document.getRank());
        String page = document.getEntries().get(0).getImagePath();
        assertTrue(new File(page).exists());
        // The page path must reach the JSON built for updateLead, so its file name appears there.
        assertTrue(CustomerInfoJson.builder.toJson(pdActivity.getLead(), "updateLead").contains(new File(page).getName()));
    }

    @Test
    public void aReSavedPageKeepsWhereItWasScanned() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Fine location and a last known GPS fix at 18.5204, 73.8567 are given so the scan has a
        // position to record.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.5204);
        fix.setLongitude(73.8567);
        fix.setAccuracy(12f);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        pdActivity.openDocument(null);
        scanFirstDocument();
        // Back on the child list: the same document is opened again and saved as it is.
        row(current(), R.id.rv_generic_doc, 0).performClick();
        idle();
        current().requireView().findViewById(R.id.tv_continue).performClick();
        idle();
        // The re-saved entry must still carry latitude 18.5204, within 1e-4.
        assertEquals(18.5204, pdActivity.getLead().getItems().get(0).getEntries().get(0).getLatitude(), 1e-4);
    }

    @Test
    public void coApplicantScannedPageIsKeptWithTheCoApplicant() throws Exception {
        pdActivity.openDocumentScreen(null);
        scanFirstDocument();
        // Scanning from the co-applicant list leaves the lead's own items empty.
        assertTrue(pdActivity.getLead().getItems().isEmpty());
        Item document = pdActivity.getLead().getCoApplicants().get(0).getDocumentPhotos().get(0);
        String page = new File(document.getEntries().get(0).getImagePath()).getName();
        JSONObject draft = new JSONObject(CustomerInfoJson.builder.toJson(pdActivity.getLead(), "updateLead"));
        // The page file name must appear under the first co-applicant's applicant_document_photos
        // in the updateLead JSON.
        assertTrue(draft.getJSONArray("coapplicantDatas").getJSONObject(0).get("applicant_document_photos").toString().contains(page));
    }

    @Test
    public void chosenImageIsShownAndKeptWithTheLead() throws Exception {
        pdActivity.openDocument(null);
        Fragment capture = firstSlotSource(R.id.lly_FromGallaryPDF);
        // The gallery source starts PickerActivity for result from PDActivity; its intent is used
        // to build the picker.
        Intent pick = shadowOf(pdActivity).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PickerActivity.class, pick).setup().get();
        // The GoCam picker opens the system picker, where an image is chosen.
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        // The system picker's request is answered with a file URI to a real JPEG.
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("chosen.jpg"))));
        // The picker's own result code and intent are forwarded to PDActivity as the answer to the
        // original pick request.
        shadowOf(pdActivity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // A drawable on the row shows the chosen file was decoded into the slot.
        assertNotNull(((ImageView) row(capture, R.id.rv_photo, 0).findViewById(R.id.iv_container)).getDrawable());
        // The shown page's delete control carries its word.
        ArrayList<View> word = new ArrayList<>();
        row(capture, R.id.rv_photo, 0).findViewsWithText(word, "Delete", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view in the row carries the text "Delete".
        assertEquals(1, word.size());

        capture.requireView().findViewById(R.id.tv_continue).performClick();
        idle();
        String kept = pdActivity.getLead().getItems().get(0).getEntries().get(0).getImagePath();
        // The kept page ends in .jpg and its name appears in the updateLead JSON.
        assertTrue(kept.endsWith(".jpg"));
        assertTrue(CustomerInfoJson.builder.toJson(pdActivity.getLead(), "updateLead").contains(new File(kept).getName()));
    }

    /** From an open KYC list: its first document's first child, a camera scan into its empty slot, then Save. */
    private void scanFirstDocument() throws Exception {
        Fragment capture = firstSlotSource(R.id.lly_FromCam);
        // The camera source must start ScanActivity for result.
        Intent scan = shadowOf(pdActivity).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        Activity scanner = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        // Whatever result ScanActivity set during its setup is handed back to PDActivity as the
        // scan's answer.
        shadowOf(pdActivity).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();

        // Save on the capture screen stores the page into the lead or co-applicant whose list is
        // open.
        capture.requireView().findViewById(R.id.tv_continue).performClick();
        idle();
    }

    /** From an open KYC list: its first document's first child, whose empty slot offers the sources; one is tapped. */
    private Fragment firstSlotSource(int source) {
        // Row 0 of the KYC list opens the child list; row 0 there opens the capture screen.
        row(current(), R.id.rv_kyc_document, 0).performClick();
        idle();
        row(current(), R.id.rv_generic_doc, 0).performClick();
        idle();
        Fragment capture = current();
        assertTrue(capture instanceof CydaVexFragment);

        // The empty slot offers the camera, a PDF or an image, each through GoCam. An empty path
        // decodes to no bitmap, as on a phone.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Tapping the empty slot's image area opens GoCamOptionDialog; source is the id of one of
        // its options.
        row(capture, R.id.rv_photo, 0).findViewById(R.id.layout_image).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options instanceof GoCamOptionDialog);
        options.findViewById(source).performClick();
        idle();
        // The capture fragment is returned so the caller can tap its Save once the source's result
        // has arrived.
        return capture;
    }

    @Test
    public void smartLoginDocumentsOpenTheirImages() throws Exception {
        // A secondary item named "Bank statement" with one image entry gives the generic document
        // list its one row.
        Item statement = new Item();
        statement.setDetail("Bank statement");
        statement.getEntries().add(anchor(image("statement.jpg").getPath(), ""));
        pdActivity.getLead().getSecondary().add(statement);
        pdActivity.openDocument(null);
        idle();
        // layout_generic_document on the documents screen opens GenericDocumentsFragment.
        current().requireView().findViewById(R.id.layout_generic_document).performClick();
        idle();
        Fragment list = current();
        assertTrue(list instanceof GenericDocumentsFragment);
        assertEquals("Bank statement", childText(list, R.id.rv_generic_doc, 0));
        row(list, R.id.rv_generic_doc, 0).performClick();
        idle();
        Fragment images = current();
        assertTrue(images instanceof GenImageFragment);
        // One entry on the item gives exactly one image row.
        assertEquals(1, ((RecyclerView) images.requireView().findViewById(R.id.rv_generic_image)).getAdapter().getItemCount());
    }

    @Test
    public void applicationFormIsDownloadedAndShown() throws Exception {
        // The deals sync of the officer case 1 (lead 5001) is assigned to gives the deal's form URL.
        device.assign("[1]");
        device.post("get-user-data", new JSONObject().put("user_id", "1").put("sync_type", 1));
        // Owner holds the form URL under the server's files path; the lead's description is later
        // read as the local path of the saved file.
        pdActivity.getLead().setOwner(server.getBaseUrl() + "files/form-5001.pdf");
        pdActivity.openDocument(null);
        idle();
        current().requireView().findViewById(R.id.layout_per_application).performClick();
        idle();
        assertTrue(current() instanceof PdfViewFragment);
        // The form is fetched on the IO dispatcher, then shown on the main thread.
        for (int i = 0; i < 100 && new File(pdActivity.getLead().getDescription()).length() < 100; i++) {
            // Each pass waits 50 ms then idles; at most 100 passes, about five seconds, until the
            // file at the description holds 100 bytes.
            Thread.sleep(50);
            idle();
        }
        File form = new File(pdActivity.getLead().getDescription());
        // A PDF file begins with "%PDF", which separates the form from an error page.
        assertTrue(new String(Files.readAllBytes(form.toPath())).startsWith("%PDF"));
    }

    @Test
    public void viewersOpenWhatTheyAreGiven() throws Exception {
        ArrayList<Anchor> entries = new ArrayList<>();
        entries.add(anchor(image("page.jpg").getPath(), ""));
        // A minimal PDF with header and end marker is written so the PDF viewer has a real file to
        // open.
        File pdf = new File(pdActivity.getFilesDir(), "form.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        entries.add(anchor(pdf.getPath(), ""));
        // An entry with no image path and a URL in its PDF field is a web link.
        entries.add(anchor("", "https://lender.test/docs/letter"));
        Bundle bundle = new Bundle();
        // The three entries go in under "which", in order image, PDF, link, with download_file 0.
        bundle.putSerializable("which", entries);
        bundle.putString("document_name", "Letters");
        bundle.putInt("download_file", 0);
        pdActivity.openDocumentFragment(bundle);
        idle();
        Fragment images = current();

        row(images, R.id.rv_generic_image, 0).findViewById(R.id.layout_image).performClick();
        // Each row opens the viewer for its kind: ImagePreviewDialog for the JPEG,
        // PdfPreviewDialog for the PDF, WebViewDialog for the link.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImagePreviewDialog);
        row(images, R.id.rv_generic_image, 1).findViewById(R.id.layout_image).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PdfPreviewDialog);
        row(images, R.id.rv_generic_image, 2).findViewById(R.id.layout_image).performClick();
        Dialog web = ShadowDialog.getLatestDialog();
        assertTrue(web instanceof WebViewDialog);
        // The web view must have loaded the entry's URL unchanged.
        assertEquals("https://lender.test/docs/letter",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /**
     * Builds a master document with one invisible child: photo count 1 gives the single slot the
     * capture tests fill, and occupation id and code 1 match the occupation set on the lead and
     * co-applicant.
     */
    private static KycDocument kycDocument(String name, int childId, String childName) {
        KycDocument document = new KycDocument();
        document.setDisplayValue(name);
        KycDocument child = new KycDocument();
        child.getInfo().setId(childId);
        child.getInfo().setDisplayValue(childName);
        child.getInfo().setDocumentType("0");
        child.getInfo().setPhotoCount(1);
        child.getInfo().setFeeFlag(1);
        OccupationItem occupation = new OccupationItem();
        occupation.setId(1);
        occupation.setOccupationCode(1);
        ArrayList<OccupationItem> occupations = new ArrayList<>();
        occupations.add(occupation);
        child.getInfo().setOccupationIds(occupations);
        document.getInvisibleChildren().add(child);
        return document;
    }

    /**
     * The URL goes into the PDF path field, where the viewer test's link entry carries it.
     */
    private static Anchor anchor(String path, String url) {
        Anchor anchor = new Anchor();
        anchor.setImagePath(path);
        anchor.setPdfPath(url);
        return anchor;
    }

    /**
     * Writes a 20 by 20 ARGB bitmap as a quality-90 JPEG into the app's files dir, so the file
     * decodes as a real image.
     */
    private File image(String name) throws Exception {
        File file = new File(pdActivity.getFilesDir(), name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Idling first commits pending fragment transactions, so the lookup in fl_pd_container finds
     * the screen just opened.
     */
    private Fragment current() {
        idle();
        return pdActivity.getSupportFragmentManager().findFragmentById(R.id.fl_pd_container);
    }

    private View row(Fragment fragment, int listId, int position) {
        RecyclerView list = fragment.requireView().findViewById(listId);
        // A RecyclerView binds no view holders until measured and laid out, and
        // findViewHolderForAdapterPosition would return null; the 1000 by 2000 box must be large
        // enough to hold the asked position.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String childText(Fragment fragment, int listId, int position) {
        // Trim drops padding spaces so titles compare exactly, while a required marker "*" stays
        // at the end.
        return ((TextView) row(fragment, listId, position).findViewById(R.id.tv_document)).getText().toString().trim();
    }

    private static void idle() {
        // Runs every task queued on the main looper, including posted fragment commits.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
