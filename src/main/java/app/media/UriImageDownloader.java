/*
 * Copies the image behind a Uri into a new local file and describes the copy as a b value. with
 * sets the source Uri and any prior b. download returns a stream whose callback does a
 * content-resolver read for content Uris and a URL download for anything else. Both paths compute
 * the MIME type and file name before copying and write into a file created with the DOWNLOAD-
 * prefix. Both then pass through buildFileData to merge the result with the prior b.
 */
package app.media;

import android.net.Uri;
import android.os.Build;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.miguelbcr.ui.rx_paparazzo2.entities.b;
import com.miguelbcr.ui.rx_paparazzo2.entities.f_2;

import db.q_2;
import db.r_2;
import db.s_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class UriImageDownloader extends AppealStatus<b> {

    private Uri uri;
    private b fileData;
    private final f_2 host;
    private final FileManager fileManager;

    public UriImageDownloader(f_2 host, com.miguelbcr.ui.rx_paparazzo2.entities.a config, FileManager fileManager) {
        this.host = host;
        this.fileManager = fileManager;
    }

    /**
     * Connects an instrumented URLConnection, then reads the bytes from a separate stream opened
     * by FirebasePerfUrlConnection.openStream on the same URL.
     */
    private b downloadFromUrl() throws Exception {
        String mimeType = FileManager.getMimeType(this.host.c(), this.uri);
        String fileName = getFileName(this.uri);
        String extension = this.fileManager.getExtension(this.uri);
        File file = this.fileManager.createFile("DOWNLOAD-", extension);
        URL url = new URL(this.uri.toString());
        ((URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection())).connect();
        BufferedInputStream bufferedInputStream = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url));
        this.fileManager.copy(bufferedInputStream, file);
        return buildFileData(mimeType, fileName, file);
    }

    // Prefers the document's display name, else a sanitized last path segment plus extension
    private String getFileName(Uri uri) {
        String documentName;
        if (Build.VERSION.SDK_INT >= 19 && (documentName = getDocumentName(uri)) != null) {
            return FileManager.toFileName(documentName);
        }
        // Every character outside letters, digits and space is dropped. A segment "img-01.png"
        // becomes "img01png", and with a getExtension result of "png" the name is "img01png.png".
        return uri.getLastPathSegment().replaceAll("[^A-Za-z0-9 ]", "") + "." + this.fileManager.getExtension(uri);
    }

    private String getDocumentName(Uri uri) {
        w0.a document = w0.a.a(this.host.c(), uri);
        if (document != null) {
            return document.b();
        }
        return null;
    }

    private q_2<b> createDownloadObservable() {
        return q_2.q(new s_2<b>() {
            @Override
            public void a(r_2<b> emitter) throws Exception {
                // Nothing is read or downloaded once the emitter is disposed.
                if (!emitter.isDisposed()) {
                    try {
                        if ("content".equalsIgnoreCase(UriImageDownloader.this.uri.getScheme())) {
                            emitter.c(UriImageDownloader.this.readFromContentResolver());
                        } else {
                            emitter.c(UriImageDownloader.this.downloadFromUrl());
                        }
                        emitter.onComplete();
                    } catch (FileNotFoundException e) {
                        emitter.a(e);
                    }
                }
            }
        }).Y(ec.a.c());
    }

    private b readFromContentResolver() throws FileNotFoundException {
        String mimeType = FileManager.getMimeType(this.host.c(), this.uri);
        String fileName = getFileName(this.uri);
        String extension = this.fileManager.getExtension(this.uri);
        File file = this.fileManager.createFile("DOWNLOAD-", extension);
        // ContentResolver.openInputStream throws FileNotFoundException when the Uri cannot be
        // opened, which the download callback catches.
        InputStream openInputStream = this.host.c().getContentResolver().openInputStream(this.uri);
        this.fileManager.copy(openInputStream, file);
        return buildFileData(mimeType, fileName, file);
    }

    private b buildFileData(String mimeType, String fileName, File file) {
        b result;
        // The prior b is reused only when it exists and its f() is non-null. Its own g() MIME type
        // then wins over the one just detected, and the new file is passed to b.m with it.
        // Otherwise a fresh b is built from the computed name and MIME type.
        if (this.fileData != null && this.fileData.f() != null) {
            String existingMimeType = this.fileData.g();
            String mimeTypeToUse;
            if (existingMimeType != null) {
                mimeTypeToUse = existingMimeType;
            } else {
                mimeTypeToUse = mimeType;
            }
            result = b.m(this.fileData, file, true, mimeTypeToUse);
        } else {
            result = new b(file, true, fileName, mimeType);
        }
        return result;
    }

    q_2<b> download() {
        return createDownloadObservable();
    }

    /**
     * Must run before download's callback executes, because that callback reads uri and
     * buildFileData reads fileData.
     */
    public UriImageDownloader with(Uri uri, b fileData) {
        this.uri = uri;
        this.fileData = fileData;
        return this;
    }
}
