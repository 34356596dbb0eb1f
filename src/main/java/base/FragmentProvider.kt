package base

import com.trello.rxlifecycle2.components.support.RxFragment

/**
 * Base of the app's fragments; RxFragment gives it lifecycle() for the take-until helpers.
 */
abstract class FragmentProvider : RxFragment()
