/*
 * Shows a fragment screen that inflates its layout, binds views and sizes a status bar spacer.
 * Each time the fragment starts, it requests per-category counts from the server to fill five
 * summary labels. Two of those counts are also kept as integers and handed to the error and
 * collection screens when their rows are tapped. Taps on eight entries go through one onClick
 * switch that starts the matching activity. Views are unbound in onDestroyView, so the network
 * callback checks that the view still exists before writing to it.
 */
package com.belmeto.tiku;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.WebCommonActivity;
import com.belmeto.tools.NavigationTools;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TikuFragments extends SimpleImmersionFragment {

    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.layoutTop)
    RelativeLayout layoutTop;
    @BindView(R.id.tvSmart)
    TextView tvSmart;
    @BindView(R.id.tvSimulate)
    TextView tvSimulate;
    @BindView(R.id.tvSpecially)
    TextView tvSpecially;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.tvCollection)
    TextView tvCollection;
    Unbinder unbinder;
    /**
     * Set in onAttach, before onCreateView runs. It is used as the Context for status bar sizing,
     * URL lookup and every Intent.
     */
    private Context mContext;
    /**
     * Counts from the last successful response. They stay 0 until one arrives, and that 0 is what
     * the detail screens receive if the user taps first.
     */
    int errorNum = 0;
    int collectNum =0;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tikus, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    /**
     * Runs from onCreateView after binding, so statusBar is non-null. The spacer gets the measured
     * status bar height to match the transparent status bar set in initImmersionBar. The cast
     * requires the spacer's parent to be a RelativeLayout.
     */
    private void init() {
        int statusBarHeight = Utils.getStatusBarHeight(mContext);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) statusBar.getLayoutParams();
        params.height = statusBarHeight;
        statusBar.setLayoutParams(params);
    }

    /**
     * Fetching in onStart rather than onCreateView requests fresh counts every time the fragment
     * is started again, not only when its view is first built.
     */
    @Override
    public void onStart() {
        super.onStart();
        getData();
    }

    private void getData() {
        //智能刷题收录、试卷收集、共计多少试题、专项练习专题分类数
        MyHttpRequest.postRequest(Urls.getSubjectBusinessNum, TikuFragments.this, SignUtils2.makeSignStr(null), new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // The response can arrive after onDestroyView has unbound and nulled the
                // TextViews. getView() is null then, and returning early avoids a
                // NullPointerException.
                if (getView() == null) return;
                try {
                    JSONObject json = new JSONObject(response.body().toString());
                    // The code is compared as a string. Any value other than "200" leaves the
                    // labels unchanged, and a missing key throws JSONException.
                    String code = json.getString("code");
                    if ("200".equals(code)) {
                        JSONArray data = json.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject typeNum = data.getJSONObject(i);
                            String type = typeNum.getString("type");
                            String num = typeNum.getString("num");
                            // Each entry sets one label, and the error and collection entries also
                            // set one count. Unknown type codes are ignored, and a repeated code
                            // overwrites the earlier text. For type "04" with num "12", tvError
                            // shows 共有12道错题 and errorNum is set from the same string.
                            if ("01".equals(type)) {
                                tvSmart.setText("收录" + num + "道");
                            } else if ("02".equals(type)) {
                                tvSpecially.setText("共有" + num + "个专项");
                            } else if ("03".equals(type)) {
                                tvSimulate.setText("收录" + num + "套");
                            } else if ("04".equals(type)) {
                                tvError.setText("共有" + num + "道错题");
                                errorNum = Utils.changeNumber(num);
                            } else if ("05".equals(type)) {
                                tvCollection.setText("共有" + num + "道收藏");
                                collectNum = Utils.changeNumber(num);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Returns without styling when the fragment is not attached to an activity.
        if (getActivity() == null) return;
        ImmersionBar.with(getActivity())
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.grey_3)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and their click listeners. A request still in flight relies
        // on the getView() check in its callback.
        unbinder.unbind();
    }

    /**
     * One handler serves eight entries. The binding class attaches it to each listed view with a
     * debounced listener.
     */
    @OnClick({R.id.ivSearch, R.id.llKnowlege, R.id.llSmart, R.id.llSimulate, R.id.rlError, R.id.rlCollection, R.id.rlRecord, R.id.llSpecially})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSearch:
                startActivity(new Intent(mContext, SearchSubjectActivity.class));
                break;
            case R.id.llKnowlege:
                Intent intent = new Intent(mContext, WebCommonActivity.class);
                // The web screen receives, under the extra key url, whatever
                // NavigationTools.getAllUrl returns for this endpoint.
                intent.putExtra("url", NavigationTools.getAllUrl(mContext, Urls.getKnowcomposition));
                startActivity(intent);
                break;
            case R.id.llSmart:
                Intent intent1 = new Intent(mContext, PracticeTestActivity.class);
                // practiceType is sent as the string "1", not an int, so the receiving screen must
                // read it as a string extra.
                intent1.putExtra("practiceType", "1");
                startActivity(intent1);
                break;
            case R.id.llSpecially:
                startActivity(new Intent(mContext, SelectPracticeCatalog.class));
                break;
            case R.id.llSimulate:
                startActivity(new Intent(mContext, SelectSimulationCatalog.class));
                break;
            case R.id.rlError:
                Intent intent2 = new Intent(mContext, MyErrorSubjectActivity.class);
                // subjectAllNums carries the int count from the last response, or 0 if none has
                // arrived yet.
                intent2.putExtra("subjectAllNums",errorNum);
                startActivity(intent2);
                break;
            case R.id.rlCollection:
                Intent intent3 = new Intent(mContext, MyCollectSubjectActivity.class);
                intent3.putExtra("subjectAllNums",collectNum);
                startActivity(intent3);
                break;
            case R.id.rlRecord:
                startActivity(new Intent(mContext, ExamRecordListActivity.class));
                break;
        }
    }
}
