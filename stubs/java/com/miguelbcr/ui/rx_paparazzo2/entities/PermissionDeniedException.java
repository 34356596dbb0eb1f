// Stand-in for RxPaparazzo's PermissionDeniedException (com.github.miguelbcr:RxPaparazzo, not served
// here): a needed permission was refused; code tells how.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class PermissionDeniedException extends RuntimeException {
    public PermissionDeniedException(int code) {
        super("Permission denied: " + code);
    }
}
