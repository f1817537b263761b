package com.privanix.musewatch.utils;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * CameraX analyzer for the device QR codes. Each YUV frame's luminance plane is cropped to the
 * scan window, a frameWidth x frameHeight rectangle in the middle of the frame (the whole frame
 * when it is smaller), and decoded as a QR code. A found code is handed to the listener on the
 * analyzer's executor; frames without a code are dropped silently.
 */
public class QRCodeAnalyzer implements ImageAnalysis.Analyzer {

    public interface QRCodeListener {
        void onQRCodeFound(String qrCode);
    }

    private final int frameWidth;
    private final int frameHeight;
    private final QRCodeListener listener;
    private final MultiFormatReader reader = new MultiFormatReader();

    public QRCodeAnalyzer(int frameWidth, int frameHeight, QRCodeListener listener) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.listener = listener;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    @Override
    public void analyze(@NonNull ImageProxy image) {
        try {
            int width = image.getWidth();
            int height = image.getHeight();
            byte[] luminance = getLuminancePlane(image.getPlanes()[0], width, height);
            int cropWidth = Math.min(frameWidth, width);
            int cropHeight = Math.min(frameHeight, height);
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height,
                    (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            if (result != null && result.getText() != null)
                listener.onQRCodeFound(result.getText());
        } catch (ReaderException ignored) {
            // no QR code in this frame
        } finally {
            reader.reset();
            // CameraX sends no further frame until this one is closed.
            image.close();
        }
    }

    /**
     * Copies the Y plane row by row, dropping the padding at the end of each row.
     */
    private static byte[] getLuminancePlane(ImageProxy.PlaneProxy plane, int width, int height) {
        ByteBuffer buffer = plane.getBuffer();
        buffer.rewind();
        int rowStride = plane.getRowStride();
        byte[] data = new byte[width * height];
        if (rowStride == width && buffer.remaining() >= data.length) {
            buffer.get(data, 0, data.length);
            return data;
        }
        byte[] row = new byte[rowStride];
        for (int y = 0; y < height; y++) {
            buffer.position(y * rowStride);
            int length = Math.min(rowStride, buffer.remaining());
            buffer.get(row, 0, length);
            System.arraycopy(row, 0, data, y * width, Math.min(width, length));
        }
        return data;
    }
}
