/*
 * Connects a DocumentDetailActivity to its layout through ButterKnife. The constructor looks up
 * nine views by id and stores them in the activity's fields, then gives the back button a
 * debounced listener that calls the activity's onClick(). unbind() undoes this by nulling each
 * field and detaching the listener, and it may run only once per binding.
 */
package com.belmeto.home.document;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmeto.R;

/**
 * Binds the views and the back button's click handler of a DocumentDetailActivity. unbind()
 * releases them.
 */
public class DocumentDetailActivity_ViewBinding implements Unbinder {
  private DocumentDetailActivity target;

  /**
   * Holds the back button so unbind() can remove its listener, since this view is not one of the
   * activity's fields.
   */
  private View view2131296619;

  /**
   * Uses the window's decor view as the lookup root, so views anywhere in the activity's content
   * can be found.
   */
  public DocumentDetailActivity_ViewBinding(DocumentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocumentDetailActivity_ViewBinding(final DocumentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivDocument = Utils.findRequiredViewAsType(source, R.id.ivDocument, "field 'ivDocument'", ImageView.class);
    target.common_title_txt = Utils.findRequiredViewAsType(source, R.id.common_title_txt, "field 'common_title_txt'", TextView.class);
    target.tvDocumentName = Utils.findRequiredViewAsType(source, R.id.tvDocumentName, "field 'tvDocumentName'", TextView.class);
    target.tvDocumentPeople = Utils.findRequiredViewAsType(source, R.id.tvDocumentPeople, "field 'tvDocumentPeople'", TextView.class);
    target.tvDocumentTime = Utils.findRequiredViewAsType(source, R.id.tvDocumentTime, "field 'tvDocumentTime'", TextView.class);
    target.tvDocumentDirectory = Utils.findRequiredViewAsType(source, R.id.tvDocumentDirectory, "field 'tvDocumentDirectory'", TextView.class);
    target.tvDocumentKeywords = Utils.findRequiredViewAsType(source, R.id.tvDocumentKeywords, "field 'tvDocumentKeywords'", TextView.class);
    target.tvDocumentReads = Utils.findRequiredViewAsType(source, R.id.tvDocumentReads, "field 'tvDocumentReads'", TextView.class);
    target.tvDocumentShares = Utils.findRequiredViewAsType(source, R.id.tvDocumentShares, "field 'tvDocumentShares'", TextView.class);
    // findRequiredView throws when the id is absent, so a layout without the back button fails at
    // bind time rather than on a click.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DocumentDetailActivity target = this.target;
    // Clearing target first makes a second unbind() throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDocument = null;
    target.common_title_txt = null;
    target.tvDocumentName = null;
    target.tvDocumentPeople = null;
    target.tvDocumentTime = null;
    target.tvDocumentDirectory = null;
    target.tvDocumentKeywords = null;
    target.tvDocumentReads = null;
    target.tvDocumentShares = null;

    view2131296619.setOnClickListener(null);
    view2131296619 = null;
  }
}
