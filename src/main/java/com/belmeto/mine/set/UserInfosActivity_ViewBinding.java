/*
 * Connects UserInfosActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view in the source view, casts it into the matching activity field, and gives
 * eight clickable views a DebouncingOnClickListener that forwards to target.onClick. unbind undoes
 * this by nulling the fields and clearing those listeners, and it may run only once: a second call
 * throws IllegalStateException. The one-argument constructor uses the activity's decor view as the
 * source.
 */
package com.belmeto.mine.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;
import com.belmeto.view.CircleImageView;

public class UserInfosActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private UserInfosActivity target;

  /**
   * Each of these view fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131296618;

  private View view2131296619;

  private View view2131297509;

  private View view2131297511;

  private View view2131297454;

  private View view2131297469;

  private View view2131297471;

  private View view2131297478;

  public UserInfosActivity_ViewBinding(UserInfosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfosActivity_ViewBinding(final UserInfosActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the text names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.common_right_txt, "field 'common_right_txt' and method 'onClick'");
    target.common_right_txt = Utils.castView(view, R.id.common_right_txt, "field 'common_right_txt'", TextView.class);
    view2131296618 = view;
    // Debounced clicks go to the activity's single onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.common_title_txt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'common_title_txt'", TextView.class);
    target.circlePersonalIcon = Utils.findRequiredViewAsType(source, R.id.circlePersonalIcon, "field 'circlePersonalIcon'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tvUserId, "field 'tvUserId'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.ivNoticeVibration = Utils.findRequiredViewAsType(source, R.id.iv_notice_vibration, "field 'ivNoticeVibration'", ImageView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tvBirth, "field 'tvBirth'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", TextView.class);
    // leftBack has no field in the activity; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.leftBack, "method 'onClick'");
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personalData_icon, "method 'onClick'");
    view2131297509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personalData_sex, "method 'onClick'");
    view2131297511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBirthday, "method 'onClick'");
    view2131297454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlJobs, "method 'onClick'");
    view2131297469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLocation, "method 'onClick'");
    view2131297471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlProfile, "method 'onClick'");
    view2131297478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfosActivity target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_right_txt = null;
    target.common_title_txt = null;
    target.circlePersonalIcon = null;
    target.tvNickname = null;
    target.tvUserId = null;
    target.tvSex = null;
    target.ivNoticeVibration = null;
    target.tvBirth = null;
    target.tvJob = null;
    target.tvLocation = null;
    target.tvIntroduce = null;

    // Clearing the listeners removes the references from the views back to the activity through
    // the forwarding listeners.
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131297509.setOnClickListener(null);
    view2131297509 = null;
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
    view2131297454.setOnClickListener(null);
    view2131297454 = null;
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
    view2131297471.setOnClickListener(null);
    view2131297471 = null;
    view2131297478.setOnClickListener(null);
    view2131297478 = null;
  }
}
