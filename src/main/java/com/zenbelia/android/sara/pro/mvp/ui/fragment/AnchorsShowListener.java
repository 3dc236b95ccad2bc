/*
 * Dialog show listener that hides the fragment's iv_side view as soon as the dialog becomes
 * visible; nothing in it restores that view.
 */
package com.zenbelia.android.sara.pro.mvp.ui.fragment;

import android.content.DialogInterface;
import android.view.View;

class AnchorsShowListener implements DialogInterface.OnShowListener {
  final AnchorsFragment fragment;

  AnchorsShowListener(AnchorsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onShow(DialogInterface dialogInterface) {
    fragment.iv_side.setVisibility(View.GONE);
  }
}
