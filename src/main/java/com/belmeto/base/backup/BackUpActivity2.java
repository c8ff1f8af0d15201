/*
 * Screen built on BaseAct that shows layout activity_backup2 and binds its ButterKnife fields in
 * onCreate. initData is left empty.
 */
package com.belmeto.base.backup;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.belmeto.R;
import com.lorvavio.hospital.base.BaseAct;

public class BackUpActivity2 extends BaseAct {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_backup2);
    ButterKnife.bind(this);
  }

  @Override
  public void initData() {

  }
}
