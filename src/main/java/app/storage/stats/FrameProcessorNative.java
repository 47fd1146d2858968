/*
 * Declares calls that exchange long handles and byte arrays: initialize takes a config byte array
 * with frameManager and resultsCallback longs, while process and processBitmap take a context long
 * and return byte arrays.
 */
package app.storage.stats;

import android.graphics.Bitmap;

public interface FrameProcessorNative {


    long initializeFrameManager();

    long initializeResultsCallback();

    long initializeFrameBufferReleaseCallback(long frameManager);


    boolean start(long context);

    boolean stop(long context);

    long initialize(byte[] config, long frameManager, long resultsCallback);

    byte[] process(long context, long timestamp, long frameBufferReleaseCallback, byte[] frame, int width, int height, int format, int rotation);

    byte[] processBitmap(long context, Bitmap bitmap, long timestamp, int width, int height, int format, int rotation);
}
