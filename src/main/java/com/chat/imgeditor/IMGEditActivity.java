package com.chat.imgeditor;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.q_2;
import androidx.camera.core.impl.k0_2;

import com.chat.base.utils.CommonUtils;
import com.chat.imgeditor.core.IMGMode;
import com.chat.imgeditor.view.IMGView;
import com.funny.chat.R;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

import app.dispatch4.DispatchCallback;

/**
 * Edits an image (extra "path": a file or a link): draw on it, add text, crop it, undo. "Done" saves
 * the edited image (returned as "path" to a screen that started it for a result) or offers to send it to chats (the chosen chats get it through EditorCallback) or
 * to save it to the album.
 */
public class IMGEditActivity extends q_2 {
    public static final int REQUEST_CODE = 0x1f0;
    public IMGView imgView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_img_edit_layout);
        imgView = findViewById(R.id.imgEditView);
        TextView draw = findViewById(R.id.imgEditDrawBtn);
        draw.setOnClickListener(v -> {
            imgView.state.mode = imgView.state.mode == IMGMode.DOODLE ? IMGMode.NONE : IMGMode.DOODLE;
            draw.setSelected(imgView.state.mode == IMGMode.DOODLE);
            findViewById(R.id.imgEditCropBtn).setSelected(false);
        });
        TextView crop = findViewById(R.id.imgEditCropBtn);
        crop.setOnClickListener(v -> {
            imgView.state.mode = imgView.state.mode == IMGMode.CLIP ? IMGMode.NONE : IMGMode.CLIP;
            imgView.state.clipHelper.frame.setEmpty();
            crop.setSelected(imgView.state.mode == IMGMode.CLIP);
            draw.setSelected(false);
            imgView.invalidate();
        });
        findViewById(R.id.imgEditTextBtn).setOnClickListener(v -> askText());
        findViewById(R.id.imgEditUndoBtn).setOnClickListener(v -> imgView.undo());
        findViewById(R.id.imgEditCancelBtn).setOnClickListener(v -> finish());
        findViewById(R.id.imgEditDoneBtn).setOnClickListener(v -> done());
        String path = getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(path)) load(path);
    }

    private void load(String path) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = path.startsWith("http") ? new URL(path).openStream() : new FileInputStream(path)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap loaded = bitmap;
            runOnUiThread(() -> {
                if (loaded == null) {
                    Toast.makeText(this, R.string.img_edit_unreadable, Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    imgView.setImageBitmap(loaded);
                }
            });
        }).start();
    }

    private void askText() {
        EditText input = new EditText(this);
        input.setHint(R.string.img_edit_text_hint);
        new AlertDialog.Builder(this).setTitle(R.string.img_edit_text).setView(input)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    String text = input.getText().toString().trim();
                    if (!text.isEmpty()) imgView.addText(text);
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /**
     * In crop mode, cuts the image to the frame drawn. Otherwise saves the edited image; started for
     * a result, its path goes back, else it is sent to chats or saved to the album.
     */
    private void done() {
        if (imgView.state.originBitmap == null) return;
        if (imgView.state.mode == IMGMode.CLIP) {
            if (!imgView.crop()) Toast.makeText(this, R.string.img_edit_crop_none, Toast.LENGTH_SHORT).show();
            findViewById(R.id.imgEditCropBtn).setSelected(false);
            return;
        }
        Bitmap bitmap = imgView.render();
        CommonUtils.saveBitmap(this, bitmap, false, path -> {
            if (getCallingActivity() != null) {
                setResult(RESULT_OK, new Intent().putExtra("path", path));
                finish();
                return;
            }
            String[] choices = {getString(R.string.img_edit_send), getString(R.string.save_to_album)};
            new AlertDialog.Builder(this).setItems(choices, (d, which) -> {
                if (which == 0) {
                    new k0_2(this, 0, path, bitmap).onClick();
                } else {
                    new DispatchCallback(this, bitmap, 0).onClick();
                }
            }).show();
        });
    }
}
