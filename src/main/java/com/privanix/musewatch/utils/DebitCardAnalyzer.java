/*
 * Scans camera frames for printed payment card details with on-device text recognition and reports
 * the text of a frame that yields a card number. analyze throttles frames and turns each accepted
 * one into an upright bitmap. It runs recognition on the whole image at once and, unless that
 * already reported a card, posts a cropped region to the handler for a second pass. processCard
 * sends every recognized text block to processText, which pulls a number and an expiry from the
 * lines and calls the listener. The static context must be set through builder before analyze
 * runs, because recognition and the dimension lookups read it.
 */
package com.privanix.musewatch.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.ImageConvertUtils;
import com.intuit.sdp.R;

import java.nio.ByteBuffer;
import java.util.Date;

import kotlin.text.Regex;

public class DebitCardAnalyzer implements ImageAnalysis.Analyzer {
    /**
     * Holds the time in milliseconds of the last frame accepted for scanning. It starts at 0, so
     * the first frame always passes the throttle.
     */
    long lastProcessTimeSecond = 0;
    public cardListener cardListener;
    /**
     * Minimum gap in milliseconds between scanned frames.
     */
    int scanInterval = 3000;
    static Context mContext;
    /**
     * Created in the constructor, so posted work runs on the looper of the thread that built the
     * analyzer.
     */
    Handler mHanlder;
    /**
     * Volatile because processText sets it on either the analysis thread or the handler thread,
     * and analyze reads it.
     */
    volatile boolean mCardReported;

    public DebitCardAnalyzer(cardListener listener) {
        cardListener = listener;
        mHanlder = new Handler();
    }

    public static DebitCardAnalyzer builder(Context c, cardListener listener) {
        mContext = c.getApplicationContext();
        return new DebitCardAnalyzer(listener);
    }

