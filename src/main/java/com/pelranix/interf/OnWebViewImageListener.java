/*
 * Callback that receives an image URL to preview.
 */
package com.pelranix.interf;

/**
 * 点击图片时预览
 */

public interface OnWebViewImageListener {
    void showImagePreview(String imgUrl);
}
