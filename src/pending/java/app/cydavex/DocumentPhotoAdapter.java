/*
 * Shows one row per Anchor in a shared list and turns taps into previews or photo-capture flows.
 * Each bind picks a PDF, image or add-photo layout from the item's primary and secondary paths,
 * and writes the Item's rank into the fragment as its document id. A tap on a row with a PDF or a
 * loadable image opens a preview dialog; otherwise the paths are cleared, camera-related
 * permissions are checked for the running SDK level, and control passes to a permission request,
 * the count check, the source dialog or fragment.launchScanner. Deletion and file picking stay
 * with CydaVexFragment.
 */
package app.cydavex;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemDocumentPhotoBinding;

import app.callback.GoCamOptionListener;
import callback.ItemMoveListener;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.GoCamOptionDialog;
import app.dialog.ImagePreviewDialog;
import app.dialog.PdfPreviewDialog;
import dialog.PhotoCountDialog;

import java.io.File;
import java.util.ArrayList;

import app.model2.Anchor;
import app.model2.Item;

import app.util.AppUtils;

/**
 * Adapter for displaying document photos in a RecyclerView.
 * Opens image or PDF previews when clicked.
 * Handles photo count validation, camera permissions, image deletion, and source selection.
 */
public final class DocumentPhotoAdapter extends RecyclerView.Adapter<DocumentPhotoAdapter.PhotoViewHolder> implements ItemMoveListener {

    private final Context context;
    private final PDActivity pdActivity;
    private final CydaVexFragment fragment;
    /**
     * May be null; it selects which of the two layout branches bind uses.
     */
    private final Item photoSource;
    /**
     * Kept by reference, so path edits made in onImageClick change the caller's list items.
     */
    private final ArrayList<Anchor> photoArray;
    /**
     * Parsed with Integer.parseInt on each check; a non-numeric value throws NumberFormatException
     * out of validatePhotoCount.
     */
    private final String maxCount;
    private final int photoLimit;

    /**
     * Holds whatever bitmap the latest bind loaded, for any row; it is not tied to one item.
     */
    private Bitmap bitmap;

    /**
     * photoSourceArray is the only reference argument not checked for null.
     */
    public DocumentPhotoAdapter(Context context, PDActivity pdActivity, CydaVexFragment cydaVexFragment,
                                Item photoSourceArray, ArrayList<Anchor> photoArrayList, String maxCount, int photoLimit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pdActivity, "pdActivity");
        Intrinsics.checkNotNullParameter(cydaVexFragment, "cydaVexFragment");
        Intrinsics.checkNotNullParameter(photoArrayList, "photoArray");
        Intrinsics.checkNotNullParameter(maxCount, "maxCount");

