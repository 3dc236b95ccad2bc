package com.ralterix.camera.enums;

/**
 * Lifecycle and error states reported to CameraStatesListener, each tagged with a numeric code.
 */
public enum CameraStateCode {
    BEFORE_START_PREVIEW(1), //开启预览前
    AFTER_START_PREVIEW(8), //开启预览后
    BEFORE_STOP_PREVIEW(2),  //关闭预览前
    BEFORE_RELEASE(3), //释放资源前
    AFTER_RELEASE(4), //释放资源后
    PARAMETER_UPDATE(5), //相机参数变更
    CAMERA_ERROR_UNKNOWN(6), //錯誤
    CAMERA_ERROR_SERVER_DIED(7), //错误
    RELEASE_FAIL_EXITS_PRE(8); //释放资源失败
    int code;

    CameraStateCode(int code) {
        this.code = code;
    }
}
