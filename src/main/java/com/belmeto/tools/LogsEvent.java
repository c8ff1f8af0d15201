/*
 * Wraps a list of ContactEntity objects so it can be passed as one event; the list is stored by
 * reference, not copied.
 */
package com.belmeto.tools;

import com.belmeto.home.entity.ContactEntity;

import java.util.List;

public class LogsEvent {
    private List<ContactEntity> list;

    public LogsEvent(List<ContactEntity> contactEntityList){
        this.list=contactEntityList;
    }

    public void setList(List<ContactEntity> list) {
        this.list = list;
    }

    public List<ContactEntity> getList() {
        return list;
    }

}
