/*
 * Edits an existing video's title, keywords and catalog, then submits the change. initData fills
 * the form from the VideoEntity passed as the "video" extra. The directory row opens
 * VideoCatesActivity, and onActivityResult replaces the catalog names and codes from its reply.
 * Submit validates the form and builds a parameter map from both the entity and the edited fields.
 * It signs the map and posts it. On any response it shows a message and finishes, posting a
 * refresh event only on success.
 */
package com.belmeto.home.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyEvent;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.belmeto.video.VideoCatesActivity;
import com.belmeto.video.entity.VideoEntity;
import com.lorvavio.hospital.base.BaseAct;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EditVedioActivity extends BaseAct {

    @BindView(R.id.common_title_txt)
    TextView commonTitleTxt;
    @BindView(R.id.common_right_txt)
    TextView commonRightTxt;
    @BindView(R.id.edTitle)
    EditText edTitle;
    @BindView(R.id.ivVedio)
    ImageView ivVedio;
    @BindView(R.id.edKey)
    EditText edKey;
    @BindView(R.id.tvDirectory)
    TextView tvDirectory;
    /**
     * Required launch extra: if "video" is absent, initData throws at the first field access.
     */
    private VideoEntity videoEntity;
    /**
     * Names are only displayed; the matching codes in directoryCodes are what is sent. Both start
     * from the entity and are replaced together by a picker result.
     */
    private String directoryNames;
    private String directoryCodes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_vedio);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Called here rather than in onCreate, after the views are bound.
        initState();
        commonTitleTxt.setText("发布");
        commonRightTxt.setText("提交");
        commonRightTxt.setVisibility(View.VISIBLE);
        commonRightTxt.setTextColor(getResources().getColor(R.color.main_color));
        videoEntity = (VideoEntity) getIntent().getSerializableExtra("video");
        edTitle.setText(videoEntity.videoTitle);
        edKey.setText(videoEntity.videoKeyWord);
        directoryNames = videoEntity.catalogNames;
        directoryCodes = videoEntity.catalogCodes;
        tvDirectory.setText(directoryNames);
        // Shows the existing cover with a corner radius of 4; the cover path is sent back
        // unchanged in editData.
        GlideUtils.loadCustomRound(this, videoEntity.videoCoverPath, ivVedio, 4);

    }

    @OnClick({R.id.back, R.id.common_right_txt, R.id.llDirectory})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.llDirectory:
                // Request code 1 is the value onActivityResult checks for; the type and videoType
                // extras tell the picker which mode to use.
                Intent intent1 = new Intent(this, VideoCatesActivity.class);
                intent1.putExtra("type", 1);
                intent1.putExtra("videoType", "1");
                startActivityForResult(intent1, 1);
                break;
            case R.id.common_right_txt:
                // A true result means the tap came too soon after the previous one, so this submit
                // is ignored.
                if (Urls.antiShake.check()) {
                    return;
                }
                // Spaces are stripped only for this check, so a title of only spaces is rejected;
                // the keyword field gets no such stripping.
                if (Utils.isNull(edTitle.getText().toString().replace(" ", ""))) {
                    MyToast.show("请输入标题");
                    return;
                }

                if (Utils.isNull(edKey.getText().toString())) {
                    MyToast.show("请输入关键字");
                    return;
                }

                // Validates the displayed directory names, not directoryCodes.
                if (Utils.isNull(tvDirectory.getText().toString())) {
                    MyToast.show("请选择所属目录");
                    return;
                }
                // The loading indicator is dismissed in the response callback.
                showLoading();
                editData();
                break;
        }
    }

    private void editData() {
        Map<String, String> map = new HashMap<>();
        // The title is sent as typed, including any spaces the check above ignored.
        map.put("id", videoEntity.id);
        map.put("videoTitle", edTitle.getText().toString());
        map.put("videoId", videoEntity.videoId);
        map.put("videoKeyWord", edKey.getText().toString());
        map.put("videoCoverPath", videoEntity.videoCoverPath);
        // Both collection keys are always present: empty strings when the entity has no collection
        // code, so the signed map has the same keys either way.
        if (Utils.isNull(videoEntity.videoCollectionsCode)) {
            map.put("videoCollectionsCode", "");
            map.put("videoCollectionsName", "");
        } else {
            map.put("videoCollectionsCode", videoEntity.videoCollectionsCode);
            map.put("videoCollectionsName", videoEntity.videoCollectionsName);
        }
        map.put("videoOpenStatus", videoEntity.videoOpenStatus);//公开状态
        // Each edit sends audit status "0", whatever the video's previous status was.
        map.put("videoAuditStatus", "0");
        map.put("catalogCodes", directoryCodes);
        map.put("videoLocation", videoEntity.videoLocation);

        // The whole map goes through SignUtils2.makeSignStr before posting, so every key added
        // above is part of the signed payload.
        MyHttpRequest.postRequest(Urls.updateAppVideoById, this, SignUtils2.makeSignStr(map), new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    dismissLoading();
                    JSONObject json = new JSONObject(response.body().toString());
                    // Only code "200" counts as success and triggers the RefreshWork_Video event;
                    // otherwise the server's msg is shown.
                    if ("200".equals(json.getString("code"))) {
                        EventBus.getDefault().post(new MyEvent("RefreshWork_Video"));
                        MyToast.show("视频修改成功");
                    } else {
                        MyToast.show(json.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyToast.show("视频修改失败，请稍后重试");
                }
                // Runs after success, server error and JSON parse failure alike, so the screen
                // always closes once a response arrives.
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a picker that returns no Intent leaves the current selection
        // in place.
        if (requestCode == 1 && data != null) {
            directoryNames = data.getStringExtra("videoNames");
            directoryCodes = data.getStringExtra("videoCate");
            tvDirectory.setText(directoryNames);
        }
    }
}
