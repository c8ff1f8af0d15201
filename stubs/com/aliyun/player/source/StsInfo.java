// Stands in for the Aliyun player SDK's StsInfo. A plain stand-in; the app only names the type.
package com.aliyun.player.source;

public class StsInfo {
}
