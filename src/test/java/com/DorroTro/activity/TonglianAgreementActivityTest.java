/*
 * Walks the card-binding flow from the card list through the card-number screen to the add-card
 * form. It checks that the form's agreement link starts the card agreement screen with its title,
 * and that the back button finishes that screen. Each step opens the intent the previous screen
 * started, so the screens are exercised in the order a driver meets them.
 */
package com.DorroTro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.DorroTro.JobTest;
import com.DorroTro.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TonglianAgreementActivityTest extends JobTest {

    @Test
    public void theCardFormOpensTheCardAgreement() {
        logIn("13800001701", "abc123");
        // Nothing in the app starts the card list: the host starts it; from there the driver adds a card.
        BankListActivity cards = open(new Intent(RuntimeEnvironment.getApplication(), BankListActivity.class));
        click(cards, R.id.add_bank);
        BankCardNumberActivity number = open(waitForStarted(cards));
        ((EditText) number.findViewById(R.id.card_number)).setText("6222021234567890");
        click(number, R.id.next);
        AddBankActivity form = open(waitForStarted(number));
        click(form, R.id.go_agreement);
        Intent agreement = waitForStarted(form);
        assertEquals(TonglianAgreementActivity.class.getName(), agreement.getComponent().getClassName());

        TonglianAgreementActivity page = open(agreement);
        assertEquals("绑定银行卡用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        click(page, R.id.iv_back);
        assertTrue(page.isFinishing());
    }
}
