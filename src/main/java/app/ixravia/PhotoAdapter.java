/*
 * Shows a list of photo slots, one per Anchor in photoArray; each slot renders an image thumbnail,
 * a PDF placeholder or an add-image prompt, depending on which of the entry's paths are filled in.
 * bindPhoto picks the view state, then wires two click handlers. Tapping a slot previews its PDF
 * or image. If the stored image cannot be loaded, the tap clears the entry's paths, checks camera
 * permissions and starts capture: a one-slot list goes through checkPhotoLimit or the
 * source-choice dialog, and a longer list goes straight to onPhotoChanged, which hands off to the
 * fragment's startScan. The bitmap field is shared by every slot and is only meaningful right
 * after a load.
 */
package app.ixravia;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.text.StringsKt;

import app.model2.Anchor;
import app.model2.Item;

import app.binding.ItemDocumentPhotoBinding;

import app.dialog.GoCamOptionDialog;
import app.dialog.ImagePreviewDialog;
import app.dialog.PdfPreviewDialog;
import app.dialog.PhotoCountDialog;

import app.callback.GoCamOptionListener;
import app.callback.PhotoChangeListener;

import app.util.AppUtils;

/**
 * Implements PhotoChangeListener so that checkPhotoLimit can pass this adapter to PhotoCountDialog
 * as its listener; onPhotoChanged is the single route into the fragment's scan.
 */
