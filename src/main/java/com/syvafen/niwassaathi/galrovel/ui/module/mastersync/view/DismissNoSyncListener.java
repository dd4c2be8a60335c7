package com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view;

import android.app.Dialog;

import app.callback.DialogReadyListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * DismissNoSyncListener
 * ---------------------
 * Callback of the no-internet dialog opened on back press in the sync modes
 * that start on their own (0 and 3). It dismisses the dialog.
 */
public final class DismissNoSyncListener implements DialogReadyListener {

    /**
     * Package-private, so only classes in this package create it.
     */
    DismissNoSyncListener() {
    }

    @Override
    public void onDialogReady(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Only dismisses the dialog. Sync and back handling are left unchanged.
        dialog.dismiss();
    }
}
