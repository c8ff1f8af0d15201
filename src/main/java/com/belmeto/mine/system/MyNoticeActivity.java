/*
 * Shows a notice hub with one row for each message type, each row holding the latest content and
 * time. Each row also opens the full list for its type. initData sets the title and calls getData
 * once. getData posts with no parameters to getMyMessageList, parses the JSON by hand, and routes
 * each entry by its messageType string, "0" to "4", to that row's content and time views. onClick
 * sends types 0 and 4 to MyIntegralActivity and types 1 to 3 to MyPraiseActivity, passing the type
 * as the "messageType" extra.
 */
package com.belmeto.mine.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.lorvavio.hospital.base.BaseAct;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 我的通知
 * */
public class MyNoticeActivity extends BaseAct {

    @BindView(R.id.tvIntegralContent)
    TextView tvIntegralContent;
    @BindView(R.id.common_title_txt)
    TextView common_title_txt;
    @BindView(R.id.tvIntegralTime)
    TextView tvIntegralTime;
    @BindView(R.id.tvFansContent)
    TextView tvFansContent;
    @BindView(R.id.tvFansTime)
    TextView tvFansTime;
    @BindView(R.id.tvPraiseContent)
    TextView tvPraiseContent;
    @BindView(R.id.tvPraiseTime)
    TextView tvPraiseTime;
    @BindView(R.id.tvCommentsContent)
    TextView tvCommentsContent;
    @BindView(R.id.tvCommentsTime)
    TextView tvCommentsTime;
    @BindView(R.id.tvSystemContent)
    TextView tvSystemContent;
    @BindView(R.id.tvSystemTime)
    TextView tvSystemTime;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_my_notice_list );
        ButterKnife.bind( this );
    }

    @Override
    public void initData() {
        initState();
        common_title_txt.setText( "通知" );
        getData();

    }

    private void getData() {
        // The response is taken as a raw string and parsed here instead of being mapped to entity
        // classes.
        MyHttpRequest.postRequest( Urls.getMyMessageList, this, SignUtils2.makeSignStr(null),new JsonCallback< String >() {
            @Override
            public void onSuccess( Response<String> response ) {
                try {
                    JSONObject jsonObject = new JSONObject( response.body().toString() );
                    // Any code other than "200" leaves the rows at their layout defaults, with no
                    // message shown.
                    if ( "200".equals( jsonObject.getString( "code" ) ) ) {
                        JSONArray jsonArray = jsonObject.getJSONArray( "data" );
                        // A null view means the binding was already cleared, so the reply is
                        // ignored.
                        if (null == tvIntegralContent){
                            return;
                        }
                        // Entries are applied in order, so if two share a type the later one wins;
                        // types outside 0–4 are ignored.
                        for ( int i = 0;i < jsonArray.length();i++ ){
                            JSONObject json = jsonArray.getJSONObject( i );
                            String messageType = json.getString( "messageType" );
                            String messageContent = json.getString( "messageContent" );
                            String messageTitle = json.getString( "messageTitle" );
                            // getString throws JSONException when a key is absent, which ends the
                            // loop; rows filled before that point keep their text.
                            String createTime = json.getString( "createTime" );
                            if ("0".equals(messageType)){
                                // 0:积分 1:粉丝 2:点赞 3：评论 4:系统
                                tvIntegralContent.setText(messageTitle + "  " +messageContent);
                                tvIntegralTime.setText(Utils.getAccurateDate(createTime));
                            }else if ("1".equals(messageType)){
                                tvFansContent.setText(messageContent);
                                tvFansTime.setText(Utils.getAccurateDate(createTime));
                            }else if ("2".equals(messageType)){
                                tvPraiseContent.setText(messageContent);
                                tvPraiseTime.setText(Utils.getAccurateDate(createTime));
                            }else if ("3".equals(messageType)){
                                tvCommentsContent.setText(messageContent);
                                tvCommentsTime.setText(Utils.getAccurateDate(createTime));
                            }else if ("4".equals(messageType)){
                                tvSystemContent.setText(messageContent);
                                tvSystemTime.setText(Utils.getAccurateDate(createTime));
                            }
                        }
                    }
                } catch ( JSONException e ) {
                    // Parse failures are only printed, so the screen stays as the layout defines
                    // it.
                    e.printStackTrace();
                }
            }
        } );
    }

    @OnClick({R.id.llIntegral,R.id.llFans,R.id.llPraise,R.id.llComments,R.id.llSystem,R.id.llBack})
    public void onClick( View view ) {
        // The extra passed for each row uses the same type codes that getData uses to route
        // entries.
        switch (view.getId()){
            case R.id.llIntegral:
                Intent intentIntegral = new Intent(this, MyIntegralActivity.class);
                intentIntegral.putExtra("messageType", 0);
                startActivity(intentIntegral);
                break;
            case R.id.llFans:
                Intent intentFans = new Intent(this, MyPraiseActivity.class);
                intentFans.putExtra("messageType", 1);
                startActivity(intentFans);
                break;
            case R.id.llPraise:
                Intent intentPraise = new Intent(this, MyPraiseActivity.class);
                intentPraise.putExtra("messageType", 2);
                startActivity(intentPraise);
                break;
            case R.id.llComments:
                Intent intentComments = new Intent(this, MyPraiseActivity.class);
                intentComments.putExtra("messageType", 3);
                startActivity(intentComments);
                break;
            case R.id.llSystem:
                Intent intentSystem = new Intent(this, MyIntegralActivity.class);
                intentSystem.putExtra("messageType", 4);
                startActivity(intentSystem);
                break;
            case R.id.llBack:
                finish();
                break;
            default:
        }

    }
}
