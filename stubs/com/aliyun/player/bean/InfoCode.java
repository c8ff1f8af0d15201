// Stands in for the Aliyun player SDK's InfoCode. A plain stand-in.
package com.aliyun.player.bean;

public enum InfoCode { CurrentPosition }
