/*
 * A ContentProvider for tests that serves a single picture file. query returns one row whose DATA
 * column holds the file's path, and openFile opens that same file. The static picture must be set
 * before either call, as both read it directly.
 */
package com.bratatix.caddyup;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;

/** The gallery's picture, as Android's media store hands it out: by content URI, with its file. */
public class Gallery extends ContentProvider {
    public static File picture;

    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
        // The uri, projection and selection are ignored: every query yields this same single row.
        cursor.addRow(new Object[] {picture.getPath()});
        return cursor;
    }
    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        // Always read-only, whatever mode is asked for.
        return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
    }
    @Override public String getType(Uri uri) { return "image/jpeg"; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
