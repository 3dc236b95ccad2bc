package com.ralterix.camera.utils;

public class YuvUtil {
    static {
        // Runs once on first use of the class; if the native library cannot be loaded, neither
        // method here can be called.
        System.loadLibrary("yuvutil");
    }

    /**
     * 使用libyuv将I420转换为NV21
     *
     * @param i420Frame 源数据
     * @param nv21Frame 输出数据frame
     * @param width     图片宽度
     * @param height    图片高度
     */
    public static native void yuvI420ToNV21(byte[] i420Frame, byte[] nv21Frame, int width, int height);

    /**
     * 压缩并且旋转Yuv数据
     *
     * @param src           源数据
     * @param src_width     源数据宽
     * @param src_height    源数据高
     * @param dst           输出数据
     * @param dst_width     输出数据宽
     * @param dst_height    输出数据高
     * @param mode          显示模式
     * @param degrees       输出图像旋转角度0，90，180，270
     * @param keepOriginDis 矫正比例用
     */
    public static native void compressYUV(byte[] src, int src_width, int src_height, byte[] dst, int dst_width, int dst_height, int mode, int degrees, boolean keepOriginDis);

}
