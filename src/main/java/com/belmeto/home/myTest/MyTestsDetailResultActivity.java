/*
 * Shows a one-shot animation while the test is submitted, then reveals a result message and a
 * bottom action bar. initData stores four launch extras in fields and starts a timer matched to
 * the animation's length. When the timer fires, the message is chosen from recordType. The tv2
 * click forwards the same four extras to ExamResultActivitys. onDestroy cancels the pending timer
 * and frees the animation, so the stored Disposable and GifDrawable are the state shared between
 * setup and teardown.
 */
package com.belmeto.home.myTest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.tiku.ExamResultActivitys;
import com.lorvavio.hospital.base.BaseAct;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MyTestsDetailResultActivity extends BaseAct {

    @BindView(R.id.common_title_txt)
    TextView commonTitleTxt;
    @BindView(R.id.gif_view)
    GifImageView gifView;
    @BindView(R.id.tvInit)
    TextView tvInit;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    private String pmKey;
    private String recordType;
    private String examCode;
    private String examName;
    /**
     * Stays null if the GIF resource fails to load, which is why onDestroy checks it before
     * recycling.
     */
    private GifDrawable gifDrawable = null;
    /**
     * Kept so a timer still pending when the screen closes can be cancelled in onDestroy.
     */
    private Disposable timerDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tests_result);
        ButterKnife.bind(this);
        initState();
    }

    @Override
    public void initData() {
        recordType = getIntent().getStringExtra("recordType");
        examName = getIntent().getStringExtra("examName");
        pmKey = getIntent().getStringExtra("pmKey");
        examCode = getIntent().getStringExtra("examCode");
        commonTitleTxt.setText("交卷中");

        try {
            gifDrawable = new GifDrawable(getResources(), R.drawable.jjz_jzgif);
            // One loop means getDuration() below matches the whole visible playback, so the text
            // appears as the animation ends.
            gifDrawable.setLoopCount(1);
            gifView.setBackground(gifDrawable);

            // Show the result text once the animation has played through
            timerDisposable = Observable.timer(gifDrawable.getDuration(), TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            // Skips the update if the view field has already been cleared.
                            if (tvInit != null) {
                                // Only the exact string "3" picks test_result2; any other value,
                                // including a missing extra (null), falls through to test_result
                                // without throwing.
                                if ("3".equals(recordType)) {
                                    tvInit.setText(getResources().getText(R.string.test_result2));

                                } else {
                                    tvInit.setText(getResources().getText(R.string.test_result));
                                }
                                llBottom.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        } catch (IOException e) {
            // On a load failure no timer is started, so the result text and bottom bar never
            // appear.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.back, R.id.tv1, R.id.tv2})
    public void onClick(View view) {
        switch (view.getId()) {
            // back and tv1 share one branch that just closes the screen.
            case R.id.back:
            case R.id.tv1:
                finish();
                break;
            // Passes on the four launch extras plus type 1, then finishes so Back from the result
            // screen does not return here.
            case R.id.tv2:
                Intent intent = new Intent(this, ExamResultActivitys.class);
                intent.putExtra("recordType", recordType);
                intent.putExtra("pmKey", pmKey);
                intent.putExtra("examCode", examCode);
                intent.putExtra("examName", examName);
                intent.putExtra("type", 1);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy() so the timer callback cannot touch views of a
        // destroyed activity; the GIF's native buffer is released afterwards.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        super.onDestroy();
        if (gifDrawable != null) {
            gifDrawable.recycle();
        }
    }
}
