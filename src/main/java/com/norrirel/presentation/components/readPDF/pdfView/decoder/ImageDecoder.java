/*
 * Declares decoding of a whole image at a Uri into a single Bitmap.
 */
package com.norrirel.presentation.components.readPDF.pdfView.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface ImageDecoder {

    Bitmap decode(Context context, Uri uri) throws Exception;

}
