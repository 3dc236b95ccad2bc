/*
 * Edits one piece of text passed in by the caller and returns it as the activity result. initData
 * reads the "type" extra to pick a title and a length limit, fills the editor from the "text"
 * extra, shows a counter such as "5/80" and attaches TextInputWatcher. The submit view hides the
 * keyboard and finishes with the edited text, using the type as the result code.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.di.component.TextInputComponentImpl;
import com.zenbelia.android.sara.pro.mvp.contract.TextInputContract;
import com.zenbelia.android.sara.pro.mvp.presenter.TextInputPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class TextInputActivity extends BaseV2Activity<TextInputPresenter> implements TextInputContract.View {

  @BindView(R.id.et_content)
  EditText etContent;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.tv_textCount)
  TextView tvTextCount;
  /**
   * The limit shown in the counter: 80, unless type 2 lowers it to 22.
   */
  int maxLength = 80;
  /**
   * The text as first received, kept after it is placed in the editor.
   */
  CharSequence originalText;
  private int type = 0;
  private int textLength = 0;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_text_input;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    Intent intent = getIntent();
    // A type outside 0 to 2 matches no case, so the title stays as laid out and maxLength keeps
    // its current value.
    type = intent.getIntExtra("type", 0);

    switch (type) {
      case 0:
        toolbarTitle.setText(getString(R.string.mine_title_nickname));
        maxLength = 80;
        break;
      case 1:
        toolbarTitle.setText(getString(R.string.into_self));
        maxLength = 80;
        break;
      case 2:
        toolbarTitle.setText(getString(R.string.edit_voice_message));
        etContent.setSingleLine(true);
        maxLength = 22;
        break;
    }

    originalText = intent.getStringExtra("text");
    etContent.setText(originalText);
    // The "text" extra must be present, because its length is read directly. For type 2 and
    // "hello" the counter reads "5/22".
    textLength = intent.getStringExtra("text").length();
    tvTextCount.setText(textLength + "/" + maxLength);
    etContent.addTextChangedListener(new TextInputWatcher(this));
  }

  @OnClick({
          R.id.view_short_video
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.view_short_video:
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
          imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Reuses the launching intent, so its original extras return too, with "text" replaced by
        // the edited value.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("text", etContent.getText().toString());
        intent.putExtras(bundle);
        // The result code is the type, which tells the caller which kind of text was edited; for
        // example, a launch with type 2 returns result code 2.
        setResult(type, intent);
        finish();
        break;
    }
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ToastUtils2.showBottomToast(this, message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    TextInputComponentImpl.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }
}
