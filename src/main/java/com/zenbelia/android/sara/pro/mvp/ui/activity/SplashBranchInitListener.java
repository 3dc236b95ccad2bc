/*
 * Receives the result of Branch session setup for SplashActivity and ignores it. Neither the
 * referring parameters nor any error are read.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

class SplashBranchInitListener implements Branch.BranchReferralInitListener {
  final SplashActivity activity;

  SplashBranchInitListener(SplashActivity activity) {
    this.activity = activity;
  }

  public void onInitFinished(JSONObject referringParams, BranchError error) {}
}
