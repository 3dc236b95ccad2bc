/*
 * Layout that reads camera settings from XML attributes, builds a CameraSurfaceView configured
 * with them and stacks a FocusCirceView over it, both filling the layout. The surface view is
 * configured before it is added, because it reads these fields only once its texture becomes
 * available. The layout registers itself as its own touch listener.
 */
package com.ralterix.camera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenbelia.android.sara.pro.R;

public class CameraFocusView extends FrameLayout implements View.OnTouchListener {
    /**
     * 设置相机的序号
     */
    private int cameraId;
    /**
     * 矫正画面显示方向
     */
    private int displayOrientation;
    /**
     * 相机预览窗口宽
     */
    private int previewWidth;
    /**
     * 相机预览窗口高
     */
    private int previewHeight;

    /**
     * 设置镜像翻转
     */
    private boolean mirror;

    private CameraSurfaceView cameraSurfaceView;
    private FocusCirceView focusView;

    public CameraFocusView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView getCameraSurfaceView() {
        return cameraSurfaceView;
    }

    public CameraFocusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraFocusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Missing attributes fall back to camera 1, orientation 90, a preview size of 0 by 0 and
        // no mirroring; the array is recycled once all values are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.share_camera);
        cameraId = typedArray.getInt(R.styleable.share_camera_camera_id, 1);
        displayOrientation = typedArray.getInt(R.styleable.share_camera_display_orientation, 90);
        previewWidth = typedArray.getInt(R.styleable.share_camera_preview_width, 0);
        previewHeight = typedArray.getInt(R.styleable.share_camera_preview_height, 0);
        mirror = typedArray.getBoolean(R.styleable.share_camera_preview_mirror, false);
        typedArray.recycle();
        focusView = new FocusCirceView(context);
        cameraSurfaceView = new CameraSurfaceView(context);
        cameraSurfaceView.setMirror(mirror);
        cameraSurfaceView.setCameraId(cameraId);
        cameraSurfaceView.setOrientation(displayOrientation);
        cameraSurfaceView.setPreviewWidth(previewWidth);
        cameraSurfaceView.setPreviewHeight(previewHeight);
        setOnTouchListener(this);
        // FrameLayout draws children in the order they are added, so the focus overlay added next
        // sits above the camera image.
        addView(cameraSurfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(focusView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Returning true consumes every touch on the layout without acting on it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

}
