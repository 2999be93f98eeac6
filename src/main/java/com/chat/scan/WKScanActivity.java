package com.chat.scan;

import com.king.camera.scan.BaseCameraScanActivity;

/** QR scanner: a URL opens in the web view, other text in the text result screen. */
public class WKScanActivity extends BaseCameraScanActivity {
}
