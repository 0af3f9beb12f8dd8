/*
 * Lets a page get one picture as a local file path, either from the camera or from the gallery.
 * showSelectPictureDialog offers the two choices; takePhoto and selectAlbum start the system
 * screens with their own request codes, and onActivityResult turns the matching result into a file
 * in the cache directory before calling onPictureSelect. Failures to launch or copy go to
 * throwError.
 */
package com.veldano.workordersystem.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.veldano.workordersystem.databinding.ActivitySelectPictureBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照或从相册选图，选中的图片以本地文件路径回调给页面。
 * 页面需把 onActivityResult 转给本类。
 */
public class SelectPictureManager {

    /**
     * Request codes that onActivityResult uses to tell the two sources apart; REQUEST_CAMERA is
     * also the code of the camera permission request.
     */
    private static final int REQUEST_CAMERA = 2001;
    private static final int REQUEST_ALBUM = 2002;

    private final Activity activity;
    private final PictureSelectListner listener;
    /**
     * File the camera was told to write into; set by takePhoto and read back by onActivityResult,
     * so the same manager instance must receive the result.
     */
    private File cameraFile;

    public interface PictureSelectListner {
        void onPictureSelect(String imagePath);

        void throwError(Exception e);
    }

    public SelectPictureManager(Activity activity, PictureSelectListner listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 弹出选择框：拍照 / 相册
     */
    public void showSelectPictureDialog() {
        ActivitySelectPictureBinding binding = ActivitySelectPictureBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        binding.ivCamera.setOnClickListener(v -> {
            dialog.dismiss();
            takePhoto();
        });
        binding.ivPhoto.setOnClickListener(v -> {
            dialog.dismiss();
            selectAlbum();
        });
        dialog.show();
    }

    private void takePhoto() {
        // 清单里声明了相机权限时，调起系统相机前必须已获授权
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission it only asks for it and returns; the camera does not open
            // until the user chooses the camera again after granting.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        try {
            // The timestamp gives each photo its own file in the cache directory.
            cameraFile = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            // The authority is the package name plus ".fileprovider"; the camera app receives this
            // content URI, and the grant flags let it write the file.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", cameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            listener.throwError(e);
        }
    }

    private void selectAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            activity.startActivityForResult(intent, REQUEST_ALBUM);
        } catch (Exception e) {
            listener.throwError(e);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera or picker returns without any callback.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA && cameraFile != null) {
            listener.onPictureSelect(cameraFile.getAbsolutePath());
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            try {
                listener.onPictureSelect(copyToCache(data.getData()).getAbsolutePath());
            } catch (IOException e) {
                listener.throwError(e);
            }
        }
    }

    /**
     * 相册返回的是 content:// 地址，复制到缓存目录得到可上传的文件
     */
    private File copyToCache(Uri uri) throws IOException {
        // The copy is named with a timestamp and a .jpg suffix, whatever the picked image's
        // format.
        File file = new File(activity.getCacheDir(), "album_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("无法读取图片");
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        return file;
    }
}
