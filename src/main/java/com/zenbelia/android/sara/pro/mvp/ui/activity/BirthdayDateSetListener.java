/*
 * Turns a date chosen in a date dialog into a zero-padded year-month-day string, shows a wait
 * dialog on the profile screen, then sends that string to the profile presenter as the "birthday"
 * field.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.presenter.ProfilePresenter;

class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ProfileActivity activity;
    BirthdayDateSetListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months run from 0 to 11, so one is added; year 1995, month 2, day 7 becomes
        // "1995-03-07" after both pads below.
        int month_num = month+1;
        String month_num_ = ""+month_num;
        if(month_num <10){
            month_num_ = "0"+month_num;
        }
        String day_num_ = ""+dayOfMonth;
        if(dayOfMonth <10){
            day_num_ = "0"+dayOfMonth;
        }
        String date = ""+year+"-" + month_num_ + "-" +day_num_ ;

        // The wait dialog appears before the update request is made.
        activity.showProgressDialog(activity.getString(R.string.please_wait));
        ((ProfilePresenter) activity.mPresenter).updateUserInfo("birthday",date);
    }
}
