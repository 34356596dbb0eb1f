package app.base

import com.trello.rxlifecycle2.components.support.RxDialogFragment

/**
 * Base of the app's dialog fragments; RxDialogFragment gives it lifecycle() (ShoppingModal waits for DESTROY).
 */
abstract class BaseDialogFragment : RxDialogFragment()
