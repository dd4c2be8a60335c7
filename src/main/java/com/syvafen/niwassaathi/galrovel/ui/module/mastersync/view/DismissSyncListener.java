package com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view;

import android.app.Dialog;

import app.callback.DialogReadyListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * DismissSyncListener
 * -------------------
 * Callback of the no-internet dialog opened on back press after the user
 * started the sync by hand. It dismisses the dialog.
 */
public final class DismissSyncListener implements DialogReadyListener {

    /**
     * Package-private, so only classes in this package create it.
     */
    DismissSyncListener() {
    }

    @Override
    public void onDialogReady(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Only dismisses the dialog. The sync and syncInProgress are left unchanged.
        dialog.dismiss();
    }
}
