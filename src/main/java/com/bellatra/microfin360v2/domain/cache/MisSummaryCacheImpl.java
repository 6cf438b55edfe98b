/*
 * Keeps one MIS summary as a JSON file in the app's cache directory, and keeps the time of the
 * last store in shared preferences through FileManager. put serializes the summary with Serializer
 * and hands the file write to a new thread. getMisSummaries reads and deserializes the same file
 * on the caller's thread. isExpired compares the stored time with a ten-minute limit and, once
 * past it, clears the whole cache directory. Writes and evictions each run on their own new
 * thread, so a read right after put or evictAll may still see the old disk state.
 */
package com.bellatra.microfin360v2.domain.cache;

import android.content.Context;

import com.bellatra.microfin360v2.domain.cache.serializer.Serializer;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.network.model.ho.RESTMisSummaryInfo;

import java.io.File;

/**
 * {@link MisSummaryCache} implementation.
 */
public class MisSummaryCacheImpl implements MisSummaryCache {
    /**
     * Id of the only file this class reads and writes; getMisSummaries and put both use it, which
     * gives the file name mis_summary_1.
     */
    public static final int DEFAULT_FILE_ID = 1;
    /* File name template */
    private static final String DEFAULT_FILE_NAME = "mis_summary_";
    private static final String SETTINGS_FILE_NAME = "com_bellatra_microfin360v2_settings";
    private static final String SETTINGS_KEY_LAST_CACHE_UPDATE =
            "last_cache_update";
    /**
     * 600,000 ms, that is ten minutes; isExpired compares against it with a strict greater-than.
     */
    private static final long EXPIRATION_TIME = 10 * 60 * 1000;
    private final Context context;
    private final File cacheDir;

    private final Serializer serializer;
    private final FileManager fileManager;
    private final ThreadExecutor threadExecutor;

    public MisSummaryCacheImpl(Context context, Serializer serializer,
                               FileManager fileManager, ThreadExecutor executor) {
        // Rejects any null dependency up front, so later calls need no null checks.
        if (context == null || serializer == null || fileManager == null || executor == null) {
            throw new IllegalArgumentException("Invalid null parameter");
        }
        // Keeps the application context rather than the caller's, and reads the cache directory
        // from it once; every file path is built under that directory.
        this.context = context.getApplicationContext();
        this.cacheDir = this.context.getCacheDir();
        this.serializer = serializer;
        this.fileManager = fileManager;
        this.threadExecutor = executor;
    }


    @Override
    public RESTMisSummaryInfo getMisSummaries() {
        // Reads on the caller's thread; a write started by put runs on another thread and may not
        // have finished when this runs.
        File misSummary = buildFile(DEFAULT_FILE_ID);
        String fileContent = fileManager.readFileContent(misSummary);
        RESTMisSummaryInfo restMisSummaryInfo = serializer.deserialize(fileContent, RESTMisSummaryInfo.class);
        return restMisSummaryInfo;
    }

    @Override
    public void put(RESTMisSummaryInfo restMisSummaries) {
        // A null summary is ignored without error.
        if (restMisSummaries != null) {
            File misSummariesFile = this.buildFile(DEFAULT_FILE_ID);
            // An existing file is never overwritten, so to replace a cached summary the file must
            // be removed first, for example by evictAll.
            if (!isCached(DEFAULT_FILE_ID)) {
                String misSummariesEntityAsString = serializer.serialize(restMisSummaries, RESTMisSummaryInfo.class);
                // The write happens on a new thread, but the timestamp below is recorded at once
                // on the caller's thread, so expiry counts from this call and not from when the
                // write completes.
                executeAsynchronously(new CacheWriter(fileManager, misSummariesFile, misSummariesEntityAsString));
                setLastCacheUpdateTimeMillis();
            }
        }
    }

    @Override
    public boolean isCached(int misSummaryId) {
        // Checks presence only; the file's age and content are not looked at here.
        File misSummary = buildFile(misSummaryId);
        return fileManager.exists(misSummary);
    }

    @Override
    public boolean isExpired() {
        long currentTime = System.currentTimeMillis();
        long lastUpdateTime = this.getLastCacheUpdateTimeMillis();

        // Example: stored 1,000,000 and now 1,600,001 gives 600,001 > 600,000, so expired; exactly
        // 600,000 ms later still counts as fresh.
        boolean expired = ((currentTime - lastUpdateTime) > EXPIRATION_TIME);

        if (expired) {
            // Side effect: a positive expiry check also starts clearing the cache directory in the
            // background, so the file may be gone soon after this returns.
            this.evictAll();
        }

        return expired;
    }

    @Override
    public void evictAll() {
        // Passes the whole app cache directory, not just this file's path; the work runs on a new
        // thread and this returns at once.
        executeAsynchronously(new CacheEvictor(this.fileManager, this.cacheDir));
    }


    /**
     * Build a file, used to be inserted in the disk cache.
     *
     * @param fileId The id representing the file.
     * @return A valid file.
     */
    private File buildFile(int fileId) {
        // Builds <cacheDir>/mis_summary_<id>; for id 1 that is the cache directory path, the
        // separator, then mis_summary_1.
        StringBuilder fileNameBuilder = new StringBuilder();
        fileNameBuilder.append(this.cacheDir.getPath());
        fileNameBuilder.append(File.separator);
        fileNameBuilder.append(DEFAULT_FILE_NAME);
        fileNameBuilder.append(fileId);

        return new File(fileNameBuilder.toString());
    }

    /**
     * Set in millis, the last time the cache was updated.
     */
    private void setLastCacheUpdateTimeMillis() {
        long currentMillis = System.currentTimeMillis();
        // Stores the wall-clock time read just above under a fixed preferences file and key, which
        // getLastCacheUpdateTimeMillis reads back.
        fileManager.writeToPreferences(this.context, SETTINGS_FILE_NAME,
                SETTINGS_KEY_LAST_CACHE_UPDATE, currentMillis);
    }

    /**
     * Get in millis, the last time the cache was updated.
     */
    private long getLastCacheUpdateTimeMillis() {
        return fileManager.getFromPreferences(this.context, SETTINGS_FILE_NAME, SETTINGS_KEY_LAST_CACHE_UPDATE);
    }

    /**
     * Executes a {@link Runnable} in another Thread.
     *
     * @param runnable {@link Runnable} to execute
     */
    private void executeAsynchronously(Runnable runnable) {
        // Starts a fresh, unpooled thread on each call; nothing waits for it or reports its
        // failures back to the caller.
        new Thread(runnable).start();
    }

    /**
     * {@link Runnable} class for writing to disk.
     */
    private static class CacheWriter implements Runnable {
        private final FileManager fileManager;
        private final File fileToWrite;
        private final String fileContent;

        CacheWriter(FileManager fileManager, File fileToWrite, String fileContent) {
            this.fileManager = fileManager;
            this.fileToWrite = fileToWrite;
            this.fileContent = fileContent;
        }

        @Override
        public void run() {
            // Runs off the caller's thread; put has already recorded the update time before this
            // runs.
            this.fileManager.writeToFile(fileToWrite, fileContent);
        }
    }

    /**
     * {@link Runnable} class for evicting all the cached files
     */
    private static class CacheEvictor implements Runnable {
        private final FileManager fileManager;
        private final File cacheDir;

        CacheEvictor(FileManager fileManager, File cacheDir) {
            this.fileManager = fileManager;
            this.cacheDir = cacheDir;
        }

        @Override public void run() {
            // Receives the directory itself, not a single file.
            this.fileManager.clearDirectory(this.cacheDir);
        }
    }
}
