package com.belmeto.video.entity;

//子评论站位类 用于区别本条评论和子评论
//没有任何具体内容
public class VideoCommentChildPlaceHolder {}
