/*
 * Reloads the private video list whenever the radio selection in PrivateActivity changes, asking
 * PrivatePresenter for type 1 on rb_public and type 0 on rb_private.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.widget.RadioGroup;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.presenter.PrivatePresenter;

class PrivateTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final PrivateActivity activity;

    PrivateTypeCheckListener(PrivateActivity privateActivity) {
        activity = privateActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any other checked id, including -1 when the group's selection is cleared, triggers no
        // load.
        switch (i) {
            // PrivateVideoActionListener uses the same 1 and 0 mapping when deleting, so the two
            // must change together.
            case R.id.rb_public:
                ((PrivatePresenter) activity.mPresenter).loadPrivateList(1, false);
                break;

            case R.id.rb_private:
                ((PrivatePresenter) activity.mPresenter).loadPrivateList(0, false);
                break;
            default:
                break;
        }
    }
}
