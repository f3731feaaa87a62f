/*
 * Hosts a capture fragment in its container and finishes as soon as the fragment reports a decode
 * outcome. Both success and failure return RESULT_OK, so a caller must read result_type rather
 * than the result code to tell them apart.
 */
package io.dcloud.tianzekefu.com.scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.uuzuche.lib_zxing.activity.CaptureFragment;

import io.dcloud.tianzekefu.com.R;

/**
 * 扫码页面：结果以result_type（1-成功 2-失败）和result_string返回
 */
public class ScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        MCaptureFragment captureFragment = new MCaptureFragment();
        captureFragment.setAnalyzeCallback(new CaptureFragment.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(String result) {
                Intent data = new Intent();
                data.putExtra("result_type", 1);
                data.putExtra("result_string", result);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onAnalyzeFailed() {
                Intent data = new Intent();
                data.putExtra("result_type", 2);
                // No result_string is put on failure, so a caller reading it gets null.
                setResult(RESULT_OK, data);
                finish();
            }
        });
        getFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }
}
