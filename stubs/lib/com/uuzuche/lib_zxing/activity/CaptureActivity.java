// Stand-in for lib_zxing's CaptureActivity (not served by any registry). The camera is a device, so
// nothing is scanned here: the text in front of the camera is the device side's setting, the system
// property "standin.scan", and it is returned as the scanned text in the library's result shape
// (extras "result_type" = 1 and "result_string"). Unset, it returns "result_type" = 2 (scan failed).
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = System.getProperty("standin.scan");
        Intent data = new Intent();
        data.putExtra("result_type", text != null ? 1 : 2);
        data.putExtra("result_string", text != null ? text : "");
        setResult(RESULT_OK, data);
        finish();
    }
}