public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> implements PhotoChangeListener {
    /**
     * Holds the binding of the most recently created holder, replaced on every onCreateViewHolder
     * call; each holder keeps its own binding separately.
     */
    public ItemDocumentPhotoBinding cydaVexBinding;
    /**
     * One field shared by all slots: each bind or tap writes it and reads it back straight away,
     * so its value always belongs to whichever slot loaded last.
     */
    private Bitmap bitmap;
    private final Context context;
    private final PDActivity activity;
    private final CydaVexFragment cydaVexFragment;
    /**
     * Chooses between the two display branches in bindPhoto; when it is non-null, its rank is
     * pushed to the fragment as the document id on every bind.
     */
    private final Item photoSource;
    private final ArrayList<Anchor> photoArray;
    /**
     * Kept as text and parsed with Integer.parseInt in checkPhotoLimit, so a non-numeric value
     * throws NumberFormatException there.
     */
    private final String maxCount;
    private final int minCount;

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        private final ItemDocumentPhotoBinding itemDocumentPhoto;

        public PhotoViewHolder(ItemDocumentPhotoBinding itemDocumentPhoto) {
            super(itemDocumentPhoto.getRoot());
            this.itemDocumentPhoto = itemDocumentPhoto;
        }

        /**
         * When photoSource is null, only a non-null imagePath is handled. If both paths are empty,
         * the add prompt is shown (0 is VISIBLE, 8 is GONE). Otherwise imagePath is loaded, or
         * filePath when imagePath is empty, and the delete icon appears only if a bitmap came
         * back. Any exception is logged and the views are left in whatever state they had reached.
         */
        public final void bindPhoto(final Anchor imageData, final int position) {
            if (PhotoAdapter.this.photoSource == null) {
                if (imageData.getImagePath() != null) {
                    if (!(imageData.getImagePath().length() > 0) && !(imageData.getFilePath().length() > 0)) {
                        this.itemDocumentPhoto.addImageText.setVisibility(0);
                        this.itemDocumentPhoto.deleteImage.setVisibility(8);
                    } else {
                        try {
                            PhotoAdapter photoAdapter = PhotoAdapter.this;
                            photoAdapter.setBitmap(imageData.getImagePath().length() > 0 ? AppUtils.helper.loadBitmap(PhotoAdapter.this.context, imageData.getImagePath()) : AppUtils.helper.loadBitmap(PhotoAdapter.this.context, imageData.getFilePath()));
                            this.itemDocumentPhoto.containerImage.setVisibility(0);
                            this.itemDocumentPhoto.containerImage.setImageBitmap(PhotoAdapter.this.getBitmap());
                            this.itemDocumentPhoto.addImageText.setVisibility(8);
                            if (PhotoAdapter.this.getBitmap() != null) {
                                this.itemDocumentPhoto.deleteImage.setVisibility(0);
                            } else {
                                this.itemDocumentPhoto.deleteImage.setVisibility(8);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppUtils.helper.logException(e);
                        }
                    }
                }
            } else {
                // With a source set, the fragment's document id is refreshed before the slot is
                // drawn.
                PhotoAdapter.this.cydaVexFragment.setDocumentId(PhotoAdapter.this.photoSource.getRank());
                AppUtils.helper.logDebug(PhotoAdapter.this.cydaVexFragment.getId() + "," + imageData.getImagePath());
                AppUtils.helper.logDebug(PhotoAdapter.this.cydaVexFragment.getId() + "," + imageData.getFilePath());
                if (imageData.getImagePath().length() > 0 || imageData.getFilePath().length() > 0) {
                    try {
                        // The ".pdf" test is case-sensitive because ignoreCase is false, so
                        // "scan.PDF" takes the image branch.
                        if (!StringsKt.endsWith(imageData.getImagePath(), ".pdf", false) && !StringsKt.endsWith(imageData.getFilePath(), ".pdf", false)) {
                            // imagePath wins over filePath; for example, imagePath "" with
                            // filePath "b.jpg" loads "b.jpg".
                            if (imageData.getImagePath().length() > 0) {
                                PhotoAdapter photoAdapter2 = PhotoAdapter.this;
                                photoAdapter2.setBitmap(AppUtils.helper.loadBitmap(PhotoAdapter.this.context, imageData.getImagePath()));
                                this.itemDocumentPhoto.containerImage.setVisibility(0);
                                // Only a non-null bitmap is shown, cropped to fill the slot; a
                                // failed load falls back to the add prompt with the delete icon
                                // hidden.
                                if ((String.valueOf(PhotoAdapter.this.getBitmap()).length() > 0) && PhotoAdapter.this.getBitmap() != null) {
                                    this.itemDocumentPhoto.containerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    this.itemDocumentPhoto.containerImage.setImageBitmap(PhotoAdapter.this.getBitmap());
                                    this.itemDocumentPhoto.containerImage.setVisibility(0);
                                    this.itemDocumentPhoto.deleteImage.setVisibility(0);
                                    this.itemDocumentPhoto.addImageText.setVisibility(8);
                                } else {
                                    this.itemDocumentPhoto.containerImage.setVisibility(8);
                                    this.itemDocumentPhoto.deleteImage.setVisibility(8);
                                    this.itemDocumentPhoto.addImageText.setVisibility(0);
                                }
                            } else {
                                PhotoAdapter photoAdapter3 = PhotoAdapter.this;
                                photoAdapter3.setBitmap(AppUtils.helper.loadBitmap(PhotoAdapter.this.context, imageData.getFilePath()));
                                this.itemDocumentPhoto.containerImage.setVisibility(0);
                                if ((String.valueOf(PhotoAdapter.this.getBitmap()).length() > 0) && PhotoAdapter.this.getBitmap() != null) {
                                    this.itemDocumentPhoto.containerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    this.itemDocumentPhoto.containerImage.setImageBitmap(PhotoAdapter.this.getBitmap());
                                    this.itemDocumentPhoto.containerImage.setVisibility(0);
                                    this.itemDocumentPhoto.deleteImage.setVisibility(0);
                                    this.itemDocumentPhoto.addImageText.setVisibility(8);
                                } else {
                                    this.itemDocumentPhoto.containerImage.setVisibility(8);
                                    this.itemDocumentPhoto.deleteImage.setVisibility(8);
                                    this.itemDocumentPhoto.addImageText.setVisibility(0);
                                }
                            }
                        } else {
                            // PDFs get no thumbnail: the PDF layout shows the fragment's document
                            // title, imageViewText becomes INVISIBLE (4) so it still takes up
                            // space, and the slot background turns red.
                            this.itemDocumentPhoto.containerImage.setVisibility(8);
                            this.itemDocumentPhoto.containerImage.setVisibility(8);
                            this.itemDocumentPhoto.pdfLayout.setVisibility(0);
                            this.itemDocumentPhoto.deleteImage.setVisibility(0);
                            this.itemDocumentPhoto.documentNameText.setText(PhotoAdapter.this.cydaVexFragment.getDocumentTitle());
                            this.itemDocumentPhoto.pdfIconImage.setVisibility(0);
                            this.itemDocumentPhoto.imageViewText.setVisibility(4);
                            this.itemDocumentPhoto.addImageText.setVisibility(8);
                            this.itemDocumentPhoto.imageLayout.setBackgroundColor(ContextCompat.getColor(PhotoAdapter.this.context, R.color.red_FF5555));
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        AppUtils.helper.logException(e2);
                    }
                } else {
                    // Both paths empty: the slot only offers to add a photo.
                    this.itemDocumentPhoto.containerImage.setVisibility(8);
                    this.itemDocumentPhoto.deleteImage.setVisibility(8);
                    this.itemDocumentPhoto.addImageText.setVisibility(0);
                }
            }
            RelativeLayout relativeLayout = this.itemDocumentPhoto.imageLayout;
            final PhotoAdapter clickAdapter = PhotoAdapter.this;
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Bitmap newBitmap;
                    AppUtils.AppHelper appHelper;
                    Context context;
                    String path;
                    // imagePath is preferred, and filePath is used only when imagePath is empty;
                    // the bitmap is loaded before the PDF test, so a PDF path is also passed to
                    // loadBitmap.
                    if (imageData.getImagePath().length() > 0) {
                        appHelper = AppUtils.helper;
                        context = clickAdapter.context;
                        path = imageData.getImagePath();
                    } else {
                        appHelper = AppUtils.helper;
                        context = clickAdapter.context;
                        path = imageData.getFilePath();
                    }
                    newBitmap = appHelper.loadBitmap(context, path);
                    // A ".pdf" suffix on any of the three paths, pdfPath included, opens the PDF
                    // preview, but the file shown is always imagePath, or filePath when imagePath
                    // is empty.
                    if (StringsKt.endsWith(imageData.getImagePath(), ".pdf", false) || StringsKt.endsWith(imageData.getFilePath(), ".pdf", false) || StringsKt.endsWith(imageData.getPdfPath(), ".pdf", false)) {
                        (imageData.getImagePath().length() > 0 ? new PdfPreviewDialog(clickAdapter.context, new File(imageData.getImagePath())) : new PdfPreviewDialog(clickAdapter.context, new File(imageData.getFilePath()))).show();
                        return;
                    }
                    if (newBitmap == null) {
                        // The stored file can no longer be read, so clear it and ask for a new photo
                        imageData.setImagePath("");
                        imageData.setFilePath("");
                        PhotoViewHolder.this.itemDocumentPhoto.containerImage.setImageBitmap(null);
                        // Below API 23 the permission array stays empty and needsPermission stays
                        // false, because runtime permissions do not exist there.
                        boolean needsPermission = false;
                        String[] permissions = new String[0];
                        if (Build.VERSION.SDK_INT >= 34) {
                            permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
                            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so
                            // any non-zero result means the user must be asked.
                            if (clickAdapter.context.checkSelfPermission("android.permission.CAMERA") != 0 || clickAdapter.context.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                                needsPermission = true;
                            }
                            AppUtils.helper.logDebug("camera permission check...." + needsPermission);
                        } else if (Build.VERSION.SDK_INT == 33) {
                            permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
                            if (clickAdapter.context.checkSelfPermission("android.permission.CAMERA") != 0 || clickAdapter.context.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                                needsPermission = true;
                            }
                            AppUtils.helper.logDebug("camera permission check...." + needsPermission);
                        } else if (Build.VERSION.SDK_INT >= 23) {
                            // API 23 to 32 also needs READ_EXTERNAL_STORAGE in addition to camera
                            // and audio.
                            permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
                            if (clickAdapter.context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0 || clickAdapter.context.checkSelfPermission("android.permission.CAMERA") != 0 || clickAdapter.context.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                                needsPermission = true;
                            }
                            AppUtils.helper.logDebug("camera permission check...." + needsPermission);
                        }
                        if (needsPermission) {
                            // The result arrives at the activity's onRequestPermissionsResult
                            // under code 101; this tap returns without starting capture, though
                            // the entry's paths are already cleared.
                            ActivityCompat.requestPermissions(clickAdapter.activity, permissions, 101);
                            return;
                        } else if (clickAdapter.photoArray.size() == 1) {
                            if (clickAdapter.cydaVexFragment.getParentId() == 33) {
                                clickAdapter.checkPhotoLimit();
                                return;
                            } else {
                                clickAdapter.selectImageSource();
                                return;
                            }
                        } else {
                            clickAdapter.onPhotoChanged(position, 1);
                            return;
                        }
                    }
                    // A readable non-PDF file opens in the image preview dialog.
                    new ImagePreviewDialog(clickAdapter.context, newBitmap).show();
                }
            });
            ImageView imageView = this.itemDocumentPhoto.deleteImage;
            final PhotoAdapter deleteAdapter = PhotoAdapter.this;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The delete confirmation gets an empty title, the delete_image string as its
                    // message and this slot's position, so the fragment decides which entry to
                    // remove.
                    String string = deleteAdapter.context.getString(R.string.delete_image);
                    deleteAdapter.cydaVexFragment.showDeleteDialog("", string, position);
                }
            });
        }
    }

    /**
     * The list is stored by reference, not copied, so changes the fragment makes to it appear
     * after refresh().
     */
    public PhotoAdapter(Context context, PDActivity pdActivity, CydaVexFragment cydaVexFragment, Item photoSource, ArrayList<Anchor> photoArray, String maxCount, int minCount) {
        this.context = context;
        this.activity = pdActivity;
        this.cydaVexFragment = cydaVexFragment;
        this.photoSource = photoSource;
        this.photoArray = photoArray;
        this.maxCount = maxCount;
        this.minCount = minCount;
    }

    /**
     * First option checks the photo limit before capturing; the second and third ask the fragment
     * for a document with the current title, typed "pdf" or "image" respectively.
     */
    private final void selectImageSource() {
        new GoCamOptionDialog(this.context, new GoCamOptionListener() {
            @Override
            public void onFirstOption() {
                PhotoAdapter.this.checkPhotoLimit();
            }

            @Override
            public void onSecondOption() {
                PhotoAdapter.this.cydaVexFragment.requestDocument(PhotoAdapter.this.cydaVexFragment.getDocumentTitle(), true, "pdf");
            }

            @Override
            public void onThirdOption() {
                PhotoAdapter.this.cydaVexFragment.requestDocument(PhotoAdapter.this.cydaVexFragment.getDocumentTitle(), true, "image");
            }
        }).show();
    }

    /**
     * Accepts the limits only when both are non-zero and min ≤ max. For example, min 2 with max
     * "2" starts a scan of 2 photos directly, passing 1300 as the position; min 1 with max "3"
     * opens PhotoCountDialog so the user can choose; min 0, or min 4 with max "3", shows the toast
     * instead.
     */
    private final void checkPhotoLimit() {
        AppUtils.AppHelper appHelper = AppUtils.helper;
        appHelper.logDebug("Min Max: " + this.minCount + " " + this.maxCount);
        if (this.minCount <= Integer.parseInt(this.maxCount) && this.minCount != 0 && Integer.parseInt(this.maxCount) != 0) {
            if (this.minCount == Integer.parseInt(this.maxCount)) {
                onPhotoChanged(1300, this.minCount);
            } else {
                new PhotoCountDialog(this.context, this.maxCount, this, this.minCount).show();
            }
        } else {
            appHelper.showToast(this.context, "Photo count not valid in document child master", 0);
        }
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final ItemDocumentPhotoBinding getCydaVexBinding() {
        return this.cydaVexBinding;
    }

    @Override
    public int getItemCount() {
        // One slot per entry; an empty list shows nothing.
        return this.photoArray.size();
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        Anchor imageData = this.photoArray.get(position);
        // Marking the holder non-recyclable keeps RecyclerView from reusing its views for another
        // position while it is in use.
        holder.setIsRecyclable(false);
        AppUtils.helper.logDebug("Child Is: " + imageData.getImagePath());
        holder.bindPhoto(imageData, position);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches item views
        // itself; the binding is also stored in cydaVexBinding before being wrapped in a holder.
        ItemDocumentPhotoBinding inflate = ItemDocumentPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        setCydaVexBinding(inflate);
        return new PhotoViewHolder(getCydaVexBinding());
    }

    /** Shows the slots again after the fragment changed their entries. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setCydaVexBinding(ItemDocumentPhotoBinding itemDocumentPhotoBinding) {
        this.cydaVexBinding = itemDocumentPhotoBinding;
    }

    @Override
    public void onPhotoChanged(int position, int photoLevel) {
        // Every capture path ends here, forwarding the slot position and photo count or level
        // unchanged to the fragment.
        this.cydaVexFragment.startScan(position, photoLevel);
    }
}
