package com.belmeto.tiku.entity;

import java.io.Serializable;

/**
 * Reply of toRecite: today's recite record key and the number of subjects recited today.
 */
public class ReciteEntity implements Serializable {
    public String recordUid;
    public int totalNum;
}
