/*
 * Checks that each agreement entry on the login, settings and mine screens starts
 * AgreementActivity with a page address under PAGES and a type code. It also checks that the
 * WebView of the opened page loads that same address. The started intent is checked before the
 * page is built, so a wrong extra fails first.
 */
package com.DorroTro.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.DorroTro.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AgreementActivityTest extends JobTest {

    /**
     * Base of every expected address; each check appends a page file name to it.
     */
    private static final String PAGES = "http://sys.appdocs.example/wordhtml/sysword/";

    /** The caller starts AgreementActivity with the server's address and the type, and the page loads it. */
    private static void opensAgreement(Activity caller, String page, int type) {
        Intent started = waitForStarted(caller);
        assertEquals(AgreementActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(PAGES + page, started.getStringExtra("url"));
        // With -1 as the default, a missing type extra fails, because the expected types are 0, 1
        // and 2.
        assertEquals(type, started.getIntExtra("type", -1));
        AgreementActivity agreement = open(started);
        WebView webView = agreement.findViewById(R.id.mWebView);
        assertEquals(PAGES + page, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void loginSettingsAndMineOpenTheServersAgreements() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.agreement);
        opensAgreement(login, "zhucexieyi.html", 2);
        click(login, R.id.agreements);
        opensAgreement(login, "falvtiaokuan.html", 1);

        logIn("13800000101", "abc123");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The tap sits inside the condition, so every check taps again until an activity is
        // queued, which covers the time before the addresses arrive.
        waitFor(() -> { // the addresses arrive at start; until then the entries do nothing
            click(settings, R.id.about_us);
            return shadowOf(settings).peekNextStartedActivity() != null;
        });
        opensAgreement(settings, "about.html", 0);
        // On settings the agreements id opens the type 2 page and the agreement id opens the type
        // 1 page, the reverse of how those ids map on the login screen.
        click(settings, R.id.agreements);
        opensAgreement(settings, "zhucexieyi.html", 2);
        click(settings, R.id.agreement);
        opensAgreement(settings, "falvtiaokuan.html", 1);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.mine);
        MineFragment mine = null;
        // Picks the MineFragment out of the activity's fragments; if several match, the last one
        // wins.
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = (MineFragment) f;
        }
        click(mine.getView().findViewById(R.id.query));
        opensAgreement(main, "falvtiaokuan.html", 1);
    }
}
