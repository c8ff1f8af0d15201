/*
 * Shows a full-width comment box that slides up from the bottom with the keyboard open and, on
 * send, hands the trimmed text to inputAction and then listener before closing. onCreate wires the
 * layout, window and send button, and onStart focuses the field once the dialog is visible. The
 * type passed in only changes the hint, for the value "3".
 */
package com.belmeto.video

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatDialog

import com.belmeto.R
import com.belmeto.tools.Utils
import com.belmeto.view.CommentInputDialogListener

class VideoCommentsInputDialog(context: Context, type: String) :
    AppCompatDialog(context, R.style.DialogFullWidthDimEnabled) {

    var type: String? = type
    var editText: EditText? = null
    var inputAction: ((text: String) -> Unit)? = null
    var listener: CommentInputDialogListener? = null
    /**
     * Returning true consumes the key. Back dismisses the dialog and passes through, delete passes
     * through, and every other key passes through as well.
     */
    var keylistener = DialogInterface.OnKeyListener { dialog, keyCode, event ->
        Log.i("TAG", "键盘code---" + keyCode)
        var flag = true
        when (keyCode) {
            // 返回键
            KeyEvent.KEYCODE_BACK -> {
                dialog.dismiss()
                flag = false
            }
            // 删除键
            KeyEvent.KEYCODE_DEL -> flag = false
            else -> flag = false
        }
        flag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_video_comment_input)
        // Tapping outside and pressing back both cancel, so the dialog can close without sending
        // anything.
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        //全屏 底部弹出
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)

        // Full width with wrapped height plus bottom gravity gives the bottom strip; ADJUST_RESIZE
        // lets the window shrink for the keyboard so the input stays above it, and STATE_VISIBLE
        // asks for the keyboard when the window opens.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // 输入法弹出方式
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        window?.setWindowAnimations(R.style.DialogBottomAnim)
        // The layout must contain R.id.edit, or the non-null assertion throws here.
        editText = findViewById<EditText>(R.id.edit)!!
        if ("3" == type) {
            editText?.hint = "回复评论"
        }
        // 发送
        findViewById<View>(R.id.ivSend)?.setOnClickListener {
            val tmp = editText?.text.toString().trim()
            // Blank or whitespace-only input is ignored and the dialog stays open; only a
            // non-empty send dismisses it.
            if (!Utils.isNull(tmp)) {
                inputAction?.invoke(tmp)
                listener?.onClick(tmp)
                dismiss()
            }
        }

        // 返回键关闭弹窗，其余按键正常传递
        setOnKeyListener(keylistener)
    }

    override fun onStart() {
        super.onStart()
        // 注意要在dialog show出来以后再让键盘弹出来
        editText?.requestFocus()
    }
}
