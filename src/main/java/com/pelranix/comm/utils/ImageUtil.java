/*
 * Static bitmap helpers for an image-capture flow. They load a downsampled bitmap from a file,
 * rotate and scale bitmaps, stamp the current time, draw image or text watermarks at a corner or
 * the center, and write bitmaps to files. Paddings and text sizes are given in dp and converted
 * with dp2px. Image watermarks go through createWaterMaskBitmap, and text watermarks go through
 * drawTextToBitmap, which takes a top offset from each caller and clamps it so the wrapped text
 * stays inside the image. Save failures are printed and swallowed, not thrown.
 */
package com.pelranix.comm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.widget.ImageView;

import com.pelranix.AppConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.kymjs.kjframe.Core;

public class ImageUtil {
    /**
     * Builds a KJFrame Core request for url with imgview as the target, and starts it with doTask.
     */
    public static void setCommentImage(ImageView imgview, String url) {
        new Core.Builder().url(url).view(imgview).doTask();
    }

    /**
     * 对图片进行矩阵操作旋转
     *
     * @param bmp       源图片
     * @param rotateNum 旋转的度数
     * @return 返回一张面把按照指定方向选择后的图片
     */
    public static Bitmap matrixImageView(Bitmap bmp, int rotateNum) {
        // Only landscape bitmaps (width greater than height) get the rotation. Square or portrait
        // bitmaps are copied through an identity matrix. For example, a 400x300 bitmap rotated by
        // 90 comes out as 300x400, while a 300x400 bitmap comes out unchanged at 300x400.
        Bitmap dstbmp;
        Matrix matrix = new Matrix();
        int height = bmp.getHeight();
        int width = bmp.getWidth();
        //判断需不需要对图片进行旋转
        if (width > height) {
            // 实现图片的旋转
            matrix.setRotate(rotateNum);
            dstbmp = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix,
                    true);
        } else {
            Log.d("---------------",
                    "-------没有进行--旋转------------------");
            dstbmp = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix,
                    true);
        }
        return dstbmp;
    }

    /**
     * 保存封面地址
     */
    public static String saveBitmap(String bitName, String fileName, Bitmap b) {
        // With a null bitName, the file goes into the waterCamera folder under the temp path,
        // named fileName plus ".JPG". Otherwise bitName is the full path, and any file already
        // there is deleted first. The path is returned even if creating or writing the file
        // failed.
        File file = null;
        String path = "";
        if (bitName == null) {
            // For example, a fileName of "IMG1" ends up at DEFAULT_SAVE_TEMP_PATH +
            // "/s/waterCamera/IMG1.JPG".
            String fileTemp = AppConfig.DEFAULT_SAVE_TEMP_PATH + "/s/" + "waterCamera/";
            File directory = new File(fileTemp);
            if (!directory.exists()) {
                // If mkdirs fails, the createNewFile below throws an IOException, which is only
                // printed.
                directory.mkdirs();
            }
            fileName = fileName + ".JPG";
            path = fileTemp
                    + fileName;
            file = new File(path);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            path = file.getPath();
            // The overload deletes the file just created and writes it again with PNG-compressed
            // data.
            saveBitmap(b, file);
        } else {
            file = new File(bitName);
            if (file.exists()) {
                file.delete();
            }
            file = new File(bitName);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            path = file.getPath();
            saveBitmap(b, file);

        }
        return path;
    }


    /**
     * 保存方法
     */
    public static void saveBitmap(Bitmap bitmap, File f) {
        // Any existing file is removed before a new FileOutputStream recreates it. An exception
        // while opening or writing is printed, and the method returns normally.
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            // PNG is lossless, so the quality argument of 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 通过路径获取一张合适的图片，防止内存溢出
     */
    public static Bitmap getPressedBitmap(String f, int screenWidth, int screenHegiht) {
        // This is a two-pass decode. The first pass, with inJustDecodeBounds set, fills only
        // outWidth and outHeight and returns null. The second pass decodes the pixels with the
        // computed inSampleSize.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap pressBitmap = BitmapFactory.decodeFile(f, options);
        // 获取到这个图片的原始宽度和高度
        options.inSampleSize = getBitmapSampleSize(options, screenWidth, screenHegiht);
        options.inJustDecodeBounds = false;
        // Returns null when the file is missing or cannot be decoded.
        pressBitmap = BitmapFactory.decodeFile(f, options);
        return pressBitmap;
    }

    /**
     * 求出位图的压缩比例
     *
     * @return
     */
    public static int getBitmapSampleSize(BitmapFactory.Options options, int rqsW, int rqsH) {
        // The sample size is the smaller of the integer ratios width/rqsW and height/rqsH. For
        // example, a 4000x3000 image with a request of 1080x1920 gives min(3, 1) = 1. rqsW and
        // rqsH must be nonzero, or the division throws ArithmeticException.
        int bitmapSize = 1;
        int width = options.outWidth;
        int height = options.outHeight;
        // If the bounds decode failed, outWidth and outHeight are not positive, and the default of
        // 1 is returned.
        if (width > 0 && height > 0) {
            bitmapSize = width / rqsW;
            int bh = height / rqsH;
            // The result can be 0 when the image is smaller than the request. BitmapFactory treats
            // any value of 1 or less as 1.
            bitmapSize = bh < bitmapSize ? bh : bitmapSize;
        }
        return bitmapSize;
    }


    /**
     * Draws b onto a new ARGB_8888 bitmap of the same size, then writes the current time over it.
     * The input bitmap is left as it was.
     */
    public static Bitmap addTimeFlag(Bitmap b) {
        int width = b.getWidth();
        int height = b.getHeight();
        //创建一个位图
        Bitmap ecBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //拿到这个位图的画布
        Canvas cr = new Canvas(ecBitmap);
        cr.drawBitmap(b, 0, 0, null);
        Paint paint = new Paint();
        String cTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis()));
        //设置文字颜色
        paint.setColor(Color.RED);
        // The text size is 100 pixels and is not converted from dp, so the stamp looks larger on
        // low-resolution images.
        paint.setTextSize(100);
        // The text baseline sits at one seventh of the width and fourteen fifteenths of the
        // height. For a 1400x1500 bitmap, that puts the text start at x=200 and the baseline at
        // y=1400.
        cr.drawText(cTime, width * 1 / 7.0F, height * 14 / 15.0F, paint);
        // 保存
        cr.save(Canvas.ALL_SAVE_FLAG);
        // 存储新合成的地图
        cr.restore();
        return ecBitmap;
    }

    /**
     * 在位图的左上角添加水印
     *
     * @param context
     * @param src       原始位图
     * @param watermark 水印位图
     * @param paddingLeft
     * @param paddingTop
     * @return
     */
    public static Bitmap createWaterMaskLeftTop(Context context, Bitmap src, Bitmap watermark,
                                                int paddingLeft, int paddingTop) {
        // Both paddings are in dp and are passed straight through as the watermark's top-left
        // pixel offset.
        return createWaterMaskBitmap(src, watermark, dp2px(context, paddingLeft), dp2px(context, paddingTop));
    }

    /**
     * 把图片画到画布上合成为一张位图
     *
     * @param src       原始位图
     * @param watermark 水印位图
     * @param paddingLeft
     * @param paddingTop
     * @return
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark,
                                                int paddingLeft, int paddingTop) {
        // The corner and center wrappers read src sizes before calling this method. So a null src
        // only reaches this check from createWaterMaskLeftTop; from the other wrappers, a null src
        // throws before getting here.
        if (src == null) {
            return null;
        }
        //创建一个位图
        Bitmap newb = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(src, 0, 0, null);
        // The watermark's top-left corner is placed at (paddingLeft, paddingTop) in pixels. Any
        // part that falls outside the new bitmap is clipped.
        cv.drawBitmap(watermark, paddingLeft, paddingTop, null);
        cv.save(Canvas.ALL_SAVE_FLAG);
        //保存和恢复
        cv.restore();
        return newb;
    }

    /**
     * 在位图的右下角添加水印
     *
     * @param context
     * @param src       原始位图
     * @param watermark 水印位图
     * @param paddingRight
     * @param paddingBottom
     * @return
     */
    public static Bitmap createWaterMaskRightBottom(Context context, Bitmap src, Bitmap watermark,
                                                    int paddingRight, int paddingBottom) {
        // x = srcWidth - watermarkWidth - padding in pixels. For example, a 1080-wide source with
        // a 200-wide watermark and 10dp padding at density 3 gives x = 1080 - 200 - 30 = 850. The
        // y value is worked out the same way from the heights.
        return createWaterMaskBitmap(src, watermark, src.getWidth() - watermark.getWidth() - dp2px(context, paddingRight),
                src.getHeight() - watermark.getHeight() - dp2px(context, paddingBottom));
    }

    /**
     * 在位图的右上角添加水印
     *
     * @param context
     * @param src       原始位图
     * @param watermark 水印位图
     * @param paddingRight
     * @param paddingTop
     * @return
     */
    public static Bitmap createWaterMaskRightTop(Context context, Bitmap src, Bitmap watermark,
                                                 int paddingRight, int paddingTop) {
        return createWaterMaskBitmap(src, watermark, src.getWidth() - watermark.getWidth() - dp2px(context, paddingRight),
                dp2px(context, paddingTop));
    }

    /**
     * 在位图的左下角添加水印
     *
     * @param context
     * @param src       原始位图
     * @param watermark 水印位图
     * @param paddingLeft
     * @param paddingBottom
     * @return
     */
    public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap src, Bitmap watermark,
                                                   int paddingLeft, int paddingBottom) {
        return createWaterMaskBitmap(src, watermark, dp2px(context, paddingLeft),
                src.getHeight() - watermark.getHeight() - dp2px(context, paddingBottom));
    }

    /**
     * 在位图的中间添加水印
     *
     * @param src       原始位图
     * @param watermark 水印位图
     * @return
     */
    public static Bitmap createWaterMaskCenter(Bitmap src, Bitmap watermark) {
        // If the watermark is larger than the source, the offsets go negative, and the watermark
        // overflows evenly on both sides and is clipped.
        return createWaterMaskBitmap(src, watermark, (src.getWidth() - watermark.getWidth()) / 2,
                (src.getHeight() - watermark.getHeight()) / 2);
    }

    /**
     * 在位图左上角添加文字水印
     *
     * @param context
     * @param src      原始位图
     * @param content  水印文字
     * @param textSize 文字大小
     * @param color    文字颜色
     * @param paddingLeft
     * @param paddingTop
     * @return
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap src, String content,
                                           int textSize, int color, int paddingLeft, int paddingTop) {
        // The text size is converted from dp. getTextBounds measures the unwrapped text, and its
        // height is used to position it. Passing paddingTop plus the text height moves the
        // layout's top edge down by one text height.
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(color);
        textPaint.setTextSize(dp2px(context, textSize));
        Rect rect = new Rect();
        textPaint.getTextBounds(content, 0, content.length(), rect);
        return drawTextToBitmap(context, src, content, textPaint, rect, dp2px(context, paddingLeft),
                dp2px(context, paddingTop) + rect.height());
    }

    /**
     * 在图片右下角添加文字水印
     *
     * @param context
     * @param src      原始位图
     * @param content  水印文字
     * @param textSize 文字大小
     * @param color    文字颜色
     * @param paddingRight
     * @param paddingBottom
     * @return
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap src, String content,
                                               int textSize, int color, int paddingRight, int paddingBottom) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(color);
        textPaint.setTextSize(dp2px(context, textSize));
        Rect rect = new Rect();
        textPaint.getTextBounds(content, 0, content.length(), rect);
        // y = srcHeight - bottom padding would put the layout's top almost at the bottom edge.
        // drawTextToBitmap then clamps it upward, so the text ends 8 px above the bottom.
        return drawTextToBitmap(context, src, content, textPaint, rect,
                src.getWidth() - rect.width() - dp2px(context, paddingRight),
                src.getHeight() - dp2px(context, paddingBottom));
    }

    /**
     * 在图片右上角添加文字水印
     *
     * @param context
     * @param src      原始位图
     * @param content  水印文字
     * @param textSize 文字大小
     * @param color    文字颜色
     * @param paddingRight
     * @param paddingTop
     * @return
     */
    public static Bitmap drawTextToRightTop(Context context, Bitmap src, String content,
                                            int textSize, int color, int paddingRight, int paddingTop) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(color);
        textPaint.setTextSize(dp2px(context, textSize));
        Rect rect = new Rect();
        textPaint.getTextBounds(content, 0, content.length(), rect);
        return drawTextToBitmap(context, src, content, textPaint, rect,
                src.getWidth() - rect.width() - dp2px(context, paddingRight),
                dp2px(context, paddingTop) + rect.height());
    }


    /**
     * 在位图左下角添加文字水印
     *
     * @param context
     * @param src      原始位图
     * @param content  水印文字
     * @param textSize 文字大小
     * @param color    文字颜色
     * @param paddingLeft
     * @param paddingBottom
     * @return
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap src, String content,
                                              int textSize, int color, int paddingLeft, int paddingBottom) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(color);
        textPaint.setTextSize(dp2px(context, textSize));
        Rect rect = new Rect();
        textPaint.getTextBounds(content, 0, content.length(), rect);
        return drawTextToBitmap(context, src, content, textPaint, rect, dp2px(context, paddingLeft),
                src.getHeight() - dp2px(context, paddingBottom));
    }



    /**
     * 在位图中央添加文字水印
     *
     * @param context
     * @param src      原始位图
     * @param content  水印文字
     * @param textSize 文字大小
     * @param color    文字颜色
     * @return
     */
    public static Bitmap drawTextToCenter(Context context, Bitmap src, String content,
                                          int textSize, int color) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(color);
        textPaint.setTextSize(dp2px(context, textSize));
        Rect rect = new Rect();
        textPaint.getTextBounds(content, 0, content.length(), rect);
        // The vertical offset (height + textHeight) / 2 becomes the layout's top, so the text sits
        // slightly below the true center.
        return drawTextToBitmap(context, src, content, textPaint, rect,
                (src.getWidth() - rect.width()) / 2,
                (src.getHeight() + rect.height()) / 2);
    }


    /**
     * 在位图上方居中添加文字
     *
     * @param context
     * @param src      原始位图
     * @param content  水印文字
     * @param textSize 文字大小
     * @param color    文字颜色
     * @return
     */
    public static Bitmap drawTextToTopCenter(Context context, Bitmap src, String content,
                                             int textSize, int color) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(color);
        textPaint.setTextSize(dp2px(context, textSize));
        Rect rect = new Rect();
        textPaint.getTextBounds(content, 0, content.length(), rect);
        // The top offset is 5% of (height + textHeight). For example, a 1000 px high image with 40
        // px high text gives (int)(1040 * 0.05) = 52.
        return drawTextToBitmap(context, src, content, textPaint, rect,
                (src.getWidth() - rect.width()) / 2,
                (int) ((src.getHeight() + rect.height()) * 0.05));
    }

    /**
     * 在画布上绘制文字
     * @param gContext
     * @param src      原始位图
     * @param content  水印文字
     * @param p        画笔
     * @param r        文字占用矩形区域
     * @param paddingLeft
     * @param paddingTop
     * @return
     */
    private static Bitmap drawTextToBitmap(Context gContext, Bitmap src, String content, TextPaint p,
                                           Rect r, int paddingLeft, int paddingTop) {
        // Drawing happens on a mutable copy in src's own config, so src is left unchanged.
        // ARGB_8888 is used when src has no config.
        android.graphics.Bitmap.Config bitmapConfig = src.getConfig();
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        Bitmap bitmap = src.copy(bitmapConfig, true);


        Canvas canvas = new Canvas(bitmap);
        p.setDither(true);
        p.setFilterBitmap(true);
        p.setAntiAlias(true);
        p.setTypeface(Typeface.DEFAULT_BOLD);
        // setAlpha comes after the caller's setColor. It keeps the RGB and replaces the alpha with
        // 60 out of 255, so the fill text is mostly transparent.
        p.setAlpha(60);

        // 白色描边加阴影的画笔，叠加在文字上
        int color = Color.WHITE;
        // This is a second paint with the same size, typeface and flags. It strokes a white 1 px
        // outline with a white shadow (radius 5, offset 3,3), drawn on top of the fill text.
        TextPaint paintShadow = new TextPaint();
        paintShadow.setTextSize(p.getTextSize());
        paintShadow.setTypeface(p.getTypeface());
        paintShadow.setFlags(p.getFlags());
        paintShadow.setAlpha(70);
        paintShadow.setShadowLayer(5, 3, 3, color);
        paintShadow.setStyle(Paint.Style.STROKE);
        paintShadow.setColor(color);
        paintShadow.setStrokeWidth(1);


        // Both layouts wrap the same content at the bitmap width minus 30, so their lines break in
        // the same places and the outline lines up with the fill.
        StaticLayout layout = new StaticLayout(content, p, bitmap.getWidth() - 30,
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

        StaticLayout layoutShadow = new StaticLayout(content, paintShadow, (bitmap.getWidth() - 30),
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);



        // Keeps the bottom of the wrapped block at least 8 px above the bitmap's bottom. For
        // example, with height 1000, a layout 60 px tall and an offset of 980, 1040 > 992, so the
        // offset becomes 1000 - 60 - 8 = 932.
        if (paddingTop + layout.getHeight() > bitmap.getHeight() - 8) {
            paddingTop = bitmap.getHeight() - layout.getHeight() - 8;
        }
        // Text taller than the bitmap would make the clamp above negative, so it starts at the top
        // instead.
        if (paddingTop < 0) {
            paddingTop = 0;
        }
        //防止换行以后字符看不见
        if (paddingLeft >= bitmap.getWidth() - 15) {
            paddingLeft = paddingLeft - bitmap.getWidth();
        }
        // Moves the canvas origin so that both layouts draw from (x, paddingTop). The fill is
        // drawn first and the outline over it.
        canvas.translate(paddingLeft >= 0 ? paddingLeft : 0, paddingTop);
        layout.draw(canvas);
        layoutShadow.draw(canvas);


        return bitmap;
    }

    /**
     * 缩放图片到指定宽高
     * @param origin
     * @param width
     * @param height
     * @return
     */
    public static Bitmap scaleWithWH(Bitmap origin, double width, double height) {
        // Returns origin itself, not a copy, when either target size is 0 or origin is null.
        if (width == 0 || height == 0 || origin == null) {
            return origin;
        }
        int oldWidth = origin.getWidth();
        int oldHeight = origin.getHeight();
        Matrix matrix = new Matrix();
        //按目标宽高计算缩放比例
        matrix.postScale((float) (width / oldWidth), (float) (height / oldHeight));
        //获取新的位图
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, oldWidth, oldHeight, matrix, true);
        return newBM;

    }

    public static int dp2px(Context ctx, float dp) {
        // Multiplies by the screen density and adds 0.5 before truncating, which rounds
        // non-negative values. For example, 10dp at density 2.75 gives 27.5 + 0.5, which becomes
        // 28 px.
        float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
