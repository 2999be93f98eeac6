package com.chat.scan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.king.camera.scan.BaseCameraScanActivity;

import app.scan.ScanClickListener;
import app.sticker.ui.ActionClickListener;
import com.chat.uikit.user.UserQrActivity;
import com.funny.chat.R;

/** QR scanner: a URL opens in the web view, other text in the text result screen. */
public class WKScanActivity extends BaseCameraScanActivity {
    /** Read by click handlers to make sure the class is loaded before they act. */
    public static int initFlag;

    /** The screen's buttons: my QR code (0), back (1) and scan from the album (2). */
    public Button myQrButton;
    public Button backButton;
    public Button albumButton;
    /** Switches the torch on and off. */
    public Button flashlightButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.HORIZONTAL);
        backButton = addButton(root, android.R.string.cancel, 1);
        myQrButton = addButton(root, R.string.my_qr, 0);
        albumButton = addButton(root, R.string.album, 2);
        flashlightButton = new Button(this);
        flashlightButton.setText(R.string.flashlight);
        flashlightButton.setOnClickListener(new ActionClickListener(this, 4));
        root.addView(flashlightButton);
        setContentView(root);
    }

    private Button addButton(LinearLayout root, int text, int action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(new ScanClickListener(this, action));
        root.addView(button);
        return button;
    }

    /** The screen's main button: shows the user's own QR code card. */
    public void handleMainAction() {
        startActivity(new Intent(this, UserQrActivity.class));
    }
}
