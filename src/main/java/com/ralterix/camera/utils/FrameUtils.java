package com.ralterix.camera.utils;

/**
 * Camera preview frames in NV21 (a width x height luma plane, then one V,U pair for each 2x2
 * block).
 */
public class FrameUtils {

    /**
     * The frame turned clockwise by 0, 90, 180 or 270 degrees, as a new NV21 frame; turned by 90
     * or 270 it is height wide and width high. Any other angle counts as 0.
     */
    public static byte[] processFrame(byte[] nv21, int width, int height, int degrees) {
        byte[] out = new byte[nv21.length];
        int frame = width * height;
        int i = 0;
        for (int plane = 0; plane < 2; plane++) {
            // The chroma plane is turned like the luma plane, at half the size and in pairs.
            int w = plane == 0 ? width : width / 2;
            int h = plane == 0 ? height : height / 2;
            int size = plane == 0 ? 1 : 2;
            int base = plane == 0 ? 0 : frame;
            boolean turned = degrees == 90 || degrees == 270;
            int outW = turned ? h : w;
            int outH = turned ? w : h;
            for (int oy = 0; oy < outH; oy++) {
                for (int ox = 0; ox < outW; ox++) {
                    int sx;
                    int sy;
                    switch (degrees) {
                        case 90:
                            sx = oy;
                            sy = h - 1 - ox;
                            break;
                        case 180:
                            sx = w - 1 - ox;
                            sy = h - 1 - oy;
                            break;
                        case 270:
                            sx = w - 1 - oy;
                            sy = ox;
                            break;
                        default:
                            sx = ox;
                            sy = oy;
                            break;
                    }
                    int src = base + (sy * w + sx) * size;
                    for (int k = 0; k < size; k++) {
                        out[i++] = nv21[src + k];
                    }
                }
            }
        }
        return out;
    }
}
