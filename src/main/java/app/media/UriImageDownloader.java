package app.media;

import android.net.Uri;
import android.os.Build;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.TargetUi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Call with() before download(). uri and fileData are read when the download is subscribed, not
 * when the observable is built.
 */
public final class UriImageDownloader extends AppealStatus<FileData> {

    private Uri uri;
    private b fileData;
    private final TargetUi host;
    private final FileManager fileManager;

    public UriImageDownloader(TargetUi host, com.miguelbcr.ui.rx_paparazzo2.entities.Config config, FileManager fileManager) {
        this.host = host;
        this.fileManager = fileManager;
    }

    private b downloadFromUrl() throws Exception {
        String mimeType = FileManager.getMimeType(this.host.c(), this.uri);
        String fileName = getFileName(this.uri);
        String extension = this.fileManager.getExtension(this.uri);
        // Each download writes a new file with the prefix "DOWNLOAD-" and the URI's extension.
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
        // The fallback keeps only ASCII letters, digits and spaces. For example, the segment
        // "my-photo_1.jpg" with extension "jpg" becomes "myphoto1jpg.jpg".
        return uri.getLastPathSegment().replaceAll("[^A-Za-z0-9 ]", "") + "." + this.fileManager.getExtension(uri);
    }

    private String getDocumentName(Uri uri) {
        androidx.documentfile.provider.DocumentFile document = androidx.documentfile.provider.DocumentFile.a(this.host.c(), uri);
        if (document != null) {
            return document.b();
        }
        return null;
    }

    private Observable<FileData> createDownloadObservable() {
        return Observable.q(new ObservableOnSubscribe<FileData>() {
            @Override
            public void a(ObservableEmitter<FileData> emitter) throws Exception {
                if (!emitter.isDisposed()) {
                    try {
                        // Only the "content" scheme, in any letter case, goes through the
                        // ContentResolver; every other URI is opened as a java.net.URL.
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
        }).Y(io.reactivex.schedulers.Schedulers.c());
    }

    private b readFromContentResolver() throws FileNotFoundException {
        String mimeType = FileManager.getMimeType(this.host.c(), this.uri);
        String fileName = getFileName(this.uri);
        String extension = this.fileManager.getExtension(this.uri);
        File file = this.fileManager.createFile("DOWNLOAD-", extension);
        InputStream openInputStream = this.host.c().getContentResolver().openInputStream(this.uri);
        this.fileManager.copy(openInputStream, file);
        return buildFileData(mimeType, fileName, file);
    }

    private b buildFileData(String mimeType, String fileName, File file) {
        b result;
        // When fileData and its f() are both non-null, the result is derived from fileData and the
        // detected fileName is not used. fileData.g() wins over the detected MIME type unless it
        // is null.
        if (this.fileData != null && this.fileData.f() != null) {
            String existingMimeType = this.fileData.g();
            String mimeTypeToUse;
            if (existingMimeType != null) {
                mimeTypeToUse = existingMimeType;
            } else {
                mimeTypeToUse = mimeType;
            }
            result = FileData.m(this.fileData, file, true, mimeTypeToUse);
        } else {
            result = new FileData(file, true, fileName, mimeType);
        }
        return result;
    }

    Observable<FileData> download() {
        return createDownloadObservable();
    }

    public UriImageDownloader with(Uri uri, b fileData) {
        this.uri = uri;
        this.fileData = fileData;
        return this;
    }
}
