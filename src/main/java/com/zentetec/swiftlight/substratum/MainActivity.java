/*
 * Reads the boolean skip_message from default shared preferences on launch and starts
 * DisableDialogActivity unless it is true; a missing key counts as false, so a fresh install
 * always sees the sheet.
 */
package com.zentetec.swiftlight.substratum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.preference.PreferenceManager;

/**
 * Launcher: opens the "don't show again" sheet unless the user chose to skip it.
 */
public final class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("skip_message", false)) {
            startActivity(new Intent(this, DisableDialogActivity.class));
        }
    }
}
