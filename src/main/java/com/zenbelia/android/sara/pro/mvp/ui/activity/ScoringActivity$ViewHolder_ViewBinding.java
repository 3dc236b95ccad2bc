/*
 * Binds the report dialog's views into a ScoringActivity.ViewHolder and releases them again. The
 * constructor looks up all ten views by id in the inflated dialog view; unbind drops those
 * references and works only once per binding.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class ScoringActivity$ViewHolder_ViewBinding implements Unbinder {
  private ScoringActivity.ViewHolder target;

  @UiThread
  public ScoringActivity$ViewHolder_ViewBinding(ScoringActivity.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from source or the view is not of the
    // given class, so the dialog layout must contain all ten ids with these types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.rgReportType = Utils.findRequiredViewAsType(source, R.id.rg_report_type, "field 'rgReportType'", RadioGroup.class);
    target.etReportContent = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'etReportContent'", EditText.class);
    target.btReport = Utils.findRequiredViewAsType(source, R.id.bt_report, "field 'btReport'", Button.class);
    target.btReportBlock = Utils.findRequiredViewAsType(source, R.id.bt_report_block, "field 'btReportBlock'", Button.class);
    target.rb_report_one = Utils.findRequiredViewAsType(source, R.id.rb_report_one, "field 'rb_report_one'", RadioButton.class);
    target.rb_report_two = Utils.findRequiredViewAsType(source, R.id.rb_report_two, "field 'rb_report_two'", RadioButton.class);
    target.rb_report_three = Utils.findRequiredViewAsType(source, R.id.rb_report_three, "field 'rb_report_three'", RadioButton.class);
    target.rb_report_four = Utils.findRequiredViewAsType(source, R.id.rb_report_four, "field 'rb_report_four'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoringActivity.ViewHolder target = this.target;
    // The target reference is cleared before the fields, so a second unbind finds null here and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder outlive the dialog without keeping its views reachable.
    target.tvTitle = null;
    target.btnClose = null;
    target.rgReportType = null;
    target.etReportContent = null;
    target.btReport = null;
    target.btReportBlock = null;
    target.rb_report_one = null;
    target.rb_report_two = null;
    target.rb_report_three = null;
    target.rb_report_four = null;
  }
}