    @Override
    public void analyze(@NonNull ImageProxy imageProxy) {
        final Image image = imageProxy.getImage();
        if (image == null) {
            imageProxy.close();
            return;
        }
        // Frames that arrive less than 3000 ms after the last accepted one are closed without a
        // scan. A frame 2500 ms later is dropped, and one 3000 ms later is scanned.
        if ((new Date().getTime() - lastProcessTimeSecond) < scanInterval) {
            imageProxy.close();
            return;
        }
        lastProcessTimeSecond = new Date().getTime();
        try {
            InputImage inputImage = InputImage.fromMediaImage(image, imageProxy.getImageInfo().getRotationDegrees());
            Bitmap bitmap = ImageConvertUtils.getInstance().getUpRightBitmap(inputImage);
            // The full upright frame is scanned now, and the cropped region is scanned again later
            // through the handler unless the full frame already reported a card.
            mCardReported = false;
            processCard(bitmap);
            // getDimension returns pixels for the current display, so the crop scales with screen
            // density.
            float frameHeight = mContext.getResources().getDimension(R.dimen._300sdp);
            float frameMarginTop = mContext.getResources().getDimension(R.dimen._60sdp);
            float frameMarginStart = mContext.getResources().getDimension(R.dimen._20sdp);
            // Crop the image to the card frame area
            float cropX = 0.0f + frameMarginStart;
            float cropY = 0.0f + frameMarginTop;
            // The crop starts at the start and top margins and removes each margin from both
            // sides. With a bitmap 1080 px wide and a 60 px start margin, the width is 1080 - 120
            // = 960. If the region falls outside the bitmap, createBitmap throws, and the generic
            // catch only logs it.
            Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, (int) cropX, (int) cropY, (int) (bitmap.getWidth() - frameMarginStart * 2), (int) (frameHeight - frameMarginTop * 2));
            if (!mCardReported) handleBitmaps(croppedBitmap);
        } catch (MlKitException e) {
            Log.d("MlKit", e.toString());
        } catch (Exception e) {
            Log.d("DebitCardAnalyzer", "analyze: " + e.getMessage());
        }
        // Closing the proxy lets the camera deliver the next frame. The early returns above close
        // it themselves.
        imageProxy.close();
    }

    private Bitmap convertImageProxyToBitmap(ImageProxy image) {
        ByteBuffer byteBuffer = image.getPlanes()[0].getBuffer();
        byteBuffer.rewind();
        byte[] bytes = new byte[byteBuffer.capacity()];
        byteBuffer.get(bytes);
        byte[] clonedBytes = bytes.clone();
        return BitmapFactory.decodeByteArray(clonedBytes, 0, clonedBytes.length);
    }

    private void handleBitmaps(Bitmap mFinalBitmap) {
        mHanlder.post(() -> processCard(mFinalBitmap));
    }

    /**
     * A recognizer is built on each call and released in finally, so it is freed even when
     * detection throws. The resulting blocks are then handled in key order.
     */
    private void processCard(Bitmap mFinalBitmap) {
        TextRecognizer detector = new TextRecognizer.Builder(mContext).build();

        Frame imageFrame = new Frame.Builder()
                .setBitmap(mFinalBitmap)
                .build();
        SparseArray<TextBlock> textBlocks;
        try {
            textBlocks = detector.detect(imageFrame);
        } finally {
            detector.release();
        }
        for (int i = 0; i < textBlocks.size(); i++) {
            TextBlock textBlock = textBlocks.get(textBlocks.keyAt(i));
            String blocks = textBlock.getValue();
            processText(blocks);
        }
    }

    /**
     * A card is built only within one text block, so a number and an expiry are linked only when
     * they appear in the same block. Later matches overwrite earlier ones.
     */
    private void processText(String text) {
        String[] lines = text.split("\n");
        DebitCard card = null;
        for (String line : lines) {
            Log.e("TAG", "text line recognized");
            // Spaces are stripped, and the whole line must match one of the anchored patterns. A
            // number printed in groups on one line matches, but one split across lines does not.
            String nocardNumber = line.replace(" ", "");
            String cardNumber = "^(?:4[0-9]{12}(?:[0-9]{3})?|[25][1-7][0-9]{14}|6(?:011|5[0-9][0-9])[0-9]{12}|3[47][0-9]{13}|3(?:0[0-5]|[68][0-9])[0-9]{11}|(?:2131|1800|35\\d{3})\\d{11})$";
            if (new Regex(cardNumber).matches(nocardNumber)) {
                Log.d("CardNu", "card number detected");
                if (card == null) card = new DebitCard();
                card.number = nocardNumber;
            }
            if (line.contains("/")) {
                if (line.split(" ").length > 0)
                    for (String sp : line.split(" ")) {
                        if (sp.contains("/")) {
                            Log.d("CardYear", "expiry date detected");
                            if (card == null) card = new DebitCard();
                            // A token with one slash gives the month and the year. A token that
                            // splits into any other number of parts ends processing of the whole
                            // block, so no card is reported for that block.
                            String[] split = sp.split("/");
                            if (split.length == 2) {
                                String month = split[0];
                                String year = split[1];
                                card.month = month;
                                card.year = year;
                            } else return;
                        }
                    }

            }
        }
        // Reporting needs a number, so an expiry found alone is dropped. Pending posted scans are
        // cancelled, and the flag tells analyze not to post the cropped pass. The listener runs on
        // whichever thread called processText.
        if (card != null && card.number != null && cardListener != null) {
            mHanlder.removeCallbacksAndMessages(null);
            mCardReported = true;
            cardListener.cardDetected(card);
        }
    }

    public interface cardListener {
        void cardDetected(DebitCard card);
    }

    public static class DebitCard implements Parcelable {
        public String number, month, year, name, cvv;

        /**
         * The parameters take year before month, unlike the order in the field declaration.
         */
        public DebitCard(String number, String year, String month, String name, String cvv) {
            this.number = number;
            this.year = year;
            this.month = month;
            this.name = name;
            this.cvv = cvv;
        }

        public DebitCard() {
        }

        /**
         * Fields are read in the order writeToParcel writes them: number, year, month, name, cvv.
         * Changing one order without the other mixes up the values.
         */
        protected DebitCard(Parcel in) {
            number = in.readString();
            year = in.readString();
            month = in.readString();
            name = in.readString();
            cvv = in.readString();
        }

        public static final Creator<DebitCard> CREATOR = new Creator<DebitCard>() {
            @Override
            public DebitCard createFromParcel(Parcel in) {
                return new DebitCard(in);
            }

            @Override
            public DebitCard[] newArray(int size) {
                return new DebitCard[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because the card holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(number);
            parcel.writeString(year);
            parcel.writeString(month);
            parcel.writeString(name);
            parcel.writeString(cvv);
        }
    }
}
