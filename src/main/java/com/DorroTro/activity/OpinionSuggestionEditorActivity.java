/*
 * Lets the user type an opinion and submit it through the presenter, then closes once the
 * presenter reports success. A submit tap is filtered for rapid repeats twice: first by the
 * binding's debouncing listener, then by AntiShake. Blank or whitespace-only text is rejected with
 * a toast before any request is made. On success the screen posts to the shared refresh key so an
 * observing list screen reloads, then finishes.
 */
package com.DorroTro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.Config;
import com.DorroTro.IView.IOpinionSuggestionEditorView;
import com.DorroTro.R;
import com.DorroTro.presenter.OpinionSuggestionEditorPresenter;
import com.DorroTro.util.AntiShake;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.livedatebus.LiveDateBus;

public class OpinionSuggestionEditorActivity extends BaseActivity<OpinionSuggestionEditorPresenter>
        implements IOpinionSuggestionEditorView {
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, OpinionSuggestionEditorActivity.class));
    }

    @BindView(R.id.content)
    EditText content;
    @Override
    public int bindLayout() {
        return R.layout.activity_opinion_suggestion_editor;
    }

    @Override
    public void initPresenter() {
        presenter = new OpinionSuggestionEditorPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("意见");
    }

    @OnClick(R.id.submit)
    public void getOnClick(View v) {
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.submit:
                // Trimming first means input such as three spaces counts as empty. The same
                // trimmed text is what gets sent.
                if (content.getText().toString().trim().isEmpty()) {
                    toast("请输入内容");
                    return;
                }
                presenter.submit(content.getText().toString().trim());
                break;
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void submit() {
        toast("提交成功，我们会尽快给您反馈");
        LiveDateBus.get().post(Config.OPINION_SUGGESTION_REFRESH_KEY,  "");
        finish();
    }
}
