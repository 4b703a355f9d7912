/*
 * Stands in for the phone's media gallery in Robolectric tests. hold writes a bitmap to a JPEG
 * file, keeps its size, and registers this provider under the MediaStore authority, so the app's
 * media queries and file opens reach it. The three static fields are the only state, and every
 * provider instance Robolectric creates reads them. So hold must run before any query or openFile,
 * because both read picture. query answers each first page with the same single row, and openFile
 * returns that same file read-only.
 */
package com.telvotor.app;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Not a test: plays the phone's gallery (the MediaStore provider) holding one JPEG picture. */
public class PhoneGallery extends ContentProvider {
    /**
     * Null until hold runs. The _data, _size, _display_name and date_added columns and openFile
     * all read it.
     */
    private static File picture;
    private static int width;
    private static int height;

    /** Puts picture in the gallery as the phone's only image. */
    public static void hold(Bitmap bitmap) throws IOException {
        // The file lives in the app's external files directory. query reports this file's path,
        // name, length and modification time.
        picture = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM_1.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        // Done after the file and size are in place, so the first query routed here already sees
        // them.
        Robolectric.setupContentProvider(PhoneGallery.class, MediaStore.AUTHORITY);
    }

    /** Every query lists the picture once (a later page is empty). */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // With no projection, the row has just _id and _data. Otherwise the columns come back in
        // the order the caller asked for.
        MatrixCursor cursor = new MatrixCursor(projection == null ? new String[]{"_id", "_data"} : projection);
        // A page past the first is empty, so a caller paging with QUERY_ARG_OFFSET gets the
        // picture once and then stops.
        if (args != null && args.getInt(ContentResolver.QUERY_ARG_OFFSET) > 0) {
            return cursor;
        }
        Object[] row = new Object[cursor.getColumnCount()];
        for (int i = 0; i < row.length; i++) {
            switch (cursor.getColumnName(i)) {
                case "_data": row[i] = picture.getPath(); break;
                case "mime_type": row[i] = "image/jpeg"; break;
                case "width": row[i] = width; break;
                case "height": row[i] = height; break;
                case "_size": row[i] = picture.length(); break;
                case "bucket_display_name": row[i] = "Camera"; break;
                case "_display_name": row[i] = picture.getName(); break;
                // date_added is in seconds. A lastModified of 12345 ms gives 12.
                case "date_added": row[i] = picture.lastModified() / 1000; break;
                // Columns not named above, including _id, read 1.
                default: row[i] = 1;
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    /**
     * Selection, arguments and sort order are dropped, so this older form lists the same single
     * row as the Bundle form.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, projection, (Bundle) null, null);
    }

    /**
     * Uri and mode are ignored. Every open gives read-only access to the one picture.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * Nothing to set up here, since all state is static and set by hold.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    /**
     * Insert, delete and update change nothing: the gallery only ever holds the picture given to
     * hold.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
