/*
 * TextureView that drives the shared CameraManager from its surface callbacks: when the texture
 * becomes available it initializes the manager with the stored camera id, preview size and
 * orientation, hands itself over and starts preview, and when the texture is destroyed it releases
 * the camera. The setters must run before the texture is available, since the values are read only
 * then. Mirroring is a horizontal flip kept in step with the current surface width.
 */
package com.ralterix.camera.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import base.engine.camera.CameraManager;

public class CameraSurfaceView extends TextureView implements TextureView.SurfaceTextureListener {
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

    /**
     * Width last reported by the texture callbacks; zero until the texture is available, and used
     * as the pivot of the mirror flip.
     */
    private int surfaceWidth = 0;
    private Matrix matrix = new Matrix();

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public void applyMirror() {
        if (matrix == null) {
            return;
        }
        // Scales x by -1 around the vertical centre line; with a width of 1080 the pivot is 540,
        // so x 0 maps to 1080 and x 1080 maps to 0.
        matrix.setScale(-1, 1, surfaceWidth / 2f, 0);
        setTransform(matrix);
    }

    public int getCameraId() {
        return cameraId;
    }

    public int getOrientation() {
        return displayOrientation;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        CameraManager.getInstance().init(cameraId, previewWidth, previewHeight, displayOrientation);
        CameraManager.getInstance().setSurfaceView(this);
        CameraManager.getInstance().startPreview();
        surfaceWidth = width;
        if (surfaceWidth != 0 && mirror) {
            applyMirror();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // The flip pivot depends only on width, so a change in height alone keeps the existing
        // transform.
        if (surfaceWidth != width) {
            surfaceWidth = width;
            if (mirror) {
                applyMirror();
            }
        }
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself once the camera has
     * been released.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        CameraManager.getInstance().releaseCamera();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }


    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setOrientation(int displayOrientation) {
        this.displayOrientation = displayOrientation;
    }

    public void setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setSurfaceTextureListener(this);
    }


}
