/*
 * Shows a web page from the launching intent's url extra and lets the user approve or reject one
 * work item, identified by the intent's id and employeeCode extras. Approving posts a JSON status
 * update. When the server's code is "200", it broadcasts a RefreshWork event and closes the
 * screen. Rejecting hands the same item to FeedbackActivity instead. The web view is stopped and
 * destroyed along with the activity.
 */
package com.belmeto.home.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.base.X5WebView;
import com.belmeto.tiku.FeedbackActivity;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.NavigationTools;
import com.belmeto.tools.XJson;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.lorvavio.hospital.base.BaseAct;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkWebActivity extends BaseAct {
    @BindView(R.id.commonTitleTxt)
    TextView commonTitleTxt;
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_web);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        commonTitleTxt.setText("新闻详情");
        webView.loadUrl(getIntent().getStringExtra("url"));
        NavigationTools.setWaterMark(this,"11");
    }

    @OnClick({R.id.commonLeftBack, R.id.tvPass, R.id.tvNoPass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commonLeftBack:
                finish();
                break;
            case R.id.tvNoPass:
                // The reject path sends a one-element list of maps, the same shape passData posts,
                // plus type 1 on the intent. This activity stays open afterwards.
                Intent intent = new Intent(this, FeedbackActivity.class);
                Map<String, String> map = new HashMap<String, String>();
                List<Map<String, String>> list = new ArrayList<>();
                map.put("id", getIntent().getStringExtra("id"));
                map.put("type", "0");
                map.put("employeeCode", getIntent().getStringExtra("employeeCode"));
                list.add(map);
                // The cast holds because ArrayList and HashMap are both Serializable. A missing id
                // or employeeCode extra goes in as a null value.
                intent.putExtra("myWorkBeans", (Serializable) list);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tvPass:
                passData();
                break;
        }
    }

    /**
     * Builds a body like {"auditStatus":"1","myWorkBeans":[{"id":…,"type":"0","employeeCode":…}]}
     * and posts it to Urls.updateMyWorkStatus.
     */
    private void passData() {
        Map<String, Object> map = new HashMap<>();
        map.put("auditStatus", "1");
        Map<String, String> untilMap = new HashMap<String, String>();
        List<Map<String, String>> list = new ArrayList<>();
        untilMap.put("id", getIntent().getStringExtra("id"));
        untilMap.put("type", "0");
        untilMap.put("employeeCode", getIntent().getStringExtra("employeeCode"));
        list.add(untilMap);
        map.put("myWorkBeans", XJson.listToJsArrays(list));

        MyHttpRequest.postRequestJson(Urls.updateMyWorkStatus, this, XJson.mapToJObj(map).toString(), new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Only a body whose code string equals "200" counts as success. A body that is
                    // not JSON, or lacks code, throws JSONException and shows the generic failure
                    // toast instead.
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    if ("200".equals(jsonObject.getString("code"))) {
                        MyToast.show("审核成功");
                        // RefreshWork is posted before finish so subscribers hear of the change.
                        // On any other code the screen stays open.
                        EventBus.getDefault().post(new MyEvent("RefreshWork"));
                        finish();
                    } else {
                        MyToast.show("审核失败，请稍后重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyToast.show("操作失败，请稍后重试");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stopping and destroying the web view before super releases it while the activity is
        // still intact.
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }
}
