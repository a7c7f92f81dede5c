// Stand-in for lib_zxing's CaptureActivity (not served by any registry). The camera is a device, so
// nothing is scanned here: the text handed in the intent extra "scan_text" (a String) is returned
// as the scanned text, in the library's result shape (extras "result_type" = 1 and
// "result_string"). Without that extra it returns "result_type" = 2 (scan failed).
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra("scan_text");
        Intent data = new Intent();
        data.putExtra("result_type", text != null ? 1 : 2);
        data.putExtra("result_string", text != null ? text : "");
        setResult(RESULT_OK, data);
        finish();
    }
}
