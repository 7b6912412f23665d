/*
 * Shows a bottom-sheet dialog over the activity, and ends the activity when the sheet is cancelled
 * or the activity stops. The sheet's checkbox mirrors the boolean "skip_message" in default shared
 * preferences. onCreate ticks the box when the stored value is true, and hideDialogClick writes
 * the box's new state back on each tap.
 */
package com.zentetec.swiftlight.substratum;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

public final class DisableDialogActivity extends Activity {

    public final void hideDialogClick(View view) {
        // The cast assumes the view is a CheckBox. Only the hideDialog id is acted on, and any
        // other id is ignored.
        boolean checked = ((CheckBox) view).isChecked();
        switch (view.getId()) {
            case R.id.hideDialog:
                // Remember whether the dialog should be skipped next time
                PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("skip_message", checked).apply();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.activity_disable_dialog, null);
        CheckBox hideDialogBox = sheetView.findViewById(R.id.hideDialog);
        dialog.setContentView(sheetView);
        dialog.show();
        // Finishing on cancel keeps an empty activity from staying on screen once the sheet is
        // gone.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialogInterface) {
                DisableDialogActivity.this.finish();
            }
        });
        // Defaults to false when the key was never stored, which leaves the box unticked.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("skip_message", false)) {
            hideDialogBox.setChecked(true);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing on stop means the activity is not kept once it is hidden, so the sheet is not
        // shown again on return.
        this.finish();
    }
}
