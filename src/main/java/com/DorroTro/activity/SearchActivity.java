/*
 * Searches fuel stations by typed text, saved history tags or speech, and shows the results in a
 * RefuelAdapter list. Every search goes through search, which first records the keyword in a
 * comma-joined preference string capped at ten entries, then posts the keyword with the stored
 * location and fills the list. Speech uses an NlsClient created in initView and released in
 * onDestroy; a service token is fetched once and cached, each recognition builds a new recognizer,
 * and its callbacks hop to the UI thread, with a completed result typed into the box and searched.
 * Tapping a result opens station details, and tapping its child view starts in-app driving
 * navigation.
 */
package com.DorroTro.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.Config;
import com.DorroTro.IView.ISearchView;
import com.DorroTro.MyCallback;
import com.DorroTro.R;
import com.DorroTro.adapter.RefuelAdapter;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.HttpResultListBean;
import com.DorroTro.bean.RefuelBean;
import com.DorroTro.presenter.SearchPresenter;
import com.DorroTro.util.AntiShake;
import com.DorroTro.util.SPUtils;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.util.NlsClient;
import com.alibaba.idst.util.SpeechRecognizer;
import com.alibaba.idst.util.SpeechRecognizerCallback;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library.AutoFlowLayout;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索加油站：文字搜索、搜索记录、语音搜索
 */
