/*
 * Single-method callback that receives the entered content as a string.
 */
package com.belmeto.view;

/**
 * 发表评论输入框
 */

 public interface CommentInputDialogListener {

     void onClick(String content);
}
