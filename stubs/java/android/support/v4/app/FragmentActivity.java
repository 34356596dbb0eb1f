package android.support.v4.app;

/**
 * Stand-in for the old support library's FragmentActivity, which facebook-login 5.15.3 (a support-library build) names:
 * the AndroidX class under the old name, as Jetifier would map it, so the Facebook login's classes load on AndroidX.
 */
public class FragmentActivity extends androidx.fragment.app.FragmentActivity {
}
