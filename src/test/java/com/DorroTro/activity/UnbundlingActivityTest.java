/*
 * Checks the company-binding screen against the mine tab and the personal centre. A binding
 * request is seeded on the server, and the screen is opened with the isgl extra: 0 to answer a
 * request, 1 to unbind. Each action is confirmed in the alert dialog, and the tests then watch the
 * toast, the screen finishing and the company text the mine tab shows. A refusal is checked by
 * opening the screen again and seeing the no-company toast.
 */
package com.DorroTro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.DorroTro.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class UnbundlingActivityTest extends JobTest {

    private static final String COMPANY = "昆明顺达物流有限公司";

    /** Nothing in the app starts the binding page: the host starts it with the "isgl" its code reads. */
    private static UnbundlingActivity bindingPage(int isgl) {
        return open(new Intent(RuntimeEnvironment.getApplication(), UnbundlingActivity.class).putExtra("isgl", isgl));
    }

    /**
     * Checks the latest alert dialog's message before pressing its positive button, so a test
     * fails if a different dialog was raised.
     */
    private static void confirm(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Whether a shown TextView under root holds the text. */
    private static boolean shows(View root, String text) {
        // A view that is not shown ends the search for its whole subtree, so text in a hidden
        // child never counts.
        if (!root.isShown()) {
            return false;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void bindThenUnbindShowOnTheMineTabAndPersonalCentre() {
        logIn("13800001201", "abc123");
        String userId = Config.getUserId();
        // The second argument picks which company asks; this test and the refusal test seed
        // different ones and expect different titles.
        server.requestBinding(userId, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.mine);
        View mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The last MineFragment among the manager's fragments is kept; mine stays null if
            // there is none.
            mine = f instanceof MineFragment ? f.getView() : mine;
        }
        // Copied into an effectively final local so the lambdas below can capture it.
        View mineTab = mine;
        // Before binding, the tab shows the no-company hint.
        waitFor(() -> shows(mineTab, "暂无关联公司"));

        UnbundlingActivity bind = bindingPage(0);
        waitFor(() -> COMPANY.equals(text(bind, R.id.title)));
        assertEquals("昆明顺达物流有限公司邀请您绑定为公司司机，绑定后可使用公司余额加油。", text(bind, R.id.content));
        assertEquals("绑定", text(bind, R.id.unbundling));
        click(bind, R.id.unbundling);
        confirm("是否同意绑定，确定默认同意该协议");
        waitForToast("绑定成功");
        assertTrue(bind.isFinishing());
        // The tab updates without being reopened, and the hint is gone once the company's short
        // name shows.
        waitFor(() -> shows(mineTab, "顺达物流"));
        assertFalse(shows(mineTab, "暂无关联公司"));

        click(mineTab.findViewById(R.id.personal_center));
        PersonalCenterActivity centre = open(waitForStarted(main));
        // The personal centre shows the company's full name.
        waitFor(() -> COMPANY.equals(text(centre, R.id.company)));

        UnbundlingActivity unbind = bindingPage(1);
        assertEquals("解绑", text(unbind, R.id.unbundling));
        // In unbind mode the refuse button is not shown.
        assertFalse(unbind.findViewById(R.id.refused).isShown());
        click(unbind, R.id.unbundling);
        confirm("余额不为零时解除绑定您手机上的余额将全部清零");
        waitForToast("已解除绑定");
        assertTrue(unbind.isFinishing());
        waitFor(() -> shows(mineTab, "暂无关联公司"));
        assertFalse(shows(mineTab, "顺达物流"));
    }

    @Test
    public void refusingLeavesNoRequestToAnswer() {
        logIn("13800001202", "abc123");
        String userId = Config.getUserId();
        server.requestBinding(userId, 2);
        UnbundlingActivity page = bindingPage(0);
        waitFor(() -> "云南速运运输有限公司".equals(text(page, R.id.title)));
        click(page, R.id.refused);
        confirm("是否拒绝绑定");
        waitForToast("已拒绝绑定");
        assertTrue(page.isFinishing());

        // Refused: the server holds no request for the driver any more.
        bindingPage(0);
        waitForToast("暂无关联公司");
    }
}
