package app.media;

import com.miguelbcr.ui.rx_paparazzo2.entities.PermissionDeniedException;
import com.miguelbcr.ui.rx_paparazzo2.entities.Ignore;
import com.miguelbcr.ui.rx_paparazzo2.entities.TargetUi;

import io.reactivex.SingleSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.List;

import io.reactivex.functions.Function;

public final class PermissionChecker extends AppealStatus<Ignore> {

    private final TargetUi host;
    private String[] permissions;

    public PermissionChecker(TargetUi host) {
        this.host = host;
    }

    private Observable<Ignore> requestPermissions() {
        // With no permissions nothing is requested and c.Get is emitted at once. withPermissions()
        // must run first.
        if (this.permissions.length == 0) {
            return Observable.I(c.Get);
        }
        return new com.tbruyelle.rxpermissions2.RxPermissions(this.host.a()).n(this.permissions).e(this.permissions.length).A(new Function<List<com.tbruyelle.rxpermissions2.Permission>, Iterable<com.tbruyelle.rxpermissions2.Permission>>() {
            @Override
            public Iterable<com.tbruyelle.rxpermissions2.Permission> apply(List<com.tbruyelle.rxpermissions2.Permission> list) throws Exception {
                return list;
            }
        }).o(new Function<com.tbruyelle.rxpermissions2.Permission, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
                // For each permission, b set gives -1, else c set gives 2, otherwise the code is
                // 3.
                if (permission.b) {
                    return Observable.I(-1);
                }
                if (permission.c) {
                    return Observable.I(2);
                }
                return Observable.I(3);
            }
        }).e0().k(new Function<List<Integer>, SingleSource<Ignore>>() {
            @Override
            public SingleSource<Ignore> apply(List<Integer> list) throws Exception {
                // The highest code wins; -1 everywhere means all permissions were granted
                int i = -1;
                for (Integer num : list) {
                    if (num.intValue() > i) {
                        i = num.intValue();
                    }
                }
                if (i == -1) {
                    return Single.m(c.Get);
                }
                // The largest code is passed on. For example, results -1, 2, 3 give
                // PermissionDeniedException(3), and a single 2 among grants gives 2.
                return Single.h(new PermissionDeniedException(i));
            }
        }).y();
    }

    public Observable<Ignore> checkPermissions() {
        return requestPermissions();
    }

    public PermissionChecker withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }
}
