/*
 * Log hub screen with two tabs, write and look, tracked by position and drawn by changeUi. Write
 * entries open PublishLogsActivity with an int "type" extra: 0 daily, 1 weekly, 2 monthly and 3
 * plain log. The look tab opens LookLogActivity. initData applies the starting tab state.
 */
package com.belmeto.home.logContacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belmeto.R;
import com.belmeto.home.publish.PublishLogsActivity;
import com.lorvavio.hospital.base.BaseAct;

/**
 * 写日志&查看日志
 */
public class LogsActivity extends BaseAct {
  @BindView(R.id.llWriteLog)
  LinearLayout llWriteLog;
  @BindView(R.id.llLookLog)
  LinearLayout llLookLog;

  /**
   * Selects which tab is highlighted; it starts on the write tab.
   */
  private int position = 0;//0:写日志,1：查看日志

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_logs);

    ButterKnife.bind(this);
  }

  @Override
  public void initData() {
    changeUi();
  }

  /**
   * Expects each tab layout to have at least two children: child 0 takes the selected state, and
   * child 1 is the indicator, shown or hidden with INVISIBLE so its space is kept.
   */
  private void changeUi() {
    if (position == 0) {
      llWriteLog.getChildAt(0).setSelected(true);
      llWriteLog.getChildAt(1).setVisibility(View.VISIBLE);
      llLookLog.getChildAt(0).setSelected(false);
      llLookLog.getChildAt(1).setVisibility(View.INVISIBLE);
    } else {
      llWriteLog.getChildAt(0).setSelected(false);
      llWriteLog.getChildAt(1).setVisibility(View.INVISIBLE);
      llLookLog.getChildAt(0).setSelected(true);
      llLookLog.getChildAt(1).setVisibility(View.VISIBLE);
    }
  }

  @OnClick({R.id.iv_LogsBack, R.id.rlDayLog,R.id.rlDaily,
          R.id.rlWeekly, R.id.rlMonthly,R.id.llWriteLog,R.id.llLookLog})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_LogsBack:
        finish();
        break;
      case R.id.rlDaily:
        Intent daily = new Intent(this, PublishLogsActivity.class);
        // The int passed as "type" selects the report kind the publish screen edits, here 0 for
        // daily.
        daily.putExtra("type",0);
        startActivity(daily);
        break;
      case R.id.rlWeekly:
        Intent weekly = new Intent(this, PublishLogsActivity.class);
        weekly.putExtra("type",1);
        startActivity(weekly);
        break;
      case R.id.rlMonthly:
        Intent monthly = new Intent(this, PublishLogsActivity.class);
        monthly.putExtra("type",2);
        startActivity(monthly);
        break;
      case R.id.llWriteLog:
        position = 0;
        changeUi();
      case R.id.rlDayLog:
        Intent normal = new Intent(this, PublishLogsActivity.class);
        normal.putExtra("type",3);
        startActivity(normal);
        break;
      case R.id.llLookLog:
        position = 1;
        changeUi();
        startActivity(new Intent(this, LookLogActivity.class));
        break;
    }
  }
}
