package com.bellatra.microfin360v2.domain.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Reads and writes the cache files, and the cache's timestamps in shared preferences. A file that
 * can't be read or written reads as null, or stays as it was.
 */
public class FileManager {

    public void writeToFile(File file, String fileContent) {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(fileContent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String readFileContent(File file) {
        StringBuilder content = new StringBuilder();
        try (FileReader reader = new FileReader(file)) {
            char[] buffer = new char[4096];
            int read;
            while ((read = reader.read(buffer)) != -1) {
                content.append(buffer, 0, read);
            }
        } catch (IOException e) {
            return null;
        }
        return content.toString();
    }

    public boolean exists(File file) {
        return file.exists();
    }

    /**
     * Deletes the files directly inside the directory.
     */
    public void clearDirectory(File directory) {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public void writeToPreferences(Context context, String preferenceFileName, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * 0 when nothing was written.
     */
    public long getFromPreferences(Context context, String preferenceFileName, String key) {
        return context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE).getLong(key, 0);
    }
}
