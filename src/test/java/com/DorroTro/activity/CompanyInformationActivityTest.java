/*
 * Opens the company information page directly after login and taps unbind. It checks that a
 * confirmation dialog with the balance warning shows, and that confirming leads to a toast
 * carrying 解除.
 */
package com.DorroTro.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.DorroTro.JobTest;
import com.DorroTro.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class CompanyInformationActivityTest extends JobTest {

    @Test
    public void unbindingAsksFirst() {
        logIn("13800001301", "abc123");
        // Nothing in the app starts this page; it reads no extras.
        CompanyInformationActivity page = open(new Intent(RuntimeEnvironment.getApplication(), CompanyInformationActivity.class));
        click(page, R.id.unbundling);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("余额不为零时解除绑定您手机上的余额将全部清零", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitForToast("解除");
    }
}
