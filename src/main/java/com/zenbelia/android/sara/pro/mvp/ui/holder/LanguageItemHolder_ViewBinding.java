/*
 * Binds LanguageItemHolder's name text, select mark and decoration image to views with matching
 * ids under the root. The lookups run in the constructor and fail at once if a view is missing or
 * has the wrong type, naming the field in the message. Unbind nulls the three fields and throws if
 * the bindings were already cleared.
 */
package com.zenbelia.android.sara.pro.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbelia.android.sara.pro.R;

public class LanguageItemHolder_ViewBinding implements Unbinder {
  private LanguageItemHolder target;

  public LanguageItemHolder_ViewBinding(LanguageItemHolder target, View source) {
    this.target = target;

    target.tvLanguageName = Utils.findRequiredViewAsType(source, R.id.tv_language_name, "field 'tvLanguageName'", TextView.class);
    target.ivSelectPoint = Utils.findRequiredViewAsType(source, R.id.iv_select_point, "field 'ivSelectPoint'", ImageView.class);
    target.tvItemDecoration = Utils.findRequiredViewAsType(source, R.id.tv_item_decoration, "field 'tvItemDecoration'", ImageView.class);
  }

  @Override
  public void unbind() {
    LanguageItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLanguageName = null;
    target.ivSelectPoint = null;
    target.tvItemDecoration = null;
  }
}
