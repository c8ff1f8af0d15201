/*
 * Lists interview exams filtered by a post that the user picks from a drop-down. initData sets up
 * two vertical lists, a post picker inside rlType and the exam list, then calls getData. getData
 * fetches the posts, puts a catch-all entry with an empty post code first, and at once loads the
 * exams for it through getInterviewExam. Picking a post stores its row in index, collapses the
 * picker and reloads the exams for that post code. The adapters hold the same list objects that
 * the callbacks fill in place. The loading indicator opened in getData is closed in
 * getInterviewExam's callbacks, so it covers both requests.
 */
package com.belmeto.home.interview;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.entity.InterviewEntity;
import com.belmeto.home.entity.InterviewExamEntity;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.view.RecycleViewDivider;
import com.google.gson.reflect.TypeToken;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.lorvavio.hospital.base.BaseAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InterviewActivity extends BaseAct {
    @BindView(R.id.tvScope)
    TextView tvScope;
    @BindView(R.id.llScope)
    LinearLayout llScope;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.llNone)
    LinearLayout llNone;
    @BindView(R.id.rcvType)
    RecyclerView rcvType;
    @BindView(R.id.rlType)
    RelativeLayout rlType;

    /**
     * Adapter for the exam rows; each row opens InterviewDetailActivity.
     */
    private MyInterviewExamAdapter myInterviewExamAdapter;
    /**
     * Adapter for the post picker rows; it reads index to mark the selected row.
     */
    private MyInterviewAdapter myInterviewAdapter;
    /**
     * Same list instance that myInterviewAdapter wraps, so it is filled in place and followed by
     * notifyDataSetChanged, never reassigned; getData is called only from initData, so posts are
     * added once.
     */
    private List<InterviewEntity> interviewEntities = new ArrayList<>();
    /**
     * Same list instance that myInterviewExamAdapter wraps; it is cleared and refilled on each
     * non-empty exam response.
     */
    private List<InterviewExamEntity> interviewExamEntities = new ArrayList<>();
    /**
     * Arrow drawables for tvScope: up while the picker is open, down while it is closed.
     */
    private Drawable drawableUp;
    private Drawable drawableDown;
    private String key = "";
    /**
     * Row of the selected post in the picker; 0 is the catch-all entry inserted first, so it
     * starts selected.
     */
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        // Picker list: vertical, with a 0.5dp gray divider between rows.
        rcvType.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        rcvType.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL
                , Utils.dip2px(this, 0.5f), getResources().getColor(R.color.line_gray)));
        myInterviewAdapter = new MyInterviewAdapter(R.layout.item_interview_type, this, interviewEntities);
        rcvType.setAdapter(myInterviewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL
                , Utils.dip2px(this, 0.5f), getResources().getColor(R.color.line_gray)));
        // Exam list, set up the same way as the picker above.
        myInterviewExamAdapter = new MyInterviewExamAdapter(R.layout.item_interview, this, interviewExamEntities);
        recyclerView.setAdapter(myInterviewExamAdapter);
        drawableUp = getResources().getDrawable(R.drawable.arrow_up_12);
        drawableDown = getResources().getDrawable(R.drawable.arrow_down_12);
        // setCompoundDrawables draws a drawable at its existing bounds, so both arrows get a fixed
        // 9x5dp size before use.
        drawableUp.setBounds(0, 0, Utils.dip2px(this, 9), Utils.dip2px(this, 5));
        drawableDown.setBounds(0, 0, Utils.dip2px(this, 9), Utils.dip2px(this, 5));
        tvScope.setCompoundDrawables(null, null, drawableDown, null);
        // Called last, because its callbacks use both adapters and the arrow drawables set up
        // above.
        getData();
    }

    private void getData() {
        // Dismissed here only on an empty result or an error; otherwise it stays up until
        // getInterviewExam's callback.
        showLoading();
        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<List<InterviewEntity>>>() {
        }.getType(), null, Urls.getPostList, SignUtils2.makeSignStr(null), false, new ObserverCallback<List<InterviewEntity>>() {

            @Override
            public void onSuccess(List<InterviewEntity> result) {
                // On a null or empty post list no exams are requested, and llScope keeps whatever
                // visibility the layout gives it.
                if (result != null && result.size() > 0) {
                    interviewEntities.addAll(result);
                    InterviewEntity interviewEntity = new InterviewEntity();
                    interviewEntity.setPostName("全部");
                    interviewEntity.setPostCode("");
                    // The catch-all goes to position 0 after the server posts, so it lines up with
                    // index 0; e.g. server posts [A, B] become [全部, A, B] with 全部 checked.
                    interviewEntities.add(0, interviewEntity);
                    myInterviewAdapter.notifyDataSetChanged();
                    // Loads exams for the catch-all entry, i.e. with an empty postCode.
                    getInterviewExam(interviewEntities.get(0).getPostCode());
                    tvScope.setText(interviewEntities.get(0).getPostName());
                    llScope.setVisibility(View.VISIBLE);
                } else {
                    dismissLoading();
                }
            }

            @Override
            public void onError(String message) {
                dismissLoading();
                MyToast.show(Utils.onErrorTips(message));
            }
        });
    }

    private void getInterviewExam(String postCode) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("postCode", postCode);
        // The company code is read from stored preferences and falls back to an empty string when
        // absent.
        params.put("companyCode", new ShareUtils().getString(this, "companyCode", ""));
        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<List<InterviewExamEntity>>>() {
        }.getType(), null, Urls.getInterviewExam, SignUtils2.makeSignStr(params), false, new ObserverCallback<List<InterviewExamEntity>>() {

            @Override
            public void onSuccess(List<InterviewExamEntity> result) {
                // Closes the loading shown either by getData or by a picker selection.
                dismissLoading();
                if (result != null && result.size() > 0) {
                    // The list is cleared only when new items arrive. An empty result keeps the
                    // old items but hides rlContent and shows the llNone placeholder instead.
                    interviewExamEntities.clear();
                    interviewExamEntities.addAll(result);
                    myInterviewExamAdapter.notifyDataSetChanged();
                    rlContent.setVisibility(View.VISIBLE);
                    llNone.setVisibility(View.GONE);
                } else {
                    rlContent.setVisibility(View.GONE);
                    llNone.setVisibility(View.VISIBLE);
                }
            }

            // On error the list and both views keep their previous state; only a toast is shown.
            @Override
            public void onError(String message) {
                dismissLoading();
                MyToast.show(Utils.onErrorTips(message));
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.icon_msjl, R.id.rlType, R.id.llScope})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.icon_msjl:
                startActivity(new Intent(this, InterviewRecordsActivity.class));
                break;
            // rlType is the picker's container, so a tap on it outside a row closes the picker.
            case R.id.rlType:
                rlType.setVisibility(View.GONE);
                break;
            case R.id.llScope:
                // Toggles the picker and flips the arrow; it opens only once posts have loaded,
                // since an empty picker has nothing to choose.
                if (rlType.getVisibility() == View.VISIBLE) {
                    rlType.setVisibility(View.GONE);
                    tvScope.setCompoundDrawables(null, null, drawableDown, null);
                } else {
                    if (interviewEntities.size() > 0) {
                        tvScope.setCompoundDrawables(null, null, drawableUp, null);
                        rlType.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Binds one exam per row and starts the detail screen with its extras.
     */
    class MyInterviewExamAdapter extends BaseQuickAdapter<InterviewExamEntity, BaseViewHolder> {
        private Context context;
        public MyInterviewExamAdapter(int viewId, Context context, List<InterviewExamEntity> interviewExamEntities) {
            super(viewId, interviewExamEntities);
            this.context = context;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final InterviewExamEntity item) {
            TextView tvShort = helper.getView(R.id.tvShort);
            TextView tvExamName = helper.getView(R.id.tvExamName);
            String examName = item.getExamName();
            // The badge holds the first two characters. For example, "ABCD" shows "AB". Names
            // shorter than two characters leave the badge empty.
            if(examName != null && examName.length() > 1) {
                String shortName = examName.substring(0, 2);
                tvShort.setText(shortName);
            } else {
                tvShort.setText("");
            }
            tvExamName.setText(examName);
            // The listener is set on every bind so it captures the item now shown in the recycled
            // row.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The three extras are read back by InterviewDetailActivity.initData under the
                    // same keys.
                    Intent intent = new Intent(InterviewActivity.this, InterviewDetailActivity.class);
                    intent.putExtra("examCode", item.getExamCode());
                    intent.putExtra("examName", item.getExamName());
                    intent.putExtra("qrCodeValid", item.getQrCodeValid());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Binds one post per row and shows a check mark on the row whose position equals index.
     */
    class MyInterviewAdapter extends BaseQuickAdapter<InterviewEntity, BaseViewHolder> {
        private Context context;

        public MyInterviewAdapter(int viewId, Context context, List<InterviewEntity> InterviewEntity) {
            super(viewId, InterviewEntity);
            this.context = context;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final InterviewEntity item) {
            TextView tvTitle = helper.getView(R.id.tvTile);
            ImageView ivChoice = helper.getView(R.id.ivChoice);
            // The check mark is driven only by index, so a recycled row is reset correctly on
            // every bind.
            if (index == helper.getLayoutPosition()) {
                ivChoice.setVisibility(View.VISIBLE);
            } else {
                ivChoice.setVisibility(View.GONE);
            }
            tvTitle.setText(item.getPostName());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //赋值选择后的下标
                    index = helper.getLayoutPosition();
                    // A full refresh rebinds every row, so the old row loses its check mark and
                    // the new one gains it.
                    myInterviewAdapter.notifyDataSetChanged();
                    rlType.setVisibility(View.GONE);
                    tvScope.setCompoundDrawables(null, null, drawableDown, null);
                    // Closed by getInterviewExam's onSuccess or onError.
                    showLoading();
                    getInterviewExam(item.getPostCode());
                    // The header shows the chosen post's name, e.g. picking B shows B in place of
                    // 全部.
                    tvScope.setText(item.getPostName());
                    llScope.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