        this.context = context;
        this.pdActivity = pdActivity;
        this.fragment = cydaVexFragment;
        this.photoSource = photoSourceArray;
        this.photoArray = photoArrayList;
        this.maxCount = maxCount;
        this.photoLimit = photoLimit;
    }

    /** Shows photo source selection dialog */
    private void showSourceDialog() {
        // The first option runs the count check; the other two open the fragment's file picker for
        // pdf or image with the document title.
        new GoCamOptionDialog(context, new GoCamOptionListener() {
            @Override
            public void onFirstOption() {
                validatePhotoCount();
            }

            @Override
            public void onSecondOption() {
                fragment.openFilePicker(fragment.getDocumentTitle(), true, "pdf");
            }

            @Override
            public void onThirdOption() {
                fragment.openFilePicker(fragment.getDocumentTitle(), true, "image");
            }
        }).show();
    }

    /** Validates if more photos can be added */
    private void validatePhotoCount() {
        // Examples: limit 3 with max "5" opens PhotoCountDialog; limit 5 with max "5" calls
        // onItemMoved(1300, 5); limit 6 with max "5", or either value 0, shows the invalid-count
        // toast.
        AppUtils.helper.logDebug("Min Max: " + photoLimit + " " + maxCount);

        if (photoLimit > Integer.parseInt(maxCount) || photoLimit == 0 || Integer.parseInt(maxCount) == 0) {
            AppUtils.helper.showToast(context,
                    "Photo count not valid in document child master", 0);
        } else if (photoLimit != Integer.parseInt(maxCount)) {
            // This adapter is passed as the ItemMoveListener, so a choice in the dialog can reach
            // onItemMoved.
            new PhotoCountDialog(context, maxCount, this, photoLimit).show();
        } else {
            onItemMoved(1300, photoLimit);
        }
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The new binding goes into the shared itemDocumentPhotoBinding field and is read back, so
        // that field always holds the most recently inflated row.
        ItemDocumentPhotoBinding itemBinding = ItemDocumentPhotoBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        setItemDocumentPhoto(itemBinding);
        return new PhotoViewHolder(getItemDocumentPhoto());
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Anchor data = photoArray.get(position);
        // Rows are never recycled; bind sets only some views in each branch (the image branch
        // never hides pdfLayout or resets the red background), so a reused row would keep a
        // previous item's views.
        holder.setIsRecyclable(false);
        AppUtils.helper.logDebug("Child Is: " + data.getPrimaryPath());
        holder.bind(data, position);
    }

    @Override
    public int getItemCount() {
        // Counts every item, including empty ones that show the add prompt.
        return photoArray.size();
    }

    /** ViewHolder for each photo item */
    public final class PhotoViewHolder extends RecyclerView.ViewHolder {

        private final ItemDocumentPhotoBinding binding;

        public PhotoViewHolder(ItemDocumentPhotoBinding itemDocumentPhoto) {
            // Java requires super first, so a null binding throws NullPointerException from
            // getRootView before the check below runs.
            super(itemDocumentPhoto.getRootView());
            Intrinsics.checkNotNullParameter(itemDocumentPhoto, "itemDocumentPhoto");
            this.binding = itemDocumentPhoto;
        }

        /** Bind UI elements and image data */
        public void bind(Anchor imageData, int position) {
            Intrinsics.checkNotNullParameter(imageData, "imageData");
            // With an Item, PDFs get their own layout; without one, every non-empty path is loaded
            // as an image.
            if (photoSource != null) {
                // Every bind rewrites the fragment's document id with the same rank.
                fragment.setDocId(photoSource.getRank());
                AppUtils.helper.logDebug(fragment.getDocId() + "," + imageData.getPrimaryPath());
                AppUtils.helper.logDebug(fragment.getDocId() + "," + imageData.getSecondaryPath());

                // Both paths empty means nothing is chosen yet, so the add-image prompt shows.
                if (imageData.getPrimaryPath().length() > 0 || imageData.getSecondaryPath().length() > 0) {
                    try {
                        // The false argument makes the match case-sensitive, so a name ending in
                        // .PDF takes the image branch.
                        if (StringsKt.contains(imageData.getPrimaryPath(), ".pdf", false)
                                || StringsKt.contains(imageData.getSecondaryPath(), ".pdf", false)) {

                            // Show PDF UI
                            binding.containerImage.setVisibility(View.GONE);
                            binding.containerImage.setVisibility(View.GONE);
                            binding.pdfLayout.setVisibility(View.VISIBLE);
                            binding.deleteImage.setVisibility(View.VISIBLE);
                            binding.documentNameText.setText(fragment.getDocumentTitle());
                            binding.pdfIconImage.setVisibility(View.VISIBLE);
                            binding.imageViewText.setVisibility(View.INVISIBLE);
                            binding.addImageText.setVisibility(View.GONE);
                            // This colour is not reset anywhere else in bind.
                            binding.imageLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.red_FF5555));
                        } else {
                            // Show Image
                            if (imageData.getPrimaryPath().length() > 0) {
                                bitmap = AppUtils.helper.loadBitmap(context, imageData.getPrimaryPath());
                            } else {
                                bitmap = AppUtils.helper.loadBitmap(context, imageData.getSecondaryPath());
                            }

                            binding.containerImage.setVisibility(View.VISIBLE);
                            // String.valueOf gives "null" for a null bitmap, never an empty
                            // string, so the null check alone decides between the image and the
                            // add prompt.
                            if (String.valueOf(bitmap).length() > 0 && bitmap != null) {
                                binding.containerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                binding.containerImage.setImageBitmap(bitmap);
                                binding.containerImage.setVisibility(View.VISIBLE);
                                binding.deleteImage.setVisibility(View.VISIBLE);
                                binding.addImageText.setVisibility(View.GONE);
                            } else {
                                // A failed load hides the image and delete button and offers
                                // adding instead.
                                binding.containerImage.setVisibility(View.GONE);
                                binding.deleteImage.setVisibility(View.GONE);
                                binding.addImageText.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.helper.logException(e);
                    }
                } else {
                    // Show Add Image UI
                    binding.containerImage.setVisibility(View.GONE);
                    binding.deleteImage.setVisibility(View.GONE);
                    binding.addImageText.setVisibility(View.VISIBLE);
                }
            } else if (imageData.getPrimaryPath() != null) {
                if ((imageData.getPrimaryPath().length() > 0 || imageData.getSecondaryPath().length() > 0)) {
                    try {
                        bitmap = AppUtils.helper.loadBitmap(context,
                                imageData.getPrimaryPath().length() > 0 ? imageData.getPrimaryPath() : imageData.getSecondaryPath());

                        binding.containerImage.setVisibility(View.VISIBLE);
                        // A null bitmap leaves the container visible but empty, with the delete
                        // button hidden.
                        binding.containerImage.setImageBitmap(bitmap);
                        binding.addImageText.setVisibility(View.GONE);
                        if (bitmap != null) {
                            binding.deleteImage.setVisibility(View.VISIBLE);
                        } else {
                            binding.deleteImage.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.helper.logException(e);
                    }
                } else {
                    binding.addImageText.setVisibility(View.VISIBLE);
                    binding.deleteImage.setVisibility(View.GONE);
                }
            }

            // Click listener for the image area
            binding.imageLayout.setOnClickListener(view -> onImageClick(imageData, DocumentPhotoAdapter.this, this, position, view));

            // Delete button
            binding.deleteImage.setOnClickListener(view -> onDeleteClick(DocumentPhotoAdapter.this, position, view));
        }
    }

    /**
     * onImageClick reads the activity through this accessor when requesting permissions.
     */
    public static final PDActivity getPdActivity(DocumentPhotoAdapter adapter) {
        return adapter.pdActivity;
    }

    /**
     * Passes both numbers unchanged to the fragment; callers here use (1300, photoLimit) and
     * (position, 1).
     */
    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        fragment.launchScanner(fromPosition, toPosition);
    }

    public static final Context getContext(DocumentPhotoAdapter adapter) {
        return adapter.context;
    }

    public static final void checkPhotoCount(DocumentPhotoAdapter adapter) {
        adapter.validatePhotoCount();
    }

    public static final void showPhotoOptions(DocumentPhotoAdapter adapter) {
        adapter.showSourceDialog();
    }

    public static final ArrayList<Anchor> getPhotoArray(DocumentPhotoAdapter adapter) {
        return adapter.photoArray;
    }

    public static final Item getPhotoSource(DocumentPhotoAdapter adapter) {
        return adapter.photoSource;
    }

    public static final CydaVexFragment getFragment(DocumentPhotoAdapter adapter) {
        return adapter.fragment;
    }

    /**
     * Opens a PDF or image preview; without an image, clears the item and
     * requests the missing permissions or starts adding a photo.
     */
    private static void onImageClick(Anchor imageData, DocumentPhotoAdapter adapter, PhotoViewHolder holder, int position, View view) {
        Dialog previewDialog;
        Intrinsics.checkNotNullParameter(imageData, "$imageData");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");

        // The bitmap is loaded before the type check, so PDF items also pass through loadBitmap.
        Bitmap fullBitmap = imageData.getPrimaryPath().length() > 0
                ? AppUtils.helper.loadBitmap(adapter.context, imageData.getPrimaryPath())
                : AppUtils.helper.loadBitmap(adapter.context, imageData.getSecondaryPath());

        // Only here is the tertiary path consulted; a PDF found only there still opens the PDF
        // preview even if a bitmap loaded.
        if (StringsKt.contains(imageData.getPrimaryPath(), ".pdf", false) || StringsKt.contains(imageData.getSecondaryPath(), ".pdf", false) || StringsKt.contains(imageData.getTertiaryPath(), ".pdf", false)) {
            // Opens the primary path when non-empty, otherwise the secondary path, otherwise the tertiary path.
            File pdfFile = imageData.getPrimaryPath().length() > 0 ? new File(imageData.getPrimaryPath())
                    : imageData.getSecondaryPath().length() > 0 ? new File(imageData.getSecondaryPath())
                    : new File(imageData.getTertiaryPath());
            previewDialog = new PdfPreviewDialog(DocumentPhotoAdapter.getContext(adapter), pdfFile);
        } else if (fullBitmap != null) {
            previewDialog = new ImagePreviewDialog(DocumentPhotoAdapter.getContext(adapter), fullBitmap);
        } else {
            boolean permissionNeeded = false;
            // Clearing both paths marks the shared list item as empty before any capture flow
            // starts; the tertiary path is kept.
            imageData.setPrimaryPath("");
            imageData.setSecondaryPath("");
            holder.binding.containerImage.setImageBitmap(null);
            // Below SDK 23 the array stays empty and permissionNeeded stays false, so the code
            // goes straight to routing.
            String[] permissions = {};
            // A check result of 0 is PackageManager.PERMISSION_GRANTED; any missing permission in
            // the group sets permissionNeeded.
            if (Build.VERSION.SDK_INT >= 34) {
                permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
                Context context2 = DocumentPhotoAdapter.getContext(adapter);
                Intrinsics.checkNotNull(context2);
                if (context2.checkSelfPermission("android.permission.CAMERA") == 0) {
                    Context context3 = DocumentPhotoAdapter.getContext(adapter);
                    Intrinsics.checkNotNull(context3);
                    if (context3.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                        permissionNeeded = true;
                    }
                } else {
                    permissionNeeded = true;
                }
                AppUtils.helper.logDebug("camera permission check...." + permissionNeeded);
            } else if (Build.VERSION.SDK_INT == 33) {
                permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
                Context context4 = DocumentPhotoAdapter.getContext(adapter);
                Intrinsics.checkNotNull(context4);
                if (context4.checkSelfPermission("android.permission.CAMERA") == 0) {
                    Context context5 = DocumentPhotoAdapter.getContext(adapter);
                    Intrinsics.checkNotNull(context5);
                    if (context5.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                        permissionNeeded = true;
                    }
                } else {
                    permissionNeeded = true;
                }
                AppUtils.helper.logDebug("camera permission check...." + permissionNeeded);
            } else if (Build.VERSION.SDK_INT >= 23) {
                // SDK 23 to 32 also need read access to external storage.
                permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
                Context context6 = DocumentPhotoAdapter.getContext(adapter);
                if (context6.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    Context context7 = DocumentPhotoAdapter.getContext(adapter);
                    if (context7.checkSelfPermission("android.permission.CAMERA") == 0) {
                        Context context8 = DocumentPhotoAdapter.getContext(adapter);
                        if (context8.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                            permissionNeeded = true;
                        }
                    } else {
                        permissionNeeded = true;
                    }
                } else {
                    permissionNeeded = true;
                }
                AppUtils.helper.logDebug("camera permission check...." + permissionNeeded);
            }
            if (permissionNeeded) {
                // Asks for the whole group, granted ones included; PDActivity receives the outcome
                // under request code 101.
                ActivityCompat.requestPermissions(DocumentPhotoAdapter.getPdActivity(adapter), permissions, 101);
            } else if (DocumentPhotoAdapter.getPhotoArray(adapter).size() == 1) {
                if (DocumentPhotoAdapter.getFragment(adapter).getParentId() == 33) {
                    DocumentPhotoAdapter.checkPhotoCount(adapter);
                } else {
                    DocumentPhotoAdapter.showPhotoOptions(adapter);
                }
            } else {
                adapter.onItemMoved(position, 1);
            }
            // Returning here skips show(), since previewDialog is not assigned on this path.
            return;
        }

        previewDialog.show();
    }

    /** Asks the fragment to confirm deleting the item at the given position */
    private static void onDeleteClick(DocumentPhotoAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Removal itself happens in the fragment; the adapter only passes an empty title, the
        // delete_image text and the row position.
        adapter.fragment.showDeleteDialog("", adapter.context.getString(R.string.delete_image), position);
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateViewHolder has set the field; the
     * return null after it is never reached.
     */
    public final ItemDocumentPhotoBinding getItemDocumentPhoto() {
        ItemDocumentPhotoBinding itemDocumentPhotoBinding = this.itemDocumentPhotoBinding;
        if (itemDocumentPhotoBinding != null) {
            return itemDocumentPhotoBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemDocumentPhoto");
        return null;
    }

    public final void setItemDocumentPhoto(ItemDocumentPhotoBinding itemDocumentPhotoBinding) {
        Intrinsics.checkNotNullParameter(itemDocumentPhotoBinding, "<set-?>");
        this.itemDocumentPhotoBinding = itemDocumentPhotoBinding;
    }

    /**
     * Returns the bitmap from the latest bind of any row.
     */
    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Overwritten by each onCreateViewHolder; holders keep their own binding, so this one reflects
     * only the latest row.
     */
    public ItemDocumentPhotoBinding itemDocumentPhotoBinding;
}
