package app.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One KYC document of the master (type 0) or one of its child documents (type 1, described by
 * info). Serializable, since the document screen receives it as the "kyc_document" argument.
 */
public final class KycDocument implements Serializable {

    private int id;
    private int docId;
    private int type;
    private int status;
    private String displayValue = "";
    private String logoName = "";
    private int imageId;
    private int parentImageId;
    private ArrayList<KycDocument> invisibleChildren;
    private KycDocumentChild info = new KycDocumentChild();

    public KycDocument() {
    }

    /**
     * Copies the master document, with its own list of the same children, so filtering the
     * copy's children leaves the master as it is.
     */
    public KycDocument(KycDocument other) {
        this.id = other.id;
        this.docId = other.docId;
        this.type = other.type;
        this.status = other.status;
        this.displayValue = other.displayValue;
        this.logoName = other.logoName;
        this.imageId = other.imageId;
        this.parentImageId = other.parentImageId;
        this.invisibleChildren = other.invisibleChildren == null ? null : new ArrayList<>(other.invisibleChildren);
        this.info = new KycDocumentChild(other.info);
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getDocId() {
        return docId;
    }

    public final void setDocId(int docId) {
        this.docId = docId;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getStatus() {
        return status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final String getDisplayValue() {
        return displayValue;
    }

    public final void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public final String getLogoName() {
        return logoName;
    }

    public final void setLogoName(String logoName) {
        this.logoName = logoName;
    }

    public final int getImageId() {
        return imageId;
    }

    public final void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public final int getParentImageId() {
        return parentImageId;
    }

    public final void setParentImageId(int parentImageId) {
        this.parentImageId = parentImageId;
    }

    public final ArrayList<KycDocument> getInvisibleChildren() {
        return invisibleChildren;
    }

    public final void setInvisibleChildren(ArrayList<KycDocument> invisibleChildren) {
        this.invisibleChildren = invisibleChildren;
    }

    public final KycDocumentChild getInfo() {
        return info;
    }

    public final void setInfo(KycDocumentChild info) {
        this.info = info;
    }
}
