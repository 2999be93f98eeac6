package com.chat.scan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.funny.chat.R;
import com.king.camera.scan.BaseCameraScanActivity;

import app.scan.ScanClickListener;
import app.sticker.ui.ActionClickListener;
import com.chat.uikit.user.UserQrActivity;

/** QR scanner: a URL opens in the web view, other text in the text result screen. */
public class WKScanActivity extends BaseCameraScanActivity {

    /** The screen's buttons: my QR code (0), back (1) and scan from the album (2). */
    public Button myQrButton;
    public Button backButton;
    public Button albumButton;
    /** Switches the torch on and off. */
    public Button flashlightButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_scan_layout);
        backButton = button(R.id.scanBackBtn, 1);
        myQrButton = button(R.id.scanMyQrBtn, 0);
        albumButton = button(R.id.scanAlbumBtn, 2);
        flashlightButton = findViewById(R.id.scanFlashlightBtn);
        flashlightButton.setOnClickListener(new ActionClickListener(this, 4));
    }

    private Button button(int id, int action) {
        Button button = findViewById(id);
        button.setOnClickListener(new ScanClickListener(this, action));
        return button;
    }

    /** The screen's main button: shows the user's own QR code card. */
    public void handleMainAction() {
        startActivity(new Intent(this, UserQrActivity.class));
    }
}
