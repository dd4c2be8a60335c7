/*
 * Wraps the fragment_document layout: a document list, a footer with a continue text view, and two
 * included sections that each get their own ItemDocumentBinding. inflate builds the layout and
 * defers to bind. bind finds each view, binds the two included sections and returns an instance
 * whose fields are fixed from then on.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class DocumentFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both included sections share the ItemDocumentBinding type and are told apart only by the id
   * each was found under, layout_generic_document or layout_per_application.
   */
  @NonNull
  public final ItemDocumentBinding layoutGenericDocument;

  @NonNull
  public final ItemDocumentBinding layoutPerApplication;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RecyclerView rvKycDocument;

  @NonNull
  public final MaterialTextView tvContinue;

  private DocumentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemDocumentBinding layoutGenericDocument,
      @NonNull ItemDocumentBinding layoutPerApplication, @NonNull LinearLayout llFooter,
      @NonNull RecyclerView rvKycDocument, @NonNull MaterialTextView tvContinue) {
    this.rootView = rootView;
    this.layoutGenericDocument = layoutGenericDocument;
    this.layoutPerApplication = layoutPerApplication;
    this.llFooter = llFooter;
    this.rvKycDocument = rvKycDocument;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand means the returned view is the layout root,
    // with parent only supplying its layout parameters; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Setting id before each lookup lets the break report the first absent view, checked in the
    // order written.
    missingId: {
      id = R.id.layout_generic_document;
      View layoutGenericDocument = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenericDocument == null) {
        break missingId;
      }
      // Only the presence of the included root is checked here. Its own children are resolved by
      // ItemDocumentBinding.bind, so any failure there comes from that call rather than from this
      // method's message.
      ItemDocumentBinding binding_layoutGenericDocument = ItemDocumentBinding.bind(layoutGenericDocument);

      id = R.id.layout_per_application;
      View layoutPerApplication = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerApplication == null) {
        break missingId;
      }
      ItemDocumentBinding binding_layoutPerApplication = ItemDocumentBinding.bind(layoutPerApplication);

      id = R.id.ll_footer;
      LinearLayout llFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rv_kyc_document;
      RecyclerView rvKycDocument = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvKycDocument == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element is another type fails
      // here even after every child was found.
      return new DocumentFragmentBinding((RelativeLayout) rootView,
          binding_layoutGenericDocument, binding_layoutPerApplication, llFooter, rvKycDocument,
          tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
