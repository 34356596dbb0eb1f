// Stand-in for RxPaparazzo's Ignore (com.github.miguelbcr:RxPaparazzo, not served here): an emission
// that carries no value.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public enum Ignore { Get }
