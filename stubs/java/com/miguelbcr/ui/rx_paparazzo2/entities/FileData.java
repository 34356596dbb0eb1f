// Stand-in for RxPaparazzo's FileData (com.github.miguelbcr:RxPaparazzo, not served here): a picked file
// with its name and MIME type.
package com.miguelbcr.ui.rx_paparazzo2.entities;

import java.io.File;
import java.io.Serializable;

public class FileData implements Serializable {
    private final File file;
    private final boolean exceededMaxFileSize;
    private final String filename;
    private final String mimeType;

    public FileData(File file, boolean exceededMaxFileSize, String filename, String mimeType) {
        this.file = file;
        this.exceededMaxFileSize = exceededMaxFileSize;
        this.filename = filename;
        this.mimeType = mimeType;
    }

    /** The source's name with a new file, size flag and MIME type. */
    public static FileData toFileDataDeleteSourceFileIfTransient(FileData source, File file, boolean exceededMaxFileSize, String mimeType) {
        return new FileData(file, exceededMaxFileSize, source.filename, mimeType);
    }

    public File getFile() {
        return file;
    }

    public String getFilename() {
        return filename;
    }

    public String getMimeType() {
        return mimeType;
    }
}
