/*
 * Models a KYC document tree. Each document lists its children in invisibleChildren and keeps its
 * details in a KycDocumentChild. It implements Serializable, so the whole tree, children and info
 * included, can go through Java serialization as long as KycDocumentChild is serializable too. The
 * copy constructor lets a caller filter a document's children without changing the stored
 * original. toString returns displayValue, the text that list views built on toString show.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A KYC document (type 0) with its child documents (type 1, each holding its details in info).
 */
public final class KycDocument implements Serializable {
    private int type;
    private int id;
    private int docId;
    private String displayValue = "";
    private int status;
    private String logoName = "";
    private int imageId;
    private int parentImageId;
    /**
     * Starts as an empty list, but the setter accepts null, and the copy constructor keeps a null
     * as null.
     */
    private ArrayList<KycDocument> invisibleChildren = new ArrayList<>();
    /**
     * Starts as a fresh KycDocumentChild, so getInfo returns non-null unless setInfo is given
     * null.
     */
    private KycDocumentChild info = new KycDocumentChild();

    public KycDocument() {
    }

    /**
     * A copy with its own children list, so filtering the copy leaves the cached entry whole.
     */
    public KycDocument(KycDocument other) {
        this.type = other.type;
        this.id = other.id;
        this.docId = other.docId;
        this.displayValue = other.displayValue;
        this.status = other.status;
        this.logoName = other.logoName;
        this.imageId = other.imageId;
        this.parentImageId = other.parentImageId;
        // Only the list is new: the child objects in it are the same objects. Removing a child
        // from the copy's list leaves the original's list whole, but editing a child's fields
        // through the copy changes the original's child too.
        this.invisibleChildren = other.invisibleChildren == null ? null : new ArrayList<>(other.invisibleChildren);
        // info is shared, not copied, so edits to it show in both the copy and the original.
        this.info = other.info;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDocId() {
        return docId;
    }

    public void setDocId(int docId) {
        this.docId = docId;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLogoName() {
        return logoName;
    }

    public void setLogoName(String logoName) {
        this.logoName = logoName;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getParentImageId() {
        return parentImageId;
    }

    public void setParentImageId(int parentImageId) {
        this.parentImageId = parentImageId;
    }

    public ArrayList<KycDocument> getInvisibleChildren() {
        return invisibleChildren;
    }

    public void setInvisibleChildren(ArrayList<KycDocument> invisibleChildren) {
        this.invisibleChildren = invisibleChildren;
    }

    public KycDocumentChild getInfo() {
        return info;
    }

    public void setInfo(KycDocumentChild info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return displayValue;
    }
}