public class SearchActivity extends PresenterBaseActivity<ISearchView, SearchPresenter> implements ISearchView,
        SpeechRecognizerCallback {

    @BindView(R.id.fanhue)
    RelativeLayout fanhue;
    @BindView(R.id.et_tv)
    EditText etTv;
    @BindView(R.id.shanchuwenz)
    ImageView shanchuwenz;
    @BindView(R.id.but_tv)
    RelativeLayout butTv;
    @BindView(R.id.tszy)
    TextView tszy;
    @BindView(R.id.tsze)
    TextView tsze;
    @BindView(R.id.hautong)
    ImageView hautong;
    @BindView(R.id.aaa)
    RelativeLayout aaa;
    @BindView(R.id.auto_layout)
    AutoFlowLayout autoLayout;
    @BindView(R.id.but)
    ImageView but;
    @BindView(R.id.dyyy)
    RelativeLayout dyyy;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.s)
    RelativeLayout ssjl;
    @BindView(R.id.imag)
    ImageView imag;

    /**
     * Preference key holding history as one comma-separated string, newest first.
     */
    private static final String HISTORY_KEY = "searchHistory";   //搜索记录
    /**
     * Upper bound on stored keywords; older entries are dropped from the end.
     */
    private static final int HISTORY_MAX = 10;

    private RefuelAdapter adapter;
    private NlsClient client;
    private SpeechRecognizer speechRecognizer;
    /**
     * Cached for the life of this activity, so only the first voice start fetches it.
     */
    private String speechToken;
    /**
     * Set when a recognizer starts and cleared by stop, completion, failure or channel close; it
     * decides whether the voice button stops or starts.
     */
    private boolean listening;     //是否正在语音识别

    /**
     * 启动本类
     *
     * @param voice true 进入后直接开始语音搜索
     */
    public static void startActivity(Context context, boolean voice) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("voice", voice);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecyclerView();
        showHistory();
        etTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the input hides the results and the clear button and brings the history
                // back.
                if (s.toString().trim().isEmpty()) {
                    shanchuwenz.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.GONE);
                    ssjl.setVisibility(View.VISIBLE);
                } else {
                    shanchuwenz.setVisibility(View.VISIBLE);
                }
            }
        });
        //键盘上的搜索
        etTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etTv.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        // Created here and released in onDestroy; every recognizer comes from this client.
        client = new NlsClient();
        //首页点语音进来的直接开始语音
        if (getIntent().getBooleanExtra("voice", false)) {
            checkPermissions(new String[]{Manifest.permission.RECORD_AUDIO});
        }
    }

    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RefuelAdapter();
        recyclerview.setAdapter(adapter);
        // The station id is converted to a string by concatenating it with an empty string.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<RefuelBean> beans = adapter.getData();
                PetrolStationDetailsActivity.startActivity(SearchActivity.this, beans.get(position).getJyz_id() + "");
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                List<RefuelBean> beans = adapter.getData();
                RefuelBean bean = beans.get(position);
                // Passes latitude (Dt_wei) first and longitude (Dt_jing) second, matching
                // goNavigation's parameters.
                goNavigation(bean.getDt_wei(), bean.getDt_jing(), bean.getLx_gsname());
            }
        });
    }

    @OnClick({R.id.fanhue, R.id.et_tv, R.id.shanchuwenz, R.id.but_tv, R.id.hautong, R.id.but, R.id.dyyy})
    public void getOnClick(View v) {
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.fanhue:         //返回
                finish();
                break;
            case R.id.et_tv:
                etTv.setCursorVisible(true);
                break;
            case R.id.shanchuwenz:    //清空输入
                etTv.setText("");
                break;
            case R.id.but_tv:         //搜索
                search(etTv.getText().toString().trim());
                break;
            case R.id.but:            //清空搜索记录
                // Removing the key and redrawing leaves no tags and hides the clear button.
                SPUtils.remove(mContext, HISTORY_KEY);
                showHistory();
                break;
            case R.id.hautong:        //语音
            case R.id.dyyy:
                // The same two buttons toggle: they stop an active recognition, otherwise request
                // the permission to start one.
                if (listening) {
                    stopVoice();
                } else {
                    checkPermissions(new String[]{Manifest.permission.RECORD_AUDIO});
                }
                break;
        }
    }

    /**
     * 录音权限已有
     */
    @Override
    protected void isNeedCheck() {
        startVoice();
    }

    /**
     * 搜索
     */
    private void search(String keyword) {
        // A blank keyword never reaches history or the network.
        if (keyword.isEmpty()) {
            toast("请输入加油站名称");
            return;
        }
        // History is saved before the request, so a keyword is kept even if the search fails.
        saveHistory(keyword);
        showLoading();
        // Fetches only the first page of up to 50 stations, sending the current longitude and
        // latitude along with the user id and token headers.
        OkHttpUtils.post()
                .url(Config.JYZlIST)
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("pageSize", "50")
                .addParams("currPage", "1")
                .addParams("jingdu", Config.getLongitude())
                .addParams("weidu", Config.getLatitude())
                .addParams("keyword", keyword)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        HttpResultListBean bean = new HttpResultListBean(response.toString());
                        hideLoading();
                        List<RefuelBean> beans = new ArrayList<>();
                        if (bean.Code == Config.OK && bean.total != 0) {
                            // Obj is decrypted with DESUtils before being parsed as a RefuelBean
                            // array; a null parse result leaves the list empty.
                            List<RefuelBean> result = JSONArray.parseArray(DESUtils.decryp(bean.Obj), RefuelBean.class);
                            if (result != null) {
                                beans.addAll(result);
                            }
                        }
                        adapter.setNewData(beans);
                        ssjl.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                        // The "nothing found" toast only appears for a successful response, not
                        // for error codes.
                        if (bean.Code == Config.OK && beans.size() == 0) {
                            toast("没有找到相关加油站");
                        }
                        // Every response code is passed to logonFailure, whatever the outcome.
                        logonFailure(bean.Code);
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {

                    }

                    @Override
                    public void mOnError(String msg) {
                        hideLoading();
                        toast(msg);
                    }
                });
    }

    /**
     * 保存搜索记录（最新的在前，去重）
     */
    private void saveHistory(String keyword) {
        // Example: history [a, b, c] and keyword b gives [b, a, c]; with ten stored words, a new
        // one makes eleven and the last is dropped.
        List<String> history = getHistory();
        history.remove(keyword);
        history.add(0, keyword);
        while (history.size() > HISTORY_MAX) {
            history.remove(history.size() - 1);
        }
        // Joins with commas, so a keyword that itself contains a comma is read back as separate
        // entries.
        StringBuilder builder = new StringBuilder();
        for (String word : history) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(word);
        }
        SPUtils.put(mContext, HISTORY_KEY, builder.toString());
        showHistory();
    }

    private List<String> getHistory() {
        // An empty or absent preference splits to one blank piece, which is skipped, giving an
        // empty list; kept words are not trimmed.
        List<String> history = new ArrayList<>();
        String saved = (String) SPUtils.get(mContext, HISTORY_KEY, "");
        for (String word : saved.split(",")) {
            if (!word.trim().isEmpty()) {
                history.add(word);
            }
        }
        return history;
    }

    /**
     * 搜索记录标签
     */
    private void showHistory() {
        // Rebuilds all tags from storage each time, so calling it after any change keeps the view
        // in step.
        autoLayout.removeAllViews();
        List<String> history = getHistory();
        but.setVisibility(history.size() == 0 ? View.GONE : View.VISIBLE);
        // 6 dp converted to pixels, for example 18 px at density 3; tags get double horizontal
        // padding (36 px) and the single value as margin.
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        for (final String word : history) {
            TextView textView = new TextView(this);
            textView.setText(word);
            textView.setTextSize(13);
            textView.setTextColor(getResources().getColor(R.color.hueise));
            textView.setBackgroundResource(R.color.col_f0f0f0);
            textView.setPadding(padding * 2, padding, padding * 2, padding);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etTv.setText(word);
                    etTv.setSelection(word.length());
                    // Searching from a tag saves it again, which moves it to the front.
                    search(word);
                }
            });
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(padding, padding, padding, padding);
            autoLayout.addView(textView, params);
        }
    }

    /**
     * 开始语音：先取语音token
     */
    private void startVoice() {
        // Fetches and decrypts a token only when none is cached; on failure a blank message falls
        // back to a default text.
        if (speechToken == null || speechToken.isEmpty()) {
            showLoading();
            OkHttpUtils.post()
                    .url(Config.GetToken)
                    .addHeader("Dri_ID", Config.getUserId())
                    .addHeader("TOKEN", Config.getToken())
                    .build()
                    .execute(new MyCallback() {
                        @Override
                        public void mOnResponse(String response, String msg) {
                            hideLoading();
                            speechToken = DESUtils.decryp(response);
                            startRecognizer();
                        }

                        @Override
                        public void mOnError(String msg) {
                            hideLoading();
                            toast(msg == null || msg.isEmpty() ? "语音服务暂不可用" : msg);
                        }
                    });
        } else {
            startRecognizer();
        }
    }

    private void startRecognizer() {
        // A fresh recognizer is created for every start, with this activity as its callback.
        speechRecognizer = client.createRecognizerRequest(this);
        speechRecognizer.setToken(speechToken);
        // State and prompt are set before start so the overlay is visible while listening; a
        // negative start result rolls both back.
        listening = true;
        aaa.setVisibility(View.VISIBLE);
        tszy.setText("请说出您要搜索的加油站");
        tsze.setText("正在聆听...");
        if (speechRecognizer.start() < 0) {
            toast("语音识别启动失败");
            listening = false;
            aaa.setVisibility(View.GONE);
        }
    }

    private void stopVoice() {
        // Flag and overlay are reset first, and stop is called only if a recognizer was ever
        // created.
        listening = false;
        aaa.setVisibility(View.GONE);
        if (speechRecognizer != null) {
            speechRecognizer.stop();
        }
    }

    /**
     * 识别结果 {"payload":{"result":"..."}}
     */
    private String getResult(String msg) {
        // Reads payload.result; a missing payload gives "", a missing result gives null, and
        // callers check both; unparsable text is logged and gives "".
        try {
            JSONObject payload = JSONObject.parseObject(msg).getJSONObject("payload");
            return payload == null ? "" : payload.getString("result");
        } catch (Exception e) {
            Log.i("SearchActivity", "getResult: " + msg);
            return "";
        }
    }

    @Override
    public void onRecognizedStarted(String msg, int code) {

    }

    @Override
    public void onRecognizedResultChanged(final String msg, int code) {
        // Callbacks switch to the UI thread before touching views; partial results replace the
        // prompt only when non-empty.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String text = getResult(msg);
                if (text != null && !text.isEmpty()) {
                    tsze.setText(text);
                }
            }
        });
    }

    @Override
    public void onRecognizedCompleted(final String msg, int code) {
        // Ends the listening state, then puts a non-empty result into the box with the cursor at
        // the end and searches it; an empty result asks the user to speak again.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listening = false;
                aaa.setVisibility(View.GONE);
                String text = getResult(msg);
                if (text == null || text.isEmpty()) {
                    toast("没有听清，请再说一次");
                    return;
                }
                etTv.setText(text);
                etTv.setSelection(text.length());
                search(text);
            }
        });
    }

    @Override
    public void onTaskFailed(final String msg, int code) {
        // Resets the listening state and overlay; the failure message and code are not shown.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listening = false;
                aaa.setVisibility(View.GONE);
                toast("语音识别失败");
            }
        });
    }

    @Override
    public void onChannelClosed(String msg, int code) {
        // Resets the listening state without a toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listening = false;
                aaa.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 设置导航
     */
    private void goNavigation(double latitude, double longitude, String name) {
        // Needs both stored coordinates non-empty; they are kept as strings and parsed to doubles
        // here.
        if (Config.getLatitude().isEmpty() || Config.getLongitude().isEmpty()) {
            toast("暂未获取到您的位置，请开启定位");
            return;
        }
        LatLng latLng = new LatLng(Double.parseDouble(Config.getLatitude()),
                Double.parseDouble(Config.getLongitude()));
        LatLng latLngs = new LatLng(latitude, longitude);
        Poi start = new Poi("我的位置", latLng, "");
        Poi end = new Poi(name, latLngs, "");
        // Route from the current position to the station, no waypoint, driving mode, with built-in
        // voice guidance.
        AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
        params.setUseInnerVoice(true);
        AmapNaviPage.getInstance().showRouteActivity(this, params, null);
    }

    @Override
    protected void onDestroy() {
        // Stops an active recognition before releasing the client it came from, then lets the base
        // class finish.
        if (listening && speechRecognizer != null) {
            speechRecognizer.stop();
        }
        if (client != null) {
            client.release();
        }
        super.onDestroy();
    }

    @Override
    public void loginSuccessful() {

    }

    @Override
    public void error() {
        // Only hides the loading dialog.
        hideLoading();
    }
}
