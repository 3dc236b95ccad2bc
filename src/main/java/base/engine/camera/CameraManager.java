package base.engine.camera;

import android.hardware.Camera;

import com.ralterix.camera.listeners.PreviewCallbackListener;
import com.ralterix.camera.utils.CameraLog;
import com.ralterix.camera.view.CameraSurfaceView;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Drives the device camera (android.hardware.Camera) for a CameraSurfaceView: opens the chosen
 * camera (1 = front, the default), previews into the view's texture and hands every preview frame
 * with its size to the registered PreviewCallbackListeners. The preview starts once both the view
 * and its texture are there; the view starts it itself when its texture appears.
 */
public class CameraManager {

    private static final CameraManager INSTANCE = new CameraManager();

    private final List<PreviewCallbackListener> previewCallbacks = new CopyOnWriteArrayList<>();

    private Camera camera;
    private int cameraId = 1;
    private int previewWidth;
    private int previewHeight;
    private int displayOrientation = 90;
    private CameraSurfaceView surfaceView;
    private boolean previewing;

    private CameraManager() {
    }

    public static CameraManager getInstance() {
        return INSTANCE;
    }

    /**
     * A width or height of 0 keeps the preview size asked for before (or the camera's own).
     */
    public void init(int cameraId, int previewWidth, int previewHeight, int displayOrientation) {
        setCameraId(cameraId);
        setPreviewSize(previewWidth, previewHeight);
        this.displayOrientation = displayOrientation;
    }

    /**
     * Switching to another camera closes the open one; the next startPreview opens the new one.
     */
    public void setCameraId(int cameraId) {
        if (cameraId != this.cameraId) {
            releaseCamera();
        }
        this.cameraId = cameraId;
    }

    public void setSurfaceView(CameraSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public void setPreviewDisplay(CameraSurfaceView surfaceView) {
        setSurfaceView(surfaceView);
    }

    /**
     * Registers the listener for frames of about width x height; the size applies from the next
     * preview start.
     */
    public void setPreviewCallback(PreviewCallbackListener listener, int width, int height) {
        if (!previewCallbacks.contains(listener)) {
            previewCallbacks.add(listener);
        }
        setPreviewSize(width, height);
    }

    public void removePreviewCallback(PreviewCallbackListener listener) {
        previewCallbacks.remove(listener);
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void startPreview() {
        if (previewing || surfaceView == null || surfaceView.getSurfaceTexture() == null) {
            return;
        }
        try {
            if (camera == null) {
                int count = Camera.getNumberOfCameras();
                if (count == 0) {
                    CameraLog.error("no camera");
                    return;
                }
                camera = Camera.open(cameraId < count ? cameraId : 0);
            }
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = closestPreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
                camera.setParameters(parameters);
            }
            camera.setDisplayOrientation(displayOrientation);
            camera.setPreviewTexture(surfaceView.getSurfaceTexture());
            Camera.Size frameSize = camera.getParameters().getPreviewSize();
            final int width = frameSize.width;
            final int height = frameSize.height;
            camera.setPreviewCallback((data, c) -> {
                for (PreviewCallbackListener listener : previewCallbacks) {
                    listener.onPreviewFrame(data, width, height);
                }
            });
            camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            CameraLog.error("camera preview failed: " + e);
            releaseCamera();
        }
    }

    public void releaseCamera() {
        previewing = false;
        if (camera == null) {
            return;
        }
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    public void release() {
        releaseCamera();
    }

    private void setPreviewSize(int width, int height) {
        if (width > 0 && height > 0) {
            previewWidth = width;
            previewHeight = height;
        }
    }

    /**
     * The supported size nearest to the asked one, or null when none was asked for.
     */
    private Camera.Size closestPreviewSize(List<Camera.Size> sizes) {
        if (previewWidth <= 0 || sizes == null) {
            return null;
        }
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            if (best == null || distance(size) < distance(best)) {
                best = size;
            }
        }
        return best;
    }

    private int distance(Camera.Size size) {
        return Math.abs(size.width - previewWidth) + Math.abs(size.height - previewHeight);
    }
}
