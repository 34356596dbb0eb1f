/*
 * Checks a set of runtime permissions and reduces the outcome to one reactive result.
 * withPermissions stores the names, then checkPermissions runs requestPermissions, which maps each
 * per-permission result to a numeric code and keeps the highest. It then yields c.Get, or fails
 * with a PermissionDeniedException carrying that code.
 */
package app.media;

import com.miguelbcr.ui.rx_paparazzo2.entities.PermissionDeniedException;
import com.miguelbcr.ui.rx_paparazzo2.entities.c;
import com.miguelbcr.ui.rx_paparazzo2.entities.f_2;

import db.b0_2;
import db.q_2;
import db.t_2;
import db.x_2;

import java.util.List;

import jb.i_2;

public final class PermissionChecker extends AppealStatus<c> {

    private final f_2 host;
    /**
     * Set only by withPermissions, and it must be set before checkPermissions runs, because
     * requestPermissions reads its length first.
     */
    private String[] permissions;

    public PermissionChecker(f_2 host) {
        this.host = host;
    }

    private q_2<c> requestPermissions() {
        // With no permissions to check there is nothing to request, so the c.Get result is
        // returned at once.
        if (this.permissions.length == 0) {
            return q_2.I(c.Get);
        }
        return new ma.b(this.host.a()).n(this.permissions).e(this.permissions.length).A(new i_2<List<ma.a>, Iterable<ma.a>>() {
            @Override
            public Iterable<ma.a> apply(List<ma.a> list) throws Exception {
                return list;
            }
        }).o(new i_2<ma.a, t_2<Integer>>() {
            @Override
            public t_2<Integer> apply(ma.a permission) throws Exception {
                // Per-permission codes are -1 when the b flag is set, else 2 when the c flag is
                // set, else 3.
                if (permission.b) {
                    return q_2.I(-1);
                }
                if (permission.c) {
                    return q_2.I(2);
                }
                return q_2.I(3);
            }
        }).e0().k(new i_2<List<Integer>, b0_2<c>>() {
            @Override
            public b0_2<c> apply(List<Integer> list) throws Exception {
                // The highest code wins; -1 everywhere means all permissions were granted
                int i = -1;
                // For codes [-1, 2, 3] the loop ends with i = 3, so the exception carries 3; for
                // [-1, -1] i stays -1 and c.Get is returned.
                for (Integer num : list) {
                    if (num.intValue() > i) {
                        i = num.intValue();
                    }
                }
                if (i == -1) {
                    return x_2.m(c.Get);
                }
                return x_2.h(new PermissionDeniedException(i));
            }
        }).y();
    }

    public q_2<c> checkPermissions() {
        return requestPermissions();
    }

    public PermissionChecker withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }
}
