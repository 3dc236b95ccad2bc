/*
 * Receives CameraStateCode changes and answers each with a boolean result.
 */
package com.ralterix.camera.listeners;

import com.ralterix.camera.enums.CameraStateCode;

public interface CameraStatesListener {
    /**
     * 开启或关闭之前状态变更
     *
     * @param state
     */
    boolean onCameraStatesChanged(CameraStateCode state);

}
