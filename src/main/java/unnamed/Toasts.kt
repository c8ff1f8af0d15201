/*
 * Short toasts, except errorToast, which stays long; infoToast and successToast show the same
 * short toast as toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast

// Short toasts, called on a Context or with the context first.

fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

fun Context.infoToast(message: String) = toast(message)

fun Context.successToast(message: String) = toast(message)

fun Context.errorToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

/**
 * Needed because Context.toast compiles to the same static toast(Context, String) signature.
 */
@JvmName("toastIn")
fun toast(context: Context, message: String) = context.toast(message)

@JvmName("infoToastIn")
fun infoToast(context: Context, message: String) = context.infoToast(message)

@JvmName("successToastIn")
fun successToast(context: Context, message: String) = context.successToast(message)

@JvmName("errorToastIn")
fun errorToast(context: Context, message: String) = context.errorToast(message)
