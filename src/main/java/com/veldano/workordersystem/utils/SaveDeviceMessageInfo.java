/*
 * Appends text lines to, reads back, and deletes one log file in a WorkOrderSystem folder under
 * external storage.
 */
package com.veldano.workordersystem.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The location upload log, one line per fix or upload, kept on shared storage.
 */
public class SaveDeviceMessageInfo {

    private static File logFile() {
        return new File(Environment.getExternalStorageDirectory(), "WorkOrderSystem/location_log.txt");
    }

    public static void writeTxtToFile(String line) {
        File file = logFile();
        // Creates the folder on first write; the FileWriter opened in append mode keeps earlier
        // lines.
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(line + "\n");
        } catch (IOException e) {
            // I/O failures are only printed, so a write that fails loses the line silently.
            e.printStackTrace();
        }
    }

    public static String readLog() {
        File file = logFile();
        try {
            // A missing file reads as an empty string, as does a read error.
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    // 清空记录，没有记录文件时也算成功
    public static boolean deleteFile() {
        File file = logFile();
        return !file.exists() || file.delete();
    }
}
