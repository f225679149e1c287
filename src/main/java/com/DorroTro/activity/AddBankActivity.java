/*
 * Binds a bank card and then pays an order with it. initView reads the card's BankCardNumberBean,
 * the order details and orderId from the intent. MyIsEmpty checks the form before it goes to
 * presenter.submit. The submit callback stores the returned ka_id in bankId and opens a PayDialog.
 * The dialog's getPassword then pays through JDPay_Bank_Jiaoyi, and payOrder opens
 * PaySuccessActivity. Dismissing the dialog instead posts a list refresh and closes the screen, so
 * bankId must be set by submit before getPassword runs.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.IView.IAddBankView;
import com.DorroTro.R;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.BankCardNumberBean;
import com.DorroTro.bean.MineOrderDetailsBean;
import com.DorroTro.bean.SignBean;
import com.DorroTro.dialog.PayDialog;
import com.DorroTro.presenter.AddBankPresenter;
import com.veldazo.library.livedatebus.LiveDateBus;
import com.veldazo.library.helper.GlideHelper;

public class AddBankActivity extends PresenterBaseActivity<IAddBankView, AddBankPresenter> implements IAddBankView, PayDialog.InputPasswordFinish {
    @BindView(R.id.card_image)
    ImageView card_image;
    @BindView(R.id.card_name)
    TextView card_name;
    @BindView(R.id.credit_card_ll)
    LinearLayout credit_card_ll;

    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.id_card)
    EditText id_card;

    @BindView(R.id.get_validity)
    EditText get_validity;
    @BindView(R.id.get_CVV2)
    EditText get_CVV2;

    @BindView(R.id.get_bank_num)
    EditText get_bank_num;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.verification_code)
    EditText verification_code;
    @BindView(R.id.get_verification_code)
    TextView get_verification_code;
    @BindView(R.id.agree_or_not)
    CheckBox agree_or_not;

    /**
     * Must not be null after initView, because it is dereferenced there and in the validation, so
     * startActivity callers have to pass a card.
     */
    private BankCardNumberBean numberBean;
    /**
     * Stays empty until submit stores the new card's ka_id; getPassword sends whatever value it
     * holds at that moment.
     */
    private String bankId = "";
    private MineOrderDetailsBean orderDetailsBean;
    private String orderId;

    /**
     * The extra keys here must match the ones initView reads; both beans travel as Serializable
     * extras.
     */
    public static void startActivity(Context context, BankCardNumberBean bean, MineOrderDetailsBean mineOrderDetailsBean, String orderId) {
        Intent intent = new Intent(context, AddBankActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("orderDetailsBean", mineOrderDetailsBean);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        setTitle("绑定银行卡");
        numberBean = (BankCardNumberBean) getIntent().getSerializableExtra("bean");
        orderDetailsBean = (MineOrderDetailsBean) getIntent().getSerializableExtra("orderDetailsBean");
        orderId = getIntent().getStringExtra("orderId");
        GlideHelper.loadImage(numberBean.getKaimg(), card_image);
        String cardName = numberBean.getCardNumber();
        // The label is the card name plus the last four characters of the number, e.g.
        // 6222020011223344 gives "(3344)"; a number shorter than four characters makes substring
        // throw.
        card_name.setText(numberBean.getKaname() + "(" + cardName.substring(cardName.length() - 4) + ")");
        // For any type other than "D", the credit-card section ends up VISIBLE; for "D" it keeps
        // the visibility set in the layout.
        if (!numberBean.getKa_type().equals("D")) {
            credit_card_ll.setVisibility(View.GONE);
            credit_card_ll.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void isNeedCheck() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected AddBankPresenter createPresenter() {
        return new AddBankPresenter();
    }

    @OnClick({R.id.get_verification_code, R.id.go_agreement, R.id.submit})
    public void getOnClick(View view) {
        // Clicks arrive from the three listeners set in AddBankActivity_ViewBinding; only submit
        // leads into the payment flow.
        switch (view.getId()) {
            case R.id.get_verification_code:

                break;
            case R.id.go_agreement:
                TonglianAgreementActivity.startActivity(this);
                break;
            case R.id.submit:
                MyIsEmpty(1);
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one with a toast, so mySubmit
     * runs only when all checks pass; validity and CVV2 are required only when the card type is
     * not "D".
     */
    private void MyIsEmpty(int i) {
        if (name.getText().toString().trim().isEmpty()) {
            toast("请输入姓名");
            return;
        }
        if (id_card.getText().toString().trim().isEmpty()) {
            toast("请输入身份证号码");
            return;
        }

        if (!numberBean.getKa_type().equals("D")) {
            if (get_validity.getText().toString().trim().isEmpty()) {
                toast("请输入信用卡有效期");
                return;
            }
            if (get_CVV2.getText().toString().trim().isEmpty()) {
                toast("请输入安全码");
                return;
            }
        }

        if (phone.getText().toString().trim().isEmpty()) {
            toast("请输入手机号");
            return;
        }
        // The agreement checkbox is checked last, after all the text fields.
        if (!agree_or_not.isChecked()) {
            toast("请先同意《快马加油绑卡协议》");
            return;
        }
        mySubmit();
    }

    private void mySubmit() {
        // The loading indicator shown here is hidden by the submit or payOrder callback, or on failure.
        showLoading();
        // Arguments are positional and must keep this order; for "D" cards, validity and CVV2 are
        // sent as whatever the fields hold, possibly empty strings.
        presenter.submit(numberBean.getBankshort(), numberBean.getKa_type(), numberBean.getCardNumber(), id_card.getText().toString().trim(), name.getText().toString().trim(), phone.getText().toString().trim(), get_validity.getText().toString().trim(), get_CVV2.getText().toString().trim(), orderId);
    }


    @Override
    public void submit(SignBean bean) {
        bankId = bean.getKa_id();
        hideLoading();
        new PayDialog(this, 1,orderDetailsBean,this);
    }

    @Override
    public void payOrder(String s) {
        hideLoading();
        PaySuccessActivity.startActivity(this, orderId);
        finish();
    }

    @Override
    public void getPassword(String password) {
        showLoading();
        presenter.JDPay_Bank_Jiaoyi(orderId,bankId,password);
    }

    @Override
    public void dialogDisDismiss() {
        LiveDateBus.get().post("bankListRefresh", "");
        finish();
    }
}
