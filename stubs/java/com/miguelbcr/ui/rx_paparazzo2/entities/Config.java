// Stand-in for RxPaparazzo's Config (com.github.miguelbcr:RxPaparazzo, not served here): the settings of
// one picking session.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class Config {
}
