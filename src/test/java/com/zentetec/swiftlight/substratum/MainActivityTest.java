/*
 * Robolectric tests of the launch flow driven by the skip_message preference. MainActivity must
 * start DisableDialogActivity only while the flag is false; DisableDialogActivity shows a
 * BottomSheetDialog whose hideDialog checkbox writes the flag and is pre-checked from it. The
 * activity must finish when its sheet is cancelled or when it stops. Preferences persist across
 * activities within one test, so each test's step order matters.
 */
package com.zentetec.swiftlight.substratum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.preference.PreferenceManager;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheSheetUnlessSkipped() {
        MainActivity first = Robolectric.setupActivity(MainActivity.class);
        // Intents started during onCreate are recorded by the shadow and read back here.
        Intent started = shadowOf(first).getNextStartedActivity();
        assertEquals(DisableDialogActivity.class.getName(), started.getComponent().getClassName());

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("skip_message", true).apply();
        MainActivity second = Robolectric.setupActivity(MainActivity.class);
        // Null means no activity was started at all.
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void hideCheckboxStoresTheChoiceAndTheNextSheetShowsIt() {
        Robolectric.setupActivity(DisableDialogActivity.class);
        // getLatestDialog returns the most recently created dialog, here the one shown by this
        // activity.
        BottomSheetDialog dialog = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        CheckBox box = dialog.findViewById(R.id.hideDialog);
        assertFalse(box.isChecked());

        // performClick toggles the box and fires its listener, which must write true to
        // skip_message.
        box.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("skip_message", false));

        // A new activity must read the stored value back into the checkbox.
        Robolectric.setupActivity(DisableDialogActivity.class);
        CheckBox next = ShadowDialog.getLatestDialog().findViewById(R.id.hideDialog);
        assertTrue(next.isChecked());
    }

    @Test
    public void cancellingTheSheetOrStoppingFinishesTheActivity() {
        DisableDialogActivity cancelled = Robolectric.setupActivity(DisableDialogActivity.class);
        ShadowDialog.getLatestDialog().cancel();
        // Dialog cancellation is dispatched through a posted message, so the looper must run
        // before finishing can be observed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.isFinishing());

        ActivityController<DisableDialogActivity> stopped =
                Robolectric.buildActivity(DisableDialogActivity.class).setup();
        // setup runs through resume; not finishing yet proves that the later finish comes from
        // stopping.
        assertFalse(stopped.get().isFinishing());
        stopped.pause().stop();
        assertTrue(stopped.get().isFinishing());
    }
}
