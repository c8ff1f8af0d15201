/*
 * Screen where the user types a reason and submits it. The text is sent either as an error report
 * for the item identified by subjectCode (type 0) or as a rejection reason for the work items
 * under review (any other type). initData reads type, subjectCode and the myWorkBeans list from
 * the launching intent and sets titles and hints to match; the right title text acts as the submit
 * button. onClick checks that the text is not empty, then sends one of two POST requests, and a
 * success closes the screen.
 */
package com.belmeto.tiku;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.Utils;
import com.belmeto.tools.XJson;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.lorvavio.hospital.base.BaseAct;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends BaseAct {

    @BindView(R.id.common_title_txt)
    TextView commonTitleTxt;
    @BindView(R.id.common_right_txt)
    TextView commonRightTxt;
    @BindView(R.id.tvTiltle)
    TextView tvTiltle;
    @BindView(R.id.edContent)
    EditText edContent;
    /**
     * Any value other than 0 takes the review branch, not only 1.
     */
    private int type = 0;//0纠错；1审核
    private String subjectCode;
    /**
     * Serializable list from the intent, used only by the review branch, where it becomes a JSON
     * array; it is null if the extra was absent.
     */
    private List<Map<String, String>> myWorkBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);//必须绑定
    }

    @Override
    public void initData() {
        initState();
        // Defaults to 0, so a launch without the extra opens as an error report.
        type = getIntent().getIntExtra("type", 0);
        subjectCode = getIntent().getStringExtra("subjectCode");
        myWorkBeans = (List<Map<String, String>>) getIntent().getSerializableExtra("myWorkBeans");
        commonRightTxt.setText("提交");
        commonRightTxt.setTextColor(getResources().getColor(R.color.main_color));
        commonRightTxt.setVisibility(View.VISIBLE);
        if (type == 0) {
            commonTitleTxt.setText("纠错");
            tvTiltle.setText("错误描述");
            edContent.setHint("请输入原因");
            // The label is shown only in error-report mode; in review mode it keeps whatever
            // visibility the layout gives it.
            tvTiltle.setVisibility(View.VISIBLE);
        } else {
            commonTitleTxt.setText("审核");
            edContent.setHint("请输入不通过原因");
        }
    }

    /**
     * Sends subjectCode and the typed text as errorDecs. When the success callback fires, it hides
     * the loading indicator, shows a confirmation toast and closes the screen.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("subjectCode", subjectCode);
        map.put("errorDecs", edContent.getText().toString());
        showLoading();
        // The map is serialized to a JSON object string, which is used as the request body.
        MyHttpRequest.postRequestJson(Urls.saveErrorCorrection, this,
                XJson.mapToJObj(map).toString(), new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        MyToast.show("提交成功");
                        finish();
                    }
                });
    }

    /**
     * Marks the passed work items as not passed by sending auditStatus 2, the typed reason as
     * noPassReason, and the items as a JSON array.
     */
    private void noPassData() {
        Map<String, Object> map = new HashMap<>();
        map.put("auditStatus", "2");
        map.put("noPassReason", edContent.getText().toString());
        map.put("myWorkBeans", XJson.listToJsArrays(myWorkBeans));
        MyHttpRequest.postRequestJson(Urls.updateMyWorkStatus, this,
                XJson.mapToJObj(map).toString(), new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The reply body must be a JSON object with a code field; only the
                            // code "200" counts as success, while any other value shows a failure
                            // toast and keeps the screen open.
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            String code = jsonObject.getString("code");
                            if (!"200".equals(code)) {
                                MyToast.show("提交失败，请稍后重试");
                                return;
                            }
                            MyToast.show("提交成功");
                            // Posts RefreshWork so that subscribers can reload the work list
                            // before this screen closes.
                            EventBus.getDefault().post(new MyEvent("RefreshWork"));
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            MyToast.show("操作失败，请稍后重试");
                        }
                    }
                });
    }

    @OnClick({R.id.common_title_back, R.id.common_right_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_title_back:
                finish();
                break;
            case R.id.common_right_txt:
                // When Utils.isNull reports the text as empty, only a prompt is shown and no
                // request is sent.
                if (Utils.isNull(edContent.getText().toString())) {
                    MyToast.show("请输入原因");
                } else {
                    if (type == 0) {
                        getData();
                    } else {
                        noPassData();
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked in case the field is already null; otherwise it hides the soft keyboard tied to
        // the input box.
        if (edContent != null) {
            Utils.hideInputKeyboard(this, edContent);
        }
    }
}
