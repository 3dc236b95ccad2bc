package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * Data of gradeSubmitStar; callers only check that it is there.
 */
public class SubmitStarentity {
}
