package base

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Base of the app's activities; RxAppCompatActivity gives it lifecycle() for the take-until helpers.
 */
abstract class BaseActivity : RxAppCompatActivity()
