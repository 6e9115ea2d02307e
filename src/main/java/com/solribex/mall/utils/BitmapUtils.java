/*
 * Saves a bitmap as a PNG into the shared Pictures folder through MediaStore and returns the new
 * content Uri, or null on failure. RELATIVE_PATH, IS_PENDING and VOLUME_EXTERNAL_PRIMARY exist
 * only from API 29, so callers must be on that level or higher.
 */
package com.solribex.mall.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {
    /**
     * 保存bitmap到相册
     *
     * @param context     上下文
     * @param bitmap      要保存的bitmap
     * @param description 保存图片的相关描述
     * @return uri
     */
    public static Uri saveBitmapToGallery(Context context, Bitmap bitmap, String description) {
        String fileName = description + ".png"; // 此处最新插入的文件名
        ContentResolver resolver = context.getContentResolver();
        // 创建存放图片信息的ContentValues
        ContentValues contentValues = new ContentValues();
        // 设置文件名称
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        //   设置图像的内容类型
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // 设置写入数据的相对路径
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // 设置正在被写入
        contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
        // 插入到外部存储
        Uri uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues);
        // insert returns null when the row cannot be created; the method then writes nothing and
        // returns that null.
        if (uri != null) {
            OutputStream os = null; // 定义字节输出流
            try {
                // 得到到写入的 OutputStream
                os = resolver.openOutputStream(uri);
                // 将位图以指定的文件格式写入指定的输出流, PNG是无损图片格式
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);

                // IS_PENDING was set to 1 before the write, which hides the partly written file
                // from other apps. Clearing it here publishes the finished image.
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
                resolver.update(uri, contentValues, null, null);
            } catch (IOException e) {
                // If the write fails, the row inserted above is deleted and the Uri set to null,
                // so callers never receive a Uri for an incomplete image.
                e.printStackTrace();
                if (uri != null) {
                    resolver.delete(uri, null, null);
                    uri = null;
                }
            } finally {
                // The stream is closed in finally whether the compression succeeded or threw.
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return uri;
    }

}
