/*
 * Click listener that closes whatever dialog AnchorsFragment's static dialog field holds at the
 * moment of the click.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.view.View;

class AnchorsDismissClickListener implements View.OnClickListener {
  final AnchorsFragment fragment;

  AnchorsDismissClickListener(AnchorsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    AnchorsFragment.dialog.dismiss();
  }
}
