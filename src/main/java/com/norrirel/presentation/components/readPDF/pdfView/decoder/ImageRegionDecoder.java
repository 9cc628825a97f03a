/*
 * Declares piecewise image decoding: init prepares a Uri and returns a Point, then decodeRegion
 * returns bitmaps of Rect areas at a given sample size.
 */
package com.norrirel.presentation.components.readPDF.pdfView.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

public interface ImageRegionDecoder {

    Point init(Context context, Uri uri) throws Exception;

    Bitmap decodeRegion(Rect sRect, int sampleSize);

    boolean isReady();

    void recycle();

}
