package pdf.links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;

import pdf.links.b_2;
import w5.a_2;

public class PdfLinkHandler implements b_2 {

    private PDFView pdfView;
    private static final String TAG = "a";

    public PdfLinkHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    private void jumpToPage(int pageNumber) {
        pdfView.E(pageNumber);
    }

    private void openUri(String uriString) {
        Uri uri = Uri.parse(uriString);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        Context context = pdfView.getContext();
        // Starting an activity only when one resolves avoids a crash when no installed app can
        // open the URI; otherwise the link is just logged.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Log.w(TAG, "No activity found for URI: " + uriString);
        }
    }

    // Opens the link's URI if it has one, otherwise jumps to its target page
    @Override
    public void a(a_2 action) {
        String uri = action.a().c();
        Integer page = action.a().b();
        // A non-empty URI takes priority over a page target; a link with neither does nothing.
        if (uri != null && !uri.isEmpty()) {
            openUri(uri);
        } else if (page != null) {
            jumpToPage(page);
        }
    }
}
