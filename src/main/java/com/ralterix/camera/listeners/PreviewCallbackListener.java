/*
 * Receives raw preview frame bytes with their width and height.
 */
package com.ralterix.camera.listeners;

public interface PreviewCallbackListener {
    void onPreviewFrame(byte[] data, int width, int height);
}
