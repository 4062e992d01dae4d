/*
 * Hosts the PaletteView with clear and save buttons. Saving is refused when nothing has been
 * drawn. Otherwise the bitmap is written to a new PNG in the app cache directory. Only after the
 * write succeeds is the path posted through RxManager and the screen closed, so a failed write
 * leaves the user on the pad with a toast.
 */
package com.pelranix.ui.palette;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.pelranix.AppContext;
import com.pelranix.R;
import com.pelranix.base.RxManager;
import com.pelranix.base.activities.BaseBackActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The signature pad: the escort signs with a finger; saving writes the signature as a PNG and
 * posts its path as the "sign_escort" event, which the open supervision form takes up.
 */
public class PaletteActivity extends BaseBackActivity {

    /**
     * Found in initWidget; both button handlers rely on it being set there.
     */
    private PaletteView mPalette;

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PaletteActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_palette;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mPalette = findViewById(R.id.palette_view);
        findViewById(R.id.btn_palette_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPalette.clear();
            }
        });
        findViewById(R.id.btn_palette_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // An empty pad shows a toast and writes no file.
        if (mPalette.isEmpty()) {
            AppContext.showToast(getString(R.string.palette_empty));
            return;
        }
        // The timestamp in the name makes each save a new file, so an earlier signature is never
        // overwritten.
        File file = new File(getCacheDir(), "sign_" + System.currentTimeMillis() + ".png");
        Bitmap bitmap = mPalette.getBitmap();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            AppContext.showToast(getString(R.string.palette_save_failed));
            return;
        }
        // Subscribers get an absolute path they can open directly.
        RxManager.getDefault().post("sign_escort", file.getAbsolutePath());
        finish();
    }
}
