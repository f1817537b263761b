/*
 * A CameraX image analyzer that closes every frame it receives without processing it, whether or
 * not the frame wraps an Image. It holds a listener and scan and camera dimensions set through
 * setters. It also has a private helper that builds a cropped Bitmap from a YUV image.
 */
package com.privanix.musewatch.utils.ring_test;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class MyAnalyzer implements ImageAnalysis.Analyzer {
    public interface QRDetectedListener{
    }
    public QRDetectedListener qrDetectedListener;
    int scanHeight=500;
    int scanWidth=500;
    int cameraHeight=1600;
    int cameraWidth=1200;
    public MyAnalyzer(QRDetectedListener qrDetectedListener) {
        this.qrDetectedListener = qrDetectedListener;
    }


    public void setSizes(int height,int width){
        this.scanHeight=height;
        this.scanWidth=width;
    }
    public void setCameraSizes(int height,int width){
        this.cameraHeight=height;
        this.cameraWidth=width;
    }
    @Override
    public void analyze(ImageProxy image) {
        // Each ImageProxy must be closed so CameraX can deliver the next frame.
        if (image.getImage() == null) {
            image.close();
            return;
        }
        image.close();
    }

    private Bitmap croppedBitmap(Image mImage, Rect rect) {
        ByteBuffer yBuffer = mImage.getPlanes()[0].getBuffer();
        ByteBuffer vuBuffer = mImage.getPlanes()[2].getBuffer();

        int ySize = yBuffer.remaining();
        int vuSize = vuBuffer.remaining();

        // The Y bytes come first, then plane 2's bytes, giving the NV21 layout declared to
        // YuvImage below.
        byte[] nv21 = new byte[ySize + vuSize];

        yBuffer.get(nv21, 0, ySize);
        vuBuffer.get(nv21, ySize, vuSize);

        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, mImage.getWidth(), mImage.getHeight(), null);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Only the rect region is JPEG-encoded, at quality 100, then decoded back into a Bitmap.
        yuvImage.compressToJpeg(rect, 100, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }
}
