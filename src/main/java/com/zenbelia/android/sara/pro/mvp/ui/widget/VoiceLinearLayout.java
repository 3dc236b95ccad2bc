/*
 * A LinearLayout that consumes every touch event it receives, so touches are not passed up to
 * parent views. Its four constructors just pass through to LinearLayout.
 */
package com.zenbelia.android.sara.pro.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 带手势事件的 线性布局
 */
public class VoiceLinearLayout extends LinearLayout {

	public VoiceLinearLayout(Context context) {
		super(context);
	}

	// 消费所有触摸事件
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		event.getAction();
		// Returning true claims the gesture, so its later move and up events come to this view
		// instead of to the parents' onTouchEvent.
		return true;
	}

	public VoiceLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VoiceLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The four-argument LinearLayout constructor exists only from API 21, hence the annotation.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public VoiceLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
}
