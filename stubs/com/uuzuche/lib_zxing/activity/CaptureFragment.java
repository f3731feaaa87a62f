/*
 * Stand-in for lib_zxing's capture fragment (outside code, not served). It inflates the project's
 * capture layout; the camera is a device, so its stand-in is onPreviewFrame, which takes a frame and
 * decodes it with ZXing core, reporting the text or a failure to the AnalyzeCallback.
 */
package com.uuzuche.lib_zxing.activity;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import io.dcloud.tianzekefu.com.R;

public class CaptureFragment extends Fragment {

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(String result);

        void onAnalyzeFailed();
    }

    private AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_capture, container, false);
    }

    /** The camera's stand-in: one frame to decode. */
    public void onPreviewFrame(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
            analyzeCallback.onAnalyzeSuccess(text);
        } catch (NotFoundException e) {
            analyzeCallback.onAnalyzeFailed();
        }
    }
}
