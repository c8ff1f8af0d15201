/*
 * Wires the exam result screen's views into the fields of an ExamResultActivitys instance and
 * routes its three clickable views to that activity's single onClick handler. The constructor
 * finds each view under the given root by id, casts it to the declared widget type and assigns it;
 * binding fails if any required id is absent or has another type. Views that get a click listener
 * are also kept in private fields so that unbind can later detach them. unbind may be called only
 * once, and after it the activity's view fields are null.
 */
package com.belmeto.tiku;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

public class ExamResultActivitys_ViewBinding implements Unbinder {
  /**
   * Activity being populated; unbind sets it to null, which also marks the binding as already
   * cleared.
   */
  private ExamResultActivitys target;

  /**
   * Kept only so unbind can remove the listener on the title bar container; the same view object
   * is also stored in target.commonTitleRel.
   */
  private View commonTitleRelView;

  private View tvBottomView;

  /**
   * The back button has no field in the activity, so this is the only reference used to detach its
   * listener.
   */
  private View clickableView;

  /**
   * Searches the whole window, with the decor view as root, so the activity's content view must
   * already be set or the required lookups fail.
   */
  public ExamResultActivitys_ViewBinding(ExamResultActivitys target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamResultActivitys_ViewBinding(final ExamResultActivitys target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call resolves the id under source and casts the view to the
    // given class; the quoted text only labels the error raised when the view is missing or of the
    // wrong type.
    target.commonTitleTxt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'commonTitleTxt'", TextView.class);
    target.commonRightTxt = Utils.findRequiredViewAsType(source, R.id.common_right_txt, "field 'commonRightTxt'", TextView.class);
    // Found untyped first so that the same view object can be cast into the field and also given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.common_title_rel, "field 'commonTitleRel' and method 'onClick'");
    target.commonTitleRel = Utils.castView(view, R.id.common_title_rel, "field 'commonTitleRel'", RelativeLayout.class);
    commonTitleRelView = view;
    // The debounced listener drops a repeat tap that arrives before the previous one is handled,
    // then passes the tapped view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvScoreInit1 = Utils.findRequiredViewAsType(source, R.id.tvScoreInit1, "field 'tvScoreInit1'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvScoreInit2 = Utils.findRequiredViewAsType(source, R.id.tvScoreInit2, "field 'tvScoreInit2'", TextView.class);
    target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tvAverage, "field 'tvAverage'", TextView.class);
    target.tvAverageInit = Utils.findRequiredViewAsType(source, R.id.tvAverageInit, "field 'tvAverageInit'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.llScore, "field 'llScore'", LinearLayout.class);
    target.tvPractice = Utils.findRequiredViewAsType(source, R.id.tvPractice, "field 'tvPractice'", TextView.class);
    target.tvPracticeNum = Utils.findRequiredViewAsType(source, R.id.tvPracticeNum, "field 'tvPracticeNum'", TextView.class);
    target.tvPracticeInit = Utils.findRequiredViewAsType(source, R.id.tvPracticeInit, "field 'tvPracticeInit'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.tvRankInit = Utils.findRequiredViewAsType(source, R.id.tvRankInit, "field 'tvRankInit'", TextView.class);
    target.knowledgeRcv = Utils.findRequiredViewAsType(source, R.id.knowledgeRcv, "field 'knowledgeRcv'", RecyclerView.class);
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.llAnswer, "field 'llAnswer'", LinearLayout.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", LinearLayout.class);
    target.llBackProblem = Utils.findRequiredViewAsType(source, R.id.llBackProblem, "field 'llBackProblem'", LinearLayout.class);
    target.tvResult1 = Utils.findRequiredViewAsType(source, R.id.tvResult1, "field 'tvResult1'", TextView.class);
    target.ivNotAnswer = Utils.findRequiredViewAsType(source, R.id.ivNotAnswer, "field 'ivNotAnswer'", ImageView.class);
    target.tvNotAnswer = Utils.findRequiredViewAsType(source, R.id.tvNotAnswer, "field 'tvNotAnswer'", TextView.class);
    target.rcvResult1 = Utils.findRequiredViewAsType(source, R.id.rcvResult1, "field 'rcvResult1'", RecyclerView.class);
    target.llResult1 = Utils.findRequiredViewAsType(source, R.id.llResult1, "field 'llResult1'", LinearLayout.class);
    target.tvResult2 = Utils.findRequiredViewAsType(source, R.id.tvResult2, "field 'tvResult2'", TextView.class);
    target.rcvResult2 = Utils.findRequiredViewAsType(source, R.id.rcvResult2, "field 'rcvResult2'", RecyclerView.class);
    target.llResult2 = Utils.findRequiredViewAsType(source, R.id.llResult2, "field 'llResult2'", LinearLayout.class);
    target.tvResult3 = Utils.findRequiredViewAsType(source, R.id.tvResult3, "field 'tvResult3'", TextView.class);
    target.rcvResult3 = Utils.findRequiredViewAsType(source, R.id.rcvResult3, "field 'rcvResult3'", RecyclerView.class);
    target.llResult3 = Utils.findRequiredViewAsType(source, R.id.llResult3, "field 'llResult3'", LinearLayout.class);
    target.tvResult4 = Utils.findRequiredViewAsType(source, R.id.tvResult4, "field 'tvResult4'", TextView.class);
    target.rcvResult4 = Utils.findRequiredViewAsType(source, R.id.rcvResult4, "field 'rcvResult4'", RecyclerView.class);
    target.llResult4 = Utils.findRequiredViewAsType(source, R.id.llResult4, "field 'llResult4'", LinearLayout.class);
    target.tvResult5 = Utils.findRequiredViewAsType(source, R.id.tvResult5, "field 'tvResult5'", TextView.class);
    target.rcvResult5 = Utils.findRequiredViewAsType(source, R.id.rcvResult5, "field 'rcvResult5'", RecyclerView.class);
    target.llResult5 = Utils.findRequiredViewAsType(source, R.id.llResult5, "field 'llResult5'", LinearLayout.class);
    // The bottom text view follows the same pattern as the title bar: it gets a field, a saved
    // reference and a listener.
    view = Utils.findRequiredView(source, R.id.tvBottom, "field 'tvBottom' and method 'onClick'");
    target.tvBottom = Utils.castView(view, R.id.tvBottom, "field 'tvBottom'", TextView.class);
    tvBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.common_title_back, "method 'onClick'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The member is copied and cleared before any work, so a second call sees null and throws
    // instead of clearing twice.
    ExamResultActivitys target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the view tree from the activity; code that reads these fields
    // after unbind gets null.
    target.commonTitleTxt = null;
    target.commonRightTxt = null;
    target.commonTitleRel = null;
    target.tvDate = null;
    target.tvScoreInit1 = null;
    target.tvScore = null;
    target.tvScoreInit2 = null;
    target.tvAverage = null;
    target.tvAverageInit = null;
    target.llScore = null;
    target.tvPractice = null;
    target.tvPracticeNum = null;
    target.tvPracticeInit = null;
    target.tvTime = null;
    target.tvRank = null;
    target.tvRankInit = null;
    target.knowledgeRcv = null;
    target.llAnswer = null;
    target.llBg = null;
    target.llBackProblem = null;
    target.tvResult1 = null;
    target.ivNotAnswer = null;
    target.tvNotAnswer = null;
    target.rcvResult1 = null;
    target.llResult1 = null;
    target.tvResult2 = null;
    target.rcvResult2 = null;
    target.llResult2 = null;
    target.tvResult3 = null;
    target.rcvResult3 = null;
    target.llResult3 = null;
    target.tvResult4 = null;
    target.rcvResult4 = null;
    target.llResult4 = null;
    target.tvResult5 = null;
    target.rcvResult5 = null;
    target.llResult5 = null;
    target.tvBottom = null;

    // Removing the listeners breaks the reference that each anonymous listener holds from the view
    // back to the activity.
    commonTitleRelView.setOnClickListener(null);
    commonTitleRelView = null;
    tvBottomView.setOnClickListener(null);
    tvBottomView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
