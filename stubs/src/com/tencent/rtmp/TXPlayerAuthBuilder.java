// Stand-in for the Tencent LiteAV live SDK (com.tencent.rtmp), live streaming and camera push,
// which no public registry serves: nothing connects; a started stream or push reports a network
// disconnect event to its listener.
package com.tencent.rtmp;

public class TXPlayerAuthBuilder {
    private int appId;
    private String fileId;

    public void setAppId(int appId) { this.appId = appId; }
    public int getAppId() { return appId; }
    public void setFileId(String fileId) { this.fileId = fileId; }
    public String getFileId() { return fileId; }
}
