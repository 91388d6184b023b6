package unnamed

/** The screen whose state and events StateSuspendLambda collects. */
typealias ScreenHost = ChangePasswordDialogFragment

/** The view model of that screen. */
typealias ScreenViewModel = ChangePasswordViewModel
