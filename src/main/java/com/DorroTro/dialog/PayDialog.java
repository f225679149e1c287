/*
 * Shows a bottom dialog with six digit boxes and a 3-column on-screen keypad, prompting for a
 * payment password when type is 0 and for an SMS code otherwise. The constructor builds and shows
 * the dialog at once, filling the amount and payee from a MineOrderDetailsBean. Each keypad tap
 * goes through the item listener, which appends or removes a digit in password and mirrors it into
 * the matching box through setOrDel. When the sixth digit arrives the dialog closes and
 * InputPasswordFinish.getPassword gets the string; the cancel button instead closes it and calls
 * dialogDisDismiss.
 */
package com.DorroTro.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.DorroTro.R;
import com.DorroTro.adapter.KeybordAdapter;
import com.DorroTro.bean.MineOrderDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PayDialog {

    private Context context;
    private AlertDialog dialogPay;
    /**
     * Digits entered so far, 0 to 6 characters; its length decides which box setOrDel writes.
     */
    private String password = "";
    private KeybordAdapter adapter;
    private InputPasswordFinish finish;
    private RecyclerView recyclerView;
    private EditText one, two, three, four, five, six;
    private TextView dialog_pay_type, cancel,get_code,money,bank_name,collection;
    private RelativeLayout select_bank;

    /**
     * object must be a MineOrderDetailsBean or the cast in showClassDialog throws
     * ClassCastException; finish receives either the entered digits or the cancel notice.
     */
    public PayDialog(Context context,int type,Object object, InputPasswordFinish finish) {
        this.context = context;
        this.finish = finish;
        showClassDialog(context,type,object);
    }

    /**
     * 显示支付密码弹窗
     */
    private void showClassDialog(Context context,int type,Object object) {
        View view = null;
        // The constructor is the only caller, so views and keypad are built once per instance
        // while dialogPay is still null.
        if (dialogPay == null) {
            dialogPay = new AlertDialog.Builder(context, R.style.TransParentDialog).create();
            view = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null, false);
            dialog_pay_type = view.findViewById(R.id.dialog_pay_type);
            one = view.findViewById(R.id.one);
            two = view.findViewById(R.id.two);
            three = view.findViewById(R.id.three);
            four = view.findViewById(R.id.four);
            five = view.findViewById(R.id.five);
            six = view.findViewById(R.id.six);
            recyclerView = view.findViewById(R.id.recyclerView);
            cancel = view.findViewById(R.id.cancel);
            get_code = view.findViewById(R.id.get_code);
            money = view.findViewById(R.id.money);
            bank_name = view.findViewById(R.id.bank_name);
            collection = view.findViewById(R.id.collection);
            select_bank = view.findViewById(R.id.select_bank);
            MineOrderDetailsBean orderBean=(MineOrderDetailsBean) object;
            // Concatenating with an empty string turns the paid amount into text whatever its
            // type.
            money.setText(orderBean.getMoney_shifu()+"");
            collection.setText(orderBean.getLx_gsname());
            initRecycleView();
            cancel.setOnClickListener((v) -> mCancel());
        }
        // Both branches hide the bank selector and the get-code button; only the prompt text
        // differs.
        if (type==0){
            dialog_pay_type.setText("请输入支付密码");
            select_bank.setVisibility(View.GONE);
            get_code.setVisibility(View.GONE);
        }else {
            dialog_pay_type.setText("请输入手机短信验证码");
            select_bank.setVisibility(View.GONE);
            get_code.setVisibility(View.GONE);
        }
        Window window = dialogPay.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.TOP;
        window.setAttributes(layoutParams);
        dialogPay.setView(view);
        // setGravity writes the same gravity attribute set to TOP just above, so the dialog ends
        // up at the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        dialogPay.setCanceledOnTouchOutside(false);
        // Clears all six boxes and password before showing, so no earlier digits appear.
        initDialogView();
        dialogPay.show();
    }


    /**
     * Dismisses first, then tells the caller the entry was abandoned; getPassword is not called on
     * this path.
     */
    private void mCancel() {
        dialogPay.dismiss();
        finish.dialogDisDismiss();
    }

    public interface InputPasswordFinish {
        void getPassword(String password);
        void dialogDisDismiss();
    }

    /**
     * 初始化控件
     */
    private void initDialogView() {
        one.setText("");
        two.setText("");
        three.setText("");
        four.setText("");
        five.setText("");
        six.setText("");
        password = "";
    }

    /**
     * 初始化Recycle
     */
    private void initRecycleView() {
        adapter = new KeybordAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(getData());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The list holds 12 entries, three per row: positions 0 to 8 carry 1 to 9,
                // position 10 carries 0, and positions 9 and 11 hold a colour resource id.
                List<Integer> list=adapter.getData();
                // Position 9, bottom-left, does nothing.
                if (position == 9) {
                    return;
                }
                // Position 11 deletes the last digit; setOrDel runs before the substring, so it
                // clears the box at the current length, e.g. "12" clears box two and leaves "1".
                if (position == 11) {
                    if (password.length() != 0) {
                        setOrDel("");
                        password = password.substring(0, password.length() - 1);
                    }
                } else {
                    // Taps past six digits are dropped. setOrDel runs after the append, so the new
                    // length picks the box: with "1" entered, position 4 adds 5, giving "15" and
                    // writing 5 into box two.
                    if (password.length() < 6) {
                        password = password + list.get(position);
                        setOrDel(list.get(position) + "");
                        // On the sixth digit the dialog closes before the callback receives the
                        // full string.
                        if (password.length() == 6) {
                            dialogPay.dismiss();
                            finish.getPassword(password);
                        }
                    }
                }
            }
        });
    }

    /**
     * RecyclerView初始化数据
     */
    private List<Integer> getData() {
        List<Integer> data = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            data.add(i);
        }
        data.add(R.color.col_999999);
        data.add(0);
        data.add(R.color.col_999999);
        return data;
    }

    /**
     * 增加与删除数据处理
     */
    private void setOrDel(String str) {
        // Length 0 or above 6 matches no case and changes nothing.
        switch (password.length()) {
            case 1:
                one.setText(str);
                break;
            case 2:
                two.setText(str);
                break;
            case 3:
                three.setText(str);
                break;
            case 4:
                four.setText(str);
                break;
            case 5:
                five.setText(str);
                break;
            case 6:
                six.setText(str);
                break;

        }
    }

}
