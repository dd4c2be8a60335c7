/*
 * Handles taps on links inside a PDFView. A link with a non-empty URI is opened through an
 * ACTION_VIEW intent if some installed app can handle it, and a warning is logged otherwise. A
 * link without a URI but with a destination page jumps the viewer to that page, and a link with
 * neither does nothing.
 */
package pdf.links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;

import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;

public class PdfLinkHandler implements LinkHandler {

    private PDFView pdfView;
    private static final String TAG = "a";

    public PdfLinkHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    private void jumpToPage(int pageNumber) {
        pdfView.jumpTo(pageNumber);
    }

    private void openUri(String uriString) {
        Uri uri = Uri.parse(uriString);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        Context context = pdfView.getContext();
        // Checking for a handling activity first avoids the ActivityNotFoundException that
        // startActivity throws when no app can open the URI.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Log.w(TAG, "No activity found for URI: " + uriString);
        }
    }

    // Opens the link's URI if it has one, otherwise jumps to its target page
    @Override
    public void handleLinkEvent(LinkTapEvent action) {
        String uri = action.getLink().getUri();
        // This is an Integer that may be null, and the null check below is what separates page
        // links from links with no target.
        Integer page = action.getLink().getDestPageIdx();
        if (uri != null && !uri.isEmpty()) {
            openUri(uri);
        } else if (page != null) {
            jumpToPage(page);
        }
    }
}
